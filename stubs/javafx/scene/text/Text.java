// Stand-in for the JavaFX 1.x scene graph: text as a shape, its first baseline at (x, y); each
// '\n' starts a new line. Fill and stroke draw the glyph outlines.
package javafx.scene.text;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXObject;

import java.awt.font.FontRenderContext;
import java.awt.geom.Path2D;

import javafx.scene.shape.Shape;

/**
 * Keeps content as its own bound-capable variable, with flag bits driving set, invalidation and
 * dependent notice, while font, x and y sit in plain slots; outline$ lays each line's glyph
 * outline one line height below the last for Shape to fill and stroke.
 */
public class Text extends Shape implements FXObject {
    public static final int VOFF$font = Shape.VCNT$();
    public static final int VOFF$x = VOFF$font + 1;
    public static final int VOFF$y = VOFF$font + 2;
    public static final int VOFF$content = VOFF$font + 3;

    public short VFLG$content = 1;
    public String $content = "";

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$content + 1;
    }

    public static int DCNT$() {
        return Shape.DCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Font set$font(Font font) {
        return slotSet$(VOFF$font, font);
    }

    public float set$x(float value) {
        return slotSet$(VOFF$x, value);
    }

    public float set$y(float value) {
        return slotSet$(VOFF$y, value);
    }

    public String get$content() {
        return $content;
    }

    public String set$content(String value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        String old = $content;
        int flags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals(old, value) || (flags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(old, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            notifyDependents$(VOFF$content, phase & ~0x22);
        }
    }

    public void onReplace$content(String oldValue, String newValue) {
    }

    @Override
    public Object get$(int varNum) {
        return varNum == VOFF$content ? get$content() : super.get$(varNum);
    }

    @Override
    public void set$(int varNum, Object value) {
        if (varNum == VOFF$content) {
            set$content((String) value);
        } else {
            super.set$(varNum, value);
        }
    }

    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        if (varNum == VOFF$content) {
            invalidate$content(phase);
        } else {
            super.invalidate$(varNum, startPos, endPos, newLength, phase);
        }
    }

    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        if (varNum == VOFF$content) {
            return VFLG$content = (short) (VFLG$content & ~clearBits | setBits);
        }
        return super.varChangeBits$(varNum, clearBits, setBits);
    }

    @Override
    protected java.awt.Shape outline$() {
        Font font = (Font) slot$(VOFF$font);
        java.awt.Font awtFont = font != null ? font.toAwt$() : new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 12);
        FontRenderContext context = new FontRenderContext(null, true, true);
        String content = get$content();
        String[] lines = (content == null ? "" : content).split("\n", -1);
        Path2D.Float outline = new Path2D.Float();
        float lineHeight = awtFont.getLineMetrics("Hg", context).getHeight();
        for (int i = 0; i < lines.length; i++) {
            outline.append(awtFont.createGlyphVector(context, lines[i])
                    .getOutline(floatSlot$(VOFF$x), floatSlot$(VOFF$y) + i * lineHeight), false);
        }
        return outline;
    }
}
