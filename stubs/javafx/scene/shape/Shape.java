// Stand-in for the JavaFX 1.x scene graph: a node with geometry, filled and then stroked. The fill
// is black unless set (null leaves the inside empty); there is no stroke unless one is set, and a
// stroke width of 0 draws none.
package javafx.scene.shape;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Point2D;

import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public abstract class Shape extends Node implements FXObject {
    public static final int VOFF$fill = Node.VCNT$();
    public static final int VOFF$stroke = VOFF$fill + 1;
    public static final int VOFF$strokeWidth = VOFF$fill + 2;

    protected Shape(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$strokeWidth + 1;
    }

    public int count$() {
        return VCNT$();
    }

    public Paint set$fill(Paint fill) {
        return slotSet$(VOFF$fill, fill);
    }

    public Paint set$stroke(Paint stroke) {
        return slotSet$(VOFF$stroke, stroke);
    }

    public float set$strokeWidth(float width) {
        return slotSet$(VOFF$strokeWidth, width);
    }

    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            if (varNum == VOFF$fill) {
                set$fill(Color.get$BLACK());
            } else if (varNum == VOFF$strokeWidth) {
                set$strokeWidth(1);
            } else {
                super.applyDefaults$(varNum);
            }
        }
    }

    @Override
    protected void paintContent$(Graphics2D g) {
        java.awt.Shape outline = outline$();
        Paint fill = (Paint) slot$(VOFF$fill);
        Paint stroke = (Paint) slot$(VOFF$stroke);
        float width = floatSlot$(VOFF$strokeWidth);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (fill != null) {
            g.setPaint(fill.toAwt$(outline.getBounds2D()));
            g.fill(outline);
        }
        if (stroke != null && width > 0) {
            g.setPaint(stroke.toAwt$(outline.getBounds2D()));
            g.setStroke(new BasicStroke(width));
            g.draw(outline);
        }
    }

    /** The shape counts as hit where it is filled. */
    @Override
    protected Function1 pickContent$(Point2D point, Function1 handler) {
        return handler != null && slot$(VOFF$fill) != null && outline$().contains(point) ? handler : null;
    }

    @Override
    protected abstract java.awt.Shape outline$();
}
