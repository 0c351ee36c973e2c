// Stand-in for the JavaFX 1.x runtime: value comparison as the generated code uses it.
package com.sun.javafx.runtime;

public class Checks {
    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
