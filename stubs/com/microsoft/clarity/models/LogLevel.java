package com.microsoft.clarity.models;

/** Stand-in for Clarity's log levels. */
public enum LogLevel {
    Verbose, Debug, Info, Warning, Error, None
}
