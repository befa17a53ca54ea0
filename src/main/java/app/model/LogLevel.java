/*
 * Log thresholds ordered from FULL to NONE, declaration order matching ordinal order.
 */
package app.model;

public enum LogLevel {

    FULL,
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    NONE
}
