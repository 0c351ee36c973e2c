// Stand-in for the JavaFX 1.x scene graph: a path step that moves to (x, y) without drawing.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Path2D;

public class MoveTo extends PathElement implements FXObject {
    public static final int VOFF$x = 0;
    public static final int VOFF$y = 1;

    public MoveTo(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$x(float value) {
        return slotSet$(VOFF$x, value);
    }

    public float set$y(float value) {
        return slotSet$(VOFF$y, value);
    }

    void addTo$(Path2D.Float path) {
        path.moveTo(floatSlot$(VOFF$x), floatSlot$(VOFF$y));
    }
}
