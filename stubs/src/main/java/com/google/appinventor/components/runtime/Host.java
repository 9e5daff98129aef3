// Stand-in for the phone that runs the app: it opens screens, fires the events a user or a sensor
// causes, and shows the screen on top. Its main reads the same as lines from standard input:
//   open SCREEN [startValue]      COMPONENT.EVENT [args...]      show
// Arguments that read as numbers are numbers, the rest text; one in double quotes is one text,
// spaces kept ("" is empty). COMPONENT.NAME value, where the component has a setter of that name,
// sets it, as a user does by picking (ListPicker_Perfis.SelectionIndex 2); any other NAME is an
// event. As on the phone, events never nest: the queued ones run after each command, and a
// runtime error is shown, not thrown.
package com.google.appinventor.components.runtime;

import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.MatchResult;
import java.util.regex.Pattern;

public class Host {
    private final String appPackage;
    public String lastError = "";

    public Host(String appPackage) {
        this.appPackage = appPackage;
    }

    public void open(String screen, Object startValue) throws Throwable {
        Form.open(appPackage + "." + screen, startValue);
        run();
    }

    public void fire(String componentName, String event, Object... args) throws Throwable {
        Form form = Form.current();
        Object component = componentName.equals(form.getClass().getSimpleName()) ? form : form.environment.get(new SimpleSymbol(componentName));
        if (args.length == 1 && component != null && Arrays.stream(component.getClass().getMethods()).anyMatch(method -> method.getName().equals(event) && method.getParameterCount() == 1)) {
            runtime.invoke(component, event, args[0]);
        } else {
            form.post(component, event, args);
        }
        run();
    }

    /** Every component of the screen on top with its properties. */
    public String show() throws Throwable {
        Form form = Form.current();
        StringBuilder text = new StringBuilder(form.getClass().getSimpleName() + "\n");
        for (Map.Entry<Object, Object> entry : form.environment.entrySet()) {
            text.append("  ").append(entry.getKey()).append(" (").append(entry.getValue().getClass().getSimpleName()).append(")");
            for (Map.Entry<String, Method> property : properties(entry.getValue()).entrySet()) {
                text.append(" ").append(property.getKey()).append("=").append(runtime.getDisplayRepresentation(property.getValue().invoke(entry.getValue())));
            }
            text.append("\n");
        }
        return text.toString();
    }

    /** The properties of a component as they read: its methods of no arguments that give a value. */
    private static Map<String, Method> properties(Object component) {
        Map<String, Method> getters = new TreeMap<>();
        for (Method method : component.getClass().getMethods()) {
            if (method.getParameterCount() == 0 && method.getReturnType() != void.class && method.getDeclaringClass() != Object.class) {
                getters.put(method.getName(), method);
            }
        }
        return getters;
    }

    /** Runs the queued events, one at a time, until none is left. */
    public void run() throws Throwable {
        Form.Event event;
        while ((event = Form.events.poll()) != null) {
            try {
                event.run();
            } catch (YailRuntimeError error) {
                lastError = error.getMessage();
                System.out.println("runtime error: " + lastError);
            }
        }
    }

    public void command(String line) throws Throwable {
        List<MatchResult> parts = Pattern.compile("\"([^\"]*)\"|\\S+").matcher(line).results().toList();
        String[] words = parts.stream().map(part -> part.group(1) != null ? part.group(1) : part.group()).toArray(String[]::new);
        Object[] args = parts.stream().skip(1).map(part -> part.group(1) != null ? part.group(1) : Objects.requireNonNullElse(runtime.number(part.group()), part.group())).toArray();
        if (words[0].equals("open")) {
            open(words[1], words.length > 2 ? words[2] : "");
        } else if (words[0].equals("show")) {
            System.out.print(show());
        } else if (words[0].contains(".")) {
            String[] target = words[0].split("\\.", 2);
            fire(target[0], target[1], args);
        }
    }

    public static void main(String[] args) throws Throwable {
        Host host = new Host(args[0]);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (!line.isBlank()) {
                host.command(line);
            }
        }
    }
}
