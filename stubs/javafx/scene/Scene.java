// Stand-in for the JavaFX 1.x scene graph: the fill and content a stage shows. It paints them and
// hands a click to the handler of the node under it, as the window delivers it.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Paint;

public class Scene extends FXBase implements FXObject {
    public static final int VOFF$fill = 0;
    public static final int VOFF$content = 1;

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    public int count$() {
        return VCNT$();
    }

    public Paint set$fill(Paint fill) {
        return slotSet$(VOFF$fill, fill);
    }

    public Sequence<?> get$content() {
        return (Sequence<?>) slot$(VOFF$content);
    }

    public void paint$(Graphics2D g, float width, float height) {
        Paint fill = (Paint) slot$(VOFF$fill);
        if (fill != null) {
            Rectangle2D area = new Rectangle2D.Float(0, 0, width, height);
            g.setPaint(fill.toAwt$(area));
            g.fill(area);
        }
        Group.paintAll$(g, get$content());
    }

    /** Delivers a click at (x, y) in scene coordinates; returns whether a handler took it. */
    public boolean mouseClicked$(double x, double y) {
        Function1 handler = Group.pickTopmost$(new Point2D.Double(x, y), null, get$content());
        if (handler != null) {
            handler.invoke(new MouseEvent());
        }
        return handler != null;
    }
}
