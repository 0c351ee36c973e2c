// Stand-in for the JavaFX 1.x scene graph: one step of a path, in absolute coordinates.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXBase;

import java.awt.geom.Path2D;

public abstract class PathElement extends FXBase {
    protected PathElement(boolean dummy) {
        super(dummy);
    }

    abstract void addTo$(Path2D.Float path);
}
