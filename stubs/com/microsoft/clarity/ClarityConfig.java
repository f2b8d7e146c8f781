package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

/** Stand-in for Clarity's configuration: the project id and log level. */
public final class ClarityConfig {
    public final String projectId;
    private LogLevel logLevel = LogLevel.Info;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
