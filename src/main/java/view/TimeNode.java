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

/**
 * graph is the only variable this class adds, in the last instance slot after CustomNode's. Its
 * seconds values decide how many light bars show.
 */
@Public
public class TimeNode
        extends CustomNode
        implements FXObject {

    /**
     * -1 means the count has not been computed yet.
     */
    private static int VCNT$ = -1;
    public static int VOFF$graph;
    public short VFLG$graph;
    @Public
    @SourceName("graph")
    public PipesGraph $graph;
    //object-literals

    static short[] Map$Stop;

    static short[] Map$LinearGradient;

    static short[] Map$MoveTo;

    static short[] Map$QuadCurveTo;

    static short[] Map$Path;

    static short[] Map$Rectangle;

    static short[] Map$ShapeIntersect;

    static short[] Map$InnerShadow;

    static short[] Map$Group;

    static short[] Map$ClipRect;

    /**
     * Objects made with the boolean constructor, like every node in create(), skip initialize$ and
     * go through initVars$, per-slot assignment and complete$ instead.
     */
    public TimeNode() {
        this(false);
        initialize$(true);
    }

    /**
     * VCNT$() is called so VOFF$graph is set before anything can dispatch on it. graph's flags
     * start at 1, the low-bit state invalidate$graph accepts for the first pass.
     */
    public TimeNode(final boolean $dummy) {
        super($dummy);
        VCNT$();
        VFLG$graph = 1;
    }

    /**
     * graph takes the slot right after those CustomNode counts. If CustomNode.VCNT$() returned 40,
     * count$ would be 41 and VOFF$graph 40, and the dispatch methods below would see 40 - 41 = -1
     * for graph. The count is computed on first call and cached in VCNT$.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            final int count$ = CustomNode.VCNT$() + 1;
            VOFF$graph = count$ - 1;
            VCNT$ = count$;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    public PipesGraph get$graph() {
        return $graph;
    }

    /**
     * Dependents are told twice, with 97 before the field changes and 94 after it; the order
     * matters, as invalidate$graph shows. Bits 0x18 are set before the comparison. So an unchanged
     * value fires only on the first assignment, while 0x10 is still clear in the saved flags, and
     * later equal writes do nothing. At the end the low three bits return to 1, so the next write
     * passes invalidate$graph's check again.
     */
    public PipesGraph set$graph(final PipesGraph $value) {
        // restrictSet$ is consulted only when bit 0x200 is set on graph.
        if ((VFLG$graph & 0x200) != 0) {
            restrictSet$(VFLG$graph);
        }
        final PipesGraph $oldValue = $graph;
        final int $flags = VFLG$graph;
        VFLG$graph |= 0x18;
        // This is a reference comparison, so a distinct PipesGraph with equal content still counts
        // as a change.
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$graph(97);
            $graph = $value;
            invalidate$graph(94);
            onReplace$graph($oldValue, $value);
        }
        VFLG$graph = (short) (VFLG$graph & ~7 | 1);
        return $graph;
    }

    /**
     * A phase is passed on only if the current low three bits are all contained in phase$. The new
     * low bits are then phase$ >> 4. From the rest state 1, 97 passes (1 & 97 = 1) and leaves 6,
     * and then 94 passes (6 & 94 = 6) and leaves 5. A second 97 while the bits are 6 fails (6 & 97
     * = 0), so repeated invalidations within one pass reach dependents once. A 94 without a
     * preceding 97 also fails (1 & 94 = 0).
     */
    public void invalidate$graph(final int phase$) {
        final int flags$ = VFLG$graph & 7;
        final boolean queue$ = (flags$ & phase$) == flags$;
        if (queue$) {
            VFLG$graph = (short) (VFLG$graph & ~7 | phase$ >> 4);
            // Dependents get the phase with bits 0x22 removed, so 97 goes out as 65 and 94 as 92.
            final int phase$2 = phase$ & ~0x22;
            notifyDependents$(VOFF$graph, phase$2);
        }
    }

    public void onReplace$graph(final PipesGraph $oldValue, final PipesGraph $newValue) {
    }

    /**
     * Because VOFF$graph is VCNT$() - 1, the value -1 selects graph, and every other slot number
     * goes to CustomNode.
     */
    public Object get$(final int VOFF$varName) {
        switch (VOFF$varName - VCNT$()) {
            case -1:
                return get$graph();
            default:
                return super.get$(VOFF$varName);
        }
    }

    /**
     * A value that is not a PipesGraph fails the cast before set$graph runs.
     */
    public void set$(final int VOFF$varName, final Object $value) {
        switch (VOFF$varName - VCNT$()) {
            case -1:
                set$graph((PipesGraph) $value);
                return;
            default:
                super.set$(VOFF$varName, $value);
        }
    }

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
     * Exactly the bits in oldFlags are replaced by newFlags, and the resulting flags are returned.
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
     * Each call builds a fresh BarsBuilder and fresh nodes. Later clip updates come through the
     * dependency the builder registers on this node's graph in initVars$.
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
            public static final int VOFF$linePath = 0;
            public static final int VOFF$darkBars = 1;
            public static final int VOFF$lightBars = 2;
            public static final int VOFF$boundGraph = 3;
            public static final int VOFF$clipY = 4;
            public short VFLG$linePath = 545;
            public short VFLG$darkBars = 33;
            public short VFLG$lightBars = 33;
            /**
             * 781 is 0x30D. It has 0x100 and 0x4 set, the pair the getters test with mask 0x104,
             * and 0x8 within 0x18, so the first read of boundGraph or clipY computes the value.
             */
            private short VFLG$boundGraph = 781;
            public short VFLG$clipY = 781;
            @Def
            @ScriptPrivate
            @SourceName("path")
            public Path $linePath;
            @ScriptPrivate
            @SourceName("darkBars")
            public Group $darkBars;
            @ScriptPrivate
            @SourceName("lightBars")
            public Group $lightBars;
            @ScriptPrivate
            @SourceName("_$q")
            private PipesGraph $boundGraph;
            @ScriptPrivate
            @SourceName("$y$ol$0")
            public float $clipY;

            // Clip rectangle of the light bars; its y follows clipY.
            @ScriptPrivate
            final class ClipRect
                    extends Rectangle
                    implements FXObject {

                private static int DCNT$ = -1;
                public static int DEP$clipY;

                static {
                    // This runs once, when ClipRect is first initialized. Positions 1, 2 and 3 of
                    // the map are x, width and height, matching the cases in the lightBars clip
                    // loop. y is left out, so that loop sends y to applyDefaults$ instead of
                    // assigning a constant.
                    TimeNode.Map$ClipRect = FXBase.makeInitMap$(Rectangle.VCNT$(),
                            new int[]{Rectangle.VOFF$x, Rectangle.VOFF$width, Rectangle.VOFF$height});
                }

                public ClipRect() {
                    this(false);
                    initialize$(false);
                }

                public ClipRect(final boolean $dummy) {
                    super($dummy);
                    DCNT$();
                    // Only bit 0x40 of the flags the Rectangle constructor set for y is kept, and
                    // 0x301 is added. Bit 0x100 is therefore set from the start, and once an
                    // invalidation puts 4 into the low bits, get$y sees 0x104 fully set and
                    // recomputes from clipY.
                    VFLG$y = (short) (VFLG$y & 0x40 | 0x301);
                }

                /**
                 * This uses the same read protocol as the getters in BarsBuilder, with clipY as
                 * the source. onReplace$y runs only on a changed value or on the first
                 * computation.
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
                            ErrorHandler.bindException(e$);
                            $newValue = 0.0F;
                        }
                        VFLG$y |= 0x200;
                        if ((VFLG$y & 5) == 4) {
                            VFLG$y = (short) $flags;
                            return $newValue;
                        }
                        final float $oldValue = $y;
                        VFLG$y = (short) (VFLG$y & ~7 | 0x19);
                        if (($oldValue != $newValue) || (($flags & 0x10) == 0)) {
                            $y = $newValue;
                            onReplace$y($oldValue, $newValue);
                        }
                    }
                    return $y;
                }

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
                 * y gets no constant default. It is invalidated through both passes, with 65 and
                 * then 92 (97 and 94 with 0x22 removed). That leaves its low bits at 4 and then 5,
                 * so it is marked for recomputation. If bit 0x400 or 0x40 is set, y is read at
                 * once so the bound value is pulled from clipY immediately.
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

                public void initVars$() {
                    super.initVars$();
                    // This ties y to BarsBuilder's clipY. A clipY invalidation reaches update$
                    // below, which invalidates y, and the next get$y pulls the new value.
                    FXBase.addDependent$(BarsBuilder.this, VOFF$clipY, this, DEP$clipY);
                }

                /**
                 * y's dependency number is the last one after Rectangle's, which update$ tests for
                 * as DCNT$() - 1.
                 */
                public static int DCNT$() {
                    if (DCNT$ == -1) {
                        final int count$ = DCNT$ = Rectangle.DCNT$() + 1;
                        DEP$clipY = count$ - 1;
                    }
                    return DCNT$;
                }

                /**
                 * For y's dependency slot, only notifications from the enclosing BarsBuilder are
                 * accepted.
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
             * A read has three outcomes. If neither 0x10 nor 0x8 is set, the read is only recorded
             * with bit 0x400 and the stored value is returned. If 0x100 and 0x4 are both set,
             * graph is read again. If after that read the low bits have 4 without 1, the saved
             * flags are restored and the new value is returned unstored.
             */
            private PipesGraph get$boundGraph() {
                if ((VFLG$boundGraph & 0x18) == 0) {
                    VFLG$boundGraph |= 0x400;
                } else if ((VFLG$boundGraph & 0x104) == 260) {
                    final int $flags = VFLG$boundGraph;
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~0x18 | 0);
                    final PipesGraph $newValue = TimeNode.this.get$graph();
                    VFLG$boundGraph |= 0x200;
                    if ((VFLG$boundGraph & 5) == 4) {
                        VFLG$boundGraph = (short) $flags;
                        return $newValue;
                    }
                    final PipesGraph $oldValue = $boundGraph;
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~7 | 0x19);
                    // boundGraph is stored and the graph dependencies are moved only on a changed
                    // reference, or on the first computation while 0x10 is still clear in the
                    // saved flags.
                    if (($oldValue != $newValue) || (($flags & 0x10) == 0)) {
                        $boundGraph = $newValue;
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
                    VFLG$boundGraph = (short) (VFLG$boundGraph & ~7 | phase$ >> 4);
                    final int phase$2 = phase$ & ~0x22;
                    notifyDependents$(VOFF$boundGraph, phase$2);
                    invalidate$clipY(phase$2);
                }
            }

            /**
             * The secondsLeft and secondsStart registrations move from the previous graph to the
             * new one. As a result, only the current graph can invalidate clipY.
             */
            private void onReplace$boundGraph(final PipesGraph $oldValue, final PipesGraph $newValue) {
                FXBase.switchDependence$(this, $oldValue, PipesGraph.VOFF$secondsLeft, $newValue, PipesGraph.VOFF$secondsLeft, DEP$secondsLeft);
                FXBase.switchDependence$(this, $oldValue, PipesGraph.VOFF$secondsStart, $newValue, PipesGraph.VOFF$secondsStart, DEP$secondsStart);
            }

            /**
             * Reads follow the same protocol as get$boundGraph. No onReplace hook follows here; the
             * new value is just stored.
             */
            public float get$clipY() {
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
                        // Any runtime exception from reading the graph goes to the binding error
                        // handler, and clipY becomes 0. The clip then spans y 0..225: the bar at
                        // 180 lies fully inside it, and the bar at 220 only for its top 5 units.
                        ErrorHandler.bindException(e$);
                        $newValue = 0.0F;
                    }
                    VFLG$clipY |= 0x200;
                    if ((VFLG$clipY & 5) == 4) {
                        VFLG$clipY = (short) $flags;
                        return $newValue;
                    }
                    VFLG$clipY = (short) (VFLG$clipY & ~7 | 0x19);
                    $clipY = $newValue;
                }
                return $clipY;
            }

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
                    final int phase$2 = phase$ & ~0x22;
                    notifyDependents$(VOFF$clipY, phase$2);
                }
            }

            @ScriptPrivate
            public Group build() {
                // Each of the three parts has its 0x38 bits forced to exactly 8 first, because
                // applyDefaults$ builds a part only when varTestBits$ finds that value. linePath
                // must be built first. darkBars and lightBars both put getLinePath() into their
                // intersection, and before this call the field is still null.
                VFLG$linePath = (short) (VFLG$linePath & ~0x38 | 8);
                applyDefaults$(VOFF$linePath);
                VFLG$darkBars = (short) (VFLG$darkBars & ~0x38 | 8);
                applyDefaults$(VOFF$darkBars);
                VFLG$lightBars = (short) (VFLG$lightBars & ~0x38 | 8);
                applyDefaults$(VOFF$lightBars);
                final Group group$ = new Group(true);
                group$.initVars$();
                // Child order fixes paint order. The path is drawn first, the dark bars over it,
                // and the light bars last, so the clipped light group covers the dark one exactly
                // where the clip lets it through. The same Path instance is both a child here and
                // the b operand of both intersections.
                final ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(3, TypeInfo.getTypeInfo());
                children.add(this.getLinePath());
                children.add(this.getDarkBarGroup());
                children.add(this.getLightBarGroup());
                // An oldFlags of -1 clears every flag bit before the new ones are set. Sequence
                // slots get 136 (0x88) where plain slots get 8, here and in every object built
                // below.
                group$.varChangeBits$(Group.VOFF$content, -1, 136);
                final int VNUM$size$3 = group$.count$();
                final int VOFF$content$ = Group.VOFF$content;
                // Every slot of the group gets bit 8 and is then either assigned, for content, or
                // defaulted. complete$ runs only after all slots are done.
                for (int i$3 = 0; i$3 < VNUM$size$3; i$3++) {
                    group$.varChangeBits$(i$3, 0, 8);
                    if (i$3 == VOFF$content$) {
                        Sequences.set(group$, Group.VOFF$content, children);
                    } else {
                        group$.applyDefaults$(i$3);
                    }
                }
                group$.complete$();
                return group$;
            }

            public void applyDefaults$(final int VOFF$varNum) {
                if (varTestBits$(VOFF$varNum, 56, 8)) {
                    switch (VOFF$varNum) {
                        case VOFF$linePath: {
                            final Path element$10 = new Path(true);
                            element$10.initVars$();
                            final LinearGradient element$11 = new LinearGradient(true);
                            element$11.initVars$();
                            final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                            final Stop element$12 = new Stop(true);
                            element$12.initVars$();
                            element$12.varChangeBits$(Stop.VOFF$color, -1, 8);
                            element$12.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            final int VNUM$size$12 = element$12.count$();
                            // The switch reads the map as follows: 0 for slots not listed,
                            // otherwise the 1-based position of that slot in the array given to
                            // makeInitMap$. That is why the cases run 1, 2, ... in list order and
                            // every other slot falls to default. Reordering an array in a GETMAP
                            // method without reordering the cases assigns values to the wrong
                            // properties.
                            final short[] mmap$12 = GETMAP$javafx$scene$paint$Stop();
                            for (int i$12 = 0; i$12 < VNUM$size$12; i$12++) {
                                element$12.varChangeBits$(i$12, 0, 8);
                                switch (mmap$12[i$12]) {
                                    case 1:
                                        element$12.set$color(Color.get$BLACK());
                                        break;
                                    case 2:
                                        element$12.set$offset(0.2f);
                                        break;
                                    default:
                                        element$12.applyDefaults$(i$12);
                                }
                            }
                            element$12.complete$();
                            stops.add(element$12);
                            final Stop element$13 = new Stop(true);
                            element$13.initVars$();
                            element$13.varChangeBits$(Stop.VOFF$color, -1, 8);
                            element$13.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            final int VNUM$size$13 = element$13.count$();
                            final short[] mmap$13 = GETMAP$javafx$scene$paint$Stop();
                            for (int i$13 = 0; i$13 < VNUM$size$13; i$13++) {
                                element$13.varChangeBits$(i$13, 0, 8);
                                switch (mmap$13[i$13]) {
                                    case 1:
                                        element$13.set$color(Color.get$WHITE());
                                        break;
                                    case 2:
                                        element$13.set$offset(0.4f);
                                        break;
                                    default:
                                        element$13.applyDefaults$(i$13);
                                }
                            }
                            element$13.complete$();
                            stops.add(element$13);
                            element$11.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                            element$11.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                            element$11.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                            element$11.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                            element$11.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            final int VNUM$size$14 = element$11.count$();
                            final short[] mmap$14 = GETMAP$javafx$scene$paint$LinearGradient();
                            for (int i$14 = 0; i$14 < VNUM$size$14; i$14++) {
                                element$11.varChangeBits$(i$14, 0, 8);
                                switch (mmap$14[i$14]) {
                                    case 1:
                                        element$11.set$startX(0.0f);
                                        break;
                                    case 2:
                                        element$11.set$startY(1.0f);
                                        break;
                                    case 3:
                                        element$11.set$endX(1.0f);
                                        break;
                                    case 4:
                                        element$11.set$endY(0.4f);
                                        break;
                                    case 5:
                                        Sequences.set(element$11, LinearGradient.VOFF$stops, stops);
                                        break;
                                    default:
                                        element$11.applyDefaults$(i$14);
                                }
                            }
                            element$11.complete$();
                            // The outline starts at (0,0), curves through control point (70,300)
                            // to (300,405), runs left along y 405 to x 0, then goes up back to
                            // (0,0). Along the curve both x and y grow, so a bar intersected with
                            // this shape keeps only the part from x 50 to the curve, and higher
                            // bars come out shorter.
                            final ObjectArraySequence<PathElement> elements = new ObjectArraySequence<PathElement>(4, TypeInfo.getTypeInfo());
                            final MoveTo element$15 = new MoveTo(true);
                            element$15.initVars$();
                            element$15.varChangeBits$(MoveTo.VOFF$x, -1, 8);
                            element$15.varChangeBits$(MoveTo.VOFF$y, -1, 8);
                            final int VNUM$size$15 = element$15.count$();
                            final short[] mmap$15 = GETMAP$javafx$scene$shape$MoveTo();
                            for (int i$15 = 0; i$15 < VNUM$size$15; i$15++) {
                                element$15.varChangeBits$(i$15, 0, 8);
                                switch (mmap$15[i$15]) {
                                    case 1:
                                        element$15.set$x(0.0f);
                                        break;
                                    case 2:
                                        element$15.set$y(0.0f);
                                        break;
                                    default:
                                        element$15.applyDefaults$(i$15);
                                }
                            }
                            element$15.complete$();
                            elements.add(element$15);
                            final QuadCurveTo element$16 = new QuadCurveTo(true);
                            element$16.initVars$();
                            element$16.varChangeBits$(QuadCurveTo.VOFF$controlX, -1, 8);
                            element$16.varChangeBits$(QuadCurveTo.VOFF$controlY, -1, 8);
                            element$16.varChangeBits$(QuadCurveTo.VOFF$y, -1, 8);
                            element$16.varChangeBits$(QuadCurveTo.VOFF$x, -1, 8);
                            final int VNUM$size$16 = element$16.count$();
                            final short[] mmap$16 = GETMAP$javafx$scene$shape$QuadCurveTo();
                            for (int i$16 = 0; i$16 < VNUM$size$16; i$16++) {
                                element$16.varChangeBits$(i$16, 0, 8);
                                switch (mmap$16[i$16]) {
                                    case 1:
                                        element$16.set$controlX(70.0f);
                                        break;
                                    case 2:
                                        element$16.set$controlY(300.0f);
                                        break;
                                    case 3:
                                        element$16.set$y(405.0f);
                                        break;
                                    case 4:
                                        element$16.set$x(300.0f);
                                        break;
                                    default:
                                        element$16.applyDefaults$(i$16);
                                }
                            }
                            element$16.complete$();
                            elements.add(element$16);
                            final HLineTo element$17 = new HLineTo(true);
                            element$17.initVars$();
                            element$17.varChangeBits$(HLineTo.VOFF$x, -1, 8);
                            final int VNUM$size$17 = element$17.count$();
                            final int VOFF$x$17 = HLineTo.VOFF$x;
                            for (int i$17 = 0; i$17 < VNUM$size$17; i$17++) {
                                element$17.varChangeBits$(i$17, 0, 8);
                                if (i$17 == VOFF$x$17) {
                                    element$17.set$x(0.0f);
                                } else {
                                    element$17.applyDefaults$(i$17);
                                }
                            }
                            element$17.complete$();
                            elements.add(element$17);
                            final VLineTo element$18 = new VLineTo(true);
                            element$18.initVars$();
                            element$18.varChangeBits$(VLineTo.VOFF$y, -1, 8);
                            final int VNUM$size$18 = element$18.count$();
                            final int VOFF$y$18 = VLineTo.VOFF$y;
                            for (int i$18 = 0; i$18 < VNUM$size$18; i$18++) {
                                element$18.varChangeBits$(i$18, 0, 8);
                                if (i$18 == VOFF$y$18) {
                                    element$18.set$y(0.0f);
                                } else {
                                    element$18.applyDefaults$(i$18);
                                }
                            }
                            element$18.complete$();
                            elements.add(element$18);
                            // With stroke width 0, the gradient fill alone draws the shape.
                            element$10.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            element$10.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                            element$10.varChangeBits$(Path.VOFF$elements, -1, 136);
                            final int VNUM$size$19 = element$10.count$();
                            final short[] mmap$19 = GETMAP$javafx$scene$shape$Path();
                            for (int i$19 = 0; i$19 < VNUM$size$19; i$19++) {
                                element$10.varChangeBits$(i$19, 0, 8);
                                switch (mmap$19[i$19]) {
                                    case 1:
                                        element$10.set$fill(element$11);
                                        break;
                                    case 2:
                                        element$10.set$strokeWidth(0.0f);
                                        break;
                                    case 3:
                                        Sequences.set(element$10, Path.VOFF$elements, elements);
                                        break;
                                    default:
                                        element$10.applyDefaults$(i$19);
                                }
                            }
                            element$10.complete$();
                            $linePath = element$10;
                            return;
                        }
                        case VOFF$darkBars: {
                            final Group element$21 = new Group(true);
                            element$21.initVars$();
                            final ObjectArraySequence<Node> content$ = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                            final ShapeIntersect intersect$ = new ShapeIntersect(true);
                            intersect$.initVars$();
                            final ObjectArraySequence<Shape> a$ = new ObjectArraySequence<Shape>(6, TypeInfo.getTypeInfo());
                            // There are six bars, each 25 high and spaced 40 apart, at y 380, 340,
                            // 300, 260, 220 and 180, all from x 50 to 350. The top one spans
                            // 180..205 and the bottom one 380..405, the same range clipY moves
                            // through. For example, clipY 292.5 leaves the bars at 300, 340 and
                            // 380 uncovered and the bar at 260 outside the clip.
                            final Rectangle element$22 = new Rectangle(true);
                            element$22.initVars$();
                            element$22.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$22.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$22.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$22.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$22.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$22 = element$22.count$();
                            final short[] mmap$22 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$22 = 0; i$22 < VNUM$size$22; i$22++) {
                                element$22.varChangeBits$(i$22, 0, 8);
                                switch (mmap$22[i$22]) {
                                    case 1:
                                        element$22.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$22.set$y(380.0f);
                                        break;
                                    case 3:
                                        element$22.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$22.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$22.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$22.applyDefaults$(i$22);
                                }
                            }
                            element$22.complete$();
                            a$.add(element$22);
                            final Rectangle element$23 = new Rectangle(true);
                            element$23.initVars$();
                            element$23.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$23.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$23.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$23.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$23.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$23 = element$23.count$();
                            final short[] mmap$23 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$23 = 0; i$23 < VNUM$size$23; i$23++) {
                                element$23.varChangeBits$(i$23, 0, 8);
                                switch (mmap$23[i$23]) {
                                    case 1:
                                        element$23.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$23.set$y(340.0f);
                                        break;
                                    case 3:
                                        element$23.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$23.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$23.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$23.applyDefaults$(i$23);
                                }
                            }
                            element$23.complete$();
                            a$.add(element$23);
                            final Rectangle element$24 = new Rectangle(true);
                            element$24.initVars$();
                            element$24.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$24.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$24.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$24.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$24.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$24 = element$24.count$();
                            final short[] mmap$24 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$24 = 0; i$24 < VNUM$size$24; i$24++) {
                                element$24.varChangeBits$(i$24, 0, 8);
                                switch (mmap$24[i$24]) {
                                    case 1:
                                        element$24.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$24.set$y(300.0f);
                                        break;
                                    case 3:
                                        element$24.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$24.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$24.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$24.applyDefaults$(i$24);
                                }
                            }
                            element$24.complete$();
                            a$.add(element$24);
                            final Rectangle element$25 = new Rectangle(true);
                            element$25.initVars$();
                            element$25.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$25.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$25.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$25.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$25.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$25 = element$25.count$();
                            final short[] mmap$25 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$25 = 0; i$25 < VNUM$size$25; i$25++) {
                                element$25.varChangeBits$(i$25, 0, 8);
                                switch (mmap$25[i$25]) {
                                    case 1:
                                        element$25.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$25.set$y(260.0f);
                                        break;
                                    case 3:
                                        element$25.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$25.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$25.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$25.applyDefaults$(i$25);
                                }
                            }
                            element$25.complete$();
                            a$.add(element$25);
                            final Rectangle element$26 = new Rectangle(true);
                            element$26.initVars$();
                            element$26.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$26.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$26.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$26.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$26.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$26 = element$26.count$();
                            final short[] mmap$26 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$26 = 0; i$26 < VNUM$size$26; i$26++) {
                                element$26.varChangeBits$(i$26, 0, 8);
                                switch (mmap$26[i$26]) {
                                    case 1:
                                        element$26.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$26.set$y(220.0f);
                                        break;
                                    case 3:
                                        element$26.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$26.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$26.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$26.applyDefaults$(i$26);
                                }
                            }
                            element$26.complete$();
                            a$.add(element$26);
                            final Rectangle element$27 = new Rectangle(true);
                            element$27.initVars$();
                            element$27.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$27.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$27.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$27.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$27.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$27 = element$27.count$();
                            final short[] mmap$27 = GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$27 = 0; i$27 < VNUM$size$27; i$27++) {
                                element$27.varChangeBits$(i$27, 0, 8);
                                switch (mmap$27[i$27]) {
                                    case 1:
                                        element$27.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$27.set$y(180.0f);
                                        break;
                                    case 3:
                                        element$27.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$27.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$27.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$27.applyDefaults$(i$27);
                                }
                            }
                            element$27.complete$();
                            a$.add(element$27);
                            final ObjectArraySequence<Shape> b$ = new ObjectArraySequence<Shape>(1, TypeInfo.getTypeInfo());
                            b$.add(this.getLinePath());
                            intersect$.varChangeBits$(ShapeIntersect.VOFF$a, -1, 136);
                            intersect$.varChangeBits$(ShapeIntersect.VOFF$b, -1, 136);
                            intersect$.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$28 = intersect$.count$();
                            final short[] mmap$28 = GETMAP$javafx$scene$shape$ShapeIntersect();
                            for (int i$28 = 0; i$28 < VNUM$size$28; i$28++) {
                                intersect$.varChangeBits$(i$28, 0, 8);
                                switch (mmap$28[i$28]) {
                                    case 1:
                                        Sequences.set(intersect$, ShapeIntersect.VOFF$a, a$);
                                        break;
                                    case 2:
                                        Sequences.set(intersect$, ShapeIntersect.VOFF$b, b$);
                                        break;
                                    case 3:
                                        intersect$.set$fill(Color.get$DARKCYAN());
                                        break;
                                    default:
                                        intersect$.applyDefaults$(i$28);
                                }
                            }
                            intersect$.complete$();
                            content$.add(intersect$);
                            // Both groups use the same inner shadow, shifted 5 up with radius 10,
                            // so the edges match where the light bars cover the dark ones.
                            final InnerShadow element$30 = new InnerShadow(true);
                            element$30.initVars$();
                            element$30.varChangeBits$(InnerShadow.VOFF$choke, -1, 8);
                            element$30.varChangeBits$(InnerShadow.VOFF$offsetX, -1, 8);
                            element$30.varChangeBits$(InnerShadow.VOFF$offsetY, -1, 8);
                            element$30.varChangeBits$(InnerShadow.VOFF$radius, -1, 8);
                            element$30.varChangeBits$(InnerShadow.VOFF$color, -1, 8);
                            final int VNUM$size$30 = element$30.count$();
                            final short[] mmap$30 = GETMAP$javafx$scene$effect$InnerShadow();
                            for (int i$30 = 0; i$30 < VNUM$size$30; i$30++) {
                                element$30.varChangeBits$(i$30, 0, 8);
                                switch (mmap$30[i$30]) {
                                    case 1:
                                        element$30.set$choke(0.0f);
                                        break;
                                    case 2:
                                        element$30.set$offsetX(0.0f);
                                        break;
                                    case 3:
                                        element$30.set$offsetY(-5.0f);
                                        break;
                                    case 4:
                                        element$30.set$radius(10.0f);
                                        break;
                                    case 5:
                                        element$30.set$color(Color.get$BLACK());
                                        break;
                                    default:
                                        element$30.applyDefaults$(i$30);
                                }
                            }
                            element$30.complete$();
                            element$21.varChangeBits$(Group.VOFF$content, -1, 136);
                            element$21.varChangeBits$(Node.VOFF$translateX, -1, 8);
                            element$21.varChangeBits$(Node.VOFF$effect, -1, 8);
                            final int VNUM$size$31 = element$21.count$();
                            final short[] mmap$31 = GETMAP$javafx$scene$Group();
                            for (int i$31 = 0; i$31 < VNUM$size$31; i$31++) {
                                element$21.varChangeBits$(i$31, 0, 8);
                                switch (mmap$31[i$31]) {
                                    case 1:
                                        Sequences.set(element$21, Group.VOFF$content, content$);
                                        break;
                                    case 2:
                                        // Both groups shift 30 left. Changing one without the
                                        // other would misalign the light bars over the dark ones.
                                        element$21.set$translateX(-30.0f);
                                        break;
                                    case 3:
                                        element$21.set$effect(element$30);
                                        break;
                                    default:
                                        element$21.applyDefaults$(i$31);
                                }
                            }
                            element$21.complete$();
                            $darkBars = element$21;
                            return;
                        }
                        case VOFF$lightBars: {
                            final Group element$34 = new Group(true);
                            element$34.initVars$();
                            final ObjectArraySequence<Node> content$2 = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
                            final ShapeIntersect intersect$2 = new ShapeIntersect(true);
                            intersect$2.initVars$();
                            final ObjectArraySequence<Shape> a$2 = new ObjectArraySequence<Shape>(6, TypeInfo.getTypeInfo());
                            // These are the same six rectangles, path operand, shadow and
                            // translateX as in darkBars, so the two groups line up. They differ
                            // only in the intersection fill and the clip.
                            final Rectangle element$35 = new Rectangle(true);
                            element$35.initVars$();
                            element$35.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$35.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$35.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$35.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$35.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$35 = element$35.count$();
                            final short[] mmap$35 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$35 = 0; i$35 < VNUM$size$35; i$35++) {
                                element$35.varChangeBits$(i$35, 0, 8);
                                switch (mmap$35[i$35]) {
                                    case 1:
                                        element$35.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$35.set$y(380.0f);
                                        break;
                                    case 3:
                                        element$35.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$35.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$35.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$35.applyDefaults$(i$35);
                                }
                            }
                            element$35.complete$();
                            a$2.add(element$35);
                            final Rectangle element$36 = new Rectangle(true);
                            element$36.initVars$();
                            element$36.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$36.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$36.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$36.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$36.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$36 = element$36.count$();
                            final short[] mmap$36 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$36 = 0; i$36 < VNUM$size$36; i$36++) {
                                element$36.varChangeBits$(i$36, 0, 8);
                                switch (mmap$36[i$36]) {
                                    case 1:
                                        element$36.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$36.set$y(340.0f);
                                        break;
                                    case 3:
                                        element$36.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$36.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$36.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$36.applyDefaults$(i$36);
                                }
                            }
                            element$36.complete$();
                            a$2.add(element$36);
                            final Rectangle element$37 = new Rectangle(true);
                            element$37.initVars$();
                            element$37.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$37.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$37.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$37.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$37.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$37 = element$37.count$();
                            final short[] mmap$37 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$37 = 0; i$37 < VNUM$size$37; i$37++) {
                                element$37.varChangeBits$(i$37, 0, 8);
                                switch (mmap$37[i$37]) {
                                    case 1:
                                        element$37.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$37.set$y(300.0f);
                                        break;
                                    case 3:
                                        element$37.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$37.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$37.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$37.applyDefaults$(i$37);
                                }
                            }
                            element$37.complete$();
                            a$2.add(element$37);
                            final Rectangle element$38 = new Rectangle(true);
                            element$38.initVars$();
                            element$38.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$38.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$38.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$38.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$38.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$38 = element$38.count$();
                            final short[] mmap$38 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$38 = 0; i$38 < VNUM$size$38; i$38++) {
                                element$38.varChangeBits$(i$38, 0, 8);
                                switch (mmap$38[i$38]) {
                                    case 1:
                                        element$38.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$38.set$y(260.0f);
                                        break;
                                    case 3:
                                        element$38.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$38.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$38.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$38.applyDefaults$(i$38);
                                }
                            }
                            element$38.complete$();
                            a$2.add(element$38);
                            final Rectangle element$39 = new Rectangle(true);
                            element$39.initVars$();
                            element$39.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$39.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$39.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$39.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$39.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$39 = element$39.count$();
                            final short[] mmap$39 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$39 = 0; i$39 < VNUM$size$39; i$39++) {
                                element$39.varChangeBits$(i$39, 0, 8);
                                switch (mmap$39[i$39]) {
                                    case 1:
                                        element$39.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$39.set$y(220.0f);
                                        break;
                                    case 3:
                                        element$39.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$39.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$39.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$39.applyDefaults$(i$39);
                                }
                            }
                            element$39.complete$();
                            a$2.add(element$39);
                            final Rectangle element$40 = new Rectangle(true);
                            element$40.initVars$();
                            element$40.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                            element$40.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                            element$40.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                            element$40.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                            element$40.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$40 = element$40.count$();
                            final short[] mmap$40 = TimeNode.GETMAP$javafx$scene$shape$Rectangle();
                            for (int i$40 = 0; i$40 < VNUM$size$40; i$40++) {
                                element$40.varChangeBits$(i$40, 0, 8);
                                switch (mmap$40[i$40]) {
                                    case 1:
                                        element$40.set$x(50.0f);
                                        break;
                                    case 2:
                                        element$40.set$y(180.0f);
                                        break;
                                    case 3:
                                        element$40.set$width(300.0f);
                                        break;
                                    case 4:
                                        element$40.set$height(25.0f);
                                        break;
                                    case 5:
                                        element$40.set$fill(Color.get$AQUAMARINE());
                                        break;
                                    default:
                                        element$40.applyDefaults$(i$40);
                                }
                            }
                            element$40.complete$();
                            a$2.add(element$40);
                            final ObjectArraySequence<Shape> b$2 = new ObjectArraySequence<Shape>(1, TypeInfo.getTypeInfo());
                            b$2.add(this.getLinePath());
                            intersect$2.varChangeBits$(ShapeIntersect.VOFF$a, -1, 136);
                            intersect$2.varChangeBits$(ShapeIntersect.VOFF$b, -1, 136);
                            intersect$2.varChangeBits$(Shape.VOFF$fill, -1, 8);
                            final int VNUM$size$41 = intersect$2.count$();
                            final short[] mmap$41 = GETMAP$javafx$scene$shape$ShapeIntersect();
                            for (int i$41 = 0; i$41 < VNUM$size$41; i$41++) {
                                intersect$2.varChangeBits$(i$41, 0, 8);
                                switch (mmap$41[i$41]) {
                                    case 1:
                                        Sequences.set(intersect$2, ShapeIntersect.VOFF$a, a$2);
                                        break;
                                    case 2:
                                        Sequences.set(intersect$2, ShapeIntersect.VOFF$b, b$2);
                                        break;
                                    case 3:
                                        intersect$2.set$fill(Color.get$AQUA());
                                        break;
                                    default:
                                        intersect$2.applyDefaults$(i$41);
                                }
                            }
                            intersect$2.complete$();
                            content$2.add(intersect$2);
                            final InnerShadow element$43 = new InnerShadow(true);
                            element$43.initVars$();
                            element$43.varChangeBits$(InnerShadow.VOFF$choke, -1, 8);
                            element$43.varChangeBits$(InnerShadow.VOFF$offsetX, -1, 8);
                            element$43.varChangeBits$(InnerShadow.VOFF$offsetY, -1, 8);
                            element$43.varChangeBits$(InnerShadow.VOFF$radius, -1, 8);
                            element$43.varChangeBits$(InnerShadow.VOFF$color, -1, 8);
                            final int VNUM$size$43 = element$43.count$();
                            final short[] mmap$43 = TimeNode.GETMAP$javafx$scene$effect$InnerShadow();
                            for (int i$43 = 0; i$43 < VNUM$size$43; i$43++) {
                                element$43.varChangeBits$(i$43, 0, 8);
                                switch (mmap$43[i$43]) {
                                    case 1:
                                        element$43.set$choke(0.0f);
                                        break;
                                    case 2:
                                        element$43.set$offsetX(0.0f);
                                        break;
                                    case 3:
                                        element$43.set$offsetY(-5.0f);
                                        break;
                                    case 4:
                                        element$43.set$radius(10.0f);
                                        break;
                                    case 5:
                                        element$43.set$color(Color.get$BLACK());
                                        break;
                                    default:
                                        element$43.applyDefaults$(i$43);
                                }
                            }
                            element$43.complete$();
                            element$34.varChangeBits$(Group.VOFF$content, -1, 136);
                            element$34.varChangeBits$(Node.VOFF$translateX, -1, 8);
                            element$34.varChangeBits$(Node.VOFF$clip, -1, 8);
                            element$34.varChangeBits$(Node.VOFF$effect, -1, 8);
                            final int VNUM$size$44 = element$34.count$();
                            final short[] mmap$44 = TimeNode.GETMAP$javafx$scene$Group();
                            for (int i$44 = 0; i$44 < VNUM$size$44; i$44++) {
                                element$34.varChangeBits$(i$44, 0, 8);
                                switch (mmap$44[i$44]) {
                                    case 1:
                                        Sequences.set(element$34, Group.VOFF$content, content$2);
                                        break;
                                    case 2:
                                        element$34.set$translateX(-30.0f);
                                        break;
                                    case 3:
                                        element$34.set$effect(element$43);
                                        break;
                                    case 4:
                                        // clipY gets its defaults before the clip that reads it is
                                        // built, if its 0x18 bits are exactly 8. BarsBuilder's own
                                        // switch has no case for clipY, so this reaches FXBase.
                                        if ((VFLG$clipY & 0x18) == 8) {
                                            applyDefaults$(VOFF$clipY);
                                        }
                                        // Height 225 equals 405 - 180, the span of the bar stack.
                                        // At clipY 180 the clip reaches exactly the bottom edge at
                                        // 405. Its x range 0..300 ends where the path's right edge
                                        // does, in the group's own coordinates.
                                        final ClipRect element$45 = new ClipRect(true);
                                        element$45.initVars$();
                                        element$45.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                                        element$45.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                                        element$45.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                                        final int VNUM$size$45 = element$45.count$();
                                        // The map is fetched only after new ClipRect above has
                                        // run. That constructor initializes the ClipRect class,
                                        // whose static block fills Map$ClipRect. Fetching the map
                                        // earlier would return null, and the switch on mmap$45
                                        // would throw. The map lists only x, width and height, so
                                        // y is never given a constant here and stays bound to
                                        // clipY.
                                        final short[] mmap$45 = GETMAP$ClipRect();
                                        for (int i$45 = 0; i$45 < VNUM$size$45; i$45++) {
                                            element$45.varChangeBits$(i$45, 0, 8);
                                            switch (mmap$45[i$45]) {
                                                case 1:
                                                    element$45.set$x(0.0f);
                                                    break;
                                                case 2:
                                                    element$45.set$width(300.0f);
                                                    break;
                                                case 3:
                                                    element$45.set$height(225.0f);
                                                    break;
                                                default:
                                                    element$45.applyDefaults$(i$45);
                                            }
                                        }
                                        element$45.complete$();
                                        element$34.set$clip(element$45);
                                        break;
                                    default:
                                        element$34.applyDefaults$(i$44);
                                }
                            }
                            element$34.complete$();
                            $lightBars = element$34;
                            return;
                        }
                        default:
                            super.applyDefaults$(VOFF$varNum);
                            return;
                    }
                }
            }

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

            /**
             * Dependency numbers here start at 0, while ClipRect counts on from Rectangle.DCNT$().
             */
            private static int DCNT$ = 3;
            public static final int DEP$graph = 0;
            public static final int DEP$secondsLeft = 1;
            public static final int DEP$secondsStart = 2;

            /**
             * Only the dependency on TimeNode's graph is registered here. The secondsLeft and
             * secondsStart registrations are made in onReplace$boundGraph once a graph is known.
             */
            public void initVars$() {
                super.initVars$();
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
                            invalidate$boundGraph(phase$);
                            return true;
                        } else {
                            return false;
                        }

                    case DEP$secondsLeft:
                        if (instance$ == $boundGraph) {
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
        return new BarsBuilder().build();
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        if (Map$Stop == null) {
            return Map$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[]{Stop.VOFF$color, Stop.VOFF$offset});
        }
        return Map$Stop;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        if (Map$LinearGradient == null) {
            return Map$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$stops});
        }
        return Map$LinearGradient;
    }

    public static short[] GETMAP$javafx$scene$shape$MoveTo() {
        if (Map$MoveTo == null) {
            return Map$MoveTo = FXBase.makeInitMap$(MoveTo.VCNT$(), new int[]{MoveTo.VOFF$x, MoveTo.VOFF$y});
        }
        return Map$MoveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$QuadCurveTo() {
        if (Map$QuadCurveTo == null) {
            return Map$QuadCurveTo = FXBase.makeInitMap$(QuadCurveTo.VCNT$(), new int[]{QuadCurveTo.VOFF$controlX, QuadCurveTo.VOFF$controlY, QuadCurveTo.VOFF$y, QuadCurveTo.VOFF$x});
        }
        return Map$QuadCurveTo;
    }

    public static short[] GETMAP$javafx$scene$shape$Path() {
        if (Map$Path == null) {
            return Map$Path = FXBase.makeInitMap$(Path.VCNT$(), new int[]{Path.VOFF$fill, Path.VOFF$strokeWidth, Path.VOFF$elements});
        }
        return Map$Path;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if (Map$Rectangle == null) {
            // All twelve bar rectangles read this map. A sixth entry would need a case 6 in each
            // of those loops; otherwise the new slot would get its default.
            return Map$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill});
        }
        return Map$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$shape$ShapeIntersect() {
        if (Map$ShapeIntersect == null) {
            return Map$ShapeIntersect = FXBase.makeInitMap$(ShapeIntersect.VCNT$(), new int[]{ShapeIntersect.VOFF$a, ShapeIntersect.VOFF$b, ShapeIntersect.VOFF$fill});
        }
        return Map$ShapeIntersect;
    }

    public static short[] GETMAP$javafx$scene$effect$InnerShadow() {
        if (Map$InnerShadow == null) {
            return Map$InnerShadow = FXBase.makeInitMap$(InnerShadow.VCNT$(), new int[]{InnerShadow.VOFF$choke, InnerShadow.VOFF$offsetX, InnerShadow.VOFF$offsetY, InnerShadow.VOFF$radius, InnerShadow.VOFF$color});
        }
        return Map$InnerShadow;
    }

    public static short[] GETMAP$javafx$scene$Group() {
        if (Map$Group == null) {
            // This map is shared by darkBars and lightBars. darkBars has no case 4, so its clip
            // slot falls to the default, and only lightBars gets a clip.
            return Map$Group = FXBase.makeInitMap$(Group.VCNT$(), new int[]{Group.VOFF$content, Group.VOFF$translateX, Group.VOFF$effect, Group.VOFF$clip});
        }
        return Map$Group;
    }

    // Filled in by the clip rectangle class when it is first loaded.
    public static short[] GETMAP$ClipRect() {
        // This returns null until a ClipRect has been constructed or its class otherwise
        // initialized.
        return Map$ClipRect;
    }
}
