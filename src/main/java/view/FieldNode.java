/*
 * Draws a game field from a PipesGraph and turns clicks on its cells into rotations in that graph.
 * The graph is this class's only slot. It lives in $graph, with a flag word VFLG$graph and an
 * offset placed after CustomNode's slots, and the generic get$, set$, invalidate$ and
 * varChangeBits$ methods route that offset to the graph's own accessors. create() reads the
 * segments and seed once and builds one Group per segment: a square, then a node chosen by the
 * segment's type, plus a CellClick handler that calls rotate on the graph. Each child follows the
 * same order: construct with true, initVars$, mark the given slots, walk every slot through a
 * cached init map, then complete$.
 */
package view;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

import model.CornerSegment;
import model.EndSegment;
import model.ISegment;
import model.PipesGraph;
import model.Segment;
import model.TSegment;
import model.XSegment;

/**
 * The playing field: one cell per segment of the graph, each holding the node for its piece. A
 * click on a cell turns that piece through the graph. The graph is the only slot this class adds,
 * and its segments are read once, when the field is created.
 */
@Public
public class FieldNode extends CustomNode implements FXObject {
    /**
     * -1 means the slot count is not yet known; VCNT$() fills it on the first call.
     */
    private static int VCNT$ = -1;
    /**
     * Offset of the graph slot, set by VCNT$() to the last slot, so it always equals VCNT$() - 1;
     * that is why every switch below uses case -1.
     */
    public static int VOFF$graph;
    /**
     * Per-instance state bits for the graph slot: the constructor starts them at 1,
     * invalidate$graph rewrites the low three bits, and set$graph resets them to 1.
     */
    public short VFLG$graph;
    @Public
    @SourceName("graph")
    public PipesGraph $graph;

    /**
     * One cached init map per class that create() builds; null until its GETMAP method runs.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$Group;
    static short[] MAP$view$XSegmentNode;
    static short[] MAP$view$TSegmentNode;
    static short[] MAP$view$ISegmentNode;
    static short[] MAP$view$CornerSegmentNode;
    static short[] MAP$view$EndSegmentNode;

    /**
     * Runs the deferred constructor, then initialize$(true) finishes the object; create() uses the
     * same pattern of constructing with true and ending with complete$.
     */
    public FieldNode() {
        this(false);
        initialize$(true);
    }

    public FieldNode(final boolean $dummy) {
        super($dummy);
        // Calls VCNT$() so VOFF$graph is set before any slot access on this instance.
        VCNT$();
        VFLG$graph = 1;
    }

    /**
     * Appends one slot after the parent's. For example, if CustomNode.VCNT$() returns 40, the
     * count becomes 41 and VOFF$graph becomes 40.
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
     * If the 0x200 bit is set, restrictSet$ runs first. The old flags are saved before 0x18 is
     * OR-ed in, so the change branch runs when the reference differs or when the saved flags
     * lacked 0x10; a first set therefore runs even with the same value. The branch invalidates
     * with phase 97, stores the value, invalidates with phase 94, then calls onReplace$graph.
     */
    public PipesGraph set$graph(final PipesGraph $value) {
        if ((VFLG$graph & 0x200) != 0) {
            restrictSet$(VFLG$graph);
        }
        final PipesGraph $oldValue = $graph;
        final int $flags = VFLG$graph;
        VFLG$graph |= 0x18;
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            invalidate$graph(97);
            $graph = $value;
            invalidate$graph(94);
            onReplace$graph($oldValue, $value);
        }
        // Leaves the low three bits at 1 whether or not the branch ran.
        VFLG$graph = (short) (VFLG$graph & ~7 | 1);
        return $graph;
    }

    /**
     * Acts only when the current low three bits are a subset of phase$. It then stores phase$ >> 4
     * as the new low bits and notifies dependents with bits 0x22 cleared. Traced through set$graph
     * from state 1: phase 97 (0x61) passes, sets state 6 and notifies with 0x41; phase 94 (0x5E)
     * passes from 6, sets state 5 and notifies with 0x5C.
     */
    public void invalidate$graph(final int phase$) {
        final int flags$ = VFLG$graph & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$graph = (short) (VFLG$graph & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$graph, phase$ & ~0x22);
        }
    }

    /**
     * Empty: nothing here reacts to a new graph, and the cells already built keep the segments
     * they were given.
     */
    public void onReplace$graph(final PipesGraph $oldValue, final PipesGraph $newValue) {
    }

    /**
     * Offsets are taken relative to VCNT$(), so only the graph maps to -1 and all others go to
     * CustomNode.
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
     * Clears clearBits, ORs in setBits, and returns the new word. create() calls this with
     * clearBits -1 to overwrite a whole word on its children.
     */
    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$()) {
            case -1:
                return VFLG$graph = (short) ((VFLG$graph & ~clearBits) | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds one cell group per segment, in the graph's row-major order: a black 45 by 45 square
     * under the piece's node, so a click anywhere in the cell reaches the cell's handler.
     */
    @Public
    public Node create() {
        // The click handler of one cell. It turns the cell's segment through the graph, which
        // counts the hit and refills from the seed; the graph ignores it once the game is over.
        @com.sun.javafx.runtime.annotation.Package
        final class CellClick extends FXBase implements FXObject {
            /**
             * FCNT$ stays 0, so FCNT$() returns 1. create() passes FCNT$ + 0, which is 0, as the
             * function number, and that matches case 0 in invoke$.
             */
            private static int FCNT$ = 0;

            public static int FCNT$() {
                return FCNT$ + 0 + 1;
            }

            /**
             * Captured per cell, so each handler rotates its own segment's coordinates.
             */
            @ScriptPrivate
            private final Segment segment;

            public CellClick(final Segment segment) {
                super(false);
                this.segment = segment;
            }

            @Override
            public Object invoke$(final int number, final Object arg0, final Object arg1, final Object[] rest) {
                switch (number) {
                    case 0:
                        // The graph is read at click time, not captured. After set$graph, a click
                        // rotates the new graph at this old cell's x and y. If the graph or
                        // segment is null, the click does nothing and returns null.
                        if (FieldNode.this.get$graph() != null && segment != null) {
                            FieldNode.this.get$graph().rotate(segment.get$x(), segment.get$y());
                        }
                        return null;
                    default:
                        return super.invoke$(number, arg0, arg1, rest);
                }
            }
        }

        final Sequence<? extends Segment> segments = get$graph() != null ? get$graph().get$segments() : null;
        // With no graph, seed is 0.
        final int seed = get$graph() != null ? get$graph().get$seed() : 0;
        // Presized to the segment count, one cell per segment.
        final ObjectArraySequence<Node> cells = new ObjectArraySequence(Sequences.size(segments), TypeInfo.getTypeInfo());
        for (int index = 0, size = Sequences.size(segments); index < size; ++index) {
            final Segment s$ = (Segment) segments.get(index);
            // True for just the segment at position seed; for example, seed 7 marks the eighth
            // segment.
            final boolean isSeed = index == seed;
            // The square is added before the piece, so it is drawn underneath.
            final ObjectArraySequence<Node> items$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

            final Rectangle square = new Rectangle(true);
            square.initVars$();
            // Overwrites the flag word of each of the five given slots with 8; the loop below then
            // ORs 8 into every slot.
            square.varChangeBits$(Rectangle.VOFF$x, -1, 8);
            square.varChangeBits$(Rectangle.VOFF$y, -1, 8);
            square.varChangeBits$(Rectangle.VOFF$width, -1, 8);
            square.varChangeBits$(Rectangle.VOFF$height, -1, 8);
            square.varChangeBits$(Shape.VOFF$fill, -1, 8);
            final int squareCount = square.count$();
            final short[] squareMap = FieldNode.GETMAP$javafx$scene$shape$Rectangle();
            // Codes 1 to 5 follow the offset order in GETMAP$javafx$scene$shape$Rectangle; any
            // other code gets the class default.
            for (int i = 0; i < squareCount; i++) {
                square.varChangeBits$(i, 0, 8);
                switch (squareMap[i]) {
                    // Grid position times the 45 cell size gives the pixel origin. For example,
                    // segment x 3, y 2 puts the square at 135, 90.
                    case 1: square.set$x(s$.get$x() * 45); break;
                    case 2: square.set$y(s$.get$y() * 45); break;
                    case 3: square.set$width(45.0F); break;
                    case 4: square.set$height(45.0F); break;
                    // The same black as the play area behind the field.
                    case 5: square.set$fill(Color.get$BLACK()); break;
                    default: square.applyDefaults$(i); break;
                }
            }
            // Called only after every slot has been given or defaulted.
            square.complete$();
            items$.add(square);

            // The piece's kind picks its node. Each node gets the segment and whether it is the
            // seed, and draws itself at the segment's cell.
            if (s$ instanceof XSegment) {
                // Each branch below repeats the same steps for its node class. A segment that
                // matches none of the five types gets a cell holding only the square.
                final XSegmentNode piece = new XSegmentNode(true);
                piece.initVars$();
                piece.varChangeBits$(XSegmentNode.VOFF$segment, -1, 8);
                piece.varChangeBits$(XSegmentNode.VOFF$isSeed, -1, 8);
                final int pieceCount = piece.count$();
                final short[] pieceMap = FieldNode.GETMAP$view$XSegmentNode();
                for (int i = 0; i < pieceCount; i++) {
                    piece.varChangeBits$(i, 0, 8);
                    switch (pieceMap[i]) {
                        case 1: piece.set$segment(s$); break;
                        case 2: piece.set$isSeed(isSeed); break;
                        default: piece.applyDefaults$(i); break;
                    }
                }
                piece.complete$();
                items$.add(piece);
            } else if (s$ instanceof TSegment) {
                final TSegmentNode piece = new TSegmentNode(true);
                piece.initVars$();
                piece.varChangeBits$(TSegmentNode.VOFF$segment, -1, 8);
                piece.varChangeBits$(TSegmentNode.VOFF$isSeed, -1, 8);
                final int pieceCount = piece.count$();
                final short[] pieceMap = FieldNode.GETMAP$view$TSegmentNode();
                for (int i = 0; i < pieceCount; i++) {
                    piece.varChangeBits$(i, 0, 8);
                    switch (pieceMap[i]) {
                        case 1: piece.set$segment(s$); break;
                        case 2: piece.set$isSeed(isSeed); break;
                        default: piece.applyDefaults$(i); break;
                    }
                }
                piece.complete$();
                items$.add(piece);
            } else if (s$ instanceof ISegment) {
                final ISegmentNode piece = new ISegmentNode(true);
                piece.initVars$();
                piece.varChangeBits$(ISegmentNode.VOFF$segment, -1, 8);
                piece.varChangeBits$(ISegmentNode.VOFF$isSeed, -1, 8);
                final int pieceCount = piece.count$();
                final short[] pieceMap = FieldNode.GETMAP$view$ISegmentNode();
                for (int i = 0; i < pieceCount; i++) {
                    piece.varChangeBits$(i, 0, 8);
                    switch (pieceMap[i]) {
                        case 1: piece.set$segment(s$); break;
                        case 2: piece.set$isSeed(isSeed); break;
                        default: piece.applyDefaults$(i); break;
                    }
                }
                piece.complete$();
                items$.add(piece);
            } else if (s$ instanceof CornerSegment) {
                final CornerSegmentNode piece = new CornerSegmentNode(true);
                piece.initVars$();
                piece.varChangeBits$(CornerSegmentNode.VOFF$segment, -1, 8);
                piece.varChangeBits$(CornerSegmentNode.VOFF$isSeed, -1, 8);
                final int pieceCount = piece.count$();
                final short[] pieceMap = FieldNode.GETMAP$view$CornerSegmentNode();
                for (int i = 0; i < pieceCount; i++) {
                    piece.varChangeBits$(i, 0, 8);
                    switch (pieceMap[i]) {
                        case 1: piece.set$segment(s$); break;
                        case 2: piece.set$isSeed(isSeed); break;
                        default: piece.applyDefaults$(i); break;
                    }
                }
                piece.complete$();
                items$.add(piece);
            } else if (s$ instanceof EndSegment) {
                final EndSegmentNode piece = new EndSegmentNode(true);
                piece.initVars$();
                piece.varChangeBits$(EndSegmentNode.VOFF$segment, -1, 8);
                piece.varChangeBits$(EndSegmentNode.VOFF$isSeed, -1, 8);
                final int pieceCount = piece.count$();
                final short[] pieceMap = FieldNode.GETMAP$view$EndSegmentNode();
                for (int i = 0; i < pieceCount; i++) {
                    piece.varChangeBits$(i, 0, 8);
                    switch (pieceMap[i]) {
                        case 1: piece.set$segment(s$); break;
                        case 2: piece.set$isSeed(isSeed); break;
                        default: piece.applyDefaults$(i); break;
                    }
                }
                piece.complete$();
                items$.add(piece);
            }

            final Group cell = new Group(true);
            cell.initVars$();
            // The content slot's flag word gets 136, while the handler slot gets 8 like the
            // square's given slots.
            cell.varChangeBits$(Group.VOFF$content, -1, 136);
            cell.varChangeBits$(Node.VOFF$onMouseClicked, -1, 8);
            final int cellCount = cell.count$();
            final short[] cellMap = FieldNode.GETMAP$javafx$scene$Group();
            for (int i = 0; i < cellCount; i++) {
                cell.varChangeBits$(i, 0, 8);
                switch (cellMap[i]) {
                    case 1: Sequences.set(cell, Group.VOFF$content, items$); break;
                    // Each cell gets a new CellClick bound to this iteration's segment, with
                    // function number 0.
                    case 2: cell.set$onMouseClicked(new Function1(new CellClick(s$), CellClick.FCNT$ + 0)); break;
                    default: cell.applyDefaults$(i); break;
                }
            }
            cell.complete$();
            cells.add(cell);
        }

        // The outer group holds every cell in segment order.
        final Group field = new Group(true);
        field.initVars$();
        field.varChangeBits$(Group.VOFF$content, -1, 136);
        final int fieldCount = field.count$();
        final int contentOffset = Group.VOFF$content;
        for (int i = 0; i < fieldCount; i++) {
            field.varChangeBits$(i, 0, 8);
            // No init map is used here: each offset is compared directly with Group.VOFF$content,
            // so content is the only given slot and all others are defaulted.
            if (i == contentOffset) {
                Sequences.set(field, Group.VOFF$content, cells);
            } else {
                field.applyDefaults$(i);
            }
        }
        field.complete$();
        return field;
    }

    /**
     * Built on first call from Rectangle's slot count and the offsets create() gives; later calls
     * return the cached array.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Lists content then onMouseClicked, giving codes 1 and 2 in create()'s cell switch.
     */
    public static short[] GETMAP$javafx$scene$Group() {
        return MAP$javafx$scene$Group == null
                ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
                new int[]{Group.VOFF$content, Group.VOFF$onMouseClicked})) : MAP$javafx$scene$Group;
    }

    /**
     * Lists segment then isSeed, matching codes 1 and 2 in the piece switch; the next four methods
     * build the same map for their own node classes.
     */
    public static short[] GETMAP$view$XSegmentNode() {
        return MAP$view$XSegmentNode == null
                ? (MAP$view$XSegmentNode = FXBase.makeInitMap$(XSegmentNode.VCNT$(),
                new int[]{XSegmentNode.VOFF$segment, XSegmentNode.VOFF$isSeed})) : MAP$view$XSegmentNode;
    }

    public static short[] GETMAP$view$TSegmentNode() {
        return MAP$view$TSegmentNode == null
                ? (MAP$view$TSegmentNode = FXBase.makeInitMap$(TSegmentNode.VCNT$(),
                new int[]{TSegmentNode.VOFF$segment, TSegmentNode.VOFF$isSeed})) : MAP$view$TSegmentNode;
    }

    public static short[] GETMAP$view$ISegmentNode() {
        return MAP$view$ISegmentNode == null
                ? (MAP$view$ISegmentNode = FXBase.makeInitMap$(ISegmentNode.VCNT$(),
                new int[]{ISegmentNode.VOFF$segment, ISegmentNode.VOFF$isSeed})) : MAP$view$ISegmentNode;
    }

    public static short[] GETMAP$view$CornerSegmentNode() {
        return MAP$view$CornerSegmentNode == null
                ? (MAP$view$CornerSegmentNode = FXBase.makeInitMap$(CornerSegmentNode.VCNT$(),
                new int[]{CornerSegmentNode.VOFF$segment, CornerSegmentNode.VOFF$isSeed})) : MAP$view$CornerSegmentNode;
    }

    public static short[] GETMAP$view$EndSegmentNode() {
        return MAP$view$EndSegmentNode == null
                ? (MAP$view$EndSegmentNode = FXBase.makeInitMap$(EndSegmentNode.VCNT$(),
                new int[]{EndSegmentNode.VOFF$segment, EndSegmentNode.VOFF$isSeed})) : MAP$view$EndSegmentNode;
    }
}
