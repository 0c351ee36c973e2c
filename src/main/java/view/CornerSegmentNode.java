/*
 * Builds and animates the on-screen tile for one segment of a grid model: an L-shaped pair of
 * gradient strips with two blue bars, two edge rectangles and an optional seed marker. The class
 * keeps six variables in the JavaFX Script runtime's slot scheme: segment and isSeed are set from
 * outside, gradV and gradH are built in applyDefaults$, angle is a lazily computed copy of the
 * segment's angle, and rAngle is the rotation actually shown. When angle changes, onReplace$angle
 * plays a 200 ms timeline that writes rAngle step by step. create() builds a Group through a
 * SegmentGroup helper whose bound values tie the bars' opacity to the segment's filled flag and a
 * Rotate to rAngle. The constructor must compute the slot and dependency offsets (VCNT$, DCNT$)
 * before any dispatcher or helper uses them.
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
 * Custom node for one segment. Its own six slots follow CustomNode's, so get$, set$, invalidate$,
 * varChangeBits$ and applyDefaults$ subtract VCNT$ and switch on -6 to -1, passing every other
 * slot number to the superclass. Each variable has a VFLG$ short whose bits are updated together
 * by its setter, lazy getter and invalidator.
 */
@Public
public class CornerSegmentNode extends CustomNode implements FXObject {
    /**
     * Total slot count, -1 until VCNT$() first runs; the dispatchers read this field directly
     * rather than calling VCNT$(), so they rely on the constructor having called it.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets of the six variables; as static ints they stay 0 until VCNT$() assigns them,
     * and SegmentGroup and RotateAnimator read VOFF$segment and VOFF$CornerSegmentNode$rAngle only
     * after the constructor has done so.
     */
    public static int VOFF$segment;
    public static int VOFF$isSeed;
    public static int VOFF$CornerSegmentNode$gradV;
    public static int VOFF$CornerSegmentNode$gradH;
    public static int VOFF$angle;
    public static int VOFF$CornerSegmentNode$rAngle;
    /**
     * Initial flag words: segment, isSeed and rAngle start at 1, with state 1 in the low three
     * bits and no 0x10, so the first write through their setters runs even when it repeats the
     * current value. gradV and gradH start at 513 (0x201), which includes bit 0x200, the bit the
     * setters test before calling restrictSet$.
     */
    public short VFLG$segment = 1;
    public short VFLG$isSeed = 1;
    public short VFLG$CornerSegmentNode$gradV = 513;
    public short VFLG$CornerSegmentNode$gradH = 513;
    /**
     * 833 is 0x341: state 1, bit 0x40 that lets invalidate$angle read angle eagerly, and bit 0x100
     * that get$angle needs together with state bit 0x4 before it recomputes from the segment.
     */
    private short VFLG$angle = 833;
    public short VFLG$CornerSegmentNode$rAngle = 1;
    /** Field representing variable 'segment' */
    @PublicInitable
    @ScriptPrivate
    @SourceName("segment")
    public Segment $segment;
    /** Field representing variable 'isSeed' */
    @PublicInitable
    @ScriptPrivate
    @SourceName("isSeed")
    public boolean $isSeed;
    /** Field representing variable 'gradV' */
    @Def
    @ScriptPrivate
    @SourceName("gradV")
    public LinearGradient $CornerSegmentNode$gradV;
    /** Field representing variable 'gradH' */
    @Def
    @ScriptPrivate
    @SourceName("gradH")
    public LinearGradient $CornerSegmentNode$gradH;
    /** Field representing variable 'angle' */
    @ScriptPrivate
    @SourceName("angle")
    private int $angle;
    /** Field representing variable 'rAngle' */
    @ScriptPrivate
    @SourceName("rAngle")
    public float $CornerSegmentNode$rAngle;
    /**
     * Dependency count, -1 until DCNT$() runs; this class adds a single dependency number,
     * DEP$segment$angle, on top of CustomNode's, used to hear changes of the current segment's
     * angle.
     */
    private static int DCNT$ = -1;
    public static int DEP$segment$angle;
    /**
     * The GETMAP$ methods fill these maps on first use. The VBarRectangle, HBarRectangle and
     * BoundRotate maps are filled instead by the static initializers of those local classes in
     * create().
     */
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$scene$shape$Polygon;
    /**
     * These three fields have no lazy build in their GETMAP$ methods, which return them as they
     * are, so they must only be read after the matching local class has been initialized.
     */
    static short[] MAP$VBarRectangle;
    static short[] MAP$HBarRectangle;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$shape$Circle;
    static short[] MAP$javafx$scene$shape$Line;
    static short[] MAP$BoundRotate;
    static short[] MAP$javafx$scene$Group;

    /**
     * Assigns the six offsets right after CustomNode's slots, once. Example: if CustomNode.VCNT$()
     * were 40, the count becomes 46, segment gets 40 and rAngle 45, and get$ maps slot 40 to 40 -
     * 46 = -6, the segment case.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = CustomNode.VCNT$() + 6;
            VOFF$segment = $count - 6;
            VOFF$isSeed = $count - 5;
            VOFF$CornerSegmentNode$gradV = $count - 4;
            VOFF$CornerSegmentNode$gradH = $count - 3;
            VOFF$angle = $count - 2;
            VOFF$CornerSegmentNode$rAngle = $count - 1;
        }
        return VCNT$;
    }

    /**
     * The init loops elsewhere call count$() on each object they build to know how many slots to
     * walk.
     */
    public int count$() {
        return VCNT$();
    }

    /**
     * segment is stored, not computed; both set$segment and set$ case -6 write it through
     * set$segment.
     */
    public Segment get$segment() {
        return $segment;
    }

    /**
     * Write path used by the plain variables here. Bit 0x200 triggers restrictSet$ first, bits
     * 0x18 are then set, and the body runs when the value differs or when the saved flags lacked
     * 0x10. The two invalidate calls bracket the store: from state 1, 97 passes (1 & 97 = 1),
     * leaves state 97 >> 4 = 6 and forwards 65; 94 passes (6 & 94 = 6), leaves state 5 and
     * forwards 92. The closing line puts the state back to 1.
     */
    public Segment set$segment(Segment varNewValue$) {
        if ((VFLG$segment & 0x200) != 0) {
            restrictSet$(VFLG$segment);
        }
        Segment varOldValue$ = $segment;
        int varFlags$ = VFLG$segment;
        VFLG$segment |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Dependents get the first pass before the field changes and the second after it, so
            // angle and SegmentGroup's boundSegment are invalidated on both sides of the store.
            invalidate$segment(97);
            $segment = varNewValue$;
            invalidate$segment(94);
            // onReplace runs after the second pass, so switchDependence$ moves the angle listener
            // only once the new segment is in place; it also runs on a first write that repeats
            // the current value.
            onReplace$segment(varOldValue$, varNewValue$);
        }
        VFLG$segment = (short) (VFLG$segment & ~7 | 1);
        return $segment;
    }

    /**
     * Runs only when the current state bits are a subset of phase. After invalidate$segment(97)
     * the state is 6, so a second call with 97 is skipped because 6 & 97 = 0, while 94 still
     * passes. Bits 0x22 are cleared before the phase is forwarded.
     */
    public void invalidate$segment(int phase$) {
        int varState$ = VFLG$segment & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$segment = (short) (VFLG$segment & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$segment, phase$);
            // angle is derived from segment inside this same object, so it is invalidated by a
            // direct call with the same masked phase rather than through notifyDependents$.
            invalidate$angle(phase$);
        }
    }

    /**
     * Relies on DEP$segment$angle having been computed by DCNT$(), which the boolean constructor
     * calls, so the new segment's angle notices arrive in update$ under case -1.
     */
    public void onReplace$segment(Segment varOldValue$, Segment varNewValue$) {
        // Move the dependency on the segment's angle to the new segment
        FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$angle, varNewValue$, Segment.VOFF$angle,
                DEP$segment$angle);
    }

    /**
     * create() reads isSeed once while building the Group and registers no dependency on it, so a
     * later set$isSeed does not add or remove the seed marker of a Group already built.
     */
    public boolean get$isSeed() {
        return $isSeed;
    }

    /**
     * Same write protocol as set$segment; no variable of this class is computed from isSeed, so
     * the invalidation passes only go to notifyDependents$.
     */
    public boolean set$isSeed(boolean varNewValue$) {
        if ((VFLG$isSeed & 0x200) != 0) {
            restrictSet$(VFLG$isSeed);
        }
        boolean varOldValue$ = $isSeed;
        int varFlags$ = VFLG$isSeed;
        VFLG$isSeed |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$isSeed(97);
            $isSeed = varNewValue$;
            invalidate$isSeed(94);
            onReplace$isSeed(varOldValue$, varNewValue$);
        }
        VFLG$isSeed = (short) (VFLG$isSeed & ~7 | 1);
        return $isSeed;
    }

    public void invalidate$isSeed(int phase$) {
        int varState$ = VFLG$isSeed & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$isSeed = (short) (VFLG$isSeed & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$isSeed, phase$);
        }
    }

    public void onReplace$isSeed(boolean varOldValue$, boolean varNewValue$) {}

    /**
     * Returns the gradient built by applyDefaults$ case -4, or null before that. There is no
     * setter, and set$ has no case for this slot, so a write by slot number reaches super.set$.
     */
    public LinearGradient get$CornerSegmentNode$gradV() {
        return $CornerSegmentNode$gradV;
    }

    /**
     * Built by applyDefaults$ case -3; like gradV it has no setter and no invalidate$ case.
     */
    public LinearGradient get$CornerSegmentNode$gradH() {
        return $CornerSegmentNode$gradH;
    }

    /**
     * Lazy getter for the copy of segment.angle. With neither bit 0x8 nor 0x10 set it only marks
     * 0x400 and returns the stored value; with both 0x100 and state bit 0x4 set it recomputes. If
     * the flags after computing show state bit 0x4 without 0x1, the fresh value is returned and
     * the old flags restored without storing; otherwise the value is stored, the state set to 1
     * with 0x18, and onReplace$angle runs for a real change or the first computation.
     */
    private int get$angle() {
        if ((VFLG$angle & 0x18) == 0) {
            VFLG$angle |= 0x400;
        } else if ((VFLG$angle & 0x104) == 260) {
            int varFlags$ = VFLG$angle;
            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
            // With no segment the copy is 0, which onReplace$angle turns into a target of 360.
            int varNewValue$ = get$segment() != null ? get$segment().get$angle() : 0;
            VFLG$angle |= 0x200;
            if ((VFLG$angle & 5) == 4) {
                VFLG$angle = (short) varFlags$;
                return varNewValue$;
            }
            int varOldValue$ = $angle;
            VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $angle = varNewValue$;
                // onReplace$angle starts a timeline, so whichever read first sees a changed angle,
                // including the eager read in invalidate$angle, is what launches the rotation.
                onReplace$angle(varOldValue$, varNewValue$);
            }
        }
        return $angle;
    }

    /**
     * Invalidates angle and, when the phase allows, recomputes it at once so the rotation starts
     * without waiting for a reader.
     */
    private void invalidate$angle(int phase$) {
        int varState$ = VFLG$angle & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // A phase carrying bit 8 is dropped while segment's state in bits 0x5 reads 4, as
            // invalidate$segment(65) leaves it. From set$segment this does not trip: segment's
            // state is already 5 when the second pass arrives as 92.
            if ((phase$ & 8) == 8 && (VFLG$segment & 5) == 4) {
                return;
            }
            VFLG$angle = (short) (VFLG$angle & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // From set$segment only the second pass qualifies: 97 arrives here as 65, which lacks
            // bit 8, while 94 arrives as 92, which has it. At that point angle's state is 5, so
            // bit 0x4 and the 0x100 from the initial 833 let get$angle recompute.
            if ((phase$ & 8) == 8 && (VFLG$angle & 0x40) == 64) {
                get$angle();
            }
        }
    }

    /**
     * Creates a one-off RotateAnimator that captures newV and plays a single-keyframe timeline
     * moving rAngle to it; oldV is not used. Example: angle 270 to 0 sets the target 360, so
     * rAngle sweeps from 270 to 360; a following change to 90 finds rAngle at 360, resets it to 0,
     * which is the same orientation, and sweeps from 0 to 90.
     */
    private void onReplace$angle(int oldV, int newV) {
        // Animates rAngle to the new angle, where 0 is shown as 360
        @com.sun.javafx.runtime.annotation.Package
        final class RotateAnimator extends FXBase implements FXObject {
            /**
             * One slot, value, at offset 0; the dispatchers switch on the raw slot number instead
             * of subtracting VCNT$.
             */
            private static int VCNT$ = 1;
            public static final int VOFF$RotateAnimator$value = 0;
            public short VFLG$RotateAnimator$value = 33;
            @ScriptPrivate
            @SourceName("value")
            public int $RotateAnimator$value;
            /**
             * Base number for this class's functions; FCNT$ + 0 in doit() is 0, the number invoke$
             * answers with value.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 1;
            }

            public int count$() {
                return 1;
            }

            /**
             * Value's default only moves the flags, clearing 0x18 and setting 0x10; the field
             * stays at its int default until doit() assigns it.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case VOFF$RotateAnimator$value:
                            VFLG$RotateAnimator$value = (short) (VFLG$RotateAnimator$value & ~0x18 | 0x10);
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            @Override
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                switch (number$) {
                    case 0:
                        return $RotateAnimator$value;
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            public static int FCNT$() {
                return 1;
            }

            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case VOFF$RotateAnimator$value:
                        return $RotateAnimator$value;
                    default:
                        return super.get$(varNum$);
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case VOFF$RotateAnimator$value:
                        return VFLG$RotateAnimator$value = (short) (VFLG$RotateAnimator$value & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * The no-arg form also calls initialize$(false); doit() is called on an instance built
             * this way.
             */
            public RotateAnimator() {
                this(false);
                initialize$(false);
            }

            public RotateAnimator(boolean dummy) {
                super(dummy);
            }

            /**
             * Resets value's flags to 8, applies its default, then assigns the target: an angle of
             * 0 becomes 360, and any other angle, such as 90, is used as is.
             */
            @ScriptPrivate
            public void doit() {
                VFLG$RotateAnimator$value = (short) (VFLG$RotateAnimator$value & ~0x38 | 8);
                applyDefaults$(VOFF$RotateAnimator$value);
                if (newV == 0) {
                    $RotateAnimator$value = 360;
                } else {
                    $RotateAnimator$value = newV;
                }
                // A previous sweep that ended at 360 is reset to 0 first, so a sweep to a target
                // such as 90 runs forward from 0 rather than backward from 360. The reset goes
                // through the setter and so notifies SegmentGroup like any other step.
                if (CornerSegmentNode.this.get$CornerSegmentNode$rAngle() == 360.0F) {
                    CornerSegmentNode.this.set$CornerSegmentNode$rAngle(0.0F);
                }
                // Timeline, KeyFrame and KeyValue are each built the same way: construct with
                // true, call initVars$, mark every variable that gets an explicit value with
                // varChangeBits$(slot, -1, 8), then walk all slots, set bit 8 on each, assign the
                // given value where the GETMAP$ map has a case number and call applyDefaults$ on
                // the rest, and finish with complete$.
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyFrame keyFrame = new KeyFrame(true);
                keyFrame.initVars$();
                ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyValue keyValue = new KeyValue(true);
                keyValue.initVars$();
                // A clear mask of -1 removes every flag bit, so each marked slot's flags become (f
                // & ~-1) | 8 = 8.
                keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                int keyValueCount = keyValue.count$();
                short[] keyValueMap = CornerSegmentNode.GETMAP$javafx$animation$KeyValue();
                for (int i = 0; i < keyValueCount; i++) {
                    keyValue.varChangeBits$(i, 0, 8);
                    // Case numbers follow the list in GETMAP$javafx$animation$KeyValue: 1 is value
                    // and 2 is target; any other slot falls to the default branch.
                    switch (keyValueMap[i]) {
                        case 1:
                            {
                                // The end value is passed as a function bound to this animator and
                                // number FCNT$ + 0 = 0, the case in invoke$ that returns value.
                                keyValue.set$value(new Function0(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                // The target is a FLOAT pointer to the outer node and its rAngle
                                // offset; set$ maps that offset, as case -1, to
                                // set$CornerSegmentNode$rAngle.
                                keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, CornerSegmentNode.this,
                                        CornerSegmentNode.VOFF$CornerSegmentNode$rAngle));
                                break;
                            }
                        default:
                            keyValue.applyDefaults$(i);
                            break;
                    }
                }
                keyValue.complete$();
                keyValues.add(keyValue);
                keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                // 136 is 0x88, bit 8 plus 0x80; every sequence-valued slot built in this file
                // (stops, values, keyFrames, points, content, transforms) is marked with 136, and
                // every other marked slot with 8.
                keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                int keyFrameCount = keyFrame.count$();
                short[] keyFrameMap = CornerSegmentNode.GETMAP$javafx$animation$KeyFrame();
                for (int i = 0; i < keyFrameCount; i++) {
                    keyFrame.varChangeBits$(i, 0, 8);
                    switch (keyFrameMap[i]) {
                        case 1:
                            {
                                // Duration.valueOf takes milliseconds, so this single key frame
                                // ends 200 ms after play().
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
                // Timeline has only one given variable, so the loop compares the slot number with
                // Timeline.VOFF$keyFrames directly instead of using a GETMAP$ map.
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
                // Each angle change builds and plays its own timeline; this method keeps no
                // reference to it afterwards.
                timeline.play();
            }
        }
        // A new animator per change keeps newV captured for its value; the instance is not stored
        // once doit() returns.
        new RotateAnimator().doit();
    }

    /**
     * Plain read. SegmentGroup.rotationAngle copies this value and BoundRotate's angle copies
     * rotationAngle, so the number read here is the one the Group is turned by.
     */
    public float get$CornerSegmentNode$rAngle() {
        return $CornerSegmentNode$rAngle;
    }

    /**
     * Every step of the rotation timeline arrives here. There is no restrictSet$ check. A real
     * change notifies SegmentGroup through its DEP$rAngle, which invalidates rotationAngle.
     */
    public float set$CornerSegmentNode$rAngle(float varNewValue$) {
        // The change test compares floats with !=, so every distinct timeline step passes; the
        // first write passes even at 0.0 because the initial flags of 1 lack 0x10.
        float varOldValue$ = $CornerSegmentNode$rAngle;
        int varFlags$ = VFLG$CornerSegmentNode$rAngle;
        VFLG$CornerSegmentNode$rAngle |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$CornerSegmentNode$rAngle(97);
            $CornerSegmentNode$rAngle = varNewValue$;
            invalidate$CornerSegmentNode$rAngle(94);
        }
        VFLG$CornerSegmentNode$rAngle = (short) (VFLG$CornerSegmentNode$rAngle & ~7 | 1);
        return $CornerSegmentNode$rAngle;
    }

    /**
     * Forwards the masked phase only through notifyDependents$; SegmentGroup registered on this
     * slot in its initVars$ under DEP$rAngle.
     */
    public void invalidate$CornerSegmentNode$rAngle(int phase$) {
        int varState$ = VFLG$CornerSegmentNode$rAngle & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$CornerSegmentNode$rAngle = (short) (VFLG$CornerSegmentNode$rAngle & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$CornerSegmentNode$rAngle, phase$);
        }
    }

    /**
     * Supplies each variable's default when varTestBits$(varNum$, 56, 8) passes. Cases -4 and -3
     * build the two gradients, case -2 sets up the angle copy; segment, isSeed and rAngle have no
     * case and go to CustomNode's applyDefaults$.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -4:
                    {
                        // Horizontal gray-white-gray gradient
                        LinearGradient gradV = new LinearGradient(true);
                        // Three stops at offsets 0, 0.5 and 1 put white exactly halfway across the
                        // fill; each Stop is built with the same marking and slot-walk pattern as
                        // the timeline parts.
                        gradV.initVars$();
                        // Sized for the three stops added below.
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop stop0 = new Stop(true);
                        stop0.initVars$();
                        stop0.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop0.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop0Count = stop0.count$();
                        short[] stop0Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop0Count; i++) {
                            stop0.varChangeBits$(i, 0, 8);
                            // The Stop map lists color then offset, so case 1 sets the color and
                            // case 2 the offset.
                            switch (stop0Map[i]) {
                                case 1:
                                    {
                                        stop0.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop0.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    stop0.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop0.complete$();
                        stops.add(stop0);
                        Stop stop1 = new Stop(true);
                        stop1.initVars$();
                        stop1.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop1.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop1Count = stop1.count$();
                        short[] stop1Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop1Count; i++) {
                            stop1.varChangeBits$(i, 0, 8);
                            switch (stop1Map[i]) {
                                case 1:
                                    {
                                        stop1.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop1.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    stop1.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop1.complete$();
                        stops.add(stop1);
                        Stop stop2 = new Stop(true);
                        stop2.initVars$();
                        stop2.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop2.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop2Count = stop2.count$();
                        short[] stop2Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop2Count; i++) {
                            stop2.varChangeBits$(i, 0, 8);
                            switch (stop2Map[i]) {
                                case 1:
                                    {
                                        stop2.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop2.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    stop2.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop2.complete$();
                        stops.add(stop2);
                        // Both Y coordinates are 0 and X runs from 0 to 1, so the color varies
                        // along x only; cases 1 to 5 follow the list in
                        // GETMAP$javafx$scene$paint$LinearGradient, ending with stops.
                        gradV.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                        gradV.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                        int gradCount = gradV.count$();
                        short[] gradMap = GETMAP$javafx$scene$paint$LinearGradient();
                        for (int i = 0; i < gradCount; i++) {
                            gradV.varChangeBits$(i, 0, 8);
                            switch (gradMap[i]) {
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
                        // Stored straight into the field with no invalidation or notification;
                        // readers such as create() get whichever gradient is present when they
                        // run.
                        $CornerSegmentNode$gradV = gradV;
                        return;
                    }
                case -3:
                    {
                        // Vertical gray-white-gray gradient
                        LinearGradient gradH = new LinearGradient(true);
                        // Builds its own LinearGradient and Stop objects with the same three stops
                        // as gradV; nothing is shared between the two gradients.
                        gradH.initVars$();
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop stop0 = new Stop(true);
                        stop0.initVars$();
                        stop0.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop0.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop0Count = stop0.count$();
                        short[] stop0Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop0Count; i++) {
                            stop0.varChangeBits$(i, 0, 8);
                            switch (stop0Map[i]) {
                                case 1:
                                    {
                                        stop0.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop0.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    stop0.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop0.complete$();
                        stops.add(stop0);
                        Stop stop1 = new Stop(true);
                        stop1.initVars$();
                        stop1.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop1.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop1Count = stop1.count$();
                        short[] stop1Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop1Count; i++) {
                            stop1.varChangeBits$(i, 0, 8);
                            switch (stop1Map[i]) {
                                case 1:
                                    {
                                        stop1.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop1.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    stop1.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop1.complete$();
                        stops.add(stop1);
                        Stop stop2 = new Stop(true);
                        stop2.initVars$();
                        stop2.varChangeBits$(Stop.VOFF$color, -1, 8);
                        stop2.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int stop2Count = stop2.count$();
                        short[] stop2Map = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < stop2Count; i++) {
                            stop2.varChangeBits$(i, 0, 8);
                            switch (stop2Map[i]) {
                                case 1:
                                    {
                                        stop2.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        stop2.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    stop2.applyDefaults$(i);
                                    break;
                            }
                        }
                        stop2.complete$();
                        stops.add(stop2);
                        gradH.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                        gradH.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                        int gradCount = gradH.count$();
                        short[] gradMap = GETMAP$javafx$scene$paint$LinearGradient();
                        for (int i = 0; i < gradCount; i++) {
                            gradH.varChangeBits$(i, 0, 8);
                            switch (gradMap[i]) {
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
                                        // endX 0 and endY 1 turn gradV's direction by a quarter
                                        // turn, so this fill varies with y; it shades polygonH and
                                        // rightEdge, while gradV shades polygonV and bottomEdge.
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
                        $CornerSegmentNode$gradH = gradH;
                        return;
                    }
                case -2:
                    // Two passes, 65 then 92, the same phases set$segment delivers. From state 1
                    // both pass; the second carries bit 8, so with bit 0x40 from the initial 833
                    // invalidate$angle already reads angle, and the explicit read below also
                    // covers flags where only 0x400 is set.
                    invalidate$angle(65);
                    invalidate$angle(92);
                    if ((VFLG$angle & 0x440) != 0) {
                        get$angle();
                    }
                    return;
                default:
                    super.applyDefaults$(varNum$);
                    break;
            }
        }
    }

    /**
     * Adds one dependency number after CustomNode's. Example: a CustomNode.DCNT$() of 10 gives
     * DCNT$ 11 and DEP$segment$angle 10, which update$ sees as 10 - 11 = -1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int $count = DCNT$ = CustomNode.DCNT$() + 1;
            DEP$segment$angle = $count - 1;
        }
        return DCNT$;
    }

    /**
     * Accepts the angle notice only from the segment currently held; a notice from any other
     * instance, such as a segment already replaced, returns false instead of invalidating angle.
     */
    @Override
    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (depNum$ - DCNT$) {
            case -1:
                if (instance$ == $segment) {
                    invalidate$angle(phase$);
                    return true;
                }
                return false;
            default:
                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Reading angle through get$ goes through the lazy getter and can therefore start a rotation;
     * primitive values come back boxed.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return get$segment();
            case -5:
                return get$isSeed();
            case -4:
                return get$CornerSegmentNode$gradV();
            case -3:
                return get$CornerSegmentNode$gradH();
            case -2:
                return get$angle();
            case -1:
                return get$CornerSegmentNode$rAngle();
            default:
                return super.get$(varNum$);
        }
    }

    @Override
    public void set$(int varNum$, Object object$) {
        switch (varNum$ - VCNT$) {
            case -6:
                {
                    set$segment((Segment) object$);
                    return;
                }
            case -5:
                {
                    set$isSeed(Util.objectToBoolean(object$));
                    return;
                }
            case -2:
                $angle = Util.objectToInt(object$);
                return;
            case -1:
                {
                    set$CornerSegmentNode$rAngle(Util.objectToFloat(object$));
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * No cases for gradV and gradH, whose slot numbers go to CustomNode's invalidate$.
     */
    @Override
    public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$ - VCNT$) {
            case -6:
                invalidate$segment(phase$);
                return;
            case -5:
                invalidate$isSeed(phase$);
                return;
            case -2:
                invalidate$angle(phase$);
                return;
            case -1:
                invalidate$CornerSegmentNode$rAngle(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return VFLG$segment = (short) (VFLG$segment & ~clearBits$ | setBits$);
            case -5:
                return VFLG$isSeed = (short) (VFLG$isSeed & ~clearBits$ | setBits$);
            case -4:
                return VFLG$CornerSegmentNode$gradV = (short) (VFLG$CornerSegmentNode$gradV & ~clearBits$ | setBits$);
            case -3:
                return VFLG$CornerSegmentNode$gradH = (short) (VFLG$CornerSegmentNode$gradH & ~clearBits$ | setBits$);
            case -2:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits$ | setBits$);
            case -1:
                return VFLG$CornerSegmentNode$rAngle = (short) (VFLG$CornerSegmentNode$rAngle & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * Full construction: the boolean constructor computes the offsets, then initialize$(true) runs
     * the runtime's initialization of the slots.
     */
    public CornerSegmentNode() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() and DCNT$() run here, before any dispatcher subtracts VCNT$ or DCNT$ and before
     * SegmentGroup or RotateAnimator read VOFF$ or DEP$ values; later calls return the cached
     * counts because of their -1 checks.
     */
    public CornerSegmentNode(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }

    @Protected
    public Node create() {
        @com.sun.javafx.runtime.annotation.Package
        final class SegmentGroup extends FXBase implements FXObject {
            /**
             * Five slots at offsets 0 to 4 and three dependency numbers 0 to 2, used directly in
             * the switches without subtracting counts.
             */
            private static int VCNT$ = 5;
            public static final int VOFF$SegmentGroup$c = 0;
            public static final int VOFF$boundSegment = 1;
            public static final int VOFF$SegmentGroup$vBarOpacity = 2;
            public static final int VOFF$SegmentGroup$hBarOpacity = 3;
            public static final int VOFF$SegmentGroup$rotationAngle = 4;
            /**
             * c starts at 161 (0xA1); the four bound slots start at 781 (0x30D), whose bit 0x8
             * gives 781 & 0x18 = 8, the value the checks in doit() test before applying a default.
             */
            public short VFLG$SegmentGroup$c = 161;
            /**
             * With 781, 781 & 0x104 = 260, so the first read of any of the four bound slots
             * recomputes it; the recompute leaves state 5 & 5 = 5, not 4, so the value is stored
             * and the state set to 1.
             */
            private short VFLG$boundSegment = 781;
            public short VFLG$SegmentGroup$vBarOpacity = 781;
            public short VFLG$SegmentGroup$hBarOpacity = 781;
            public short VFLG$SegmentGroup$rotationAngle = 781;
            @ScriptPrivate
            @SourceName("c")
            public Sequence<? extends Node> $SegmentGroup$c = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("_$5")
            private Segment $boundSegment;
            @ScriptPrivate
            @SourceName("$opacity$ol$0")
            public float $SegmentGroup$vBarOpacity;
            @ScriptPrivate
            @SourceName("$opacity$ol$1")
            public float $SegmentGroup$hBarOpacity;
            @ScriptPrivate
            @SourceName("$angle$ol$2")
            public float $SegmentGroup$rotationAngle;
            /**
             * DEP$segment and DEP$rAngle are registered on the outer node, DEP$boundSegment$filled
             * on the segment held in $boundSegment.
             */
            private static int DCNT$ = 3;
            public static final int DEP$segment = 0;
            public static final int DEP$boundSegment$filled = 2;
            public static final int DEP$rAngle = 1;

            public static int VCNT$() {
                return 5;
            }

            public int count$() {
                return 5;
            }

            public Sequence<? extends Node> get$SegmentGroup$c() {
                return $SegmentGroup$c;
            }

            /**
             * Copy of the outer segment, recomputed lazily from CornerSegmentNode.get$segment(); a
             * changed value calls onReplace$boundSegment, which moves the filled listener. Because
             * of the initial 781, the first read recomputes and so attaches that listener.
             */
            private Segment get$boundSegment() {
                if ((VFLG$boundSegment & 0x18) == 0) {
                    VFLG$boundSegment |= 0x400;
                } else if ((VFLG$boundSegment & 0x104) == 260) {
                    int varFlags$ = VFLG$boundSegment;
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~0x18 | 0);
                    Segment varNewValue$ = CornerSegmentNode.this.get$segment();
                    VFLG$boundSegment |= 0x200;
                    if ((VFLG$boundSegment & 5) == 4) {
                        VFLG$boundSegment = (short) varFlags$;
                        return varNewValue$;
                    }
                    Segment varOldValue$ = $boundSegment;
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~7 | 0x19);
                    if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                        $boundSegment = varNewValue$;
                        onReplace$boundSegment(varOldValue$, varNewValue$);
                    }
                }
                return $boundSegment;
            }

            /**
             * A different segment can have a different filled value, so both opacities are
             * invalidated along with the dependents of boundSegment.
             */
            private void invalidate$boundSegment(int phase$) {
                int varState$ = VFLG$boundSegment & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    notifyDependents$(VOFF$boundSegment, phase$);
                    invalidate$SegmentGroup$vBarOpacity(phase$);
                    invalidate$SegmentGroup$hBarOpacity(phase$);
                }
            }

            /**
             * Moves DEP$boundSegment$filled, on Segment.filled, from the old segment to the new
             * one. update$ case DEP$boundSegment$filled also requires the notice to come from
             * $boundSegment.
             */
            private void onReplace$boundSegment(Segment varOldValue$, Segment varNewValue$) {
                FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$filled, varNewValue$, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
                FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$filled, varNewValue$, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
            }

            /**
             * 0.7 when the bound segment exists and is filled, otherwise 0, so the vertical bar is
             * invisible for an unfilled or absent segment. The value is stored without a change
             * test and there is no onReplace step.
             */
            public float get$SegmentGroup$vBarOpacity() {
                if ((VFLG$SegmentGroup$vBarOpacity & 0x18) == 0) {
                    VFLG$SegmentGroup$vBarOpacity |= 0x400;
                } else if ((VFLG$SegmentGroup$vBarOpacity & 0x104) == 260) {
                    int varFlags$ = VFLG$SegmentGroup$vBarOpacity;
                    VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~0x18 | 0);
                    float opacity;
                    // get$boundSegment is called twice; the second call returns the stored copy
                    // because the first left the state at 1, so 0x104 no longer matches 260.
                    if (get$boundSegment() != null && get$boundSegment().get$filled()) {
                        opacity = 0.7F;
                    } else {
                        opacity = 0.0F;
                    }
                    float varNewValue$ = opacity;
                    VFLG$SegmentGroup$vBarOpacity |= 0x200;
                    if ((VFLG$SegmentGroup$vBarOpacity & 5) == 4) {
                        VFLG$SegmentGroup$vBarOpacity = (short) varFlags$;
                        return varNewValue$;
                    }
                    VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~7 | 0x19);
                    $SegmentGroup$vBarOpacity = varNewValue$;
                }
                return $SegmentGroup$vBarOpacity;
            }

            /**
             * Drops a phase with bit 8 while boundSegment's state in bits 0x5 reads 4; otherwise
             * it updates the state and notifies VBarRectangle, which then pulls the new opacity
             * itself.
             */
            public void invalidate$SegmentGroup$vBarOpacity(int phase$) {
                int varState$ = VFLG$SegmentGroup$vBarOpacity & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    if ((phase$ & 8) == 8 && (VFLG$boundSegment & 5) == 4) {
                        return;
                    }
                    VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    notifyDependents$(VOFF$SegmentGroup$vBarOpacity, phase$);
                }
            }

            /**
             * Computed by the same rule as vBarOpacity from the same filled flag; HBarRectangle
             * registers on this slot and VBarRectangle on the other.
             */
            public float get$SegmentGroup$hBarOpacity() {
                if ((VFLG$SegmentGroup$hBarOpacity & 0x18) == 0) {
                    VFLG$SegmentGroup$hBarOpacity |= 0x400;
                } else if ((VFLG$SegmentGroup$hBarOpacity & 0x104) == 260) {
                    int varFlags$ = VFLG$SegmentGroup$hBarOpacity;
                    VFLG$SegmentGroup$hBarOpacity = (short) (VFLG$SegmentGroup$hBarOpacity & ~0x18 | 0);
                    float opacity;
                    if (get$boundSegment() != null && get$boundSegment().get$filled()) {
                        opacity = 0.7F;
                    } else {
                        opacity = 0.0F;
                    }
                    float varNewValue$ = opacity;
                    VFLG$SegmentGroup$hBarOpacity |= 0x200;
                    if ((VFLG$SegmentGroup$hBarOpacity & 5) == 4) {
                        VFLG$SegmentGroup$hBarOpacity = (short) varFlags$;
                        return varNewValue$;
                    }
                    VFLG$SegmentGroup$hBarOpacity = (short) (VFLG$SegmentGroup$hBarOpacity & ~7 | 0x19);
                    $SegmentGroup$hBarOpacity = varNewValue$;
                }
                return $SegmentGroup$hBarOpacity;
            }

            public void invalidate$SegmentGroup$hBarOpacity(int phase$) {
                int varState$ = VFLG$SegmentGroup$hBarOpacity & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    if ((phase$ & 8) == 8 && (VFLG$boundSegment & 5) == 4) {
                        return;
                    }
                    VFLG$SegmentGroup$hBarOpacity = (short) (VFLG$SegmentGroup$hBarOpacity & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    notifyDependents$(VOFF$SegmentGroup$hBarOpacity, phase$);
                }
            }

            /**
             * Lazy copy of the outer rAngle, invalidated through DEP$rAngle on each timeline step
             * and read back by BoundRotate's get$angle.
             */
            public float get$SegmentGroup$rotationAngle() {
                if ((VFLG$SegmentGroup$rotationAngle & 0x18) == 0) {
                    VFLG$SegmentGroup$rotationAngle |= 0x400;
                } else if ((VFLG$SegmentGroup$rotationAngle & 0x104) == 260) {
                    int varFlags$ = VFLG$SegmentGroup$rotationAngle;
                    VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~0x18 | 0);
                    float varNewValue$ = CornerSegmentNode.this.get$CornerSegmentNode$rAngle();
                    VFLG$SegmentGroup$rotationAngle |= 0x200;
                    if ((VFLG$SegmentGroup$rotationAngle & 5) == 4) {
                        VFLG$SegmentGroup$rotationAngle = (short) varFlags$;
                        return varNewValue$;
                    }
                    VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~7 | 0x19);
                    $SegmentGroup$rotationAngle = varNewValue$;
                }
                return $SegmentGroup$rotationAngle;
            }

            /**
             * Unlike the opacity invalidators it has no early return, and it forwards every
             * accepted phase to BoundRotate through notifyDependents$.
             */
            public void invalidate$SegmentGroup$rotationAngle(int phase$) {
                int varState$ = VFLG$SegmentGroup$rotationAngle & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    notifyDependents$(VOFF$SegmentGroup$rotationAngle, phase$);
                }
            }

            /**
             * Only c has a default here, an empty sequence passed through incrementSharing; the
             * bound slots go to FXBase's applyDefaults$.
             */
            @Override
            public void applyDefaults$(int varNum$) {
                if (varTestBits$(varNum$, 56, 8)) {
                    switch (varNum$) {
                        case VOFF$SegmentGroup$c:
                            $SegmentGroup$c = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
                            return;
                        default:
                            super.applyDefaults$(varNum$);
                            break;
                    }
                }
            }

            /**
             * Registers on the outer node's segment as DEP$segment and on rAngle as DEP$rAngle,
             * the same constants update$ switches on.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                // The offsets read here belong to the outer node and are set by its constructor's
                // VCNT$() call, which always runs before create().
                FXBase.addDependent$(CornerSegmentNode.this, CornerSegmentNode.VOFF$segment, this, DEP$segment);
                FXBase.addDependent$(CornerSegmentNode.this, CornerSegmentNode.VOFF$CornerSegmentNode$rAngle, this, DEP$rAngle);
            }

            public static int DCNT$() {
                return 3;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // Each case checks the sender: segment and rAngle notices must come from the
                // owning node, filled notices from the segment currently in $boundSegment; a
                // mismatch returns false. A filled change invalidates both opacities directly; a
                // segment change reaches them through invalidate$boundSegment.
                switch (depNum$) {
                    case DEP$segment:
                        if (instance$ == CornerSegmentNode.this) {
                            invalidate$boundSegment(phase$);
                            return true;
                        }
                        break;
                    case DEP$rAngle:
                        if (instance$ == CornerSegmentNode.this) {
                            invalidate$SegmentGroup$rotationAngle(phase$);
                            return true;
                        }
                        break;
                    case DEP$boundSegment$filled:
                        if (instance$ == $boundSegment) {
                            invalidate$SegmentGroup$vBarOpacity(phase$);
                            invalidate$SegmentGroup$hBarOpacity(phase$);
                            return true;
                        }
                        break;
                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
                return false;
            }

            @Override
            public Object get$(int varNum$) {
                switch (varNum$) {
                    case VOFF$SegmentGroup$c:
                        return get$SegmentGroup$c();
                    case VOFF$boundSegment:
                        return get$boundSegment();
                    case VOFF$SegmentGroup$vBarOpacity:
                        return get$SegmentGroup$vBarOpacity();
                    case VOFF$SegmentGroup$hBarOpacity:
                        return get$SegmentGroup$hBarOpacity();
                    case VOFF$SegmentGroup$rotationAngle:
                        return get$SegmentGroup$rotationAngle();
                    default:
                        return super.get$(varNum$);
                }
            }

            /**
             * Slot writes store directly into the fields with no flag update or notification; c
             * has no case and goes to FXBase.
             */
            @Override
            public void set$(int varNum$, Object object$) {
                switch (varNum$) {
                    case VOFF$boundSegment:
                        $boundSegment = (Segment) object$;
                        return;
                    case VOFF$SegmentGroup$vBarOpacity:
                        $SegmentGroup$vBarOpacity = Util.objectToFloat(object$);
                        return;
                    case VOFF$SegmentGroup$hBarOpacity:
                        $SegmentGroup$hBarOpacity = Util.objectToFloat(object$);
                        return;
                    case VOFF$SegmentGroup$rotationAngle:
                        $SegmentGroup$rotationAngle = Util.objectToFloat(object$);
                        return;
                    default:
                        super.set$(varNum$, object$);
                        return;
                }
            }

            @Override
            public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
                switch (varNum$) {
                    case VOFF$boundSegment:
                        invalidate$boundSegment(phase$);
                        return;
                    case VOFF$SegmentGroup$vBarOpacity:
                        invalidate$SegmentGroup$vBarOpacity(phase$);
                        return;
                    case VOFF$SegmentGroup$hBarOpacity:
                        invalidate$SegmentGroup$hBarOpacity(phase$);
                        return;
                    case VOFF$SegmentGroup$rotationAngle:
                        invalidate$SegmentGroup$rotationAngle(phase$);
                        return;
                    default:
                        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            @Override
            public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
                switch (varNum$) {
                    case VOFF$SegmentGroup$c:
                        return VFLG$SegmentGroup$c = (short) (VFLG$SegmentGroup$c & ~clearBits$ | setBits$);
                    case VOFF$boundSegment:
                        return VFLG$boundSegment = (short) (VFLG$boundSegment & ~clearBits$ | setBits$);
                    case VOFF$SegmentGroup$vBarOpacity:
                        return VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~clearBits$ | setBits$);
                    case VOFF$SegmentGroup$hBarOpacity:
                        return VFLG$SegmentGroup$hBarOpacity = (short) (VFLG$SegmentGroup$hBarOpacity & ~clearBits$ | setBits$);
                    case VOFF$SegmentGroup$rotationAngle:
                        return VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~clearBits$ | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * Calls initialize$(false), where the outer node's constructor passes true.
             */
            public SegmentGroup() {
                this(false);
                initialize$(false);
            }

            public SegmentGroup(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public Group doit() {
                // c's flags are set to 8 and its default applied first, which empties the content
                // before the inserts below.
                VFLG$SegmentGroup$c = (short) (VFLG$SegmentGroup$c & ~0x38 | 8);
                applyDefaults$(VOFF$SegmentGroup$c);
                Polygon polygonV = new Polygon(true);
                polygonV.initVars$();
                FloatArraySequence pointsV = new FloatArraySequence(8);
                // Worked for a segment at x 2, y 1: the base is (90, 45), so the points are (105,
                // 60), (120, 75), (120, 90) and (105, 90), a strip between x 105 and 120 that
                // reaches the cell's bottom edge at 90 and has a diagonal top.
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 15);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 15);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 30);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 30);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 30);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 45);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 15);
                pointsV.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 45);
                polygonV.varChangeBits$(Polygon.VOFF$points, -1, 136);
                polygonV.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int polygonVCount = polygonV.count$();
                short[] polygonVMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < polygonVCount; i++) {
                    polygonV.varChangeBits$(i, 0, 8);
                    // Polygon's map lists points then fill, so case 1 takes the eight coordinates
                    // and case 2 gradV.
                    switch (polygonVMap[i]) {
                        case 1:
                            {
                                Sequences.set(polygonV, Polygon.VOFF$points, pointsV);
                                break;
                            }
                        case 2:
                            {
                                polygonV.set$fill(CornerSegmentNode.this.get$CornerSegmentNode$gradV());
                                break;
                            }
                        default:
                            polygonV.applyDefaults$(i);
                            break;
                    }
                }
                polygonV.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), polygonV);
                Polygon polygonH = new Polygon(true);
                polygonH.initVars$();
                FloatArraySequence pointsH = new FloatArraySequence(8);
                // For a segment at the origin the points are (15, 15), (30, 30), (45, 30) and (45,
                // 15), a strip reaching the right edge at 45; with polygonV's strip it forms an L
                // joined along the diagonal from (15, 15) to (30, 30).
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 15);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 15);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 30);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 30);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 45);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 30);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 45);
                pointsH.add((CornerSegmentNode.this.get$segment() != null
                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 15);
                polygonH.varChangeBits$(Polygon.VOFF$points, -1, 136);
                polygonH.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int polygonHCount = polygonH.count$();
                short[] polygonHMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < polygonHCount; i++) {
                    polygonH.varChangeBits$(i, 0, 8);
                    switch (polygonHMap[i]) {
                        case 1:
                            {
                                Sequences.set(polygonH, Polygon.VOFF$points, pointsH);
                                break;
                            }
                        case 2:
                            {
                                polygonH.set$fill(CornerSegmentNode.this.get$CornerSegmentNode$gradH());
                                break;
                            }
                        default:
                            polygonH.applyDefaults$(i);
                            break;
                    }
                }
                polygonH.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), polygonH);
                // contentBeforeVBar is taken before applyDefaults$ on vBarOpacity and reused for
                // the insert, so the bar is appended to the content as it stood after polygonH.
                Sequence contentBeforeVBar = get$SegmentGroup$c();
                // With the initial 781 the masked value is 8, so the first doit() applies
                // vBarOpacity's default before the bar binds to it.
                if ((VFLG$SegmentGroup$vBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$vBarOpacity);
                }
                // Vertical bar whose opacity follows the segment's filled state
                @ScriptPrivate
                final class VBarRectangle extends Rectangle implements FXObject {
                    /**
                     * Rectangle whose opacity follows SegmentGroup.vBarOpacity: the constructor
                     * computes DEP$vBarOpacity, initVars$ registers with it, update$ invalidates
                     * opacity on each notice, and get$opacity pulls the new value. Its x, y,
                     * width, height and fill are plain values set once below.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$vBarOpacity;

                    static {
                        // Runs when the class is first initialized, which the new
                        // VBarRectangle(true) below triggers, so GETMAP$VBarRectangle returns a
                        // built map by the time the loop reads it; cases 1 to 5 follow this list.
                        CornerSegmentNode.MAP$VBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    /**
                     * Reads vBarOpacity when the flags require it. A RuntimeException from that
                     * read is passed to ErrorHandler.bindException and the opacity becomes 0,
                     * hiding the bar.
                     */
                    public float get$opacity() {
                        if ((VFLG$opacity & 0x18) == 0) {
                            VFLG$opacity |= 0x400;
                        } else if ((VFLG$opacity & 0x104) == 260) {
                            int varFlags$ = VFLG$opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                            float varNewValue$;
                            try {
                                varNewValue$ = SegmentGroup.this.get$SegmentGroup$vBarOpacity();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                varNewValue$ = 0.0F;
                            }
                            VFLG$opacity |= 0x200;
                            if ((VFLG$opacity & 5) == 4) {
                                VFLG$opacity = (short) varFlags$;
                                return varNewValue$;
                            }
                            float varOldValue$ = $opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $opacity = varNewValue$;
                                onReplace$opacity(varOldValue$, varNewValue$);
                            }
                        }
                        return $opacity;
                    }

                    /**
                     * restrictSet$ is called on every write, before any flag change, whereas the
                     * outer setters call it only when bit 0x200 is set.
                     */
                    public float set$opacity(float varNewValue$) {
                        restrictSet$(VFLG$opacity);
                        VFLG$opacity |= 0x200;
                        float varOldValue$ = $opacity;
                        int varFlags$ = VFLG$opacity;
                        VFLG$opacity |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$opacity(97);
                            $opacity = varNewValue$;
                            invalidate$opacity(94);
                            onReplace$opacity(varOldValue$, varNewValue$);
                        }
                        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                        return $opacity;
                    }

                    /**
                     * Opacity's default is the binding itself: invalidate with 65 and 92, then
                     * read if flag 0x40 or 0x400 is set; other slots keep Rectangle's defaults.
                     */
                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Node.VOFF$opacity == varNum$) {
                                invalidate$opacity(65);
                                invalidate$opacity(92);
                                if ((VFLG$opacity & 0x440) != 0) {
                                    get$opacity();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Registers on vBarOpacity under DEP$vBarOpacity, which the constructor
                        // has already computed through DCNT$().
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$SegmentGroup$vBarOpacity, this, DEP$vBarOpacity);
                    }

                    /**
                     * Example: a Rectangle.DCNT$() of 4 gives DCNT$ 5 and DEP$vBarOpacity 4, which
                     * update$ sees as 4 - 5 = -1.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$vBarOpacity = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                // Only notices from the enclosing SegmentGroup count; any other
                                // sender returns false.
                                if (instance$ == SegmentGroup.this) {
                                    invalidate$opacity(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public VBarRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    public VBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Keeps only bit 0x40 of opacity's flags and adds 0x301, that is bits
                        // 0x200 and 0x100 with state 1; bit 0x100 with a later state bit 0x4 is
                        // what lets get$opacity recompute.
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                // Only x, y, width, height and fill are marked, so opacity goes through
                // applyDefaults$ above during the loop and ends up bound.
                VBarRectangle vBar = new VBarRectangle(true);
                vBar.initVars$();
                vBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                vBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                vBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                vBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                vBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int vBarCount = vBar.count$();
                short[] vBarMap = CornerSegmentNode.GETMAP$VBarRectangle();
                for (int i = 0; i < vBarCount; i++) {
                    vBar.varChangeBits$(i, 0, 8);
                    switch (vBarMap[i]) {
                        case 1:
                            {
                                // For a segment at x 2, y 1 the bar's corner is (110, 65); 5 wide
                                // and 25 tall, it spans x 110 to 115 and y 65 to 90, down the
                                // middle of polygonV's 105-to-120 strip.
                                vBar.set$x((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
                                break;
                            }
                        case 2:
                            {
                                vBar.set$y((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 20);
                                break;
                            }
                        case 3:
                            {
                                vBar.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                vBar.set$height(25.0F);
                                break;
                            }
                        case 5:
                            {
                                vBar.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            vBar.applyDefaults$(i);
                            break;
                    }
                }
                vBar.complete$();
                // Inserted into the content captured before the opacity default, like the vertical
                // bar.
                $SegmentGroup$c = Sequences.insert(contentBeforeVBar, vBar);
                // Same capture-then-default order as for the vertical bar, this time for
                // hBarOpacity.
                Sequence contentBeforeHBar = get$SegmentGroup$c();
                if ((VFLG$SegmentGroup$hBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$hBarOpacity);
                }
                // Horizontal bar whose opacity follows the segment's filled state
                @ScriptPrivate
                final class HBarRectangle extends Rectangle implements FXObject {
                    /**
                     * Counterpart of VBarRectangle bound to hBarOpacity; the two classes differ
                     * only in the slot they read and register on.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$hBarOpacity;

                    static {
                        // Filled when HBarRectangle is first initialized by the construction
                        // below, before GETMAP$HBarRectangle is read.
                        CornerSegmentNode.MAP$HBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    public float get$opacity() {
                        if ((VFLG$opacity & 0x18) == 0) {
                            VFLG$opacity |= 0x400;
                        } else if ((VFLG$opacity & 0x104) == 260) {
                            int varFlags$ = VFLG$opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                            float varNewValue$;
                            try {
                                // A RuntimeException here is reported and replaced by 0, as for
                                // the vertical bar.
                                varNewValue$ = SegmentGroup.this.get$SegmentGroup$hBarOpacity();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                varNewValue$ = 0.0F;
                            }
                            VFLG$opacity |= 0x200;
                            if ((VFLG$opacity & 5) == 4) {
                                VFLG$opacity = (short) varFlags$;
                                return varNewValue$;
                            }
                            float varOldValue$ = $opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $opacity = varNewValue$;
                                onReplace$opacity(varOldValue$, varNewValue$);
                            }
                        }
                        return $opacity;
                    }

                    public float set$opacity(float varNewValue$) {
                        restrictSet$(VFLG$opacity);
                        VFLG$opacity |= 0x200;
                        float varOldValue$ = $opacity;
                        int varFlags$ = VFLG$opacity;
                        VFLG$opacity |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$opacity(97);
                            $opacity = varNewValue$;
                            invalidate$opacity(94);
                            onReplace$opacity(varOldValue$, varNewValue$);
                        }
                        VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
                        return $opacity;
                    }

                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Node.VOFF$opacity == varNum$) {
                                invalidate$opacity(65);
                                invalidate$opacity(92);
                                if ((VFLG$opacity & 0x440) != 0) {
                                    get$opacity();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        // Registers on hBarOpacity, so a filled change reaches this bar through
                        // SegmentGroup.update$.
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$SegmentGroup$hBarOpacity, this, DEP$hBarOpacity);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$hBarOpacity = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == SegmentGroup.this) {
                                    invalidate$opacity(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public HBarRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    public HBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                // Same marking as vBar; only the sizes below differ.
                HBarRectangle hBar = new HBarRectangle(true);
                hBar.initVars$();
                hBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                hBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                hBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                hBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                hBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int hBarCount = hBar.count$();
                short[] hBarMap = CornerSegmentNode.GETMAP$HBarRectangle();
                for (int i = 0; i < hBarCount; i++) {
                    hBar.varChangeBits$(i, 0, 8);
                    switch (hBarMap[i]) {
                        case 1:
                            {
                                // Same corner as vBar but 25 wide and 5 tall, so for a segment at
                                // the origin it covers x 20 to 45 and y 20 to 25 along polygonH's
                                // strip; the two bars overlap in the square from (20, 20) to (25,
                                // 25).
                                hBar.set$x((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
                                break;
                            }
                        case 2:
                            {
                                hBar.set$y((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 20);
                                break;
                            }
                        case 3:
                            {
                                hBar.set$width(25.0F);
                                break;
                            }
                        case 4:
                            {
                                hBar.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                hBar.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            hBar.applyDefaults$(i);
                            break;
                    }
                }
                hBar.complete$();
                $SegmentGroup$c = Sequences.insert(contentBeforeHBar, hBar);
                // Edge at the bottom end of polygonV: for a segment at the origin it spans x 13 to
                // 32 and y 35 to 40, 2 units wider than the 15-to-30 strip on each side, with a
                // 0.5 black stroke and gradV fill so its shading matches polygonV.
                Rectangle bottomEdge = new Rectangle(true);
                bottomEdge.initVars$();
                bottomEdge.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                bottomEdge.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                bottomEdge.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                bottomEdge.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                bottomEdge.varChangeBits$(Shape.VOFF$fill, -1, 8);
                bottomEdge.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                bottomEdge.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int bottomEdgeCount = bottomEdge.count$();
                // The Rectangle map lists x, y, width, height, fill, strokeWidth and stroke,
                // giving cases 1 to 7.
                short[] bottomEdgeMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < bottomEdgeCount; i++) {
                    bottomEdge.varChangeBits$(i, 0, 8);
                    switch (bottomEdgeMap[i]) {
                        case 1:
                            {
                                bottomEdge.set$x((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 13);
                                break;
                            }
                        case 2:
                            {
                                bottomEdge.set$y((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 35);
                                break;
                            }
                        case 3:
                            {
                                bottomEdge.set$width(19.0F);
                                break;
                            }
                        case 4:
                            {
                                bottomEdge.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                bottomEdge.set$fill(CornerSegmentNode.this.get$CornerSegmentNode$gradV());
                                break;
                            }
                        case 6:
                            {
                                bottomEdge.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                bottomEdge.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            bottomEdge.applyDefaults$(i);
                            break;
                    }
                }
                bottomEdge.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), bottomEdge);
                // Mirror of bottomEdge for polygonH: for a segment at the origin it spans x 35 to
                // 40 and y 13 to 32, filled with gradH.
                Rectangle rightEdge = new Rectangle(true);
                rightEdge.initVars$();
                rightEdge.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                rightEdge.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                rightEdge.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                rightEdge.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                rightEdge.varChangeBits$(Shape.VOFF$fill, -1, 8);
                rightEdge.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                rightEdge.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int rightEdgeCount = rightEdge.count$();
                short[] rightEdgeMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < rightEdgeCount; i++) {
                    rightEdge.varChangeBits$(i, 0, 8);
                    switch (rightEdgeMap[i]) {
                        case 1:
                            {
                                rightEdge.set$x((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 35);
                                break;
                            }
                        case 2:
                            {
                                rightEdge.set$y((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 13);
                                break;
                            }
                        case 3:
                            {
                                rightEdge.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                rightEdge.set$height(19.0F);
                                break;
                            }
                        case 5:
                            {
                                rightEdge.set$fill(CornerSegmentNode.this.get$CornerSegmentNode$gradH());
                                break;
                            }
                        case 6:
                            {
                                rightEdge.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                rightEdge.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            rightEdge.applyDefaults$(i);
                            break;
                    }
                }
                rightEdge.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), rightEdge);
                // isSeed is read once here; four more children are added only for a seed, all
                // centred on the cell centre 22.5 units in from its corner.
                if (CornerSegmentNode.this.get$isSeed()) {
                    // Seed marker: dot, red ring and red cross
                    Circle seedDot = new Circle(true);
                    seedDot.initVars$();
                    seedDot.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    int seedDotCount = seedDot.count$();
                    short[] seedDotMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < seedDotCount; i++) {
                        seedDot.varChangeBits$(i, 0, 8);
                        switch (seedDotMap[i]) {
                            case 1:
                                {
                                    // 22.5 plus 45 per grid step: a seed at x 1, y 2 is centred at
                                    // (67.5, 112.5).
                                    seedDot.set$centerX(22.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedDot.set$centerY(22.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    // Radius 7.5 for the filled dot, half the 15 used for the ring
                                    // below.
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
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), seedDot);
                    Circle seedRing = new Circle(true);
                    seedRing.initVars$();
                    seedRing.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int seedRingCount = seedRing.count$();
                    short[] seedRingMap = CornerSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < seedRingCount; i++) {
                        seedRing.varChangeBits$(i, 0, 8);
                        switch (seedRingMap[i]) {
                            case 1:
                                {
                                    seedRing.set$centerX(22.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedRing.set$centerY(22.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    seedRing.set$radius(15.0F);
                                    break;
                                }
                            case 4:
                                {
                                    // A null fill leaves the ring's inside unpainted, so the dot
                                    // and strips beneath stay visible.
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
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), seedRing);
                    // For a seed at the origin this line runs from (11.5, 11.5) to (33.5, 33.5)
                    // and the next from (11.5, 33.5) to (33.5, 11.5): the two diagonals of a
                    // 22-unit square centred on (22.5, 22.5), each half about 15.6 long, just past
                    // the radius-15 ring.
                    Line crossLine1 = new Line(true);
                    crossLine1.initVars$();
                    crossLine1.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLine1.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLine1.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int crossLine1Count = crossLine1.count$();
                    short[] crossLine1Map = CornerSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < crossLine1Count; i++) {
                        crossLine1.varChangeBits$(i, 0, 8);
                        switch (crossLine1Map[i]) {
                            case 1:
                                {
                                    crossLine1.set$startX(11.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLine1.set$startY(11.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLine1.set$endX(33.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLine1.set$endY(33.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 5:
                                {
                                    crossLine1.set$strokeWidth(2.0F);
                                    break;
                                }
                            case 6:
                                {
                                    crossLine1.set$stroke(Color.get$RED());
                                    break;
                                }
                            default:
                                crossLine1.applyDefaults$(i);
                                break;
                        }
                    }
                    crossLine1.complete$();
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), crossLine1);
                    Line crossLine2 = new Line(true);
                    crossLine2.initVars$();
                    crossLine2.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLine2.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLine2.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int crossLine2Count = crossLine2.count$();
                    short[] crossLine2Map = CornerSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < crossLine2Count; i++) {
                        crossLine2.varChangeBits$(i, 0, 8);
                        switch (crossLine2Map[i]) {
                            case 1:
                                {
                                    crossLine2.set$startX(11.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLine2.set$startY(33.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLine2.set$endX(33.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLine2.set$endY(11.5F + (CornerSegmentNode.this.get$segment() != null
                                            ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 5:
                                {
                                    crossLine2.set$strokeWidth(2.0F);
                                    break;
                                }
                            case 6:
                                {
                                    crossLine2.set$stroke(Color.get$RED());
                                    break;
                                }
                            default:
                                crossLine2.applyDefaults$(i);
                                break;
                        }
                    }
                    crossLine2.complete$();
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), crossLine2);
                }
                // The Group gets c as its content and a single transform.
                Group group = new Group(true);
                group.initVars$();
                ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                // Same 781 check as for the bars, here applying rotationAngle's default before
                // BoundRotate binds to it.
                if ((VFLG$SegmentGroup$rotationAngle & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$rotationAngle);
                }
                // Rotation bound to the animated rAngle
                @ScriptPrivate
                final class BoundRotate extends Rotate implements FXObject {
                    /**
                     * Rotate whose angle follows rotationAngle, wired like the bar classes: the
                     * constructor computes DEP$rotationAngle, initVars$ registers, update$
                     * invalidates and get$angle pulls. Only pivotX and pivotY are given values.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$rotationAngle;

                    static {
                        // Filled when BoundRotate is first initialized by the construction below,
                        // before GETMAP$BoundRotate is read; cases 1 and 2 are pivotX and pivotY.
                        CornerSegmentNode.MAP$BoundRotate = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$pivotX, VOFF$pivotY});
                    }

                    public float get$angle() {
                        if ((VFLG$angle & 0x18) == 0) {
                            VFLG$angle |= 0x400;
                        } else if ((VFLG$angle & 0x104) == 260) {
                            int varFlags$ = VFLG$angle;
                            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
                            float varNewValue$;
                            try {
                                // On each timeline step set$CornerSegmentNode$rAngle notifies
                                // SegmentGroup, which invalidates rotationAngle and notifies this
                                // Rotate; this read then fetches rotationAngle, which in turn
                                // reads rAngle. An exception yields an angle of 0.
                                varNewValue$ = SegmentGroup.this.get$SegmentGroup$rotationAngle();
                            } catch (RuntimeException e) {
                                ErrorHandler.bindException(e);
                                varNewValue$ = 0.0F;
                            }
                            VFLG$angle |= 0x200;
                            if ((VFLG$angle & 5) == 4) {
                                VFLG$angle = (short) varFlags$;
                                return varNewValue$;
                            }
                            float varOldValue$ = $angle;
                            VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
                            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                                $angle = varNewValue$;
                                onReplace$angle(varOldValue$, varNewValue$);
                            }
                        }
                        return $angle;
                    }

                    public float set$angle(float varNewValue$) {
                        // As in the bar classes, restrictSet$ runs on every write before the flags
                        // change.
                        restrictSet$(VFLG$angle);
                        VFLG$angle |= 0x200;
                        float varOldValue$ = $angle;
                        int varFlags$ = VFLG$angle;
                        VFLG$angle |= 0x18;
                        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                            invalidate$angle(97);
                            $angle = varNewValue$;
                            invalidate$angle(94);
                            onReplace$angle(varOldValue$, varNewValue$);
                        }
                        VFLG$angle = (short) (VFLG$angle & ~7 | 1);
                        return $angle;
                    }

                    @Override
                    public void applyDefaults$(int varNum$) {
                        if (varTestBits$(varNum$, 56, 8)) {
                            if (Rotate.VOFF$angle == varNum$) {
                                invalidate$angle(65);
                                invalidate$angle(92);
                                if ((VFLG$angle & 0x440) != 0) {
                                    get$angle();
                                }
                                return;
                            }
                            super.applyDefaults$(varNum$);
                        }
                    }

                    @Override
                    public void initVars$() {
                        super.initVars$();
                        FXBase.addDependent$(SegmentGroup.this, SegmentGroup.VOFF$SegmentGroup$rotationAngle, this, DEP$rotationAngle);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            // Example: a Rotate.DCNT$() of 3 gives DCNT$ 4 and DEP$rotationAngle
                            // 3, seen in update$ as 3 - 4 = -1.
                            int $count = DCNT$ = Rotate.DCNT$() + 1;
                            DEP$rotationAngle = $count - 1;
                        }
                        return DCNT$;
                    }

                    @Override
                    public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                            int phase$) {
                        switch (depNum$ - DCNT$) {
                            case -1:
                                if (instance$ == SegmentGroup.this) {
                                    invalidate$angle(phase$);
                                    return true;
                                }
                                return false;
                            default:
                                return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                        }
                    }

                    public BoundRotate() {
                        this(false);
                        initialize$(false);
                    }

                    public BoundRotate(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        // Keeps bit 0x40 of angle's flags and adds 0x301, the same starting bits
                        // the bar classes give opacity.
                        VFLG$angle = (short) (VFLG$angle & 0x40 | 0x301);
                    }
                }
                BoundRotate rotate = new BoundRotate(true);
                rotate.initVars$();
                rotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
                rotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
                int rotateCount = rotate.count$();
                short[] rotateMap = CornerSegmentNode.GETMAP$BoundRotate();
                for (int i = 0; i < rotateCount; i++) {
                    rotate.varChangeBits$(i, 0, 8);
                    switch (rotateMap[i]) {
                        case 1:
                            {
                                // Pivot at the cell centre, x*45 + 22.5 and y*45 + 22.5, the same
                                // centre as the seed marker, so the whole tile turns in place; for
                                // x 2, y 1 that is (112.5, 67.5).
                                rotate.set$pivotX((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$x() : 0) * 45 + 22.5F);
                                break;
                            }
                        case 2:
                            {
                                rotate.set$pivotY((CornerSegmentNode.this.get$segment() != null
                                        ? CornerSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
                                break;
                            }
                        default:
                            rotate.applyDefaults$(i);
                            break;
                    }
                }
                rotate.complete$();
                transforms.add(rotate);
                // Content and transforms are both sequence slots, so both are marked with 136.
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                group.varChangeBits$(Node.VOFF$transforms, -1, 136);
                int groupCount = group.count$();
                short[] groupMap = CornerSegmentNode.GETMAP$javafx$scene$Group();
                for (int i = 0; i < groupCount; i++) {
                    group.varChangeBits$(i, 0, 8);
                    // Group's map lists content then transforms, giving cases 1 and 2.
                    switch (groupMap[i]) {
                        case 1:
                            {
                                // The Group receives c as it stands after every insert above.
                                Sequences.set(group, Group.VOFF$content, get$SegmentGroup$c());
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
                group.complete$();
                return group;
            }
        }
        // Each create() call builds its own SegmentGroup and so its own set of bindings and
        // dependency registrations.
        return new SegmentGroup().doit();
    }

    /**
     * Builds the slot map on first call and caches it in the static field, returning the same
     * array afterwards. The list order gives the case numbers in the Stop loops: color is 1,
     * offset is 2.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * Cached like the Stop map; the order startX, startY, endX, endY, stops gives cases 1 to 5 in
     * both gradient builds.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
                ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * Gives cases 1 (value) and 2 (target) in RotateAnimator's KeyValue loop.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
                new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
    }

    /**
     * Gives cases 1 (time) and 2 (values) in the KeyFrame loop.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Shared by both polygons: case 1 is points, case 2 fill.
     */
    public static short[] GETMAP$javafx$scene$shape$Polygon() {
        return MAP$javafx$scene$shape$Polygon == null
                ? (MAP$javafx$scene$shape$Polygon = FXBase.makeInitMap$(Polygon.VCNT$(),
                new int[]{Polygon.VOFF$points, Polygon.VOFF$fill})) : MAP$javafx$scene$shape$Polygon;
    }

    /**
     * Returns the field as it is, null until VBarRectangle's static initializer has run.
     */
    public static short[] GETMAP$VBarRectangle() {
        return MAP$VBarRectangle;
    }

    /**
     * Returns the field as it is, null until HBarRectangle's static initializer has run.
     */
    public static short[] GETMAP$HBarRectangle() {
        return MAP$HBarRectangle;
    }

    /**
     * Shared by bottomEdge and rightEdge, which both set all seven listed variables.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill, Rectangle.VOFF$strokeWidth, Rectangle.VOFF$stroke}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Shared by the seed dot and ring; cases 1 to 6 are centerX, centerY, radius, fill, stroke and
     * strokeWidth.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                Circle.VOFF$stroke, Circle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Circle;
    }

    /**
     * Shared by both cross lines; cases 1 to 6 are startX, startY, endX, endY, strokeWidth and
     * stroke.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$strokeWidth,
                Line.VOFF$stroke})) : MAP$javafx$scene$shape$Line;
    }

    /**
     * Returns the field as it is, null until BoundRotate's static initializer has run.
     */
    public static short[] GETMAP$BoundRotate() {
        return MAP$BoundRotate;
    }

    /**
     * Gives cases 1 (content) and 2 (transforms) in the Group loop at the end of doit().
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$transforms})) : MAP$javafx$scene$Group;
    }
}
