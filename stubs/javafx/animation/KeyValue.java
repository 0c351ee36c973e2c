// Stand-in for the JavaFX 1.x animation package: a target var and the function giving its end value.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;

/**
 * Only value and target exist here; KeyValue in JavaFX 1.x also has an interpolate var.
 */
public class KeyValue extends FXBase implements FXObject {
    public static final int VOFF$value = 0;
    public static final int VOFF$target = 1;

    public KeyValue(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Function0 set$value(Function0 value) {
        return slotSet$(VOFF$value, value);
    }

    public Function0 get$value() {
        return (Function0) slot$(VOFF$value);
    }

    public Pointer set$target(Pointer target) {
        return slotSet$(VOFF$target, target);
    }

    public Pointer get$target() {
        return (Pointer) slot$(VOFF$target);
    }
}
