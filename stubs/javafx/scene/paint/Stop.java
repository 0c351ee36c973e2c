// Stand-in for the JavaFX 1.x scene graph: a colour at an offset along a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class Stop extends FXBase implements FXObject {
    public static final int VOFF$color = 0;
    public static final int VOFF$offset = 1;

    public Stop(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Color set$color(Color color) {
        return slotSet$(VOFF$color, color);
    }

    public Color get$color() {
        return (Color) slot$(VOFF$color);
    }

    public float set$offset(float offset) {
        return slotSet$(VOFF$offset, offset);
    }

    public float get$offset() {
        return floatSlot$(VOFF$offset);
    }
}
