// Stand-in for the JavaFX 1.x runtime: the marker type of every object the runtime binds.
package com.sun.javafx.runtime;

public interface FXObject {
}
