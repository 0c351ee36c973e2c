// Stand-in for the JavaFX 1.x runtime: sequence operations. The forms on a local sequence return
// a new sequence and leave the old one as it was. The forms on a var store through the owner's
// seq$ between the two invalidation phases of its invalidate$, never through set$.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Sequences {
    public static int size(Sequence<?> seq) {
        return seq == null ? 0 : seq.size();
    }

    public static Sequence incrementSharing(Sequence seq) {
        return seq;
    }

    private static <T> ObjectArraySequence<T> copy(Sequence<? extends T> seq, int from, int to) {
        ObjectArraySequence<T> result = new ObjectArraySequence<>(size(seq) + 1, TypeInfo.getTypeInfo());
        for (int i = from; i < to; i++) {
            result.add(seq.get(i));
        }
        return result;
    }

    public static <T> Sequence<? extends T> insert(Sequence<? extends T> seq, T value) {
        ObjectArraySequence<T> result = copy(seq, 0, size(seq));
        result.add(value);
        return result;
    }

    public static <T> Sequence<? extends T> set(Sequence<? extends T> seq, Sequence<? extends T> newValue) {
        return newValue;
    }

    public static <T> Sequence<? extends T> set(Sequence<? extends T> seq, T value, int index) {
        ObjectArraySequence<T> result = new ObjectArraySequence<>(size(seq), TypeInfo.getTypeInfo());
        for (int i = 0; i < size(seq); i++) {
            result.add(i == index ? value : seq.get(i));
        }
        return result;
    }

    public static void set(FXObject obj, int varNum, Sequence<?> newValue) {
        FXBase owner = (FXBase) obj;
        change(owner, varNum, newValue, 0, owner.size$(varNum));
    }

    public static void insert(FXObject obj, int varNum, Object value) {
        FXBase owner = (FXBase) obj;
        int size = owner.size$(varNum);
        ObjectArraySequence<Object> result = copy((Sequence<?>) owner.get$(varNum), 0, size);
        result.add(value);
        change(owner, varNum, result, size, size);
    }

    /** Removes every element equal to value. */
    public static void deleteValue(FXObject obj, int varNum, Object value) {
        FXBase owner = (FXBase) obj;
        Sequence<?> seq = (Sequence<?>) owner.get$(varNum);
        for (int i = size(seq) - 1; i >= 0; i--) {
            if (value == null ? seq.get(i) == null : value.equals(seq.get(i))) {
                ObjectArraySequence<Object> result = copy(seq, 0, i);
                for (int j = i + 1; j < seq.size(); j++) {
                    result.add(seq.get(j));
                }
                change(owner, varNum, result, i, i + 1);
                seq = result;
            }
        }
    }

    /** Puts the elements of slice in place of those from start up to, not including, end. */
    public static void replaceSlice(FXObject obj, int varNum, Sequence<?> slice, int start, int end) {
        FXBase owner = (FXBase) obj;
        Sequence<?> seq = (Sequence<?>) owner.get$(varNum);
        ObjectArraySequence<Object> result = copy(seq, 0, start);
        for (int i = 0; i < size(slice); i++) {
            result.add(slice.get(i));
        }
        for (int i = end; i < size(seq); i++) {
            result.add(seq.get(i));
        }
        change(owner, varNum, result, start, end);
    }

    /** Marks the var as a setter does, then invalidates, stores and invalidates again. */
    private static void change(FXBase owner, int varNum, Sequence<?> newValue, int start, int end) {
        int newLength = size(newValue) - (owner.size$(varNum) - (end - start));
        owner.varChangeBits$(varNum, 0, 0x18);
        owner.invalidate$(varNum, start, end, newLength, 97);
        owner.seq$(varNum, newValue);
        owner.invalidate$(varNum, start, end, newLength, 94);
        owner.varChangeBits$(varNum, 7, 1);
    }
}
