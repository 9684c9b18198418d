/*
 * Static logging entry points by level, each taking a tag and a message; one error overload also
 * takes a Throwable.
 */
package com.quameren.customer.utils.logger;

// Logging is disabled; every method is a no-op.
public class CustomLog {

    public static void verbose(String tag, Object message) {
    }

    public static void debug(String tag, Object message) {
    }

    public static void info(String tag, String message) {
    }

    public static void warning(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable throwable) {
    }

    public static void error(String tag, String message) {
    }
}
