// Stand-in for App Inventor's YailRuntimeError: the error a screen's blocks signal; the phone shows it.
package com.google.appinventor.components.runtime;

public class YailRuntimeError extends RuntimeException {
    public final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }
}
