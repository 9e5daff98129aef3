// Stand-in for App Inventor's Button: its properties only; Click and LongClick come from the phone.
package com.google.appinventor.components.runtime;

public class Button {
    private String text = "";
    private boolean enabled = true;
    private int backgroundColor;

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }

    public boolean Enabled() {
        return enabled;
    }

    public void Enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int BackgroundColor() {
        return backgroundColor;
    }

    public void BackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
