// Stand-in for the JavaFX 1.x animation package: the values a timeline reaches at a time.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.lang.Duration;

/**
 * Only time and values exist here; KeyFrame in JavaFX 1.x also has action and canSkip.
 */
public class KeyFrame extends FXBase implements FXObject {
    public static final int VOFF$time = 0;
    public static final int VOFF$values = 1;

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Duration set$time(Duration time) {
        return slotSet$(VOFF$time, time);
    }

    public Duration get$time() {
        return (Duration) slot$(VOFF$time);
    }

    public Sequence<? extends KeyValue> get$values() {
        return (Sequence<? extends KeyValue>) slot$(VOFF$values);
    }
}
