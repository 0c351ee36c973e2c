// Stand-in for the JavaFX 1.x scene graph: the base of node effects.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

public class Effect extends FXBase {
    public Effect(boolean dummy) {
        super(dummy);
    }
}
