// Stand-in for the JavaFX 1.x scene graph: the area inside both the shapes of a and the shapes of
// b, filled with its own fill; the operands themselves are not painted by it.
package javafx.scene.shape;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.geom.Area;

public class ShapeIntersect extends Shape implements FXObject {
    public static final int VOFF$a = Shape.VCNT$();
    public static final int VOFF$b = VOFF$a + 1;

    public ShapeIntersect(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$b + 1;
    }

    public int count$() {
        return VCNT$();
    }

    private Area union$(int varNum) {
        Sequence<?> shapes = (Sequence<?>) slot$(varNum);
        Area area = new Area();
        for (int i = 0; i < Sequences.size(shapes); i++) {
            area.add(new Area(((Shape) shapes.get(i)).outline$()));
        }
        return area;
    }

    @Override
    protected java.awt.Shape outline$() {
        Area area = union$(VOFF$a);
        area.intersect(union$(VOFF$b));
        return area;
    }
}
