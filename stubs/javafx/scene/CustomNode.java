// Stand-in for the JavaFX 1.x scene graph: a node whose content create() builds once, as the node
// completes; that content is shown as its only child.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class CustomNode extends Node implements FXObject {
    private Node child$;
    private boolean created$;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Node.VCNT$();
    }

    public static int DCNT$() {
        return Node.DCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Node create() {
        return null;
    }

    @Override
    public void complete$() {
        super.complete$();
        if (!created$) {
            created$ = true;
            child$ = create();
        }
    }

    @Override
    protected void paintContent$(Graphics2D g) {
        if (child$ != null) {
            child$.paint$(g);
        }
    }

    @Override
    protected Function1 pickContent$(Point2D point, Function1 handler) {
        return child$ == null ? null : child$.pick$(point, handler);
    }
}
