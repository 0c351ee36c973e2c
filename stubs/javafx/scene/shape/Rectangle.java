// Stand-in for the JavaFX 1.x scene graph: a rectangle, with corners rounded by arcs of the given
// width and height.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.RoundRectangle2D;

public class Rectangle extends Shape implements FXObject {
    public static final int VOFF$x = Shape.VCNT$();
    public static final int VOFF$y = VOFF$x + 1;
    public static final int VOFF$width = VOFF$x + 2;
    public static final int VOFF$height = VOFF$x + 3;
    public static final int VOFF$arcWidth = VOFF$x + 4;
    public static final int VOFF$arcHeight = VOFF$x + 5;

    public short VFLG$y = 1;
    public float $y;

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$arcHeight + 1;
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public float set$x(float value) {
        return slotSet$(VOFF$x, value);
    }

    public float set$width(float value) {
        return slotSet$(VOFF$width, value);
    }

    public float set$height(float value) {
        return slotSet$(VOFF$height, value);
    }

    public float set$arcWidth(float value) {
        return slotSet$(VOFF$arcWidth, value);
    }

    public float set$arcHeight(float value) {
        return slotSet$(VOFF$arcHeight, value);
    }

    public float get$y() {
        return $y;
    }

    public float set$y(float value) {
        if ((VFLG$y & 0x200) != 0) {
            restrictSet$(VFLG$y);
        }
        float old = $y;
        int flags = VFLG$y;
        VFLG$y |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$y(97);
            $y = value;
            invalidate$y(94);
            onReplace$y(old, value);
        }
        VFLG$y = (short) (VFLG$y & ~7 | 1);
        return $y;
    }

    public void invalidate$y(int phase) {
        int state = VFLG$y & 7;
        if ((state & phase) == state) {
            VFLG$y = (short) (VFLG$y & ~7 | phase >> 4);
            notifyDependents$(VOFF$y, phase & ~0x22);
        }
    }

    public void onReplace$y(float oldValue, float newValue) {
    }

    @Override
    public Object get$(int varNum) {
        return varNum == VOFF$y ? get$y() : super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$y) {
            set$y(((Number) value).floatValue());
        } else {
            super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$y) {
            invalidate$y(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$y) {
            return VFLG$y = (short) (VFLG$y & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    protected java.awt.Shape outline$() {
        return new RoundRectangle2D.Float(floatSlot$(VOFF$x), get$y(), floatSlot$(VOFF$width), floatSlot$(VOFF$height),
                floatSlot$(VOFF$arcWidth), floatSlot$(VOFF$arcHeight));
    }
}
