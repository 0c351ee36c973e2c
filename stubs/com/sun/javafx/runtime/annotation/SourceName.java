// Stand-in for the JavaFX 1.x runtime: names the source var a generated field stands for.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
