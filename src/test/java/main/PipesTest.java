/*
 * Starts the whole game through Pipes.javafx$run$ and checks what a player sees: the stage, its
 * seven scene groups, cell clicks, the win and loss overlay, and the new-game button. Each test
 * does its clicks and reads inside onUi tasks on the Swing event thread. As a result, no other
 * queued work on that thread runs between a change and the check that follows it. Helpers reach
 * the field, cells and overlay by child position in Group content, so they depend on the order in
 * which the nodes add their children.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import model.Edge;
import model.PipesGraph;
import model.Segment;

import org.junit.jupiter.api.Test;

import view.FieldNode;

/** The five jobs, through Pipes.javafx$run$ on the Swing event thread as the launcher runs it. */
class PipesTest {
    /**
     * The value comes back through a list because a lambda cannot assign a local. An assertion
     * failure or wrapped exception inside work reaches the caller as the InvocationTargetException
     * that invokeAndWait throws.
     */
    private static <T> T onUi(Callable<T> work) throws Exception {
        List<T> result = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.add(work.call());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // A null result still works: the list holds the null, so get(0) returns it.
        return result.get(0);
    }

    private static Stage start() throws Exception {
        // Passes an empty sequence as the program arguments and relies on the run returning the
        // Stage.
        return onUi(() -> (Stage) Pipes.javafx$run$((Sequence) TypeInfo.getTypeInfo().emptySequence));
    }

    private static Sequence<?> children(Node node) {
        // Reads content through Group's slot offset with get$, so the same helper is used on
        // FieldNode and the other custom nodes as well as on plain groups.
        return (Sequence<?>) node.get$(Group.VOFF$content);
    }

    /** Clicks the middle of a cell, in scene coordinates: the field group sits at 332, 37. */
    private static void clickCell(Stage stage, Segment s) {
        // Cells are 45 apart. Example: the cell at x 2, y 1 is clicked at 332 + 90 + 22.5 = 444.5
        // and 37 + 45 + 22.5 = 104.5.
        stage.get$scene().mouseClicked$(332 + s.get$x() * 45 + 22.5, 37 + s.get$y() * 45 + 22.5);
    }

    private static Group overlay() {
        // The gameOver group holds the game-over node first, and that node's first child is the
        // overlay group.
        return (Group) children((Node) children(Pipes.get$gameOver()).get(0)).get(0);
    }

    private static String message() {
        return ((Text) children(overlay()).get(1)).get$content();
    }

    private static void collectBlueBars(Node node, List<Rectangle> bars) {
        // Matches by identity with the BLUE constant, so a separately built Color with the same
        // value is not collected.
        if (node instanceof Rectangle && node.get$(Shape.VOFF$fill) == Color.get$BLUE()) {
            bars.add((Rectangle) node);
        } else if (node instanceof Group) {
            Sequence<?> content = children(node);
            for (int i = 0; i < content.size(); i++) {
                collectBlueBars((Node) content.get(i), bars);
            }
        }
    }

    private static boolean hasEdge(PipesGraph pg, int v1, int v2) {
        // Edges are undirected, so each one is checked in both orders during a linear scan.
        for (int i = 0; i < pg.size$edges(); i++) {
            Edge e = pg.elem$edges(i);
            if (e.get$v1() == v1 && e.get$v2() == v2 || e.get$v1() == v2 && e.get$v2() == v1) {
                return true;
            }
        }
        return false;
    }

    /** Whether the piece opens on the sides where the spanning tree has its edges. */
    private static boolean matchesTree(PipesGraph pg, Segment s) {
        int w = pg.get$WIDTH();
        // Row-major index: with WIDTH 6, the cell at x 2, y 1 is 8.
        int v = s.get$y() * w + s.get$x();
        // The left and right checks bound x so that an index wrapping into the next row is not
        // tested. Up and down need no bound, because an index off the grid, such as -6, matches no
        // edge.
        return s.connectedRight() == (s.get$x() < w - 1 && hasEdge(pg, v, v + 1))
                && s.connectedLeft() == (s.get$x() > 0 && hasEdge(pg, v, v - 1))
                && s.connectedUp() == hasEdge(pg, v, v - w)
                && s.connectedDown() == hasEdge(pg, v, v + w);
    }

    @Test
    void startBuildsTheWindowWithAFullField() throws Exception {
        Stage stage = start();
        onUi(() -> {
            assertEquals("Pipes", stage.get$title());
            assertEquals(640f, stage.get$width());
            assertEquals(480f, stage.get$height());
            Sequence<?> groups = stage.get$scene().get$content();
            // The seven groups must appear in this exact order, and they must be the very objects
            // the Pipes getters return.
            Object[] expected = {Pipes.get$bg(), Pipes.get$field(), Pipes.get$time(), Pipes.get$gameOver(),
                    Pipes.get$button(), Pipes.get$title(), Pipes.get$hits()};
            assertEquals(expected.length, groups.size());
            for (int i = 0; i < expected.length; i++) {
                assertSame(expected[i], groups.get(i));
            }
            assertEquals("Hits:\n     0", Pipes.get$hits().get$content());
            assertEquals("Fx-PIPES", Pipes.get$title().get$content());
            FieldNode field = (FieldNode) children(Pipes.get$field()).get(0);
            assertSame(Pipes.get$pg(), field.get$graph());
            // 54 cells for the 6 by 9 board, held in the FieldNode's first child.
            assertEquals(54, children((Node) children(field).get(0)).size());
            assertEquals(0f, overlay().get$opacity());
            return null;
        });
    }

    @Test
    void clickOnACellTurnsItsPieceCountsAHitAndShowsTheFill() throws Exception {
        Stage stage = start();
        onUi(() -> {
            PipesGraph pg = Pipes.get$pg();
            // Picks a piece that is not the seed: piece 1 when the seed is 0, otherwise piece 0.
            Segment s = pg.elem$segments(pg.get$seed() == 0 ? 1 : 0);
            int angle = s.get$angle();
            clickCell(stage, s);
            // Each click turns a quarter, and 270 wraps to 0.
            assertEquals((angle + 90) % 360, s.get$angle());
            assertEquals(1, pg.get$hits());
            assertEquals("Hits:\n     1", Pipes.get$hits().get$content());
            Sequence<?> cells = children((Node) children((Node) children(Pipes.get$field()).get(0)).get(0));
            for (int i = 0; i < cells.size(); i++) {
                List<Rectangle> bars = new ArrayList<>();
                collectBlueBars((Node) cells.get(i), bars);
                // Every cell draws at least one blue bar. Each bar's opacity is 0.7 when its piece
                // is filled and 0 when it is not.
                assertTrue(!bars.isEmpty());
                for (Rectangle bar : bars) {
                    assertEquals(pg.elem$segments(i).get$filled() ? 0.7f : 0f, bar.get$opacity(), "cell " + i);
                }
            }
            return null;
        });
    }

    @Test
    void joiningEveryPieceWinsStopsTheCountdownAndIgnoresClicks() throws Exception {
        Stage stage = start();
        PipesGraph pg = onUi(() -> {
            PipesGraph graph = Pipes.get$pg();
            // The loss text is already set before any move, and only the overlay's opacity 0 hides
            // it.
            assertEquals("You LOST!", message());
            // Clicks each piece at most four times until it opens exactly where the spanning tree
            // has edges, stopping as soon as the graph reports finished.
            for (int i = 0; i < graph.size$segments() && !graph.get$finished(); i++) {
                Segment s = graph.elem$segments(i);
                for (int turns = 0; turns < 4 && !matchesTree(graph, s) && !graph.get$finished(); turns++) {
                    clickCell(stage, s);
                }
            }
            assertTrue(graph.get$finished());
            assertEquals("You WON!", message());
            assertEquals(0.95f, overlay().get$opacity());
            return graph;
        });
        // Reads secondsLeft, then waits 1.5 s off the event thread so ticks could run; an equal
        // value afterwards shows the countdown stopped.
        int left = onUi(pg::get$secondsLeft);
        Thread.sleep(1500);
        onUi(() -> {
            assertEquals(left, pg.get$secondsLeft());
            Segment s = pg.elem$segments(0);
            int angle = s.get$angle();
            int hits = pg.get$hits();
            // A click after the win must change neither the angle nor the hit count.
            clickCell(stage, s);
            assertEquals(angle, s.get$angle());
            assertEquals(hits, pg.get$hits());
            return null;
        });
    }

    @Test
    void atZeroSecondsTheGameIsLostAndClicksTurnNothing() throws Exception {
        Stage stage = start();
        onUi(() -> {
            PipesGraph pg = Pipes.get$pg();
            assertEquals(0f, overlay().get$opacity());
            // Setting secondsLeft to 0 ends the game at once instead of waiting out 90 seconds.
            pg.set$secondsLeft(0);
            assertEquals("You LOST!", message());
            assertEquals(0.95f, overlay().get$opacity());
            Segment s = pg.elem$segments(0);
            int angle = s.get$angle();
            clickCell(stage, s);
            assertEquals(angle, s.get$angle());
            assertEquals(0, pg.get$hits());
            return null;
        });
    }

    @Test
    void newGameButtonDealsAFreshFieldAndRestartsTheCountdown() throws Exception {
        Stage stage = start();
        Node oldField = onUi(() -> {
            PipesGraph pg = Pipes.get$pg();
            // Two clicks make hits nonzero, and zero seconds shows the overlay, so the reset of
            // each by the button is visible.
            clickCell(stage, pg.elem$segments(0));
            clickCell(stage, pg.elem$segments(1));
            pg.set$secondsLeft(0);
            assertEquals(0.95f, overlay().get$opacity());
            return (Node) children(Pipes.get$field()).get(0);
        });
        onUi(() -> {
            // 100 + 75 and 150 + 25 are the middle of the 150 by 50 box in scene coordinates.
            stage.get$scene().mouseClicked$(100 + 75, 150 + 25);
            PipesGraph pg = Pipes.get$pg();
            assertEquals(0, pg.get$hits());
            assertEquals("Hits:\n     0", Pipes.get$hits().get$content());
            assertEquals(90, pg.get$secondsLeft());
            assertEquals(0f, overlay().get$opacity());
            Sequence<?> fieldContent = children(Pipes.get$field());
            assertEquals(1, fieldContent.size());
            FieldNode field = (FieldNode) fieldContent.get(0);
            // The field group must hold a new FieldNode, bound to the graph Pipes holds now.
            assertNotSame(oldField, field);
            assertSame(pg, field.get$graph());
            Sequence<?> cells = children((Node) children(field).get(0));
            assertEquals(54, cells.size());
            return null;
        });
        Thread.sleep(1500);
        // secondsLeft below 90 after the wait shows the countdown runs again.
        assertTrue(onUi(() -> Pipes.get$pg().get$secondsLeft()) < 90);
    }
}
