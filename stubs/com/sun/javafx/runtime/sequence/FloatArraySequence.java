// Stand-in for the JavaFX 1.x runtime: a sequence of floats, built by adding them.
package com.sun.javafx.runtime.sequence;

import java.util.Arrays;

public class FloatArraySequence implements Sequence<Float> {
    private float[] elements;
    private int size;

    public FloatArraySequence(int capacity) {
        elements = new float[Math.max(capacity, 1)];
    }

    public void add(float element) {
        if (size == elements.length) {
            elements = Arrays.copyOf(elements, size * 2);
        }
        elements[size++] = element;
    }

    public int size() {
        return size;
    }

    public Float get(int index) {
        return index >= 0 && index < size ? elements[index] : null;
    }
}
