/*
 * Tests PipesGraph on its own. Graphs are built the way Pipes builds them, and every init, rotate
 * and countdown read runs on the Swing event thread. The expected results are recomputed
 * independently. A union-find over the edge list checks that the edges form a spanning tree of
 * grid neighbours. Each piece's class follows from how many tree edges meet its cell and whether
 * two of them are opposite. A flood fill from the seed gives the expected filled flags. Timing
 * checks sleep or poll between reads to see whether the countdown moved.
 */
package model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The model as the game uses it: init() deals, rotate(x, y) plays, the countdown runs on the Swing event thread. */
class PipesGraphTest {
    /**
     * The 6 by 9 board, 54 cells.
     */
    private static final int W = 6, H = 9, N = W * H;

    /** Built like Pipes builds its graph: the object-literal init loop with WIDTH and HEIGHT given. */
    private static PipesGraph graph(int width, int height) {
        // Order of steps: initVars$, reset the two given slots' flags, then add bit 8 to each slot
        // and set or default it, then complete$.
        PipesGraph g = new PipesGraph(true);
        g.initVars$();
        g.varChangeBits$(PipesGraph.VOFF$WIDTH, -1, 8);
        g.varChangeBits$(PipesGraph.VOFF$HEIGHT, -1, 8);
        for (int i = 0; i < g.count$(); i++) {
            g.varChangeBits$(i, 0, 8);
            if (i == PipesGraph.VOFF$WIDTH) g.set$WIDTH(width);
            else if (i == PipesGraph.VOFF$HEIGHT) g.set$HEIGHT(height);
            else g.applyDefaults$(i);
        }
        g.complete$();
        return g;
    }

    private static <T> T edt(Supplier<T> work) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        // Runtime exceptions from work reach the caller wrapped in InvocationTargetException by
        // invokeAndWait.
        SwingUtilities.invokeAndWait(() -> result.set(work.get()));
        return result.get();
    }

    private static PipesGraph dealt(int width, int height) throws Exception {
        // Building happens on the calling thread, and only init() is posted to the event thread.
        PipesGraph g = graph(width, height);
        edt(() -> { g.init(); return null; });
        return g;
    }

    private static boolean opens(Segment s, int dx, int dy) {
        // Any direction other than right, left or down, including (0, -1), falls through to the up
        // test.
        return dx == 1 ? s.connectedRight() : dx == -1 ? s.connectedLeft() : dy == 1 ? s.connectedDown() : s.connectedUp();
    }

    /** Independent flood from the seed: which pieces a player should see filled. */
    private static boolean[] flood(PipesGraph g) {
        // Depth-first search with a stack. A neighbour joins only if it is inside the grid and
        // both pieces open toward each other.
        int w = g.get$WIDTH(), h = g.get$HEIGHT();
        boolean[] seen = new boolean[w * h];
        Deque<Integer> todo = new ArrayDeque<>();
        todo.push(g.get$seed());
        seen[g.get$seed()] = true;
        int[][] steps = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};
        while (!todo.isEmpty()) {
            // Inverts the row-major index: with w 6, v 13 is x 1, y 2.
            int v = todo.pop(), x = v % w, y = v / w;
            for (int[] d : steps) {
                int nx = x + d[0], ny = y + d[1], n = ny * w + nx;
                if (nx >= 0 && nx < w && ny >= 0 && ny < h && !seen[n]
                        && opens(g.elem$segments(v), d[0], d[1]) && opens(g.elem$segments(n), -d[0], -d[1])) {
                    seen[n] = true;
                    todo.push(n);
                }
            }
        }
        return seen;
    }

    private static boolean[] filled(PipesGraph g) {
        boolean[] f = new boolean[g.size$segments()];
        for (int i = 0; i < f.length; i++) f[i] = g.elem$segments(i).get$filled();
        return f;
    }

    /**
     * Union-find without path compression: follows parent links until it reaches a cell that is
     * its own parent.
     */
    private static int root(int[] parent, int v) {
        while (parent[v] != v) v = parent[v];
        return v;
    }

    @Test
    void initDealsRowMajorPiecesOnASpanningTreeMatchingTheirEdges() throws Exception {
        PipesGraph g = dealt(W, H);
        assertEquals(N, g.size$segments());
        assertEquals(N - 1, g.size$edges());
        int[] parent = new int[N];
        for (int v = 0; v < N; v++) parent[v] = v;
        boolean[][] sides = new boolean[N][4]; // right, left, down, up
        for (int k = 0; k < N - 1; k++) {
            Edge e = g.elem$edges(k);
            int a = Math.min(e.get$v1(), e.get$v2()), b = Math.max(e.get$v1(), e.get$v2());
            // across requires the same row, so 5 and 6 on a width-6 board (end of row 0, start of
            // row 1) are rejected. downward requires a gap of exactly W.
            boolean across = b - a == 1 && a / W == b / W, downward = b - a == W;
            assertTrue(a >= 0 && b < N && (across || downward), "edge " + a + "-" + b + " joins no grid neighbours");
            // Roots must differ before the union. N - 1 such edges, with every cell ending at one
            // root, make a spanning tree.
            assertNotEquals(root(parent, a), root(parent, b), "edge " + a + "-" + b + " closes a cycle");
            parent[root(parent, a)] = root(parent, b);
            // The lower index gets the right or down side, and the higher index gets left or up.
            sides[a][across ? 0 : 2] = true;
            sides[b][across ? 1 : 3] = true;
        }
        for (int v = 0; v < N; v++) {
            assertEquals(root(parent, 0), root(parent, v), "cell " + v + " unreachable");
            Segment s = g.elem$segments(v);
            assertEquals(v % W, s.get$x(), "x of piece " + v);
            assertEquals(v / W, s.get$y(), "y of piece " + v);
            boolean[] o = sides[v];
            int count = (o[0] ? 1 : 0) + (o[1] ? 1 : 0) + (o[2] ? 1 : 0) + (o[3] ? 1 : 0);
            Class<?> kind = count == 4 ? XSegment.class : count == 3 ? TSegment.class
                    : count == 1 ? EndSegment.class : (o[0] && o[1]) || (o[2] && o[3]) ? ISegment.class : CornerSegment.class;
            assertEquals(kind, s.getClass(), "kind of piece " + v);
        }
        assertArrayEquals(flood(g), filled(g), "pieces joined to the seed are filled, the rest not");
    }

    /** New game too: a second init() on the same graph (as the new-game button does) restarts from full. */
    @Test
    void initStartsAFullCountdownThatRunsWithNoHits() throws Exception {
        PipesGraph g = graph(W, H);
        // Each call deals on the same graph and returns secondsStart, secondsLeft and hits, in
        // that order.
        Supplier<int[]> deal = () -> { g.init(); return new int[] {g.get$secondsStart(), g.get$secondsLeft(), g.get$hits()}; };
        assertArrayEquals(new int[] {90, 90, 0}, edt(deal), "secondsStart, secondsLeft, hits");
        edt(() -> { g.rotate(0, 0); return null; });
        // Polls every 50 ms for up to 2.5 s until the first tick drops secondsLeft below 90.
        long until = System.nanoTime() + 2_500_000_000L;
        while (edt(g::get$secondsLeft) == 90 && System.nanoTime() < until) Thread.sleep(50);
        int left = edt(g::get$secondsLeft);
        assertTrue(left < 90 && left > 80, "secondsLeft after a short wait: " + left);
        assertArrayEquals(new int[] {90, 90, 0}, edt(deal), "secondsStart, secondsLeft, hits after a new deal");
    }

    @Test
    void rotateTurnsAQuarterCountsAHitAndRefillsFromTheSeed() throws Exception {
        PipesGraph g = dealt(W, H);
        // Turns each piece once in row-major order, so hits rise from 1 to 54. The fill is checked
        // against the flood after every turn.
        for (int v = 0; v < N; v++) {
            Segment s = g.elem$segments(v);
            int before = s.get$angle(), x = v % W, y = v / W;
            edt(() -> { g.rotate(x, y); return null; });
            assertEquals((before + 90) % 360, s.get$angle(), "angle of piece " + v);
            assertEquals(v + 1, g.get$hits());
            assertArrayEquals(flood(g), filled(g), "fill after turning piece " + v);
        }
    }

    @Test
    void joiningEveryPieceFinishesStopsTheCountdownAndLocksPieces() throws Exception {
        PipesGraph g;
        do g = dealt(2, 1); while (g.get$finished()); // 1 in 16 deals comes out solved
        PipesGraph game = g;
        Segment left = g.elem$segments(0), right = g.elem$segments(1);
        int turns = 0;
        for (int x = 0; x < 2; x++) {
            Segment s = g.elem$segments(x);
            int cell = x;
            // Piece 0 must open right and piece 1 left; 1 - 2 * x gives dx 1 for x 0 and -1 for x
            // 1.
            for (int tries = 0; !opens(s, 1 - 2 * x, 0); tries++) {
                assertTrue(tries < 4, "piece " + x + " never opens toward its neighbour");
                edt(() -> { game.rotate(cell, 0); return null; });
                turns++;
                // finished must be true exactly when the two pieces face each other, checked after
                // every single turn.
                assertEquals(left.connectedRight() && right.connectedLeft(), g.get$finished(), "finished after turn " + turns);
            }
        }
        assertTrue(g.get$finished());
        assertEquals(turns, g.get$hits(), "the winning turn counts too");
        int frozen = edt(game::get$secondsLeft), angle = left.get$angle();
        // A rotate after the win, then a wait, must leave the countdown, the angle and the hits
        // unchanged.
        edt(() -> { game.rotate(0, 0); return null; });
        Thread.sleep(1500);
        assertEquals(frozen, edt(game::get$secondsLeft), "countdown stopped on the win");
        assertEquals(angle, left.get$angle(), "no turn after the win");
        assertEquals(turns, g.get$hits(), "no hit after the win");
    }

    @Test
    void rotateDoesNothingAtZeroSecondsLeft() throws Exception {
        PipesGraph g = graph(W, H);
        // All steps run in one event-thread task, so no tick falls between setting 0 seconds and
        // the rotate.
        int[] r = edt(() -> {
            g.init();
            int angle = g.elem$segments(0).get$angle();
            g.set$secondsLeft(0);
            g.rotate(0, 0);
            return new int[] {angle, g.elem$segments(0).get$angle(), g.get$hits()};
        });
        assertEquals(r[0], r[1], "no turn at 0 seconds");
        assertEquals(0, r[2], "no hit at 0 seconds");
    }
}
