// Stand-in for App Inventor's ListPicker: the list it offers and the 1-based index the user picked
// (BeforePicking and AfterPicking come from the phone).
package com.google.appinventor.components.runtime;

public class ListPicker extends ListView {
    private int selectionIndex;

    public int SelectionIndex() {
        return selectionIndex;
    }

    public void SelectionIndex(int selectionIndex) {
        this.selectionIndex = selectionIndex;
    }
}
