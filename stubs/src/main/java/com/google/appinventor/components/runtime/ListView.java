// Stand-in for App Inventor's ListView: the list it shows.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;

public class ListView {
    private Object elements = new ArrayList<>();

    public Object Elements() {
        return elements;
    }

    public void Elements(Object elements) {
        this.elements = elements;
    }
}
