// Stand-in for the JavaFX 1.x scene graph: the event a click handler receives.
package javafx.scene.input;

public class MouseEvent {
}
