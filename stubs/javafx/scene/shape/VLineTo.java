// Stand-in for the JavaFX 1.x scene graph: a path step drawing a vertical line to y.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Path2D;

public class VLineTo extends PathElement implements FXObject {
    public static final int VOFF$y = 0;

    public VLineTo(boolean dummy) {
        super(dummy);
    }

    public int count$() {
        return 1;
    }

    public float set$y(float value) {
        return slotSet$(VOFF$y, value);
    }

    void addTo$(Path2D.Float path) {
        path.lineTo(path.getCurrentPoint().getX(), floatSlot$(VOFF$y));
    }
}
