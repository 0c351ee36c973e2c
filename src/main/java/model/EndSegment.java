/*
 * A segment open on one side only, picked by angle: 0 down, 90 left, 180 up, 270 right; any other
 * angle connects nowhere.
 */
package model;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class EndSegment extends Segment implements FXObject {
    public EndSegment() {
        this(false);
        initialize$(true);
    }

    public EndSegment(boolean dummy) {
        super(dummy);
    }

    @Override
    @Public
    public boolean connectedUp() {
        return get$angle() == 180;
    }

    @Override
    @Public
    public boolean connectedRight() {
        return get$angle() == 270;
    }

    @Override
    @Public
    public boolean connectedDown() {
        return get$angle() == 0;
    }

    @Override
    @Public
    public boolean connectedLeft() {
        return get$angle() == 90;
    }
}
