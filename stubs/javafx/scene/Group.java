// Stand-in for the JavaFX 1.x scene graph: a node that paints its content in order, later on top.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class Group extends Node implements FXObject {
    public static final int VOFF$content = Node.VCNT$();

    public Group(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$content + 1;
    }

    public static int DCNT$() {
        return Node.DCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    @Override
    protected void paintContent$(Graphics2D g) {
        paintAll$(g, (Sequence<?>) slot$(VOFF$content));
    }

    @Override
    protected Function1 pickContent$(Point2D point, Function1 handler) {
        return pickTopmost$(point, handler, (Sequence<?>) slot$(VOFF$content));
    }

    static void paintAll$(Graphics2D g, Sequence<?> nodes) {
        for (int i = 0; i < Sequences.size(nodes); i++) {
            ((Node) nodes.get(i)).paint$(g);
        }
    }

    static Function1 pickTopmost$(Point2D point, Function1 handler, Sequence<?> nodes) {
        for (int i = Sequences.size(nodes) - 1; i >= 0; i--) {
            Function1 found = ((Node) nodes.get(i)).pick$(point, handler);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
