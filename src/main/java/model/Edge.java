/*
 * Holds two int values, v1 and v2, as JavaFX runtime variables whose changes reach dependents.
 * Each value has its own flag word. Its setter wraps the assignment in two invalidation calls,
 * then runs a replace hook. The generic get$, set$, invalidate$ and varChangeBits$ route slot 0 to
 * v1 and slot 1 to v2, and pass any other slot number to FXBase.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public class Edge extends FXBase implements FXObject {
    /**
     * VCNT$, VCNT$() and count$() all give 2; the VOFF$ values are the slot numbers sent to
     * notifyDependents$.
     */
    private static int VCNT$ = 2;
    public static int VOFF$v1 = 0;
    public static int VOFF$v2 = 1;
    // Per-variable state flags used by the JavaFX runtime
    public short VFLG$v1 = 1;
    public short VFLG$v2 = 1;
    @Public
    @SourceName("v1")
    public int $v1;
    @Public
    @SourceName("v2")
    public int $v2;

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return 2;
    }

    public int get$v1() {
        return $v1;
    }

    /**
     * The invalidation pair and onReplace$v1 run when the value differs or when bit 0x10 was clear
     * in the saved flags; since 0x18 is ORed in first, the first set always fires and later equal
     * sets are skipped.
     */
    public int set$v1(int varNewValue$) {
        if ((VFLG$v1 & 0x200) != 0) {
            restrictSet$(VFLG$v1);
        }
        int varOldValue$ = $v1;
        int varFlags$ = VFLG$v1;
        VFLG$v1 |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Trace from flags 1: the 97 call finds state 1 inside 97, moves the low bits to 97 >>
            // 4 = 6 and notifies with 97 & ~0x22 = 65; the 94 call then finds 6 inside 94, moves
            // to 5 and notifies with 92.
            invalidate$v1(97);
            $v1 = varNewValue$;
            invalidate$v1(94);
            onReplace$v1(varOldValue$, varNewValue$);
        }
        // The low three bits return to 1 whether or not anything fired, so every set starts from
        // the same state.
        VFLG$v1 = (short) (VFLG$v1 & ~7 | 1);
        return $v1;
    }

    public void invalidate$v1(int phase$) {
        int varState$ = VFLG$v1 & 7;
        // Notifies only when every bit of the current state is also in phase; otherwise the flags
        // stay as they are and nothing is sent.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$v1 = (short) (VFLG$v1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$v1, phase$);
        }
    }

    public void onReplace$v1(int varOldValue$, int varNewValue$) {}

    public int get$v2() {
        return $v2;
    }

    public int set$v2(int varNewValue$) {
        if ((VFLG$v2 & 0x200) != 0) {
            restrictSet$(VFLG$v2);
        }
        int varOldValue$ = $v2;
        int varFlags$ = VFLG$v2;
        VFLG$v2 |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$v2(97);
            $v2 = varNewValue$;
            invalidate$v2(94);
            onReplace$v2(varOldValue$, varNewValue$);
        }
        VFLG$v2 = (short) (VFLG$v2 & ~7 | 1);
        return $v2;
    }

    public void invalidate$v2(int phase$) {
        int varState$ = VFLG$v2 & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$v2 = (short) (VFLG$v2 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$v2, phase$);
        }
    }

    public void onReplace$v2(int varOldValue$, int varNewValue$) {}

    @Override
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$v1();
            case 1:
                return get$v2();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$) {
            case 0:
                {
                    set$v1(Util.objectToInt(object$));
                    return;
                }
            case 1:
                {
                    set$v2(Util.objectToInt(object$));
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$) {
            case 0:
                invalidate$v1(phase$);
                return;
            case 1:
                invalidate$v2(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$) {
            case 0:
                // Clears clearBits, sets setBits and returns the new flag word, widened from
                // short.
                return VFLG$v1 = (short) (VFLG$v1 & ~clearBits$ | setBits$);
            case 1:
                return VFLG$v2 = (short) (VFLG$v2 & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    public Edge() {
        this(false);
        initialize$(true);
    }

    public Edge(boolean dummy) {
        super(dummy);
    }
}
