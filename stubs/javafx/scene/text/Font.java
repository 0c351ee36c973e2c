// Stand-in for the JavaFX 1.x scene graph: a font family, weight and size. A family this machine
// lacks falls back to Java's logical Dialog font.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class Font extends FXBase implements FXObject {
    public static final int VOFF$size = 0;

    private String family = java.awt.Font.DIALOG;
    private FontWeight weight;

    public Font(boolean dummy) {
        super(dummy);
    }

    public int count$() {
        return 1;
    }

    public float set$size(float size) {
        return slotSet$(VOFF$size, size);
    }

    public static Font font(String family, FontWeight weight, float size) {
        Font font = new Font(false);
        font.initialize$(false);
        font.family = family;
        font.weight = weight;
        font.set$size(size);
        return font;
    }

    public java.awt.Font toAwt$() {
        float size = floatSlot$(VOFF$size);
        return new java.awt.Font(family, weight == null ? java.awt.Font.PLAIN : java.awt.Font.BOLD, 12)
                .deriveFont(size > 0 ? size : 12);
    }
}
