/*
 * A segment open on three sides, each angle closing one: 0 closes left, 90 up, 180 right, 270
 * down; any other angle leaves all four open.
 */
package model;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class TSegment extends Segment implements FXObject {
    public TSegment() {
        this(false);
        initialize$(true);
    }

    public TSegment(boolean dummy) {
        super(dummy);
    }

    @Override
    @Public
    public boolean connectedUp() {
        return get$angle() != 90;
    }

    @Override
    @Public
    public boolean connectedRight() {
        return get$angle() != 180;
    }

    @Override
    @Public
    public boolean connectedDown() {
        return get$angle() != 270;
    }

    @Override
    @Public
    public boolean connectedLeft() {
        return get$angle() != 0;
    }
}
