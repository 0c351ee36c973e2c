// Stand-in for the JavaFX 1.x scene graph: a solid colour; the named colours this code uses.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXObject;

import java.awt.geom.Rectangle2D;

public class Color extends Paint implements FXObject {
    /**
     * Only these ten colours exist here and all are opaque, unlike the public class, which has
     * many more named colours and functions such as rgb and web that build any colour with an
     * opacity.
     */
    private static final Color BLACK = new Color(0x000000);
    private static final Color WHITE = new Color(0xFFFFFF);
    private static final Color BLUE = new Color(0x0000FF);
    private static final Color RED = new Color(0xFF0000);
    private static final Color GRAY = new Color(0x808080);
    private static final Color LIGHTGRAY = new Color(0xD3D3D3);
    private static final Color DARKGRAY = new Color(0xA9A9A9);
    private static final Color AQUA = new Color(0x00FFFF);
    private static final Color AQUAMARINE = new Color(0x7FFFD4);
    private static final Color DARKCYAN = new Color(0x008B8B);

    private final java.awt.Color color;

    private Color(int rgb) {
        super(false);
        color = new java.awt.Color(rgb);
    }

    public java.awt.Color toAwt$(Rectangle2D bounds) {
        return color;
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$GRAY() {
        return GRAY;
    }

    public static Color get$LIGHTGRAY() {
        return LIGHTGRAY;
    }

    public static Color get$DARKGRAY() {
        return DARKGRAY;
    }

    public static Color get$AQUA() {
        return AQUA;
    }

    public static Color get$AQUAMARINE() {
        return AQUAMARINE;
    }

    public static Color get$DARKCYAN() {
        return DARKCYAN;
    }
}
