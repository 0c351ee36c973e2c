// Stand-in for the JavaFX 1.x scene graph: a circle.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Ellipse2D;

public class Circle extends Shape implements FXObject {
    public static final int VOFF$centerX = Shape.VCNT$();
    public static final int VOFF$centerY = VOFF$centerX + 1;
    public static final int VOFF$radius = VOFF$centerX + 2;

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$radius + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$centerX(float value) {
        return slotSet$(VOFF$centerX, value);
    }

    public float set$centerY(float value) {
        return slotSet$(VOFF$centerY, value);
    }

    public float set$radius(float value) {
        return slotSet$(VOFF$radius, value);
    }

    @Override
    protected java.awt.Shape outline$() {
        float r = floatSlot$(VOFF$radius);
        return new Ellipse2D.Float(floatSlot$(VOFF$centerX) - r, floatSlot$(VOFF$centerY) - r, 2 * r, 2 * r);
    }
}
