package view;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.runtime.sequence.Sequence;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javax.swing.SwingUtilities;
import model.PipesGraph;
import org.junit.jupiter.api.Test;

/**
 * The game-over overlay and the time panel as Pipes builds them over its 6 x 9 graph. The countdown
 * ticks on the Swing event thread, so each check runs there in one piece: no tick comes between a
 * change of the graph and the read that follows it.
 */
class GameAndTimeNodeTest {

    private static <T> T edt(Callable<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try { result.set(work.call()); } catch (Exception e) { failure.set(e); }
        });
        if (failure.get() != null) throw failure.get();
        return result.get();
    }

    /** The graph as Pipes deals it: literal with WIDTH 6 and HEIGHT 9, then init(). Call on the event thread. */
    private static PipesGraph dealt() {
        PipesGraph pg = new PipesGraph(true);
        pg.initVars$();
        pg.varChangeBits$(PipesGraph.VOFF$WIDTH, -1, 8);
        pg.varChangeBits$(PipesGraph.VOFF$HEIGHT, -1, 8);
        for (int i = 0; i < pg.count$(); i++) {
            pg.varChangeBits$(i, 0, 8);
            if (i == PipesGraph.VOFF$WIDTH) pg.set$WIDTH(6);
            else if (i == PipesGraph.VOFF$HEIGHT) pg.set$HEIGHT(9);
            else pg.applyDefaults$(i);
        }
        pg.complete$();
        pg.init();
        return pg;
    }

    /** A TimeNode / GameOverNode literal with only graph given, as Pipes builds them. */
    private static <N extends CustomNode> N over(N node, int graphVar, PipesGraph pg) {
        node.initVars$();
        node.varChangeBits$(graphVar, -1, 8);
        for (int i = 0; i < node.count$(); i++) {
            node.varChangeBits$(i, 0, 8);
            if (i == graphVar) node.set$(i, pg); else node.applyDefaults$(i);
        }
        node.complete$();
        return node;
    }

    private static Sequence<?> content(Node group) {
        return (Sequence<?>) group.get$(Group.VOFF$content);
    }

    /** The overlay group create() returned: its content is [background, message]. */
    private static Group overlay(GameOverNode node) {
        Sequence<?> children = content(node);
        assertEquals(1, children.size());
        Group overlay = (Group) children.get(0);
        assertEquals(2, content(overlay).size());
        return overlay;
    }

    private static String message(Group overlay) {
        return ((Text) content(overlay).get(1)).get$content();
    }

    @Test
    void overlayIsHiddenWhilePlayingAndShowsTheOutcomeWhenTheGameEnds() throws Exception {
        edt(() -> {
            // Win, then a new game on the same graph hides the overlay again.
            PipesGraph pg = dealt();
            pg.set$finished(false);
            Group won = overlay(over(new GameOverNode(true), GameOverNode.VOFF$graph, pg));
            assertEquals(0f, won.get$opacity(), "hidden while playing");
            message(won);
            pg.set$finished(true);
            assertEquals(0.95f, won.get$opacity(), 1e-6, "shown when finished");
            assertEquals("You WON!", message(won));
            pg.init();
            assertFalse(pg.get$finished());
            assertEquals(0f, won.get$opacity(), "hidden again after a new game");

            // Time runs out.
            PipesGraph timed = dealt();
            timed.set$finished(false);
            Group lost = overlay(over(new GameOverNode(true), GameOverNode.VOFF$graph, timed));
            assertEquals(0f, lost.get$opacity(), "hidden while playing");
            message(lost);
            timed.set$secondsLeft(0);
            assertEquals(0.95f, lost.get$opacity(), 1e-6, "shown at 0 seconds left");
            assertEquals("You LOST!", message(lost));
            return null;
        });
    }

    private static void clipped(Node node, List<Group> found) {
        if (!(node instanceof Group)) return;
        if (node.get$(Node.VOFF$clip) != null) found.add((Group) node);
        Sequence<?> children = content(node);
        for (int i = 0; i < children.size(); i++) clipped((Node) children.get(i), found);
    }

    @Test
    void lightBarsClipFollowsTheSecondsLeft() throws Exception {
        edt(() -> {
            PipesGraph pg = dealt();
            List<Group> found = new ArrayList<>();
            clipped(over(new TimeNode(true), TimeNode.VOFF$graph, pg), found);
            assertEquals(1, found.size(), "one clipped group: the light bars");
            Rectangle clip = (Rectangle) found.get(0).get$(Node.VOFF$clip);
            assertEquals(90, pg.get$secondsStart());
            int[] seconds = {90, 45, 0};
            float[] clipY = {180f, 292.5f, 405f};  // 405 - 225 * secondsLeft / secondsStart
            for (int k = 0; k < seconds.length; k++) {
                pg.set$secondsLeft(seconds[k]);
                assertEquals(clipY[k], clip.get$y(), 1e-3, "clip top at " + seconds[k] + " s left");
            }
            pg.init();
            assertEquals(180f, clip.get$y(), 1e-3, "all bars lit again after a new game");
            return null;
        });
    }
}
