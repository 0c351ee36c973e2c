// Stand-in for the JavaFX 1.x animation package: only the kinds of value a target holds.
package javafx.animation;

public class KeyValueTarget {
    public enum Type { FLOAT, INTEGER }
}
