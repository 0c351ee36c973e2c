// Stand-in for the JavaFX 1.x runtime: reports a failure inside a binding; the caller goes on
// with its fallback value.
package com.sun.javafx.runtime;

public class ErrorHandler {
    public static void bindException(RuntimeException e) {
        System.err.println("Exception in a binding: " + e);
        e.printStackTrace();
    }
}
