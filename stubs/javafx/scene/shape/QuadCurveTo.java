// Stand-in for the JavaFX 1.x scene graph: a path step curving to (x, y) through a control point.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Path2D;

public class QuadCurveTo extends PathElement implements FXObject {
    public static final int VOFF$controlX = 0;
    public static final int VOFF$controlY = 1;
    public static final int VOFF$x = 2;
    public static final int VOFF$y = 3;

    public QuadCurveTo(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$controlX(float value) {
        return slotSet$(VOFF$controlX, value);
    }

    public float set$controlY(float value) {
        return slotSet$(VOFF$controlY, value);
    }

    public float set$x(float value) {
        return slotSet$(VOFF$x, value);
    }

    public float set$y(float value) {
        return slotSet$(VOFF$y, value);
    }

    void addTo$(Path2D.Float path) {
        path.quadTo(floatSlot$(VOFF$controlX), floatSlot$(VOFF$controlY), floatSlot$(VOFF$x), floatSlot$(VOFF$y));
    }
}
