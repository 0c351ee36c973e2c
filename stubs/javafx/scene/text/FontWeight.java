// Stand-in for the JavaFX 1.x scene graph: font weights.
package javafx.scene.text;

public enum FontWeight {
    EXTRA_BOLD
}
