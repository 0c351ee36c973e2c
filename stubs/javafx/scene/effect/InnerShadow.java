// Stand-in for the JavaFX 1.x scene graph: an inner shadow. Its values are held; this stand-in
// does not draw it.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXObject;

import javafx.scene.paint.Color;

public class InnerShadow extends Effect implements FXObject {
    public static final int VOFF$choke = 0;
    public static final int VOFF$offsetX = 1;
    public static final int VOFF$offsetY = 2;
    public static final int VOFF$radius = 3;
    public static final int VOFF$color = 4;

    public InnerShadow(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$choke(float value) {
        return slotSet$(VOFF$choke, value);
    }

    public float set$offsetX(float value) {
        return slotSet$(VOFF$offsetX, value);
    }

    public float set$offsetY(float value) {
        return slotSet$(VOFF$offsetY, value);
    }

    public float set$radius(float value) {
        return slotSet$(VOFF$radius, value);
    }

    public Color set$color(Color value) {
        return slotSet$(VOFF$color, value);
    }
}
