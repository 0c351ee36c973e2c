// Stand-in for the JavaFX 1.x runtime: the launcher. It takes a script class name and runs the
// script's javafx$run$ with the other arguments, on the Swing event thread.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import java.awt.EventQueue;
import java.util.Arrays;

public class Entry {
    /** The thread scene objects belong to; the script class sets it as it loads. */
    public static Thread uiThread;

    public static void main(String[] args) throws Exception {
        // Loaded here, initialized on the event thread, where its static block records uiThread.
        Class<?> script = Class.forName(args[0], false, Entry.class.getClassLoader());
        ObjectArraySequence<String> scriptArgs = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
        Arrays.stream(args).skip(1).forEach(scriptArgs::add);
        EventQueue.invokeAndWait(() -> {
            try {
                script.getMethod("javafx$run$", com.sun.javafx.runtime.sequence.Sequence.class).invoke(null, scriptArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
