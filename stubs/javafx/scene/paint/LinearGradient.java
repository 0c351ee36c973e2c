// Stand-in for the JavaFX 1.x scene graph: a linear gradient whose start and end are given in
// proportion to the bounds of the filled shape (0 to 1); colours before the first stop and after
// the last are padded.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.LinearGradientPaint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class LinearGradient extends Paint implements FXObject {
    public static final int VOFF$startX = 0;
    public static final int VOFF$startY = 1;
    public static final int VOFF$endX = 2;
    public static final int VOFF$endY = 3;
    public static final int VOFF$stops = 4;

    public LinearGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 5;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$startX(float value) {
        return slotSet$(VOFF$startX, value);
    }

    public float set$startY(float value) {
        return slotSet$(VOFF$startY, value);
    }

    public float set$endX(float value) {
        return slotSet$(VOFF$endX, value);
    }

    public float set$endY(float value) {
        return slotSet$(VOFF$endY, value);
    }

    public java.awt.Paint toAwt$(Rectangle2D bounds) {
        Sequence<?> stops = (Sequence<?>) slot$(VOFF$stops);
        float[] fractions = new float[Sequences.size(stops)];
        java.awt.Color[] colors = new java.awt.Color[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            fractions[i] = ((Stop) stops.get(i)).get$offset();
            colors[i] = ((Stop) stops.get(i)).get$color().toAwt$(bounds);
        }
        // Start and end are always scaled by the bounds, as this stub has no proportional var; the
        // public class takes them as absolute coordinates when proportional is false.
        return new LinearGradientPaint(
                new Point2D.Double(bounds.getX() + floatSlot$(VOFF$startX) * bounds.getWidth(),
                        bounds.getY() + floatSlot$(VOFF$startY) * bounds.getHeight()),
                new Point2D.Double(bounds.getX() + floatSlot$(VOFF$endX) * bounds.getWidth(),
                        bounds.getY() + floatSlot$(VOFF$endY) * bounds.getHeight()),
                fractions, colors);
    }
}
