// Stand-in for the JavaFX 1.x scene graph: a straight line, drawn by its stroke.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Line2D;

public class Line extends Shape implements FXObject {
    public static final int VOFF$startX = Shape.VCNT$();
    public static final int VOFF$startY = VOFF$startX + 1;
    public static final int VOFF$endX = VOFF$startX + 2;
    public static final int VOFF$endY = VOFF$startX + 3;

    public Line(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$endY + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$startX(float value) {
        return slotSet$(VOFF$startX, value);
    }

    public float set$startY(float value) {
        return slotSet$(VOFF$startY, value);
    }

    public float set$endX(float value) {
        return slotSet$(VOFF$endX, value);
    }

    public float set$endY(float value) {
        return slotSet$(VOFF$endY, value);
    }

    @Override
    protected java.awt.Shape outline$() {
        // A Line2D encloses no area, so pick$ never finds a line here, unlike JavaFX, which picks
        // a line by its stroke.
        return new Line2D.Float(floatSlot$(VOFF$startX), floatSlot$(VOFF$startY), floatSlot$(VOFF$endX), floatSlot$(VOFF$endY));
    }
}
