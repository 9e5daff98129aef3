// Stand-in for App Inventor's Clock: the phone's time in milliseconds.
package com.google.appinventor.components.runtime;

public class Clock {
    public long SystemTime() {
        return System.currentTimeMillis();
    }
}
