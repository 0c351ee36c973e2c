/*
 * A segment that joins two neighbouring sides, picked by angle: 0 joins right and down, 90 down
 * and left, 180 left and up, 270 up and right.
 */
package model;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class CornerSegment extends Segment implements FXObject {
    public CornerSegment() {
        this(false);
        initialize$(true);
    }

    public CornerSegment(boolean dummy) {
        super(dummy);
    }

    @Override
    @Public
    public boolean connectedUp() {
        // Any angle outside these four values, such as 45, reports no connection on any side.
        return get$angle() == 180 || get$angle() == 270;
    }

    @Override
    @Public
    public boolean connectedRight() {
        return get$angle() == 0 || get$angle() == 270;
    }

    @Override
    @Public
    public boolean connectedDown() {
        return get$angle() == 0 || get$angle() == 90;
    }

    @Override
    @Public
    public boolean connectedLeft() {
        return get$angle() == 90 || get$angle() == 180;
    }
}
