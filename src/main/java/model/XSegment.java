/*
 * A segment that connects on all four sides whatever its angle, so rotating it changes no
 * connection answer.
 */
package model;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;

@Public
public class XSegment extends Segment implements FXObject {
    public XSegment() {
        this(false);
        initialize$(true);
    }

    public XSegment(boolean dummy) {
        super(dummy);
    }

    @Override
    @Public
    public boolean connectedUp() {
        // rotate still updates angle and notifies dependents; only these answers stay fixed.
        return true;
    }

    @Override
    @Public
    public boolean connectedRight() {
        return true;
    }

    @Override
    @Public
    public boolean connectedDown() {
        return true;
    }

    @Override
    @Public
    public boolean connectedLeft() {
        return true;
    }
}
