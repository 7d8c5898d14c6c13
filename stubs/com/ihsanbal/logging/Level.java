package com.ihsanbal.logging;

/** Stand-in for the logging library's level (not served): how much of each exchange is logged. */
public enum Level {
    NONE
}
