// Stand-in for App Inventor's Notifier: prints each alert and text dialog as it is shown and keeps
// the last one. The answer to a text dialog comes back from the phone as AfterTextInput(response).
package com.google.appinventor.components.runtime;

public class Notifier {
    private String message = "";

    public String Message() {
        return message;
    }

    public void ShowAlert(String notice) {
        show("alert: " + notice);
    }

    public void ShowTextDialog(String message, String title, boolean cancelable) {
        show("text dialog " + title + ": " + message + (cancelable ? " (or Cancelar)" : ""));
    }

    private void show(String message) {
        this.message = message;
        System.out.println(message);
    }
}
