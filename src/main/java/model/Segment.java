/*
 * Base for grid pieces that keep a position (x, y), a filled flag and a rotation angle as JavaFX
 * runtime variables. Subclasses answer which of the four sides connect at the current angle. Each
 * variable has a typed getter, a flag word and a setter that wraps the store in two invalidation
 * calls plus a replace hook. The generic get$, set$, invalidate$ and varChangeBits$ map slots 0 to
 * 3 onto x, y, filled and angle, and pass other numbers to FXBase. rotate changes angle through
 * set$angle, so dependents are notified.
 */
package model;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;

@Public
public abstract class Segment extends FXBase implements FXObject {
    private static int VCNT$ = 4;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$filled = 2;
    public static int VOFF$angle = 3;
    // Per-variable state flags used by the JavaFX runtime
    public short VFLG$x = 1;
    public short VFLG$y = 1;
    public short VFLG$filled = 1;
    public short VFLG$angle = 1;
    @PublicInitable
    @ScriptPrivate
    @SourceName("x")
    public int $x;
    @PublicInitable
    @ScriptPrivate
    @SourceName("y")
    public int $y;
    @Public
    @SourceName("filled")
    public boolean $filled;
    @PublicInitable
    @ScriptPrivate
    @SourceName("angle")
    public int $angle;

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return 4;
    }

    public int get$x() {
        return $x;
    }

    public int set$x(int varNewValue$) {
        // Before any change, bit 0x200 in the flags makes the setter call the runtime's
        // restrictSet$ with them.
        if ((VFLG$x & 0x200) != 0) {
            restrictSet$(VFLG$x);
        }
        int varOldValue$ = $x;
        int varFlags$ = VFLG$x;
        // The test below reads the saved copy, so a first set with bit 0x10 clear notifies even
        // when the value is unchanged; later equal values go straight to the state reset.
        VFLG$x |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // The 97 call runs before the store and the 94 call after it, so dependents hear
            // twice; from state 1 the low bits go 1, 6, 5, then back to 1 below.
            invalidate$x(97);
            $x = varNewValue$;
            invalidate$x(94);
            onReplace$x(varOldValue$, varNewValue$);
        }
        VFLG$x = (short) (VFLG$x & ~7 | 1);
        return $x;
    }

    public void invalidate$x(int phase$) {
        int varState$ = VFLG$x & 7;
        // Proceeds only if the three-bit state is a subset of phase; e.g. state 6 with phase 97
        // fails, since 97 & 6 is 0, so a repeated 97 call is dropped.
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$x = (short) (VFLG$x & ~7 | phase$ >> 4);
            // Bits 0x22 are cleared from phase before notifying, so 97 goes out as 65 and 94 as
            // 92.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$x, phase$);
        }
    }

    /**
     * Receives old and new value after the store and second invalidation; empty here, so
     * overriding it is how to react to x changing.
     */
    public void onReplace$x(int varOldValue$, int varNewValue$) {}

    public int get$y() {
        return $y;
    }

    public int set$y(int varNewValue$) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        int varOldValue$ = $y;
        int varFlags$ = VFLG$y;
        VFLG$y |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$y(97);
            $y = varNewValue$;
            invalidate$y(94);
            onReplace$y(varOldValue$, varNewValue$);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase$) {
        int varState$ = VFLG$y & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$y = (short) (VFLG$y & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$y, phase$);
        }
    }

    public void onReplace$y(int varOldValue$, int varNewValue$) {}

    public boolean get$filled() {
        return $filled;
    }

    public boolean set$filled(boolean varNewValue$) {
        if ((VFLG$filled & 0x200) != 0) {
            restrictSet$(VFLG$filled);
        }
        boolean varOldValue$ = $filled;
        int varFlags$ = VFLG$filled;
        VFLG$filled |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$filled(97);
            $filled = varNewValue$;
            invalidate$filled(94);
            onReplace$filled(varOldValue$, varNewValue$);
        }
        VFLG$filled = (short) (VFLG$filled & ~7 | 1);
        return $filled;
    }

    public void invalidate$filled(int phase$) {
        int varState$ = VFLG$filled & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$filled = (short) (VFLG$filled & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$filled, phase$);
        }
    }

    public void onReplace$filled(boolean varOldValue$, boolean varNewValue$) {}

    public int get$angle() {
        return $angle;
    }

    public int set$angle(int varNewValue$) {
        if ((VFLG$angle & 0x200) != 0) {
            restrictSet$(VFLG$angle);
        }
        int varOldValue$ = $angle;
        int varFlags$ = VFLG$angle;
        VFLG$angle |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$angle(97);
            $angle = varNewValue$;
            invalidate$angle(94);
            onReplace$angle(varOldValue$, varNewValue$);
        }
        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
        return $angle;
    }

    public void invalidate$angle(int phase$) {
        int varState$ = VFLG$angle & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$angle = (short) (VFLG$angle & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$angle, phase$);
        }
    }

    public void onReplace$angle(int varOldValue$, int varNewValue$) {}

    @Override
    public void applyDefaults$(int varNum$) {
        // Acts only when varTestBits$ with 56 and 8 returns true; slot 2 then gets false through
        // set$filled, so the first-set rule still notifies, while x, y, angle and other slots fall
        // to FXBase.
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$) {
                case 2:
                    {
                        set$filled(false);
                        return;
                    }
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    @Override
    public Object get$(int varNum$) {
        switch (varNum$) {
            case 0:
                return get$x();
            case 1:
                return get$y();
            case 2:
                return get$filled();
            case 3:
                return get$angle();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$) {
            case 0:
                {
                    // Util.objectToInt and objectToBoolean unbox the argument before the typed
                    // setter's change tracking runs.
                    set$x(Util.objectToInt(object$));
                    return;
                }
            case 1:
                {
                    set$y(Util.objectToInt(object$));
                    return;
                }
            case 2:
                {
                    set$filled(Util.objectToBoolean(object$));
                    return;
                }
            case 3:
                {
                    set$angle(Util.objectToInt(object$));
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
                invalidate$x(phase$);
                return;
            case 1:
                invalidate$y(phase$);
                return;
            case 2:
                invalidate$filled(phase$);
                return;
            case 3:
                invalidate$angle(phase$);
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
                // The short cast drops any bits above 16 before the new flags are returned.
                return VFLG$x = (short) (VFLG$x & ~clearBits$ | setBits$);
            case 1:
                return VFLG$y = (short) (VFLG$y & ~clearBits$ | setBits$);
            case 2:
                return VFLG$filled = (short) (VFLG$filled & ~clearBits$ | setBits$);
            case 3:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Only no-arg constructors call initialize$(true), once after the boolean chain; each subclass
     * repeats this, so the most derived one initializes and boolean constructors never do.
     */
    public Segment() {
        this(false);
        initialize$(true);
    }

    public Segment(boolean dummy) {
        super(dummy);
    }

    @Public
    public void rotate() {
        // Advances a quarter turn and wraps: 270 gives 360 % 360 = 0; an angle set off the right
        // angles stays off them, e.g. 45 gives 135.
        set$angle((get$angle() + 90) % 360);
    }

    /**
     * In each subclass the answer depends on angle alone; for 0, 90, 180 and 270 a rotate turns
     * every open side a quarter clockwise, up to right to down to left.
     */
    @Public
    public abstract boolean connectedUp();

    @Public
    public abstract boolean connectedDown();

    @Public
    public abstract boolean connectedRight();

    @Public
    public abstract boolean connectedLeft();
}
