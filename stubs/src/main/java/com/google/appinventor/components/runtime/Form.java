// Stand-in for App Inventor's Form: a screen, with its environment of components, its globals and
// its start value; the stack of open screens, and the queue of events that the phone runs one at
// a time (Initialize, GotText, OtherScreenClosed), so that events never nest.
package com.google.appinventor.components.runtime;

import gnu.expr.ModuleBody;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

public class Form extends ModuleBody {
    public static final Deque<Form> screens = new ArrayDeque<>();
    public static final Deque<Event> events = new ArrayDeque<>();
    public final Map<Object, Object> environment = new LinkedHashMap<>();
    public final Map<Object, Object> globals = new LinkedHashMap<>();
    public Object startValue = "";

    /** An event waiting in the queue. */
    public interface Event {
        Object run() throws Throwable;
    }

    public static Form current() {
        return screens.peek();
    }

    /** Opens the screen of that class on top, runs its body, and queues its Initialize. */
    public static Form open(String className, Object startValue) throws Exception {
        Form form = (Form) Class.forName(className).getDeclaredConstructor().newInstance();
        form.startValue = startValue;
        screens.push(form);
        ((Runnable) form).run();
        form.post(form, "Initialize");
        return form;
    }

    /** Closes this screen; the one below gets OtherScreenClosed with this screen's name and the result. */
    public void close(Object result) {
        screens.remove(this);
        Form below = current();
        if (below != null) {
            below.post(below, "OtherScreenClosed", getClass().getSimpleName(), result);
        }
    }

    public void post(Object component, String eventName, Object... args) {
        events.add(() -> dispatchEvent(component, name(component), eventName, args));
    }

    /** The name of a component in this screen's environment, or the screen's own name. */
    public String name(Object component) {
        for (Map.Entry<Object, Object> entry : environment.entrySet()) {
            if (entry.getValue() == component) {
                return entry.getKey().toString();
            }
        }
        return getClass().getSimpleName();
    }

    public boolean dispatchEvent(Object component, String componentName, String eventName, Object[] args) throws Throwable {
        return false;
    }
}
