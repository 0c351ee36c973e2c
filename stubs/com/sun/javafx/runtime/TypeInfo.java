// Stand-in for the JavaFX 1.x runtime: element type information; each one holds a single shared
// empty sequence, which the generated code compares by identity.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<>();
    public static final TypeInfo<java.lang.Boolean> Boolean = new TypeInfo<>();

    public final Sequence emptySequence = new ObjectArraySequence<T>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
