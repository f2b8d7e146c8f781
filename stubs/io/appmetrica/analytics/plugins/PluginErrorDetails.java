package io.appmetrica.analytics.plugins;

/** Stand-in for AppMetrica's plugin error details. */
public class PluginErrorDetails {
}
