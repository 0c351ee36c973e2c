/*
 * A straight segment: angles that are multiples of 180, such as 0 or -180, connect up and down;
 * any other angle connects left and right.
 */
package model;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class ISegment extends Segment implements FXObject {
    public ISegment() {
        this(false);
        initialize$(true);
    }

    public ISegment(boolean dummy) {
        super(dummy);
    }

    @Override
    @Public
    public boolean connectedUp() {
        return get$angle() % 180 == 0;
    }

    @Override
    @Public
    public boolean connectedRight() {
        // Any angle that is not a multiple of 180, even 45, counts as horizontal.
        return get$angle() % 180 != 0;
    }

    @Override
    @Public
    public boolean connectedDown() {
        return get$angle() % 180 == 0;
    }

    @Override
    @Public
    public boolean connectedLeft() {
        return get$angle() % 180 != 0;
    }
}
