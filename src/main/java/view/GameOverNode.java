/*
 * Builds a JavaFX custom node that shows a win-or-lose overlay for the PipesGraph held in its
 * graph variable. GameOverNode exposes graph through offset-based get$, set$, invalidate$ and
 * varChangeBits$ dispatch. create() builds a GameOverContent whose game, timeUp, overlayOpacity
 * and message values are computed lazily from graph and from the graph's secondsLeft and finished
 * variables. Changes travel as dependency notifications from graph to game, then to timeUp,
 * overlayOpacity and message, and finally to a Group's opacity and a Text's content that are bound
 * to them. The overlay is a rounded white rectangle with the message on top, and it stays fully
 * transparent unless the game is finished or time has run out.
 */
package view;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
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
import javafx.scene.text.Text;

import model.PipesGraph;

@Public()
public class GameOverNode extends CustomNode implements FXObject
{
    /**
     * Slot of graph in the variable table shared with CustomNode; VCNT$() sets it to the parent's
     * count, so graph always takes the last slot.
     */
    public static int VOFF$graph;
    
    /**
     * Stays -1 until VCNT$() first runs, which makes the count computation happen once per class.
     */
    private static int VCNT$ = -1;
    
    /**
     * Flag bits for graph. The low three bits hold the state that invalidate$graph tests against
     * each incoming phase; the constructor and every set$graph reset them to 1.
     */
    public short VFLG$graph;
    
    /**
     * Plain stored field; nothing in this class recomputes it, so get$graph returns whatever
     * set$graph last stored.
     */
    @Public
    @SourceName("graph")
    public PipesGraph $graph;
    
    /**
     * Lazily filled by GETMAP$javafx$scene$shape$Rectangle and then reused for every Rectangle
     * built in doit().
     */
    static short[] MAP$javafx$scene$shape$Rectangle;
    
    /**
     * Filled by MessageText's static initializer; it stays null until that class is loaded.
     */
    static short[] MAP$MessageText;
    
    /**
     * Example: if CustomNode.VCNT$() is N, graph gets offset N and the count becomes N+1. The
     * dispatch methods below therefore see N - (N+1) = -1 for graph.
     */
    public static int VCNT$()
    {
        if (VCNT$ == -1)
        {
            VCNT$ = CustomNode.VCNT$() + 1;
            VOFF$graph = CustomNode.VCNT$() + 0;
        }
        return VCNT$;
    }
    
    /**
     * Instance form of VCNT$(), used by generic code that walks every slot of an object.
     */
    public int count$()
    {
        return VCNT$();
    }
    
    public PipesGraph get$graph()
    {
        return this.$graph;
    }
    
    /**
     * Stores a new graph and notifies dependents in two invalidation passes around the assignment.
     * It returns the stored value.
     */
    public PipesGraph set$graph(final PipesGraph $value)
    {
        // When bit 512 is set, restrictSet$ is consulted before any change is made.
        if ((this.VFLG$graph & 512) != 0)
        {
            restrictSet$(this.VFLG$graph);
        }
        // The old value and the old flags are captured before bits 24 are set, so the
        // first-assignment test below reads bit 16 as it was before this call.
        final PipesGraph $oldValue$graph = this.$graph;
        final int $flags$graph = this.VFLG$graph;
        this.VFLG$graph |= 24;
        
        // Work happens when the reference changes, or on the first assignment (bit 16 was clear)
        // even if the value is the same, for example null replaced by null.
        if (($oldValue$graph != $value) || (($flags$graph & 16) == 0))
        {
            // Trace: after construction the low bits are 1. Phase 97 (binary 1100001) contains bit
            // 1, so dependents are notified and the low bits become 97 >> 4 = 6. Phase 94 (binary
            // 1011110) contains 6, so a second notification follows and the low bits become 5.
            invalidate$graph(97);
            this.$graph = $value;
            invalidate$graph(94);
            // Called only after the field holds the new value, so a hook reading get$graph() sees
            // the replacement.
            onReplace$graph($oldValue$graph, $value);
        }
        // Resetting the low bits to 1 lets the next set$graph pass its first invalidation check
        // again.
        this.VFLG$graph = (short)(this.VFLG$graph & ~7 | 0x1);
        
        return this.$graph;
    }
    
    /**
     * A phase is forwarded only when it contains every bit currently stored in the low three flag
     * bits. Example: with stored bits 5, phase 97 gives 97 & 5 = 1, which is not 5, so a repeated
     * 97 is dropped until a 94 has been seen.
     */
    public void invalidate$graph(final int phase)
    {
        final int currentBlockedBits$graph = this.VFLG$graph & 0x7;
        
        final boolean doNotify$graph = (currentBlockedBits$graph & phase) == currentBlockedBits$graph;
        
        if (doNotify$graph)
        {
            this.VFLG$graph = (short)(this.VFLG$graph & ~7 | phase >> 4);
            
            // Bits 0x22 are removed before forwarding: 97 reaches dependents as 65 and 94 reaches
            // them as 92.
            final int dependentPhase$ = phase & ~0x22;
            notifyDependents$(VOFF$graph, dependentPhase$);
        }
    }
    
    /**
     * Does nothing here; set$graph calls it after each effective change.
     */
    public void onReplace$graph(PipesGraph oldValue, PipesGraph newValue)
    {
    }
    
    /**
     * Offsets above this class's count fall through to CustomNode. Only VCNT$ - 1, the graph slot,
     * is handled locally.
     */
    @Override
    public Object get$(final int VOFF$)
    {
        switch (VOFF$ - VCNT$)
        {
            case -1:  return this.get$graph();  
            default:
            return super.get$(VOFF$);
        }
    }
    
    @Override
    public void set$(final int VOFF$, final Object arg$)
    {
        switch (VOFF$ - VCNT$)
        {
            // The cast throws ClassCastException if a generic caller passes something other than a
            // PipesGraph or null.
            case -1:  set$graph((PipesGraph)arg$);  return;
            
            default:
            super.set$(VOFF$, arg$);
            return;
        }
    }
    
    @Override
    public void invalidate$(final int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phase$)
    {
        switch (VOFF$ - VCNT$)
        {
            case -1:  invalidate$graph(phase$);  return;
            
            default:
            super.invalidate$(VOFF$, startPos$, endPos$, newLength$, phase$);
            return;
        }
    }
    
    @Override
    public int varChangeBits$(final int VOFF$, final int clearBits$, final int setBits$)
    {
        switch (VOFF$ - VCNT$)
        {
            // Clears clearBits$, then sets setBits$, and returns the resulting flags. A clear mask
            // of -1 wipes every flag before setBits$ is applied.
            case -1:  return this.VFLG$graph = (short)(this.VFLG$graph & ~clearBits$ | setBits$);  
            default:
            return super.varChangeBits$(VOFF$, clearBits$, setBits$);
        }
    }
    
    /**
     * Full construction: the dummy constructor sets up the slots, and initialize$(true) completes
     * initialization.
     */
    public GameOverNode()
    {
        this(false);
        initialize$(true);
    }
    
    /**
     * Builds the object without initializing it, for callers that set up variables themselves.
     * VCNT$() runs first so VOFF$graph is valid before the flags are used.
     */
    public GameOverNode(final boolean $dummy)
    {
        super($dummy);
        VCNT$();
        this.VFLG$graph = 0x1;
    }
    
    /**
     * Each call builds a new GameOverContent and returns the Group from its doit(). Every overlay
     * returned therefore tracks this node's graph through its own dependency chain.
     */
    @Public()
    public Node create()
    {
        // Holds the bound values of the overlay: the graph, whether time ran out, the opacity and the message
        @com.sun.javafx.runtime.annotation.Package
        final class GameOverContent extends FXBase implements FXObject
        {
            /**
             * The four bound values use offsets 0 to 3, so VCNT$() below yields 4 and get$, set$
             * and friends switch on the raw offset.
             */
            public static final int VOFF$game = 0;
            
            public static final int VOFF$timeUp = VOFF$game + 1;
            
            public static final int VOFF$overlayOpacity = VOFF$timeUp + 1;
            
            public static final int VOFF$message = VOFF$overlayOpacity + 1;
            
            private static int VCNT$ = -1;
            
            public static int VCNT$()
            {
                if (VCNT$ == -1)
                {
                    VCNT$ = VOFF$message + 1;
                }
                return VCNT$;
            }
            
            public int count$()
            {
                return VCNT$();
            }
            
            /**
             * 781 is 512 + 256 + 8 + 4 + 1. With it, (781 & 24) is 8, not 0, and (781 & 260) is
             * 260, so the first get$game() call computes the value.
             */
            private short VFLG$game = 781;
            
            @ScriptPrivate
            @SourceName("_$h")
            private PipesGraph $game;
            
            /**
             * Lazy getter. If bits 24 are both clear, it sets bit 1024 and returns the stored
             * value. If bits 256 and 4 are both set, it recomputes from GameOverNode.graph.
             * Otherwise it returns the cached field.
             */
            private final PipesGraph get$game()
            {
                if ((this.VFLG$game & 24) == 0)
                {
                    this.VFLG$game |= 1024;
                }
                else if ((this.VFLG$game & 260) == 260)
                {
                    final int $flags$game = this.VFLG$game;
                    this.VFLG$game = (short)(this.VFLG$game & ~24 | 0x0);
                    // Reads the outer node's graph through its getter, so the value is whatever
                    // set$graph last stored.
                    final PipesGraph value$game = GameOverNode.this.get$graph();
                    this.VFLG$game |= 512;
                    // When the low bits masked by 5 equal 4, the fresh value is returned without
                    // being cached, and the saved flags are restored. A later read then recomputes
                    // again.
                    if ((this.VFLG$game & 5) == 4)
                    {
                        this.VFLG$game = (short)($flags$game);
                        return value$game;
                    }
                    final PipesGraph $oldValue$game = $game;
                    // Trace from the initial 781: clearing 24 gives 773, and setting the low bits
                    // to 0x19 gives 793. Since 793 & 260 is 256, further reads return the cache
                    // until an invalidation puts bit 4 back into the low bits.
                    this.VFLG$game = (short)(this.VFLG$game & ~7 | 0x19);
                    if (($oldValue$game != value$game) || (($flags$game & 16) == 0))
                    {
                        this.$game = value$game;
                        // Only runs when the reference changed or this is the first computed
                        // value, so the dependencies on the graph are moved just when the graph
                        // itself is replaced.
                        onReplace$game($oldValue$game, value$game);
                    }
                }
                return $game;
            }
            
            /**
             * Besides notifying outside dependents, it pushes the reduced phase to timeUp,
             * overlayOpacity and message, since all three read game.
             */
            private final void invalidate$game(final int phase)
            {
                final int currentBlockedBits$game = this.VFLG$game & 0x7;
                
                final boolean doNotify$game = (currentBlockedBits$game & phase) == currentBlockedBits$game;
                
                if (doNotify$game)
                {
                    this.VFLG$game = (short)(this.VFLG$game & ~7 | phase >> 4);
                    
                    final int dependentPhase$ = phase & ~0x22;
                    notifyDependents$(VOFF$game, dependentPhase$);
                    
                    invalidate$timeUp(dependentPhase$);
                    invalidate$overlayOpacity(dependentPhase$);
                    invalidate$message(dependentPhase$);
                }
            }
            
            /**
             * Moves this object's registrations from the old graph to the new one. Later changes
             * to secondsLeft or finished on the current graph then reach update$ under
             * DEP$game$secondsLeft or DEP$game$finished.
             */
            private final void onReplace$game(PipesGraph oldValue, PipesGraph newValue)
            {
                FXBase.switchDependence$(this, oldValue, PipesGraph.VOFF$secondsLeft, newValue, PipesGraph.VOFF$secondsLeft, DEP$game$secondsLeft);
                FXBase.switchDependence$(this, oldValue, PipesGraph.VOFF$finished, newValue, PipesGraph.VOFF$finished, DEP$game$finished);
                FXBase.switchDependence$(this, oldValue, PipesGraph.VOFF$finished, newValue, PipesGraph.VOFF$finished, DEP$game$finished);
            }
            
            private short VFLG$timeUp = 781;
            
            @ScriptPrivate
            @SourceName("_$i")
            private boolean $timeUp;
            
            /**
             * Same lazy pattern as get$game, computing whether time has run out.
             */
            private final boolean get$timeUp()
            {
                if ((this.VFLG$timeUp & 24) == 0)
                {
                    this.VFLG$timeUp |= 1024;
                }
                else if ((this.VFLG$timeUp & 260) == 260)
                {
                    final int $flags$timeUp = this.VFLG$timeUp;
                    this.VFLG$timeUp = (short)(this.VFLG$timeUp & ~24 | 0x0);
                    // A null graph counts as 0 seconds left, so timeUp is true. A graph with 3
                    // seconds left gives false, and one with 0 gives true.
                    final boolean value$timeUp = (get$game() != null ? get$game().get$secondsLeft() : 0) == 0;
                    this.VFLG$timeUp |= 512;
                    if ((this.VFLG$timeUp & 5) == 4)
                    {
                        this.VFLG$timeUp = (short)($flags$timeUp);
                        return value$timeUp;
                    }
                    this.VFLG$timeUp = (short)(this.VFLG$timeUp & ~7 | 0x19);
                    this.$timeUp = value$timeUp;
                }
                return this.$timeUp;
            }
            
            private final void invalidate$timeUp(final int phase)
            {
                final int currentBlockedBits$timeUp = this.VFLG$timeUp & 0x7;
                
                final boolean doNotify$timeUp = (currentBlockedBits$timeUp & phase) == currentBlockedBits$timeUp;
                
                if (doNotify$timeUp)
                {
                    // Skipped when the phase has bit 8 and game's low bits masked by 5 equal 4.
                    // Example: game last invalidated with 97 stores 6, and 6 & 5 = 4. timeUp then
                    // waits for game's next notification instead of acting on the reduced phase
                    // 92.
                    if ((phase & 0x8) == 0x8 && ((this.VFLG$game & 0x5) == 0x4))
                    {
                        return ;
                    }
                    this.VFLG$timeUp = (short)(this.VFLG$timeUp & ~7 | phase >> 4);
                    
                    final int dependentPhase$ = phase & ~0x22;
                    notifyDependents$(VOFF$timeUp, dependentPhase$);
                    
                    // overlayOpacity reads timeUp, so it is invalidated with the same reduced
                    // phase.
                    invalidate$overlayOpacity(dependentPhase$);
                }
            }
            
            public short VFLG$overlayOpacity = 781;
            
            @ScriptPrivate
            @SourceName("$opacity$ol$1")
            public float $overlayOpacity;
            
            /**
             * Lazy getter for the overlay's opacity; OverlayGroup's get$opacity reads it through
             * GameOverContent.this.
             */
            public float get$overlayOpacity()
            {
                if ((this.VFLG$overlayOpacity & 24) == 0)
                {
                    this.VFLG$overlayOpacity |= 1024;
                }
                else if ((this.VFLG$overlayOpacity & 260) == 260)
                {
                    final int $flags$overlayOpacity = this.VFLG$overlayOpacity;
                    this.VFLG$overlayOpacity = (short)(this.VFLG$overlayOpacity & ~24 | 0x0);
                    // Example: finished true gives 0.95. Unfinished with 5 seconds left gives 0.0.
                    // Unfinished with 0 seconds left, or no graph at all, gives 0.95 because
                    // timeUp is true.
                    final float value$overlayOpacity = ((get$game() != null && (get$game().get$finished())) || (get$timeUp())) ? 0.95f : 0.0f;
                    this.VFLG$overlayOpacity |= 512;
                    if ((this.VFLG$overlayOpacity & 5) == 4)
                    {
                        this.VFLG$overlayOpacity = (short)($flags$overlayOpacity);
                        return value$overlayOpacity;
                    }
                    this.VFLG$overlayOpacity = (short)(this.VFLG$overlayOpacity & ~7 | 0x19);
                    this.$overlayOpacity = value$overlayOpacity;
                }
                return this.$overlayOpacity;
            }
            
            public void invalidate$overlayOpacity(final int phase)
            {
                final int currentBlockedBits$overlayOpacity = this.VFLG$overlayOpacity & 0x7;
                
                final boolean doNotify$overlayOpacity = (currentBlockedBits$overlayOpacity & phase) == currentBlockedBits$overlayOpacity;
                
                if (doNotify$overlayOpacity)
                {
                    // Waits while either game or timeUp is in the mask-5-equals-4 state, because
                    // opacity reads both of them.
                    if ((phase & 0x8) == 0x8 && (((this.VFLG$game & 0x5) == 0x4) || ((this.VFLG$timeUp & 0x5) == 0x4)))
                    {
                        return ;
                    }
                    this.VFLG$overlayOpacity = (short)(this.VFLG$overlayOpacity & ~7 | phase >> 4);
                    
                    final int dependentPhase$ = phase & ~0x22;
                    notifyDependents$(VOFF$overlayOpacity, dependentPhase$);
                }
            }
            
            public short VFLG$message = 781;
            
            @ScriptPrivate
            @SourceName("$content$ol$0")
            public String $message = "";
            
            public String get$message()
            {
                if ((this.VFLG$message & 24) == 0)
                {
                    this.VFLG$message |= 1024;
                }
                else if ((this.VFLG$message & 260) == 260)
                {
                    final int $flags$message = this.VFLG$message;
                    this.VFLG$message = (short)(this.VFLG$message & ~24 | 0x0);
                    // Any state other than a finished graph reads "You LOST!", including a null
                    // graph or a running game. While the game is running, the overlay's 0.0
                    // opacity hides it.
                    final String value$message = (get$game() != null && (get$game().get$finished())) ? "You WON!" : "You LOST!";
                    this.VFLG$message |= 512;
                    if ((this.VFLG$message & 5) == 4)
                    {
                        this.VFLG$message = (short)($flags$message);
                        return value$message;
                    }
                    this.VFLG$message = (short)(this.VFLG$message & ~7 | 0x19);
                    this.$message = value$message;
                }
                return this.$message;
            }
            
            public void invalidate$message(final int phase)
            {
                final int currentBlockedBits$message = this.VFLG$message & 0x7;
                
                final boolean doNotify$message = (currentBlockedBits$message & phase) == currentBlockedBits$message;
                
                if (doNotify$message)
                {
                    // message reads only game, not timeUp, so only game's state is checked here.
                    if ((phase & 0x8) == 0x8 && ((this.VFLG$game & 0x5) == 0x4))
                    {
                        return ;
                    }
                    this.VFLG$message = (short)(this.VFLG$message & ~7 | phase >> 4);
                    
                    final int dependentPhase$ = phase & ~0x22;
                    notifyDependents$(VOFF$message, dependentPhase$);
                }
            }
            
            /**
             * Registers with the outer GameOverNode's graph slot under DEP$graph, so set$graph's
             * notifications arrive at update$ below.
             */
            @Override
            public void initVars$()
            {
                super.initVars$();
                FXBase.addDependent$(GameOverNode.this, GameOverNode.VOFF$graph, this, DEP$graph);
            }
            
            /**
             * The three dependency tags run 0 to 2, so DCNT$() below yields 3.
             */
            private static int DCNT$ = -1;
            
            public static final int DEP$game$secondsLeft = 1;
            
            public static final int DEP$graph = 0;
            
            public static final int DEP$game$finished = 2;
            
            public static int DCNT$()
            {
                if (DCNT$ == -1)
                {
                    DCNT$ = DEP$game$finished + 1;
                }
                return DCNT$;
            }
            
            /**
             * Routes each notification by tag to the values that read the changed source. A graph
             * change invalidates game, and from there everything else. secondsLeft invalidates
             * timeUp. finished invalidates overlayOpacity and message.
             */
            @Override
            public boolean update$(final FXObject $obj, final int depNum$, final int startPos, final int endPos, final int newLength, final int phase)
            {
                switch (depNum$)
                {
                    case DEP$game$secondsLeft:
                    // Compared with the current $game field, so a notification from a graph that
                    // was already replaced returns false and changes nothing.
                    if ($obj == $game)
                    {
                        invalidate$timeUp(phase);
                        return true;
                    }
                    break;
                    
                    case DEP$graph:
                    // Accepts only the enclosing GameOverNode, the object registered in initVars$.
                    if ($obj == GameOverNode.this)
                    {
                        invalidate$game(phase);
                        return true;
                    }
                    break;
                    
                    case DEP$game$finished:
                    if ($obj == $game)
                    {
                        invalidate$overlayOpacity(phase);
                        invalidate$message(phase);
                        return true;
                    }
                    break;
                    
                    default:
                    return super.update$($obj, depNum$, startPos, endPos, newLength, phase);
                }
                return false;
            }
            
            @Override
            public Object get$(final int VOFF$)
            {
                switch (VOFF$)
                {
                    case VOFF$game:  return get$game();  
                    case VOFF$timeUp:  return get$timeUp();  
                    case VOFF$overlayOpacity:  return get$overlayOpacity();  
                    case VOFF$message:  return get$message();  
                    default:
                    return super.get$(VOFF$);
                }
            }
            
            /**
             * Writes the fields directly, without the flag updates or notifications that the lazy
             * getters and invalidate methods perform.
             */
            @Override
            public void set$(final int VOFF$, final Object arg$)
            {
                switch (VOFF$)
                {
                    case VOFF$game:  $game = (PipesGraph)arg$;  return;  
                    case VOFF$timeUp:  $timeUp = Util.objectToBoolean(arg$);  return;  
                    case VOFF$overlayOpacity:  $overlayOpacity = Util.objectToFloat(arg$);  return;  
                    case VOFF$message:  $message = (String)arg$;  return;  
                    default:
                    super.set$(VOFF$, arg$);
                    return;
                }
            }
            
            @Override
            public void invalidate$(final int VOFF$, final int startPos$, final int endPos$, final int newLength$, final int phase$)
            {
                switch (VOFF$)
                {
                    case VOFF$game:  invalidate$game(phase$);  return;  
                    case VOFF$timeUp:  invalidate$timeUp(phase$);  return;  
                    case VOFF$overlayOpacity:  invalidate$overlayOpacity(phase$);  return;  
                    case VOFF$message:  invalidate$message(phase$);  return;  
                    default:
                    super.invalidate$(VOFF$, startPos$, endPos$, newLength$, phase$);
                    return;
                }
            }
            
            @Override
            public int varChangeBits$(final int VOFF$, final int clearBits$, final int setBits$)
            {
                switch (VOFF$)
                {
                    case VOFF$game:  return this.VFLG$game = (short)(this.VFLG$game & ~clearBits$ | setBits$);  
                    case VOFF$timeUp:  return this.VFLG$timeUp = (short)(this.VFLG$timeUp & ~clearBits$ | setBits$);  
                    case VOFF$overlayOpacity:  return this.VFLG$overlayOpacity = (short)(this.VFLG$overlayOpacity & ~clearBits$ | setBits$);  
                    case VOFF$message:  return this.VFLG$message = (short)(this.VFLG$message & ~clearBits$ | setBits$);  
                    default:
                    return super.varChangeBits$(VOFF$, clearBits$, setBits$);
                }
            }
            
            /**
             * Full construction. The dependency on graph is registered from initVars$, which the
             * caller expects initialize$ to run.
             */
            public GameOverContent()
            {
                this(false);
                initialize$(false);
            }
            
            public GameOverContent(final boolean $dummy)
            {
                super($dummy);
            }
            
            /**
             * Builds the overlay tree: an OverlayGroup whose opacity follows overlayOpacity,
             * holding a Rectangle background and then a MessageText whose content follows message.
             * The children keep that order, so the text is drawn over the rectangle.
             */
            @ScriptPrivate
            public Group doit()
            {
                // When only bit 8 of mask 0x18 is set, the default for overlayOpacity is applied
                // before the group that binds to it is created.
                if ((this.VFLG$overlayOpacity & 0x18) == 8)
                {
                    applyDefaults$(VOFF$overlayOpacity);
                }
                
                // Group whose opacity is bound to the overlay opacity
                @ScriptPrivate
                final class OverlayGroup extends Group implements FXObject
                {
                    private static int DCNT$ = -1;
                    
                    public static int DEP$overlayOpacity;
                    
                    /**
                     * Bound getter for the group's opacity. It follows the same lazy pattern,
                     * reading overlayOpacity from the enclosing GameOverContent.
                     */
                    public float get$opacity()
                    {
                        if ((this.VFLG$opacity & 24) == 0)
                        {
                            this.VFLG$opacity |= 1024;
                        }
                        else if ((this.VFLG$opacity & 260) == 260)
                        {
                            final int $flags$opacity = this.VFLG$opacity;
                            this.VFLG$opacity = (short)(this.VFLG$opacity & ~24 | 0x0);
                            float value$opacity;
                            try
                            {
                                value$opacity = (GameOverContent.this.get$overlayOpacity());
                            }
                            catch (final RuntimeException $e$)
                            {
                                // A RuntimeException from the bound expression is handed to
                                // ErrorHandler.bindException, and the opacity falls back to 0.0,
                                // which makes the overlay invisible.
                                ErrorHandler.bindException($e$);
                                value$opacity = 0.0f;
                            }
                            this.VFLG$opacity |= 512;
                            if ((this.VFLG$opacity & 5) == 4)
                            {
                                this.VFLG$opacity = (short)($flags$opacity);
                                return value$opacity;
                            }
                            final float $oldValue$opacity = $opacity;
                            this.VFLG$opacity = (short)(this.VFLG$opacity & ~7 | 0x19);
                            // onReplace$opacity runs only when the float actually changed, or on
                            // the first computed value.
                            if (($oldValue$opacity != value$opacity) || (($flags$opacity & 16) == 0))
                            {
                                this.$opacity = value$opacity;
                                onReplace$opacity($oldValue$opacity, value$opacity);
                            }
                        }
                        return this.$opacity;
                    }
                    
                    /**
                     * restrictSet$ runs on every explicit set, before bit 512 is added. The rest
                     * mirrors set$graph: two invalidation passes around the assignment, then the
                     * low bits reset to 1.
                     */
                    public float set$opacity(final float $value)
                    {
                        restrictSet$(this.VFLG$opacity);
                        this.VFLG$opacity |= 512;
                        final float $oldValue$opacity = $opacity;
                        final int $flags$opacity = this.VFLG$opacity;
                        this.VFLG$opacity |= 24;
                        if (($oldValue$opacity != $value) || (($flags$opacity & 16) == 0))
                        {
                            invalidate$opacity(97);
                            this.$opacity = $value;
                            invalidate$opacity(94);
                            onReplace$opacity($oldValue$opacity, $value);
                        }
                        this.VFLG$opacity = (short)(this.VFLG$opacity & ~7 | 0x1);
                        
                        return this.$opacity;
                    }
                    
                    /**
                     * For the opacity slot, defaults are replaced by the binding. It invalidates
                     * with 65 and then 92, the phases set$graph's 97 and 94 become after
                     * reduction. It then evaluates get$opacity at once if any of bits 1088 are
                     * set. Other slots keep the inherited behavior.
                     */
                    @Override
                    public void applyDefaults$(final int VOFF$)
                    {
                        if (varTestBits$(VOFF$, 56, 8))
                        {
                            if (Node.VOFF$opacity == VOFF$)
                            {
                                invalidate$opacity(65);
                                invalidate$opacity(92);
                                if ((this.VFLG$opacity & 1088) != 0)
                                {
                                    get$opacity();
                                }
                                
                                return ;
                            }
                            super.applyDefaults$(VOFF$);
                        }
                    }
                    
                    @Override
                    public void initVars$()
                    {
                        super.initVars$();
                        // Registers with GameOverContent's overlayOpacity slot under
                        // DEP$overlayOpacity, the tag that update$ maps to -1.
                        FXBase.addDependent$(GameOverContent.this, GameOverContent.VOFF$overlayOpacity, this, DEP$overlayOpacity);
                    }
                    
                    /**
                     * The tag is placed after all of Group's dependency tags. Example: if
                     * Group.DCNT$() is M, the tag is M and the count is M+1.
                     */
                    public static int DCNT$()
                    {
                        if (DCNT$ == -1)
                        {
                            DCNT$ = Group.DCNT$() + 1;
                            DEP$overlayOpacity = Group.DCNT$() + 0;
                        }
                        return DCNT$;
                    }
                    
                    @Override
                    public boolean update$(final FXObject $obj, final int depNum$, final int startPos, final int endPos, final int newLength, final int phase)
                    {
                        // The binding tag is the last dependency index, so depNum$ - DCNT$ is -1
                        // for it.
                        switch (depNum$ - DCNT$)
                        {
                            case -1:
                            if ($obj == GameOverContent.this)
                            {
                                invalidate$opacity(phase);
                                return true;
                            }
                            return false;
                            
                            default:
                            return super.update$($obj, depNum$, startPos, endPos, newLength, phase);
                        }
                    }
                    
                    public OverlayGroup()
                    {
                        this(false);
                        initialize$(false);
                    }
                    
                    /**
                     * DCNT$() runs before the flags are touched, so DEP$overlayOpacity is set by
                     * the time initVars$ registers it. The flags keep only bit 0x40 from Group and
                     * add 0x301, which matches the initial 781 pattern's low part.
                     */
                    public OverlayGroup(final boolean $dummy)
                    {
                        super($dummy);
                        DCNT$();
                        this.VFLG$opacity = (short)(this.VFLG$opacity & 0x40 | 0x301);
                    }
                }
                
                // Built with the dummy constructor. initVars$ registers the binding, each slot is
                // then set or defaulted, and complete$() finishes the object.
                final OverlayGroup overlay = new OverlayGroup(true);
                overlay.initVars$();
                
                // Sized for exactly two children: the background and the message.
                final ObjectArraySequence<Node> children = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                
                final Rectangle bg = new Rectangle(true);
                bg.initVars$();
                // Every slot this code sets explicitly has its flags cleared to exactly 8 before
                // the loop.
                bg.varChangeBits$(Rectangle.VOFF$x, -1, 8);
                bg.varChangeBits$(Rectangle.VOFF$y, -1, 8);
                bg.varChangeBits$(Rectangle.VOFF$arcHeight, -1, 8);
                bg.varChangeBits$(Rectangle.VOFF$arcWidth, -1, 8);
                bg.varChangeBits$(Rectangle.VOFF$width, -1, 8);
                bg.varChangeBits$(Rectangle.VOFF$height, -1, 8);
                bg.varChangeBits$(Shape.VOFF$fill, -1, 8);
                bg.varChangeBits$(Shape.VOFF$stroke, -1, 8);
                bg.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
                // Walks every Rectangle slot. Switch cases 1 to 9 follow the order of offsets
                // given to makeInitMap$ in GETMAP$javafx$scene$shape$Rectangle. Every other slot
                // gets its default.
                final int bgCount = bg.count$();
                final short[] bgMap = GameOverNode.GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < bgCount; i++)
                {
                    bg.varChangeBits$(i, 0, 8);
                    switch (bgMap[i])
                    {
                        case 1:  bg.set$x(5.0F);  break;
                        case 2:  bg.set$y(5.0F);  break;
                        case 3:  bg.set$arcHeight(20.0F);  break;
                        case 4:  bg.set$arcWidth(20.0F);  break;
                        // A 190 by 70 box at (5, 5) with a 5-unit stroke.
                        case 5:  bg.set$width(190.0F);  break;
                        case 6:  bg.set$height(70.0F);  break;
                        case 7:  bg.set$fill(Color.get$WHITE());  break;
                        case 8:  bg.set$stroke(Color.get$LIGHTGRAY());  break;
                        case 9:  bg.set$strokeWidth(5.0F);  break;
                        default:
                        bg.applyDefaults$(i);
                        break;
                    }
                }
                // complete$() runs only after every slot has been set or defaulted.
                bg.complete$();
                children.add(bg);
                
                // Same default check as for overlayOpacity, done before MessageText binds to
                // message.
                if ((this.VFLG$message & 0x18) == 8)
                {
                    applyDefaults$(VOFF$message);
                }
                
                // Text whose content is bound to the win/lose message
                @ScriptPrivate
                final class MessageText extends Text implements FXObject
                {
                    private static int DCNT$ = -1;
                    
                    public static int DEP$message;
                    
                    static
                    {
                        // This map exists only after MessageText is loaded. doit() creates mesg
                        // before calling GETMAP$MessageText, which would otherwise return null.
                        GameOverNode.MAP$MessageText = FXBase.makeInitMap$(VCNT$(), new int[]{VOFF$font, VOFF$x, VOFF$y});
                    }
                    
                    /**
                     * Bound getter for the text content. Unlike the float and graph getters, it
                     * compares strings by value through Checks.equals, so an equal new string does
                     * not trigger onReplace$content.
                     */
                    public String get$content()
                    {
                        if ((this.VFLG$content & 24) == 0)
                        {
                            this.VFLG$content |= 1024;
                        }
                        else if ((this.VFLG$content & 260) == 260)
                        {
                            final int $flags$content = this.VFLG$content;
                            this.VFLG$content = (short)(this.VFLG$content & ~24 | 0x0);
                            String value$content;
                            try
                            {
                                value$content = (GameOverContent.this.get$message());
                            }
                            catch (final RuntimeException $e$)
                            {
                                ErrorHandler.bindException($e$);
                                // If reading message throws a RuntimeException, the error goes to
                                // ErrorHandler.bindException and the text becomes empty.
                                value$content = "";
                            }
                            this.VFLG$content |= 512;
                            if ((this.VFLG$content & 5) == 4)
                            {
                                this.VFLG$content = (short)($flags$content);
                                return value$content;
                            }
                            final String $oldValue$content = $content;
                            this.VFLG$content = (short)(this.VFLG$content & ~7 | 0x19);
                            if ((!Checks.equals($oldValue$content, value$content)) || (($flags$content & 16) == 0))
                            {
                                this.$content = value$content;
                                onReplace$content($oldValue$content, value$content);
                            }
                        }
                        return this.$content;
                    }
                    
                    /**
                     * Follows the same sequence as set$opacity, using value comparison for
                     * strings.
                     */
                    @Override
                    public String set$content(final String $value)
                    {
                        restrictSet$(this.VFLG$content);
                        this.VFLG$content |= 512;
                        final String $oldValue$content = $content;
                        final int $flags$content = this.VFLG$content;
                        this.VFLG$content |= 24;
                        if ((!Checks.equals($oldValue$content, $value)) || (($flags$content & 16) == 0))
                        {
                            invalidate$content(97);
                            this.$content = $value;
                            invalidate$content(94);
                            onReplace$content($oldValue$content, $value);
                        }
                        this.VFLG$content = (short)(this.VFLG$content & ~7 | 0x1);
                        
                        return this.$content;
                    }
                    
                    @Override
                    public void applyDefaults$(final int VOFF$)
                    {
                        if (varTestBits$(VOFF$, 56, 8))
                        {
                            // The content slot takes its value from the binding instead of a
                            // default, using the same 65-then-92 invalidation as OverlayGroup.
                            if (Text.VOFF$content == VOFF$)
                            {
                                invalidate$content(65);
                                invalidate$content(92);
                                if ((this.VFLG$content & 1088) != 0)
                                {
                                    get$content();
                                }
                                
                                return ;
                            }
                            super.applyDefaults$(VOFF$);
                        }
                    }
                    
                    @Override
                    public void initVars$()
                    {
                        super.initVars$();
                        // Registers with the message slot, so changes to finished or graph reach
                        // the text through update$.
                        FXBase.addDependent$(GameOverContent.this, GameOverContent.VOFF$message, this, DEP$message);
                    }
                    
                    public static int DCNT$()
                    {
                        if (DCNT$ == -1)
                        {
                            DCNT$ = Text.DCNT$() + 1;
                            DEP$message = Text.DCNT$() + 0;
                        }
                        return DCNT$;
                    }
                    
                    @Override
                    public boolean update$(final FXObject $obj, final int depNum$, final int startPos, final int endPos, final int newLength, final int phase)
                    {
                        switch (depNum$ - DCNT$)
                        {
                            case -1:
                            if ($obj == GameOverContent.this)
                            {
                                invalidate$content(phase);
                                return true;
                            }
                            return false;
                            
                            default:
                            return super.update$($obj, depNum$, startPos, endPos, newLength, phase);
                        }
                    }
                    
                    public MessageText()
                    {
                        this(false);
                        initialize$(false);
                    }
                    
                    /**
                     * Keeps bit 0x40 and adds 0x301, so the first get$content computes from
                     * message.
                     */
                    public MessageText(final boolean $dummy)
                    {
                        super($dummy);
                        DCNT$();
                        this.VFLG$content = (short)(this.VFLG$content & 0x40 | 0x301);
                    }
                }
                
                // Creating mesg loads MessageText, which fills MAP$MessageText before
                // GETMAP$MessageText is read below.
                final MessageText mesg = new MessageText(true);
                mesg.initVars$();
                
                // A 24-point Font built with the same slot-by-slot pattern: only size is set, and
                // every other slot is defaulted.
                final Font value$font = new Font(true);
                value$font.initVars$();
                value$font.varChangeBits$(Font.VOFF$size, -1, 8);
                final int fontCount = value$font.count$();
                final int sizeOffset = Font.VOFF$size;
                for (int i = 0; i < fontCount; i++)
                {
                    value$font.varChangeBits$(i, 0, 8);
                    if (i == sizeOffset)
                    {
                        value$font.set$size(24.0F);
                    }
                    else
                    {
                        value$font.applyDefaults$(i);
                    }
                }
                value$font.complete$();
                
                mesg.varChangeBits$(Text.VOFF$font, -1, 8);
                mesg.varChangeBits$(Text.VOFF$x, -1, 8);
                mesg.varChangeBits$(Text.VOFF$y, -1, 8);
                final int mesgCount = mesg.count$();
                // Cases 1 to 3 follow the order font, x, y given to makeInitMap$ in MessageText's
                // static initializer.
                final short[] mesgMap = GameOverNode.GETMAP$MessageText();
                for (int i = 0; i < mesgCount; i++)
                {
                    mesg.varChangeBits$(i, 0, 8);
                    switch (mesgMap[i])
                    {
                        case 1:  mesg.set$font(value$font);  break;
                        // The baseline starts at (50, 45), inside the 190 by 70 background.
                        case 2:  mesg.set$x(50.0F);  break;
                        case 3:  mesg.set$y(45.0F);  break;
                        default:
                        mesg.applyDefaults$(i);
                        break;
                    }
                }
                mesg.complete$();
                children.add(mesg);
                
                // The content slot gets flags 136 instead of 8, since it is filled below through
                // Sequences.set and not a plain setter.
                overlay.varChangeBits$(Group.VOFF$content, -1, 136);
                final int overlayCount = overlay.count$();
                final int contentOffset = Group.VOFF$content;
                for (int i = 0; i < overlayCount; i++)
                {
                    overlay.varChangeBits$(i, 0, 8);
                    if (i == contentOffset)
                    {
                        // Installs the two-element children sequence as the group's content.
                        Sequences.set(overlay, Group.VOFF$content, children);
                    }
                    else
                    {
                        overlay.applyDefaults$(i);
                    }
                }
                // Finishing the group last ensures both children are complete before the overlay
                // is returned.
                overlay.complete$();
                return overlay;
            }
        }
        // A new GameOverContent is created on every call; its constructor runs initialize$, which
        // registers the dependency on graph.
        return new GameOverContent().doit();
    }
    
    /**
     * Builds the Rectangle slot map on first use and caches it in the static field. The order of
     * offsets here fixes the case numbers used in doit().
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle()
    {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$arcHeight, Rectangle.VOFF$arcWidth,
                Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$stroke,
                Rectangle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Rectangle;
    }
    
    public static short[] GETMAP$MessageText()
    {
        // Returns null until the static initializer of MessageText has run.
        return MAP$MessageText;
    }
}
