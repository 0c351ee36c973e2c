// Stand-in for the JavaFX 1.x scene graph: a path step drawing a horizontal line to x.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Path2D;

public class HLineTo extends PathElement implements FXObject {
    public static final int VOFF$x = 0;

    public HLineTo(boolean dummy) {
        super(dummy);
    }

    public int count$() {
        return 1;
    }

    public float set$x(float value) {
        return slotSet$(VOFF$x, value);
    }

    void addTo$(Path2D.Float path) {
        path.lineTo(floatSlot$(VOFF$x), path.getCurrentPoint().getY());
    }
}
