// Stand-in for the JavaFX 1.x scene graph: the base of everything drawn. A node paints itself with
// Java2D under its translation, transforms, clip and opacity, and finds the click handler for a point.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import javafx.scene.effect.Effect;
import javafx.scene.transform.Transform;

public class Node extends FXBase implements FXObject {
    public static final int VOFF$translateX = 0;
    public static final int VOFF$translateY = 1;
    public static final int VOFF$opacity = 2;
    public static final int VOFF$transforms = 3;
    public static final int VOFF$clip = 4;
    public static final int VOFF$effect = 5;
    public static final int VOFF$onMouseClicked = 6;

    public short VFLG$opacity = 1;
    public float $opacity = 1;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 7;
    }

    public static int DCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public float set$translateX(float value) {
        return slotSet$(VOFF$translateX, value);
    }

    public float set$translateY(float value) {
        return slotSet$(VOFF$translateY, value);
    }

    public Node set$clip(Node clip) {
        return slotSet$(VOFF$clip, clip);
    }

    public Effect set$effect(Effect effect) {
        return slotSet$(VOFF$effect, effect);
    }

    public Function1 set$onMouseClicked(Function1 handler) {
        return slotSet$(VOFF$onMouseClicked, handler);
    }

    public float get$opacity() {
        return $opacity;
    }

    public float set$opacity(float value) {
        if ((VFLG$opacity & 0x200) != 0) {
            restrictSet$(VFLG$opacity);
        }
        float old = $opacity;
        int flags = VFLG$opacity;
        VFLG$opacity |= 0x18;
        if (old != value || (flags & 0x10) == 0) {
            invalidate$opacity(97);
            $opacity = value;
            invalidate$opacity(94);
            onReplace$opacity(old, value);
        }
        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
        return $opacity;
    }

    public void invalidate$opacity(int phase) {
        int state = VFLG$opacity & 7;
        if ((state & phase) == state) {
            VFLG$opacity = (short) (VFLG$opacity & ~7 | phase >> 4);
            notifyDependents$(VOFF$opacity, phase & ~0x22);
        }
    }

    public void onReplace$opacity(float oldValue, float newValue) {
    }

    @Override
    public Object get$(int varNum) {
        return varNum == VOFF$opacity ? get$opacity() : super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$opacity) {
            set$opacity(((Number) value).floatValue());
        } else {
            super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$opacity) {
            invalidate$opacity(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$opacity) {
            return VFLG$opacity = (short) (VFLG$opacity & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    /** Translation, then the transforms in order: parent coordinates from this node's own. */
    private AffineTransform localTransform$() {
        AffineTransform t = AffineTransform.getTranslateInstance(floatSlot$(VOFF$translateX), floatSlot$(VOFF$translateY));
        Sequence<?> transforms = (Sequence<?>) slot$(VOFF$transforms);
        for (int i = 0; i < Sequences.size(transforms); i++) {
            t.concatenate(((Transform) transforms.get(i)).toAwt$());
        }
        return t;
    }

    /** Paints this node on g, whose coordinates are the parent's; an invisible node paints nothing. */
    public void paint$(Graphics2D g) {
        float opacity = get$opacity();
        if (opacity <= 0) {
            return;
        }
        Graphics2D local = (Graphics2D) g.create();
        try {
            local.transform(localTransform$());
            Node clip = (Node) slot$(VOFF$clip);
            // The clip node's own translation and transforms are not applied to its outline here
            // or in pick$, unlike JavaFX, where a clip node is placed by its own transforms in
            // this node's coordinates.
            if (clip != null) {
                local.clip(clip.outline$());
            }
            Composite composite = local.getComposite();
            float alpha = composite instanceof AlphaComposite ? ((AlphaComposite) composite).getAlpha() : 1;
            local.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha * Math.min(1, opacity)));
            // The effect slot is never read, so an effect such as an inner shadow draws nothing
            // here, unlike JavaFX, which renders a node's effect with its content.
            paintContent$(local);
        } finally {
            local.dispose();
        }
    }

    protected void paintContent$(Graphics2D g) {
    }

    /** The geometry of this node in its own coordinates; null for a node that has none. */
    protected Shape outline$() {
        return null;
    }

    /**
     * The click handler for a point in parent coordinates: that of the topmost painted node under
     * the point with a handler set on it or on an ancestor, or null. inherited is the nearest
     * ancestor's handler.
     */
    public Function1 pick$(Point2D point, Function1 inherited) {
        if (get$opacity() <= 0) {
            return null;
        }
        Function1 handler = slot$(VOFF$onMouseClicked) != null ? (Function1) slot$(VOFF$onMouseClicked) : inherited;
        try {
            Point2D local = localTransform$().inverseTransform(point, null);
            Node clip = (Node) slot$(VOFF$clip);
            if (clip != null && !clip.outline$().contains(local)) {
                return null;
            }
            return pickContent$(local, handler);
        } catch (NoninvertibleTransformException e) {
            return null;
        }
    }

    protected Function1 pickContent$(Point2D point, Function1 handler) {
        Shape outline = outline$();
        return handler != null && outline != null && outline.contains(point) ? handler : null;
    }
}
