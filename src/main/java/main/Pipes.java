/*
 * Builds a game window as a set of static script variables, held on one Pipes$Script instance.
 * These are a PipesGraph model sized 6 by 9; groups for the field, the timer, the game-over view
 * and a restart button, each given that model; a gradient title; a HitsText label; a two-rectangle
 * background; and a Stage holding them all in a Scene. javafx$run$ creates each variable through
 * Pipes$Script.applyDefaults$ in a fixed order, so later variables can read earlier ones through
 * their getters. Each variable has a short flag word (VFLG$...) that records its initialization
 * and validity, and every method that reads or changes those words keeps the same bit conventions.
 * The hits text is the one derived value: pg's hits attribute is watched under DEP$pg$hits, and
 * update$ turns its changes into invalidate$hitsText, which notifies HitsText, which recomputes
 * lazily through get$hitsText.
 */
package main;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;
import javafx.stage.Stage;

import model.PipesGraph;

import view.FieldNode;
import view.GameButton;
import view.GameOverNode;
import view.TimeNode;

@Public public class Pipes extends FXBase implements FXObject {
    /**
     * One init map per created type. Each is built on first use by its GETMAP$ accessor, except
     * MAP$HitsText, which HitsText's static initializer fills.
     */
    static short[] MAP$model$PipesGraph, MAP$javafx$scene$Group, MAP$javafx$scene$paint$Stop, MAP$javafx$scene$paint$LinearGradient, MAP$javafx$scene$text$Text, MAP$HitsText, MAP$javafx$scene$shape$Rectangle, MAP$javafx$scene$Scene, MAP$javafx$stage$Stage;
    public static short[] GETMAP$model$PipesGraph() {
        // The pg case of applyDefaults$ reads entries 1 and 2 as WIDTH and HEIGHT, in the order
        // listed here; any other entry runs the model's own default.
        return MAP$model$PipesGraph == null ? (MAP$model$PipesGraph = FXBase.makeInitMap$(model.PipesGraph.VCNT$(), new int[] {model.PipesGraph.VOFF$WIDTH, model.PipesGraph.VOFF$HEIGHT})) : MAP$model$PipesGraph;
    }
    public static short[] GETMAP$javafx$scene$Group() {
        // The listed order fixes the case numbers in every Group switch: content is 1, translateX
        // 2, translateY 3 and onMouseClicked 4, and the groups that set only three of them leave
        // entry 4 to the default branch.
        return MAP$javafx$scene$Group == null ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(javafx.scene.Group.VCNT$(), new int[] {javafx.scene.Group.VOFF$content, javafx.scene.Group.VOFF$translateX, javafx.scene.Group.VOFF$translateY, javafx.scene.Group.VOFF$onMouseClicked})) : MAP$javafx$scene$Group;
    }
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        // Both stops switch on color as 1 and offset as 2.
        return MAP$javafx$scene$paint$Stop == null ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(javafx.scene.paint.Stop.VCNT$(), new int[] {javafx.scene.paint.Stop.VOFF$color, javafx.scene.paint.Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
    }
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        // The title gradient switches on startX as 1, startY 2, endX 3, endY 4 and stops 5.
        return MAP$javafx$scene$paint$LinearGradient == null ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(javafx.scene.paint.LinearGradient.VCNT$(), new int[] {javafx.scene.paint.LinearGradient.VOFF$startX, javafx.scene.paint.LinearGradient.VOFF$startY, javafx.scene.paint.LinearGradient.VOFF$endX, javafx.scene.paint.LinearGradient.VOFF$endY, javafx.scene.paint.LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }
    public static short[] GETMAP$javafx$scene$text$Text() {
        // The title switch uses this order: font 1, x 2, y 3, content 4, stroke 5, strokeWidth 6
        // and fill 7.
        return MAP$javafx$scene$text$Text == null ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(javafx.scene.text.Text.VCNT$(), new int[] {javafx.scene.text.Text.VOFF$font, javafx.scene.text.Text.VOFF$x, javafx.scene.text.Text.VOFF$y, javafx.scene.text.Text.VOFF$content, javafx.scene.text.Text.VOFF$stroke, javafx.scene.text.Text.VOFF$strokeWidth, javafx.scene.text.Text.VOFF$fill})) : MAP$javafx$scene$text$Text;
    }
    public static short[] GETMAP$HitsText() {
        // This map is returned without being built here, so it relies on HitsText's class being
        // initialized; the hits case creates a HitsText before it calls this accessor.
        return MAP$HitsText;
    }
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // Both background rectangles switch on x 1, y 2, arcHeight 3, arcWidth 4, width 5, height
        // 6 and fill 7.
        return MAP$javafx$scene$shape$Rectangle == null ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(javafx.scene.shape.Rectangle.VCNT$(), new int[] {javafx.scene.shape.Rectangle.VOFF$x, javafx.scene.shape.Rectangle.VOFF$y, javafx.scene.shape.Rectangle.VOFF$arcHeight, javafx.scene.shape.Rectangle.VOFF$arcWidth, javafx.scene.shape.Rectangle.VOFF$width, javafx.scene.shape.Rectangle.VOFF$height, javafx.scene.shape.Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }
    public static short[] GETMAP$javafx$scene$Scene() {
        // The scene switches on fill as 1 and content as 2.
        return MAP$javafx$scene$Scene == null ? (MAP$javafx$scene$Scene = FXBase.makeInitMap$(javafx.scene.Scene.VCNT$(), new int[] {javafx.scene.Scene.VOFF$fill, javafx.scene.Scene.VOFF$content})) : MAP$javafx$scene$Scene;
    }
    public static short[] GETMAP$javafx$stage$Stage() {
        // The stage switches on title 1, width 2, height 3 and scene 4.
        return MAP$javafx$stage$Stage == null ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(javafx.stage.Stage.VCNT$(), new int[] {javafx.stage.Stage.VOFF$title, javafx.stage.Stage.VOFF$width, javafx.stage.Stage.VOFF$height, javafx.stage.Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }
    
    /**
     * The cached hits label text, which get$hitsText overwrites on each recompute and which set$
     * can overwrite by number.
     */
    @Static
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public static String $hitsText;
    
    // Lazily evaluated text of the hits label, bound to pg.hits
    public static String get$hitsText() {
        // With neither 0x18 bit set, the cached text is returned and only 0x400 is recorded.
        if ((Pipes$Script.VFLG$hitsText & 0x18) == 0) {
            Pipes$Script.VFLG$hitsText |= 0x400;
        }
        else if ((Pipes$Script.VFLG$hitsText & 0x104) == 260) {
            final int $flags = Pipes$Script.VFLG$hitsText;
            Pipes$Script.VFLG$hitsText = (short) (Pipes$Script.VFLG$hitsText & ~0x18);
            // A null pg counts as zero hits; with a model reporting 3 hits the text is "Hits:", a
            // line break, five spaces and then 3.
            final java.lang.String $newValue$ = String.format("Hits:\n     %s", Integer.valueOf(get$pg() != null ? get$pg().get$hits() : 0));
            Pipes$Script.VFLG$hitsText |= 0x200;
            // With 0x4 set and 0x1 clear, the flag snapshot is restored and the fresh text is
            // returned uncached.
            if ((Pipes$Script.VFLG$hitsText & 5) == 4) {
                Pipes$Script.VFLG$hitsText = (short) ($flags);
                return $newValue$;
            }
            // After the low three bits are cleared, 0x19 sets 0x1, 0x8 and 0x10, and the new text
            // is cached whether or not it equals the old one.
            Pipes$Script.VFLG$hitsText = (short) (Pipes$Script.VFLG$hitsText & ~7 | 0x19);
            $hitsText = $newValue$;
        }
        return $hitsText;
    }
    
    public static void invalidate$hitsText(int phase$) {
        // Only the low three state bits are tested: the call goes on when every current state bit
        // is also in phase$, so a state of 0 always passes.
        final int __state$ = Pipes$Script.VFLG$hitsText & 7;
        if ((__state$ & phase$) == __state$) {
            // A phase carrying 0x8 is ignored while pg's flags have 0x4 set and 0x1 clear.
            if ((phase$ & 8) == 8 && ((Pipes$Script.VFLG$pg & 5) == 4)) {
                return;
            }
            // The new state is phase$ shifted right by four: phase 97 (0x61) gives 6 and phase 94
            // (0x5E) gives 5.
            Pipes$Script.VFLG$hitsText = (short) ((Pipes$Script.VFLG$hitsText & ~7) | (phase$ >> 4));
            // Stripping 0x20 and 0x2 means dependents see 97 as 65 (0x41) and 94 as 92 (0x5C), the
            // same two phases that HitsText.applyDefaults$ uses.
            phase$ = phase$ & ~0x22;
            // VOFF$hitsText is also the number HitsText registers its dependency under.
            $script$main$Pipes$.notifyDependents$(Pipes$Script.VOFF$hitsText, phase$);
        }
    }
    
    /**
     * The game model: set by the pg case of applyDefaults$ and by set$, and watched for its hits
     * attribute.
     */
    @Static @ScriptPrivate @SourceName("pg") public static PipesGraph $pg;
    public static PipesGraph get$pg() { return $pg; }
    public static void invalidate$pg(int phase$) {
        final int __state$ = Pipes$Script.VFLG$pg & 7;
        // Uses the same state test and phase rewrite as invalidate$hitsText, without the early
        // return that depends on pg's flags.
        if ((__state$ & phase$) == __state$) {
            Pipes$Script.VFLG$pg = (short) ((Pipes$Script.VFLG$pg & ~7) | (phase$ >> 4));
            phase$ = phase$ & ~0x22;
            // After notifying pg's own dependents, the change cascades into the hits text.
            $script$main$Pipes$.notifyDependents$(Pipes$Script.VOFF$pg, phase$);
            invalidate$hitsText(phase$);
        }
    }
    /**
     * Moves the script's DEP$pg$hits dependency from the old model's hits attribute to the new
     * model's, so that update$ hears only from the current model.
     */
    public static void onReplace$pg(PipesGraph $oldValue$, PipesGraph $newValue$) {
        FXBase.switchDependence$($script$main$Pipes$, $oldValue$, PipesGraph.VOFF$hits, $newValue$, PipesGraph.VOFF$hits,
                Pipes$Script.DEP$pg$hits);
    }
    
    /**
     * Each node reference below is written once by its applyDefaults$ case and then read by the
     * stage case; field is also read by the click handler, which replaces its content.
     */
    @Static @ScriptPrivate @SourceName("field") public static Group $field;
    public static Group get$field() { return $field; }
    
    @Static @ScriptPrivate @SourceName("time") public static Group $time;
    public static Group get$time() { return $time; }
    
    @Static @ScriptPrivate @SourceName("gameOver") public static Group $gameOver;
    public static Group get$gameOver() { return $gameOver; }
    
    @Static @ScriptPrivate @SourceName("title") public static Text $title;
    public static Text get$title() { return $title; }
    
    @Static @ScriptPrivate @SourceName("hits") public static Text $hits;
    public static Text get$hits() { return $hits; }
    
    @Static @ScriptPrivate @SourceName("bg") public static Group $bg;
    public static Group get$bg() { return $bg; }
    
    @Static @ScriptPrivate @SourceName("button") public static Group $button;
    public static Group get$button() { return $button; }
    
    /**
     * Built last, because its scene gathers every node above.
     */
    @Static @Def @ScriptPrivate @SourceName("stage") public static Stage $stage;
    public static Stage get$stage() { return $stage; }
    
    /**
     * The single script instance through which dependency registration, notification, generic
     * variable access and invoke$ dispatch all pass.
     */
    public static Pipes$Script $script$main$Pipes$;
    
    static {
        // Records the thread that runs this class's initialization as the UI thread.
        Entry.uiThread = Thread.currentThread();
        // Seeded before the script instance exists, so the cached text has a value before its
        // first recompute.
        $hitsText = "";
        $script$main$Pipes$ = new Pipes$Script(false);
        // The script instance is initialized as soon as it is built, before javafx$run$ can create
        // any variable.
        $script$main$Pipes$.initialize$(false);
    }
    

    /**
     * Before each applyDefaults$ call, bits 0x38 (56) are cleared and 0x8 is set, which matches
     * the masks 56 and 8 that applyDefaults$ passes to varTestBits$.
     */
    @Static @Public public static java.lang.Object javafx$run$(final Sequence<? extends java.lang.String> __args_) {
        Pipes$Script.VFLG$pg = (short) (Pipes$Script.VFLG$pg & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$pg);
        if (get$pg() != null) {
            // The model is initialized before any view is built, so every view receives a graph on
            // which init() has already run.
            get$pg().init();
        }
        // field, time, gameOver and button all read get$pg(), so pg has to come first.
        Pipes$Script.VFLG$field = (short) (Pipes$Script.VFLG$field & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$field);
        Pipes$Script.VFLG$time = (short) (Pipes$Script.VFLG$time & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$time);
        Pipes$Script.VFLG$gameOver = (short) (Pipes$Script.VFLG$gameOver & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$gameOver);
        Pipes$Script.VFLG$title = (short) (Pipes$Script.VFLG$title & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$title);
        // The hits label comes after pg, so its bound text counts hits on an existing model.
        Pipes$Script.VFLG$hits = (short) (Pipes$Script.VFLG$hits & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$hits);
        Pipes$Script.VFLG$bg = (short) (Pipes$Script.VFLG$bg & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$bg);
        Pipes$Script.VFLG$button = (short) (Pipes$Script.VFLG$button & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$button);
        // stage has to be last, because its case reads every node getter, and any node not yet
        // built would read as null.
        Pipes$Script.VFLG$stage = (short) (Pipes$Script.VFLG$stage & ~0x38 | 8);
        $script$main$Pipes$.applyDefaults$(Pipes$Script.VOFF$stage);
        // The result is the stage that the last applyDefaults$ call stored.
        return $stage;
    }
    
    /**
     * Holds the flag words and variable numbers for the ten script variables, and sends the
     * runtime's generic calls (get$, set$, invalidate$, varChangeBits$, update$, invoke$) to
     * Pipes' static fields and methods.
     */
    @Static
    @Public
    public static class Pipes$Script extends FXBase implements FXObject {
        
        /**
         * Ten variables, numbered 0 to 9 by the VOFF$ constants below, with hitsText last at 9.
         */
        private static int VCNT$ = 10;
        
        public static int VCNT$() {
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$;
        }
        
        public static final int VOFF$pg = 0;
        
        public static final int VOFF$field = VOFF$pg + 1;
        
        public static final int VOFF$time = VOFF$field + 1;
        
        public static final int VOFF$gameOver = VOFF$time + 1;
        
        public static final int VOFF$title = VOFF$gameOver + 1;
        
        public static final int VOFF$hits = VOFF$title + 1;
        
        public static final int VOFF$bg = VOFF$hits + 1;
        
        public static final int VOFF$button = VOFF$bg + 1;
        
        public static final int VOFF$stage = VOFF$button + 1;
        
        public static final int VOFF$hitsText = VOFF$stage + 1;
        
        /**
         * Each node variable starts at 33 (0x21); stage starts at 545, which is 33 plus 0x200, and
         * hitsText at 781, as traced in get$hitsText.
         */
        public static short VFLG$pg = 33;
        
        public static short VFLG$field = 33;
        
        public static short VFLG$time = 33;
        
        public static short VFLG$gameOver = 33;
        
        public static short VFLG$title = 33;
        
        public static short VFLG$hits = 33;
        
        public static short VFLG$bg = 33;
        
        public static short VFLG$button = 33;
        
        public static short VFLG$stage = 545;
        
        public static short VFLG$hitsText = 781;
        
        @Override
        public void applyDefaults$(final int varNum) {
            // A case runs only when varTestBits$ with 56 and 8 succeeds; javafx$run$ sets those
            // bits just before each call.
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case VOFF$pg: {
                        // Every object here is built the same way. It is constructed with true and
                        // given initVars$. Attributes that take literals are marked with
                        // varChangeBits$(..., -1, 8), which clears all bits and sets 0x8. Every
                        // index then gets 0x8, and then either the literal its map entry selects
                        // or its own default, and complete$ finishes the object.
                        PipesGraph pg = new PipesGraph(true);
                        pg.initVars$();
                        pg.varChangeBits$(model.PipesGraph.VOFF$WIDTH, -1, 8);
                        pg.varChangeBits$(model.PipesGraph.VOFF$HEIGHT, -1, 8);
                        final int n = pg.count$();
                        final short[] $map = Pipes.GETMAP$model$PipesGraph();
                        for (int $i = 0; $i < n; $i ++) {
                            pg.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                // The model is 6 wide and 9 high.
                                case 1:pg.set$WIDTH(6);break;
                                case 2:pg.set$HEIGHT(9);break;
                                default:pg.applyDefaults$($i);break;
                            }
                        }
                        pg.complete$();
                        final PipesGraph $oldValue$ = Pipes.$pg;
                        final int $flags = VFLG$pg;
                        VFLG$pg |= 0x18;
                        // The store runs when a different object is given or when 0x10 was clear
                        // in the snapshot; invalidate$pg(97) and invalidate$pg(94) bracket it, and
                        // onReplace$pg then moves the hits dependency onto the new model.
                        if ($oldValue$ != pg || ($flags & 0x10) == 0) {
                            Pipes.invalidate$pg(97);
                            Pipes.$pg = pg;
                            Pipes.invalidate$pg(94);
                            Pipes.onReplace$pg($oldValue$, pg);
                        }
                        // The low state bits end as 1, the same as after set$content in HitsText.
                        VFLG$pg = (short) (VFLG$pg & ~7 | 1);
                        return;
                    }
                    case VOFF$field: {
                        Group field = new Group(true);
                        field.initVars$();
                        // The sequence holds the one FieldNode built below.
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        final FieldNode fieldNode = new FieldNode(true);
                        fieldNode.initVars$();
                        // Only graph is marked and given a value here; every other FieldNode
                        // attribute takes its own default.
                        fieldNode.varChangeBits$(FieldNode.VOFF$graph, -1, 8);
                        final int nodeCount = fieldNode.count$();
                        final int $k = FieldNode.VOFF$graph;
                        for (int $i = 0; $i < nodeCount; $i ++) {
                            fieldNode.varChangeBits$($i, 0, 8);
                            if ($i == $k) {
                                // This passes the model from the pg case, which javafx$run$
                                // creates before field.
                                fieldNode.set$graph(Pipes.get$pg());
                            } else {
                                fieldNode.applyDefaults$($i);
                            }
                        }
                        fieldNode.complete$();
                        items$.add(fieldNode);
                        // Sequence attributes are marked with 136 (0x88) rather than 8, both here
                        // and for the gradient stops and the scene content.
                        field.varChangeBits$(Group.VOFF$content, -1, 136);
                        field.varChangeBits$(Node.VOFF$translateX, -1, 8);
                        field.varChangeBits$(Node.VOFF$translateY, -1, 8);
                        final int n = field.count$();
                        final short[] $map = Pipes.GETMAP$javafx$scene$Group();
                        for (int $i = 0; $i < n; $i ++) {
                            field.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                case 1:Sequences.set(field, Group.VOFF$content, items$);break;
                                // The field group is shifted to (332, 37) in the scene.
                                case 2:field.set$translateX(332f);break;
                                case 3:field.set$translateY(37f);break;
                                default:field.applyDefaults$($i);break;
                            }
                        }
                        field.complete$();
                        Pipes.$field = field;
                        return;
                    }
                    case VOFF$time: {
                        Group time = new Group(true);
                        time.initVars$();
                        // Same pattern as field, with a TimeNode bound to the model instead.
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        final TimeNode timeNode = new TimeNode(true);
                        timeNode.initVars$();
                        timeNode.varChangeBits$(TimeNode.VOFF$graph, -1, 8);
                        final int nodeCount = timeNode.count$();
                        final int $k = TimeNode.VOFF$graph;
                        for (int $i = 0; $i < nodeCount; $i ++) {
                            timeNode.varChangeBits$($i, 0, 8);
                            if ($i == $k) {
                                timeNode.set$graph(Pipes.get$pg());
                            } else {
                                timeNode.applyDefaults$($i);
                            }
                        }
                        timeNode.complete$();
                        items$.add(timeNode);
                        time.varChangeBits$(Group.VOFF$content, -1, 136);
                        time.varChangeBits$(Node.VOFF$translateX, -1, 8);
                        time.varChangeBits$(Node.VOFF$translateY, -1, 8);
                        final int n = time.count$();
                        final short[] $map = Pipes.GETMAP$javafx$scene$Group();
                        for (int $i = 0; $i < n; $i ++) {
                            time.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                case 1:Sequences.set(time, Group.VOFF$content, items$);break;
                                // The timer group sits at (15, 37.5), left of the field.
                                case 2:time.set$translateX(15f);break;
                                case 3:time.set$translateY(37.5f);break;
                                default:time.applyDefaults$($i);break;
                            }
                        }
                        time.complete$();
                        Pipes.$time = time;
                        return;
                    }
                    case VOFF$gameOver: {
                        Group gameOver = new Group(true);
                        gameOver.initVars$();
                        // Same pattern again, with a GameOverNode bound to the model.
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        final GameOverNode gameOverNode = new GameOverNode(true);
                        gameOverNode.initVars$();
                        gameOverNode.varChangeBits$(GameOverNode.VOFF$graph, -1, 8);
                        final int nodeCount = gameOverNode.count$();
                        final int $k = GameOverNode.VOFF$graph;
                        for (int $i = 0; $i < nodeCount; $i ++) {
                            gameOverNode.varChangeBits$($i, 0, 8);
                            if ($i == $k) {
                                gameOverNode.set$graph(Pipes.get$pg());
                            } else {
                                gameOverNode.applyDefaults$($i);
                            }
                        }
                        gameOverNode.complete$();
                        items$.add(gameOverNode);
                        gameOver.varChangeBits$(Group.VOFF$content, -1, 136);
                        gameOver.varChangeBits$(Node.VOFF$translateX, -1, 8);
                        gameOver.varChangeBits$(Node.VOFF$translateY, -1, 8);
                        final int n = gameOver.count$();
                        final short[] $map = Pipes.GETMAP$javafx$scene$Group();
                        for (int $i = 0; $i < n; $i ++) {
                            gameOver.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                case 1:Sequences.set(gameOver, Group.VOFF$content, items$);break;
                                // The game-over group sits at (367.5, 150).
                                case 2:gameOver.set$translateX(367.5f);break;
                                case 3:gameOver.set$translateY(150f);break;
                                default:gameOver.applyDefaults$($i);break;
                            }
                        }
                        gameOver.complete$();
                        Pipes.$gameOver = gameOver;
                        return;
                    }
                    // Title "Fx-PIPES" at (30, 90) in a 60-point extra-bold font, with a blue
                    // outline 3 wide, filled with the gradient built below.
                    case VOFF$title: {
                        Text title = new Text(true);
                        title.initVars$();
                        final LinearGradient gradient = new LinearGradient(true);
                        gradient.initVars$();
                        // Two stops: black at offset 0 and white at offset 1.
                        ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        final Stop blackStop = new Stop(true);
                        blackStop.initVars$();
                        blackStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        blackStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        final int blackCount = blackStop.count$();
                        final short[] blackMap = Pipes.GETMAP$javafx$scene$paint$Stop();
                        for (int $i = 0; $i < blackCount; $i ++) {
                            blackStop.varChangeBits$($i, 0, 8);
                            switch (blackMap[$i]){
                                case 1:blackStop.set$color(Color.get$BLACK());break;
                                case 2:blackStop.set$offset(0f);break;
                                default:blackStop.applyDefaults$($i);break;
                            }
                        }
                        blackStop.complete$();
                        stops.add(blackStop);
                        final Stop whiteStop = new Stop(true);
                        whiteStop.initVars$();
                        whiteStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                        whiteStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                        final int whiteCount = whiteStop.count$();
                        final short[] whiteMap = Pipes.GETMAP$javafx$scene$paint$Stop();
                        for (int $i = 0; $i < whiteCount; $i ++) {
                            whiteStop.varChangeBits$($i, 0, 8);
                            switch (whiteMap[$i]){
                                case 1:whiteStop.set$color(Color.get$WHITE());break;
                                case 2:whiteStop.set$offset(1f);break;
                                default:whiteStop.applyDefaults$($i);break;
                            }
                        }
                        whiteStop.complete$();
                        stops.add(whiteStop);
                        gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                        gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                        gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                        final int gradientCount = gradient.count$();
                        final short[] gradientMap = Pipes.GETMAP$javafx$scene$paint$LinearGradient();
                        for (int $i = 0; $i < gradientCount; $i ++) {
                            gradient.varChangeBits$($i, 0, 8);
                            switch (gradientMap[$i]){
                                // The gradient runs from (0, 1) to (0, 0), so black sits at the
                                // bottom and white at the top.
                                case 1:gradient.set$startX(0f);break;
                                case 2:gradient.set$startY(1f);break;
                                case 3:gradient.set$endX(0f);break;
                                case 4:gradient.set$endY(0f);break;
                                case 5:Sequences.set(gradient, LinearGradient.VOFF$stops, stops);break;
                                default:gradient.applyDefaults$($i);break;
                            }
                        }
                        gradient.complete$();
                        title.varChangeBits$(Text.VOFF$font, -1, 8);
                        title.varChangeBits$(Text.VOFF$x, -1, 8);
                        title.varChangeBits$(Text.VOFF$y, -1, 8);
                        title.varChangeBits$(Text.VOFF$content, -1, 8);
                        title.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                        title.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                        title.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        final int n = title.count$();
                        final short[] $map = Pipes.GETMAP$javafx$scene$text$Text();
                        for (int $i = 0; $i < n; $i ++) {
                            title.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                case 1:title.set$font(Font.font("Kristen ITC", FontWeight.EXTRA_BOLD, 60f));break;
                                case 2:title.set$x(30f);break;
                                case 3:title.set$y(90f);break;
                                case 4:title.set$content("Fx-PIPES");break;
                                case 5:title.set$stroke(Color.get$BLUE());break;
                                case 6:title.set$strokeWidth(3f);break;
                                case 7:title.set$fill(gradient);break;
                                default:title.applyDefaults$($i);break;
                            }
                        }
                        title.complete$();
                        Pipes.$title = title;
                        return;
                    }
                    case VOFF$hits: {
                        // The hits label binds to the lazily evaluated text, so make sure it has its default first
                        if ((VFLG$hitsText & 0x18) == 8) {
                            Pipes.$script$main$Pipes$.applyDefaults$(VOFF$hitsText);
                        }
                        // This script is passed as owner; content is not marked here, so its value
                        // comes from HitsText's own applyDefaults$, which sets up the binding.
                        final HitsText hits = new HitsText(this, true);
                        hits.initVars$();
                        hits.varChangeBits$(Text.VOFF$font, -1, 8);
                        hits.varChangeBits$(Text.VOFF$x, -1, 8);
                        hits.varChangeBits$(Text.VOFF$y, -1, 8);
                        hits.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        final int n = hits.count$();
                        final short[] $map = Pipes.GETMAP$HitsText();
                        for (int $i = 0; $i < n; $i ++) {
                            hits.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                // A 32-point white label at (160, 310).
                                case 1:hits.set$font(Font.font("Kristen ITC", FontWeight.EXTRA_BOLD, 32f));break;
                                case 2:hits.set$x(160f);break;
                                case 3:hits.set$y(310f);break;
                                case 4:hits.set$fill(Color.get$WHITE());break;
                                default:hits.applyDefaults$($i);break;
                            }
                        }
                        hits.complete$();
                        Pipes.$hits = hits;
                        return;
                    }
                    case VOFF$bg: {
                        Group bg = new Group(true);
                        bg.initVars$();
                        // Two rectangles, drawn in order: a dark gray 640 by 480 with arcs of 50
                        // at the origin, then a black 610 by 450 at (15, 15); since 15 + 610 + 15
                        // is 640 and 15 + 450 + 15 is 480, a 15-pixel gray border remains.
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                        final Rectangle outer = new Rectangle(true);
                        outer.initVars$();
                        outer.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        outer.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        outer.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        outer.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        outer.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        outer.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        outer.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        final int outerCount = outer.count$();
                        final short[] outerMap = Pipes.GETMAP$javafx$scene$shape$Rectangle();
                        for (int $i = 0; $i < outerCount; $i ++) {
                            outer.varChangeBits$($i, 0, 8);
                            switch (outerMap[$i]){
                                case 1:outer.set$x(0f);break;
                                case 2:outer.set$y(0f);break;
                                case 3:outer.set$arcHeight(50f);break;
                                case 4:outer.set$arcWidth(50f);break;
                                case 5:outer.set$width(640f);break;
                                case 6:outer.set$height(480f);break;
                                case 7:outer.set$fill(Color.get$DARKGRAY());break;
                                default:outer.applyDefaults$($i);break;
                            }
                        }
                        outer.complete$();
                        items$.add(outer);
                        final Rectangle inner = new Rectangle(true);
                        inner.initVars$();
                        inner.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                        inner.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                        inner.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                        inner.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                        inner.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                        inner.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                        inner.varChangeBits$(Shape.VOFF$fill, -1, 8);
                        final int innerCount = inner.count$();
                        final short[] innerMap = Pipes.GETMAP$javafx$scene$shape$Rectangle();
                        for (int $i = 0; $i < innerCount; $i ++) {
                            inner.varChangeBits$($i, 0, 8);
                            switch (innerMap[$i]){
                                case 1:inner.set$x(15f);break;
                                case 2:inner.set$y(15f);break;
                                case 3:inner.set$arcHeight(50f);break;
                                case 4:inner.set$arcWidth(50f);break;
                                case 5:inner.set$width(610f);break;
                                case 6:inner.set$height(450f);break;
                                case 7:inner.set$fill(Color.get$BLACK());break;
                                default:inner.applyDefaults$($i);break;
                            }
                        }
                        inner.complete$();
                        items$.add(inner);
                        bg.varChangeBits$(Group.VOFF$content, -1, 136);
                        final int n = bg.count$();
                        // bg sets only content, so one index comparison takes the place of the
                        // init-map switch.
                        final int $k = Group.VOFF$content;
                        for (int $i = 0; $i < n; $i ++) {
                            bg.varChangeBits$($i, 0, 8);
                            if ($i == $k) {
                                Sequences.set(bg, Group.VOFF$content, items$);
                            } else {
                                bg.applyDefaults$($i);
                            }
                        }
                        bg.complete$();
                        Pipes.$bg = bg;
                        return;
                    }
                    case VOFF$button: {
                        Group button = new Group(true);
                        button.initVars$();
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                        // The restart button wraps a GameButton bound to the model.
                        final GameButton gameButton = new GameButton(true);
                        gameButton.initVars$();
                        gameButton.varChangeBits$(GameButton.VOFF$graph, -1, 8);
                        final int nodeCount = gameButton.count$();
                        final int $k = GameButton.VOFF$graph;
                        for (int $i = 0; $i < nodeCount; $i ++) {
                            gameButton.varChangeBits$($i, 0, 8);
                            if ($i == $k) {
                                gameButton.set$graph(Pipes.get$pg());
                            } else {
                                gameButton.applyDefaults$($i);
                            }
                        }
                        gameButton.complete$();
                        items$.add(gameButton);
                        button.varChangeBits$(Group.VOFF$content, -1, 136);
                        button.varChangeBits$(Node.VOFF$translateX, -1, 8);
                        button.varChangeBits$(Node.VOFF$translateY, -1, 8);
                        button.varChangeBits$(Node.VOFF$onMouseClicked, -1, 8);
                        final int n = button.count$();
                        final short[] $map = Pipes.GETMAP$javafx$scene$Group();
                        for (int $i = 0; $i < n; $i ++) {
                            button.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                case 1:Sequences.set(button, Group.VOFF$content, items$);break;
                                // The button group sits at (100, 150).
                                case 2:button.set$translateX(100f);break;
                                case 3:button.set$translateY(150f);break;
                                // the click handler is dispatched to invoke$ with function number FCNT$ + 0
                                case 4:button.set$onMouseClicked(new Function1(Pipes.$script$main$Pipes$, FCNT$ + 0));break;
                                default:button.applyDefaults$($i);break;
                            }
                        }
                        button.complete$();
                        Pipes.$button = button;
                        return;
                    }
                    case VOFF$stage: {
                        Stage stage = new Stage(true);
                        stage.initVars$();
                        final Scene scene = new Scene(true);
                        scene.initVars$();
                        // Capacity 7 holds exactly the seven nodes added below, and their order is
                        // the drawing order: the background is painted first and the hits label
                        // last, on top.
                        ObjectArraySequence<Node> items$ = new ObjectArraySequence(7, TypeInfo.getTypeInfo());
                        items$.add(Pipes.get$bg());
                        items$.add(Pipes.get$field());
                        items$.add(Pipes.get$time());
                        items$.add(Pipes.get$gameOver());
                        items$.add(Pipes.get$button());
                        items$.add(Pipes.get$title());
                        items$.add(Pipes.get$hits());
                        scene.varChangeBits$(Scene.VOFF$fill, -1, 8);
                        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
                        final int sceneCount = scene.count$();
                        final short[] sceneMap = Pipes.GETMAP$javafx$scene$Scene();
                        for (int $i = 0; $i < sceneCount; $i ++) {
                            scene.varChangeBits$($i, 0, 8);
                            switch (sceneMap[$i]){
                                case 1:scene.set$fill(Color.get$WHITE());break;
                                case 2:Sequences.set(scene, Scene.VOFF$content, items$);break;
                                default:scene.applyDefaults$($i);break;
                            }
                        }
                        scene.complete$();
                        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
                        stage.varChangeBits$(Stage.VOFF$width, -1, 8);
                        stage.varChangeBits$(Stage.VOFF$height, -1, 8);
                        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
                        final int n = stage.count$();
                        final short[] $map = Pipes.GETMAP$javafx$stage$Stage();
                        for (int $i = 0; $i < n; $i ++) {
                            stage.varChangeBits$($i, 0, 8);
                            switch ($map[$i]){
                                // The stage is titled "Pipes" and sized 640 by 480, the same as
                                // the outer background rectangle.
                                case 1:stage.set$title("Pipes");break;
                                case 2:stage.set$width(640f);break;
                                case 3:stage.set$height(480f);break;
                                case 4:stage.set$scene(scene);break;
                                default:stage.applyDefaults$($i);break;
                            }
                        }
                        stage.complete$();
                        Pipes.$stage = stage;
                        return;
                    }
                    default:
                        // Any other variable number goes to the superclass.
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }
        
        /**
         * One dependency, on pg.hits, numbered 0 (DEP$pg$hits).
         */
        private static int DCNT$ = 1;
        
        public static int DCNT$() {
            return DCNT$;
        }
        
        public static final int DEP$pg$hits = 0;
        
        /**
         * The single function, the click handler, is numbered FCNT$ + 0; FCNT$() reports one past
         * it.
         */
        private static int FCNT$ = 0;
        
        public static int FCNT$() {
            return (FCNT$ + 0 + 1);
        }
        
        // Button click: restart the graph and replace the field content with a fresh field node
        @Override
        public java.lang.Object invoke$(final int number, final java.lang.Object arg0, final java.lang.Object arg1, final java.lang.Object[] rest) {
            switch (number) {
                case 0:{
                    final MouseEvent e = ((MouseEvent) arg0);
                    if (Pipes.get$pg() != null) {
                        // The model is re-initialized first, so the fresh FieldNode below receives
                        // a graph on which init() has just run.
                        Pipes.get$pg().init();
                    }
                    ObjectArraySequence<Node> items$ = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                    final FieldNode fieldNode = new FieldNode(true);
                    fieldNode.initVars$();
                    fieldNode.varChangeBits$(FieldNode.VOFF$graph, -1, 8);
                    final int n = fieldNode.count$();
                    final int $k = FieldNode.VOFF$graph;
                    for (int $i = 0; $i < n; $i ++) {
                        fieldNode.varChangeBits$($i, 0, 8);
                        if ($i == $k) {
                            fieldNode.set$graph(Pipes.get$pg());
                        } else {
                            fieldNode.applyDefaults$($i);
                        }
                    }
                    fieldNode.complete$();
                    items$.add(fieldNode);
                    // Without a field group, the click still re-initializes the model but displays
                    // no new node.
                    if (Pipes.get$field() != null) {
                        Sequences.set(Pipes.get$field(), Group.VOFF$content, items$);
                    }
                    // Function 0 returns null; any other number goes to the superclass.
                    return null;
                }
            }
            return super.invoke$(number, arg0, arg1, rest);
        }
        
        @Override
        public boolean update$(final FXObject inst$, final int varNum, final int lbnd$, final int ubnd$, final int newLen$, final int phase$) {
            // Only dependency 0, DEP$pg$hits, is handled here; onReplace$pg registers it.
            switch (varNum) {
                case DEP$pg$hits:
                // A notice from an object other than the current model returns false, which covers
                // a model replaced since it was registered.
                if (inst$ == Pipes.$pg) {
                    Pipes.invalidate$hitsText(phase$);
                    return true;
                }
                return false;
            }
            return super.update$(inst$, varNum, lbnd$, ubnd$, newLen$, phase$);
        }
        
        @Override
        public java.lang.Object get$(final int varNum) {
            // Each of the ten numbers maps to its static getter, so reading hitsText by number is
            // lazy too.
            switch (varNum) {
                case VOFF$pg:
                return Pipes.get$pg();
                case VOFF$field:
                return Pipes.get$field();
                case VOFF$time:
                return Pipes.get$time();
                case VOFF$gameOver:
                return Pipes.get$gameOver();
                case VOFF$title:
                return Pipes.get$title();
                case VOFF$hits:
                return Pipes.get$hits();
                case VOFF$bg:
                return Pipes.get$bg();
                case VOFF$button:
                return Pipes.get$button();
                case VOFF$stage:
                return Pipes.get$stage();
                case VOFF$hitsText:
                return Pipes.get$hitsText();
            }
            return super.get$(varNum);
        }
        
        @Override
        public void set$(final int varNum, final java.lang.Object value) {
            // Only pg and hitsText can be written by number; unlike the pg case of applyDefaults$,
            // these writes store the field with no flag change, invalidation or onReplace$pg.
            switch (varNum) {
                case VOFF$pg:
                Pipes.$pg = ((PipesGraph) value);
                return;
                case VOFF$hitsText:
                Pipes.$hitsText = ((java.lang.String) value);
                return;
            }
            super.set$(varNum, value);
        }
        
        @Override
        public void invalidate$(final int varNum, final int lbnd$, final int ubnd$, final int len$, final int phase$) {
            // Only pg and hitsText have invalidation methods; any other number goes to the
            // superclass.
            switch (varNum) {
                case VOFF$pg:
                Pipes.invalidate$pg(phase$);
                return;
                case VOFF$hitsText:
                Pipes.invalidate$hitsText(phase$);
                return;
            }
            super.invalidate$(varNum, lbnd$, ubnd$, len$, phase$);
        }
        
        @Override
        public int varChangeBits$(final int varNum, final int clear$, final int set$) {
            // The bits in clear$ are cleared first and those in set$ set afterwards, and the new
            // word is returned: with clear$ -1 and set$ 8, any word becomes 8.
            switch (varNum) {
                case VOFF$pg:
                return VFLG$pg = (short) ((VFLG$pg & ~ (clear$))| (set$));
                case VOFF$field:
                return VFLG$field = (short) ((VFLG$field & ~ (clear$))| (set$));
                case VOFF$time:
                return VFLG$time = (short) ((VFLG$time & ~ (clear$))| (set$));
                case VOFF$gameOver:
                return VFLG$gameOver = (short) ((VFLG$gameOver & ~ (clear$))| (set$));
                case VOFF$title:
                return VFLG$title = (short) ((VFLG$title & ~ (clear$))| (set$));
                case VOFF$hits:
                return VFLG$hits = (short) ((VFLG$hits & ~ (clear$))| (set$));
                case VOFF$bg:
                return VFLG$bg = (short) ((VFLG$bg & ~ (clear$))| (set$));
                case VOFF$button:
                return VFLG$button = (short) ((VFLG$button & ~ (clear$))| (set$));
                case VOFF$stage:
                return VFLG$stage = (short) ((VFLG$stage & ~ (clear$))| (set$));
                case VOFF$hitsText:
                return VFLG$hitsText = (short) ((VFLG$hitsText & ~ (clear$))| (set$));
            }
            return super.varChangeBits$(varNum, clear$, set$);
        }
        
        public Pipes$Script(final boolean direct) {
            super(direct);
        }
    }
    
    /**
     * The no-argument constructor initializes with true, while the script instance in the static
     * block is initialized with false.
     */
    public Pipes() {
        this(false);
        initialize$(true);
    }
    
    public Pipes(final boolean dummy) {
        super(dummy);
    }
}
