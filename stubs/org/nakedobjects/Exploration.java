// Stand-in for the framework's class of this name, which no registry serves: only what the project
// calls, with a plain typed-command console in place of the framework's graphical viewer.
package org.nakedobjects;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.nakedobjects.object.AbstractNakedObject;
import org.nakedobjects.object.NakedClassList;
import org.nakedobjects.object.NakedObject;
import org.nakedobjects.object.NakedValue;
import org.nakedobjects.object.collection.InternalCollection;
import org.nakedobjects.object.control.About;

/**
 * An exploration registers the program's classes, builds its first objects, then lets the user
 * work with them through commands read from standard input, one a line, until quit or the end of
 * input. The fields and actions shown are read from the classes' own getX, actionX, aboutActionX,
 * addX, setX and attributeOrder methods.
 */
public abstract class Exploration {
    private static final String COMMANDS = "Commands: list | new Class | show N | set N Field = value | do N Action | quit";
    private final NakedClassList classes = new NakedClassList();
    private final List<NakedObject> objects = AbstractNakedObject.instances();

    public Exploration() {
        objects.clear();
        classSet(classes);
        initObjects();
        list();
        System.out.println(COMMANDS);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        try {
            for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
                command(line.trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public abstract void classSet(NakedClassList classes);

    public abstract void initObjects();

    public NakedObject createInstance(Class cls) {
        return AbstractNakedObject.createInstance(cls);
    }

    private void command(String line) {
        String[] words = line.split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        try {
            switch (words[0]) {
                case "" -> { }
                case "list" -> list();
                case "new" -> System.out.println(entry(createInstance(registered(rest))));
                case "show" -> show(object(rest));
                case "set" -> set(rest.split("\\s+", 2));
                case "do" -> perform(rest.split("\\s+", 2));
                default -> System.out.println("Unknown command: " + words[0] + ". " + COMMANDS);
            }
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
        }
    }

    private void list() {
        System.out.println("Classes:");
        for (Class cls : classes.getClasses()) {
            System.out.println("  " + cls.getSimpleName());
        }
        System.out.println("Objects:");
        for (NakedObject object : objects) {
            System.out.println("  " + entry(object));
        }
    }

    private void show(NakedObject object) {
        System.out.println(entry(object));
        for (Method field : fields(object.getClass())) {
            Object value = invoke(field, object);
            String name = words(field.getName().substring(3));
            if (value instanceof InternalCollection collection) {
                System.out.println("  " + name + ":");
                for (NakedObject element : collection.elements()) {
                    System.out.println("    #" + (objects.indexOf(element) + 1) + " " + element.title());
                }
            } else {
                Object title = value instanceof NakedObject naked ? naked.title() : value instanceof NakedValue naked ? naked.title() : "";
                System.out.println("  " + name + ": " + (value instanceof Class cls ? cls.getSimpleName() : title));
            }
        }
        System.out.println("Actions:");
        for (Method action : members(object.getClass(), "action")) {
            System.out.println("  " + words(action.getName().substring(6)) + (allowed(object, action) ? "" : " (not allowed)"));
        }
    }

    /**
     * A text or date field takes the typed text; a collection field takes the numbered object
     * through addX, a reference field through setX, as a drop did in the viewer.
     */
    private void set(String[] args) {
        NakedObject object = object(args[0]);
        int equals = args.length > 1 ? args[1].indexOf('=') : -1;
        if (equals < 0) {
            throw new IllegalArgumentException("Usage: set N Field = value");
        }
        Method field = member(fields(object.getClass()), "get", args[1].substring(0, equals), "field");
        String name = words(field.getName().substring(3));
        String text = args[1].substring(equals + 1).trim();
        if (NakedValue.class.isAssignableFrom(field.getReturnType())) {
            ((NakedValue) invoke(field, object)).setText(text);
        } else {
            String setter = (InternalCollection.class.isAssignableFrom(field.getReturnType()) ? "add" : "set") + field.getName().substring(3);
            Method method = Arrays.stream(object.getClass().getMethods())
                    .filter(m -> m.getName().equals(setter) && m.getParameterCount() == 1).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException(name + " cannot be set"));
            NakedObject other = object(text);
            if (!method.getParameterTypes()[0].isInstance(other)) {
                throw new IllegalArgumentException("Refused: " + name + " takes " + method.getParameterTypes()[0].getSimpleName()
                        + " objects, not " + other.getClass().getSimpleName());
            }
            invoke(method, object, other);
        }
        System.out.println(entry(object));
    }

    private void perform(String[] args) {
        NakedObject object = object(args[0]);
        Method action = member(members(object.getClass(), "action"), "action", args.length > 1 ? args[1] : "", "action");
        if (!allowed(object, action)) {
            throw new IllegalArgumentException(words(action.getName().substring(6)) + " is not allowed (vetoed)");
        }
        Object result = invoke(action, object);
        if (result instanceof NakedObject created) {
            System.out.println(entry(created));
        }
    }

    private Class registered(String name) {
        for (Class cls : classes.getClasses()) {
            if (cls.getSimpleName().equalsIgnoreCase(name)) {
                return cls;
            }
        }
        throw new IllegalArgumentException("Unknown class: " + name);
    }

    private NakedObject object(String number) {
        try {
            return objects.get(Integer.parseInt(number.trim().replaceFirst("^#", "")) - 1);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Unknown object: " + number);
        }
    }

    private String entry(NakedObject object) {
        return "#" + (objects.indexOf(object) + 1) + " " + object.getClass().getSimpleName() + ": " + object.title();
    }

    private static boolean allowed(NakedObject object, Method action) {
        try {
            Method about = object.getClass().getMethod("aboutAction" + action.getName().substring(6));
            return ((About) invoke(about, object)).canUse();
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    /**
     * The public no-argument getX methods that are not the framework's own: first those that
     * attributeOrder names, in its order, then the rest.
     */
    private static List<Method> fields(Class cls) {
        List<Method> fields = members(cls, "get");
        fields.removeIf(m -> m.getDeclaringClass().isAssignableFrom(AbstractNakedObject.class));
        String order;
        try {
            order = (String) cls.getMethod("attributeOrder").invoke(null);
        } catch (ReflectiveOperationException e) {
            order = "";
        }
        List<String> names = Arrays.stream(order.split(",")).map(Exploration::key).toList();
        fields.sort(Comparator.comparingInt((Method m) -> {
            int place = names.indexOf(key(m.getName().substring(3)));
            return place < 0 ? names.size() : place;
        }));
        return fields;
    }

    /**
     * The public no-argument instance methods whose names start with the prefix, by name.
     */
    private static List<Method> members(Class cls, String prefix) {
        List<Method> members = new ArrayList<>();
        for (Method method : cls.getMethods()) {
            if (method.getName().startsWith(prefix) && method.getName().length() > prefix.length()
                    && method.getParameterCount() == 0 && !Modifier.isStatic(method.getModifiers())) {
                members.add(method);
            }
        }
        members.sort(Comparator.comparing(Method::getName));
        return members;
    }

    private static Method member(List<Method> members, String prefix, String name, String kind) {
        for (Method method : members) {
            if (key(method.getName().substring(prefix.length())).equals(key(name))) {
                return method;
            }
        }
        throw new IllegalArgumentException("Unknown " + kind + ": " + name.trim());
    }

    /**
     * Names are matched ignoring case and spaces.
     */
    private static String key(String name) {
        return name.replace(" ", "").toLowerCase();
    }

    /**
     * Splits a method's name into words: FirstName is First Name.
     */
    private static String words(String name) {
        return name.replaceAll("(?<=[a-z0-9])(?=[A-Z])", " ");
    }

    private static Object invoke(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Failed: " + e.getCause(), e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Failed: " + e, e);
        }
    }
}
