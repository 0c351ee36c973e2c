// Stand-in for the JavaFX 1.x runtime: unboxing of var values passed as Object.
package com.sun.javafx.runtime;

public class Util {
    public static int objectToInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }

    public static float objectToFloat(Object value) {
        return value == null ? 0 : ((Number) value).floatValue();
    }

    public static boolean objectToBoolean(Object value) {
        return value != null && (Boolean) value;
    }
}
