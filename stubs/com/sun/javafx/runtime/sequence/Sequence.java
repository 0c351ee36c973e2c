// Stand-in for the JavaFX 1.x runtime: a read-only sequence. An index out of range gives null.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    int size();

    T get(int index);

    default boolean getAsBoolean(int index) {
        return Boolean.TRUE.equals(get(index));
    }
}
