// Stand-in for the JavaFX 1.x scene graph: a shape drawn by its path elements in order.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.geom.Path2D;

public class Path extends Shape implements FXObject {
    public static final int VOFF$elements = Shape.VCNT$();

    public Path(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$elements + 1;
    }

    public int count$() {
        return VCNT$();
    }

    @Override
    protected java.awt.Shape outline$() {
        Sequence<?> elements = (Sequence<?>) slot$(VOFF$elements);
        Path2D.Float path = new Path2D.Float();
        for (int i = 0; i < Sequences.size(elements); i++) {
            ((PathElement) elements.get(i)).addTo$(path);
        }
        return path;
    }
}
