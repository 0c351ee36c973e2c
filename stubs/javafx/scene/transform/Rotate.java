// Stand-in for the JavaFX 1.x scene graph: a rotation by angle degrees about (pivotX, pivotY);
// positive angles turn clockwise on the y-down screen.
package javafx.scene.transform;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.AffineTransform;

/**
 * Keeps angle as its own bound-capable variable, with flag bits driving set, invalidation and
 * dependent notice, and pivotX and pivotY in plain slots; toAwt$ reads all three to build a Java2D
 * rotation about the pivot.
 */
public class Rotate extends Transform implements FXObject {
    public static final int VOFF$angle = 0;
    public static final int VOFF$pivotX = 1;
    public static final int VOFF$pivotY = 2;

    public short VFLG$angle = 1;
    public float $angle;

    public Rotate(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 3;
    }

    public static int DCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$pivotX(float value) {
        return slotSet$(VOFF$pivotX, value);
    }

    public float set$pivotY(float value) {
        return slotSet$(VOFF$pivotY, value);
    }

    public float get$angle() {
        return $angle;
    }

    public float set$angle(float value) {
        if ((VFLG$angle & 0x200) != 0) {
            restrictSet$(VFLG$angle);
        }
        float old = $angle;
        int flags = VFLG$angle;
        VFLG$angle |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$angle(97);
            $angle = value;
            invalidate$angle(94);
            onReplace$angle(old, value);
        }
        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
        return $angle;
    }

    public void invalidate$angle(int phase) {
        int state = VFLG$angle & 7;
        if ((state & phase) == state) {
            VFLG$angle = (short) (VFLG$angle & ~7 | phase >> 4);
            notifyDependents$(VOFF$angle, phase & ~0x22);
        }
    }

    public void onReplace$angle(float oldValue, float newValue) {
    }

    @Override
    public Object get$(int varNum) {
        return varNum == VOFF$angle ? get$angle() : super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$angle) {
            set$angle(((Number) value).floatValue());
        } else {
            super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$angle) {
            invalidate$angle(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$angle) {
            return VFLG$angle = (short) (VFLG$angle & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    public AffineTransform toAwt$() {
        return AffineTransform.getRotateInstance(Math.toRadians(get$angle()), floatSlot$(VOFF$pivotX), floatSlot$(VOFF$pivotY));
    }
}
