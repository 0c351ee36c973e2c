/*
 * Draws one segment on a 45-pixel grid cell given by the segment's x and y. The drawing has two
 * gray gradient polygons, two blue strips whose opacity follows the segment's filled flag, three
 * outlined bars and, for seeds, a red target marker. The node keeps a copy of the segment's angle
 * through a dependency on the segment. Each new angle starts a 200 ms Timeline that tweens rAngle,
 * and the group's Rotate is bound to rAngle, so the drawing turns about the cell centre. Positions
 * and the seed marker are read once when create() builds the group; only the opacities and the
 * rotation stay bound afterwards.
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
 * Each property lives in a numbered slot with a flag word. Setters run two invalidate$ phases,
 * then notify dependents through notifyDependents$, which other objects receive in their update$
 * methods. The get$/set$/invalidate$/varChangeBits$ switches turn a slot number into the typed
 * member, so their cases must stay in step with the offsets that VCNT$() assigns.
 */
@Public
public class TSegmentNode extends CustomNode implements FXObject {
    /**
     * The value -1 marks the slot count as not yet computed. VCNT$() replaces it on first call,
     * and the constructor makes that call.
     */
    private static int VCNT$ = -1;
    /**
     * These slot offsets are static ints, so they read 0 until VCNT$() fills them. The constructor
     * calls VCNT$() before any instance uses them.
     */
    public static int VOFF$segment;
    public static int VOFF$isSeed;
    public static int VOFF$TSegmentNode$gradV;
    public static int VOFF$TSegmentNode$gradH;
    public static int VOFF$angle;
    public static int VOFF$TSegmentNode$rAngle;
    /**
     * The low three bits of each flag word hold a state that the invalidate$ methods compare with
     * the incoming phase and replace. The value 1 is state 1. The value 513 (0x201) is state 1
     * plus bit 0x200, the bit the segment and isSeed setters test before calling restrictSet$.
     */
    public short VFLG$segment = 1;
    public short VFLG$isSeed = 1;
    public short VFLG$TSegmentNode$gradV = 513;
    public short VFLG$TSegmentNode$gradH = 513;
    /**
     * 833 is 0x341, which is state 1 plus bits 0x40, 0x100 and 0x200. invalidate$angle and
     * applyDefaults$ case -2 test bit 0x40 to decide whether to call get$angle at once, and
     * get$angle needs 0x100 to recompute.
     */
    private short VFLG$angle = 833;
    public short VFLG$TSegmentNode$rAngle = 1;
    /**
     * This is the segment being drawn, and it may be null. Its x and y place every shape in
     * create(), and its angle feeds the angle slot.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("segment")
    public Segment $segment;
    @PublicInitable
    @ScriptPrivate
    @SourceName("isSeed")
    public boolean $isSeed;
    /**
     * This gradient is only assigned by applyDefaults$ case -4. No setter exists, so the field
     * stays null until that default has run.
     */
    @Def
    @ScriptPrivate
    @SourceName("gradV")
    public LinearGradient $TSegmentNode$gradV;
    @Def
    @ScriptPrivate
    @SourceName("gradH")
    public LinearGradient $TSegmentNode$gradH;
    /**
     * This is a cached copy of the segment's angle, or 0 when there is no segment. get$angle
     * refreshes it, and every change of the cached value fires onReplace$angle.
     */
    @ScriptPrivate
    @SourceName("angle")
    private int $angle;
    /**
     * This is the angle actually shown. The Timeline built in onReplace$angle writes it through a
     * pointer to its slot, and SegmentGroup.rotationAngle mirrors it for the Rotate.
     */
    @ScriptPrivate
    @SourceName("rAngle")
    public float $TSegmentNode$rAngle;
    /**
     * The value -1 marks the dependency count as not yet computed; DCNT$() replaces it.
     */
    private static int DCNT$ = -1;
    /**
     * This dependency number ties this node to the angle slot of its current segment.
     * onReplace$segment moves it between segments, and update$ recognises it.
     */
    public static int DEP$segment$angle;
    /**
     * These are cached init maps, one per built type. The GETMAP$ methods fill most of them
     * lazily. The VBarRectangle, HBarRectangle and BoundRotate maps are set only by the static
     * initialisers of those local classes.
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
     * The six own slots follow the parent's slots. For example, if CustomNode.VCNT$() returned 40,
     * the count becomes 46, segment takes slot 40 and rAngle takes 45. The switches then see 40 −
     * 46 = −6 for segment. The work is done only on the first call.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int $count = VCNT$ = CustomNode.VCNT$() + 6;
            VOFF$segment = $count - 6;
            VOFF$isSeed = $count - 5;
            VOFF$TSegmentNode$gradV = $count - 4;
            VOFF$TSegmentNode$gradH = $count - 3;
            VOFF$angle = $count - 2;
            VOFF$TSegmentNode$rAngle = $count - 1;
        }
        return VCNT$;
    }

    /**
     * This reports the slot count through the static method, so the instance and static counts
     * always agree.
     */
    public int count$() {
        return VCNT$();
    }

    public Segment get$segment() {
        return $segment;
    }

    /**
     * The setter first marks the slot set and then skips the work when the value is unchanged,
     * unless this is the first set. Otherwise it invalidates in two phases around the write, and
     * then runs onReplace$segment so the angle dependency follows the new segment.
     */
    public Segment set$segment(Segment varNewValue$) {
        // A set is passed to restrictSet$ only when bit 0x200 is on. The initial flags of 1 do not
        // have it, so it appears only if varChangeBits$ adds it.
        if ((VFLG$segment & 0x200) != 0) {
            restrictSet$(VFLG$segment);
        }
        Segment varOldValue$ = $segment;
        // The flags are captured before 0x18 is ORed in, so the test below can tell a first set
        // from a later one.
        int varFlags$ = VFLG$segment;
        VFLG$segment |= 0x18;
        // On the first call the captured flags lack 0x10, so even setting null over null runs the
        // invalidation. A repeated set with the same value is skipped once 0x10 is in place.
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            // Here is a trace from state 1. Phase 97 gives state 97>>4 = 6, and 94 later gives
            // 94>>4 = 5. The final mask back to state 1 below closes the cycle, so a later set
            // starts from state 1 again.
            invalidate$segment(97);
            $segment = varNewValue$;
            invalidate$segment(94);
            onReplace$segment(varOldValue$, varNewValue$);
        }
        VFLG$segment = (short) (VFLG$segment & ~7 | 1);
        return $segment;
    }

    /**
     * A phase is acted on only if every bit of the current state is also in the phase. From state
     * 1, phase 97 passes because 1 & 97 is 1. A second 97 arriving while in state 6 is dropped,
     * because 6 & 97 is 0.
     */
    public void invalidate$segment(int phase$) {
        int varState$ = VFLG$segment & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$segment = (short) (VFLG$segment & ~7 | phase$ >> 4);
            // Bits 0x22 are stripped before the phase is passed on: 97 becomes 65 and 94 becomes
            // 92. applyDefaults$ case -2 uses these same two stripped values.
            phase$ &= ~0x22;
            notifyDependents$(VOFF$segment, phase$);
            // The angle slot reads the segment's angle, so it is invalidated right after the
            // segment's own dependents, in the same phase.
            invalidate$angle(phase$);
        }
    }

    /**
     * switchDependence$ detaches DEP$segment$angle from the old segment's angle slot and attaches
     * it to the new one. After this, angle changes on the new segment arrive in update$ case −1.
     */
    public void onReplace$segment(Segment varOldValue$, Segment varNewValue$) {
        // Follow the angle of the new segment instead of the old one
        FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$angle, varNewValue$, Segment.VOFF$angle,
                DEP$segment$angle);
    }

    public boolean get$isSeed() {
        return $isSeed;
    }

    /**
     * This follows the same pattern as set$segment, but onReplace$isSeed is empty and no other
     * slot here depends on isSeed. create() reads it once, so a later change does not add or
     * remove the seed marker from an existing group.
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

    /**
     * This runs the same state check as the other invalidate$ methods, but only notifies outside
     * dependents and touches no other slot.
     */
    public void invalidate$isSeed(int phase$) {
        int varState$ = VFLG$isSeed & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$isSeed = (short) (VFLG$isSeed & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$isSeed, phase$);
        }
    }

    /**
     * The body is empty, so replacing isSeed has no side effect beyond invalidation.
     */
    public void onReplace$isSeed(boolean varOldValue$, boolean varNewValue$) {}

    /**
     * This returns the field as is. It is null before applyDefaults$ case −4, and create() reads
     * it as the fill of the vertical polygon and of the top and bottom bars.
     */
    public LinearGradient get$TSegmentNode$gradV() {
        return $TSegmentNode$gradV;
    }

    /**
     * This returns the field as is. It is null before applyDefaults$ case −3, and create() reads
     * it as the fill of the horizontal polygon and of the right bar.
     */
    public LinearGradient get$TSegmentNode$gradH() {
        return $TSegmentNode$gradH;
    }

    /**
     * When neither 0x18 bit is set, a read only records bit 0x400 and returns the cached value.
     * applyDefaults$ case −2 tests that bit, so an early read makes the defaults step compute the
     * angle. Otherwise the angle is recomputed only when both bits of 0x104 are on.
     */
    private int get$angle() {
        if ((VFLG$angle & 0x18) == 0) {
            VFLG$angle |= 0x400;
        } else if ((VFLG$angle & 0x104) == 260) {
            int varFlags$ = VFLG$angle;
            // The 0x18 bits are cleared while the value is computed, and they are restored or
            // replaced just below.
            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
            // A null segment yields 0. onReplace$angle animates a target of 0 as 360.
            int varNewValue$ = get$segment() != null ? get$segment().get$angle() : 0;
            VFLG$angle |= 0x200;
            // If the state is 4, which is the point between phase 65 and phase 92, the fresh value
            // is returned without caching it or firing onReplace$angle. The saved flags are
            // restored, so the computation runs again after the second phase.
            if ((VFLG$angle & 5) == 4) {
                VFLG$angle = (short) varFlags$;
                return varNewValue$;
            }
            int varOldValue$ = $angle;
            // The state is set to 1 and bits 0x18 are set, which marks the cached value valid
            // until the next invalidation.
            VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
            // onReplace$angle, and so a new animation, starts only on a real change or on the
            // first computation. That first computation is the one made while the captured flags
            // still lacked 0x10.
            if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
                $angle = varNewValue$;
                onReplace$angle(varOldValue$, varNewValue$);
            }
        }
        return $angle;
    }

    /**
     * This guards with the same state test as the other invalidate$ methods. On the second, bit-8
     * phase it can pull the new value at once instead of waiting for a reader.
     */
    private void invalidate$angle(int phase$) {
        int varState$ = VFLG$angle & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            // A bit-8 phase is ignored while the segment slot itself sits in state 4, the state
            // between its two invalidation phases.
            if ((phase$ & 8) == 8 && (VFLG$segment & 5) == 4) {
                return;
            }
            VFLG$angle = (short) (VFLG$angle & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            // Only phases carrying bit 8 trigger a read. Phase 65 (0x41) does not carry it, but
            // phase 92 (0x5C) does. So when the segment changes, the recompute, and thus the
            // animation, happens on the second phase, and then only if bit 0x40 is set, as it is
            // in the initial 833.
            if ((phase$ & 8) == 8 && (VFLG$angle & 0x40) == 64) {
                get$angle();
            }
        }
    }

    // Animates rAngle to the new segment angle (0 is animated as 360)
    private void onReplace$angle(int oldV, int newV) {
        // One instance is made per angle change. It holds the tween target in its only slot and
        // builds and starts the Timeline that drives rAngle. newV is captured from the enclosing
        // method.
        @com.sun.javafx.runtime.annotation.Package
        final class RotateAnimator extends FXBase implements FXObject {
            private static int VCNT$ = 1;
            public static final int VOFF$RotateAnimator$value = 0;
            /**
             * 33 is 0x21, which is state 1 plus bit 0x20.
             */
            public short VFLG$RotateAnimator$value = 33;
            @ScriptPrivate
            @SourceName("value")
            public int $RotateAnimator$value;
            /**
             * FCNT$ is the base number for this class's functions. doit passes FCNT$ + 0, that is
             * 0, to the Function0 it creates.
             */
            private static int FCNT$ = 0;

            public static int VCNT$() {
                return 1;
            }

            public int count$() {
                return 1;
            }

            /**
             * For the value slot, the defaults step only swaps the 0x18 bits for 0x10. The real
             * value is written directly by doit.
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

            /**
             * This reports one function, the target getter answered by invoke$ case 0.
             */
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
             * This follows the same two-step pattern as the other no-argument constructors: build
             * without defaults, then initialize$.
             */
            public RotateAnimator() {
                this(false);
                initialize$(false);
            }

            public RotateAnimator(boolean dummy) {
                super(dummy);
            }

            @ScriptPrivate
            public void doit() {
                // The value slot is marked with bit 8 and defaulted before the field is written,
                // so the flags already show it as initialised when the KeyValue first asks for it.
                VFLG$RotateAnimator$value = (short) (VFLG$RotateAnimator$value & ~0x38 | 8);
                applyDefaults$(VOFF$RotateAnimator$value);
                // For example, an angle change from 270 to 0 gives a target of 360, so rAngle
                // tweens 270→360 rather than back through 180.
                if (newV == 0) {
                    $RotateAnimator$value = 360;
                } else {
                    $RotateAnimator$value = newV;
                }
                // This continues the example above. A later change from 0 to 90 finds rAngle at
                // 360, resets it to 0 here, and then tweens 0→90 instead of 360→90.
                if (TSegmentNode.this.get$TSegmentNode$rAngle() == 360.0F) {
                    TSegmentNode.this.set$TSegmentNode$rAngle(0.0F);
                }
                Timeline timeline = new Timeline(true);
                timeline.initVars$();
                ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyFrame keyFrame = new KeyFrame(true);
                keyFrame.initVars$();
                ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                KeyValue keyValue = new KeyValue(true);
                keyValue.initVars$();
                // The value and target slots are marked with bit 8 so the KeyValue treats them as
                // supplied. The loop below then writes them.
                keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
                keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
                int keyValueCount = keyValue.count$();
                short[] keyValueMap = TSegmentNode.GETMAP$javafx$animation$KeyValue();
                // The init map gives each listed slot its 1-based position: value is 1 and target
                // is 2. Every other slot takes the default branch, and the bit 8 set on each slot
                // first lets applyDefaults$ act on it.
                for (int i = 0; i < keyValueCount; i++) {
                    keyValue.varChangeBits$(i, 0, 8);
                    switch (keyValueMap[i]) {
                        case 1:
                            {
                                // The function number 0 matches case 0 of invoke$, so the tween's
                                // end value is the stored target.
                                keyValue.set$value(new Function0(this, FCNT$ + 0));
                                break;
                            }
                        case 2:
                            {
                                // The target is a float pointer to this node's rAngle slot. It
                                // relies on VOFF$TSegmentNode$rAngle, which the constructor's
                                // VCNT$() call has already set.
                                keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, TSegmentNode.this,
                                        TSegmentNode.VOFF$TSegmentNode$rAngle));
                                break;
                            }
                        default:
                            keyValue.applyDefaults$(i);
                            break;
                    }
                }
                keyValue.complete$();
                keyValues.add(keyValue);
                // The values slot gets 136 (bits 0x80 and 8) instead of 8, the same marking used
                // below for other sequence-valued slots such as the Timeline's keyFrames and the
                // Group's content.
                keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
                int keyFrameCount = keyFrame.count$();
                short[] keyFrameMap = TSegmentNode.GETMAP$javafx$animation$KeyFrame();
                for (int i = 0; i < keyFrameCount; i++) {
                    keyFrame.varChangeBits$(i, 0, 8);
                    switch (keyFrameMap[i]) {
                        case 1:
                            {
                                // The whole turn takes 200 milliseconds from the moment play() is
                                // called.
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
                timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
                int timelineCount = timeline.count$();
                int keyFramesOffset = Timeline.VOFF$keyFrames;
                // The Timeline loop skips the init map and compares each slot with the keyFrames
                // offset directly.
                for (int i = 0; i < timelineCount; i++) {
                    timeline.varChangeBits$(i, 0, 8);
                    if (i == keyFramesOffset) {
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
                    } else {
                        timeline.applyDefaults$(i);
                    }
                }
                timeline.complete$();
                // No reference to the Timeline is kept, so nothing here can stop it. Another angle
                // change starts a second Timeline, and each one writes rAngle.
                timeline.play();
            }
        }
        // A fresh animator is made per change, so each Timeline reads its own fixed target.
        new RotateAnimator().doit();
    }

    public float get$TSegmentNode$rAngle() {
        return $TSegmentNode$rAngle;
    }

    /**
     * Unlike the segment and isSeed setters, this one has no restrictSet$ check and no replace
     * hook. Invalidation reaches SegmentGroup through DEP$rAngle and from there the Rotate, so
     * every frame of the tween moves the drawing.
     */
    public float set$TSegmentNode$rAngle(float varNewValue$) {
        float varOldValue$ = $TSegmentNode$rAngle;
        int varFlags$ = VFLG$TSegmentNode$rAngle;
        VFLG$TSegmentNode$rAngle |= 0x18;
        if (varOldValue$ != varNewValue$ || (varFlags$ & 0x10) == 0) {
            invalidate$TSegmentNode$rAngle(97);
            $TSegmentNode$rAngle = varNewValue$;
            invalidate$TSegmentNode$rAngle(94);
        }
        VFLG$TSegmentNode$rAngle = (short) (VFLG$TSegmentNode$rAngle & ~7 | 1);
        return $TSegmentNode$rAngle;
    }

    /**
     * Dependents such as SegmentGroup receive this through update$ with DEP$rAngle.
     */
    public void invalidate$TSegmentNode$rAngle(int phase$) {
        int varState$ = VFLG$TSegmentNode$rAngle & 7;
        boolean wasInvalid$ = (varState$ & phase$) == varState$;
        if (wasInvalid$) {
            VFLG$TSegmentNode$rAngle = (short) (VFLG$TSegmentNode$rAngle & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            notifyDependents$(VOFF$TSegmentNode$rAngle, phase$);
        }
    }

    /**
     * Slots are matched relative to VCNT$: −4 is gradV, −3 is gradH and −2 is angle. Any other
     * slot is passed to CustomNode. Each gradient case builds the object completely and returns,
     * so the superclass never sees those slots.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
            switch (varNum$ - VCNT$) {
                case -4:
                    {
                        // Gray-white-gray gradient running left to right
                        LinearGradient gradV = new LinearGradient(true);
                        gradV.initVars$();
                        // There are three stops: gray at 0, white at 0.5 and gray at 1, giving a
                        // light band in the middle of the shape.
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop startStop = new Stop(true);
                        startStop.initVars$();
                        // Color and offset are marked with bit 8 so the loop writes them. The Stop
                        // map puts color at position 1 and offset at 2.
                        startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int startCount = startStop.count$();
                        short[] startMap = GETMAP$javafx$scene$paint$Stop();
                        // This is the same map-driven loop used for every object built in this
                        // file: mark each slot with bit 8, then either set it from the map case or
                        // let applyDefaults$ fill it.
                        for (int i = 0; i < startCount; i++) {
                            startStop.varChangeBits$(i, 0, 8);
                            switch (startMap[i]) {
                                case 1:
                                    {
                                        startStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        startStop.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    startStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        startStop.complete$();
                        stops.add(startStop);
                        Stop midStop = new Stop(true);
                        midStop.initVars$();
                        midStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        midStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int midCount = midStop.count$();
                        short[] midMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < midCount; i++) {
                            midStop.varChangeBits$(i, 0, 8);
                            switch (midMap[i]) {
                                case 1:
                                    {
                                        midStop.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        midStop.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    midStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        midStop.complete$();
                        stops.add(midStop);
                        Stop endStop = new Stop(true);
                        endStop.initVars$();
                        endStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        endStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int endCount = endStop.count$();
                        short[] endMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < endCount; i++) {
                            endStop.varChangeBits$(i, 0, 8);
                            switch (endMap[i]) {
                                case 1:
                                    {
                                        endStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        endStop.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    endStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        endStop.complete$();
                        stops.add(endStop);
                        // The four coordinates are marked with 8, and the stops sequence is marked
                        // with 136. The LinearGradient map gives startX, startY, endX, endY and
                        // stops the positions 1 to 5.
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
                                        // Start (0,0) and end (1,0) vary the colour along x only.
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
                        // The field is assigned only after complete$, so a reader never sees a
                        // half-built gradient.
                        $TSegmentNode$gradV = gradV;
                        return;
                    }
                case -3:
                    {
                        // Gray-white-gray gradient running top to bottom
                        LinearGradient gradH = new LinearGradient(true);
                        gradH.initVars$();
                        // The stops are identical to gradV's. Only the direction differs.
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
                        Stop startStop = new Stop(true);
                        startStop.initVars$();
                        startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int startCount = startStop.count$();
                        short[] startMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < startCount; i++) {
                            startStop.varChangeBits$(i, 0, 8);
                            switch (startMap[i]) {
                                case 1:
                                    {
                                        startStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        startStop.set$offset(0.0F);
                                        break;
                                    }
                                default:
                                    startStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        startStop.complete$();
                        stops.add(startStop);
                        Stop midStop = new Stop(true);
                        midStop.initVars$();
                        midStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        midStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int midCount = midStop.count$();
                        short[] midMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < midCount; i++) {
                            midStop.varChangeBits$(i, 0, 8);
                            switch (midMap[i]) {
                                case 1:
                                    {
                                        midStop.set$color(Color.get$WHITE());
                                        break;
                                    }
                                case 2:
                                    {
                                        midStop.set$offset(0.5F);
                                        break;
                                    }
                                default:
                                    midStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        midStop.complete$();
                        stops.add(midStop);
                        Stop endStop = new Stop(true);
                        endStop.initVars$();
                        endStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        endStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        int endCount = endStop.count$();
                        short[] endMap = GETMAP$javafx$scene$paint$Stop();
                        for (int i = 0; i < endCount; i++) {
                            endStop.varChangeBits$(i, 0, 8);
                            switch (endMap[i]) {
                                case 1:
                                    {
                                        endStop.set$color(Color.get$GRAY());
                                        break;
                                    }
                                case 2:
                                    {
                                        endStop.set$offset(1.0F);
                                        break;
                                    }
                                default:
                                    endStop.applyDefaults$(i);
                                    break;
                            }
                        }
                        endStop.complete$();
                        stops.add(endStop);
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
                                        // Start (0,0) and end (0,1) vary the colour along y only.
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
                        $TSegmentNode$gradH = gradH;
                        return;
                    }
                case -2:
                    // Phases 65 and 92 are the stripped forms of 97 and 94. They take the angle
                    // state from 1 through 4 to 5. The read then happens if either 0x40 (set in
                    // 833) or 0x400 (set by an earlier read) is on.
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
     * One dependency number is appended after CustomNode's. For example, a parent count of 7 gives
     * DCNT$ 8 and DEP$segment$angle 7, which update$ sees as 7 − 8 = −1.
     */
    public static int DCNT$() {
        if (DCNT$ == -1) {
            int $count = DCNT$ = CustomNode.DCNT$() + 1;
            DEP$segment$angle = $count - 1;
        }
        return DCNT$;
    }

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
     * Primitive slots come back boxed. The angle case goes through get$angle, so a read here may
     * recompute it.
     */
    @Override
    public Object get$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return get$segment();
            case -5:
                return get$isSeed();
            case -4:
                return get$TSegmentNode$gradV();
            case -3:
                return get$TSegmentNode$gradH();
            case -2:
                return get$angle();
            case -1:
                return get$TSegmentNode$rAngle();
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
                    set$TSegmentNode$rAngle(Util.objectToFloat(object$));
                    return;
                }
            default:
                super.set$(varNum$, object$);
                return;
        }
    }

    /**
     * gradV and gradH have no invalidate method here, so their slots fall through to CustomNode.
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
                invalidate$TSegmentNode$rAngle(phase$);
                return;
            default:
                super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
                return;
        }
    }

    /**
     * Every own slot has a case, including the two gradients, so varChangeBits$ can mark them
     * before applyDefaults$ builds them.
     */
    @Override
    public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
        switch (varNum$ - VCNT$) {
            case -6:
                return VFLG$segment = (short) (VFLG$segment & ~clearBits$ | setBits$);
            case -5:
                return VFLG$isSeed = (short) (VFLG$isSeed & ~clearBits$ | setBits$);
            case -4:
                return VFLG$TSegmentNode$gradV = (short) (VFLG$TSegmentNode$gradV & ~clearBits$ | setBits$);
            case -3:
                return VFLG$TSegmentNode$gradH = (short) (VFLG$TSegmentNode$gradH & ~clearBits$ | setBits$);
            case -2:
                return VFLG$angle = (short) (VFLG$angle & ~clearBits$ | setBits$);
            case -1:
                return VFLG$TSegmentNode$rAngle = (short) (VFLG$TSegmentNode$rAngle & ~clearBits$ | setBits$);
            default:
                return super.varChangeBits$(varNum$, clearBits$, setBits$);
        }
    }

    /**
     * initialize$(true) runs after the boolean constructor has set the static offsets. Callers
     * wanting to set segment or isSeed before defaults apply use the boolean constructor instead.
     */
    public TSegmentNode() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() and DCNT$() so the static offsets are set before use. SegmentGroup and the
     * tween's target pointer read them through TSegmentNode.VOFF$....
     */
    public TSegmentNode(boolean dummy) {
        super(dummy);
        VCNT$();
        DCNT$();
    }

    // Builds the segment drawing on a 45px grid cell, rotated by rAngle around the cell centre
    @Protected
    public Node create() {
        // Holds the state of one build: the children list c, the segment copy boundSegment, and the
        // values the two fills and the rotation are bound to. It registers as a dependent of this
        // node's segment and rAngle, so those bindings keep working after create() returns.
        @com.sun.javafx.runtime.annotation.Package
        final class SegmentGroup extends FXBase implements FXObject {
            /**
             * The five slots are numbered from 0 and the switches use varNum$ without an offset.
             */
            private static int VCNT$ = 5;
            public static final int VOFF$SegmentGroup$c = 0;
            public static final int VOFF$boundSegment = 1;
            public static final int VOFF$SegmentGroup$vBarOpacity = 2;
            public static final int VOFF$SegmentGroup$hBarOpacity = 3;
            public static final int VOFF$SegmentGroup$rotationAngle = 4;
            /**
             * 161 (0xA1) is state 1. 781 (0x30D) is state 5 with bits 0x08 and 0x100, so the first
             * read of boundSegment, an opacity or rotationAngle goes straight into the recompute
             * branch.
             */
            public short VFLG$SegmentGroup$c = 161;
            private short VFLG$boundSegment = 781;
            public short VFLG$SegmentGroup$vBarOpacity = 781;
            public short VFLG$SegmentGroup$hBarOpacity = 781;
            public short VFLG$SegmentGroup$rotationAngle = 781;
            /**
             * doit appends the children here in drawing order and then hands the finished sequence
             * to the Group's content.
             */
            @ScriptPrivate
            @SourceName("c")
            public Sequence<? extends Node> $SegmentGroup$c = TypeInfo.getTypeInfo().emptySequence;
            @ScriptPrivate
            @SourceName("_$v")
            private Segment $boundSegment;
            /**
             * The opacity is 0.7 when the bound segment is filled and 0 otherwise. vBarOpacity
             * feeds the vertical strip and hBarOpacity the horizontal one.
             */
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
             * There are three fixed dependency numbers. 0 and 1 watch this node's segment and
             * rAngle slots, and 2 watches the filled slot of whichever segment boundSegment holds.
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
             * boundSegment mirrors segment. A new segment reaches the fills through here: the
             * filled dependency moves and both opacities are invalidated.
             */
            private Segment get$boundSegment() {
                if ((VFLG$boundSegment & 0x18) == 0) {
                    VFLG$boundSegment |= 0x400;
                } else if ((VFLG$boundSegment & 0x104) == 260) {
                    int varFlags$ = VFLG$boundSegment;
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~0x18 | 0);
                    // This reads the node's segment each time the slot is recomputed. Because of
                    // this, onReplace$boundSegment, and with it the filled dependency, first runs
                    // when an opacity reads boundSegment.
                    Segment varNewValue$ = TSegmentNode.this.get$segment();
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
             * This is the same state test as elsewhere. A passing phase moves the state to phase
             * >> 4 before the notices go out.
             */
            private void invalidate$boundSegment(int phase$) {
                int varState$ = VFLG$boundSegment & 7;
                boolean wasInvalid$ = (varState$ & phase$) == varState$;
                if (wasInvalid$) {
                    VFLG$boundSegment = (short) (VFLG$boundSegment & ~7 | phase$ >> 4);
                    phase$ &= ~0x22;
                    // Notifies slot 1's own dependents first, then both opacities, which read
                    // filled from boundSegment.
                    notifyDependents$(VOFF$boundSegment, phase$);
                    invalidate$SegmentGroup$vBarOpacity(phase$);
                    invalidate$SegmentGroup$hBarOpacity(phase$);
                }
            }

            /**
             * Keeps the filled dependency on whichever segment boundSegment holds now, so both
             * opacities react to the new segment and no longer to the old one.
             */
            private void onReplace$boundSegment(Segment varOldValue$, Segment varNewValue$) {
                FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$filled, varNewValue$, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
                FXBase.switchDependence$(this, varOldValue$, Segment.VOFF$filled, varNewValue$, Segment.VOFF$filled,
                        DEP$boundSegment$filled);
            }

            /**
             * The first read computes the value, and so registers the filled dependency through
             * get$boundSegment. For example, a filled segment gives 0.7, an unfilled one 0, and a
             * null segment also 0.
             */
            public float get$SegmentGroup$vBarOpacity() {
                if ((VFLG$SegmentGroup$vBarOpacity & 0x18) == 0) {
                    VFLG$SegmentGroup$vBarOpacity |= 0x400;
                } else if ((VFLG$SegmentGroup$vBarOpacity & 0x104) == 260) {
                    int varFlags$ = VFLG$SegmentGroup$vBarOpacity;
                    VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~0x18 | 0);
                    float opacity;
                    // boundSegment is read twice. Only the first read can recompute, because it
                    // leaves the slot valid for the second.
                    if (get$boundSegment() != null && get$boundSegment().get$filled()) {
                        opacity = 0.7F;
                    } else {
                        opacity = 0.0F;
                    }
                    float varNewValue$ = opacity;
                    VFLG$SegmentGroup$vBarOpacity |= 0x200;
                    // Between the two invalidation phases the fresh value is returned uncached, as
                    // in the outer class's getters.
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
             * A bit-8 phase is ignored while boundSegment sits in state 4, because the opacity
             * reads that slot.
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
             * This mirrors vBarOpacity with the same rule. The two values are always equal, but
             * each strip binds to its own slot.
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
             * This copies rAngle on demand. Its initial flags send the first read straight into
             * the recompute branch.
             */
            public float get$SegmentGroup$rotationAngle() {
                if ((VFLG$SegmentGroup$rotationAngle & 0x18) == 0) {
                    VFLG$SegmentGroup$rotationAngle |= 0x400;
                } else if ((VFLG$SegmentGroup$rotationAngle & 0x104) == 260) {
                    int varFlags$ = VFLG$SegmentGroup$rotationAngle;
                    VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~0x18 | 0);
                    // Slot 4 follows rAngle. update$ case DEP$rAngle invalidates it on every change
                    // of rAngle, and the Rotate reads it from here.
                    float varNewValue$ = TSegmentNode.this.get$TSegmentNode$rAngle();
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
             * Unlike the opacity invalidators there is no early return here, so every rAngle
             * notice passes on to the Rotate.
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
             * The children slot starts as the shared empty sequence with its share count raised,
             * so later inserts into it make a new sequence.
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
             * This registers dependencies on the node's segment and rAngle slots. It relies on the
             * node's offsets, which its own constructor already set.
             */
            @Override
            public void initVars$() {
                super.initVars$();
                // The numbers passed here must match DEP$segment (0) and DEP$rAngle (1),
                // because update$ switches on them.
                FXBase.addDependent$(TSegmentNode.this, TSegmentNode.VOFF$segment, this, DEP$segment);
                FXBase.addDependent$(TSegmentNode.this, TSegmentNode.VOFF$TSegmentNode$rAngle, this, DEP$rAngle);
            }

            public static int DCNT$() {
                return 3;
            }

            @Override
            public boolean update$(FXObject instance$, int depNum$, int startPos$, int endPos$, int newLength$,
                    int phase$) {
                // Numbers 0 and 1 (DEP$segment, DEP$rAngle) come from this node and 2
                // (DEP$boundSegment$filled) from the current segment. Every other number goes to
                // the superclass.
                switch (depNum$) {
                    case DEP$segment:
                        // A notice under number 0 is accepted only from the enclosing node. The
                        // same number coming from any other source returns false.
                        if (instance$ == TSegmentNode.this) {
                            invalidate$boundSegment(phase$);
                            return true;
                        }
                        break;
                    case DEP$rAngle:
                        if (instance$ == TSegmentNode.this) {
                            invalidate$SegmentGroup$rotationAngle(phase$);
                            return true;
                        }
                        break;
                    case DEP$boundSegment$filled:
                        // This compares against the cached field, not a fresh read, so a notice
                        // from a segment that has since been replaced is ignored.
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
             * Direct writes here skip invalidation. The children slot has no case and goes to
             * FXBase.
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

            /**
             * The children slot has no invalidate method and falls to FXBase.
             */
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
                        return VFLG$SegmentGroup$vBarOpacity = (short) (VFLG$SegmentGroup$vBarOpacity & ~clearBits$
                                | setBits$);
                    case VOFF$SegmentGroup$hBarOpacity:
                        return VFLG$SegmentGroup$hBarOpacity = (short) (VFLG$SegmentGroup$hBarOpacity & ~clearBits$
                                | setBits$);
                    case VOFF$SegmentGroup$rotationAngle:
                        return VFLG$SegmentGroup$rotationAngle = (short) (VFLG$SegmentGroup$rotationAngle & ~clearBits$
                                | setBits$);
                    default:
                        return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }

            /**
             * This is the path create() uses: build the object, then initialize$(false), which
             * registers the dependencies in initVars$ before doit runs.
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
                // The children slot is marked and defaulted to the empty sequence before the first
                // insert.
                VFLG$SegmentGroup$c = (short) (VFLG$SegmentGroup$c & ~0x38 | 8);
                applyDefaults$(VOFF$SegmentGroup$c);
                Polygon vPolygon = new Polygon(true);
                vPolygon.initVars$();
                // There are seven points in 14 floats, offset from the cell origin (x·45, y·45):
                // (15,0), (30,0), (30,15), (22.5,22.5), (30,30), (30,45), (15,45). For a segment
                // at x=2, y=1 the first point is (105,45).
                FloatArraySequence vPoints = new FloatArraySequence(14);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 22.5F);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 22.5F);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 45);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 15);
                vPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 45);
                // The Polygon map puts points at position 1 and fill at 2.
                vPolygon.varChangeBits$(Polygon.VOFF$points, -1, 136);
                vPolygon.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int vCount = vPolygon.count$();
                short[] vMap = TSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < vCount; i++) {
                    vPolygon.varChangeBits$(i, 0, 8);
                    switch (vMap[i]) {
                        case 1:
                            {
                                Sequences.set(vPolygon, Polygon.VOFF$points, (Sequence) vPoints);
                                break;
                            }
                        case 2:
                            {
                                // The fill is the gradient object as it stands now. If
                                // applyDefaults$ has not yet built gradV, this is null.
                                vPolygon.set$fill(TSegmentNode.this.get$TSegmentNode$gradV());
                                break;
                            }
                        default:
                            vPolygon.applyDefaults$(i);
                            break;
                    }
                }
                vPolygon.complete$();
                // Sequences.insert appends and returns a new sequence that is stored back in the
                // slot.
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), vPolygon);
                Polygon hPolygon = new Polygon(true);
                hPolygon.initVars$();
                // There are five points in 10 floats: (45,15), (30,15), (22.5,22.5), (30,30),
                // (45,30). They form an arm from the cell centre to the right edge.
                FloatArraySequence hPoints = new FloatArraySequence(10);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 45);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 15);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 22.5F);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 22.5F);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 30);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$x() : 0)
                        * 45 + 45);
                hPoints.add((TSegmentNode.this.get$segment() != null ? TSegmentNode.this.get$segment().get$y() : 0)
                        * 45 + 30);
                hPolygon.varChangeBits$(Polygon.VOFF$points, -1, 136);
                hPolygon.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int hCount = hPolygon.count$();
                short[] hMap = TSegmentNode.GETMAP$javafx$scene$shape$Polygon();
                for (int i = 0; i < hCount; i++) {
                    hPolygon.varChangeBits$(i, 0, 8);
                    switch (hMap[i]) {
                        case 1:
                            {
                                Sequences.set(hPolygon, Polygon.VOFF$points, (Sequence) hPoints);
                                break;
                            }
                        case 2:
                            {
                                hPolygon.set$fill(TSegmentNode.this.get$TSegmentNode$gradH());
                                break;
                            }
                        default:
                            hPolygon.applyDefaults$(i);
                            break;
                    }
                }
                hPolygon.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), hPolygon);
                // The current children are saved before the local class below is first used. The
                // strip is then appended to this saved copy.
                Sequence contentBeforeVFill = get$SegmentGroup$c();
                // When only bit 8 of the two 0x18 bits is set, the defaults step runs now, before
                // the strip binds to this slot.
                if ((VFLG$SegmentGroup$vBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$vBarOpacity);
                }
                // Blue fill whose opacity is bound to the segment's filled state
                @ScriptPrivate
                final class VBarRectangle extends Rectangle implements FXObject {
                    /**
                     * This strip's opacity pulls from SegmentGroup.vBarOpacity rather than holding
                     * a set value. DEP$vBarOpacity is one number past Rectangle's own dependency
                     * numbers.
                     */
                    private static int DCNT$ = -1;
                    public static int DEP$vBarOpacity;

                    static {
                        // This is the only place the map is assigned. It lists x, y, width, height
                        // and fill as positions 1 to 5, so opacity falls to the default branch in
                        // the build loop.
                        TSegmentNode.MAP$VBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    /**
                     * Recomputation reads vBarOpacity. Any runtime exception is passed to
                     * ErrorHandler.bindException and replaced with 0, which hides the strip.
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
                     * restrictSet$ is called unconditionally before anything else, unlike the
                     * outer setters, which call it only when bit 0x200 is set.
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
                     * The opacity slot is bound by the two stripped phases 65 and 92, followed by
                     * a read if bit 0x40 or 0x400 is set. Every other slot keeps Rectangle's
                     * defaults.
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
                        // Slot 2 of SegmentGroup is vBarOpacity. update$ accepts only notices whose
                        // source is this same SegmentGroup.
                        FXBase.addDependent$(SegmentGroup.this, VOFF$SegmentGroup$vBarOpacity, this, DEP$vBarOpacity);
                    }

                    /**
                     * Computed once, this adds one number after Rectangle's dependencies.
                     */
                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$vBarOpacity = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Case −1 is DEP$vBarOpacity. It is accepted only from the enclosing
                     * SegmentGroup, and the check makes the strip's opacity stale so that the next
                     * read pulls the new value.
                     */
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

                    public VBarRectangle() {
                        this(false);
                        initialize$(false);
                    }

                    /**
                     * From the parent's opacity flags only bit 0x40 is kept. Bits 0x301 are added,
                     * giving state 1 plus 0x100 and 0x200.
                     */
                    public VBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                VBarRectangle vFill = new VBarRectangle(true);
                vFill.initVars$();
                // Opacity is not marked here. The loop below still sets bit 8 on it, and its
                // default branch runs the overridden applyDefaults$, which binds it.
                vFill.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                vFill.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                vFill.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                vFill.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                vFill.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int vFillCount = vFill.count$();
                short[] vFillMap = TSegmentNode.GETMAP$VBarRectangle();
                for (int i = 0; i < vFillCount; i++) {
                    vFill.varChangeBits$(i, 0, 8);
                    switch (vFillMap[i]) {
                        case 1:
                            {
                                // The strip spans x+20 to x+25 and the full 45-pixel height. For a
                                // segment at x=2 that is x 110 to 115, down the middle of the
                                // vertical polygon.
                                vFill.set$x((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
                                break;
                            }
                        case 2:
                            {
                                vFill.set$y((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
                                break;
                            }
                        case 3:
                            {
                                vFill.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                vFill.set$height(45.0F);
                                break;
                            }
                        case 5:
                            {
                                vFill.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            vFill.applyDefaults$(i);
                            break;
                    }
                }
                vFill.complete$();
                // The strip is appended to the saved copy of the children, which at this point
                // holds the two polygons.
                $SegmentGroup$c = Sequences.insert(contentBeforeVFill, vFill);
                Sequence contentBeforeHFill = get$SegmentGroup$c();
                if ((VFLG$SegmentGroup$hBarOpacity & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$hBarOpacity);
                }
                // This mirrors VBarRectangle, but its opacity comes from SegmentGroup.hBarOpacity
                // through DEP$hBarOpacity.
                @ScriptPrivate
                final class HBarRectangle extends Rectangle implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$hBarOpacity;

                    static {
                        TSegmentNode.MAP$HBarRectangle = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
                    }

                    /**
                     * Recomputation reads hBarOpacity. A runtime exception is reported and
                     * replaced with 0.
                     */
                    public float get$opacity() {
                        if ((VFLG$opacity & 0x18) == 0) {
                            VFLG$opacity |= 0x400;
                        } else if ((VFLG$opacity & 0x104) == 260) {
                            int varFlags$ = VFLG$opacity;
                            VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
                            float varNewValue$;
                            try {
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

                    /**
                     * restrictSet$ is called first and unconditionally, as in VBarRectangle.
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
                     * This binds opacity with phases 65 and 92, then reads it when bit 0x40 or
                     * 0x400 is set.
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
                        // Slot 3 of SegmentGroup is hBarOpacity, which feeds this second fill.
                        FXBase.addDependent$(SegmentGroup.this, VOFF$SegmentGroup$hBarOpacity, this, DEP$hBarOpacity);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rectangle.DCNT$() + 1;
                            DEP$hBarOpacity = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * This accepts its dependency number only when the notice comes from the
                     * enclosing SegmentGroup.
                     */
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

                    /**
                     * This keeps only bit 0x40 of the inherited opacity flags and adds 0x301, as
                     * in VBarRectangle.
                     */
                    public HBarRectangle(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
                    }
                }
                HBarRectangle hFill = new HBarRectangle(true);
                hFill.initVars$();
                hFill.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                hFill.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                hFill.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                hFill.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                hFill.varChangeBits$(Shape.VOFF$fill, -1, 8);
                int hFillCount = hFill.count$();
                short[] hFillMap = TSegmentNode.GETMAP$HBarRectangle();
                for (int i = 0; i < hFillCount; i++) {
                    hFill.varChangeBits$(i, 0, 8);
                    switch (hFillMap[i]) {
                        case 1:
                            {
                                // The strip spans x+20 to x+45 and y+20 to y+25. It runs from the
                                // middle of the cell to its right edge, along the horizontal arm.
                                hFill.set$x((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
                                break;
                            }
                        case 2:
                            {
                                hFill.set$y((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45 + 20);
                                break;
                            }
                        case 3:
                            {
                                hFill.set$width(25.0F);
                                break;
                            }
                        case 4:
                            {
                                hFill.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                hFill.set$fill(Color.get$BLUE());
                                break;
                            }
                        default:
                            hFill.applyDefaults$(i);
                            break;
                    }
                }
                hFill.complete$();
                $SegmentGroup$c = Sequences.insert(contentBeforeHFill, hFill);
                // The Rectangle map puts x, y, width, height, fill, strokeWidth and stroke at
                // positions 1 to 7, matching the cases below.
                Rectangle topBar = new Rectangle(true);
                topBar.initVars$();
                topBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                topBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                topBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                topBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                topBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                topBar.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                topBar.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int topCount = topBar.count$();
                short[] topMap = TSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < topCount; i++) {
                    topBar.varChangeBits$(i, 0, 8);
                    switch (topMap[i]) {
                        case 1:
                            {
                                // The top bar covers x+13 to x+32 and y+5 to y+10, a 19-by-5 bar
                                // centred on the cell's 22.5 axis.
                                topBar.set$x((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 13);
                                break;
                            }
                        case 2:
                            {
                                topBar.set$y((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45 + 5);
                                break;
                            }
                        case 3:
                            {
                                topBar.set$width(19.0F);
                                break;
                            }
                        case 4:
                            {
                                topBar.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                topBar.set$fill(TSegmentNode.this.get$TSegmentNode$gradV());
                                break;
                            }
                        case 6:
                            {
                                topBar.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                topBar.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            topBar.applyDefaults$(i);
                            break;
                    }
                }
                topBar.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), topBar);
                Rectangle bottomBar = new Rectangle(true);
                bottomBar.initVars$();
                bottomBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                bottomBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                bottomBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                bottomBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                bottomBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                bottomBar.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                bottomBar.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int bottomCount = bottomBar.count$();
                short[] bottomMap = TSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < bottomCount; i++) {
                    bottomBar.varChangeBits$(i, 0, 8);
                    switch (bottomMap[i]) {
                        case 1:
                            {
                                // The bottom bar is the top bar shifted down by 30, covering y+35
                                // to y+40.
                                bottomBar.set$x((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 13);
                                break;
                            }
                        case 2:
                            {
                                bottomBar.set$y((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45 + 35);
                                break;
                            }
                        case 3:
                            {
                                bottomBar.set$width(19.0F);
                                break;
                            }
                        case 4:
                            {
                                bottomBar.set$height(5.0F);
                                break;
                            }
                        case 5:
                            {
                                bottomBar.set$fill(TSegmentNode.this.get$TSegmentNode$gradV());
                                break;
                            }
                        case 6:
                            {
                                bottomBar.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                bottomBar.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            bottomBar.applyDefaults$(i);
                            break;
                    }
                }
                bottomBar.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), bottomBar);
                Rectangle rightBar = new Rectangle(true);
                rightBar.initVars$();
                rightBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                rightBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                rightBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                rightBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                rightBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
                rightBar.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                rightBar.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                int rightCount = rightBar.count$();
                short[] rightMap = TSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < rightCount; i++) {
                    rightBar.varChangeBits$(i, 0, 8);
                    switch (rightMap[i]) {
                        case 1:
                            {
                                // The right bar covers x+35 to x+40 and y+13 to y+32. It is 5 by
                                // 19 and filled with gradH, so its gradient runs along its length.
                                rightBar.set$x((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 35);
                                break;
                            }
                        case 2:
                            {
                                rightBar.set$y((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45 + 13);
                                break;
                            }
                        case 3:
                            {
                                rightBar.set$width(5.0F);
                                break;
                            }
                        case 4:
                            {
                                rightBar.set$height(19.0F);
                                break;
                            }
                        case 5:
                            {
                                rightBar.set$fill(TSegmentNode.this.get$TSegmentNode$gradH());
                                break;
                            }
                        case 6:
                            {
                                rightBar.set$strokeWidth(0.5F);
                                break;
                            }
                        case 7:
                            {
                                rightBar.set$stroke(Color.get$BLACK());
                                break;
                            }
                        default:
                            rightBar.applyDefaults$(i);
                            break;
                    }
                }
                rightBar.complete$();
                $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), rightBar);
                // Seed segments get a marker: a dot, a red ring and a red cross
                if (TSegmentNode.this.get$isSeed()) {
                    // The Circle map orders centerX, centerY, radius, fill, stroke and strokeWidth
                    // as positions 1 to 6. Cases 5 and 6 therefore set stroke before width.
                    Circle seedDot = new Circle(true);
                    seedDot.initVars$();
                    seedDot.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedDot.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    seedDot.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    int dotCount = seedDot.count$();
                    short[] dotMap = TSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < dotCount; i++) {
                        seedDot.varChangeBits$(i, 0, 8);
                        switch (dotMap[i]) {
                            case 1:
                                {
                                    // Both centres sit at the cell centre, 22.5 + x·45. For a
                                    // segment at x=2 that is 112.5.
                                    seedDot.set$centerX(22.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedDot.set$centerY(22.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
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
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), seedDot);
                    // The ring has radius 15 around the same centre with a null fill, so only its
                    // red outline is drawn over the shapes beneath.
                    Circle seedRing = new Circle(true);
                    seedRing.initVars$();
                    seedRing.varChangeBits$(Circle.VOFF$centerX, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$centerY, -1, 8);
                    seedRing.varChangeBits$(Circle.VOFF$radius, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$fill, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    seedRing.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int ringCount = seedRing.count$();
                    short[] ringMap = TSegmentNode.GETMAP$javafx$scene$shape$Circle();
                    for (int i = 0; i < ringCount; i++) {
                        seedRing.varChangeBits$(i, 0, 8);
                        switch (ringMap[i]) {
                            case 1:
                                {
                                    seedRing.set$centerX(22.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    seedRing.set$centerY(22.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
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
                    $SegmentGroup$c = Sequences.insert(get$SegmentGroup$c(), seedRing);
                    // The Line map puts strokeWidth at 5 and stroke at 6. This line runs from
                    // (11.5,11.5) to (33.5,33.5) in cell coordinates, a 22-pixel diagonal centred
                    // on 22.5.
                    Line crossLine1 = new Line(true);
                    crossLine1.initVars$();
                    crossLine1.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLine1.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLine1.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLine1.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int line1Count = crossLine1.count$();
                    short[] line1Map = TSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < line1Count; i++) {
                        crossLine1.varChangeBits$(i, 0, 8);
                        switch (line1Map[i]) {
                            case 1:
                                {
                                    crossLine1.set$startX(11.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLine1.set$startY(11.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLine1.set$endX(33.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLine1.set$endY(33.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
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
                    // This is the other diagonal, from (11.5,33.5) to (33.5,11.5). Together the
                    // two lines make a cross centred in the ring.
                    Line crossLine2 = new Line(true);
                    crossLine2.initVars$();
                    crossLine2.varChangeBits$(Line.VOFF$startX, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$startY, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$endX, -1, 8);
                    crossLine2.varChangeBits$(Line.VOFF$endY, -1, 8);
                    crossLine2.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                    crossLine2.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                    int line2Count = crossLine2.count$();
                    short[] line2Map = TSegmentNode.GETMAP$javafx$scene$shape$Line();
                    for (int i = 0; i < line2Count; i++) {
                        crossLine2.varChangeBits$(i, 0, 8);
                        switch (line2Map[i]) {
                            case 1:
                                {
                                    crossLine2.set$startX(11.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 2:
                                {
                                    crossLine2.set$startY(33.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
                                    break;
                                }
                            case 3:
                                {
                                    crossLine2.set$endX(33.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$x() : 0) * 45);
                                    break;
                                }
                            case 4:
                                {
                                    crossLine2.set$endY(11.5F + (TSegmentNode.this.get$segment() != null
                                            ? TSegmentNode.this.get$segment().get$y() : 0) * 45);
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
                Group group = new Group(true);
                group.initVars$();
                // The transforms list holds only the bound rotation.
                ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                // rotationAngle gets its defaults step before BoundRotate binds to it, using the
                // same bit test as for the opacities.
                if ((VFLG$SegmentGroup$rotationAngle & 0x18) == 8) {
                    applyDefaults$(VOFF$SegmentGroup$rotationAngle);
                }
                // Rotation whose angle is bound to rAngle
                @ScriptPrivate
                final class BoundRotate extends Rotate implements FXObject {
                    private static int DCNT$ = -1;
                    public static int DEP$rotationAngle;

                    static {
                        TSegmentNode.MAP$BoundRotate = FXBase.makeInitMap$(VCNT$(),
                                new int[]{VOFF$pivotX, VOFF$pivotY});
                    }

                    /**
                     * Recomputation reads rotationAngle. An exception is reported through
                     * ErrorHandler.bindException and replaced with an angle of 0.
                     */
                    public float get$angle() {
                        if ((VFLG$angle & 0x18) == 0) {
                            VFLG$angle |= 0x400;
                        } else if ((VFLG$angle & 0x104) == 260) {
                            int varFlags$ = VFLG$angle;
                            VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
                            float varNewValue$;
                            try {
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

                    /**
                     * restrictSet$ is called unconditionally first, so a direct set meets the same
                     * restriction as the strips' opacity.
                     */
                    public float set$angle(float varNewValue$) {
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

                    /**
                     * This binds the angle slot by phases 65 and 92, then reads it when bit 0x40
                     * or 0x400 is set. The pivots go to Rotate's defaults or the map.
                     */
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
                        // Slot 4 of SegmentGroup is rotationAngle, the copy of rAngle.
                        FXBase.addDependent$(SegmentGroup.this, VOFF$SegmentGroup$rotationAngle, this,
                                DEP$rotationAngle);
                    }

                    public static int DCNT$() {
                        if (DCNT$ == -1) {
                            int $count = DCNT$ = Rotate.DCNT$() + 1;
                            DEP$rotationAngle = $count - 1;
                        }
                        return DCNT$;
                    }

                    /**
                     * Case −1 is DEP$rotationAngle. It is accepted only from the enclosing
                     * SegmentGroup.
                     */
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

                    /**
                     * This keeps only bit 0x40 of the inherited angle flags and adds 0x301, as in
                     * the other bound subclasses.
                     */
                    public BoundRotate(boolean dummy) {
                        super(dummy);
                        DCNT$();
                        VFLG$angle = (short) (VFLG$angle & 0x40 | 0x301);
                    }
                }
                BoundRotate rotate = new BoundRotate(true);
                rotate.initVars$();
                rotate.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
                rotate.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
                int rotateCount = rotate.count$();
                short[] rotateMap = TSegmentNode.GETMAP$BoundRotate();
                for (int i = 0; i < rotateCount; i++) {
                    rotate.varChangeBits$(i, 0, 8);
                    switch (rotateMap[i]) {
                        case 1:
                            {
                                // The pivot is the cell centre. For a segment at x=2, y=1 that is
                                // (112.5, 67.5), so the shapes turn in place.
                                rotate.set$pivotX((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$x() : 0) * 45 + 22.5F);
                                break;
                            }
                        case 2:
                            {
                                rotate.set$pivotY((TSegmentNode.this.get$segment() != null
                                        ? TSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
                                break;
                            }
                        default:
                            rotate.applyDefaults$(i);
                            break;
                    }
                }
                rotate.complete$();
                transforms.add(rotate);
                // Content and transforms are both sequences, so both get the 136 marking. The
                // Group map gives them positions 1 and 2.
                group.varChangeBits$(Group.VOFF$content, -1, 136);
                group.varChangeBits$(Node.VOFF$transforms, -1, 136);
                int groupCount = group.count$();
                short[] groupMap = TSegmentNode.GETMAP$javafx$scene$Group();
                for (int i = 0; i < groupCount; i++) {
                    group.varChangeBits$(i, 0, 8);
                    switch (groupMap[i]) {
                        case 1:
                            {
                                // The content is the children sequence as built above. doit does
                                // not change it afterwards.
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
        // A new SegmentGroup is made for every call, so each build has its own children and
        // bindings.
        return new SegmentGroup().doit();
    }

    /**
     * The map is built once on first call and then reused. It gives Stop.color position 1 and
     * Stop.offset position 2. Any other Stop slot takes the default branch in the build loops.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return MAP$javafx$scene$paint$Stop == null
                ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
                new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }

    /**
     * The order of the listed offsets fixes the case numbers in the gradient loops: startX 1,
     * startY 2, endX 3, endY 4, stops 5.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return MAP$javafx$scene$paint$LinearGradient == null
                ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
                new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
                LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }

    /**
     * This maps value to 1 and target to 2 for the KeyValue loop in RotateAnimator.doit.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
                new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
    }

    /**
     * This maps time to 1 and values to 2 for the KeyFrame loop.
     */
    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * This maps points to 1 and fill to 2 and is shared by both polygons.
     */
    public static short[] GETMAP$javafx$scene$shape$Polygon() {
        return MAP$javafx$scene$shape$Polygon == null
                ? (MAP$javafx$scene$shape$Polygon = FXBase.makeInitMap$(Polygon.VCNT$(),
                new int[]{Polygon.VOFF$points, Polygon.VOFF$fill})) : MAP$javafx$scene$shape$Polygon;
    }

    public static short[] GETMAP$VBarRectangle() {
        // This map is assigned only by the static initialiser of VBarRectangle inside
        // create(), so it stays null until that class has been loaded. create() builds the
        // rectangle before it asks for the map, and that order is what makes the lookup non-null.
        return MAP$VBarRectangle;
    }

    public static short[] GETMAP$HBarRectangle() {
        // Null until HBarRectangle has been loaded by its first construction in create().
        return MAP$HBarRectangle;
    }

    /**
     * This is shared by the three outlined bars. Its seven entries line up with their cases 1 to
     * 7.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill, Rectangle.VOFF$strokeWidth, Rectangle.VOFF$stroke}))
                : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * This is shared by the seed dot and ring. stroke comes before strokeWidth in this order.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        return MAP$javafx$scene$shape$Circle == null
                ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
                new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
                Circle.VOFF$stroke, Circle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Circle;
    }

    /**
     * This is shared by both cross lines. strokeWidth is 5 and stroke is 6 here, the reverse of
     * the Circle map.
     */
    public static short[] GETMAP$javafx$scene$shape$Line() {
        return MAP$javafx$scene$shape$Line == null
                ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
                new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$strokeWidth,
                Line.VOFF$stroke})) : MAP$javafx$scene$shape$Line;
    }

    public static short[] GETMAP$BoundRotate() {
        // Null until BoundRotate has been loaded by its first construction in create().
        return MAP$BoundRotate;
    }

    /**
     * This maps content to 1 and transforms to 2 for the Group loop at the end of doit.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$transforms})) : MAP$javafx$scene$Group;
    }
}
