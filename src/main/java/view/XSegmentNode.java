/*
 * Draws one grid segment as a JavaFX custom node and keeps its rotation and fill highlight in step
 * with a model Segment. create() builds a Group once. The Group holds shapes placed from the
 * segment's x and y times 45, a seed marker when isSeed holds, and a Rotate about the cell's
 * centre. The node copies segment.angle into a private angle var, and each new value starts a 200
 * ms Timeline on rAngle, which the Rotate follows through the builder's rotationAngle. Every var
 * has a short of flag bits, and the getters, setters and invalidate methods read and change these
 * bits to decide when a bound value is recomputed and when dependents are told.
 */
package view;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.FloatArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.Polygon;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;

import model.Segment;

/**
 * The six vars below are reached by name through their get$/set$ methods and by number through
 * get$, set$, invalidate$ and varChangeBits$. The numbers come from VCNT$(). Each var's state
 * lives in its VFLG$ short.
 */
@Public
public class XSegmentNode extends CustomNode implements FXObject {
    /**
     * Stays -1 until VCNT$() first runs, and then holds CustomNode's var count plus 6. The switch
     * statements below subtract this static field directly, so they rely on the constructor having
     * called VCNT$() first.
     */
    private static int VCNT$ = -1;
    /**
     * Var numbers of this class's six vars, placed right after the parent's. They read 0 until
     * VCNT$() assigns them, which the constructor makes sure happens before any instance is used.
     */
    public static int VOFF$segment;
    public static int VOFF$isSeed;
    public static int VOFF$XSegmentNode$gradV;
    public static int VOFF$XSegmentNode$gradH;
    public static int VOFF$angle;
    public static int VOFF$XSegmentNode$rAngle;
    /**
     * Per-var flag shorts. The low three bits hold the invalidation state: setters leave it at 1,
     * and the two invalidation phases set it to 6 and then 5. Other bits are tested elsewhere; for
     * example, 0x200 makes set$segment and set$isSeed call restrictSet$.
     */
    public short VFLG$segment = 1;
    public short VFLG$isSeed = 1;
    /**
     * 513 is 0x201: state 1 plus 0x200. Both gradients are given their values only by
     * applyDefaults$, and they have no setter.
     */
    public short VFLG$XSegmentNode$gradV = 513;
    public short VFLG$XSegmentNode$gradH = 513;
    /**
     * 833 is 0x341: state 1 plus 0x40, 0x100 and 0x200. Because 0x40 is set, invalidate$angle and
     * applyDefaults$ read angle eagerly. Because 0x100 is set, get$angle recomputes whenever the
     * state has bit 4 (states 4 to 7).
     */
    private short VFLG$angle = 833;
    /**
     * rAngle starts at state 1 without 0x200, and its setter does not test that bit, so any
     * caller, including the tween's pointer, can write it.
     */
    public short VFLG$XSegmentNode$rAngle = 1;
    /**
     * Model segment the shapes are placed from. null is accepted everywhere it is read: x, y and
     * angle then count as 0, and the shapes sit at the origin cell.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("segment")
    public Segment $segment;
    /**
     * Read once, in create(). When true, the grey disc, red ring and red X are added. A later
     * change neither adds nor removes them, because no dependency on isSeed is registered.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("isSeed")
    public boolean $isSeed;
    /**
     * Built once by applyDefaults$. Grey-white-grey, with its colour changing only along x. It
     * fills the vertical polygon and the top and bottom pipes.
     */
    @Def
    @ScriptPrivate
    @SourceName("gradV")
    public LinearGradient $XSegmentNode$gradV;
    /**
     * Same three stops as gradV, but the colour changes only along y. It fills the horizontal
     * polygon and the left and right pipes.
     */
    @Def
    @ScriptPrivate
    @SourceName("gradH")
    public LinearGradient $XSegmentNode$gradH;
    /**
     * Last committed copy of segment.angle, or 0 while segment is null. A commit with a new value,
     * and also the first commit, runs onReplace$angle and so starts a tween.
     */
    @ScriptPrivate
    @SourceName("angle")
    private int $angle;
    /**
     * Rotation shown on screen. The tween's KeyValue writes it through a FLOAT Pointer to
     * VOFF$XSegmentNode$rAngle, and SegmentGroup.rotationAngle reads it for the Rotate.
     */
    @ScriptPrivate
    @SourceName("rAngle")
    public float $XSegmentNode$rAngle;
    /**
     * Stays -1 until DCNT$() runs, and then holds CustomNode's dependency count plus 1.
     */
    private static int DCNT$ = -1;
    /**
     * Dependency number under which this node listens to the held segment's angle var. update$
     * recognises it as DCNT$ - 1.
     */
    public static int DEP$segment$angle;
    /**
     * Cached init maps, one per class of object built in this class. Each GETMAP$ method fills its
     * map on first use, except the VBarRectangle, HBarRectangle and BoundRotate maps, which those
     * local classes' static blocks fill.
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$scene$shape$Polygon;
    static short[] MAP$VBarRectangle;
    static short[] MAP$HBarRectangle;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$BoundRotate;
    static short[] MAP$javafx$scene$Group;

    /**
     * Numbers this class's vars after the parent's, on the first call only. Worked example: if
     * CustomNode.VCNT$() returned 40, count becomes 46 and the vars get 40 to 45 in declaration
     * order. The switches then see them as varNum - 46, from -6 for segment to -1 for rAngle.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = CustomNode.VCNT$() + 6;
            VOFF$segment = count - 6;
            VOFF$isSeed = count - 5;
            VOFF$XSegmentNode$gradV = count - 4;
            VOFF$XSegmentNode$gradH = count - 3;
            VOFF$angle = count - 2;
            VOFF$XSegmentNode$rAngle = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instance view of the same total, used by code that walks every var number of an object.
     */
    public int count$() {
        return VCNT$();
    }

    public Segment get$segment() {
        return $segment;
    }

    /**
     * Replaces the segment and propagates the change. The body runs when the reference differs or
     * on the first assignment, detected as bit 0x10 clear in the flags read before 0x18 was ORed
     * in. The two invalidate calls bracket the store, so dependents see phase 97 before it and
     * phase 94 after it. onReplace$segment then moves the angle dependency to the new segment.
     */
    public Segment set$segment(Segment newValue) {
        if ((VFLG$segment & 0x200) != 0) {
            restrictSet$(VFLG$segment);
        }
        Segment oldValue = $segment;
        int flags = VFLG$segment;
        VFLG$segment |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$segment(97);
            $segment = newValue;
            invalidate$segment(94);
            onReplace$segment(oldValue, newValue);
        }
        // The state returns to 1 even when nothing changed, while 0x18 stays set from above. Later
        // sets of the same reference therefore skip the body.
        VFLG$segment = (short) (VFLG$segment & ~7 | 1);
        return $segment;
    }

    /**
     * Acts only when the current state bits are a subset of the phase's low three bits. Trace:
     * state 1 with phase 97 (low bits 1) passes and becomes 97 >> 4 = 6. Phase 94 (low bits 6)
     * then passes and leaves 5. A repeated 97 while the state is 6 gives 6 & 1 = 0, so it does
     * nothing. Clearing 0x22 turns 97 into 65 and 94 into 92 before they go on.
     */
    public void invalidate$segment(int phase) {
        int state = VFLG$segment & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$segment = (short) (VFLG$segment & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$segment, phase);
            // angle is computed from segment.angle, so replacing the segment invalidates it here.
            // Changes of angle inside the same segment arrive through update$ instead.
            invalidate$angle(phase);
        }
    }

    public void onReplace$segment(Segment oldValue, Segment newValue) {
        // Moves this node's registration from the old segment's angle var to the new segment's,
        // under DEP$segment$angle. After this, update$ only hears about angle changes from the
        // segment currently held.
        FXBase.switchDependence$(this, oldValue, Segment.VOFF$angle, newValue, Segment.VOFF$angle,
                DEP$segment$angle);
    }

    /**
     * Plain field read; isSeed has no bound getter.
     */
    public boolean get$isSeed() {
        return $isSeed;
    }

    /**
     * Same protocol as set$segment: restrictSet$ when 0x200 is set, invalidation in phases 97 and
     * 94 around the store, and a final state of 1. Nothing in this class depends on isSeed, so
     * only dependents registered elsewhere hear the change.
     */
    public boolean set$isSeed(boolean newValue) {
        if ((VFLG$isSeed & 0x200) != 0) {
            restrictSet$(VFLG$isSeed);
        }
        boolean oldValue = $isSeed;
        int flags = VFLG$isSeed;
        VFLG$isSeed |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$isSeed(97);
            $isSeed = newValue;
            invalidate$isSeed(94);
            onReplace$isSeed(oldValue, newValue);
        }
        VFLG$isSeed = (short) (VFLG$isSeed & ~7 | 1);
        return $isSeed;
    }

    /**
     * Same subset test and state change as invalidate$segment. It has no derived var to pass the
     * phase on to.
     */
    public void invalidate$isSeed(int phase) {
        int state = VFLG$isSeed & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$isSeed = (short) (VFLG$isSeed & ~7 | phase >> 4);
            phase &= ~0x22;
            notifyDependents$(VOFF$isSeed, phase);
        }
    }

    /**
     * Empty hook; the setter calls it on every change.
     */
    public void onReplace$isSeed(boolean oldValue, boolean newValue) {}

    /**
     * Returns the field without computing anything. It is null until applyDefaults$ has run for
     * VOFF$XSegmentNode$gradV.
     */
    public LinearGradient get$XSegmentNode$gradV() {
        return $XSegmentNode$gradV;
    }

    /**
     * Returns the field as it stands. It is null until applyDefaults$ has run for
     * VOFF$XSegmentNode$gradH.
     */
    public LinearGradient get$XSegmentNode$gradH() {
        return $XSegmentNode$gradH;
    }

    // Bound to segment.angle; recomputed lazily when invalidated.
    private int get$angle() {
        // With both 0x10 and 0x8 clear, nothing is computed. Bit 0x400 records that a read
        // happened, and applyDefaults$ later tests it to decide whether to read the value eagerly.
        if ((VFLG$angle & 0x18) == 0) {
            VFLG$angle |= 0x400;
        } else if ((VFLG$angle & 0x104) == 260) {
            int flags = VFLG$angle;
            // flags keeps the pre-read bits. They are needed both for the restore below and for
            // the first-commit test on bit 0x10.
            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
            int newValue = get$segment() != null ? get$segment().get$angle() : 0;
            VFLG$angle |= 0x200;
            // In state 6, while phase 97 is still under way, 6 & 5 gives 4. The fresh value is
            // returned without being stored, and the flags are put back so a later read
            // recomputes. In state 5 the result is 5, and the code falls through to commit.
            if ((VFLG$angle & 5) == 4) {
                VFLG$angle = (short) flags;
                return newValue;
            }
            int oldValue = $angle;
            // 0x19 sets state 1 and both 0x8 and 0x10. After this, reads return the stored field
            // until the next invalidation.
            VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
            // Runs onReplace$angle on a real change, and also on the first commit even when the
            // value is unchanged, because the saved flags lack 0x10 then. Example: a segment whose
            // angle is 0 still starts a tween, to 360, on its first evaluation.
            if (oldValue != newValue || (flags & 0x10) == 0) {
                $angle = newValue;
                onReplace$angle(oldValue, newValue);
            }
        }
        return $angle;
    }

    /**
     * Applies the same subset test and state update as invalidate$segment. It also returns early
     * in a phase carrying 8 while segment's state is 4 or 6, and it reads angle at once when 0x40
     * is set. That eager read, in the second phase (92 has bit 8, 65 does not), turns a change of
     * segment.angle directly into a tween.
     */
    private void invalidate$angle(int phase) {
        int state = VFLG$angle & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            if ((phase & 8) == 8 && (VFLG$segment & 5) == 4) {
                return;
            }
            VFLG$angle = (short) (VFLG$angle & ~7 | phase >> 4);
            phase &= ~0x22;
            if ((phase & 8) == 8 && (VFLG$angle & 0x40) == 64) {
                get$angle();
            }
        }
    }

    // Animates rAngle to the new angle over 200 ms; an angle of 0 is animated as a full turn (360).
    private void onReplace$angle(int oldV, int newV) {
        // One-var holder for the tween's target. The KeyValue reads value back through invoke$
        // with function number 0. newV is captured from the enclosing method.
        @com.sun.javafx.runtime.annotation.Package
        final class AngleTween extends FXBase implements FXObject {
            private static int VCNT$ = 1;
            public static final int VOFF$value = 0;
            public short VFLG$value = 33;
            @ScriptPrivate
            @SourceName("value")
            public int $value;
            /**
             * Base function number for this class. The KeyValue's Function0 is created with FCNT$
             * + 0, which is 0, and invoke$ answers 0 with $value.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 1;
            }

            public int count$() {
                return 1;
            }

            /**
             * Only value has a default here. Its flags get 0x10, with 0x18 cleared otherwise, and
             * the field keeps whatever was assigned. varTestBits$(varNum, 56, 8) lets this run
             * only when, among bits 0x38, just 8 is set.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$value:
                            VFLG$value = (short) (VFLG$value & ~0x18 | 0x10);
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /**
             * Entry point for the Function0 handed to the KeyValue. Number 0 returns the int
             * boxed; any other number goes to FXBase.
             */
            @Override
            public Object invoke$(int number, Object arg1, Object arg2, Object[] args) {
                switch (number) {
                    case 0:
                        return $value;
                    default:
                        return super.invoke$(number, arg1, arg2, args);
                }
            }

            public static int FCNT$() {
                return 1;
            }

            /**
             * Var access by number for the single var, value.
             */
            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$value:
                        return $value;
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Flag update for value: clears clearBits, sets setBits and returns the new short
             * widened to int.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case VOFF$value:
                        return VFLG$value = (short) (VFLG$value & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * Runs initialize$(false) after the boolean constructor; doit is then called on the
             * resulting instance.
             */
            public AngleTween() {
                this(false);
                initialize$(false);
            }

            public AngleTween(boolean dummy) {
                super(dummy);
            }

            /**
             * Fixes the target value, resets rAngle when it ended on 360, and then builds and
             * plays a Timeline. The Timeline has one KeyFrame at 200 ms holding one KeyValue aimed
             * at rAngle.
             */
            @ScriptPrivate
            public void doit() {
                // Clearing 0x38 and setting 8 lets the applyDefaults$ call below pass its
                // varTestBits$ test and set 0x10 for value.
                VFLG$value = (short) (VFLG$value & ~0x38 | 8);
                applyDefaults$(VOFF$value);
                // Angle 0 is animated toward 360 rather than 0. Example: from rAngle 270, a new
                // angle of 0 carries the rotation on to 360, a quarter turn, instead of three
                // quarters back to 0.
                if (newV == 0) {
                    $value = 360;
                } else {
                    $value = newV;
                }
                // A tween to 360 leaves rAngle at 360, which shows the same orientation as 0.
                // Resetting it makes a following angle of 90 animate from 0 up to 90 instead of
                // from 360 down to 90.
                if (XSegmentNode.this.get$XSegmentNode$rAngle() == 360.0F) {
                    XSegmentNode.this.set$XSegmentNode$rAngle(0.0F);
                }
                // Timeline, KeyFrame and KeyValue are each built the same way: constructed with
                // (true), then initVars$, the listed vars marked, one loop over all var numbers,
                // and finally complete$. Every shape below follows this order.
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyFrame keyFrame = new KeyFrame(true);
                keyFrame.initVars$();
                ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyValue keyValue = new KeyValue(true);
                keyValue.initVars$();
                // value and target are marked with 8 before the loop. Inside the loop each var
                // number also gets bit 8 before its value or default is applied.
                keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                int keyValueCount = keyValue.count$();
                // keyValueMap[i] gives the position, counted from 1, of var i in the list passed
                // to makeInitMap$ (value, then target). Vars outside that list take the default
                // branch.
                short[] keyValueMap = XSegmentNode.GETMAP$javafx$animation$KeyValue();
                for (int i = 0; i < keyValueCount; i++) {
                    keyValue.varChangeBits$(i, 0, 8);
                    switch (keyValueMap[i]) {
                        case 1:
                            {
                                // The value is a Function0 over this AngleTween rather than a
                                // number. Reads of it go through invoke$ number 0 and yield
                                // $value: newV, or 360 for an angle of 0.
                                keyValue.set$value(new Function0(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                // FLOAT pointer to this node's rAngle var. The timeline writes the
                                // animated value through it.
                                keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, XSegmentNode.this,
                                        XSegmentNode.VOFF$XSegmentNode$rAngle));
                                break;
                            }
                        default:
                            keyValue.applyDefaults$(i);
                            break;
                    }
                }
                keyValue.complete$();
                keyValues.add(keyValue);
                // time is a plain var marked with 8. values is a sequence var, marked with 136, as
                // every sequence var set in this class is.
                keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                int keyFrameCount = keyFrame.count$();
                short[] keyFrameMap = XSegmentNode.GETMAP$javafx$animation$KeyFrame();
                for (int i = 0; i < keyFrameCount; i++) {
                    keyFrame.varChangeBits$(i, 0, 8);
                    switch (keyFrameMap[i]) {
                        case 1:
                            {
                                // Length of every rotation tween.
                                keyFrame.set$time(Duration.valueOf(200.0));
                                break;
                            }
                        case 2:
                            {
                                Sequences.set(keyFrame, KeyFrame.VOFF$values, keyValues);
                                break;
                            }
                        default:
                            keyFrame.applyDefaults$(i);
                            break;
                    }
                }
                keyFrame.complete$();
                keyFrames.add(keyFrame);
                // Only keyFrames is set on the Timeline, so instead of an init map the loop
                // compares each var number with VOFF$keyFrames.
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                int keyFramesOffset = Timeline.VOFF$keyFrames;
                for (int i = 0; i < timelineCount; i++) {
                    timeline.varChangeBits$(i, 0, 8);
                    if (i == keyFramesOffset) {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                    } else {
                        timeline.applyDefaults$(i);
                    }
                }
                timeline.complete$();
                // Starts the animation. doit returns right after, so onReplace$angle and the
                // get$angle that called it finish before rAngle changes.
                timeline.play();
            }
        }
        // A new AngleTween, Timeline, KeyFrame and KeyValue are built for every committed angle.
        new AngleTween().doit();
    }

    public float get$XSegmentNode$rAngle() {
        return $XSegmentNode$rAngle;
    }

    /**
     * Unlike set$segment, there is no 0x200 check and no onReplace hook. A write equal to the
     * current value is skipped after the first one, so a repeated tween value notifies nobody.
     */
    public float set$XSegmentNode$rAngle(float newValue) {
        float oldValue = $XSegmentNode$rAngle;
        int flags = VFLG$XSegmentNode$rAngle;
        VFLG$XSegmentNode$rAngle |= 0x18;
        if (oldValue != newValue || (flags & 0x10) == 0) {
            invalidate$XSegmentNode$rAngle(97);
            $XSegmentNode$rAngle = newValue;
            invalidate$XSegmentNode$rAngle(94);
        }
        VFLG$XSegmentNode$rAngle = (short) (VFLG$XSegmentNode$rAngle & ~7 | 1);
        return $XSegmentNode$rAngle;
    }

    /**
     * Path of a change from here: notifyDependents$ reaches SegmentGroup.update$ under DEP$rAngle.
     * That invalidates rotationAngle, whose own notification reaches BoundRotate.update$, which
     * invalidates the Rotate's angle.
     */
    public void invalidate$XSegmentNode$rAngle(int phase) {
        int state = VFLG$XSegmentNode$rAngle & 7;
        boolean wasInvalid = (state & phase) == state;
        if (wasInvalid) {
            VFLG$XSegmentNode$rAngle = (short) (VFLG$XSegmentNode$rAngle & ~7 | phase >> 4);
            phase &= ~0x22;
            // rotationAngle in SegmentGroup depends on this var, so each step of the tween reaches
            // the rotation.
            notifyDependents$(VOFF$XSegmentNode$rAngle, phase);
        }
    }

    /**
     * Supplies initial values when varTestBits$(varNum, 56, 8) holds, that is, when among bits
     * 0x38 only 8 is set.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            // varNum - VCNT$ maps gradV to -4, gradH to -3 and angle to -2. segment, isSeed and
            // rAngle get no default here and go to CustomNode.
            switch (varNum - VCNT$) {
                case -4:
                    {
                        // Three stops, grey at 0, white at 0.5 and grey at 1, so the colour is
                        // lightest halfway along the gradient line and darkest at both ends.
                        LinearGradient gradV = new LinearGradient(true);
                        gradV.initVars$();
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop firstStop = new Stop(true);
                        firstStop.initVars$();
                        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int firstCount = firstStop.count$();
                        // Each Stop gets its own pass over the Stop map: case 1 is color and case
                        // 2 is offset, in the order given to GETMAP$javafx$scene$paint$Stop.
                        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < firstCount; i++) {
                            firstStop.varChangeBits$(i, 0, 8);
                            switch (firstMap[i]) {
                                case 1:
                                    {
                                        firstStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        firstStop.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    firstStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        firstStop.complete$();
                        stops.add(firstStop);
                        Stop middleStop = new Stop(true);
                        middleStop.initVars$();
                        middleStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        middleStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int middleCount = middleStop.count$();
                        short[] middleMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < middleCount; i++) {
                            middleStop.varChangeBits$(i, 0, 8);
                            switch (middleMap[i]) {
                                case 1:
                                    {
                                        middleStop.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        middleStop.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    middleStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        middleStop.complete$();
                        stops.add(middleStop);
                        Stop lastStop = new Stop(true);
                        lastStop.initVars$();
                        lastStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        lastStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int lastCount = lastStop.count$();
                        short[] lastMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < lastCount; i++) {
                            lastStop.varChangeBits$(i, 0, 8);
                            switch (lastMap[i]) {
                                case 1:
                                    {
                                        lastStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        lastStop.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    lastStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        lastStop.complete$();
                        stops.add(lastStop);
                        // startX 0 to endX 1, with startY and endY both 0, so the colour varies
                        // along x only.
                        gradV.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                        // stops is a sequence var, so it is marked with 136 rather than 8.
                        gradV.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                        int gradientCount = gradV.count$();
                        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
                        for (int i = 0; i < gradientCount; i++) {
                            gradV.varChangeBits$(i, 0, 8);
                            switch (gradientMap[i]) {
                                case 1:
                                    {
                                        gradV.set$startX(0.0F);
                                        break;
                                    }
                                case 2:
                                    {
                                        gradV.set$startY(0.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        gradV.set$endX(1.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        gradV.set$endY(0.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        Sequences.set(gradV, LinearGradient.VOFF$stops, stops);
                                        break;
                                    }
                                default:
                                    gradV.applyDefaults$(i);
                                    break;
                            }
                        }
                        gradV.complete$();
                        // Stored straight into the field, with no invalidation or notification;
                        // readers see null before this runs.
                        $XSegmentNode$gradV = gradV;
                        return;
                    }
                case -3:
                    {
                        // Same stops as gradV. The line runs from y 0 to y 1 at x 0, so the colour
                        // varies along y only.
                        LinearGradient gradH = new LinearGradient(true);
                        gradH.initVars$();
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop firstStop = new Stop(true);
                        firstStop.initVars$();
                        firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int firstCount = firstStop.count$();
                        short[] firstMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < firstCount; i++) {
                            firstStop.varChangeBits$(i, 0, 8);
                            switch (firstMap[i]) {
                                case 1:
                                    {
                                        firstStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        firstStop.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    firstStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        firstStop.complete$();
                        stops.add(firstStop);
                        Stop middleStop = new Stop(true);
                        middleStop.initVars$();
                        middleStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        middleStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int middleCount = middleStop.count$();
                        short[] middleMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < middleCount; i++) {
                            middleStop.varChangeBits$(i, 0, 8);
                            switch (middleMap[i]) {
                                case 1:
                                    {
                                        middleStop.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        middleStop.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    middleStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        middleStop.complete$();
                        stops.add(middleStop);
                        Stop lastStop = new Stop(true);
                        lastStop.initVars$();
                        lastStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        lastStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int lastCount = lastStop.count$();
                        short[] lastMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < lastCount; i++) {
                            lastStop.varChangeBits$(i, 0, 8);
                            switch (lastMap[i]) {
                                case 1:
                                    {
                                        lastStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        lastStop.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    lastStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        lastStop.complete$();
                        stops.add(lastStop);
                        gradH.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                        int gradientCount = gradH.count$();
                        short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
                        for (int i = 0; i < gradientCount; i++) {
                            gradH.varChangeBits$(i, 0, 8);
                            switch (gradientMap[i]) {
                                case 1:
                                    {
                                        gradH.set$startX(0.0F);
                                        break;
                                    }
                                case 2:
                                    {
                                        gradH.set$startY(0.0F);
                                        break;
                                    }
                                case 3:
                                    {
                                        gradH.set$endX(0.0F);
                                        break;
                                    }
                                case 4:
                                    {
                                        gradH.set$endY(1.0F);
                                        break;
                                    }
                                case 5:
                                    {
                                        Sequences.set(gradH, LinearGradient.VOFF$stops, stops);
                                        break;
                                    }
                                default:
                                    gradH.applyDefaults$(i);
                                    break;
                            }
                        }
                        gradH.complete$();
                        // Stored directly, like gradV, with no notification.
                        $XSegmentNode$gradH = gradH;
                        return;
                    }
                // angle's default is its bound value. Invalidating with 65 and then 92 moves its
                // state 1 → 4 → 5. The second call carries 8 and reads angle eagerly through 0x40,
                // and that first commit runs onReplace$angle. Each new node therefore starts one
                // tween, from rAngle 0 to its segment's angle, or to 360 when that angle is 0.
                case -2:
                    invalidate$angle(65);
                    invalidate$angle(92);
                    // 0x400 (an earlier read) or 0x40 triggers one more read. After the commit
                    // above the state is 1, so this read returns the stored value without a second
                    // tween.
                    if ((VFLG$angle & 0x440) != 0) {
                        get$angle();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Numbers dependencies after CustomNode's, adding one. Worked example: if CustomNode.DCNT$()
     * returned 7, DCNT$ becomes 8 and DEP$segment$angle becomes 7, which update$ sees as depNum -
     * DCNT$ = -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int count = DCNT$ = CustomNode.DCNT$() + 1;
            DEP$segment$angle = count - 1;
        }
        return DCNT$;
    }

    /**
     * Invalidates angle only when the notifier is the segment held now. A notification from any
     * other object returns false, so a replaced segment cannot move this node.
     */
    @Override
    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength, int phase) {
        switch (depNum - DCNT$) {
            case -1:
                if (instance == $segment) {
                    invalidate$angle(phase);
                    return true;
                }
                return false;
            default:
                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Boxed read by var number. angle goes through get$angle, so a read here can recompute it and,
     * on a commit, start a tween.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -6:
                return get$segment();
            case -5:
                return get$isSeed();
            case -4:
                return get$XSegmentNode$gradV();
            case -3:
                return get$XSegmentNode$gradH();
            case -2:
                return get$angle();
            case -1:
                return get$XSegmentNode$rAngle();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Write by var number. segment, isSeed and rAngle go through their setters, with Util
     * converting the boxed value. angle is written straight to its field without touching flags or
     * dependents. The gradients have no case and go to CustomNode.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -6:
                {
                    set$segment((Segment) value);
                    return;
                }
            case -5:
                {
                    set$isSeed(Util.objectToBoolean(value));
                    return;
                }
            case -2:
                $angle = Util.objectToInt(value);
                return;
            case -1:
                {
                    set$XSegmentNode$rAngle(Util.objectToFloat(value));
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Routes invalidation by var number. The gradients have no case and fall through to the
     * parent.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -6:
                invalidate$segment(phase);
                return;
            case -5:
                invalidate$isSeed(phase);
                return;
            case -2:
                invalidate$angle(phase);
                return;
            case -1:
                invalidate$XSegmentNode$rAngle(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears clearBits, then sets setBits in the var's flag short, and returns the result widened
     * to int. Example: clearBits -1 with setBits 8 leaves exactly 8, which is how the builders
     * mark the vars they are about to fill.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum - VCNT$) {
            case -6:
                return VFLG$segment = (short) (VFLG$segment & ~clearBits | setBits);
            case -5:
                return VFLG$isSeed = (short) (VFLG$isSeed & ~clearBits | setBits);
            case -4:
                return VFLG$XSegmentNode$gradV = (short) (VFLG$XSegmentNode$gradV & ~clearBits | setBits);
            case -3:
                return VFLG$XSegmentNode$gradH = (short) (VFLG$XSegmentNode$gradH & ~clearBits | setBits);
            case -2:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits | setBits);
            case -1:
                return VFLG$XSegmentNode$rAngle = (short) (VFLG$XSegmentNode$rAngle & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Public constructor: the boolean constructor, then initialize$(true).
     */
    public XSegmentNode() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() and DCNT$() so the static counts and offsets are set before any switch
     * subtracts VCNT$ or DCNT$.
     */
    public XSegmentNode(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }

    /**
     * Builds the node's content each time it is called. Positions and sizes are read from the
     * segment once, as plain values. Only the bars' opacity and the rotation stay bound, through
     * the SegmentGroup helper.
     */
    @Protected
    public Node create() {
        // Builder and binding holder for the content. c collects the children in drawing order,
        // and boundSegment follows this node's segment. Both opacities follow boundSegment.filled,
        // and rotationAngle follows rAngle. doit builds the Group; the bars and the Rotate bind to
        // this instance's vars.
        @com.sun.javafx.runtime.annotation.Package
        final class SegmentGroup extends FXBase implements FXObject {
            private static int VCNT$ = 5;
            public static final int VOFF$c = 0;
            public static final int VOFF$boundSegment = 1;
            public static final int VOFF$vBarOpacity = 2;
            public static final int VOFF$hBarOpacity = 3;
            public static final int VOFF$rotationAngle = 4;
            /**
             * c starts at 161 (0xA1). The other four start at 781 (0x30D), state 5 with 0x8, 0x100
             * and 0x200, so their first read takes the recompute branch.
             */
            public short VFLG$c = 161;
            private short VFLG$boundSegment = 781;
            public short VFLG$vBarOpacity = 781;
            public short VFLG$hBarOpacity = 781;
            public short VFLG$rotationAngle = 781;
            /**
             * Starts as the shared empty sequence. Each insert in doit assigns a new sequence to
             * this field.
             */
            @ScriptPrivate
            @SourceName("c")
            public Sequence<? extends Node> $c = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("_$A")
            private Segment $boundSegment;
            @ScriptPrivate
            @SourceName("$opacity$ol$0")
            public float $vBarOpacity;
            @ScriptPrivate
            @SourceName("$opacity$ol$1")
            public float $hBarOpacity;
            @ScriptPrivate
            @SourceName("$angle$ol$2")
            public float $rotationAngle;
            /**
             * Three fixed dependency numbers: 0 for this node's segment, 1 for its rAngle, and 2
             * for filled on the held segment.
             */
            private static int DCNT$ = 3;
            public static final int DEP$boundSegment$filled = 2;
            public static final int DEP$segment = 0;
            public static final int DEP$rAngle = 1;

            public static int VCNT$() {
                return 5;
            }

            public int count$() {
                return 5;
            }

            public Sequence<? extends Node> get$c() {
                return $c;
            }

            /**
             * Same lazy recompute as XSegmentNode.get$angle, reading this node's segment. A commit
             * runs onReplace$boundSegment, and so does the first commit even when the segment is
             * null.
             */
            private Segment get$boundSegment() {
                if ((VFLG$boundSegment & 0x18) == 0) {
                    VFLG$boundSegment |= 0x400;
                } else if ((VFLG$boundSegment & 0x104) == 260) {
                    int flags = VFLG$boundSegment;
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~0x18 | 0);
                    Segment newValue = XSegmentNode.this.get$segment();
                    VFLG$boundSegment |= 0x200;
                    if ((VFLG$boundSegment & 5) == 4) {
                        VFLG$boundSegment = (short) flags;
                        return newValue;
                    }
                    Segment oldValue = $boundSegment;
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~7 | 0x19);
                    if (oldValue != newValue || (flags & 0x10) == 0) {
                        $boundSegment = newValue;
                        onReplace$boundSegment(oldValue, newValue);
                    }
                }
                return $boundSegment;
            }

            /**
             * After notifying, it invalidates both opacities directly, since each is computed from
             * boundSegment.
             */
            private void invalidate$boundSegment(int phase) {
                int state = VFLG$boundSegment & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$boundSegment, phase);
                    invalidate$vBarOpacity(phase);
                    invalidate$hBarOpacity(phase);
                }
            }

            /**
             * Moves the registration on filled from the old segment to the new one under
             * DEP$boundSegment$filled, so update$ hears filled changes only from the segment held
             * now.
             */
            private void onReplace$boundSegment(Segment oldValue, Segment newValue) {
                FXBase.switchDependence$(this, oldValue, Segment.VOFF$filled, newValue, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
                FXBase.switchDependence$(this, oldValue, Segment.VOFF$filled, newValue, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
            }

            /**
             * 0.7 when the held segment exists and is filled; otherwise 0, including a null
             * segment. Unlike the angle getter, it stores on every commit without a change test
             * and has no onReplace hook.
             */
            public float get$vBarOpacity() {
                if ((VFLG$vBarOpacity & 0x18) == 0) {
                    VFLG$vBarOpacity |= 0x400;
                } else if ((VFLG$vBarOpacity & 0x104) == 260) {
                    int flags = VFLG$vBarOpacity;
                    VFLG$vBarOpacity = (short) (VFLG$vBarOpacity & ~0x18 | 0);
                    float opacity;
                    if (get$boundSegment() != null && get$boundSegment().get$filled()) {
                        opacity = 0.7F;
                    } else {
                        opacity = 0.0F;
                    }
                    float newValue = opacity;
                    VFLG$vBarOpacity |= 0x200;
                    if ((VFLG$vBarOpacity & 5) == 4) {
                        VFLG$vBarOpacity = (short) flags;
                        return newValue;
                    }
                    VFLG$vBarOpacity = (short) (VFLG$vBarOpacity & ~7 | 0x19);
                    $vBarOpacity = newValue;
                }
                return $vBarOpacity;
            }

            /**
             * In a phase carrying 8 it stops while boundSegment's state is 4 or 6. Otherwise it
             * updates the state and notifies the VBarRectangle, whose update$ invalidates its
             * opacity.
             */
            public void invalidate$vBarOpacity(int phase) {
                int state = VFLG$vBarOpacity & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8 && (VFLG$boundSegment & 5) == 4) {
                        return;
                    }
                    VFLG$vBarOpacity = (short) (VFLG$vBarOpacity & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$vBarOpacity, phase);
                }
            }

            /**
             * Same value as vBarOpacity; each of the two bars binds to its own copy.
             */
            public float get$hBarOpacity() {
                if ((VFLG$hBarOpacity & 0x18) == 0) {
                    VFLG$hBarOpacity |= 0x400;
                } else if ((VFLG$hBarOpacity & 0x104) == 260) {
                    int flags = VFLG$hBarOpacity;
                    VFLG$hBarOpacity = (short) (VFLG$hBarOpacity & ~0x18 | 0);
                    float opacity;
                    if (get$boundSegment() != null && get$boundSegment().get$filled()) {
                        opacity = 0.7F;
                    } else {
                        opacity = 0.0F;
                    }
                    float newValue = opacity;
                    VFLG$hBarOpacity |= 0x200;
                    if ((VFLG$hBarOpacity & 5) == 4) {
                        VFLG$hBarOpacity = (short) flags;
                        return newValue;
                    }
                    VFLG$hBarOpacity = (short) (VFLG$hBarOpacity & ~7 | 0x19);
                    $hBarOpacity = newValue;
                }
                return $hBarOpacity;
            }

            /**
             * Same guard as invalidate$vBarOpacity. The notification here reaches the
             * HBarRectangle.
             */
            public void invalidate$hBarOpacity(int phase) {
                int state = VFLG$hBarOpacity & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    if ((phase & 8) == 8 && (VFLG$boundSegment & 5) == 4) {
                        return;
                    }
                    VFLG$hBarOpacity = (short) (VFLG$hBarOpacity & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$hBarOpacity, phase);
                }
            }

            /**
             * Copies rAngle unchanged on recompute. Example: rAngle 45 reaches the Rotate as 45
             * degrees.
             */
            public float get$rotationAngle() {
                if ((VFLG$rotationAngle & 0x18) == 0) {
                    VFLG$rotationAngle |= 0x400;
                } else if ((VFLG$rotationAngle & 0x104) == 260) {
                    int flags = VFLG$rotationAngle;
                    VFLG$rotationAngle = (short) (VFLG$rotationAngle & ~0x18 | 0);
                    float newValue = XSegmentNode.this.get$XSegmentNode$rAngle();
                    VFLG$rotationAngle |= 0x200;
                    if ((VFLG$rotationAngle & 5) == 4) {
                        VFLG$rotationAngle = (short) flags;
                        return newValue;
                    }
                    VFLG$rotationAngle = (short) (VFLG$rotationAngle & ~7 | 0x19);
                    $rotationAngle = newValue;
                }
                return $rotationAngle;
            }

            /**
             * Has no phase-8 guard, unlike the opacity invalidators. It notifies the BoundRotate
             * registered on VOFF$rotationAngle.
             */
            public void invalidate$rotationAngle(int phase) {
                int state = VFLG$rotationAngle & 7;
                boolean wasInvalid = (state & phase) == state;
                if (wasInvalid) {
                    VFLG$rotationAngle = (short) (VFLG$rotationAngle & ~7 | phase >> 4);
                    phase &= ~0x22;
                    notifyDependents$(VOFF$rotationAngle, phase);
                }
            }

            /**
             * Only c has a default here: the shared empty sequence, passed through
             * Sequences.incrementSharing.
             */
            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    switch (varNum) {
                        case VOFF$c:
                            $c = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
                            return;
                        default:
                            super.applyDefaults$(varNum);
                            break;
                    }
                }
            }

            /**
             * Registers with this XSegmentNode for segment (DEP$segment) and rAngle (DEP$rAngle).
             * Without these two calls, neither the opacities nor the rotation would follow later
             * changes.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(XSegmentNode.this, XSegmentNode.VOFF$segment, this, DEP$segment);
                FXBase.addDependent$(XSegmentNode.this, XSegmentNode.VOFF$XSegmentNode$rAngle, this, DEP$rAngle);
            }

            public static int DCNT$() {
                return 3;
            }

            /**
             * Dispatches on the fixed dependency numbers. Each case checks that the notifier is
             * the expected object; on a mismatch it breaks out and returns false.
             */
            @Override
            public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                    int phase) {
                switch (depNum) {
                    case DEP$segment:
                        if (instance == XSegmentNode.this) {
                            invalidate$boundSegment(phase);
                            return true;
                        }
                        break;
                    case DEP$rAngle:
                        if (instance == XSegmentNode.this) {
                            invalidate$rotationAngle(phase);
                            return true;
                        }
                        break;
                    case DEP$boundSegment$filled:
                        if (instance == $boundSegment) {
                            invalidate$vBarOpacity(phase);
                            invalidate$hBarOpacity(phase);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                }
                return false;
            }

            /**
             * Var access by number. Reading one of the bound vars may recompute it.
             */
            @Override
            public Object get$(int varNum) {
                switch (varNum) {
                    case VOFF$c:
                        return get$c();
                    case VOFF$boundSegment:
                        return get$boundSegment();
                    case VOFF$vBarOpacity:
                        return get$vBarOpacity();
                    case VOFF$hBarOpacity:
                        return get$hBarOpacity();
                    case VOFF$rotationAngle:
                        return get$rotationAngle();
                    default:
                        return super.get$(varNum);
                }
            }

            /**
             * Writes fields directly, bypassing flags and notification. c has no case and goes to
             * FXBase.
             */
            @Override
            public void set$(int varNum, Object value) {
                switch (varNum) {
                    case VOFF$boundSegment:
                        $boundSegment = (Segment) value;
                        return;
                    case VOFF$vBarOpacity:
                        $vBarOpacity = Util.objectToFloat(value);
                        return;
                    case VOFF$hBarOpacity:
                        $hBarOpacity = Util.objectToFloat(value);
                        return;
                    case VOFF$rotationAngle:
                        $rotationAngle = Util.objectToFloat(value);
                        return;
                    default:
                        super.set$(varNum, value);
                        return;
                }
            }

            /**
             * Routes invalidation by var number. c has no case and falls to FXBase.
             */
            @Override
            public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
                switch (varNum) {
                    case VOFF$boundSegment:
                        invalidate$boundSegment(phase);
                        return;
                    case VOFF$vBarOpacity:
                        invalidate$vBarOpacity(phase);
                        return;
                    case VOFF$hBarOpacity:
                        invalidate$hBarOpacity(phase);
                        return;
                    case VOFF$rotationAngle:
                        invalidate$rotationAngle(phase);
                        return;
                    default:
                        super.invalidate$(varNum, startPos, endPos, newLength, phase);
                        return;
                }
            }

            /**
             * Flag update by var number, using the same clear-then-set rule as
             * XSegmentNode.varChangeBits$.
             */
            @Override
            public int varChangeBits$(int varNum, int clearBits, int setBits) {
                switch (varNum) {
                    case VOFF$c:
                        return VFLG$c = (short) (VFLG$c & ~clearBits | setBits);
                    case VOFF$boundSegment:
                        return VFLG$boundSegment = (short) (VFLG$boundSegment & ~clearBits | setBits);
                    case VOFF$vBarOpacity:
                        return VFLG$vBarOpacity = (short) (VFLG$vBarOpacity & ~clearBits | setBits);
                    case VOFF$hBarOpacity:
                        return VFLG$hBarOpacity = (short) (VFLG$hBarOpacity & ~clearBits | setBits);
                    case VOFF$rotationAngle:
                        return VFLG$rotationAngle = (short) (VFLG$rotationAngle & ~clearBits | setBits);
                    default:
                        return super.varChangeBits$(varNum, clearBits, setBits);
                }
            }

            /**
             * Public constructor: the boolean constructor, then initialize$(false).
             */
            public SegmentGroup() {
                this(false);
                initialize$(false);
            }

            public SegmentGroup(boolean dummy) {
                super(dummy);
            }

            /**
             * Adds children in this order: horizontal polygon, vertical polygon, vertical bar,
             * horizontal bar, the four pipes, then the seed marker. It wraps them in a Group with
             * the Rotate. Later children are drawn over earlier ones, so the bars cover the
             * polygons where they overlap.
             */
            @ScriptPrivate
            public Group doit() {
                // Marks c with 8 so applyDefaults$ resets it to the empty sequence before the
                // first insert.
                VFLG$c = (short) (VFLG$c & ~0x38 | 8);
                applyDefaults$(VOFF$c);
                // Eight vertices relative to (x*45, y*45): (0,15), (0,30), (15,30), (30,15),
                // (45,15), (45,30), (30,30), (15,15). The band spans the full 45 width between y
                // offsets 15 and 30, with a slanted middle section.
                Polygon polygonH = new Polygon(true);
                polygonH.initVars$();
                FloatArraySequence pointsH = new FloatArraySequence(16);
                // Example: for a segment at x 2, y 1 the first vertex is (90, 60). With a null
                // segment every point uses 0 for x and y.
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 45);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 45);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsH.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                // points is marked with 136 as a sequence var and fill with 8. The loop then fills
                // them from the Polygon map, points as case 1 and fill as case 2.
                polygonH.varChangeBits$(Polygon.VOFF$points, -1, 136);
                polygonH.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int polygonHCount = polygonH.count$();
                short[] polygonHMap = XSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < polygonHCount; i++) {
                    polygonH.varChangeBits$(i, 0, 8);
                    switch (polygonHMap[i]) {
                        case 1:
                            {
                                Sequences.set(polygonH, Polygon.VOFF$points, (Sequence) pointsH);
                                break;
                            }
                        case 2:
                            {
                                // gradH varies along y, across the short side of this horizontal
                                // band.
                                polygonH.set$fill(XSegmentNode.this.get$XSegmentNode$gradH());
                                break;
                            }
                        default:
                            polygonH.applyDefaults$(i);
                            break;
                    }
                }
                polygonH.complete$();
                // Sequences.insert without a position appends, so each child lands after the ones
                // before it.
                $c = Sequences.insert(get$c(), polygonH);
                // The first polygon with x and y swapped: (15,0), (30,0), (30,15), (15,30),
                // (15,45), (30,45), (30,30), (15,15). It spans the full height between x offsets
                // 15 and 30.
                Polygon polygonV = new Polygon(true);
                polygonV.initVars$();
                FloatArraySequence pointsV = new FloatArraySequence(16);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 45);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 45);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                pointsV.add((XSegmentNode.this.get$segment() != null ? XSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                polygonV.varChangeBits$(Polygon.VOFF$points, -1, 136);
                polygonV.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int polygonVCount = polygonV.count$();
                short[] polygonVMap = XSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < polygonVCount; i++) {
                    polygonV.varChangeBits$(i, 0, 8);
                    switch (polygonVMap[i]) {
                        case 1:
                            {
                                Sequences.set(polygonV, Polygon.VOFF$points, (Sequence) pointsV);
                                break;
                            }
                        case 2:
                            {
                                // gradV varies along x, across the short side of this vertical
                                // band.
                                polygonV.set$fill(XSegmentNode.this.get$XSegmentNode$gradV());
                                break;
                            }
                        default:
                            polygonV.applyDefaults$(i);
                            break;
                    }
                }
                polygonV.complete$();
                $c = Sequences.insert(get$c(), polygonV);
                // The rectangle is inserted into this snapshot of c, taken before vBarOpacity is
                // defaulted, rather than into a fresh read of c.
                Sequence contentBeforeVerticalBar = get$c();
                // vBarOpacity gets its default only if it has not been given a value yet (flags
                // read 8 under 0x18). This happens before the rectangle binds to it.
                if ((VFLG$vBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$vBarOpacity);
                }
                // Rectangle whose opacity is bound to whether the segment is filled.
                @ScriptPrivate
                final class VBarRectangle extends Rectangle implements FXObject {
                    /**
                     * Numbers one dependency after Rectangle's. DCNT$() sets DEP$vBarOpacity to
                     * Rectangle.DCNT$(), and update$ recognises it as depNum - DCNT$ = -1.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$vBarOpacity;

                    static {
                        // Fills XSegmentNode.MAP$VBarRectangle when this class is initialised, at
                        // the latest at the first new VBarRectangle below. GETMAP$VBarRectangle
                        // only returns the field, so it must not be called before that.
                        XSegmentNode.MAP$VBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    /**
                     * Bound getter: recomputes from SegmentGroup.vBarOpacity when invalidated. A
                     * RuntimeException during that read is passed to ErrorHandler.bindException,
                     * and the opacity falls back to 0.
                     */
                    public float get$opacity() {
                        if ((VFLG$opacity & 0x18) == 0) {
                            VFLG$opacity |= 0x400;
                        } else if ((VFLG$opacity & 0x104) == 260) {
                            int flags = VFLG$opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = SegmentGroup.this.get$vBarOpacity();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$opacity |= 0x200;
                            // As in the outer getters, a read in state 6 gets the fresh value
                            // without storing it.
                            if ((VFLG$opacity & 5) == 4) {
                                VFLG$opacity = (short) flags;
                                return newValue;
                            }
                            float oldValue = $opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $opacity = newValue;
                                onReplace$opacity(oldValue, newValue);
                            }
                        }
                        return $opacity;
                    }

                    /**
                     * Calls restrictSet$ on every call, then sets 0x200 and runs the two-phase
                     * invalidation around the store. The final state is 1, as in the outer
                     * setters.
                     */
                    public float set$opacity(float newValue) {
                        restrictSet$(VFLG$opacity);
                        VFLG$opacity |= 0x200;
                        float oldValue = $opacity;
                        int flags = VFLG$opacity;
                        VFLG$opacity |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$opacity(97);
                            $opacity = newValue;
                            invalidate$opacity(94);
                            onReplace$opacity(oldValue, newValue);
                        }
                        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                        return $opacity;
                    }

                    /**
                     * Opacity's default is its binding. Invalidating with 65 and then 92 moves the
                     * state 1 → 4 → 5, and if 0x40 or 0x400 is set the value is read at once, so
                     * the first opacity already reflects vBarOpacity.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$opacity == varNum) {
                                invalidate$opacity(65);
                                invalidate$opacity(92);
                                if ((VFLG$opacity & 0x440) != 0) {
                                    get$opacity();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Listens to SegmentGroup var 2 (vBarOpacity) under DEP$vBarOpacity, the
                        // number appended after Rectangle's own dependencies.
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$vBarOpacity, this, DEP$vBarOpacity);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$vBarOpacity = count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Returns true only for a notification from the enclosing SegmentGroup under
                     * this class's own dependency number. Other numbers go to Rectangle.
                     */
                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        switch (depNum - DCNT$) {
                            case -1:
                                if (instance == SegmentGroup.this) {
                                    invalidate$opacity(phase);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                        }
                    }

                    public VBarRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Keeps only bit 0x40 of the opacity flags Rectangle set and replaces the rest
                     * with 0x301: state 1 plus 0x100, which the bound getter needs to recompute,
                     * and 0x200.
                     */
                    public VBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                // Built like the other shapes. opacity is not in the map, so the loop's default
                // branch calls applyDefaults$ for it, and that installs the binding.
                VBarRectangle verticalBar = new VBarRectangle(true);
                verticalBar.initVars$();
                // x, y, width, height and fill are marked with 8 before the loop. The map from the
                // static block lists them in that order as cases 1 to 5.
                verticalBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                verticalBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                verticalBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                verticalBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                verticalBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int verticalBarCount = verticalBar.count$();
                short[] verticalBarMap = XSegmentNode.GETMAP$VBarRectangle();
                for (int i = 0; i < verticalBarCount; i++) {
                    verticalBar.varChangeBits$(i, 0, 8);
                    switch (verticalBarMap[i]) {
                        case 1:
                            {
                                // A bar 5 wide and 45 tall at x offset 20, centred on 22.5 in the
                                // cell. Example: segment x 2 gives x 110.
                                verticalBar.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
                                break;
                            }
                        case 2:
                            {
                                verticalBar.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                break;
                            }
                        case 3:
                            {
                                verticalBar.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                verticalBar.set$height(45.0F);
                                break;
                            }
                        case 5:
                            {
                                verticalBar.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            verticalBar.applyDefaults$(i);
                            break;
                    }
                }
                verticalBar.complete$();
                // The bar goes after both polygons, so it is drawn over them.
                $c = Sequences.insert(contentBeforeVerticalBar, verticalBar);
                // As with the vertical bar, c is captured and hBarOpacity is defaulted before the
                // HBarRectangle binds to it.
                Sequence contentBeforeHorizontalBar = get$c();
                if ((VFLG$hBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$hBarOpacity);
                }
                // Same as the rectangle above, but bound to hBarOpacity and listening to
                // SegmentGroup var 3.
                @ScriptPrivate
                final class HBarRectangle extends Rectangle implements FXObject {
                    /**
                     * Its dependency number equals VBarRectangle's, Rectangle.DCNT$(). The two
                     * bars are still told apart because each registers on a different SegmentGroup
                     * var.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$hBarOpacity;

                    static {
                        // Fills MAP$HBarRectangle at class initialisation, which
                        // GETMAP$HBarRectangle depends on having happened.
                        XSegmentNode.MAP$HBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    /**
                     * Same bound-getter rule as the first bar: reads hBarOpacity, and falls back to
                     * 0 after passing a RuntimeException to ErrorHandler.bindException.
                     */
                    public float get$opacity() {
                        if ((VFLG$opacity & 0x18) == 0) {
                            VFLG$opacity |= 0x400;
                        } else if ((VFLG$opacity & 0x104) == 260) {
                            int flags = VFLG$opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = SegmentGroup.this.get$hBarOpacity();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$opacity |= 0x200;
                            if ((VFLG$opacity & 5) == 4) {
                                VFLG$opacity = (short) flags;
                                return newValue;
                            }
                            float oldValue = $opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $opacity = newValue;
                                onReplace$opacity(oldValue, newValue);
                            }
                        }
                        return $opacity;
                    }

                    /**
                     * Identical to VBarRectangle.set$opacity: restrictSet$ unconditionally,
                     * two-phase invalidation, then state 1.
                     */
                    public float set$opacity(float newValue) {
                        restrictSet$(VFLG$opacity);
                        VFLG$opacity |= 0x200;
                        float oldValue = $opacity;
                        int flags = VFLG$opacity;
                        VFLG$opacity |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$opacity(97);
                            $opacity = newValue;
                            invalidate$opacity(94);
                            onReplace$opacity(oldValue, newValue);
                        }
                        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                        return $opacity;
                    }

                    /**
                     * Installs the hBarOpacity binding through the same 65/92 invalidation and
                     * eager read as the vertical bar.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Node.VOFF$opacity == varNum) {
                                invalidate$opacity(65);
                                invalidate$opacity(92);
                                if ((VFLG$opacity & 0x440) != 0) {
                                    get$opacity();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$hBarOpacity, this, DEP$hBarOpacity);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$hBarOpacity = count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Accepts only the enclosing SegmentGroup under DEP$hBarOpacity. Other
                     * dependency numbers go to Rectangle.
                     */
                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        switch (depNum - DCNT$) {
                            case -1:
                                if (instance == SegmentGroup.this) {
                                    invalidate$opacity(phase);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                        }
                    }

                    public HBarRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Same flag reset as the vertical bar: 0x40 kept, state 1 with 0x100 and
                     * 0x200.
                     */
                    public HBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                // Horizontal bar at x offset 0 and y offset 20, 45 wide and 5 tall. It crosses the
                // vertical bar in the square from 20 to 25 on both axes.
                HBarRectangle horizontalBar = new HBarRectangle(true);
                horizontalBar.initVars$();
                horizontalBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                horizontalBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                horizontalBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                horizontalBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                horizontalBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int horizontalBarCount = horizontalBar.count$();
                short[] horizontalBarMap = XSegmentNode.GETMAP$HBarRectangle();
                for (int i = 0; i < horizontalBarCount; i++) {
                    horizontalBar.varChangeBits$(i, 0, 8);
                    switch (horizontalBarMap[i]) {
                        case 1:
                            {
                                horizontalBar.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                break;
                            }
                        case 2:
                            {
                                // Example: segment y 3 gives y 155.
                                horizontalBar.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 20);
                                break;
                            }
                        case 3:
                            {
                                horizontalBar.set$width(45.0F);
                                break;
                            }
                        case 4:
                            {
                                horizontalBar.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                horizontalBar.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            horizontalBar.applyDefaults$(i);
                            break;
                    }
                }
                horizontalBar.complete$();
                // Appended after the vertical bar, so the horizontal bar is drawn over it where
                // they cross.
                $c = Sequences.insert(contentBeforeHorizontalBar, horizontalBar);
                // The four pipes are 19 by 5 or 5 by 19 with a 0.5 black stroke, each 5 in from
                // one edge: top at (13, 5), left at (5, 13), bottom at (13, 35) and right at (35,
                // 13). Each spans 13 to 32 along its edge, centred on 22.5.
                Rectangle topPipe = new Rectangle(true);
                topPipe.initVars$();
                topPipe.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                topPipe.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                topPipe.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                topPipe.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                topPipe.varChangeBits$(Shape.VOFF$fill, -1, 8);
                // strokeWidth and stroke are marked here. The Rectangle map lists them as cases 6
                // and 7.
                topPipe.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                topPipe.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int topPipeCount = topPipe.count$();
                // Shared Rectangle map: x, y, width, height, fill, strokeWidth and stroke as cases
                // 1 to 7. GETMAP$javafx$scene$shape$Rectangle builds it on first use.
                short[] topPipeMap = XSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < topPipeCount; i++) {
                    topPipe.varChangeBits$(i, 0, 8);
                    switch (topPipeMap[i]) {
                        case 1:
                            {
                                topPipe.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 13);
                                break;
                            }
                        case 2:
                            {
                                topPipe.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 5);
                                break;
                            }
                        case 3:
                            {
                                topPipe.set$width(19.0F);
                                break;
                            }
                        case 4:
                            {
                                topPipe.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                // The top and bottom pipes take gradV; the left and right pipes
                                // take gradH.
                                topPipe.set$fill(XSegmentNode.this.get$XSegmentNode$gradV());
                                break;
                            }
                        case 6:
                            {
                                topPipe.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                topPipe.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            topPipe.applyDefaults$(i);
                            break;
                    }
                }
                topPipe.complete$();
                $c = Sequences.insert(get$c(), topPipe);
                // Example for a segment at (1, 0): the left pipe sits at (50, 13), 5 wide and 19
                // tall.
                Rectangle leftPipe = new Rectangle(true);
                leftPipe.initVars$();
                leftPipe.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                leftPipe.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                leftPipe.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                leftPipe.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                leftPipe.varChangeBits$(Shape.VOFF$fill, -1, 8);
                leftPipe.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                leftPipe.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int leftPipeCount = leftPipe.count$();
                short[] leftPipeMap = XSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < leftPipeCount; i++) {
                    leftPipe.varChangeBits$(i, 0, 8);
                    switch (leftPipeMap[i]) {
                        case 1:
                            {
                                leftPipe.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 5);
                                break;
                            }
                        case 2:
                            {
                                leftPipe.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 13);
                                break;
                            }
                        case 3:
                            {
                                leftPipe.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                leftPipe.set$height(19.0F);
                                break;
                            }
                        case 5:
                            {
                                leftPipe.set$fill(XSegmentNode.this.get$XSegmentNode$gradH());
                                break;
                            }
                        case 6:
                            {
                                leftPipe.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                leftPipe.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            leftPipe.applyDefaults$(i);
                            break;
                    }
                }
                leftPipe.complete$();
                $c = Sequences.insert(get$c(), leftPipe);
                // Same size as the top pipe, 30 lower at y offset 35, so it ends 5 short of the
                // cell's lower edge at 45.
                Rectangle bottomPipe = new Rectangle(true);
                bottomPipe.initVars$();
                bottomPipe.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                bottomPipe.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                bottomPipe.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                bottomPipe.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                bottomPipe.varChangeBits$(Shape.VOFF$fill, -1, 8);
                bottomPipe.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                bottomPipe.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int bottomPipeCount = bottomPipe.count$();
                short[] bottomPipeMap = XSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < bottomPipeCount; i++) {
                    bottomPipe.varChangeBits$(i, 0, 8);
                    switch (bottomPipeMap[i]) {
                        case 1:
                            {
                                bottomPipe.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 13);
                                break;
                            }
                        case 2:
                            {
                                bottomPipe.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 35);
                                break;
                            }
                        case 3:
                            {
                                bottomPipe.set$width(19.0F);
                                break;
                            }
                        case 4:
                            {
                                bottomPipe.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                bottomPipe.set$fill(XSegmentNode.this.get$XSegmentNode$gradV());
                                break;
                            }
                        case 6:
                            {
                                bottomPipe.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                bottomPipe.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            bottomPipe.applyDefaults$(i);
                            break;
                    }
                }
                bottomPipe.complete$();
                $c = Sequences.insert(get$c(), bottomPipe);
                // Mirrors the left pipe at x offset 35, ending 5 short of the right edge.
                Rectangle rightPipe = new Rectangle(true);
                rightPipe.initVars$();
                rightPipe.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                rightPipe.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                rightPipe.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                rightPipe.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                rightPipe.varChangeBits$(Shape.VOFF$fill, -1, 8);
                rightPipe.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                rightPipe.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int rightPipeCount = rightPipe.count$();
                short[] rightPipeMap = XSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < rightPipeCount; i++) {
                    rightPipe.varChangeBits$(i, 0, 8);
                    switch (rightPipeMap[i]) {
                        case 1:
                            {
                                rightPipe.set$x((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 35);
                                break;
                            }
                        case 2:
                            {
                                rightPipe.set$y((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 13);
                                break;
                            }
                        case 3:
                            {
                                rightPipe.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                rightPipe.set$height(19.0F);
                                break;
                            }
                        case 5:
                            {
                                rightPipe.set$fill(XSegmentNode.this.get$XSegmentNode$gradH());
                                break;
                            }
                        case 6:
                            {
                                rightPipe.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                rightPipe.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            rightPipe.applyDefaults$(i);
                            break;
                    }
                }
                rightPipe.complete$();
                $c = Sequences.insert(get$c(), rightPipe);
                // The marker is added only if isSeed is true at this moment. Added last, it is
                // drawn over the pipes and bars.
                if (XSegmentNode.this.get$isSeed()) {
                    // Light grey disc of radius 7.5 with a 2-wide grey stroke, centred at x*45 +
                    // 22.5 and y*45 + 22.5.
                    Circle seedDot = new Circle(true);
                    seedDot.initVars$();
                    seedDot.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    int seedDotCount = seedDot.count$();
                    short[] seedDotMap = XSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < seedDotCount; i++) {
                        seedDot.varChangeBits$(i, 0, 8);
                        switch (seedDotMap[i]) {
                            case 1:
                                {
                                    // Example: a segment at (0, 2) gives a centre of (22.5,
                                    // 112.5).
                                    seedDot.set$centerX(22.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedDot.set$centerY(22.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    seedDot.set$radius(7.5F);
                                    break;
                                }
                            case 4:
                                {
                                    seedDot.set$fill(Color.get$LIGHTGRAY());
                                    break;
                                }
                            case 5:
                                {
                                    seedDot.set$stroke(Color.get$GRAY());
                                    break;
                                }
                            case 6:
                                {
                                    seedDot.set$strokeWidth(2.0F);
                                    break;
                                }
                            default:
                                seedDot.applyDefaults$(i);
                                break;
                        }
                    }
                    seedDot.complete$();
                    $c = Sequences.insert(get$c(), seedDot);
                    // Red ring of radius 15 around the same centre. fill is set to null so only
                    // the 3-wide stroke shows and the disc stays visible inside.
                    Circle seedRing = new Circle(true);
                    seedRing.initVars$();
                    seedRing.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int seedRingCount = seedRing.count$();
                    short[] seedRingMap = XSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < seedRingCount; i++) {
                        seedRing.varChangeBits$(i, 0, 8);
                        switch (seedRingMap[i]) {
                            case 1:
                                {
                                    seedRing.set$centerX(22.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedRing.set$centerY(22.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    seedRing.set$radius(15.0F);
                                    break;
                                }
                            case 4:
                                {
                                    seedRing.set$fill(null);
                                    break;
                                }
                            case 5:
                                {
                                    seedRing.set$stroke(Color.get$RED());
                                    break;
                                }
                            case 6:
                                {
                                    seedRing.set$strokeWidth(3.0F);
                                    break;
                                }
                            default:
                                seedRing.applyDefaults$(i);
                                break;
                        }
                    }
                    seedRing.complete$();
                    $c = Sequences.insert(get$c(), seedRing);
                    // Diagonal from (11.5, 11.5) to (33.5, 33.5), 11 either side of the centre.
                    // With the next line it forms a red X over the disc and ring.
                    Line crossLineA = new Line(true);
                    crossLineA.initVars$();
                    crossLineA.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLineA.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLineA.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLineA.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLineA.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLineA.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int crossLineACount = crossLineA.count$();
                    short[] crossLineAMap = XSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < crossLineACount; i++) {
                        crossLineA.varChangeBits$(i, 0, 8);
                        switch (crossLineAMap[i]) {
                            case 1:
                                {
                                    crossLineA.set$startX(11.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLineA.set$startY(11.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLineA.set$endX(33.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLineA.set$endY(33.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 5:
                                {
                                    crossLineA.set$strokeWidth(2.0F);
                                    break;
                                }
                            case 6:
                                {
                                    crossLineA.set$stroke(Color.get$RED());
                                    break;
                                }
                            default:
                                crossLineA.applyDefaults$(i);
                                break;
                        }
                    }
                    crossLineA.complete$();
                    $c = Sequences.insert(get$c(), crossLineA);
                    // The other diagonal, from (11.5, 33.5) to (33.5, 11.5).
                    Line crossLineB = new Line(true);
                    crossLineB.initVars$();
                    crossLineB.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLineB.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLineB.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLineB.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLineB.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLineB.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int crossLineBCount = crossLineB.count$();
                    short[] crossLineBMap = XSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < crossLineBCount; i++) {
                        crossLineB.varChangeBits$(i, 0, 8);
                        switch (crossLineBMap[i]) {
                            case 1:
                                {
                                    crossLineB.set$startX(11.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLineB.set$startY(33.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLineB.set$endX(33.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLineB.set$endY(11.5F + (XSegmentNode.this.get$segment() != null
                                            ? XSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 5:
                                {
                                    crossLineB.set$strokeWidth(2.0F);
                                    break;
                                }
                            case 6:
                                {
                                    crossLineB.set$stroke(Color.get$RED());
                                    break;
                                }
                            default:
                                crossLineB.applyDefaults$(i);
                                break;
                        }
                    }
                    crossLineB.complete$();
                    $c = Sequences.insert(get$c(), crossLineB);
                }
                // The Group gets c as content and a one-element transforms sequence holding the
                // BoundRotate.
                Group group = new Group(true);
                group.initVars$();
                // Filled before the Group's loop, which hands it over with Sequences.set.
                ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                // rotationAngle is defaulted before the rotation binds to it, in the same way as
                // the opacities.
                if ((VFLG$rotationAngle & 0x18) == 8) {
                    applyDefaults$(VOFF$rotationAngle);
                }
                // Rotation whose angle is bound to rAngle.
                @ScriptPrivate
                final class BoundRotate extends Rotate implements FXObject {
                    /**
                     * One dependency number after Rotate's. update$ sees it as depNum - DCNT$ =
                     * -1.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$rotationAngle;

                    static {
                        // Fills MAP$BoundRotate with pivotX and pivotY as cases 1 and 2.
                        // GETMAP$BoundRotate returns this field and is read only after the new
                        // BoundRotate below.
                        XSegmentNode.MAP$BoundRotate = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$pivotX, VOFF$pivotY});
                    }

                    /**
                     * Bound getter reading rotationAngle. A RuntimeException during the read is
                     * passed to ErrorHandler.bindException and the angle becomes 0. onReplace$angle
                     * runs only on change or on first evaluation.
                     */
                    public float get$angle() {
                        if ((VFLG$angle & 0x18) == 0) {
                            VFLG$angle |= 0x400;
                        } else if ((VFLG$angle & 0x104) == 260) {
                            int flags = VFLG$angle;
                            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
                            float newValue;
                            try {
                                newValue = SegmentGroup.this.get$rotationAngle();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                newValue = 0.0F;
                            }
                            VFLG$angle |= 0x200;
                            // As in the other bound getters, a read in state 6 returns the fresh
                            // angle without storing it or running onReplace$angle.
                            if ((VFLG$angle & 5) == 4) {
                                VFLG$angle = (short) flags;
                                return newValue;
                            }
                            float oldValue = $angle;
                            VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
                            if (oldValue != newValue || (flags & 0x10) == 0) {
                                $angle = newValue;
                                onReplace$angle(oldValue, newValue);
                            }
                        }
                        return $angle;
                    }

                    public float set$angle(float newValue) {
                        // restrictSet$ is called unconditionally because angle is bound to
                        // rotationAngle.
                        restrictSet$(VFLG$angle);
                        VFLG$angle |= 0x200;
                        float oldValue = $angle;
                        int flags = VFLG$angle;
                        VFLG$angle |= 0x18;
                        if (oldValue != newValue || (flags & 0x10) == 0) {
                            invalidate$angle(97);
                            $angle = newValue;
                            invalidate$angle(94);
                            onReplace$angle(oldValue, newValue);
                        }
                        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
                        return $angle;
                    }

                    /**
                     * Installs the rotationAngle binding. 65 then 92 move the state 1 → 4 → 5, and
                     * with 0x40 or 0x400 set the angle is read at once, so the first rotation
                     * equals rotationAngle.
                     */
                    @Override
                    public void applyDefaults$(int varNum) {
                        if (varTestBits$(varNum, 56, 8)) {
                            if (Rotate.VOFF$angle == varNum) {
                                invalidate$angle(65);
                                invalidate$angle(92);
                                if ((VFLG$angle & 0x440) != 0) {
                                    get$angle();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Listens to SegmentGroup var 4 (rotationAngle) under DEP$rotationAngle,
                        // appended after Rotate's own dependency numbers.
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$rotationAngle, this,
                                DEP$rotationAngle);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int count = DCNT$ = Rotate.DCNT$() + 1;
                            DEP$rotationAngle = count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Accepts only the enclosing SegmentGroup under DEP$rotationAngle. Other
                     * dependency numbers go to Rotate.
                     */
                    @Override
                    public boolean update$(FXObject instance, int depNum, int startPos, int endPos, int newLength,
                            int phase) {
                        switch (depNum - DCNT$) {
                            case -1:
                                if (instance == SegmentGroup.this) {
                                    invalidate$angle(phase);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance, depNum, startPos, endPos, newLength, phase);
                        }
                    }

                    public BoundRotate() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * Same flag reset as the bars, applied to angle: 0x40 kept, state 1 with 0x100
                     * and 0x200.
                     */
                    public BoundRotate(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$angle = (short) (VFLG$angle & 0x40 | 0x301);
                    }
                }
                // Pivot at the cell centre, so the drawing turns in place. Example: segment (3, 2)
                // gives a pivot of (157.5, 112.5). angle falls to the loop's default branch, which
                // installs the binding.
                BoundRotate rotate = new BoundRotate(true);
                rotate.initVars$();
                rotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
                rotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
                int rotateCount = rotate.count$();
                short[] rotateMap = XSegmentNode.GETMAP$BoundRotate();
                for (int i = 0; i < rotateCount; i++) {
                    rotate.varChangeBits$(i, 0, 8);
                    switch (rotateMap[i]) {
                        case 1:
                            {
                                rotate.set$pivotX((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$x() : 0) * 45 + 22.5F);
                                break;
                            }
                        case 2:
                            {
                                rotate.set$pivotY((XSegmentNode.this.get$segment() != null
                                        ? XSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
                                break;
                            }
                        default:
                            rotate.applyDefaults$(i);
                            break;
                    }
                }
                rotate.complete$();
                transforms.add(rotate);
                // content and transforms are sequence vars, so both are marked with 136.
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                group.varChangeBits$(Node.VOFF$transforms, -1, 136);
                int groupCount = group.count$();
                short[] groupMap = XSegmentNode.GETMAP$javafx$scene$Group();
                for (int i = 0; i < groupCount; i++) {
                    group.varChangeBits$(i, 0, 8);
                    switch (groupMap[i]) {
                        case 1:
                            {
                                // Hands over c as it stands after the last insert.
                                Sequences.set(group, Group.VOFF$content, get$c());
                                break;
                            }
                        case 2:
                            {
                                Sequences.set(group, Node.VOFF$transforms, transforms);
                                break;
                            }
                        default:
                            group.applyDefaults$(i);
                            break;
                    }
                }
                // complete$ finishes the Group before it is returned as the node's content.
                group.complete$();
                return group;
            }
        }
        // Each call builds a fresh SegmentGroup, with its own bindings, and returns its Group.
        return new SegmentGroup().doit();
    }

    /**
     * Built once and cached. The list order, color then offset, defines cases 1 and 2 in the stop
     * loops.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * startX, startY, endX, endY and stops become cases 1 to 5 in applyDefaults$.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
                ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * value then target become cases 1 and 2 in AngleTween.doit.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
                new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
    }

    /**
     * time then values become cases 1 and 2 for the tween's KeyFrame.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * points then fill become cases 1 and 2 for both polygons.
     */
    public static short[] GETMAP$javafx$scene$shape$Polygon() {
        return MAP$javafx$scene$shape$Polygon == null
                ? (MAP$javafx$scene$shape$Polygon = FXBase.makeInitMap$(Polygon.VCNT$(),
                new int[]{Polygon.VOFF$points, Polygon.VOFF$fill})) : MAP$javafx$scene$shape$Polygon;
    }

    /**
     * Returns the field filled by VBarRectangle's static block; it is null until that class is
     * initialised.
     */
    public static short[] GETMAP$VBarRectangle() {
        return MAP$VBarRectangle;
    }

    /**
     * Returns the field filled by HBarRectangle's static block; it is null until that class is
     * initialised.
     */
    public static short[] GETMAP$HBarRectangle() {
        return MAP$HBarRectangle;
    }

    /**
     * Shared by all four pipes, with the same order as their varChangeBits$ marks.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill, Rectangle.VOFF$strokeWidth, Rectangle.VOFF$stroke}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * The order is centerX, centerY, radius, fill, stroke, strokeWidth: stroke comes before
     * strokeWidth, unlike the Rectangle map, so case 5 is stroke here.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                Circle.VOFF$stroke, Circle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Circle;
    }

    /**
     * startX, startY, endX, endY, strokeWidth and stroke become cases 1 to 6 for both diagonals.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$strokeWidth,
                Line.VOFF$stroke})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * Returns the field filled by BoundRotate's static block; it is null until that class is
     * initialised.
     */
    public static short[] GETMAP$BoundRotate() {
        return MAP$BoundRotate;
    }

    /**
     * content then transforms become cases 1 and 2 in the Group's loop.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$transforms})) : MAP$javafx$scene$Group;
    }
}
