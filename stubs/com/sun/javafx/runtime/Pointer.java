// Stand-in for the JavaFX 1.x runtime: a reference to one var of one object, read and written
// through the object's get$ and set$, as an int or a float.
package com.sun.javafx.runtime;

import javafx.animation.KeyValueTarget;

public class Pointer {
    private final KeyValueTarget.Type type;
    private final FXBase owner;
    private final int varNum;

    private Pointer(KeyValueTarget.Type type, FXObject owner, int varNum) {
        this.type = type;
        this.owner = (FXBase) owner;
        this.varNum = varNum;
    }

    public static Pointer make(KeyValueTarget.Type type, FXObject owner, int varNum) {
        return new Pointer(type, owner, varNum);
    }

    public double get() {
        return Util.objectToFloat(owner.get$(varNum));
    }

    /** INTEGER vars get the value rounded to the nearest int. */
    public void set(double value) {
        if (type == KeyValueTarget.Type.INTEGER) {
            owner.set$(varNum, (int) Math.round(value));
        } else {
            owner.set$(varNum, (float) value);
        }
    }
}
