// Stand-in for the JavaFX 1.x runtime: a live view of a sequence var, read through its owner.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class SequenceRef implements Sequence<Object> {
    private final FXBase owner;
    private final int varNum;

    public SequenceRef(TypeInfo typeInfo, FXObject owner, int varNum) {
        this.owner = (FXBase) owner;
        this.varNum = varNum;
    }

    public int size() {
        return owner.size$(varNum);
    }

    public Object get(int index) {
        return index >= 0 && index < size() ? owner.elem$(varNum, index) : null;
    }
}
