// Stand-in for the JavaFX 1.x runtime: the base of every object with vars. It keeps each object's
// dependents, runs object initialization, and holds the vars of the stand-in's own classes
// (javafx.*) in a slot store, with the same flag word protocol the project's generated vars use.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FXBase implements FXObject {
    /** One registration: dependent dep hears about var of this object under number depNum. */
    private static final class Dependent {
        final int var;
        final FXBase dep;
        final int depNum;

        Dependent(int var, FXBase dep, int depNum) {
            this.var = var;
            this.dep = dep;
            this.depNum = depNum;
        }
    }

    private final List<Dependent> dependents$ = new ArrayList<>();
    private Object[] slots$;
    private short[] slotFlags$;

    /** Does no per-var work: subclass field initializers and constructors run after it. */
    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** Plain initialization: every slot gets bit 8 and its default, then the object completes. */
    public void initialize$(boolean dummy) {
        initVars$();
        for (int i = 0, n = count$(); i < n; i++) {
            varChangeBits$(i, 0, 8);
            applyDefaults$(i);
        }
        complete$();
    }

    public void initVars$() {
    }

    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
    }

    /** Returns the position of each listed var, counted from 1, at its var number; 0 elsewhere. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }

    protected boolean varTestBits$(int varNum, int mask, int value) {
        return (varChangeBits$(varNum, 0, 0) & mask) == value;
    }

    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (!hasSlot$(varNum)) {
            return 0;
        }
        return slotFlags$[varNum] = (short) (slotFlags$[varNum] & ~clearBits | setBits);
    }

    /** A var that is bound (0x100) or defined once (0x200) takes no assignment. */
    protected void restrictSet$(int flags) {
        if ((flags & 0x300) != 0) {
            throw new IllegalStateException("assignment to a bound or def variable");
        }
    }

    public static void addDependent$(FXObject src, int srcVarNum, FXObject dependent, int depNum) {
        ((FXBase) src).dependents$.add(new Dependent(srcVarNum, (FXBase) dependent, depNum));
    }

    /** Moves a registration from oldSrc to newSrc; either may be null, and a repeat does no harm. */
    public static void switchDependence$(FXObject dependent, FXObject oldSrc, int oldVarNum, FXObject newSrc,
            int newVarNum, int depNum) {
        if (oldSrc != null) {
            ((FXBase) oldSrc).dependents$.removeIf(d -> d.dep == dependent && d.var == oldVarNum && d.depNum == depNum);
        }
        if (newSrc != null) {
            List<Dependent> list = ((FXBase) newSrc).dependents$;
            if (list.stream().noneMatch(d -> d.dep == dependent && d.var == newVarNum && d.depNum == depNum)) {
                addDependent$(newSrc, newVarNum, dependent, depNum);
            }
        }
    }

    public void notifyDependents$(int varNum, int phase) {
        notifyDependents$(varNum, 0, 0, 0, phase);
    }

    /** Works on a copy: an update$ may register, switch or notify again while this runs. */
    public void notifyDependents$(int varNum, int startPos, int endPos, int newLength, int phase) {
        for (Dependent d : dependents$.toArray(new Dependent[0])) {
            if (d.var == varNum) {
                d.dep.update$(this, d.depNum, startPos, endPos, newLength, phase);
            }
        }
    }

    public boolean update$(FXObject src, int depNum, int startPos, int endPos, int newLength, int phase) {
        return false;
    }

    public Object invoke$(int number, Object arg0, Object arg1, Object[] rest) {
        return null;
    }

    public Object get$(int varNum) {
        return hasSlot$(varNum) ? slots$[varNum] : null;
    }

    public void set$(int varNum, Object value) {
        if (hasSlot$(varNum)) {
            slotSet$(varNum, value);
        }
    }

    /** Stores a sequence with no invalidation; Sequences calls it between the two phases. */
    public void seq$(int varNum, Object value) {
        if (hasSlot$(varNum)) {
            slots$[varNum] = value;
        }
    }

    public Object elem$(int varNum, int index) {
        Sequence<?> seq = (Sequence<?>) get$(varNum);
        return seq == null ? null : seq.get(index);
    }

    public int size$(int varNum) {
        return Sequences.size((Sequence<?>) get$(varNum));
    }

    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (!hasSlot$(varNum)) {
            return;
        }
        int state = slotFlags$[varNum] & 7;
        if ((state & phase) == state) {
            slotFlags$[varNum] = (short) (slotFlags$[varNum] & ~7 | phase >> 4);
            notifyDependents$(varNum, startPos, endPos, newLength, phase & ~0x22);
        }
    }

    private boolean hasSlot$(int varNum) {
        if (slots$ == null) {
            int n = count$();
            slots$ = new Object[n];
            slotFlags$ = new short[n];
            Arrays.fill(slotFlags$, (short) 1);
        }
        return varNum >= 0 && varNum < slots$.length;
    }

    /** The value of a var of the stand-in's own classes. */
    protected Object slot$(int varNum) {
        return get$(varNum);
    }

    protected float floatSlot$(int varNum) {
        Object value = slot$(varNum);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    /** The setter protocol: both phases and the store when the value changes or was never set. */
    protected <T> T slotSet$(int varNum, T value) {
        hasSlot$(varNum);
        int flags = slotFlags$[varNum];
        if ((flags & 0x200) != 0) {
            restrictSet$(flags);
        }
        Object old = slots$[varNum];
        slotFlags$[varNum] |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$(varNum, 0, 0, 0, 97);
            slots$[varNum] = value;
            invalidate$(varNum, 0, 0, 0, 94);
        }
        slotFlags$[varNum] = (short) (slotFlags$[varNum] & ~7 | 1);
        return value;
    }

    /** Float vars: int arguments widen, and the stored value is returned. */
    protected float slotSet$(int varNum, float value) {
        return slotSet$(varNum, Float.valueOf(value));
    }
}
