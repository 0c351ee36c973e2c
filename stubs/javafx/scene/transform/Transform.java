// Stand-in for the JavaFX 1.x scene graph: the base of node transforms.
package javafx.scene.transform;

import com.sun.javafx.runtime.FXBase;

import java.awt.geom.AffineTransform;

public abstract class Transform extends FXBase {
    protected Transform(boolean dummy) {
        super(dummy);
    }

    public abstract AffineTransform toAwt$();
}
