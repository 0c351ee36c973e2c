/*
 * Builds and runs a grid puzzle of rotatable pipe pieces. init() numbers the WIDTH by HEIGHT cells
 * row by row, links each pair of neighbours with an Edge, and removes random edges until the graph
 * is a spanning tree; each cell then becomes a Segment whose kind follows its edge count, turned
 * to a random angle. A flood fill from a random seed cell marks as filled each segment reached
 * through facing openings, and the game is finished when none is left unfilled. rotate(x, y) turns
 * one piece, refills from the same seed, counts the move in hits and stops the 90-second timeline
 * that runs secondsLeft down. Every variable is reached through numbered offsets (VOFF$),
 * per-variable flag words (VFLG$) and generic get$/set$/invalidate$ dispatchers, and the $visited
 * scratch sequence is shared by all edge-graph searches.
 */
package model;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.Random;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;

@Public public class PipesGraph extends FXBase implements FXObject {

    /**
     * Number of variables this class adds, the same 11 that VCNT$() and count$() report; the
     * offsets below run from 0 to 10 and key every dispatch switch in the class.
     */
    private static int VCNT$ = 11;
    public static int VOFF$WIDTH = 0;
    public static int VOFF$HEIGHT = 1;
    public static int VOFF$edges = 2;
    public static int VOFF$segments = 3;
    public static int VOFF$seed = 4;
    public static int VOFF$finished = 5;
    public static int VOFF$secondsLeft = 6;
    public static int VOFF$secondsStart = 7;
    public static int VOFF$hits = 8;
    /**
     * Only these two offsets are final, which lets them serve as case labels; the other dispatch
     * cases use the literal numbers 0 to 8, so those must stay in step with the VOFF$ values
     * above.
     */
    public static final int VOFF$timeAnim = 9;
    public static final int VOFF$random = 10;

    /**
     * One flag word per variable, read and rewritten by the setters, invalidate$ methods and
     * varChangeBits$; each setter leaves the low three bits at 1 when it is done, and the edges
     * and segments words also start with bit 0x80 set.
     */
    public short VFLG$WIDTH = 0x0001;
    public short VFLG$HEIGHT = 0x0001;
    public short VFLG$edges = 0x0081;
    public short VFLG$segments = 0x0081;
    public short VFLG$seed = 0x0001;
    public short VFLG$finished = 0x0001;
    public short VFLG$secondsLeft = 0x0001;
    public short VFLG$secondsStart = 0x0001;
    public short VFLG$hits = 0x0001;
    /**
     * timeAnim and random start with bit 0x200 set, the bit the setters test before calling
     * restrictSet$; neither has a setter here, and their values come only from applyDefaults$.
     */
    private short VFLG$timeAnim = 0x0201;
    private short VFLG$random = 0x0201;

    @Public @SourceName("WIDTH")
    public int $WIDTH;

    @Public @SourceName("HEIGHT")
    public int $HEIGHT;

    @PublicReadable @ScriptPrivate @SourceName("edges")
    public Sequence<? extends Edge> $edges = TypeInfo.getTypeInfo().emptySequence;

    @PublicReadable @ScriptPrivate @SourceName("segments")
    public Sequence<? extends Segment> $segments = TypeInfo.getTypeInfo().emptySequence;

    @PublicReadable @ScriptPrivate @SourceName("seed")
    public int $seed;

    @PublicReadable @ScriptPrivate @SourceName("finished")
    public boolean $finished;

    @PublicReadable @ScriptPrivate @SourceName("secondsLeft")
    public int $secondsLeft;

    @PublicReadable @ScriptPrivate @SourceName("secondsStart")
    public int $secondsStart;

    @PublicReadable @ScriptPrivate @SourceName("hits")
    public int $hits;

    /**
     * Scratch sequence with one Boolean per cell, in row-major order, shared by isCyclic,
     * isConnected() and DFS; each search rebuilds it to all false before DFS marks cells.
     */
    @ScriptPrivate @SourceName("visited")
    private Sequence<? extends Boolean> $visited = TypeInfo.Boolean.emptySequence;

    /**
     * Timeline that drives secondsLeft to 0 over 90000 ms; built in applyDefaults$, started by
     * init() and stopped by rotate once the puzzle is solved.
     */
    @Def @ScriptPrivate @SourceName("timeAnim")
    private Timeline $timeAnim;

    /**
     * Source of every random choice in init(): which edge to drop, each segment's angle and the
     * seed cell; each use falls back to 0 when this is null.
     */
    @Def @ScriptPrivate @SourceName("random")
    private Random $random;
    /**
     * Base dispatch number for this class's functions in invoke$; FCNT$() reports a single
     * function, dispatch 0.
     */
    private static int FCNT$ = 0;
    /**
     * Cached init maps, one for each class that init() or applyDefaults$ builds; each is filled on
     * first use by its GETMAP$ method.
     */
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$model$Edge;
    static short[] MAP$model$XSegment;
    static short[] MAP$model$TSegment;
    static short[] MAP$model$ISegment;
    static short[] MAP$model$CornerSegment;
    static short[] MAP$model$EndSegment;

    public static int VCNT$() {
        return 11;
    }

    public int count$() {
        return 11;
    }

    public int get$WIDTH() {
        return this.$WIDTH;
    }

    /**
     * Stores WIDTH through a fixed sequence: invalidate, store, invalidate again, then call
     * onReplace$WIDTH, and return the stored value. The other int and boolean setters below repeat
     * these steps on their own flag words.
     */
    public int set$WIDTH(final int newWIDTH) {
        if ((VFLG$WIDTH & 0x200) != 0)     restrictSet$(VFLG$WIDTH);
        final int oldValue$ = this.$WIDTH;
        final int flags$ = VFLG$WIDTH;
        // Bits 8 and 16 stay set for the rest of the call; the copy in flags$ keeps the word from
        // before, so the next test can tell whether bit 0x10 was already set.
        VFLG$WIDTH |= 24;
        // An equal value is skipped only when bit 0x10 was set before the call. With the initial
        // word 0x0001, (flags$ & 0x10) is 0, so the first set runs every step even when the value
        // does not change.
        if (oldValue$ != newWIDTH || (flags$ & 0x10) == 0) {
            // Two invalidation passes surround the store. Traced from the initial word: state 1
            // passes the test for phase 97 and becomes 97 >> 4 = 6, notifying phase 65; state 6
            // then passes for phase 94 and becomes 5, notifying phase 92.
            invalidate$WIDTH(97);
            this.$WIDTH = newWIDTH;
            invalidate$WIDTH(94);
            onReplace$WIDTH(oldValue$, newWIDTH);
        }
        // Sets the three state bits back to 1 and keeps bits 8 and 16, so the next call compares
        // old and new values.
        VFLG$WIDTH = (short)(VFLG$WIDTH & ~7 | 1);
        return this.$WIDTH;
    }

    /**
     * Acts only when every bit of the current three-bit state is also set in phase$; the new state
     * is phase$ >> 4, and the phase passed on to dependents has the bits for 2 and 32 cleared. A
     * state of 6 against a phase without 4 set fails the test and leaves flags and dependents
     * untouched.
     */
    public void invalidate$WIDTH(final int phase$) {
        final int state$ = VFLG$WIDTH & 7;
        if ((state$ & phase$) == state$) {
            VFLG$WIDTH = (short)(VFLG$WIDTH & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$WIDTH, dependentPhase$);
        }
    }

    /**
     * Empty hook, run after each change that passes the setter's test, with the old and new
     * values; the other onReplace$ methods work the same way.
     */
    public void onReplace$WIDTH(final int old$Value, final int new$Value) {
    }

    public int get$HEIGHT() {
        return this.$HEIGHT;
    }

    /**
     * Same steps as set$WIDTH, applied to HEIGHT's flag word; DFS and the neighbour tests rely on
     * HEIGHT to find the bottom row.
     */
    public int set$HEIGHT(final int newHEIGHT) {
        if ((VFLG$HEIGHT & 0x200) != 0)     restrictSet$(VFLG$HEIGHT);
        final int oldValue$ = this.$HEIGHT;
        final int flags$ = VFLG$HEIGHT;
        VFLG$HEIGHT |= 24;
        if (oldValue$ != newHEIGHT || (flags$ & 0x10) == 0) {
            invalidate$HEIGHT(97);
            this.$HEIGHT = newHEIGHT;
            invalidate$HEIGHT(94);
            onReplace$HEIGHT(oldValue$, newHEIGHT);
        }
        VFLG$HEIGHT = (short)(VFLG$HEIGHT & ~7 | 1);
        return this.$HEIGHT;
    }

    public void invalidate$HEIGHT(final int phase$) {
        final int state$ = VFLG$HEIGHT & 7;
        if ((state$ & phase$) == state$) {
            VFLG$HEIGHT = (short)(VFLG$HEIGHT & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$HEIGHT, dependentPhase$);
        }
    }

    public void onReplace$HEIGHT(final int old$Value, final int new$Value) {
    }

    /**
     * Returns the edge list. When it is still the shared empty sequence and bit 256 is set, it
     * sizes the list and, if it is still empty, swaps in a SequenceRef bound to this object's
     * edges offset. Bit 256 is not in the initial 0x0081, so the stored sequence normally comes
     * back unchanged.
     */
    public Sequence<? extends Edge> get$edges() {
        if ($edges == TypeInfo.getTypeInfo().emptySequence && (VFLG$edges & 256) == 256) {
            size$edges();
            if ($edges == TypeInfo.getTypeInfo().emptySequence)    $edges = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$edges);
        }
        return $edges;
    }

    /**
     * Reads the stored sequence directly, not through get$edges, so it never takes the SequenceRef
     * path.
     */
    public Edge elem$edges(final int i) {
        return (Edge) $edges.get(i);
    }

    public int size$edges() {
        return $edges.size();
    }

    /**
     * Change notice for the slice startPos..endPos, now holding newLength elements. Dependents
     * hear of it only while bit 16 is set, and onReplace$edges runs only for phase bit 8, a start
     * of 0 or more, and bits 8 and 16 both set.
     */
    public void invalidate$edges(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$edges & 16) == 16) {
            notifyDependents$(VOFF$edges, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$edges & 24) == 24) {
                onReplace$edges(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$edges(final int startPos, final int endPos, final int newLength) {
    }

    /**
     * Same lazy SequenceRef path as get$edges. The flood fill reads this list through
     * elem$segments and relies on index i * WIDTH + j being the piece at row i, column j.
     */
    public Sequence<? extends Segment> get$segments() {
        if ($segments == TypeInfo.getTypeInfo().emptySequence && (VFLG$segments & 256) == 256) {
            size$segments();
            if ($segments == TypeInfo.getTypeInfo().emptySequence)    $segments = (Sequence) new SequenceRef(TypeInfo.getTypeInfo(), this, VOFF$segments);
        }
        return $segments;
    }

    public Segment elem$segments(final int i) {
        return (Segment) $segments.get(i);
    }

    public int size$segments() {
        return $segments.size();
    }

    public void invalidate$segments(final int startPos, final int endPos, final int newLength, final int phase$) {
        if ((VFLG$segments & 16) == 16) {
            notifyDependents$(VOFF$segments, startPos, endPos, newLength, phase$);
            if ((phase$ & 8) == 8 && startPos >= 0 && (VFLG$segments & 24) == 24) {
                onReplace$segments(startPos, endPos, newLength);
            }
        }
    }

    public void onReplace$segments(final int startPos, final int endPos, final int newLength) {
    }

    public int get$seed() {
        return this.$seed;
    }

    /**
     * seed holds the cell index where every flood fill starts; init() draws it once and rotate
     * reuses it for each refill.
     */
    public int set$seed(final int newseed) {
        if ((VFLG$seed & 0x200) != 0)     restrictSet$(VFLG$seed);
        final int oldValue$ = this.$seed;
        final int flags$ = VFLG$seed;
        VFLG$seed |= 24;
        if (oldValue$ != newseed || (flags$ & 0x10) == 0) {
            invalidate$seed(97);
            this.$seed = newseed;
            invalidate$seed(94);
            onReplace$seed(oldValue$, newseed);
        }
        VFLG$seed = (short)(VFLG$seed & ~7 | 1);
        return this.$seed;
    }

    public void invalidate$seed(final int phase$) {
        final int state$ = VFLG$seed & 7;
        if ((state$ & phase$) == state$) {
            VFLG$seed = (short)(VFLG$seed & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$seed, dependentPhase$);
        }
    }

    public void onReplace$seed(final int old$Value, final int new$Value) {
    }

    public boolean get$finished() {
        return this.$finished;
    }

    /**
     * finished becomes true when no segment is left unfilled; rotate ignores calls while it is
     * true.
     */
    public boolean set$finished(final boolean newfinished) {
        if ((VFLG$finished & 0x200) != 0)     restrictSet$(VFLG$finished);
        final boolean oldValue$ = this.$finished;
        final int flags$ = VFLG$finished;
        VFLG$finished |= 24;
        if (oldValue$ != newfinished || (flags$ & 0x10) == 0) {
            invalidate$finished(97);
            this.$finished = newfinished;
            invalidate$finished(94);
            onReplace$finished(oldValue$, newfinished);
        }
        VFLG$finished = (short)(VFLG$finished & ~7 | 1);
        return this.$finished;
    }

    public void invalidate$finished(final int phase$) {
        final int state$ = VFLG$finished & 7;
        if ((state$ & phase$) == state$) {
            VFLG$finished = (short)(VFLG$finished & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$finished, dependentPhase$);
        }
    }

    public void onReplace$finished(final boolean old$Value, final boolean new$Value) {
    }

    public int get$secondsLeft() {
        return this.$secondsLeft;
    }

    /**
     * secondsLeft is written by set$ and also by the timeline, whose KeyValue target points at
     * VOFF$secondsLeft; rotate refuses moves once it reaches 0.
     */
    public int set$secondsLeft(final int newsecondsLeft) {
        if ((VFLG$secondsLeft & 0x200) != 0)     restrictSet$(VFLG$secondsLeft);
        final int oldValue$ = this.$secondsLeft;
        final int flags$ = VFLG$secondsLeft;
        VFLG$secondsLeft |= 24;
        if (oldValue$ != newsecondsLeft || (flags$ & 0x10) == 0) {
            invalidate$secondsLeft(97);
            this.$secondsLeft = newsecondsLeft;
            invalidate$secondsLeft(94);
            onReplace$secondsLeft(oldValue$, newsecondsLeft);
        }
        VFLG$secondsLeft = (short)(VFLG$secondsLeft & ~7 | 1);
        return this.$secondsLeft;
    }

    public void invalidate$secondsLeft(final int phase$) {
        final int state$ = VFLG$secondsLeft & 7;
        if ((state$ & phase$) == state$) {
            VFLG$secondsLeft = (short)(VFLG$secondsLeft & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$secondsLeft, dependentPhase$);
        }
    }

    public void onReplace$secondsLeft(final int old$Value, final int new$Value) {
    }

    public int get$secondsStart() {
        return this.$secondsStart;
    }

    /**
     * init() sets secondsStart to 90, the same 90 s as the timeline's 90000 ms key frame.
     */
    public int set$secondsStart(final int newsecondsStart) {
        if ((VFLG$secondsStart & 0x200) != 0)     restrictSet$(VFLG$secondsStart);
        final int oldValue$ = this.$secondsStart;
        final int flags$ = VFLG$secondsStart;
        VFLG$secondsStart |= 24;
        if (oldValue$ != newsecondsStart || (flags$ & 0x10) == 0) {
            invalidate$secondsStart(97);
            this.$secondsStart = newsecondsStart;
            invalidate$secondsStart(94);
            onReplace$secondsStart(oldValue$, newsecondsStart);
        }
        VFLG$secondsStart = (short)(VFLG$secondsStart & ~7 | 1);
        return this.$secondsStart;
    }

    public void invalidate$secondsStart(final int phase$) {
        final int state$ = VFLG$secondsStart & 7;
        if ((state$ & phase$) == state$) {
            VFLG$secondsStart = (short)(VFLG$secondsStart & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$secondsStart, dependentPhase$);
        }
    }

    public void onReplace$secondsStart(final int old$Value, final int new$Value) {
    }

    public int get$hits() {
        return this.$hits;
    }

    /**
     * hits counts the rotate calls that get past its time and finished checks; init() resets it to
     * 0.
     */
    public int set$hits(final int newhits) {
        if ((VFLG$hits & 0x200) != 0)     restrictSet$(VFLG$hits);
        final int oldValue$ = this.$hits;
        final int flags$ = VFLG$hits;
        VFLG$hits |= 24;
        if (oldValue$ != newhits || (flags$ & 0x10) == 0) {
            invalidate$hits(97);
            this.$hits = newhits;
            invalidate$hits(94);
            onReplace$hits(oldValue$, newhits);
        }
        VFLG$hits = (short)(VFLG$hits & ~7 | 1);
        return this.$hits;
    }

    public void invalidate$hits(final int phase$) {
        final int state$ = VFLG$hits & 7;
        if ((state$ & phase$) == state$) {
            VFLG$hits = (short)(VFLG$hits & ~7 | phase$ >> 4);
            final int dependentPhase$ = phase$ & ~34;
            notifyDependents$(VOFF$hits, dependentPhase$);
        }
    }

    public void onReplace$hits(final int old$Value, final int new$Value) {
    }

    /**
     * Private getters; timeAnim and random have no setter, so applyDefaults$ is the only code that
     * writes them.
     */
    private Timeline get$timeAnim() {
        return this.$timeAnim;
    }

    private Random get$random() {
        return this.$random;
    }

    /**
     * Supplies each variable's default by offset. edges and segments get an empty slice
     * replacement, timeAnim a fully built Timeline and random a new Random; any other offset goes
     * to FXBase. Nothing happens unless varTestBits$ accepts the offset with masks 56 and 8.
     */
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 2:
            Sequences.replaceSlice(this, VOFF$edges, $edges, 0, 0);
            break;
                case 3:
            Sequences.replaceSlice(this, VOFF$segments, $segments, 0, 0);
            break;
                case VOFF$timeAnim:
            {
            // Built from the bottom up: the KeyValue goes into a one-element values list, the
            // KeyFrame holding it goes into the Timeline's keyFrames, and each object gets
            // complete$ before it is added to its parent.
            Timeline timeAnim = new Timeline(true);
            timeAnim.initVars$();

            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            KeyFrame keyFrame = new KeyFrame(true);
            keyFrame.initVars$();

            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
            KeyValue keyValue = new KeyValue(true);
            keyValue.initVars$();
            // Under the rule this class's varChangeBits$ uses, a clearBits of -1 replaces the
            // whole word with setBits, so value and target start from 8 before the loop below ORs
            // 8 into every variable.
            keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
            keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
            // Visits each variable of the KeyValue. The map turns an offset into 1 for value or 2
            // for target, the order given to makeInitMap$ in GETMAP$javafx$animation$KeyValue, and
            // sends any other offset to the KeyValue's own defaults.
            int keyValueCount = keyValue.count$();
            short[] keyValueMap = GETMAP$javafx$animation$KeyValue();
            for (int i = 0; i < keyValueCount; i++) {
                keyValue.varChangeBits$(i, 0, 8);
                switch (keyValueMap[i]) {
                    case 1:
                        // the end value is supplied by invoke$(0)
                        keyValue.set$value(new Function0(this, FCNT$ + 0));
                        break;
                    case 2:
                        // Points the key value at this object's secondsLeft slot as an integer, so
                        // the timeline animates secondsLeft itself and not a copy.
                        keyValue.set$target(Pointer.make(KeyValueTarget.Type.INTEGER, this, VOFF$secondsLeft));
                        break;
                    default:
                        keyValue.applyDefaults$(i);
                        break;
                }
            }
            // complete$ runs only after every variable is set, so the KeyValue is finished before
            // it goes into values.
            keyValue.complete$();
            values.add(keyValue);
                        keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
                        // values and keyFrames, both sequence variables, get 136 where the plain
                        // variables get 8.
                        keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
            int keyFrameCount = keyFrame.count$();
            short[] keyFrameMap = GETMAP$javafx$animation$KeyFrame();
            for (int i = 0; i < keyFrameCount; i++) {
                keyFrame.varChangeBits$(i, 0, 8);
                switch (keyFrameMap[i]) {
                    case 1:
                        // Duration.valueOf takes milliseconds, so 90000.0 is 90 s, matching the 90
                        // that init() writes to secondsStart and secondsLeft.
                        keyFrame.set$time(Duration.valueOf(90000.0));
                        break;
                    case 2:
                        Sequences.set(keyFrame, KeyFrame.VOFF$values, values);
                        break;
                    default:
                        keyFrame.applyDefaults$(i);
                        break;
                }
            }
                        keyFrame.complete$();
            keyFrames.add(keyFrame);
                        timeAnim.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
            int count = timeAnim.count$();
            int keyFramesOffset = Timeline.VOFF$keyFrames;
                for (int i = 0; i < count; ++i) {
                    timeAnim.varChangeBits$(i, 0, 8);
                    // Only keyFrames is set explicitly; every other Timeline variable takes its
                    // own default.
                    if (i == keyFramesOffset) {
                        Sequences.set(timeAnim, Timeline.VOFF$keyFrames, keyFrames);
                    } else {
                        timeAnim.applyDefaults$(i);
                    }
                }
            timeAnim.complete$();
            // Written straight into the field after complete$, since timeAnim has no setter and no
            // set$ case.
            this.$timeAnim = timeAnim;
            break;
                }
                // Created with the no-argument Random constructor, so the boards differ from run
                // to run.
                case VOFF$random:
            $random = new Random();
            break;
                default: super.applyDefaults$(varNum);
            }
        }
    }

    /**
     * Dispatch 0 belongs to the Function0 built for the KeyValue and returns 0, the end value the
     * timeline moves secondsLeft toward; any other number goes to FXBase.
     */
    public Object invoke$(final int dispatch, final Object arg0, final Object arg1, final Object[] args) {
        switch (dispatch) {
            case 0: 
                return 0;
            default: return super.invoke$(dispatch, arg0, arg1, args);
        }
    }

    public static int FCNT$() {
        return 1;
    }

    /**
     * Generic read by offset; the sequence offsets go through get$edges and get$segments, so they
     * may come back as a SequenceRef.
     */
    public Object get$(final int varNum) {
        switch (varNum) {
            case 0:
                return this.get$WIDTH();
            case 1:
                return this.get$HEIGHT();
            case 2:
                return this.get$edges();
            case 3:
                return this.get$segments();
            case 4:
                return this.get$seed();
            case 5:
                return this.get$finished();
            case 6:
                return this.get$secondsLeft();
            case 7:
                return this.get$secondsStart();
            case 8:
                return this.get$hits();
            case VOFF$timeAnim:
                return this.get$timeAnim();
            case VOFF$random:
                return this.get$random();
            default: return super.get$(varNum);
        }
    }

    /**
     * Element and size access exist only for the two sequence offsets, 2 and 3; all others go to
     * FXBase.
     */
    public Object elem$(final int varNum, final int index) {
        switch (varNum) {
            case 2:
                return this.elem$edges(index);
            case 3:
                return this.elem$segments(index);
            default: return super.elem$(varNum, index);
        }
    }

    public int size$(final int varNum) {
        switch (varNum) {
            case 2:
                return this.size$edges();
            case 3:
                return this.size$segments();
            default: return super.size$(varNum);
        }
    }

    /**
     * Generic write by offset. It unboxes with Util.objectToInt or objectToBoolean and calls the
     * typed setter so the setter's usual steps run; timeAnim and random have no case and fall to
     * FXBase.
     */
    public void set$(final int varNum, final Object varValue) {
        switch (varNum) {
            case 0:
                this.set$WIDTH(Util.objectToInt(varValue));
                return;
            case 1:
                this.set$HEIGHT(Util.objectToInt(varValue));
                return;
            case 2:
            // Sequence offsets go through Sequences.set with this object and the offset, not a
            // direct field write.
            Sequences.set(this, VOFF$edges, (Sequence) varValue);
            return;
            case 3:
            Sequences.set(this, VOFF$segments, (Sequence) varValue);
            return;
            case 4:
                this.set$seed(Util.objectToInt(varValue));
                return;
            case 5:
                this.set$finished(Util.objectToBoolean(varValue));
                return;
            case 6:
                this.set$secondsLeft(Util.objectToInt(varValue));
                return;
            case 7:
                this.set$secondsStart(Util.objectToInt(varValue));
                return;
            case 8:
                this.set$hits(Util.objectToInt(varValue));
                return;
            default: super.set$(varNum, varValue);
        }
    }

    /**
     * Stores a sequence straight into the field, with no flag check, invalidation or onReplace
     * call.
     */
    public void seq$(final int varNum, final Object varValue) {
        switch (varNum) {
            case 2:
            this.$edges = (Sequence) varValue;
            return;
            case 3:
            this.$segments = (Sequence) varValue;
            return;
            default: super.seq$(varNum, varValue);
        }
    }

    /**
     * Routes an invalidation by offset; scalar variables ignore the slice arguments, and sequence
     * variables pass them on.
     */
    public void invalidate$(final int varNum, final int startPos, final int endPos, final int newLength, final int phase$) {
        switch (varNum) {
            case 0:
                invalidate$WIDTH(phase$);
                return;
            case 1:
                invalidate$HEIGHT(phase$);
                return;
            case 2:
                invalidate$edges(startPos, endPos, newLength, phase$);
                return;
            case 3:
                invalidate$segments(startPos, endPos, newLength, phase$);
                return;
            case 4:
                invalidate$seed(phase$);
                return;
            case 5:
                invalidate$finished(phase$);
                return;
            case 6:
                invalidate$secondsLeft(phase$);
                return;
            case 7:
                invalidate$secondsStart(phase$);
                return;
            case 8:
                invalidate$hits(phase$);
                return;
            default: super.invalidate$(varNum, startPos, endPos, newLength, phase$);
        }
    }

    /**
     * Rewrites a flag word as (flags & ~clearBits) | setBits and returns the result. A clearBits
     * of -1 replaces the word, and a clearBits of 0 only adds bits; for example 0x0001 with clear
     * 0 and set 8 gives 0x0009.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum) {
            case 0:
            return VFLG$WIDTH = (short)(VFLG$WIDTH & ~clearBits | setBits);
            case 1:
            return VFLG$HEIGHT = (short)(VFLG$HEIGHT & ~clearBits | setBits);
            case 2:
            return VFLG$edges = (short)(VFLG$edges & ~clearBits | setBits);
            case 3:
            return VFLG$segments = (short)(VFLG$segments & ~clearBits | setBits);
            case 4:
            return VFLG$seed = (short)(VFLG$seed & ~clearBits | setBits);
            case 5:
            return VFLG$finished = (short)(VFLG$finished & ~clearBits | setBits);
            case 6:
            return VFLG$secondsLeft = (short)(VFLG$secondsLeft & ~clearBits | setBits);
            case 7:
            return VFLG$secondsStart = (short)(VFLG$secondsStart & ~clearBits | setBits);
            case 8:
            return VFLG$hits = (short)(VFLG$hits & ~clearBits | setBits);
            case VOFF$timeAnim:
            return VFLG$timeAnim = (short)(VFLG$timeAnim & ~clearBits | setBits);
            case VOFF$random:
            return VFLG$random = (short)(VFLG$random & ~clearBits | setBits);
            default: return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Full construction: the bare constructor, then initialize$(true). The boolean form stops
     * after super and leaves initVars$, flag setup and complete$ to the caller, the pattern init()
     * uses for Edge and segment objects.
     */
    public PipesGraph() {
        this(false);
        initialize$(true);
    }

    public PipesGraph(final boolean $dummy) {
        super($dummy);
    }

    /**
     * Builds a new game and can be called again, since it resets edges and segments first. WIDTH
     * and HEIGHT must be set and positive: DFS divides by WIDTH, and the seed draw needs at least
     * one segment.
     */
    @Public public void init() {
        // Cells are numbered row-major, cell = i * WIDTH + j. A full grid has HEIGHT*(WIDTH-1) +
        // (HEIGHT-1)*WIDTH edges; for WIDTH 3 and HEIGHT 2 that is 4 + 3 = 7.
        Sequences.set(this, VOFF$edges, TypeInfo.getTypeInfo().emptySequence);
        // start with every grid cell linked to its right and lower neighbour
        for (int i = 0, rowCount = get$HEIGHT(); i < rowCount; i++) {
            for (int j = 0, columnCount = get$WIDTH(); j < columnCount; j++) {
                // Each Edge is built like the KeyValue in applyDefaults$: flag setup, a loop over
                // every variable in which the init map gives 1 for v1 and 2 for v2, then complete$
                // before insertion.
                if (j != get$WIDTH() - 1) {
                    Edge rightEdge = new Edge(true);
                    rightEdge.initVars$();
                    rightEdge.varChangeBits$(Edge.VOFF$v1, -1, 8);
                    rightEdge.varChangeBits$(Edge.VOFF$v2, -1, 8);
                    int rightCount = rightEdge.count$();
                    short[] rightMap = GETMAP$model$Edge();
                    for (int k = 0; k < rightCount; k++) {
                        rightEdge.varChangeBits$(k, 0, 8);
                        switch (rightMap[k]) {
                            case 1:
                                // v1 is the current cell and v2 the neighbour; isConnected(int,
                                // int) accepts both orders, so the stored direction does not
                                // matter.
                                rightEdge.set$v1(i * get$WIDTH() + j);
                                break;
                            case 2:
                                rightEdge.set$v2(i * get$WIDTH() + j + 1);
                                break;
                            default:
                                rightEdge.applyDefaults$(k);
                                break;
                        }
                    }
                    rightEdge.complete$();
                    Sequences.insert(this, VOFF$edges, rightEdge);
                }
                if (i != get$HEIGHT() - 1) {
                    Edge downEdge = new Edge(true);
                    downEdge.initVars$();
                    downEdge.varChangeBits$(Edge.VOFF$v1, -1, 8);
                    downEdge.varChangeBits$(Edge.VOFF$v2, -1, 8);
                    int downCount = downEdge.count$();
                    short[] downMap = GETMAP$model$Edge();
                    for (int k = 0; k < downCount; k++) {
                        downEdge.varChangeBits$(k, 0, 8);
                        switch (downMap[k]) {
                            case 1:
                                downEdge.set$v1(i * get$WIDTH() + j);
                                break;
                            case 2:
                                downEdge.set$v2((i + 1) * get$WIDTH() + j);
                                break;
                            default:
                                downEdge.applyDefaults$(k);
                                break;
                        }
                    }
                    downEdge.complete$();
                    Sequences.insert(this, VOFF$edges, downEdge);
                }
            }
        }
        // drop random edges until no cycle is left, keeping the grid connected
        while (this.isCyclic()) {
            // Each pass draws an index from 0 to edgeCount-1, removes that edge by value and puts
            // it back if the removal split the grid. When the loop exits, the graph is connected
            // and has no cycle, so it holds WIDTH*HEIGHT - 1 edges; for 3 by 2 that is 5, two
            // removals from 7.
            int edgeCount = Sequences.size(get$edges());
            Edge randEdge$ = elem$edges(get$random() != null ? get$random().nextInt(edgeCount) : 0);
            Sequences.deleteValue(this, VOFF$edges, randEdge$);
            if (this.isConnected() == false) {
                // Reinsertion appends, so the edge order changes but the set of edges is back to
                // what it was before this pass.
                Sequences.insert(this, VOFF$edges, randEdge$);
            }
        }
        // Segments are inserted in the same row-major order as cells, so a segment's index equals
        // its cell index; DFS_Segments and the seed both depend on this.
        Sequences.set(this, VOFF$segments, TypeInfo.getTypeInfo().emptySequence);
        for (int i = 0, rowCount = get$HEIGHT(); i < rowCount; i++) {
            for (int j = 0, columnCount = get$WIDTH(); j < columnCount; j++) {
                // The neighbour indices are not bounds-checked, and an index off the grid or
                // wrapped into another row finds no edge, because edges only join cells side by
                // side in one row or stacked in one column. With WIDTH 3, cell 2's right index is
                // 3, the first cell of the next row, and no 2-3 edge exists.
                boolean right$ = this.isConnected(i * get$WIDTH() + j, i * get$WIDTH() + j + 1);
                boolean up$ = this.isConnected(i * get$WIDTH() + j, (i - 1) * get$WIDTH() + j);
                boolean left$ = this.isConnected(i * get$WIDTH() + j, i * get$WIDTH() + j - 1);
                boolean down$ = this.isConnected(i * get$WIDTH() + j, (i + 1) * get$WIDTH() + j);
                int numConnections$ = 0;
                if (right$)numConnections$++;
                if (left$)numConnections$++;
                if (up$)numConnections$++;
                if (down$)numConnections$++;
                if (numConnections$ == 4) {
                    XSegment xSegment = new XSegment(true);
                    xSegment.initVars$();
                    xSegment.varChangeBits$(Segment.VOFF$x, -1, 8);
                    xSegment.varChangeBits$(Segment.VOFF$y, -1, 8);
                    xSegment.varChangeBits$(Segment.VOFF$angle, -1, 8);
                    int xCount = xSegment.count$();
                    short[] xMap = GETMAP$model$XSegment();
                    for (int k = 0; k < xCount; k++) {
                        xSegment.varChangeBits$(k, 0, 8);
                        switch (xMap[k]) {
                            case 1:
                                xSegment.set$x(j);
                                break;
                            case 2:
                                xSegment.set$y(i);
                                break;
                            case 3:
                                // Only the X piece gets a fixed angle of 0; every other kind gets
                                // nextInt(4) * 90, which is 0, 90, 180 or 270.
                                xSegment.set$angle(0);
                                break;
                            default:
                                xSegment.applyDefaults$(k);
                                break;
                        }
                    }
                    xSegment.complete$();
                    Sequences.insert(this, VOFF$segments, xSegment);
                } else if (numConnections$ == 3) {
                    TSegment tSegment = new TSegment(true);
                    tSegment.initVars$();
                    tSegment.varChangeBits$(Segment.VOFF$x, -1, 8);
                    tSegment.varChangeBits$(Segment.VOFF$y, -1, 8);
                    tSegment.varChangeBits$(Segment.VOFF$angle, -1, 8);
                    int tCount = tSegment.count$();
                    short[] tMap = GETMAP$model$TSegment();
                    for (int k = 0; k < tCount; k++) {
                        tSegment.varChangeBits$(k, 0, 8);
                        switch (tMap[k]) {
                            case 1:
                                tSegment.set$x(j);
                                break;
                            case 2:
                                tSegment.set$y(i);
                                break;
                            case 3:
                                tSegment.set$angle((get$random() != null ? get$random().nextInt(4) : 0) * 90);
                                break;
                            default:
                                tSegment.applyDefaults$(k);
                                break;
                        }
                    }
                    tSegment.complete$();
                    Sequences.insert(this, VOFF$segments, tSegment);
                } else if (numConnections$ == 2) {
                    // Two opposite links, up with down or left with right, make a straight piece;
                    // any other pair, such as right with down, makes a corner.
                    if (down$ && up$ || right$ && left$) {
                        ISegment iSegment = new ISegment(true);
                        iSegment.initVars$();
                        iSegment.varChangeBits$(Segment.VOFF$x, -1, 8);
                        iSegment.varChangeBits$(Segment.VOFF$y, -1, 8);
                        iSegment.varChangeBits$(Segment.VOFF$angle, -1, 8);
                        int iCount = iSegment.count$();
                        short[] iMap = GETMAP$model$ISegment();
                        for (int k = 0; k < iCount; k++) {
                            iSegment.varChangeBits$(k, 0, 8);
                            switch (iMap[k]) {
                                case 1:
                                    iSegment.set$x(j);
                                    break;
                                case 2:
                                    iSegment.set$y(i);
                                    break;
                                case 3:
                                    iSegment.set$angle((get$random() != null ? get$random().nextInt(4) : 0) * 90);
                                    break;
                                default:
                                    iSegment.applyDefaults$(k);
                                    break;
                            }
                        }
                        iSegment.complete$();
                        Sequences.insert(this, VOFF$segments, iSegment);
                    } else {
                        CornerSegment cornerSegment = new CornerSegment(true);
                        cornerSegment.initVars$();
                        cornerSegment.varChangeBits$(Segment.VOFF$x, -1, 8);
                        cornerSegment.varChangeBits$(Segment.VOFF$y, -1, 8);
                        cornerSegment.varChangeBits$(Segment.VOFF$angle, -1, 8);
                        int cornerCount = cornerSegment.count$();
                        short[] cornerMap = GETMAP$model$CornerSegment();
                        for (int k = 0; k < cornerCount; k++) {
                            cornerSegment.varChangeBits$(k, 0, 8);
                            switch (cornerMap[k]) {
                                case 1:
                                    cornerSegment.set$x(j);
                                    break;
                                case 2:
                                    cornerSegment.set$y(i);
                                    break;
                                case 3:
                                    cornerSegment.set$angle((get$random() != null ? get$random().nextInt(4) : 0) * 90);
                                    break;
                                default:
                                    cornerSegment.applyDefaults$(k);
                                    break;
                            }
                        }
                        cornerSegment.complete$();
                        Sequences.insert(this, VOFF$segments, cornerSegment);
                    }
                } else {
                    // Reached with one link, or with none when the grid is a single cell.
                    EndSegment endSegment = new EndSegment(true);
                    endSegment.initVars$();
                    endSegment.varChangeBits$(Segment.VOFF$x, -1, 8);
                    endSegment.varChangeBits$(Segment.VOFF$y, -1, 8);
                    endSegment.varChangeBits$(Segment.VOFF$angle, -1, 8);
                    int endCount = endSegment.count$();
                    short[] endMap = GETMAP$model$EndSegment();
                    for (int k = 0; k < endCount; k++) {
                        endSegment.varChangeBits$(k, 0, 8);
                        switch (endMap[k]) {
                            case 1:
                                endSegment.set$x(j);
                                break;
                            case 2:
                                endSegment.set$y(i);
                                break;
                            case 3:
                                endSegment.set$angle((get$random() != null ? get$random().nextInt(4) : 0) * 90);
                                break;
                            default:
                                endSegment.applyDefaults$(k);
                                break;
                        }
                    }
                    endSegment.complete$();
                    Sequences.insert(this, VOFF$segments, endSegment);
                }
            }
        }
        // The seed is a cell index from 0 to segmentCount-1; nextInt needs segmentCount to be
        // above 0.
        int segmentCount = Sequences.size(get$segments());
        this.set$seed(get$random() != null ? get$random().nextInt(segmentCount) : 0);
        // The first fill marks each segment reached from the seed through facing openings. Because
        // the angles are random, the board can already be finished here, and then the timeline is
        // not started.
        this.DFS_Segments(this.get$seed());
        // Collects segments whose filled flag is false; a null entry also counts as unfilled.
        ObjectArraySequence<Segment> unfilled$ = new ObjectArraySequence(TypeInfo.getTypeInfo());
        Sequence<? extends Segment> segments = this.get$segments();
        for (int index = 0, size = Sequences.size(segments); index < size; ++index) {
            Segment s$ = (Segment) segments.get(index);
            if ((!(s$ != null ? s$.get$filled() : false))) {
                unfilled$.add(s$);
            }
        }
        this.set$finished(Sequences.size(unfilled$) == 0);
        // The counters are reset after the fill, so a board solved at creation still shows 90
        // seconds and zero hits.
        this.set$secondsStart(90);
        this.set$secondsLeft(90);
        this.set$hits(0);
        // playFromStart restarts the countdown from its first key frame, so calling init() again
        // also resets the timer.
        if (this.get$finished() == false && this.get$timeAnim() != null) {
            this.get$timeAnim().playFromStart();
        }
    }

    /**
     * Handles a move on column x, row y. It is ignored once time runs out or the board is
     * finished; otherwise it turns the piece there, refills from the seed, and updates finished
     * and hits.
     */
    @Public public void rotate(final int x, final int y) {
        if (this.get$secondsLeft() != 0 && this.get$finished() == false) {
            ObjectArraySequence<Segment> matches$ = new ObjectArraySequence(TypeInfo.getTypeInfo());
            Sequence<? extends Segment> segments = this.get$segments();
            for (int index = 0, size = Sequences.size(segments); index < size; ++index) {
                Segment s$ = (Segment) segments.get(index);
                if ((s$ != null ? s$.get$x() : 0) == x && (s$ != null ? s$.get$y() : 0) == y) {
                    matches$.add(s$);
                }
            }
            // Takes the first segment whose x and y match; init() creates one segment per cell, so
            // there is at most one. A null result skips the turn, but the move still counts.
            Segment match = matches$.get(0);
            if (match != null) {
                match.rotate();
            }
            // Each filled flag is cleared before the new fill, because DFS_Segments only ever sets
            // the flag and uses it to avoid revisiting cells.
            Sequence<? extends Segment> allSegments = this.get$segments();
            for (int index = 0, size = Sequences.size(allSegments); index < size; ++index) {
                Segment s$ = (Segment) allSegments.get(index);
                if (s$ != null) { s$.set$filled(false); }
            }
            this.DFS_Segments(this.get$seed());
            ObjectArraySequence<Segment> unfilled$ = new ObjectArraySequence(TypeInfo.getTypeInfo());
            Sequence<? extends Segment> filledSegments = this.get$segments();
            for (int index = 0, size = Sequences.size(filledSegments); index < size; ++index) {
                Segment s$ = (Segment) filledSegments.get(index);
                if ((!(s$ != null ? s$.get$filled() : false))) {
                    unfilled$.add(s$);
                }
            }
            this.set$finished(Sequences.size(unfilled$) == 0);
            // hits grows with each accepted call, including the one that finishes the board.
            this.set$hits(this.get$hits() + 1);
            // Stopping on finish freezes secondsLeft, and later calls return early because
            // finished is true.
            if (this.get$finished() && this.get$timeAnim() != null) {
                this.get$timeAnim().stop();
            }
        }
    }

    /**
     * Tests the edge graph for a cycle by resetting $visited to WIDTH*HEIGHT false entries and
     * running DFS from cell 0 with no parent (-1). Only cell 0's component is searched, which
     * covers the whole grid as long as init() keeps it connected.
     */
    @ScriptPrivate public boolean isCyclic() {
        $visited = Sequences.set($visited, TypeInfo.Boolean.emptySequence);
        for (int i = 0, cellCount = get$HEIGHT() * get$WIDTH(); i < cellCount; i++) {
            $visited = Sequences.insert($visited, false);
        }
        return this.DFS(0, -1);
    }

    /**
     * True when at least one edge joins v1 and v2 in either stored order. It scans every edge on
     * each call, so each neighbour test in DFS costs a full pass over the list.
     */
    @ScriptPrivate public boolean isConnected(final int v1, final int v2) {
        ObjectArraySequence<Edge> matches$ = new ObjectArraySequence(TypeInfo.getTypeInfo());
        Sequence<? extends Edge> edges = this.get$edges();
        for (int index = 0, size = Sequences.size(edges); index < size; ++index) {
            Edge e$ = (Edge) edges.get(index);
            // Example: an Edge with v1 5 and v2 4 matches isConnected(4, 5) through the second
            // clause.
            if ((e$ != null ? e$.get$v1() : 0) == v1 && (e$ != null ? e$.get$v2() : 0) == v2 || (e$ != null ? e$.get$v2() : 0) == v1 && (e$ != null ? e$.get$v1() : 0) == v2) {
                matches$.add(e$);
            }
        }
        return (Sequences.size(matches$) != 0);
    }

    /**
     * The two segments must open toward each other in the given direction, seen from v1. For
     * RIGHT, v1 must open right and v2 open left; a null segment or any other direction gives
     * false.
     */
    @ScriptPrivate public boolean isConnected(final Segment v1, final Segment v2, final Direction dir) {
        if (Checks.equals(dir, Direction.UP)) {
            return (v1 != null && v1.connectedUp() && v2 != null && v2.connectedDown());
        } else {
            if (Checks.equals(dir, Direction.DOWN)) {
                return (v1 != null && v1.connectedDown() && v2 != null && v2.connectedUp());
            } else {
                if (Checks.equals(dir, Direction.LEFT)) {
                    return (v1 != null && v1.connectedLeft() && v2 != null && v2.connectedRight());
                } else {
                    if (Checks.equals(dir, Direction.RIGHT)) {
                        return (v1 != null && v1.connectedRight() && v2 != null && v2.connectedLeft());
                    }
                }
            }
        }
        return false;
    }

    /**
     * True when a single DFS from cell 0 marks every cell. The cycle result of DFS is ignored;
     * only the marks it leaves in $visited are used.
     */
    @ScriptPrivate public boolean isConnected() {
        $visited = Sequences.set($visited, TypeInfo.Boolean.emptySequence);
        for (int i = 0, cellCount = get$HEIGHT() * get$WIDTH(); i < cellCount; i++) {
            $visited = Sequences.insert($visited, false);
        }
        this.DFS(0, -1);
        // Any false entry means a cell is cut off; with WIDTH 3 and HEIGHT 2, removing the only
        // edge into cell 5 leaves entry 5 false.
        for (int i = 0, cellCount = get$HEIGHT() * get$WIDTH(); i < cellCount; i++) {
            if ($visited.getAsBoolean(i) == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Depth-first search over the edge graph from startVertex. It marks $visited and returns true
     * when an edge reaches an already visited cell other than the parent, prevVertex, so callers
     * must reset $visited first. On a full 2 by 2 grid, 0 goes to 1, 1 to 3 and 3 to 2; at 2, cell
     * 3 is the parent and is skipped, but cell 0 is visited and linked, so true comes back.
     */
    @ScriptPrivate public boolean DFS(final int startVertex, final int prevVertex) {
        boolean isCyclic$ = false;
        // The cell is marked before its neighbours are examined, so a neighbour's search sees it
        // as visited and can reach it only through the parent check.
        $visited = Sequences.set($visited, true, startVertex);
        if (startVertex % get$WIDTH() != 0) { // IF NOT LEFT
            // A visited, linked neighbour that is not the parent closes a loop; the parent is
            // excluded because the edge just used to arrive would otherwise count as a loop.
            if ($visited.getAsBoolean(startVertex - 1) == true && this.isConnected(startVertex, startVertex - 1) == true && startVertex - 1 != prevVertex) { // JUST CONNECTED LEFT
                isCyclic$ = true;
            }
            if ($visited.getAsBoolean(startVertex - 1) == false && this.isConnected(startVertex, startVertex - 1) == true) { // NEW PATH LEFT
                // The recursive call sits on the left of ||, so it runs even after a cycle is
                // found; with the operands swapped, the search would stop early and leave cells
                // unmarked, and isConnected() reads those marks.
                isCyclic$ = this.DFS(startVertex - 1, startVertex) || isCyclic$;
            }
        }
        if (startVertex % get$WIDTH() != get$WIDTH() - 1) { // IF NOT RIGHT
            if ($visited.getAsBoolean(startVertex + 1) == true && this.isConnected(startVertex, startVertex + 1) == true && startVertex + 1 != prevVertex) { // JUST CONNECTED RIGHT
                isCyclic$ = true;
            }
            if ($visited.getAsBoolean(startVertex + 1) == false && this.isConnected(startVertex, startVertex + 1) == true) { // NEW PATH RIGHT
                isCyclic$ = this.DFS(startVertex + 1, startVertex) || isCyclic$;
            }
        }
        if (startVertex / get$WIDTH() != 0) { // IF NOT TOP
            // The up and down tests repeat the left and right pattern with a step of WIDTH;
            // startVertex / WIDTH is the row, so row 0 has no upper neighbour and row HEIGHT-1 no
            // lower one.
            if ($visited.getAsBoolean(startVertex - get$WIDTH()) == true && this.isConnected(startVertex, startVertex - get$WIDTH()) == true && startVertex - get$WIDTH() != prevVertex) {
                isCyclic$ = true;
            }
            if ($visited.getAsBoolean(startVertex - get$WIDTH()) == false && this.isConnected(startVertex, startVertex - get$WIDTH()) == true) { // NEW PATH UP
                isCyclic$ = this.DFS(startVertex - get$WIDTH(), startVertex) || isCyclic$;
            }
        }
        if (startVertex / get$WIDTH() != get$HEIGHT() - 1) { // IF NOT BOTTOM
            if ($visited.getAsBoolean(startVertex + get$WIDTH()) == true && this.isConnected(startVertex, startVertex + get$WIDTH()) == true && startVertex + get$WIDTH() != prevVertex) {
                isCyclic$ = true;
            }
            if ($visited.getAsBoolean(startVertex + get$WIDTH()) == false && this.isConnected(startVertex, startVertex + get$WIDTH()) == true) { // NEW PATH DOWN
                isCyclic$ = this.DFS(startVertex + get$WIDTH(), startVertex) || isCyclic$;
            }
        }
        return isCyclic$;
    }

    /**
     * Flood fill over segments rather than edges. It marks the piece at startVertex as filled and
     * recurses into each in-grid neighbour that is not yet filled and whose side faces this one,
     * as isConnected(Segment, Segment, Direction) reports. The filled flag is the only visited
     * mark, so callers clear it first, as rotate does.
     */
    @ScriptPrivate public void DFS_Segments(final int startVertex) {
        // A null entry is not marked, and isConnected returns false for it, so the fill never
        // enters a null cell.
        if (this.elem$segments(startVertex) != null) {
            this.elem$segments(startVertex).set$filled(true);
        }
        if (startVertex % get$WIDTH() != 0) { // IF NOT LEFT
            // Neighbour indices use the same row-major layout as DFS, which holds because init()
            // inserts segments in cell order.
            if ((this.elem$segments(startVertex - 1) == null || this.elem$segments(startVertex - 1).get$filled() == false) && this.isConnected(this.elem$segments(startVertex), this.elem$segments(startVertex - 1), Direction.LEFT) == true) { // NEW PATH LEFT
                this.DFS_Segments(startVertex - 1);
            }
        }
        if (startVertex % get$WIDTH() != get$WIDTH() - 1) { // IF NOT RIGHT
            if ((this.elem$segments(startVertex + 1) == null || this.elem$segments(startVertex + 1).get$filled() == false) && this.isConnected(this.elem$segments(startVertex), this.elem$segments(startVertex + 1), Direction.RIGHT) == true) { // NEW PATH RIGHT
                this.DFS_Segments(startVertex + 1);
            }
        }
        if (startVertex / get$WIDTH() != 0) { // IF NOT TOP
            if ((this.elem$segments(startVertex - get$WIDTH()) == null || this.elem$segments(startVertex - get$WIDTH()).get$filled() == false) && this.isConnected(this.elem$segments(startVertex), this.elem$segments(startVertex - get$WIDTH()), Direction.UP) == true) { // NEW PATH UP
                this.DFS_Segments(startVertex - get$WIDTH());
            }
        }
        if (startVertex / get$WIDTH() != get$HEIGHT() - 1) { // IF NOT BOTTOM
            if ((this.elem$segments(startVertex + get$WIDTH()) == null || this.elem$segments(startVertex + get$WIDTH()).get$filled() == false) && this.isConnected(this.elem$segments(startVertex), this.elem$segments(startVertex + get$WIDTH()), Direction.DOWN) == true) { // NEW PATH DOWN
                this.DFS_Segments(startVertex + get$WIDTH());
            }
        }
    }

    /**
     * Builds the KeyValue init map on the first call and caches it in the static field, so later
     * calls return the same array. The offsets listed, in order, become switch cases 1 and 2 in
     * applyDefaults$.
     */
    public static short[] GETMAP$javafx$animation$KeyValue() {
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
                new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
    }

    /**
     * Same caching for Edge, listing v1 then v2, which init() matches as cases 1 and 2.
     */
    public static short[] GETMAP$model$Edge() {
        return MAP$model$Edge == null
                ? (MAP$model$Edge = FXBase.makeInitMap$(Edge.VCNT$(), new int[]{Edge.VOFF$v1, Edge.VOFF$v2}))
                : MAP$model$Edge;
    }

    /**
     * The segment maps list x, y and angle, which init() matches as cases 1, 2 and 3; the
     * TSegment, ISegment, CornerSegment and EndSegment maps below are built and cached the same
     * way.
     */
    public static short[] GETMAP$model$XSegment() {
        return MAP$model$XSegment == null
                ? (MAP$model$XSegment = FXBase.makeInitMap$(XSegment.VCNT$(),
                new int[]{XSegment.VOFF$x, XSegment.VOFF$y, XSegment.VOFF$angle})) : MAP$model$XSegment;
    }

    public static short[] GETMAP$model$TSegment() {
        return MAP$model$TSegment == null
                ? (MAP$model$TSegment = FXBase.makeInitMap$(TSegment.VCNT$(),
                new int[]{TSegment.VOFF$x, TSegment.VOFF$y, TSegment.VOFF$angle})) : MAP$model$TSegment;
    }

    public static short[] GETMAP$model$ISegment() {
        return MAP$model$ISegment == null
                ? (MAP$model$ISegment = FXBase.makeInitMap$(ISegment.VCNT$(),
                new int[]{ISegment.VOFF$x, ISegment.VOFF$y, ISegment.VOFF$angle})) : MAP$model$ISegment;
    }

    public static short[] GETMAP$model$CornerSegment() {
        return MAP$model$CornerSegment == null
                ? (MAP$model$CornerSegment = FXBase.makeInitMap$(CornerSegment.VCNT$(),
                new int[]{CornerSegment.VOFF$x, CornerSegment.VOFF$y, CornerSegment.VOFF$angle}))
                : MAP$model$CornerSegment;
    }

    public static short[] GETMAP$model$EndSegment() {
        return MAP$model$EndSegment == null
                ? (MAP$model$EndSegment = FXBase.makeInitMap$(EndSegment.VCNT$(),
                new int[]{EndSegment.VOFF$x, EndSegment.VOFF$y, EndSegment.VOFF$angle})) : MAP$model$EndSegment;
    }

}
