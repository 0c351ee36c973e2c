// Stand-in for the JavaFX 1.x runtime: a marker the generated code puts on its members.
package com.sun.javafx.runtime.annotation;

public @interface ScriptPrivate {
}
