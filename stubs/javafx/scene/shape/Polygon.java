// Stand-in for the JavaFX 1.x scene graph: a closed polygon through points given as x, y pairs.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.geom.Path2D;

public class Polygon extends Shape implements FXObject {
    public static final int VOFF$points = Shape.VCNT$();

    public Polygon(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$points + 1;
    }

    public int count$() {
        return VCNT$();
    }

    @Override
    protected java.awt.Shape outline$() {
        Sequence<?> points = (Sequence<?>) slot$(VOFF$points);
        Path2D.Float path = new Path2D.Float();
        for (int i = 0; i + 1 < Sequences.size(points); i += 2) {
            float x = ((Number) points.get(i)).floatValue();
            float y = ((Number) points.get(i + 1)).floatValue();
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.closePath();
        return path;
    }
}
