// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written from its callers:
// the primitives the screens call (ModuleMethods dispatched on their selector), argument coercion by
// type lists, runtime errors, the form environment of the screen on top, component calls by
// reflection, and the loop and and/or blocks. YAIL lists are ArrayLists, dictionaries LinkedHashMaps.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.ThreadLocalRandom;
import java.util.regex.Pattern;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    private static final Pattern NUMBER = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?");

    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod yail$Mnnot$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-not-equal?", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 3, "yail-not", 4097);
    public static final ModuleMethod is$Mnnumber$Qu = new ModuleMethod($instance, 4, "is-number?", 4097);
    public static final ModuleMethod is$Mnbase10$Qu = new ModuleMethod($instance, 5, "is-base10?", 4097);
    public static final ModuleMethod string$Mnempty$Qu = new ModuleMethod($instance, 6, "string-empty?", 4097);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 7, "string-contains", 8194);
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 8, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem = new ModuleMethod($instance, 9, "yail-list-get-item", 8194);
    public static final ModuleMethod yail$Mnlist$Mnset$Mnitem$Ex = new ModuleMethod($instance, 10, "yail-list-set-item!", 12291);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 11, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 12, "yail-list-length", 4097);
    public static final ModuleMethod yail$Mnlist$Mnmember$Qu = new ModuleMethod($instance, 13, "yail-list-member?", 8194);
    public static final ModuleMethod make$Mnyail$Mndictionary = new ModuleMethod($instance, 14, "make-yail-dictionary", -4096);
    public static final ModuleMethod yail$Mndictionary$Qu = new ModuleMethod($instance, 15, "yail-dictionary?", 4097);
    public static final ModuleMethod yail$Mndictionary$Mnlookup = new ModuleMethod($instance, 16, "yail-dictionary-lookup", 12291);
    public static final ModuleMethod yail$Mndictionary$Mnget$Mnkeys = new ModuleMethod($instance, 17, "yail-dictionary-get-keys", 4097);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 18, "get-start-value", 0);
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 19, "get-property", 8194);
    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 20, "string-split", 8194);
    public static final ModuleMethod yail$Mnlist$Mnjoin$Mnwith$Mnseparator = new ModuleMethod($instance, 21, "yail-list-join-with-separator", 8194);
    public static final ModuleMethod yail$Mnlist$Mninsert$Mnitem$Ex = new ModuleMethod($instance, 22, "yail-list-insert-item!", 12291);
    public static final ModuleMethod yail$Mnlist$Mncopy = new ModuleMethod($instance, 23, "yail-list-copy", 4097);
    public static final ModuleMethod random$Mninteger = new ModuleMethod($instance, 24, "random-integer", 8194);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod($instance, 25, "open-another-screen-with-start-value", 8194);
    public static final ModuleMethod close$Mnscreen$Mnwith$Mnvalue = new ModuleMethod($instance, 26, "close-screen-with-value", 4097);

    @Override
    @SuppressWarnings("unchecked")
    public Object applyN(ModuleMethod method, Object[] a) throws Throwable {
        switch (method.selector) {
            case 1:
                return yailEqual(a[0], a[1]);
            case 2:
                return !yailEqual(a[0], a[1]);
            case 3:
                return a[0] == Boolean.FALSE;
            case 4:
                return number(a[0]) != null;
            case 5:
                return ((String) a[0]).matches("[0-9]+");
            case 6:
                return ((String) a[0]).isEmpty();
            case 7:
                return ((String) a[0]).contains((String) a[1]);
            case 8:
                return new ArrayList<>(Arrays.asList(a));
            case 9:
                return list(a[0]).get(index(a[0], a[1], "Select list item", 0));
            case 10:
                list(a[0]).set(index(a[0], a[1], "Replace list item", 0), a[2]);
                return Values.empty;
            case 11:
                list(a[0]).addAll(Arrays.asList(a).subList(1, a.length));
                return Values.empty;
            case 12:
                return list(a[0]).size();
            case 13:
                for (Object item : list(a[1])) {
                    if (yailEqual(a[0], item)) {
                        return true;
                    }
                }
                return false;
            case 14:
                Map<Object, Object> dictionary = new LinkedHashMap<>();
                for (Object pair : a) {
                    dictionary.put(list(pair).get(0), list(pair).get(1));
                }
                return dictionary;
            case 15:
                return a[0] instanceof Map;
            case 16:
                return a[1] instanceof Map && ((Map<?, ?>) a[1]).containsKey(a[0]) ? ((Map<?, ?>) a[1]).get(a[0]) : a[2];
            case 17:
                return new ArrayList<>(((Map<?, ?>) a[0]).keySet());
            case 18:
                return Form.current().startValue;
            case 19:
                return invoke(component(a[0]), a[1].toString());
            case 20:
                return new ArrayList<Object>(Arrays.asList(((String) a[0]).split(Pattern.quote((String) a[1]), -1)));
            case 21:
                StringJoiner joined = new StringJoiner((String) a[1]);
                list(a[0]).forEach(item -> joined.add(getDisplayRepresentation(item)));
                return joined.toString();
            case 22:
                list(a[0]).add(index(a[0], a[1], "Insert list item", 1), a[2]);
                return Values.empty;
            case 23:
                return new ArrayList<>(list(a[0]));
            case 24:
                // Fails when the first bound exceeds the second, since nextLong needs its origin
                // below its bound; App Inventor's random integer block accepts its bounds in
                // either order.
                return ThreadLocalRandom.current().nextLong(((Number) a[0]).longValue(), ((Number) a[1]).longValue() + 1);
            case 25:
                Form.open(Form.current().getClass().getPackageName() + "." + a[0], a[1]);
                return Values.empty;
            case 26:
                Form.current().close(a[0]);
                return Values.empty;
            default:
                return super.applyN(method, a);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object list) {
        return (List<Object>) list;
    }

    /** The 0-based place of YAIL index n in list, which may go past its end by extra; else a runtime error. */
    private static int index(Object list, Object n, String operation, int extra) {
        int i = ((Number) n).intValue();
        int length = list(list).size();
        if (i < 1 || i > length + extra) {
            signalRuntimeError(operation + ": Attempt to get item number " + i + " of a list of length " + length, "Invalid list operation");
        }
        return i - 1;
    }

    /** Numbers by value (numeric text counts as its number), everything else by equals. */
    public static boolean yailEqual(Object a, Object b) {
        Object x = number(a);
        Object y = number(b);
        if (x != null && y != null) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** x as a number: itself, or the number its text spells; null when it is neither. */
    public static Object number(Object x) {
        if (x instanceof Number) {
            return x;
        }
        if (!(x instanceof String) || !NUMBER.matcher((String) x).matches()) {
            return null;
        }
        String text = (String) x;
        try {
            return Long.parseLong(text.startsWith("+") ? text.substring(1) : text);
        } catch (NumberFormatException notWhole) {
            return Double.parseDouble(text);
        }
    }

    public static Object callYailPrimitive(Procedure proc, Object args, Object types, Object name) throws Throwable {
        return proc.applyN(coerce(((LList) args).toList(), (LList) types, name));
    }

    private static Object[] coerce(List<Object> args, LList types, Object name) {
        Object[] values = args.toArray();
        Iterator<Object> type = types.iterator();
        for (int i = 0; i < values.length; i++) {
            String wanted = type.hasNext() ? type.next().toString() : "any";
            Object value = values[i];
            switch (wanted) {
                case "number":
                    value = number(value);
                    break;
                case "text":
                    value = value == null ? null : getDisplayRepresentation(value);
                    break;
                case "list":
                    value = value instanceof List ? value : null;
                    break;
                case "dictionary":
                    value = value instanceof Map ? value : null;
                    break;
                case "boolean":
                    value = value instanceof Boolean ? value : null;
                    break;
                default:
                    continue;
            }
            if (value == null) {
                signalRuntimeError("The operation " + name + " cannot accept the arguments: " + getDisplayRepresentation(args), "Bad arguments to " + name);
            }
            values[i] = value;
        }
        return values;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object x) {
        if (x == null) {
            return "";
        }
        if (x instanceof Double && (Double) x == Math.rint((Double) x) && Math.abs((Double) x) < 1e15) {
            return String.valueOf(((Double) x).longValue());
        }
        if (x instanceof List) {
            StringJoiner items = new StringJoiner(", ", "[", "]");
            ((List<?>) x).forEach(item -> items.add(getDisplayRepresentation(item)));
            return items.toString();
        }
        return x.toString();
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) {
        Form.current().environment.put(name, value);
        return Values.empty;
    }

    public static Object lookupInCurrentFormEnvironment(Object name) {
        return Form.current().environment.get(name);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        Form.current().globals.put(name, value);
        return Values.empty;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return Form.current().globals.getOrDefault(name, defaultValue);
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
        return invoke(component(component), method.toString(), coerce(((LList) args).toList(), (LList) types, method));
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return invoke(component(component), property.toString(), coerce(LList.list1(value).toList(), LList.list1(type), property));
    }

    private static Object component(Object component) {
        return component instanceof SimpleSymbol ? lookupInCurrentFormEnvironment(component) : component;
    }

    /** Calls target's public method of that name and arity, converting numbers and text to its parameter types. */
    public static Object invoke(Object target, String name, Object... args) throws Throwable {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    values[i] = types[i] == int.class ? ((Number) number(args[i])).intValue()
                            : types[i] == String.class ? getDisplayRepresentation(args[i]) : args[i];
                }
                try {
                    Object result = method.invoke(target, values);
                    // Reflection boxes a boolean as a new Boolean; the blocks test for Boolean.FALSE itself.
                    return method.getReturnType() == void.class ? Values.empty : result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name + " of " + args.length + " arguments", "Runtime Error");
    }

    public static Object yailForRange(Object proc, Object from, Object to, Object step) throws Throwable {
        long last = ((Number) number(to)).longValue();
        long by = ((Number) number(step)).longValue();
        // Counts upward over whole numbers only. A falling range with a negative step runs the
        // body no times, and fractional values are truncated. App Inventor's for-range block
        // counts down with a negative step and keeps fractions.
        for (long i = ((Number) number(from)).longValue(); i <= last; i += by) {
            ((Procedure) proc).apply1(i);
        }
        return Values.empty;
    }

    public static Object yailForEach(Object proc, Object list) throws Throwable {
        if (!(list instanceof List)) {
            signalRuntimeError("The second argument to foreach is not a list. The second argument is: " + getDisplayRepresentation(list), "Bad list argument to foreach");
        }
        for (Object item : new ArrayList<>(list(list))) {
            ((Procedure) proc).apply1(item);
        }
        return Values.empty;
    }

    /** Runs the thunks in order and stops at the first false, as an "and" block. */
    public static Object processAndDelayed$V(Object[] thunks) throws Throwable {
        Object result = Boolean.TRUE;
        for (Object thunk : thunks) {
            result = ((Procedure) thunk).apply0();
            if (result == Boolean.FALSE) {
                break;
            }
        }
        return result;
    }

    /** Runs the thunks in order and stops at the first value that is not false, as an "or" block. */
    public static Object processOrDelayed$V(Object[] thunks) throws Throwable {
        for (Object thunk : thunks) {
            Object result = ((Procedure) thunk).apply0();
            if (result != Boolean.FALSE) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
