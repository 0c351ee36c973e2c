// Stand-in for the JavaFX 1.x scene graph: what fills or strokes a shape.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

import java.awt.geom.Rectangle2D;

public abstract class Paint extends FXBase {
    protected Paint(boolean dummy) {
        super(dummy);
    }

    /** The Java2D paint for a shape with the given bounds. */
    public abstract java.awt.Paint toAwt$(Rectangle2D bounds);
}
