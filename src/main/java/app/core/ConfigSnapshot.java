package app.core;

public interface ConfigSnapshot {}
