/*
 * Builds one node of each of the five piece kinds over its own fresh segment: the segment's vars
 * are set and completed first, then the node's segment and isSeed vars, then the node completes.
 * buildAll refills the shared segments and nodes lists on the Swing event thread through edt. Each
 * test then changes the segments there and reads the nodes' scene graph there, in a separate edt
 * call for each round.
 */
package view;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.transform.Rotate;
import javax.swing.SwingUtilities;
import model.*;
import org.junit.jupiter.api.Test;

/**
 * The five piece nodes, each over a segment of its kind, built as FieldNode builds them: a piece
 * turns to its segment's angle (issue 3) and shows its blue fill only while filled (issue 4).
 * Animations tick on the Swing event thread, so building, changing and reading happen there.
 */
class SegmentNodeTest {

    /** A piece kind: its segment, its node and the node's segment and isSeed offsets (known once a node exists). */
    record Kind(String name, Supplier<Segment> segment, Supplier<CustomNode> node, IntSupplier segmentVar,
            IntSupplier seedVar) {}

    /**
     * Order matters: buildAll adds segments and nodes in this order, so index i of either list and
     * KINDS.get(i) name the same kind in assertion messages.
     */
    static final List<Kind> KINDS = List.of(
            new Kind("I", () -> new ISegment(true), () -> new ISegmentNode(true),
                    () -> ISegmentNode.VOFF$segment, () -> ISegmentNode.VOFF$isSeed),
            new Kind("corner", () -> new CornerSegment(true), () -> new CornerSegmentNode(true),
                    () -> CornerSegmentNode.VOFF$segment, () -> CornerSegmentNode.VOFF$isSeed),
            new Kind("T", () -> new TSegment(true), () -> new TSegmentNode(true),
                    () -> TSegmentNode.VOFF$segment, () -> TSegmentNode.VOFF$isSeed),
            new Kind("X", () -> new XSegment(true), () -> new XSegmentNode(true),
                    () -> XSegmentNode.VOFF$segment, () -> XSegmentNode.VOFF$isSeed),
            new Kind("end", () -> new EndSegment(true), () -> new EndSegmentNode(true),
                    () -> EndSegmentNode.VOFF$segment, () -> EndSegmentNode.VOFF$isSeed));

    /**
     * invokeAndWait throws if it is called on the event thread itself, and task.get rethrows any
     * exception thrown by work, wrapped in an ExecutionException.
     */
    private static <T> T edt(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** The segment literal of PipesGraph.init at cell (2, 1), then its node literal marked as the seed. */
    private static CustomNode build(Kind kind, Segment s, int angle) {
        s.initVars$();
        // All flag bits of x, y and angle are cleared and bit 8 is set before the loop, just as
        // the node's segment and isSeed vars are marked below.
        for (int v : new int[]{Segment.VOFF$x, Segment.VOFF$y, Segment.VOFF$angle}) s.varChangeBits$(v, -1, 8);
        // Each var gets bit 8; x, y and angle take the literal's values, and every other var takes
        // its default.
        for (int i = 0; i < s.count$(); i++) {
            s.varChangeBits$(i, 0, 8);
            if (i == Segment.VOFF$x) s.set$x(2);
            else if (i == Segment.VOFF$y) s.set$y(1);
            else if (i == Segment.VOFF$angle) s.set$angle(angle);
            else s.applyDefaults$(i);
        }
        s.complete$();
        CustomNode n = kind.node().get();
        // Read only after get() above, because the offsets are known only once a node of the kind
        // exists.
        int segmentVar = kind.segmentVar().getAsInt(), seedVar = kind.seedVar().getAsInt();
        n.initVars$();
        n.varChangeBits$(segmentVar, -1, 8);
        n.varChangeBits$(seedVar, -1, 8);
        for (int i = 0; i < n.count$(); i++) {
            n.varChangeBits$(i, 0, 8);
            // The node gets the very segment object that the tests later rotate or fill, and they
            // expect the node to follow it.
            if (i == segmentVar) n.set$(i, s);
            else if (i == seedVar) n.set$(i, true);
            else n.applyDefaults$(i);
        }
        n.complete$();
        return n;
    }

    /** The group create() returned: the custom node's only child. */
    private static Group group(CustomNode n) {
        return (Group) ((Sequence<?>) n.get$(Group.VOFF$content)).get(0);
    }

    private static float shownAngle(CustomNode n) {
        // Assumes the group's first transform is a Rotate; anything else fails the cast.
        return ((Rotate) ((Sequence<?>) group(n).get$(Node.VOFF$transforms)).get(0)).get$angle();
    }

    /**
     * Walks nested Groups depth first. It keeps a Rectangle only if its fill is the very
     * Color.BLUE instance (==), so a blue that is equal but a distinct object is not found.
     */
    private static void blueBars(Node n, List<Rectangle> found) {
        if (n instanceof Group) {
            Sequence<?> children = (Sequence<?>) n.get$(Group.VOFF$content);
            for (int i = 0; i < children.size(); i++) blueBars((Node) children.get(i), found);
        } else if (n instanceof Rectangle && n.get$(Shape.VOFF$fill) == Color.get$BLUE()) {
            found.add((Rectangle) n);
        }
    }

    /**
     * Replaced by each buildAll call, so the two tests never share segments or nodes.
     */
    private static List<Segment> segments;
    private static List<CustomNode> nodes;

    private static void buildAll(int angle) throws Exception {
        segments = new ArrayList<>();
        nodes = new ArrayList<>();
        edt(() -> {
            for (Kind k : KINDS) {
                segments.add(k.segment().get());
                // The segment was added just above, so the last element is the one this node is
                // built over.
                nodes.add(build(k, segments.get(segments.size() - 1), angle));
            }
            return null;
        });
    }

    @Test
    void eachPieceTurnsToItsSegmentsAngle() throws Exception {
        buildAll(180);
        // 180 as dealt, then 270, 0 (shown as 360) and 90 (after the 360 -> 0 snap).
        for (int turn = 0; turn < 4; turn++) {
            // Turn 0 checks the angle as dealt; each later turn rotates every segment once.
            if (turn > 0) edt(() -> { segments.forEach(Segment::rotate); return null; });
            // Sleeps off the event thread so the animation's ticks can run there; 400 ms is
            // assumed to be long enough for a turn to finish.
            Thread.sleep(400);
            float[] shown = edt(() -> {
                float[] a = new float[nodes.size()];
                // The % 360 folds 360 to 0. Turn 2 expects (180 + 180) % 360 = 0 and the piece
                // shows 360, giving 0; turn 3 expects 450 % 360 = 90.
                for (int i = 0; i < a.length; i++) a[i] = shownAngle(nodes.get(i)) % 360;
                return a;
            });
            int expected = (180 + 90 * turn) % 360;
            for (int i = 0; i < shown.length; i++) {
                assertEquals(expected, shown[i], 0.01, KINDS.get(i).name() + " piece, turn " + turn);
            }
        }
    }

    @Test
    void blueBarsShowOnlyWhileFilled() throws Exception {
        buildAll(0);
        // Off, on, then off again, so both the appearing and the hiding of the fill are checked.
        for (boolean filled : new boolean[]{false, true, false}) {
            List<List<Float>> opacities = edt(() -> {
                List<List<Float>> all = new ArrayList<>();
                for (int i = 0; i < nodes.size(); i++) {
                    // The opacity is read in the same event-thread task, with no sleep, so the
                    // fill change must show at once.
                    segments.get(i).set$filled(filled);
                    List<Rectangle> bars = new ArrayList<>();
                    blueBars(nodes.get(i), bars);
                    all.add(bars.stream().map(Rectangle::get$opacity).toList());
                }
                return all;
            });
            for (int i = 0; i < opacities.size(); i++) {
                String kind = KINDS.get(i).name() + " piece, filled " + filled;
                // An empty list would pass the loop below without checking anything, so at least
                // one blue bar is required first.
                assertFalse(opacities.get(i).isEmpty(), kind + ": no blue bar");
                for (float o : opacities.get(i)) assertEquals(filled ? 0.7f : 0f, o, 1e-6, kind);
            }
        }
    }
}
