/*
 * Builds the new-game button's nodes and carries its single variable, graph, through the runtime's
 * numbered-variable protocol. VCNT$ places graph one slot past CustomNode's variables and caches
 * the count. get$, set$, invalidate$ and varChangeBits$ send that slot to the graph accessors and
 * pass every other slot to CustomNode. create() builds a rounded rectangle and a text label from
 * per-class init maps, puts both in a Group and returns it. Both maps are built on first use and
 * then shared by every instance.
 */
package view;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

import model.PipesGraph;

/**
 * The new-game button: a rounded box with its label. The click is handled by the group that holds
 * it, which restarts the graph. The graph is the only slot this class adds.
 */
@Public
public class GameButton extends CustomNode implements FXObject {
    /**
     * Cached variable count. The -1 sentinel makes VCNT$() work out the offsets only on its first
     * call.
     */
    private static int VCNT$ = -1;
    /**
     * Slot of graph among all of this class's variables. VCNT$() sets it to the last slot, which
     * is the first one past CustomNode's count.
     */
    public static int VOFF$graph;
    /**
     * Flag bits for graph. The low three bits hold a phase that invalidate$graph and set$graph
     * rewrite, and set$graph also tests bits 0x10 and 0x200.
     */
    public short VFLG$graph;
    @Public
    @SourceName("graph")
    public PipesGraph $graph;

    /**
     * Init maps for the two literals in create(). Each stays null until its GETMAP method first
     * builds it.
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$scene$text$Text;

    /**
     * Chains to the flag constructor with false and then calls initialize$(true). The children in
     * create() instead use the true constructor and run initVars$, the per-slot loop and complete$
     * themselves.
     */
    public GameButton() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so that VOFF$graph is assigned before any slot-based access, and starts
     * graph's flags at 1.
     */
    public GameButton(final boolean $dummy) {
        super($dummy);
        VCNT$();
        VFLG$graph = 1;
    }

    /**
     * Example: if CustomNode.VCNT$() returns 40, count$ is 41, graph's slot is 40 and 41 is cached
     * for later calls.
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
     * Instance form of the count. Init loops use it to visit every slot of the object.
     */
    public int count$() {
        return VCNT$();
    }

    public PipesGraph get$graph() {
        return $graph;
    }

    public PipesGraph set$graph(final PipesGraph $value) {
        // If bit 0x200 is set, restrictSet$ is called with the flags before anything is stored.
        if ((VFLG$graph & 0x200) != 0) {
            restrictSet$(VFLG$graph);
        }
        final PipesGraph $oldValue = $graph;
        final int $flags = VFLG$graph;
        VFLG$graph |= 0x18;
        // The body runs when the reference changes, or when bit 0x10 was clear before this call.
        // The first assignment therefore notifies even for an equal value, and since 0x10 is now
        // set, later equal writes are skipped.
        if (($oldValue != $value) || (($flags & 0x10) == 0)) {
            // Invalidates with phase 97 before the store and 94 after it, so dependents are told
            // on both sides of the change.
            invalidate$graph(97);
            $graph = $value;
            invalidate$graph(94);
            onReplace$graph($oldValue, $value);
        }
        // Resets the low three bits to 1 and leaves the 0x18 bits set.
        VFLG$graph = (short) (VFLG$graph & ~7 | 1);
        return $graph;
    }

    /**
     * Acts only when the current phase bits are all contained in phase$. Example from phase 1:
     * phase 97 (0x61) stores 97 >> 4 = 6 and notifies with 97 & ~0x22 = 65. Then 94 (0x5E)
     * contains 6, so it stores 5 and notifies with 92.
     */
    public void invalidate$graph(final int phase$) {
        final int flags$ = VFLG$graph & 7;
        if ((flags$ & phase$) == flags$) {
            VFLG$graph = (short) (VFLG$graph & ~7 | phase$ >> 4);
            notifyDependents$(VOFF$graph, phase$ & ~0x22);
        }
    }

    public void onReplace$graph(final PipesGraph $oldValue, final PipesGraph $newValue) {
    }

    public Object get$(final int VOFF$varName) {
        // graph is the last slot, so only an offset one below the count belongs to this class.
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

    public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
        switch (varNum - VCNT$()) {
            case -1:
                // clearBits -1 wipes every flag and leaves exactly setBits. The literals in
                // create() use that call on their children's given slots, and (0, 8) to only add
                // bit 8.
                return VFLG$graph = (short) ((VFLG$graph & ~clearBits) | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * A 150 by 50 box at the group's origin. Pipes places the group at 100, 150, which keeps the
     * button below the title and above the hits label.
     */
    @Public
    public Node create() {
        // Box first, then label. Group content is painted in order, so the label is drawn over the
        // box.
        final ObjectArraySequence<Node> items$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
        final Rectangle box = new Rectangle(true);
        box.initVars$();
        // These nine calls reset each given slot's flags to exactly 8 before the loop. The loop's
        // varChangeBits$(i, 0, 8) only adds 8 and clears nothing.
        box.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        box.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        box.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        box.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        box.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
        box.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
        box.varChangeBits$(Shape.VOFF$fill, -1, 8);
        box.varChangeBits$(Shape.VOFF$stroke, -1, 8);
        box.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
        final int boxCount = box.count$();
        // The map turns a Rectangle slot into the position of that variable in the list passed to
        // makeInitMap$, so case 3 is width. Slots matching no case get applyDefaults$.
        final short[] boxMap = GameButton.GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < boxCount; i++) {
            box.varChangeBits$(i, 0, 8);
            switch (boxMap[i]) {
                case 1: box.set$x(0.0F); break;
                case 2: box.set$y(0.0F); break;
                case 3: box.set$width(150.0F); break;
                case 4: box.set$height(50.0F); break;
                case 5: box.set$arcWidth(20.0F); break;
                case 6: box.set$arcHeight(20.0F); break;
                case 7: box.set$fill(Color.get$GRAY()); break;
                case 8: box.set$stroke(Color.get$LIGHTGRAY()); break;
                case 9: box.set$strokeWidth(3.0F); break;
                default: box.applyDefaults$(i); break;
            }
        }
        // complete$ runs only after every slot has been given either a value or its default.
        box.complete$();
        items$.add(box);

        final Text label = new Text(true);
        label.initVars$();
        label.varChangeBits$(Text.VOFF$font, -1, 8);
        label.varChangeBits$(Text.VOFF$x, -1, 8);
        label.varChangeBits$(Text.VOFF$y, -1, 8);
        label.varChangeBits$(Text.VOFF$content, -1, 8);
        label.varChangeBits$(Shape.VOFF$fill, -1, 8);
        final int labelCount = label.count$();
        // The Text map numbers font, x, y, content and fill as 1 to 5, in the order of its list.
        final short[] labelMap = GameButton.GETMAP$javafx$scene$text$Text();
        for (int i = 0; i < labelCount; i++) {
            label.varChangeBits$(i, 0, 8);
            switch (labelMap[i]) {
                case 1: label.set$font(Font.font("Kristen ITC", FontWeight.EXTRA_BOLD, 20.0F)); break;
                // The label's baseline sits a little below the middle of the box.
                case 2: label.set$x(20.0F); break;
                case 3: label.set$y(32.0F); break;
                case 4: label.set$content("New Game"); break;
                case 5: label.set$fill(Color.get$WHITE()); break;
                default: label.applyDefaults$(i); break;
            }
        }
        label.complete$();
        items$.add(label);

        final Group button = new Group(true);
        button.initVars$();
        // content gets flags 136 (0x88): the 8 of the other given slots plus 0x80. It is filled
        // through Sequences.set with the two-item sequence rather than through a typed setter.
        button.varChangeBits$(Group.VOFF$content, -1, 136);
        final int buttonCount = button.count$();
        final int contentOffset = Group.VOFF$content;
        for (int i = 0; i < buttonCount; i++) {
            button.varChangeBits$(i, 0, 8);
            if (i == contentOffset) {
                Sequences.set(button, Group.VOFF$content, items$);
            } else {
                button.applyDefaults$(i);
            }
        }
        button.complete$();
        return button;
    }

    /**
     * Built on the first call and returned from the cache afterwards. The order of offsets in this
     * list fixes the case numbers used in create().
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$arcWidth, Rectangle.VOFF$arcHeight, Rectangle.VOFF$fill, Rectangle.VOFF$stroke,
                Rectangle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        return MAP$javafx$scene$text$Text == null
                ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(),
                new int[]{Text.VOFF$font, Text.VOFF$x, Text.VOFF$y, Text.VOFF$content, Text.VOFF$fill}))
                : MAP$javafx$scene$text$Text;
    }
}
