/*
 * Draws a time gauge as a custom scene node: a shape bounded by a quadratic curve, six horizontal
 * bars cut to that shape in a dark shade, and the same bars in a light shade whose clip rectangle
 * slides down as the graph's secondsLeft falls against its secondsStart. TimeNode owns one
 * bindable slot, graph. create() hands the scene to a local builder that follows graph through its
 * own slot boundGraph and derives the clip top clipY from it. Changes travel as invalidations from
 * graph to boundGraph, then to clipY, then to the clip rectangle's y, and each value is recomputed
 * lazily on its next read. Each scene object is made the same way: dummy construction, initVars$,
 * marking the literal's slots, a walk over every slot that applies a literal value or the default,
 * then complete$. Init maps built by the static GETMAP$ methods decide which literal value belongs
 * to which slot.
 */
package view;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.effect.InnerShadow;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.HLineTo;
import javafx.scene.shape.MoveTo;
import javafx.scene.shape.Path;
import javafx.scene.shape.PathElement;
import javafx.scene.shape.QuadCurveTo;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.shape.ShapeIntersect;
import javafx.scene.shape.VLineTo;

import model.PipesGraph;

@Public
public class TimeNode
        extends CustomNode
        implements FXObject {

    /**
     * Slot count for TimeNode, cached here by VCNT$(); -1 means it has not been computed yet.
     */
    private static int VCNT$ = -1;
    /**
     * Index of graph among all slots, CustomNode's included; VCNT$() sets it to the last index.
     */
    public static int VOFF$graph;
    /**
     * State bits of graph. The constructor starts them at 1, set$graph tests 0x200 and 0x10, and
     * invalidate$graph rewrites the low three bits.
     */
    public short VFLG$graph;
    /**
     * Writes should go through set$graph, which invalidates dependents around the store; a direct
     * write to this public field notifies no one.
     */
    @Public
    @SourceName("graph")
    public PipesGraph $graph;
    //object-literals

    static short[] Map$Stop;

    /**
     * This map, Map$Stop above and the maps below stay null until the matching GETMAP$ method
     * builds them on first use, and are then reused for every literal of that class.
     */
    static short[] Map$LinearGradient;

    static short[] Map$MoveTo;

    static short[] Map$QuadCurveTo;

    static short[] Map$Path;

    static short[] Map$Rectangle;

    static short[] Map$ShapeIntersect;

    static short[] Map$InnerShadow;

    static short[] Map$Group;

    /**
     * Unlike the other maps, filled by the static block of the builder's clip rectangle class when
     * that class loads, not by its getter.
     */
    static short[] Map$ClipRect;

    /**
     * Goes through the dummy constructor first, so slot offsets and graph's flags exist before
     * initialize$ is called.
     */
    public TimeNode() {
        this(false);
        initialize$(true);
    }

    public TimeNode(final boolean $dummy) {
        super($dummy);
        // VCNT$() must run before any slot is touched, because it assigns VOFF$graph, which the
        // dispatch methods here and the builder's dependency registration use.
        VCNT$();
        // Low bits 1 are the resting state from which the first invalidation pass with phase 97 is
        // queued (1 & 97 == 1).
        VFLG$graph = 1;
    }

    /**
     * Worked: if CustomNode.VCNT$() returned 40, count$ would be 41, graph would get offset 40,
     * and 41 would be cached so later calls skip the branch.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count$ = CustomNode.VCNT$() + 1;
            VOFF$graph = count$ - 1;
            VCNT$ = count$;
        }
        return VCNT$;
    }

    /**
     * Returns the same cached static count; objects built in create() use their own count$() the
     * same way to bound their slot loops.
     */
    public int count$() {
        return VCNT$();
    }

    public PipesGraph get$graph() {
        return $graph;
    }

    /**
     * The first write always goes through, even a null one, because 0x10 starts clear. A later
     * write of the same reference is a no-op for dependents: this method sets 0x10, so both parts
     * of the check fail and neither pass nor onReplace$graph runs.
     */
    public PipesGraph set$graph(final PipesGraph $value) {
        // restrictSet$ is consulted only while 0x200 is set; graph's starting bits of 1 do not
        // include it.
        if ((VFLG$graph & 0x200) != 0) {
            restrictSet$(VFLG$graph);
        }
        final PipesGraph $oldValue = $graph;
        final int $flags = VFLG$graph;
        // 0x18 is set before the comparison, but the comparison reads the saved $flags, so this
        // write's own bits cannot suppress it.
        VFLG$graph |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            // Two passes surround the store, phase 97 before the field changes and 94 after it.
            // Dependents receive 65 and then 92, each phase with 0x22 cleared.
            invalidate$graph(97);
            $graph = $value;
            invalidate$graph(94);
            // Runs after both passes, so the hook would see dependents already invalidated; the
            // shown hook is empty.
            onReplace$graph($oldValue, $value);
        }
        // Low bits go back to 1 whatever the passes left (6 after 97, 5 after 94), ready for the
        // next write's 97 pass.
        VFLG$graph = (short) (VFLG$graph & ~7 | 1);
        return $graph;
    }

    /**
     * A pass is queued only when the current low bits are a subset of the phase. Trace from rest:
     * bits 1 and phase 97 give 1 & 97 = 1, queued, and bits become 97 >> 4 = 6; phase 94 then
     * gives 6 & 94 = 6, queued, bits 5. A second 97 while at 6 gives 6 & 97 = 0, so it is dropped
     * and dependents are not notified twice.
     */
    public void invalidate$graph(final int phase$) {
        final int flags$ = VFLG$graph & 7;
        final boolean queue$ = (flags$ & phase$) == flags$;
        if (queue$) {
            VFLG$graph = (short) (VFLG$graph & ~7 | phase$ >> 4);
            // Clearing 0x22 turns 97 into 65 and 94 into 92; those are the phases the builder's
            // update$ receives for graph.
            final int dependentPhase$ = phase$ & ~0x22;
            notifyDependents$(VOFF$graph, dependentPhase$);
        }
    }

    /**
     * Empty hook. The builder reacts to graph through the dependency it registers in its
     * initVars$, not through this method.
     */
    public void onReplace$graph(final PipesGraph $oldValue, final PipesGraph $newValue) {
    }

    /**
     * graph is the last slot, so its offset minus the count is -1; every other offset goes to
     * CustomNode unchanged.
     */
    public Object get$(final int VOFF$varName) {
        switch (VOFF$varName - VCNT$()) {
            case -1:
                return get$graph();
            default:
                return super.get$(VOFF$varName);
        }
    }

    public void set$(final int VOFF$varName, final Object $value) {
        switch (VOFF$varName - VCNT$()) {
            case -1:
                // The cast throws ClassCastException for a value that is not a PipesGraph; null
                // passes the cast and is stored like any other value.
                set$graph((PipesGraph) $value);
                return;
            default:
                super.set$(VOFF$varName, $value);
        }
    }

    /**
     * graph is not a sequence, so the range arguments are dropped and only the phase is passed on.
     */
    public void invalidate$(final int VOFF$varName, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
        switch (VOFF$varName - VCNT$()) {
            case -1:
                invalidate$graph(phase$);
                return;
            default:
                super.invalidate$(VOFF$varName, startPos$, endPos$, newLength$, phase$);
        }
    }

    /**
     * Clears oldFlags, sets newFlags and returns the resulting bits. Example: bits 1 with oldFlags
     * 7 and newFlags 4 give 4.
     */
    public int varChangeBits$(final int varNum, final int oldFlags, final int newFlags) {
        switch (varNum - VCNT$()) {
            case -1:
                return VFLG$graph = (short) ((VFLG$graph & ~oldFlags) | newFlags);
            default:
                return super.varChangeBits$(varNum, oldFlags, newFlags);
        }
    }

    /**
     * Each call builds a new BarsBuilder and with it a new scene tree, bound to whatever graph
     * holds at the time and to its later changes.
     */
    @Protected
    public Node create() {
        // This class holds the three parts of the scene, plus boundGraph, which follows
        // TimeNode's graph, and clipY, the clip top derived from boundGraph. Slot numbers are fixed
        // at 0..4 and dependency numbers at 0..2. Adding a variable means changing the count, the
        // constants and every dispatching switch together.
        @com.sun.javafx.runtime.annotation.Package
        final class BarsBuilder
                extends FXBase
                implements FXObject {

            private static int VCNT$ = 5;
            /**
             * linePath must be slot 0 and applied first, because the darkBars and lightBars cases
             * read getLinePath() while building.
             */
            public static final int VOFF$linePath = 0;
            public static final int VOFF$darkBars = 1;
            public static final int VOFF$lightBars = 2;
            public static final int VOFF$boundGraph = 3;
            public static final int VOFF$clipY = 4;
            /**
             * linePath's starting bits differ from the bars' by 0x200. build() overwrites the 0x38
             * bits of all three before applyDefaults$, so only their other bits persist.
             */
            public short VFLG$linePath = 545;
            public short VFLG$darkBars = 33;
            public short VFLG$lightBars = 33;
            /**
             * 781 is 0x30D. It has 0x100 and 0x4 set, the pair the getters test with mask 0x104,
             * and 0x8 within 0x18, so the first read of boundGraph or clipY computes the value.
             */
            private short VFLG$boundGraph = 781;
            /**
             * Same starting bits as boundGraph, so the first read of clipY computes it instead of
             * returning the field's initial 0.
             */
            public short VFLG$clipY = 781;
            /**
             * One Path object serves as the root group's first child and as the b shape of both
             * intersections.
             */
            @Def
            @ScriptPrivate
            @SourceName("path")
            public Path $linePath;
            /**
             * Null until build() runs applyDefaults$ for this slot; the same holds for lightBars.
             */
            @ScriptPrivate
            @SourceName("darkBars")
            public Group $darkBars;
            @ScriptPrivate
            @SourceName("lightBars")
            public Group $lightBars;
            /**
             * Cached copy of TimeNode's graph. Its old value is what onReplace$boundGraph needs to
             * move the secondsLeft and secondsStart dependencies off the previous graph.
             */
            @ScriptPrivate
            @SourceName("_$q")
            private PipesGraph $boundGraph;
            /**
             * Cached clip top, valid once a computation has completed and set the low bits back to
             * 1.
             */
            @ScriptPrivate
            @SourceName("$y$ol$0")
            public float $clipY;

            // Clip rectangle of the light bars; its y follows clipY.
            @ScriptPrivate
            final class ClipRect
                    extends Rectangle
                    implements FXObject {

                /**
                 * Dependency count for ClipRect, -1 until DCNT$() adds one number after
                 * Rectangle's.
                 */
                private static int DCNT$ = -1;
                /**
                 * ClipRect's number for its dependency on clipY, the last one after all of
                 * Rectangle's.
                 */
                public static int DEP$clipY;

                static {
                    // Runs once when ClipRect is first loaded and writes into TimeNode's static
                    // field, which GETMAP$ClipRect then returns.
                    TimeNode.Map$ClipRect = FXBase.makeInitMap$(Rectangle.VCNT$(),
                            new int[]{Rectangle.VOFF$x, Rectangle.VOFF$width, Rectangle.VOFF$height});
                }

                public ClipRect() {
                    this(false);
                    initialize$(false);
                }

                /**
                 * DCNT$() runs here so DEP$clipY holds its number before initVars$ registers the
                 * dependency.
                 */
                public ClipRect(final boolean $dummy) {
                    super($dummy);
                    DCNT$();
                    // Keeps only the 0x40 bit of y and sets 0x301. Unlike clipY's 781, 0x8 and 0x4
                    // are absent, so y is not computed on read until the build loop sets 0x8 and
                    // applyDefaults$ invalidates it.
                    VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                }

                /**
                 * A copy of the builder's getter protocol with clipY as the formula. A read while
                 * bits 0x18 are clear only marks 0x400 and returns the stored y.
                 */
                public float get$y() {
                    if ((VFLG$y & 0x18) == 0) {
                        VFLG$y |= 0x400;
                    } else if ((VFLG$y & 0x104) == 260) {
                        final int $flags = VFLG$y;
                        VFLG$y = (short) (VFLG$y & ~0x18 | 0);
                        float $newValue;
                        try {
                            $newValue = BarsBuilder.this.get$clipY();
                        } catch (RuntimeException e$) {
                            // The error handler receives the exception and y falls back to 0,
                            // which places the clip window at 0 to 225.
                            ErrorHandler.bindException(e$);
                            $newValue = 0.0F;
                        }
                        VFLG$y |= 0x200;
                        // Low bits 4 without 1, left by a 65 or 97 pass whose second pass has not
                        // come yet: the computed value is returned but not stored, and the saved
                        // bits come back so the next read computes again.
                        if ((VFLG$y & 5) == 4) {
                            VFLG$y = (short) $flags;
                            return $newValue;
                        }
                        final float $oldValue = $y;
                        // 0x19 marks a completed computation: low bits 1 and 0x18 set, so later
                        // reads return y until the next invalidation.
                        VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                        // onReplace$y runs only on a changed value or the first store. Because y
                        // is a float, a NaN from clipY always compares unequal and is stored again
                        // on every computation.
                        if (($oldValue != $newValue) || (($flags & 0x10) == 0)) {
                            $y = $newValue;
                            onReplace$y($oldValue, $newValue);
                        }
                    }
                    return $y;
                }

                /**
                 * A direct write uses the same two-pass invalidation as set$graph and holds until
                 * clipY next invalidates y; nothing in build() calls it.
                 */
                public float set$y(final float $value) {
                    restrictSet$(VFLG$y);
                    VFLG$y |= 0x200;
                    final float $oldValue = $y;
                    final int $flags = VFLG$y;
                    VFLG$y |= 0x18;
                    if (($oldValue != $value) || (($flags & 0x10) == 0)) {
                        invalidate$y(97);
                        $y = $value;
                        invalidate$y(94);
                        onReplace$y($oldValue, $value);
                    }
                    VFLG$y = (short) (VFLG$y & ~7 | 1);
                    return $y;
                }

                /**
                 * For y the default is the binding itself: both invalidation passes run, and then
                 * a pending early read (0x400) or the 0x40 bit forces get$y, so y is computed from
                 * clipY now. Every other slot falls to Rectangle's defaults.
                 */
                public void applyDefaults$(final int VOFF$varNum) {
                    if (varTestBits$(VOFF$varNum, 56, 8)) {
                        if (Rectangle.VOFF$y == VOFF$varNum) {
                            invalidate$y(65);
                            invalidate$y(92);
                            if ((VFLG$y & 0x440) != 0) {
                                get$y();
                            }
                            return;
                        }
                        super.applyDefaults$(VOFF$varNum);
                    }
                }

                /**
                 * The registration on the builder's clipY slot under DEP$clipY is what lets
                 * invalidate$clipY's notifyDependents$ reach update$ below.
                 */
                public void initVars$() {
                    super.initVars$();
                    FXBase.addDependent$(BarsBuilder.this, VOFF$clipY, this, DEP$clipY);
                }

                /**
                 * Example: if Rectangle.DCNT$() returned 3, DCNT$ would become 4 and DEP$clipY 3;
                 * the computation runs once.
                 */
                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        final int count$ = DCNT$ = Rectangle.DCNT$() + 1;
                        DEP$clipY = count$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * depNum minus the count is -1 only for DEP$clipY. A notification with that number
                 * from any object other than the enclosing builder returns false and leaves y
                 * alone.
                 */
                public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                    switch (depNum$ - DCNT$()) {
                        case -1:
                            if (instance$ == BarsBuilder.this) {
                                invalidate$y(phase$);
                                return true;
                            } else {
                                return false;
                            }
                        default:
                            return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                    }
                }
            }

            /**
             * create() calls this and then build(); build() resets the three node slots' bits and
             * applies them itself.
             */
            public BarsBuilder() {
                this(false);
                initialize$(false);
            }

            public BarsBuilder(final boolean $dummy) {
                super($dummy);
            }

            public static int VCNT$() {
                return 5;
            }

            public int count$() {
                return VCNT$();
            }

            /**
             * Each of these getters returns whatever build() stored, null before the matching
             * applyDefaults$ case has run, which is why linePath is applied first.
             */
            public Path getLinePath() {
                return $linePath;
            }

            public Group getDarkBarGroup() {
                return $darkBars;
            }

            public Group getLightBarGroup() {
                return $lightBars;
            }

            /**
             * Pulls TimeNode's current graph through get$graph when the cache is stale; otherwise
             * returns the stored reference.
             */
            private PipesGraph get$boundGraph() {
                // While bits 0x18 are clear, as during this slot's own computation below, a read
                // only marks 0x400 and returns the field as it stands.
                if ((VFLG$boundGraph & 0x18) == 0) {
                    VFLG$boundGraph |= 0x400;
                } else if ((VFLG$boundGraph & 0x104) == 260) {
                    final int $flags = VFLG$boundGraph;
                    // Clearing 0x18 for the duration makes a re-entrant read of boundGraph take
                    // the first branch and return the old reference instead of recursing.
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~0x18 | 0);
                    final PipesGraph $newValue = TimeNode.this.get$graph();
                    VFLG$boundGraph |= 0x200;
                    // Worked: a write to graph reaches here with 65, leaving bits 4. A read now
                    // gets the new graph, but $boundGraph keeps the old one and the seconds
                    // dependencies stay on it. After the 92 pass the bits are 5, and the next read
                    // stores the value and calls the hook.
                    if ((VFLG$boundGraph & 5) == 4) {
                        VFLG$boundGraph = (short) $flags;
                        return $newValue;
                    }
                    final PipesGraph $oldValue = $boundGraph;
                    // Low bits back to 1 plus 0x18, the same completed state ClipRect's getter
                    // uses.
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~7 | 0x19);
                    // boundGraph is stored and the graph dependencies are moved only on a changed
                    // reference, or on the first computation while 0x10 is still clear in the
                    // saved flags.
                    if (($oldValue != $newValue) || (($flags & 0x10) == 0)) {
                        $boundGraph = $newValue;
                        // Moves the secondsLeft and secondsStart registrations to the new graph,
                        // so later changes on that graph reach update$ and invalidate clipY.
                        onReplace$boundGraph($oldValue, $newValue);
                    }
                }
                return $boundGraph;
            }

            /**
             * This follows the same pass rule as invalidate$graph. clipY is also invalidated
             * directly with the reduced phase, because its formula reads boundGraph.
             */
            private void invalidate$boundGraph(final int phase$) {
                final int flags$ = VFLG$boundGraph & 7;
                final boolean queue$ = (flags$ & phase$) == flags$;
                if (queue$) {
                    // Worked from rest: the 65 pass leaves bits 4 (65 >> 4) and the 92 pass leaves
                    // 5. Both phases reach clipY unchanged, because neither has a 0x22 bit.
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~7 | phase$ >> 4);
                    final int dependentPhase$ = phase$ & ~0x22;
                    notifyDependents$(VOFF$boundGraph, dependentPhase$);
                    invalidate$clipY(dependentPhase$);
                }
            }

            private void onReplace$boundGraph(final PipesGraph $oldValue, final PipesGraph $newValue) {
                // Each call moves one registration: the builder stops depending on the old graph's
                // slot and depends on the same slot of the new graph under the same number, which
                // update$ maps to invalidate$clipY.
                FXBase.switchDependence$(this, $oldValue, PipesGraph.VOFF$secondsLeft, $newValue, PipesGraph.VOFF$secondsLeft, DEP$secondsLeft);
                FXBase.switchDependence$(this, $oldValue, PipesGraph.VOFF$secondsStart, $newValue, PipesGraph.VOFF$secondsStart, DEP$secondsStart);
            }

            /**
             * Reads follow the same protocol as get$boundGraph. No onReplace hook follows here; the
             * new value is just stored.
             */
            public float get$clipY() {
                // Bits start at 781, as boundGraph's do, so the same branches apply.
                if ((VFLG$clipY & 0x18) == 0) {
                    VFLG$clipY |= 0x400;
                } else if ((VFLG$clipY & 0x104) == 260) {
                    final int $flags = VFLG$clipY;
                    VFLG$clipY = (short) (VFLG$clipY & ~0x18 | 0);
                    float $newValue;
                    // Worked numbers with secondsStart 60. With 30 seconds left the value is 405 -
                    // 225 * 30 / 60 = 292.5. With 60 left it is 180, and with 0 left it is 405. A
                    // secondsLeft above secondsStart goes higher than 180; for example 90 of 60
                    // gives 67.5. When boundGraph is null both operands become 0, and float 0 / 0
                    // yields NaN without throwing, so the catch below is not reached. A zero
                    // secondsStart on a real graph also divides in float arithmetic rather than
                    // raising an exception.
                    try {
                        // Clip top moves from 180 down to 405 as the seconds left run out.
                        $newValue = 405.0F - 225.0F * (get$boundGraph() != null ? get$boundGraph().get$secondsLeft() : 0.0F)
                                / (get$boundGraph() != null ? get$boundGraph().get$secondsStart() : 0.0F);
                    } catch (RuntimeException e$) {
                        // The error handler receives the exception and clipY falls back to 0. The
                        // clip window is then 0 to 225, which covers the row at 180 and only the
                        // top 5 units of the row at 220.
                        ErrorHandler.bindException(e$);
                        $newValue = 0.0F;
                    }
                    // 0x200 is set after every computation, including one that fell back after an
                    // exception.
                    VFLG$clipY |= 0x200;
                    if ((VFLG$clipY & 5) == 4) {
                        VFLG$clipY = (short) $flags;
                        return $newValue;
                    }
                    // No old-value comparison here: every completed computation overwrites the
                    // cache, and no hook runs.
                    VFLG$clipY = (short) (VFLG$clipY & ~7 | 0x19);
                    $clipY = $newValue;
                }
                return $clipY;
            }

            /**
             * Uses the same subset test as invalidate$graph. From rest, clipY passes through bits
             * 4 after 65 and 5 after 92.
             */
            public void invalidate$clipY(final int phase$) {
                final int flags$ = VFLG$clipY & 7;
                final boolean queue$ = (flags$ & phase$) == flags$;
                if (queue$) {
                    // During a pass whose phase has bit 8 (94 and 92 do, 97 and 65 do not), clipY
                    // is left alone while boundGraph's low bits show 4 without 1. That is the same
                    // state in which get$boundGraph returns its new value without storing it.
                    if ((phase$ & 8) == 8 && (VFLG$boundGraph & 5) == 4) {
                        return;
                    }
                    VFLG$clipY = (short) (VFLG$clipY & ~7 | phase$ >> 4);
                    // 65 and 92 carry no 0x22 bits, so the clip rectangle receives the same phases
                    // that clipY did.
                    final int dependentPhase$ = phase$ & ~0x22;
                    notifyDependents$(VOFF$clipY, dependentPhase$);
                }
            }

            /**
             * Order matters: linePath first, because the intersections read it, then darkBars,
             * then lightBars. The root group's children keep that order, so the light bars draw
             * over the dark ones and both over the curve shape.
             */
            @ScriptPrivate
            public Group build() {
                // Puts the bits under 0x38 at 8, the mask and value that applyDefaults$ passes to
                // varTestBits$ (56 is 0x38).
                VFLG$linePath = (short) (VFLG$linePath & ~0x38 | 8);
                applyDefaults$(VOFF$linePath);
                VFLG$darkBars = (short) (VFLG$darkBars & ~0x38 | 8);
                applyDefaults$(VOFF$darkBars);
                VFLG$lightBars = (short) (VFLG$lightBars & ~0x38 | 8);
                applyDefaults$(VOFF$lightBars);
                // Dummy construction followed by initVars$, the slot loop and complete$, the same
                // steps every literal in this class takes.
                final Group rootGroup = new Group(true);
                rootGroup.initVars$();
                // Capacity 3, one per child; the getters read fields already filled by the three
                // calls above.
                final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(3, TypeInfo.getTypeInfo());
                children.add(this.getLinePath());
                children.add(this.getDarkBarGroup());
                children.add(this.getLightBarGroup());
                // -1 clears every bit of content before 136 is set. 136 (0x88) marks each sequence
                // slot in this file, while plain values get 8.
                rootGroup.varChangeBits$(Group.VOFF$content, -1, 136);
                final int rootGroupCount = rootGroup.count$();
                final int VOFF$content$ = Group.VOFF$content;
                // Every slot is visited: content receives the children and the rest take their
                // defaults. With a single literal slot the index is compared directly and no map
                // is needed.
                for (int $i = 0; $i < rootGroupCount; $i++) {
                    rootGroup.varChangeBits$($i, 0, 8);
                    if ($i == VOFF$content$) {
                        Sequences.set(rootGroup, Group.VOFF$content, children);
                    } else {
                        rootGroup.applyDefaults$($i);
                    }
                }
                rootGroup.complete$();
                return rootGroup;
            }

            /**
             * Builds the node for linePath, darkBars or lightBars. boundGraph and clipY have no
             * case and go to FXBase. Each case writes its field only after complete$, so a getter
             * read during the build still sees null.
             */
            public void applyDefaults$(final int VOFF$varNum) {
                if (varTestBits$(VOFF$varNum, 56, 8)) {
                    switch (VOFF$varNum) {
                        case VOFF$linePath: {
                            final Path linePath = new Path(true);
                            linePath.initVars$();
                            final LinearGradient gradient = new LinearGradient(true);
                            gradient.initVars$();
                            // Two stops, black at offset 0.2 and white at 0.4, each filled by the
                            // same loop pattern with Stop's map.
                            final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            final Stop blackStop = new Stop(true);
                            blackStop.initVars$();
                            // With -1 every other bit of a listed slot is cleared; the loop's
                            // varChangeBits$($i, 0, 8) only adds 8 and leaves unlisted slots'
                            // other bits intact.
                            blackStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            blackStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            final int blackCount = blackStop.count$();
                            // Case numbers follow the order of offsets given to makeInitMap$:
                            // color was listed first so it is case 1, offset second so case 2. Any
                            // slot not listed falls to default.
                            final short[] blackMap = GETMAP$javafx$scene$paint$Stop();
                            for (int $i = 0; $i < blackCount; $i++) {
                                blackStop.varChangeBits$($i, 0, 8);
                                switch (blackMap[$i]) {
                                    case 1:
                                        blackStop.set$color(Color.get$BLACK());
                                        break;
                                    case 2:
                                        blackStop.set$offset(0.2f);
                                        break;
                                    default:
                                        blackStop.applyDefaults$($i);
                                }
                            }
                            blackStop.complete$();
                            stops.add(blackStop);
                            final Stop whiteStop = new Stop(true);
                            whiteStop.initVars$();
                            whiteStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            whiteStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            final int whiteCount = whiteStop.count$();
                            final short[] whiteMap = GETMAP$javafx$scene$paint$Stop();
                            for (int $i = 0; $i < whiteCount; $i++) {
                                whiteStop.varChangeBits$($i, 0, 8);
                                switch (whiteMap[$i]) {
                                    case 1:
                                        whiteStop.set$color(Color.get$WHITE());
                                        break;
                                    case 2:
                                        whiteStop.set$offset(0.4f);
                                        break;
                                    default:
                                        whiteStop.applyDefaults$($i);
                                }
                            }
                            whiteStop.complete$();
                            stops.add(whiteStop);
                            // The gradient runs from (0, 1) to (1, 0.4) with the two stops.
                            gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                            // stops is a sequence slot, hence 136, and it is filled through
                            // Sequences.set in case 5.
                            gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            final int gradientCount = gradient.count$();
                            final short[] gradientMap = GETMAP$javafx$scene$paint$LinearGradient();
                            for (int $i = 0; $i < gradientCount; $i++) {
                                gradient.varChangeBits$($i, 0, 8);
                                switch (gradientMap[$i]) {
                                    case 1:
                                        gradient.set$startX(0.0f);
                                        break;
                                    case 2:
                                        gradient.set$startY(1.0f);
                                        break;
                                    case 3:
                                        gradient.set$endX(1.0f);
                                        break;
                                    case 4:
                                        gradient.set$endY(0.4f);
                                        break;
                                    case 5:
                                        Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                                        break;
                                    default:
                                        gradient.applyDefaults$($i);
                                }
                            }
                            gradient.complete$();
                            // Four elements: move to (0, 0), a quadratic curve through control
                            // (70, 300) to (300, 405), a horizontal line back to x 0, and a
                            // vertical line up to y 0. They enclose a region bounded by the curve,
                            // the left edge at x 0 and the bottom at y 405.
                            final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(4, TypeInfo.getTypeInfo());
                            final MoveTo moveTo = new MoveTo(true);
                            moveTo.initVars$();
                            moveTo.varChangeBits$(MoveTo.VOFF$x, -1, 8);
                            moveTo.varChangeBits$(MoveTo.VOFF$y, -1, 8);
                            final int moveToCount = moveTo.count$();
                            final short[] moveToMap = GETMAP$javafx$scene$shape$MoveTo();
                            for (int $i = 0; $i < moveToCount; $i++) {
                                moveTo.varChangeBits$($i, 0, 8);
                                switch (moveToMap[$i]) {
                                    case 1:
                                        moveTo.set$x(0.0f);
                                        break;
                                    case 2:
                                        moveTo.set$y(0.0f);
                                        break;
                                    default:
                                        moveTo.applyDefaults$($i);
                                }
                            }
                            moveTo.complete$();
                            elements.add(moveTo);
                            final QuadCurveTo curveTo = new QuadCurveTo(true);
                            curveTo.initVars$();
                            curveTo.varChangeBits$(QuadCurveTo.VOFF$controlX, -1, 8);
                            curveTo.varChangeBits$(QuadCurveTo.VOFF$controlY, -1, 8);
                            // The QuadCurveTo map lists y before x, so case 3 sets y and case 4
                            // sets x; the cases must follow that order.
                            curveTo.varChangeBits$(QuadCurveTo.VOFF$y, -1, 8);
                            curveTo.varChangeBits$(QuadCurveTo.VOFF$x, -1, 8);
                            final int curveToCount = curveTo.count$();
                            final short[] curveToMap = GETMAP$javafx$scene$shape$QuadCurveTo();
                            for (int $i = 0; $i < curveToCount; $i++) {
                                curveTo.varChangeBits$($i, 0, 8);
                                switch (curveToMap[$i]) {
                                    case 1:
                                        curveTo.set$controlX(70.0f);
                                        break;
                                    case 2:
                                        curveTo.set$controlY(300.0f);
                                        break;
                                    case 3:
                                        curveTo.set$y(405.0f);
                                        break;
                                    case 4:
                                        curveTo.set$x(300.0f);
                                        break;
                                    default:
                                        curveTo.applyDefaults$($i);
                                }
                            }
                            curveTo.complete$();
                            elements.add(curveTo);
                            final HLineTo hLineTo = new HLineTo(true);
                            hLineTo.initVars$();
                            hLineTo.varChangeBits$(HLineTo.VOFF$x, -1, 8);
                            final int hLineToCount = hLineTo.count$();
                            // HLineTo has one literal slot, so its index is compared directly and
                            // no map is built; VLineTo below does the same.
                            final int VOFF$x$ = HLineTo.VOFF$x;
                            for (int $i = 0; $i < hLineToCount; $i++) {
                                hLineTo.varChangeBits$($i, 0, 8);
                                if ($i == VOFF$x$) {
                                    hLineTo.set$x(0.0f);
                                } else {
                                    hLineTo.applyDefaults$($i);
                                }
                            }
                            hLineTo.complete$();
                            elements.add(hLineTo);
                            final VLineTo vLineTo = new VLineTo(true);
                            vLineTo.initVars$();
                            vLineTo.varChangeBits$(VLineTo.VOFF$y, -1, 8);
                            final int vLineToCount = vLineTo.count$();
                            final int VOFF$y$ = VLineTo.VOFF$y;
                            for (int $i = 0; $i < vLineToCount; $i++) {
                                vLineTo.varChangeBits$($i, 0, 8);
                                if ($i == VOFF$y$) {
                                    vLineTo.set$y(0.0f);
                                } else {
                                    vLineTo.applyDefaults$($i);
                                }
                            }
                            vLineTo.complete$();
                            elements.add(vLineTo);
                            // fill, strokeWidth and elements are the literal slots; the path has a
                            // stroke width of 0 and is filled with the gradient.
                            linePath.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            linePath.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                            linePath.varChangeBits$(Path.VOFF$elements, -1, 136);
                            final int linePathCount = linePath.count$();
                            final short[] linePathMap = GETMAP$javafx$scene$shape$Path();
                            for (int $i = 0; $i < linePathCount; $i++) {
                                linePath.varChangeBits$($i, 0, 8);
                                switch (linePathMap[$i]) {
                                    case 1:
                                        linePath.set$fill(gradient);
                                        break;
                                    case 2:
                                        linePath.set$strokeWidth(0.0f);
                                        break;
                                    case 3:
                                        Sequences.set(linePath, Path.VOFF$elements, elements);
                                        break;
                                    default:
                                        linePath.applyDefaults$($i);
                                }
                            }
                            linePath.complete$();
                            // Stored only now, after complete$, so the bar cases that follow can
                            // read it through getLinePath().
                            $linePath = linePath;
                            return;
                        }
                        // Builds six bars, cuts them to the curve shape with a ShapeIntersect, and
                        // wraps the result in a shadowed group shifted 30 to the left.
                        case VOFF$darkBars: {
                            final Group darkBars = new Group(true);
                            darkBars.initVars$();
                            final ObjectArraySequence<Node> content$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                            final ShapeIntersect darkIntersect = new ShapeIntersect(true);
                            darkIntersect.initVars$();
                            // Six rectangles, all at x 50 with width 300 and height 25, stepping
                            // up by 40 from y 380 to y 180. Together they span y 180 to 405, with
                            // 15 between rows.
                            final ObjectArraySequence<Shape> darkBarShapes = new ObjectArraySequence<Shape>(6, TypeInfo.getTypeInfo());
                            // Listed slots x, y, width, height and fill match cases 1 to 5 of
                            // Rectangle's map.
                            final Rectangle darkBar380 = new Rectangle(true);
                            darkBar380.initVars$();
                            darkBar380.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar380.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar380.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar380.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar380.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar380Count = darkBar380.count$();
                            final short[] darkBar380Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar380Count; $i++) {
                                darkBar380.varChangeBits$($i, 0, 8);
                                switch (darkBar380Map[$i]) {
                                    case 1:
                                        darkBar380.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar380.set$y(380.0f);
                                        break;
                                    case 3:
                                        darkBar380.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar380.set$height(25.0f);
                                        break;
                                    case 5:
                                        // The intersection below sets its own fill, dark cyan, on
                                        // the combined shape.
                                        darkBar380.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar380.applyDefaults$($i);
                                }
                            }
                            darkBar380.complete$();
                            darkBarShapes.add(darkBar380);
                            final Rectangle darkBar340 = new Rectangle(true);
                            darkBar340.initVars$();
                            darkBar340.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar340.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar340.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar340.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar340.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar340Count = darkBar340.count$();
                            final short[] darkBar340Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar340Count; $i++) {
                                darkBar340.varChangeBits$($i, 0, 8);
                                switch (darkBar340Map[$i]) {
                                    case 1:
                                        darkBar340.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar340.set$y(340.0f);
                                        break;
                                    case 3:
                                        darkBar340.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar340.set$height(25.0f);
                                        break;
                                    case 5:
                                        darkBar340.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar340.applyDefaults$($i);
                                }
                            }
                            darkBar340.complete$();
                            darkBarShapes.add(darkBar340);
                            // Third row, at y 300; only y differs from the rows above.
                            final Rectangle darkBar300 = new Rectangle(true);
                            darkBar300.initVars$();
                            darkBar300.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar300.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar300.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar300.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar300.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar300Count = darkBar300.count$();
                            final short[] darkBar300Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar300Count; $i++) {
                                darkBar300.varChangeBits$($i, 0, 8);
                                switch (darkBar300Map[$i]) {
                                    case 1:
                                        darkBar300.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar300.set$y(300.0f);
                                        break;
                                    case 3:
                                        darkBar300.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar300.set$height(25.0f);
                                        break;
                                    case 5:
                                        darkBar300.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar300.applyDefaults$($i);
                                }
                            }
                            darkBar300.complete$();
                            darkBarShapes.add(darkBar300);
                            final Rectangle darkBar260 = new Rectangle(true);
                            darkBar260.initVars$();
                            darkBar260.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar260.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar260.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar260.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar260.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar260Count = darkBar260.count$();
                            final short[] darkBar260Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar260Count; $i++) {
                                darkBar260.varChangeBits$($i, 0, 8);
                                switch (darkBar260Map[$i]) {
                                    case 1:
                                        darkBar260.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar260.set$y(260.0f);
                                        break;
                                    case 3:
                                        darkBar260.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar260.set$height(25.0f);
                                        break;
                                    case 5:
                                        darkBar260.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar260.applyDefaults$($i);
                                }
                            }
                            darkBar260.complete$();
                            darkBarShapes.add(darkBar260);
                            final Rectangle darkBar220 = new Rectangle(true);
                            darkBar220.initVars$();
                            darkBar220.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar220.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar220.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar220.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar220.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar220Count = darkBar220.count$();
                            final short[] darkBar220Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar220Count; $i++) {
                                darkBar220.varChangeBits$($i, 0, 8);
                                switch (darkBar220Map[$i]) {
                                    case 1:
                                        darkBar220.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar220.set$y(220.0f);
                                        break;
                                    case 3:
                                        darkBar220.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar220.set$height(25.0f);
                                        break;
                                    case 5:
                                        darkBar220.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar220.applyDefaults$($i);
                                }
                            }
                            darkBar220.complete$();
                            darkBarShapes.add(darkBar220);
                            // Top row at y 180, the upper edge of the span that the clip height in
                            // the light group matches.
                            final Rectangle darkBar180 = new Rectangle(true);
                            darkBar180.initVars$();
                            darkBar180.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            darkBar180.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            darkBar180.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            darkBar180.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            darkBar180.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkBar180Count = darkBar180.count$();
                            final short[] darkBar180Map = GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < darkBar180Count; $i++) {
                                darkBar180.varChangeBits$($i, 0, 8);
                                switch (darkBar180Map[$i]) {
                                    case 1:
                                        darkBar180.set$x(50.0f);
                                        break;
                                    case 2:
                                        darkBar180.set$y(180.0f);
                                        break;
                                    case 3:
                                        darkBar180.set$width(300.0f);
                                        break;
                                    case 4:
                                        darkBar180.set$height(25.0f);
                                        break;
                                    case 5:
                                        darkBar180.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        darkBar180.applyDefaults$($i);
                                }
                            }
                            darkBar180.complete$();
                            darkBarShapes.add(darkBar180);
                            // b holds a single shape, the linePath already built, which is why
                            // that slot is applied before this one.
                            final ObjectArraySequence<Shape> b$ = new ObjectArraySequence<Shape>(1, TypeInfo.getTypeInfo());
                            b$.add(this.getLinePath());
                            // a and b are sequence slots (136); fill is a plain value (8).
                            darkIntersect.varChangeBits$(ShapeIntersect.VOFF$a, -1, 136);
                            darkIntersect.varChangeBits$(ShapeIntersect.VOFF$b, -1, 136);
                            darkIntersect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int darkIntersectCount = darkIntersect.count$();
                            final short[] darkIntersectMap = GETMAP$javafx$scene$shape$ShapeIntersect();
                            for (int $i = 0; $i < darkIntersectCount; $i++) {
                                darkIntersect.varChangeBits$($i, 0, 8);
                                switch (darkIntersectMap[$i]) {
                                    case 1:
                                        Sequences.set(darkIntersect, ShapeIntersect.VOFF$a, darkBarShapes);
                                        break;
                                    case 2:
                                        Sequences.set(darkIntersect, ShapeIntersect.VOFF$b, b$);
                                        break;
                                    case 3:
                                        darkIntersect.set$fill(Color.get$DARKCYAN());
                                        break;
                                    default:
                                        darkIntersect.applyDefaults$($i);
                                }
                            }
                            darkIntersect.complete$();
                            // The intersection is the dark group's only content.
                            content$.add(darkIntersect);
                            // Inner shadow with no choke, offset 0 across and -5 down, radius 10,
                            // black. The light group builds an identical but separate one.
                            final InnerShadow darkShadow = new InnerShadow(true);
                            darkShadow.initVars$();
                            darkShadow.varChangeBits$(InnerShadow.VOFF$choke, -1, 8);
                            darkShadow.varChangeBits$(InnerShadow.VOFF$offsetX, -1, 8);
                            darkShadow.varChangeBits$(InnerShadow.VOFF$offsetY, -1, 8);
                            darkShadow.varChangeBits$(InnerShadow.VOFF$radius, -1, 8);
                            darkShadow.varChangeBits$(InnerShadow.VOFF$color, -1, 8);
                            final int darkShadowCount = darkShadow.count$();
                            final short[] darkShadowMap = GETMAP$javafx$scene$effect$InnerShadow();
                            for (int $i = 0; $i < darkShadowCount; $i++) {
                                darkShadow.varChangeBits$($i, 0, 8);
                                switch (darkShadowMap[$i]) {
                                    case 1:
                                        darkShadow.set$choke(0.0f);
                                        break;
                                    case 2:
                                        darkShadow.set$offsetX(0.0f);
                                        break;
                                    case 3:
                                        darkShadow.set$offsetY(-5.0f);
                                        break;
                                    case 4:
                                        darkShadow.set$radius(10.0f);
                                        break;
                                    case 5:
                                        darkShadow.set$color(Color.get$BLACK());
                                        break;
                                    default:
                                        darkShadow.applyDefaults$($i);
                                }
                            }
                            darkShadow.complete$();
                            // The Group map order is content, translateX, effect, clip. This loop
                            // has no case 4, so the dark group's clip slot takes its default.
                            darkBars.varChangeBits$(Group.VOFF$content, -1, 136);
                            darkBars.varChangeBits$(Node.VOFF$translateX, -1, 8);
                            darkBars.varChangeBits$(Node.VOFF$effect, -1, 8);
                            final int darkBarsCount = darkBars.count$();
                            final short[] darkBarsMap = GETMAP$javafx$scene$Group();
                            for (int $i = 0; $i < darkBarsCount; $i++) {
                                darkBars.varChangeBits$($i, 0, 8);
                                switch (darkBarsMap[$i]) {
                                    case 1:
                                        Sequences.set(darkBars, Group.VOFF$content, content$);
                                        break;
                                    case 2:
                                        // Both groups move 30 to the left by the same amount, so
                                        // dark and light rows stay aligned.
                                        darkBars.set$translateX(-30.0f);
                                        break;
                                    case 3:
                                        darkBars.set$effect(darkShadow);
                                        break;
                                    default:
                                        darkBars.applyDefaults$($i);
                                }
                            }
                            darkBars.complete$();
                            $darkBars = darkBars;
                            return;
                        }
                        // Same rows, shape and shadow as darkBars, with an aqua fill and a clip
                        // whose top follows clipY.
                        case VOFF$lightBars: {
                            final Group lightBars = new Group(true);
                            lightBars.initVars$();
                            final ObjectArraySequence<Node> content$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                            final ShapeIntersect lightIntersect = new ShapeIntersect(true);
                            lightIntersect.initVars$();
                            final ObjectArraySequence<Shape> lightBarShapes = new ObjectArraySequence<Shape>(6, TypeInfo.getTypeInfo());
                            final Rectangle lightBar380 = new Rectangle(true);
                            lightBar380.initVars$();
                            lightBar380.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar380.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar380.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar380.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar380.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar380Count = lightBar380.count$();
                            final short[] lightBar380Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar380Count; $i++) {
                                lightBar380.varChangeBits$($i, 0, 8);
                                switch (lightBar380Map[$i]) {
                                    case 1:
                                        lightBar380.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar380.set$y(380.0f);
                                        break;
                                    case 3:
                                        lightBar380.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar380.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar380.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar380.applyDefaults$($i);
                                }
                            }
                            lightBar380.complete$();
                            lightBarShapes.add(lightBar380);
                            final Rectangle lightBar340 = new Rectangle(true);
                            lightBar340.initVars$();
                            lightBar340.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar340.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar340.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar340.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar340.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar340Count = lightBar340.count$();
                            final short[] lightBar340Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar340Count; $i++) {
                                lightBar340.varChangeBits$($i, 0, 8);
                                switch (lightBar340Map[$i]) {
                                    case 1:
                                        lightBar340.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar340.set$y(340.0f);
                                        break;
                                    case 3:
                                        lightBar340.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar340.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar340.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar340.applyDefaults$($i);
                                }
                            }
                            lightBar340.complete$();
                            lightBarShapes.add(lightBar340);
                            final Rectangle lightBar300 = new Rectangle(true);
                            lightBar300.initVars$();
                            lightBar300.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar300.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar300.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar300.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar300.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar300Count = lightBar300.count$();
                            final short[] lightBar300Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar300Count; $i++) {
                                lightBar300.varChangeBits$($i, 0, 8);
                                switch (lightBar300Map[$i]) {
                                    case 1:
                                        lightBar300.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar300.set$y(300.0f);
                                        break;
                                    case 3:
                                        lightBar300.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar300.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar300.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar300.applyDefaults$($i);
                                }
                            }
                            lightBar300.complete$();
                            lightBarShapes.add(lightBar300);
                            final Rectangle lightBar260 = new Rectangle(true);
                            lightBar260.initVars$();
                            lightBar260.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar260.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar260.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar260.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar260.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar260Count = lightBar260.count$();
                            final short[] lightBar260Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar260Count; $i++) {
                                lightBar260.varChangeBits$($i, 0, 8);
                                switch (lightBar260Map[$i]) {
                                    case 1:
                                        lightBar260.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar260.set$y(260.0f);
                                        break;
                                    case 3:
                                        lightBar260.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar260.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar260.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar260.applyDefaults$($i);
                                }
                            }
                            lightBar260.complete$();
                            lightBarShapes.add(lightBar260);
                            final Rectangle lightBar220 = new Rectangle(true);
                            lightBar220.initVars$();
                            lightBar220.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar220.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar220.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar220.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar220.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar220Count = lightBar220.count$();
                            final short[] lightBar220Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar220Count; $i++) {
                                lightBar220.varChangeBits$($i, 0, 8);
                                switch (lightBar220Map[$i]) {
                                    case 1:
                                        lightBar220.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar220.set$y(220.0f);
                                        break;
                                    case 3:
                                        lightBar220.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar220.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar220.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar220.applyDefaults$($i);
                                }
                            }
                            lightBar220.complete$();
                            lightBarShapes.add(lightBar220);
                            final Rectangle lightBar180 = new Rectangle(true);
                            lightBar180.initVars$();
                            lightBar180.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            lightBar180.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            lightBar180.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            lightBar180.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            lightBar180.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightBar180Count = lightBar180.count$();
                            final short[] lightBar180Map = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int $i = 0; $i < lightBar180Count; $i++) {
                                lightBar180.varChangeBits$($i, 0, 8);
                                switch (lightBar180Map[$i]) {
                                    case 1:
                                        lightBar180.set$x(50.0f);
                                        break;
                                    case 2:
                                        lightBar180.set$y(180.0f);
                                        break;
                                    case 3:
                                        lightBar180.set$width(300.0f);
                                        break;
                                    case 4:
                                        lightBar180.set$height(25.0f);
                                        break;
                                    case 5:
                                        lightBar180.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        lightBar180.applyDefaults$($i);
                                }
                            }
                            lightBar180.complete$();
                            lightBarShapes.add(lightBar180);
                            // The same Path object as in the dark intersection is used again as b
                            // here.
                            final ObjectArraySequence<Shape> b$ = new ObjectArraySequence<Shape>(1, TypeInfo.getTypeInfo());
                            b$.add(this.getLinePath());
                            lightIntersect.varChangeBits$(ShapeIntersect.VOFF$a, -1, 136);
                            lightIntersect.varChangeBits$(ShapeIntersect.VOFF$b, -1, 136);
                            lightIntersect.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int lightIntersectCount = lightIntersect.count$();
                            final short[] lightIntersectMap = GETMAP$javafx$scene$shape$ShapeIntersect();
                            for (int $i = 0; $i < lightIntersectCount; $i++) {
                                lightIntersect.varChangeBits$($i, 0, 8);
                                switch (lightIntersectMap[$i]) {
                                    case 1:
                                        Sequences.set(lightIntersect, ShapeIntersect.VOFF$a, lightBarShapes);
                                        break;
                                    case 2:
                                        Sequences.set(lightIntersect, ShapeIntersect.VOFF$b, b$);
                                        break;
                                    case 3:
                                        // Aqua here against dark cyan for the dark group; where
                                        // the clip hides light rows, the dark ones beneath show
                                        // through.
                                        lightIntersect.set$fill(Color.get$AQUA());
                                        break;
                                    default:
                                        lightIntersect.applyDefaults$($i);
                                }
                            }
                            lightIntersect.complete$();
                            content$.add(lightIntersect);
                            final InnerShadow lightShadow = new InnerShadow(true);
                            lightShadow.initVars$();
                            lightShadow.varChangeBits$(InnerShadow.VOFF$choke, -1, 8);
                            lightShadow.varChangeBits$(InnerShadow.VOFF$offsetX, -1, 8);
                            lightShadow.varChangeBits$(InnerShadow.VOFF$offsetY, -1, 8);
                            lightShadow.varChangeBits$(InnerShadow.VOFF$radius, -1, 8);
                            lightShadow.varChangeBits$(InnerShadow.VOFF$color, -1, 8);
                            final int lightShadowCount = lightShadow.count$();
                            final short[] lightShadowMap = TimeNode.GETMAP$javafx$scene$effect$InnerShadow();
                            for (int $i = 0; $i < lightShadowCount; $i++) {
                                lightShadow.varChangeBits$($i, 0, 8);
                                switch (lightShadowMap[$i]) {
                                    case 1:
                                        lightShadow.set$choke(0.0f);
                                        break;
                                    case 2:
                                        lightShadow.set$offsetX(0.0f);
                                        break;
                                    case 3:
                                        lightShadow.set$offsetY(-5.0f);
                                        break;
                                    case 4:
                                        lightShadow.set$radius(10.0f);
                                        break;
                                    case 5:
                                        lightShadow.set$color(Color.get$BLACK());
                                        break;
                                    default:
                                        lightShadow.applyDefaults$($i);
                                }
                            }
                            lightShadow.complete$();
                            lightBars.varChangeBits$(Group.VOFF$content, -1, 136);
                            lightBars.varChangeBits$(Node.VOFF$translateX, -1, 8);
                            // Unlike darkBars, clip is marked as given, so case 4 in the loop
                            // builds the clip rectangle.
                            lightBars.varChangeBits$(Node.VOFF$clip, -1, 8);
                            lightBars.varChangeBits$(Node.VOFF$effect, -1, 8);
                            final int lightBarsCount = lightBars.count$();
                            final short[] lightBarsMap = TimeNode.GETMAP$javafx$scene$Group();
                            for (int $i = 0; $i < lightBarsCount; $i++) {
                                lightBars.varChangeBits$($i, 0, 8);
                                switch (lightBarsMap[$i]) {
                                    case 1:
                                        Sequences.set(lightBars, Group.VOFF$content, content$);
                                        break;
                                    case 2:
                                        lightBars.set$translateX(-30.0f);
                                        break;
                                    case 3:
                                        lightBars.set$effect(lightShadow);
                                        break;
                                    case 4:
                                        // Runs only while clipY's bits under 0x18 are exactly 8,
                                        // as in the starting 781. The switch has no clipY case, so
                                        // the call reaches FXBase through default.
                                        if ((VFLG$clipY & 0x18) == 8) {
                                            applyDefaults$(VOFF$clipY);
                                        }
                                        // Dummy construction, then initVars$, which registers the
                                        // rectangle as a dependent of clipY.
                                        final ClipRect clipRect = new ClipRect(true);
                                        clipRect.initVars$();
                                        // Only x, width and height are marked; y is left to the
                                        // binding.
                                        clipRect.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                                        clipRect.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                                        clipRect.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                                        final int clipRectCount = clipRect.count$();
                                        // The map is fetched only after new ClipRect above has
                                        // run. That constructor initializes the ClipRect class,
                                        // whose static block fills Map$ClipRect. Fetching the map
                                        // earlier would return null, and the switch on clipRectMap
                                        // would throw. The map lists only x, width and height, so
                                        // y is never given a constant here and stays bound to
                                        // clipY.
                                        final short[] clipRectMap = GETMAP$ClipRect();
                                        // $j is used because Java does not allow redeclaring the
                                        // enclosing loop's $i in this block.
                                        for (int $j = 0; $j < clipRectCount; $j++) {
                                            clipRect.varChangeBits$($j, 0, 8);
                                            switch (clipRectMap[$j]) {
                                                case 1:
                                                    clipRect.set$x(0.0f);
                                                    break;
                                                case 2:
                                                    clipRect.set$width(300.0f);
                                                    break;
                                                case 3:
                                                    // Height 225 matches the rows' span from 180 to 405,
                                                    // so clipY 180 shows every row and 405 none. Worked:
                                                    // clipY 292.5 gives a window from 292.5 to 517.5,
                                                    // covering the rows at 300, 340 and 380. clipY 67.5
                                                    // gives 67.5 to 292.5, covering the rows at 180, 220
                                                    // and 260 instead.
                                                    clipRect.set$height(225.0f);
                                                    break;
                                                default:
                                                    clipRect.applyDefaults$($j);
                                            }
                                        }
                                        clipRect.complete$();
                                        // The rectangle is handed to the group only after its own
                                        // complete$.
                                        lightBars.set$clip(clipRect);
                                        break;
                                    default:
                                        lightBars.applyDefaults$($i);
                                }
                            }
                            lightBars.complete$();
                            // Stored last; lightBars is the third child of the root group.
                            $lightBars = lightBars;
                            return;
                        }
                        default:
                            super.applyDefaults$(VOFF$varNum);
                            return;
                    }
                }
            }

            /**
             * Reads dispatch to the getters, so boundGraph and clipY are still recomputed when
             * stale through this generic path.
             */
            public Object get$(final int VOFF$varName) {
                switch (VOFF$varName) {
                    case VOFF$linePath:
                        return getLinePath();
                    case VOFF$darkBars:
                        return getDarkBarGroup();
                    case VOFF$lightBars:
                        return getLightBarGroup();
                    case VOFF$boundGraph:
                        return get$boundGraph();
                    case VOFF$clipY:
                        return get$clipY();
                    default:
                        return super.get$(VOFF$varName);
                }
            }

            /**
             * boundGraph and clipY are written directly here, without flags, invalidation or
             * onReplace$boundGraph. A value put through this path therefore does not move the graph
             * dependencies or notify the clip. linePath, darkBars and lightBars fall through to
             * FXBase.
             */
            public void set$(final int VOFF$varName, final Object $value) {
                switch (VOFF$varName) {
                    case VOFF$boundGraph:
                        $boundGraph = (PipesGraph) $value;
                        return;
                    case VOFF$clipY:
                        $clipY = Util.objectToFloat($value);
                        return;
                    default:
                        super.set$(VOFF$varName, $value);
                        return;
                }
            }

            /**
             * Only boundGraph and clipY take part in invalidation; the three node slots go to
             * FXBase.
             */
            public void invalidate$(final int VOFF$varName, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                switch (VOFF$varName) {
                    case VOFF$boundGraph:
                        invalidate$boundGraph(phase$);
                        return;
                    case VOFF$clipY:
                        invalidate$clipY(phase$);
                        return;
                    default:
                        super.invalidate$(VOFF$varName, startPos$, endPos$, newLength$, phase$);
                        return;
                }
            }

            /**
             * Each slot's bits live in their own short and use the same clear-then-set step as
             * TimeNode.varChangeBits$. Example: 781 with oldFlags -1 and newFlags 8 gives 8.
             */
            public int varChangeBits$(final int varNum, final int oldFlags, final int newFlags) {
                switch (varNum) {
                    case VOFF$linePath:
                        return VFLG$linePath = (short) ((VFLG$linePath & ~oldFlags) | newFlags);
                    case VOFF$darkBars:
                        return VFLG$darkBars = (short) ((VFLG$darkBars & ~oldFlags) | newFlags);
                    case VOFF$lightBars:
                        return VFLG$lightBars = (short) ((VFLG$lightBars & ~oldFlags) | newFlags);
                    case VOFF$boundGraph:
                        return VFLG$boundGraph = (short) ((VFLG$boundGraph & ~oldFlags) | newFlags);
                    case VOFF$clipY:
                        return VFLG$clipY = (short) ((VFLG$clipY & ~oldFlags) | newFlags);
                    default:
                        return super.varChangeBits$(varNum, oldFlags, newFlags);
                }
            }

            private static int DCNT$ = 3;
            /**
             * DEP$graph is registered in initVars$, the other two numbers in onReplace$boundGraph,
             * and update$ handles all three.
             */
            public static final int DEP$graph = 0;
            public static final int DEP$secondsLeft = 1;
            public static final int DEP$secondsStart = 2;

            /**
             * Only the dependency on TimeNode's graph is registered here. The secondsLeft and
             * secondsStart registrations are made in onReplace$boundGraph once a graph is known.
             */
            public void initVars$() {
                super.initVars$();
                // Reads TimeNode.VOFF$graph, which TimeNode's constructor has already set through
                // VCNT$().
                FXBase.addDependent$(TimeNode.this, TimeNode.VOFF$graph, this, DEP$graph);
            }

            public static int DCNT$() {
                return 3;
            }

            /**
             * Dependency numbers map as 0 for TimeNode's graph, 1 for secondsLeft and 2 for
             * secondsStart. Each case checks which object is notifying. A notification from any
             * graph other than the current boundGraph returns false and changes nothing.
             */
            public boolean update$(final FXObject instance$, final int depNum$, final int startPos$, final int endPos$, final int newLength$, final int phase$) {
                switch (depNum$) {
                    case DEP$graph:
                        if (instance$ == TimeNode.this) {
                            // The phase passes through unchanged; invalidate$boundGraph reduces it
                            // for its own dependents.
                            invalidate$boundGraph(phase$);
                            return true;
                        } else {
                            return false;
                        }

                    case DEP$secondsLeft:
                        if (instance$ == $boundGraph) {
                            // A seconds change keeps the same graph reference, so it goes straight
                            // to clipY and leaves boundGraph cached.
                            invalidate$clipY(phase$);
                            return true;
                        } else {
                            return false;
                        }

                    case DEP$secondsStart:
                        if (instance$ == $boundGraph) {
                            invalidate$clipY(phase$);
                            return true;
                        } else {
                            return false;
                        }

                    default:
                        return super.update$(instance$, depNum$, startPos$, endPos$, newLength$, phase$);
                }
            }
        }
        // Builds the whole tree in one call; the builder is not kept in a field of TimeNode.
        return new BarsBuilder().build();
    }

    /**
     * Built on the first call from Stop's slot count and the two listed offsets, then returned as
     * is. Both stops in the gradient use it.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (Map$Stop == null) {
            return Map$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[]{Stop.VOFF$color, Stop.VOFF$offset});
        }
        return Map$Stop;
    }

    /**
     * Five listed slots, in the order of the gradient loop's cases 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (Map$LinearGradient == null) {
            return Map$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$stops});
        }
        return Map$LinearGradient;
    }

    /**
     * x then y, matching cases 1 and 2 of the MoveTo loop.
     */
    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        if (Map$MoveTo == null) {
            return Map$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), new int[]{MoveTo.VOFF$x, MoveTo.VOFF$y});
        }
        return Map$MoveTo;
    }

    /**
     * The order controlX, controlY, y, x fixes case 3 as y and case 4 as x.
     */
    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        if (Map$QuadCurveTo == null) {
            return Map$QuadCurveTo = FXBase.makeInitMap$(QuadCurveTo.VCNT$(), new int[]{QuadCurveTo.VOFF$controlX, QuadCurveTo.VOFF$controlY, QuadCurveTo.VOFF$y, QuadCurveTo.VOFF$x});
        }
        return Map$QuadCurveTo;
    }

    /**
     * Lists fill, strokeWidth and elements, which are cases 1 to 3 for linePath.
     */
    public static short[] GETMAP$javafx$scene$shape$Path() {
        if (Map$Path == null) {
            return Map$Path = FXBase.makeInitMap$(Path.VCNT$(), new int[]{Path.VOFF$fill, Path.VOFF$strokeWidth, Path.VOFF$elements});
        }
        return Map$Path;
    }

    /**
     * Shared by all twelve bar rectangles, dark and light. The clip rectangle has its own map
     * without y.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (Map$Rectangle == null) {
            return Map$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill});
        }
        return Map$Rectangle;
    }

    /**
     * a, b and fill, cases 1 to 3 of both intersection loops.
     */
    public static short[] GETMAP$javafx$scene$shape$ShapeIntersect() {
        if (Map$ShapeIntersect == null) {
            return Map$ShapeIntersect = FXBase.makeInitMap$(ShapeIntersect.VCNT$(), new int[]{ShapeIntersect.VOFF$a, ShapeIntersect.VOFF$b, ShapeIntersect.VOFF$fill});
        }
        return Map$ShapeIntersect;
    }

    /**
     * Shared by both shadows; five listed slots, cases 1 to 5.
     */
    public static short[] GETMAP$javafx$scene$effect$InnerShadow() {
        if (Map$InnerShadow == null) {
            return Map$InnerShadow = FXBase.makeInitMap$(InnerShadow.VCNT$(), new int[]{InnerShadow.VOFF$choke, InnerShadow.VOFF$offsetX, InnerShadow.VOFF$offsetY, InnerShadow.VOFF$radius, InnerShadow.VOFF$color});
        }
        return Map$InnerShadow;
    }

    /**
     * Shared by darkBars and lightBars. The root group does not use it and compares against
     * Group.VOFF$content directly.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        if (Map$Group == null) {
            return Map$Group = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$content, Group.VOFF$translateX, Group.VOFF$effect, Group.VOFF$clip});
        }
        return Map$Group;
    }

    // Filled in by the clip rectangle class when it is first loaded.
    public static short[] GETMAP$ClipRect() {
        return Map$ClipRect;
    }
}
