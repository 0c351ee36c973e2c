// Stand-in for the JavaFX 1.x runtime: a function of one argument, run as method number of its
// owner's invoke$ with the argument first.
package com.sun.javafx.functions;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

public class Function1<R, A> {
    private final FXBase owner;
    private final int number;

    public Function1(FXObject owner, int number) {
        this.owner = (FXBase) owner;
        this.number = number;
    }

    @SuppressWarnings("unchecked")
    public R invoke(A arg) {
        return (R) owner.invoke$(number, arg, null, null);
    }
}
