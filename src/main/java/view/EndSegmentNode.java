/*
 * Draws one end piece of a pipe grid as a JavaFX CustomNode that follows a model Segment. create()
 * builds a group, once, from the segment's cell position: a grey pipe half, a blue bar whose
 * opacity tracks segment.filled, and a seed marker when isSeed is set, all turned by rAngle about
 * the cell centre. The private angle var mirrors segment.angle through a dependency that
 * onReplace$segment moves between Segment objects. Each change of angle starts a 200 ms Timeline
 * that writes rAngle, and the group's PivotRotation reads rAngle through SegmentGraphic. Each var
 * keeps a short of state bits, and the get$/set$/invalidate$/varChangeBits$ dispatchers pick a var
 * by its offset from varCount$, so VCNT$ and DCNT$ must have run first; the constructor calls
 * both.
 */
package view;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.KeyValueTarget;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Line;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;
import javafx.scene.transform.Rotate;
import javafx.scene.transform.Transform;

import model.Segment;

/**
 * Draws an EndSegment in its 45-pixel cell: a pipe from the cell centre to the one open side,
 * drawn downwards (angle 0) and turned with the segment like ISegmentNode. Same vars: segment,
 * isSeed, a private angle bound to segment.angle, and the animated rAngle that is shown.
 */
@Public public class EndSegmentNode extends CustomNode implements FXObject
{
  /**
   * -1 until VCNT$ first runs; after that it holds the total var count, inherited vars included.
   */
  private static int varCount$ = -1;
  /**
   * Absolute var numbers of this class's four vars, filled in by VCNT$; each is 0 until then.
   */
  public static int VOFF$segment;
  public static int VOFF$isSeed;
  public static int VOFF$angle;
  public static int VOFF$EndSegmentNode$rAngle;
  /**
   * State bits per var, starting at 1. The setters and invalidators treat the low three bits (& 7)
   * as the invalidation state and also test 0x10 and 0x200.
   */
  public short VFLG$segment = 1;
  public short VFLG$isSeed = 1;
  /**
   * 833 is 0x341, so angle starts with 0x100 (needed by getAngle's 0x104 test), 0x200 and 0x40
   * (tested by invalidateAngle) already set, unlike the plain 1 of the other vars.
   */
  private short angleFlags$ = 833;
  public short VFLG$EndSegmentNode$rAngle = 1;
  /**
   * The field itself is public. update$ compares the notifying object against it directly.
   */
  @PublicInitable @ScriptPrivate @SourceName("segment") public Segment $segment;
  @PublicInitable @ScriptPrivate @SourceName("isSeed") public boolean $isSeed;
  /**
   * Cached copy of segment.angle. getAngle refreshes it and calls onReplaceAngle whenever the copy
   * changes.
   */
  @ScriptPrivate @SourceName("angle") private int angle$;
  /**
   * Rotation actually shown, in degrees. Only the timelines from onReplaceAngle move it, writing
   * through a Pointer on its var number.
   */
  @ScriptPrivate @SourceName("rAngle") public float $EndSegmentNode$rAngle;
  /**
   * -1 until DCNT$ runs. DEP$segment$angle is this class's one dependency slot, passed to
   * switchDependence$ and matched in update$.
   */
  private static int depCount$ = -1;
  public static int DEP$segment$angle;
  /**
   * Init maps used by the build loops. Most are built lazily by the GETMAP methods below; the
   * OpacityBar and PivotRotation ones are filled by those classes' static initializers.
   */
  static short[] MAP$javafx$animation$KeyValue;
  static short[] MAP$javafx$animation$KeyFrame;
  static short[] MAP$javafx$scene$paint$Stop;
  static short[] MAP$javafx$scene$paint$LinearGradient;
  static short[] MAP$javafx$scene$shape$Rectangle;
  static short[] MAP$OpacityBar;
  static short[] MAP$javafx$scene$shape$Circle;
  static short[] MAP$javafx$scene$shape$Line;
  static short[] MAP$PivotRotation;
  static short[] MAP$javafx$scene$Group;

  /**
   * Worked example: if CustomNode.VCNT$() returned 40, varCount$ becomes 44, and segment, isSeed,
   * angle and rAngle get 40, 41, 42 and 43. The -1 test makes every later call just return 44.
   */
  public static int VCNT$() {
    if (varCount$ == -1) {
      // Appended after CustomNode's vars; the dispatch cases -4..-1 follow this order.
      int pos$ = varCount$ = CustomNode.VCNT$() + 4;
      VOFF$segment = pos$ - 4;
      VOFF$isSeed = pos$ - 3;
      VOFF$angle = pos$ - 2;
      VOFF$EndSegmentNode$rAngle = pos$ - 1;
    }
    return varCount$;
  }

  public int count$() {
    return VCNT$();
  }

  public Segment get$segment() {
    return $segment;
  }

  /**
   * Sets segment and runs the two invalidation passes, then moves the angle dependency onto the
   * new Segment. It returns the stored value.
   */
  public Segment set$segment(Segment arg$) {
    // Bit 0x200 routes the write through restrictSet$ before anything changes.
    if ((VFLG$segment & 0x200) != 0) {
      restrictSet$(VFLG$segment);
    }
    Segment oldValue = $segment;
    int oldFlags = VFLG$segment;
    VFLG$segment |= 0x18;
    // oldFlags was taken before 0x18 was ORed in. So the first set still invalidates and runs
    // onReplace even when the value is equal, e.g. null over null.
    if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
      // 97 before the store and 94 after give dependents two passes around the one write.
      invalidate$segment(97);
      $segment = arg$;
      invalidate$segment(94);
      onReplace$segment(oldValue, arg$);
    }
    // Whatever the passes left in the low bits, the var ends at state 1 again.
    VFLG$segment = (short) (VFLG$segment & ~7 | 1);
    return $segment;
  }

  /**
   * Proceeds only when every state bit is also in phase$. Trace from state 1: with 97, 1 & 97 = 1
   * passes and the state becomes 97 >> 4 = 6; then with 94, 6 & 94 = 6 passes and the state
   * becomes 5. The setter finally resets it to 1.
   */
  public void invalidate$segment(int phase$) {
    int state = VFLG$segment & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      VFLG$segment = (short) (VFLG$segment & ~7 | phase$ >> 4);
      // Clearing 0x22 turns 97 into 65 and 94 into 92, the same pair that applyDefaults$ sends to
      // invalidateAngle.
      phase$ &= ~0x22;
      notifyDependents$(VOFF$segment, phase$);
      // angle is derived from segment, so replacing the segment must also invalidate it, not only
      // the dependents listening on segment.
      invalidateAngle(phase$);
    }
  }

  /**
   * Drops this node's watch on the old Segment's angle var and adds one on the new one, both under
   * DEP$segment$angle. Either side may be null, as when the first segment is set.
   */
  public void onReplace$segment(Segment oldValue$, Segment newValue$) {
    FXBase.switchDependence$(this, oldValue$, Segment.VOFF$angle, newValue$, Segment.VOFF$angle, DEP$segment$angle);
  }

  public boolean get$isSeed() {
    return $isSeed;
  }

  /**
   * Same two-pass pattern as set$segment. It has no dependency to move, and its onReplace is
   * empty.
   */
  public boolean set$isSeed(boolean arg$) {
    if ((VFLG$isSeed & 0x200) != 0) {
      restrictSet$(VFLG$isSeed);
    }
    boolean oldValue = $isSeed;
    int oldFlags = VFLG$isSeed;
    VFLG$isSeed |= 0x18;
    if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
      invalidate$isSeed(97);
      $isSeed = arg$;
      invalidate$isSeed(94);
      onReplace$isSeed(oldValue, arg$);
    }
    VFLG$isSeed = (short) (VFLG$isSeed & ~7 | 1);
    return $isSeed;
  }

  /**
   * Same state test as invalidate$segment. Only dependents of isSeed are told, since nothing
   * derived here reads it.
   */
  public void invalidate$isSeed(int phase$) {
    int state = VFLG$isSeed & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      VFLG$isSeed = (short) (VFLG$isSeed & ~7 | phase$ >> 4);
      phase$ &= ~0x22;
      notifyDependents$(VOFF$isSeed, phase$);
    }
  }

  public void onReplace$isSeed(boolean oldValue$, boolean newValue$) {
  }

  /**
   * Lazily recomputes angle from segment. With neither 0x08 nor 0x10 set it only marks 0x400 and
   * returns the cached value. A recompute needs both 0x100 and 0x4 (0x104 == 260).
   */
  private int getAngle() {
    if ((angleFlags$ & 0x18) == 0) {
      angleFlags$ |= 0x400;
    } else if ((angleFlags$ & 0x104) == 260) {
      int oldFlags = angleFlags$;
      // The 0x18 bits are cleared while the segment is read, so a re-entrant getAngle during the
      // read takes the first branch instead of recursing.
      angleFlags$ = (short) (angleFlags$ & ~0x18 | 0);
      // A null segment reads as angle 0.
      int newValue = get$segment() != null ? get$segment().get$angle() : 0;
      angleFlags$ |= 0x200;
      // If the low bits show 0x4 without 0x1 after the read, the old flags come back and the fresh
      // value is returned without being stored, and onReplaceAngle does not run.
      if ((angleFlags$ & 5) == 4) {
        angleFlags$ = (short) oldFlags;
        return newValue;
      }
      int oldValue = angle$;
      angleFlags$ = (short) (angleFlags$ & ~7 | 0x19);
      // A repeat of the same angle, e.g. 90 after 90, starts no animation once 0x10 has been set.
      // The first computed value always fires onReplaceAngle.
      if (oldValue != newValue || (oldFlags & 0x10) == 0) {
        angle$ = newValue;
        onReplaceAngle(oldValue, newValue);
      }
    }
    return angle$;
  }

  /**
   * Same state test as the public invalidators. Nothing depends on angle by registration, so
   * instead of notifying it may pull the new value itself.
   */
  private void invalidateAngle(int phase$) {
    int state = angleFlags$ & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      // On a phase carrying 0x8, while segment's own low bits show 0x4 without 0x1, the state of
      // angle is left untouched.
      if ((phase$ & 8) == 8 && (VFLG$segment & 5) == 4) {
        return;
      }
      angleFlags$ = (short) (angleFlags$ & ~7 | phase$ >> 4);
      phase$ &= ~0x22;
      // No one reads angle, so the second pass pulls it here (0x40 of 833); that starts the turn.
      if ((phase$ & 8) == 8 && (angleFlags$ & 0x40) == 64) {
        getAngle();
      }
    }
  }

  /**
   * Each call creates a RotationAnimation and runs anim() once. Nothing keeps the object except
   * the timeline's KeyValue function, which reads its value$.
   */
  private void onReplaceAngle(int oldValue$, int newValue$) {
    @com.sun.javafx.runtime.annotation.Package
    final class RotationAnimation extends FXBase implements FXObject {
      public static final int valueIndex$ = 0;
      /**
       * value$ is the animation's end angle and the target that the KeyValue function returns. Its
       * flags start at 33.
       */
      public short valueFlags$ = 33;
      @ScriptPrivate @SourceName("value") public int value$;
      /**
       * Base for method numbers handed to Function0. invoke$ answers method 0 with value$.
       */
      private static int funcCount$ = 0;

      public static int VCNT$() {
        return 1;
      }

      public int count$() {
        return 1;
      }

      @Override
      public void applyDefaults$(int varNum$) {
        // Runs only when varTestBits$ reports the 0x38 bits of the var as 8, which is the pattern
        // anim() writes just before calling it.
        if (varTestBits$(varNum$, 56, 8)) {
          switch (varNum$) {
            case valueIndex$:
              // For value only the flag bits change. value$ keeps 0 until anim() assigns it.
              valueFlags$ = (short) (valueFlags$ & ~0x18 | 0x10);
              return;
            default:
              super.applyDefaults$(varNum$);
              break;
          }
        }
      }

      @Override
      public Object invoke$(int methodNum$, Object arg1$, Object arg2$, Object[] args$) {
        switch (methodNum$) {
          case 0:
            return value$;
          default:
            return super.invoke$(methodNum$, arg1$, arg2$, args$);
        }
      }

      public static int FCNT$() {
        return 1;
      }

      @Override
      public Object get$(int varNum$) {
        switch (varNum$) {
          case valueIndex$:
            return value$;
          default:
            return super.get$(varNum$);
        }
      }

      @Override
      public int varChangeBits$(int varNum$, int mask$, int newBits$) {
        switch (varNum$) {
          case valueIndex$:
            return valueFlags$ = (short) (valueFlags$ & ~mask$ | newBits$);
          default:
            return super.varChangeBits$(varNum$, mask$, newBits$);
        }
      }

      public RotationAnimation() {
        this(false);
        initialize$(false);
      }

      public RotationAnimation(boolean $dummy$) {
        super($dummy$);
      }

      /**
       * Marks value for defaulting, fixes the end angle, then builds and starts a one-frame
       * Timeline. The timeline animates rAngle from where it stands to value$.
       */
      @ScriptPrivate public void anim() {
        valueFlags$ = (short) (valueFlags$ & ~0x38 | 8);
        applyDefaults$(valueIndex$);
        // 0 is shown as a full turn to 360, so 270 -> 0 runs forward; a rest at 360 is snapped
        // back to 0 before the next turn starts from it.
        if (newValue$ == 0) {
          value$ = 360;
        } else {
          value$ = newValue$;
        }
        if (EndSegmentNode.this.get$EndSegmentNode$rAngle() == 360.0F) {
          // Rotations of 0 and 360 look the same, so this jump does not show. The setter notifies
          // SegmentGraphic, so the PivotRotation drops to 0 before the timeline reads its start.
          EndSegmentNode.this.set$EndSegmentNode$rAngle(0.0F);
        }
        // A fresh 200 ms timeline per change, not kept; it starts from rAngle as it is now.
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        // One-element sequences: one KeyFrame in the timeline, holding one KeyValue.
        ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        KeyFrame keyFrame = new KeyFrame(true);
        keyFrame.initVars$();
        ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        KeyValue keyValue = new KeyValue(true);
        keyValue.initVars$();
        // value and target are marked before the loop that walks every KeyValue var.
        keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int keyValueCount = keyValue.count$();
        short[] keyValueMap = EndSegmentNode.GETMAP$javafx$animation$KeyValue();
        // The map holds 1 for the value offset and 2 for the target offset, in the order of
        // GETMAP$javafx$animation$KeyValue's array. Every other var goes to applyDefaults$.
        for (int i = 0; i < keyValueCount; i++) {
          keyValue.varChangeBits$(i, 0, 8);
          switch (keyValueMap[i]) {
            case 1:
              // Method number 0, which RotationAnimation.invoke$ answers with value$. The frame's
              // end value is therefore the target angle fixed above.
              keyValue.set$value(new Function0(this, funcCount$ + 0));
              break;
            case 2:
              // Typed as FLOAT to match rAngle. The timeline writes rAngle by its var number on
              // this node, which the set$ dispatch sends to case -1.
              keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, EndSegmentNode.this,
                  EndSegmentNode.VOFF$EndSegmentNode$rAngle));
              break;
            default:
              keyValue.applyDefaults$(i);
              break;
          }
        }
        // complete$ runs after every var is either set or defaulted.
        keyValue.complete$();
        keyValues.add(keyValue);
        keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        // The sequence var values is marked with 136, where the scalar vars get 8. keyFrames gets
        // the same at the timeline below.
        keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int keyFrameCount = keyFrame.count$();
        short[] keyFrameMap = EndSegmentNode.GETMAP$javafx$animation$KeyFrame();
        for (int i = 0; i < keyFrameCount; i++) {
          keyFrame.varChangeBits$(i, 0, 8);
          switch (keyFrameMap[i]) {
            case 1:
              // Worked example: a change from 90 to 180 turns the piece 90 degrees over these 200
              // ms.
              keyFrame.set$time(Duration.valueOf(200.0));
              break;
            case 2:
              Sequences.set(keyFrame, KeyFrame.VOFF$values, keyValues);
              break;
            default:
              keyFrame.applyDefaults$(i);
              break;
          }
        }
        keyFrame.complete$();
        keyFrames.add(keyFrame);
        timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 136);
        int timelineCount = timeline.count$();
        int keyFramesOffset = Timeline.VOFF$keyFrames;
        // The timeline sets only keyFrames, so the loop compares against its offset directly
        // instead of using an init map.
        for (int i = 0; i < timelineCount; i++) {
          timeline.varChangeBits$(i, 0, 8);
          if (i == keyFramesOffset) {
            Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
          } else {
            timeline.applyDefaults$(i);
          }
        }
        timeline.complete$();
        // Runs once. Overlapping changes start overlapping timelines on the same rAngle.
        timeline.play();
      }
    }
    new RotationAnimation().anim();
  }

  public float get$EndSegmentNode$rAngle() {
    return $EndSegmentNode$rAngle;
  }

  /**
   * Every timeline step lands here. A changed value invalidates rAngle's dependents, including
   * SegmentGraphic's rAngleDep$, which feeds the PivotRotation angle.
   */
  public float set$EndSegmentNode$rAngle(float arg$) {
    float oldValue = $EndSegmentNode$rAngle;
    int oldFlags = VFLG$EndSegmentNode$rAngle;
    VFLG$EndSegmentNode$rAngle |= 0x18;
    if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
      invalidate$EndSegmentNode$rAngle(97);
      $EndSegmentNode$rAngle = arg$;
      invalidate$EndSegmentNode$rAngle(94);
    }
    VFLG$EndSegmentNode$rAngle = (short) (VFLG$EndSegmentNode$rAngle & ~7 | 1);
    return $EndSegmentNode$rAngle;
  }

  public void invalidate$EndSegmentNode$rAngle(int phase$) {
    int state = VFLG$EndSegmentNode$rAngle & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      VFLG$EndSegmentNode$rAngle = (short) (VFLG$EndSegmentNode$rAngle & ~7 | phase$ >> 4);
      phase$ &= ~0x22;
      notifyDependents$(VOFF$EndSegmentNode$rAngle, phase$);
    }
  }

  /**
   * For angle this runs the two passes a setter forwards, 65 and then 92, moving the state from 1
   * to 4 and then to 5. With 0x400 or 0x40 set it then reads the angle. Under the initial 833,
   * 0x40 is set, so defaulting pulls segment.angle.
   */
  @Override
  public void applyDefaults$(int varNum$) {
    if (varTestBits$(varNum$, 56, 8)) {
      switch (varNum$ - varCount$) {
        case -2:
          invalidateAngle(65);
          invalidateAngle(92);
          if ((angleFlags$ & 0x440) != 0) {
            getAngle();
          }
          return;
        default:
          super.applyDefaults$(varNum$);
          break;
      }
    }
  }

  /**
   * One dependency slot is added after CustomNode's. Worked example: if CustomNode.DCNT$()
   * returned 3, depCount$ is 4 and DEP$segment$angle is 3.
   */
  public static int DCNT$() {
    if (depCount$ == -1) {
      int pos$ = depCount$ = CustomNode.DCNT$() + 1;
      DEP$segment$angle = pos$ - 1;
    }
    return depCount$;
  }

  /**
   * Case -1 is DEP$segment$angle. A notice from any object other than the current $segment, such
   * as a segment already replaced, returns false and changes nothing.
   */
  @Override
  public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
    switch (depNum$ - depCount$) {
      case -1:
        if (obj$ == $segment) {
          invalidateAngle(phase$);
          return true;
        }
        return false;
      default:
        return super.update$(obj$, depNum$, startPos$, endPos$, newLength$, phase$);
    }
  }

  /**
   * Reading angle by var number goes through getAngle, so a pending recompute happens and may
   * start an animation.
   */
  @Override
  public Object get$(int varNum$) {
    switch (varNum$ - varCount$) {
      case -4:
        return get$segment();
      case -3:
        return get$isSeed();
      case -2:
        return getAngle();
      case -1:
        return get$EndSegmentNode$rAngle();
      default:
        return super.get$(varNum$);
    }
  }

  /**
   * A write to angle by var number stores angle$ directly. It skips onReplaceAngle, so no timeline
   * starts and rAngle stays where it is.
   */
  @Override
  public void set$(int varNum$, Object value$) {
    switch (varNum$ - varCount$) {
      case -4:
        set$segment((Segment) value$);
        return;
      case -3:
        set$isSeed(Util.objectToBoolean(value$));
        return;
      case -2:
        angle$ = Util.objectToInt(value$);
        return;
      case -1:
        set$EndSegmentNode$rAngle(Util.objectToFloat(value$));
        return;
      default:
        super.set$(varNum$, value$);
        return;
    }
  }

  /**
   * Dispatches by offset from varCount$ in the same -4..-1 order as get$ and set$. Angle gets
   * invalidateAngle and its possible pull.
   */
  @Override
  public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
    switch (varNum$ - varCount$) {
      case -4:
        invalidate$segment(phase$);
        return;
      case -3:
        invalidate$isSeed(phase$);
        return;
      case -2:
        invalidateAngle(phase$);
        return;
      case -1:
        invalidate$EndSegmentNode$rAngle(phase$);
        return;
      default:
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return;
    }
  }

  /**
   * Replaces the masked bits of the chosen var and returns the new flag short. The object builders
   * call this to mark vars before their init loops.
   */
  @Override
  public int varChangeBits$(int varNum$, int mask$, int newBits$) {
    switch (varNum$ - varCount$) {
      case -4:
        return VFLG$segment = (short) (VFLG$segment & ~mask$ | newBits$);
      case -3:
        return VFLG$isSeed = (short) (VFLG$isSeed & ~mask$ | newBits$);
      case -2:
        return angleFlags$ = (short) (angleFlags$ & ~mask$ | newBits$);
      case -1:
        return VFLG$EndSegmentNode$rAngle = (short) (VFLG$EndSegmentNode$rAngle & ~mask$ | newBits$);
      default:
        return super.varChangeBits$(varNum$, mask$, newBits$);
    }
  }

  /**
   * The boolean constructor only fixes the var and dependency counts. initialize$ then sets up the
   * vars on that basis.
   */
  public EndSegmentNode() {
    this(false);
    initialize$(true);
  }

  /**
   * VCNT$ and DCNT$ run here so that the offsets used by the dispatchers and by switchDependence$
   * exist before any var is touched.
   */
  public EndSegmentNode(boolean $dummy$) {
    super($dummy$);
    VCNT$();
    DCNT$();
  }

  /**
   * Builds the graphic once, in cell coordinates: pipe, blue fill bar and, for a seed, the
   * marker, in one group rotated by rAngle about the cell centre.
   */
  @Protected public Node create() {
    // Holds the bound values the graphic needs: the current segment, the bar opacity derived from
    // it and the rotation copied from rAngle. build() assembles the nodes in drawing order and
    // returns them as one Group.
    @com.sun.javafx.runtime.annotation.Package
    final class SegmentGraphic extends FXBase implements FXObject {
      /**
       * Local var numbers 0..3. They are used as dispatch cases here and as dependency indexes for
       * OpacityBar and PivotRotation.
       */
      public static final int contentIndex$ = 0;
      public static final int segmentBindingIndex$ = 1;
      public static final int opacityIndex$ = 2;
      public static final int rotationAngleIndex$ = 3;
      public short contentFlags$ = 161;
      private short segmentBindingFlags$ = 781;
      public short opacityFlags$ = 781;
      public short rotationAngleFlags$ = 781;
      /**
       * Starts as the shared empty sequence. build() replaces it with one longer sequence per
       * inserted node.
       */
      @ScriptPrivate @SourceName("c") public Sequence<? extends Node> content$ = TypeInfo.getTypeInfo().emptySequence;
      @ScriptPrivate @SourceName("_$n") private Segment segmentBinding$;
      @ScriptPrivate @SourceName("$opacity$ol$0") public float opacity$;
      @ScriptPrivate @SourceName("$angle$ol$1") public float rotationAngle$;
      /**
       * Dependency numbers: 0 and 1 are registered on the outer node in initVars$; 2 is moved onto
       * each bound Segment's filled var.
       */
      public static final int segmentFilledDep$ = 2;
      public static final int segmentDep$ = 0;
      public static final int rAngleDep$ = 1;

      public static int VCNT$() {
        return 4;
      }

      public int count$() {
        return 4;
      }

      public Sequence<? extends Node> getContent() {
        return content$;
      }

      /**
       * Same lazy pattern as getAngle, reading the outer segment without a null default. A change
       * fires onReplaceSegmentBinding.
       */
      private Segment getSegmentBinding() {
        if ((segmentBindingFlags$ & 0x18) == 0) {
          segmentBindingFlags$ |= 0x400;
        } else if ((segmentBindingFlags$ & 0x104) == 260) {
          int oldFlags = segmentBindingFlags$;
          segmentBindingFlags$ = (short) (segmentBindingFlags$ & ~0x18 | 0);
          Segment newValue = EndSegmentNode.this.get$segment();
          segmentBindingFlags$ |= 0x200;
          if ((segmentBindingFlags$ & 5) == 4) {
            segmentBindingFlags$ = (short) oldFlags;
            return newValue;
          }
          Segment oldValue = segmentBinding$;
          segmentBindingFlags$ = (short) (segmentBindingFlags$ & ~7 | 0x19);
          if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            segmentBinding$ = newValue;
            onReplaceSegmentBinding(oldValue, newValue);
          }
        }
        return segmentBinding$;
      }

      /**
       * A new segment must also invalidate opacity, since opacity is computed from the segment's
       * filled state.
       */
      private void invalidateSegmentBinding(int phase$) {
        int state = segmentBindingFlags$ & 7;
        boolean wasInvalid = (state & phase$) == state;
        if (wasInvalid) {
          segmentBindingFlags$ = (short) (segmentBindingFlags$ & ~7 | phase$ >> 4);
          phase$ &= ~0x22;
          notifyDependents$(segmentBindingIndex$, phase$);
          invalidateOpacity(phase$);
        }
      }

      /**
       * Moves the watch on filled from the old Segment to the new one, so update$ case
       * segmentFilledDep$ hears a later fill of the current segment.
       */
      private void onReplaceSegmentBinding(Segment oldValue$, Segment newValue$) {
        FXBase.switchDependence$(this, oldValue$, Segment.VOFF$filled, newValue$, Segment.VOFF$filled,
            segmentFilledDep$);
      }

      /**
       * Derived from the bound segment on demand. Unlike getAngle it stores the new value without
       * comparing and has no onReplace step.
       */
      public float getOpacity() {
        if ((opacityFlags$ & 0x18) == 0) {
          opacityFlags$ |= 0x400;
        } else if ((opacityFlags$ & 0x104) == 260) {
          int oldFlags = opacityFlags$;
          opacityFlags$ = (short) (opacityFlags$ & ~0x18 | 0);
          float opacity;
          // 0.7 while the segment is filled, else hidden.
          if (getSegmentBinding() != null && getSegmentBinding().get$filled()) {
            opacity = 0.7F;
          } else {
            opacity = 0.0F;
          }
          float newValue = opacity;
          opacityFlags$ |= 0x200;
          if ((opacityFlags$ & 5) == 4) {
            opacityFlags$ = (short) oldFlags;
            return newValue;
          }
          opacityFlags$ = (short) (opacityFlags$ & ~7 | 0x19);
          opacity$ = newValue;
        }
        return opacity$;
      }

      /**
       * Same early return as invalidateAngle, tested against segmentBinding's bits. Otherwise it
       * notifies OpacityBar through opacityIndex$.
       */
      public void invalidateOpacity(int phase$) {
        int state = opacityFlags$ & 7;
        boolean wasInvalid = (state & phase$) == state;
        if (wasInvalid) {
          if ((phase$ & 8) == 8 && (segmentBindingFlags$ & 5) == 4) {
            return;
          }
          opacityFlags$ = (short) (opacityFlags$ & ~7 | phase$ >> 4);
          phase$ &= ~0x22;
          notifyDependents$(opacityIndex$, phase$);
        }
      }

      /**
       * Copies rAngle each time it is invalidated. PivotRotation's dependency then carries the
       * change into the transform.
       */
      public float getRotationAngle() {
        if ((rotationAngleFlags$ & 0x18) == 0) {
          rotationAngleFlags$ |= 0x400;
        } else if ((rotationAngleFlags$ & 0x104) == 260) {
          int oldFlags = rotationAngleFlags$;
          rotationAngleFlags$ = (short) (rotationAngleFlags$ & ~0x18 | 0);
          float newValue = EndSegmentNode.this.get$EndSegmentNode$rAngle();
          rotationAngleFlags$ |= 0x200;
          if ((rotationAngleFlags$ & 5) == 4) {
            rotationAngleFlags$ = (short) oldFlags;
            return newValue;
          }
          rotationAngleFlags$ = (short) (rotationAngleFlags$ & ~7 | 0x19);
          rotationAngle$ = newValue;
        }
        return rotationAngle$;
      }

      public void invalidateRotationAngle(int phase$) {
        int state = rotationAngleFlags$ & 7;
        boolean wasInvalid = (state & phase$) == state;
        if (wasInvalid) {
          rotationAngleFlags$ = (short) (rotationAngleFlags$ & ~7 | phase$ >> 4);
          phase$ &= ~0x22;
          notifyDependents$(rotationAngleIndex$, phase$);
        }
      }

      @Override
      public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
          switch (varNum$) {
            case contentIndex$:
              // Gives content a shared reference to the empty sequence before build() starts
              // inserting.
              content$ = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
              return;
            default:
              super.applyDefaults$(varNum$);
              break;
          }
        }
      }

      /**
       * From here on, changes to the outer segment and rAngle reach update$ as dependencies 0 and
       * 1.
       */
      @Override
      public void initVars$() {
        super.initVars$();
        FXBase.addDependent$(EndSegmentNode.this, EndSegmentNode.VOFF$segment, this, segmentDep$);
        FXBase.addDependent$(EndSegmentNode.this, EndSegmentNode.VOFF$EndSegmentNode$rAngle, this, rAngleDep$);
      }

      public static int DCNT$() {
        return 3;
      }

      /**
       * Each case checks the sender: 0 and 1 must come from the outer node, and 2 from the
       * currently bound segment. A mismatch breaks to return false.
       */
      @Override
      public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (depNum$) {
          case segmentDep$:
            if (obj$ == EndSegmentNode.this) {
              invalidateSegmentBinding(phase$);
              return true;
            }
            break;
          case rAngleDep$:
            if (obj$ == EndSegmentNode.this) {
              invalidateRotationAngle(phase$);
              return true;
            }
            break;
          case segmentFilledDep$:
            if (obj$ == segmentBinding$) {
              invalidateOpacity(phase$);
              return true;
            }
            break;
          default:
            return super.update$(obj$, depNum$, startPos$, endPos$, newLength$, phase$);
        }
        return false;
      }

      @Override
      public Object get$(int varNum$) {
        switch (varNum$) {
          case contentIndex$:
            return getContent();
          case segmentBindingIndex$:
            return getSegmentBinding();
          case opacityIndex$:
            return getOpacity();
          case rotationAngleIndex$:
            return getRotationAngle();
          default:
            return super.get$(varNum$);
        }
      }

      /**
       * Direct stores by var number, with no invalidation. content has no case and falls to the
       * superclass.
       */
      @Override
      public void set$(int varNum$, Object value$) {
        switch (varNum$) {
          case segmentBindingIndex$:
            segmentBinding$ = (Segment) value$;
            return;
          case opacityIndex$:
            opacity$ = Util.objectToFloat(value$);
            return;
          case rotationAngleIndex$:
            rotationAngle$ = Util.objectToFloat(value$);
            return;
          default:
            super.set$(varNum$, value$);
            return;
        }
      }

      @Override
      public void invalidate$(int varNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (varNum$) {
          case segmentBindingIndex$:
            invalidateSegmentBinding(phase$);
            return;
          case opacityIndex$:
            invalidateOpacity(phase$);
            return;
          case rotationAngleIndex$:
            invalidateRotationAngle(phase$);
            return;
          default:
            super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
            return;
        }
      }

      @Override
      public int varChangeBits$(int varNum$, int mask$, int newBits$) {
        switch (varNum$) {
          case contentIndex$:
            return contentFlags$ = (short) (contentFlags$ & ~mask$ | newBits$);
          case segmentBindingIndex$:
            return segmentBindingFlags$ = (short) (segmentBindingFlags$ & ~mask$ | newBits$);
          case opacityIndex$:
            return opacityFlags$ = (short) (opacityFlags$ & ~mask$ | newBits$);
          case rotationAngleIndex$:
            return rotationAngleFlags$ = (short) (rotationAngleFlags$ & ~mask$ | newBits$);
          default:
            return super.varChangeBits$(varNum$, mask$, newBits$);
        }
      }

      public SegmentGraphic() {
        this(false);
        initialize$(false);
      }

      public SegmentGraphic(boolean $dummy$) {
        super($dummy$);
      }

      /**
       * Nodes are appended to content in drawing order: pipe first, the fill bar over it, and for
       * a seed the two circles and then the two lines on top. The order of the Group's children
       * fixes which one covers which.
       */
      @ScriptPrivate public Group build() {
        contentFlags$ = (short) (contentFlags$ & ~0x38 | 8);
        applyDefaults$(contentIndex$);
        Rectangle segmentBar = new Rectangle(true);
        segmentBar.initVars$();
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        // Three stops, grey at 0, white at 0.5 and grey at 1. With startX 0 and endX 1 below, the
        // shading runs across x, so the pipe looks rounded along its length.
        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        Stop startStop = new Stop(true);
        startStop.initVars$();
        startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        int startStopCount = startStop.count$();
        short[] startStopMap = EndSegmentNode.GETMAP$javafx$scene$paint$Stop();
        // Walks every var of the Stop. A map entry of 1 sets color, 2 sets offset, and any other
        // var is defaulted. The same pattern is used for each object built below.
        for (int i = 0; i < startStopCount; i++) {
          startStop.varChangeBits$(i, 0, 8);
          switch (startStopMap[i]) {
            case 1:
              startStop.set$color(Color.get$GRAY());
              break;
            case 2:
              startStop.set$offset(0.0F);
              break;
            default:
              startStop.applyDefaults$(i);
              break;
          }
        }
        startStop.complete$();
        stops.add(startStop);
        Stop middleStop = new Stop(true);
        middleStop.initVars$();
        middleStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        middleStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        int middleStopCount = middleStop.count$();
        short[] middleStopMap = EndSegmentNode.GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < middleStopCount; i++) {
          middleStop.varChangeBits$(i, 0, 8);
          switch (middleStopMap[i]) {
            case 1:
              middleStop.set$color(Color.get$WHITE());
              break;
            case 2:
              middleStop.set$offset(0.5F);
              break;
            default:
              middleStop.applyDefaults$(i);
              break;
          }
        }
        middleStop.complete$();
        stops.add(middleStop);
        Stop endStop = new Stop(true);
        endStop.initVars$();
        endStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        endStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        int endStopCount = endStop.count$();
        short[] endStopMap = EndSegmentNode.GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < endStopCount; i++) {
          endStop.varChangeBits$(i, 0, 8);
          switch (endStopMap[i]) {
            case 1:
              endStop.set$color(Color.get$GRAY());
              break;
            case 2:
              endStop.set$offset(1.0F);
              break;
            default:
              endStop.applyDefaults$(i);
              break;
          }
        }
        endStop.complete$();
        stops.add(endStop);
        // Each gradient var is marked before the loop sets it. The stops sequence gets 136 like
        // other sequence vars.
        gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = EndSegmentNode.GETMAP$javafx$scene$paint$LinearGradient();
        for (int i = 0; i < gradientCount; i++) {
          gradient.varChangeBits$(i, 0, 8);
          switch (gradientMap[i]) {
            case 1:
              gradient.set$startX(0.0F);
              break;
            case 2:
              gradient.set$startY(0.0F);
              break;
            case 3:
              gradient.set$endX(1.0F);
              break;
            case 4:
              gradient.set$endY(0.0F);
              break;
            case 5:
              Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
              break;
            default:
              gradient.applyDefaults$(i);
              break;
          }
        }
        gradient.complete$();
        segmentBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        segmentBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        segmentBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        segmentBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        segmentBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int segmentBarCount = segmentBar.count$();
        short[] segmentBarMap = EndSegmentNode.GETMAP$javafx$scene$shape$Rectangle();
        for (int i = 0; i < segmentBarCount; i++) {
          segmentBar.varChangeBits$(i, 0, 8);
          switch (segmentBarMap[i]) {
            case 1:
              // The pipe of the straight piece cut at the centre: x + 15..30, y + 22.5..45.
              segmentBar.set$x((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$x() : 0) * 45 + 15);
              break;
            case 2:
              // Worked example for the segment at x 2, y 1: the pipe spans x 105..120 and y
              // 67.5..90, the lower half of that cell. A null segment places it in cell 0, 0. The
              // position is computed once here and does not follow later x or y changes.
              segmentBar.set$y((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
              break;
            case 3:
              segmentBar.set$width(15.0F);
              break;
            case 4:
              segmentBar.set$height(22.5F);
              break;
            case 5:
              segmentBar.set$fill(gradient);
              break;
            default:
              segmentBar.applyDefaults$(i);
              break;
          }
        }
        segmentBar.complete$();
        // Appends the bar. Each insert returns a new sequence that replaces content$.
        content$ = Sequences.insert(getContent(), segmentBar);
        // Opacity is defaulted first if it is still marked 8, so OpacityBar's binding reads a
        // settled value.
        if ((opacityFlags$ & 0x18) == 8) {
          applyDefaults$(opacityIndex$);
        }
        @ScriptPrivate
        final class OpacityBar extends Rectangle implements FXObject {
          private static int depCount$ = -1;
          public static int opacityDep$;

          static {
            // GETMAP$OpacityBar is null until this runs at the first new OpacityBar.
            EndSegmentNode.MAP$OpacityBar = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
          }

          /**
           * Same lazy pattern as getAngle. A RuntimeException from getOpacity is handed to
           * ErrorHandler.bindException and the bar falls back to opacity 0.
           */
          public float get$opacity() {
            if ((VFLG$opacity & 0x18) == 0) {
              VFLG$opacity |= 0x400;
            } else if ((VFLG$opacity & 0x104) == 260) {
              int oldFlags = VFLG$opacity;
              VFLG$opacity = (short) (VFLG$opacity & ~0x18 | 0);
              float newValue;
              try {
                newValue = SegmentGraphic.this.getOpacity();
              } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = 0.0F;
              }
              VFLG$opacity |= 0x200;
              if ((VFLG$opacity & 5) == 4) {
                VFLG$opacity = (short) oldFlags;
                return newValue;
              }
              float oldValue = $opacity;
              VFLG$opacity = (short) (VFLG$opacity & ~7 | 0x19);
              if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $opacity = newValue;
                onReplace$opacity(oldValue, newValue);
              }
            }
            return $opacity;
          }

          /**
           * Any direct set goes through restrictSet$ first, then the usual two passes and
           * onReplace.
           */
          public float set$opacity(float arg$) {
            restrictSet$(VFLG$opacity);
            VFLG$opacity |= 0x200;
            float oldValue = $opacity;
            int oldFlags = VFLG$opacity;
            VFLG$opacity |= 0x18;
            if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
              invalidate$opacity(97);
              $opacity = arg$;
              invalidate$opacity(94);
              onReplace$opacity(oldValue, arg$);
            }
            VFLG$opacity = (short) (VFLG$opacity & ~7 | 1);
            return $opacity;
          }

          @Override
          public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
              // Only the opacity var gets the bound treatment: passes 65 and 92, then a read if
              // 0x400 or 0x40 is set. Every other var defaults as in Rectangle.
              if (Node.VOFF$opacity == varNum$) {
                invalidate$opacity(65);
                invalidate$opacity(92);
                if ((VFLG$opacity & 0x440) != 0) {
                  get$opacity();
                }
                return;
              }
              super.applyDefaults$(varNum$);
            }
          }

          @Override
          public void initVars$() {
            super.initVars$();
            // Registers on SegmentGraphic's opacity index, so invalidateOpacity there reaches
            // update$ case -1 here.
            FXBase.addDependent$(SegmentGraphic.this, SegmentGraphic.opacityIndex$, this, opacityDep$);
          }

          /**
           * Worked example: if Rectangle.DCNT$() returned 5, depCount$ is 6 and opacityDep$ is 5.
           */
          public static int DCNT$() {
            if (depCount$ == -1) {
              int pos$ = depCount$ = Rectangle.DCNT$() + 1;
              opacityDep$ = pos$ - 1;
            }
            return depCount$;
          }

          @Override
          public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (depNum$ - depCount$) {
              case -1:
                if (obj$ == SegmentGraphic.this) {
                  invalidate$opacity(phase$);
                  return true;
                }
                return false;
              default:
                return super.update$(obj$, depNum$, startPos$, endPos$, newLength$, phase$);
            }
          }

          public OpacityBar() {
            this(false);
            initialize$(false);
          }

          public OpacityBar(boolean $dummy$) {
            super($dummy$);
            DCNT$();
            // Keeps only the 0x40 bit the opacity flags already had and sets 0x301, the same base
            // as angleFlags$ in the outer class.
            VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
          }
        }
        // The first use of OpacityBar runs its static block, so the map read at GETMAP$OpacityBar
        // below is filled by the time the loop needs it.
        OpacityBar opacityBar = new OpacityBar(true);
        opacityBar.initVars$();
        opacityBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        opacityBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int opacityBarCount = opacityBar.count$();
        short[] opacityBarMap = EndSegmentNode.GETMAP$OpacityBar();
        for (int i = 0; i < opacityBarCount; i++) {
          opacityBar.varChangeBits$(i, 0, 8);
          switch (opacityBarMap[i]) {
            case 1:
              // The 5-wide fill bar at x + 20..25 along the same half.
              opacityBar.set$x((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
              break;
            case 2:
              opacityBar.set$y((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
              break;
            case 3:
              opacityBar.set$width(5.0F);
              break;
            case 4:
              opacityBar.set$height(22.5F);
              break;
            case 5:
              // Solid blue. The bar only shows when the bound segment is filled, at opacity 0.7.
              opacityBar.set$fill(Color.get$BLUE());
              break;
            default:
              opacityBar.applyDefaults$(i);
              break;
          }
        }
        opacityBar.complete$();
        content$ = Sequences.insert(getContent(), opacityBar);
        // Seed marker as in ISegmentNode, read once: two circles on the centre and a red cross.
        if (EndSegmentNode.this.get$isSeed()) {
          Circle innerCircle = new Circle(true);
          innerCircle.initVars$();
          innerCircle.varChangeBits$(Circle.VOFF$centerX, -1, 8);
          innerCircle.varChangeBits$(Circle.VOFF$centerY, -1, 8);
          innerCircle.varChangeBits$(Circle.VOFF$radius, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$fill, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$stroke, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
          int innerCircleCount = innerCircle.count$();
          short[] innerCircleMap = EndSegmentNode.GETMAP$javafx$scene$shape$Circle();
          for (int i = 0; i < innerCircleCount; i++) {
            innerCircle.varChangeBits$(i, 0, 8);
            switch (innerCircleMap[i]) {
              case 1:
                // Worked example at cell x 2, y 1: both circles centre on 112.5, 67.5, the cell
                // centre, with radii 7.5 and 15.
                innerCircle.set$centerX(22.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                innerCircle.set$centerY(22.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                innerCircle.set$radius(7.5F);
                break;
              case 4:
                innerCircle.set$fill(Color.get$LIGHTGRAY());
                break;
              case 5:
                innerCircle.set$stroke(Color.get$GRAY());
                break;
              case 6:
                innerCircle.set$strokeWidth(2.0F);
                break;
              default:
                innerCircle.applyDefaults$(i);
                break;
            }
          }
          innerCircle.complete$();
          content$ = Sequences.insert(getContent(), innerCircle);
          Circle outerCircle = new Circle(true);
          outerCircle.initVars$();
          outerCircle.varChangeBits$(Circle.VOFF$centerX, -1, 8);
          outerCircle.varChangeBits$(Circle.VOFF$centerY, -1, 8);
          outerCircle.varChangeBits$(Circle.VOFF$radius, -1, 8);
          outerCircle.varChangeBits$(Shape.VOFF$fill, -1, 8);
          outerCircle.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
          outerCircle.varChangeBits$(Shape.VOFF$stroke, -1, 8);
          int outerCircleCount = outerCircle.count$();
          short[] outerCircleMap = EndSegmentNode.GETMAP$javafx$scene$shape$Circle();
          for (int i = 0; i < outerCircleCount; i++) {
            outerCircle.varChangeBits$(i, 0, 8);
            switch (outerCircleMap[i]) {
              case 1:
                outerCircle.set$centerX(22.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                outerCircle.set$centerY(22.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                outerCircle.set$radius(15.0F);
                break;
              case 4:
                // A null fill leaves the outer circle as a red ring over the grey inner disc.
                outerCircle.set$fill(null);
                break;
              case 5:
                outerCircle.set$stroke(Color.get$RED());
                break;
              case 6:
                outerCircle.set$strokeWidth(3.0F);
                break;
              default:
                outerCircle.applyDefaults$(i);
                break;
            }
          }
          outerCircle.complete$();
          content$ = Sequences.insert(getContent(), outerCircle);
          Line fallingLine = new Line(true);
          fallingLine.initVars$();
          fallingLine.varChangeBits$(Line.VOFF$startX, -1, 8);
          fallingLine.varChangeBits$(Line.VOFF$startY, -1, 8);
          fallingLine.varChangeBits$(Line.VOFF$endX, -1, 8);
          fallingLine.varChangeBits$(Line.VOFF$endY, -1, 8);
          fallingLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
          fallingLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
          int fallingLineCount = fallingLine.count$();
          short[] fallingLineMap = EndSegmentNode.GETMAP$javafx$scene$shape$Line();
          for (int i = 0; i < fallingLineCount; i++) {
            fallingLine.varChangeBits$(i, 0, 8);
            switch (fallingLineMap[i]) {
              case 1:
                // Worked example at cell x 2, y 1: this line runs from 101.5, 56.5 to 123.5, 78.5,
                // and the rising line from 101.5, 78.5 to 123.5, 56.5. They cross at the centre
                // 112.5, 67.5.
                fallingLine.set$startX(11.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                fallingLine.set$startY(11.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                fallingLine.set$endX(33.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 4:
                fallingLine.set$endY(33.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 5:
                fallingLine.set$strokeWidth(2.0F);
                break;
              case 6:
                fallingLine.set$stroke(Color.get$RED());
                break;
              default:
                fallingLine.applyDefaults$(i);
                break;
            }
          }
          fallingLine.complete$();
          content$ = Sequences.insert(getContent(), fallingLine);
          Line risingLine = new Line(true);
          risingLine.initVars$();
          risingLine.varChangeBits$(Line.VOFF$startX, -1, 8);
          risingLine.varChangeBits$(Line.VOFF$startY, -1, 8);
          risingLine.varChangeBits$(Line.VOFF$endX, -1, 8);
          risingLine.varChangeBits$(Line.VOFF$endY, -1, 8);
          risingLine.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
          risingLine.varChangeBits$(Shape.VOFF$stroke, -1, 8);
          int risingLineCount = risingLine.count$();
          short[] risingLineMap = EndSegmentNode.GETMAP$javafx$scene$shape$Line();
          for (int i = 0; i < risingLineCount; i++) {
            risingLine.varChangeBits$(i, 0, 8);
            switch (risingLineMap[i]) {
              case 1:
                risingLine.set$startX(11.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                risingLine.set$startY(33.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                risingLine.set$endX(33.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 4:
                risingLine.set$endY(11.5F + (EndSegmentNode.this.get$segment() != null
                    ? EndSegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 5:
                risingLine.set$strokeWidth(2.0F);
                break;
              case 6:
                risingLine.set$stroke(Color.get$RED());
                break;
              default:
                risingLine.applyDefaults$(i);
                break;
            }
          }
          risingLine.complete$();
          content$ = Sequences.insert(getContent(), risingLine);
        }
        Group group = new Group(true);
        group.initVars$();
        // Exactly one transform, the PivotRotation below.
        ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        // The rotation angle is defaulted first if still marked 8, so PivotRotation's binding
        // reads a settled value.
        if ((rotationAngleFlags$ & 0x18) == 8) {
          applyDefaults$(rotationAngleIndex$);
        }
        @ScriptPrivate
        final class PivotRotation extends Rotate implements FXObject {
          private static int depCount$ = -1;
          public static int rotationAngleDep$;

          static {
            // As for OpacityBar: set at the first new PivotRotation.
            EndSegmentNode.MAP$PivotRotation = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$pivotX, VOFF$pivotY});
          }

          /**
           * Same lazy pattern as OpacityBar.get$opacity. A RuntimeException from getRotationAngle
           * is reported and reads as angle 0.
           */
          public float get$angle() {
            if ((VFLG$angle & 0x18) == 0) {
              VFLG$angle |= 0x400;
            } else if ((VFLG$angle & 0x104) == 260) {
              int oldFlags = VFLG$angle;
              VFLG$angle = (short) (VFLG$angle & ~0x18 | 0);
              float newValue;
              try {
                newValue = SegmentGraphic.this.getRotationAngle();
              } catch (RuntimeException e) {
                ErrorHandler.bindException(e);
                newValue = 0.0F;
              }
              VFLG$angle |= 0x200;
              if ((VFLG$angle & 5) == 4) {
                VFLG$angle = (short) oldFlags;
                return newValue;
              }
              float oldValue = $angle;
              VFLG$angle = (short) (VFLG$angle & ~7 | 0x19);
              if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                $angle = newValue;
                onReplace$angle(oldValue, newValue);
              }
            }
            return $angle;
          }

          public float set$angle(float arg$) {
            restrictSet$(VFLG$angle);
            VFLG$angle |= 0x200;
            float oldValue = $angle;
            int oldFlags = VFLG$angle;
            VFLG$angle |= 0x18;
            if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
              invalidate$angle(97);
              $angle = arg$;
              invalidate$angle(94);
              onReplace$angle(oldValue, arg$);
            }
            VFLG$angle = (short) (VFLG$angle & ~7 | 1);
            return $angle;
          }

          @Override
          public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
              // Only the angle var gets the bound treatment, with passes 65 and 92 and then a read
              // if 0x400 or 0x40 is set.
              if (Rotate.VOFF$angle == varNum$) {
                invalidate$angle(65);
                invalidate$angle(92);
                if ((VFLG$angle & 0x440) != 0) {
                  get$angle();
                }
                return;
              }
              super.applyDefaults$(varNum$);
            }
          }

          @Override
          public void initVars$() {
            super.initVars$();
            // Registers on SegmentGraphic's rotation index, so each rAngle step invalidates this
            // angle through update$ case -1.
            FXBase.addDependent$(SegmentGraphic.this, SegmentGraphic.rotationAngleIndex$, this, rotationAngleDep$);
          }

          public static int DCNT$() {
            if (depCount$ == -1) {
              int pos$ = depCount$ = Rotate.DCNT$() + 1;
              rotationAngleDep$ = pos$ - 1;
            }
            return depCount$;
          }

          @Override
          public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (depNum$ - depCount$) {
              case -1:
                if (obj$ == SegmentGraphic.this) {
                  invalidate$angle(phase$);
                  return true;
                }
                return false;
              default:
                return super.update$(obj$, depNum$, startPos$, endPos$, newLength$, phase$);
            }
          }

          public PivotRotation() {
            this(false);
            initialize$(false);
          }

          public PivotRotation(boolean $dummy$) {
            super($dummy$);
            DCNT$();
            // Same flag setup as OpacityBar's opacity: the existing 0x40 bit is kept and 0x301 is
            // set.
            VFLG$angle = (short) (VFLG$angle & 0x40 | 0x301);
          }
        }
        PivotRotation rotation = new PivotRotation(true);
        rotation.initVars$();
        rotation.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
        rotation.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
        int rotationCount = rotation.count$();
        short[] rotationMap = EndSegmentNode.GETMAP$PivotRotation();
        for (int i = 0; i < rotationCount; i++) {
          rotation.varChangeBits$(i, 0, 8);
          switch (rotationMap[i]) {
            case 1:
              // Pivot at the cell centre, so the piece turns in place.
              rotation.set$pivotX((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$x() : 0) * 45 + 22.5F);
              break;
            case 2:
              rotation.set$pivotY((EndSegmentNode.this.get$segment() != null
                  ? EndSegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
              break;
            default:
              rotation.applyDefaults$(i);
              break;
          }
        }
        rotation.complete$();
        transforms.add(rotation);
        group.varChangeBits$(Group.VOFF$content, -1, 136);
        group.varChangeBits$(Node.VOFF$transforms, -1, 136);
        int groupCount = group.count$();
        short[] groupMap = EndSegmentNode.GETMAP$javafx$scene$Group();
        for (int i = 0; i < groupCount; i++) {
          group.varChangeBits$(i, 0, 8);
          switch (groupMap[i]) {
            case 1:
              // content$ now holds every node built above, in insertion order.
              Sequences.set(group, Group.VOFF$content, getContent());
              break;
            case 2:
              Sequences.set(group, Node.VOFF$transforms, transforms);
              break;
            default:
              group.applyDefaults$(i);
              break;
          }
        }
        group.complete$();
        return group;
      }
    }
    // A new SegmentGraphic for each create call. Its initVars$ registrations on this node keep the
    // fill bar and the rotation updating after build returns.
    return new SegmentGraphic().build();
  }

  /**
   * Built on the first call from KeyValue's var count and the listed offsets. An offset's position
   * in the array, counting from 1, is the case number the init loop switches on, here 1 for value
   * and 2 for target.
   */
  public static short[] GETMAP$javafx$animation$KeyValue() {
    return MAP$javafx$animation$KeyValue == null
        ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
        new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
  }

  public static short[] GETMAP$javafx$animation$KeyFrame() {
    return MAP$javafx$animation$KeyFrame == null
        ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
        new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
  }

  public static short[] GETMAP$javafx$scene$paint$Stop() {
    return MAP$javafx$scene$paint$Stop == null
        ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
        new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
  }

  /**
   * Five entries, so the gradient loop's cases 1..5 match startX, startY, endX, endY and stops in
   * this order.
   */
  public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
    return MAP$javafx$scene$paint$LinearGradient == null
        ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
        new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
        LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
  }

  /**
   * The order here fixes the Rectangle loops' cases: x 1, y 2, width 3, height 4, fill 5.
   */
  public static short[] GETMAP$javafx$scene$shape$Rectangle() {
    return MAP$javafx$scene$shape$Rectangle == null
        ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
        new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
        Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
  }

  public static short[] GETMAP$OpacityBar() {
    return MAP$OpacityBar;
  }

  /**
   * Six entries, matching the circle loops' cases: centerX, centerY, radius, fill, stroke,
   * strokeWidth.
   */
  public static short[] GETMAP$javafx$scene$shape$Circle() {
    return MAP$javafx$scene$shape$Circle == null
        ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
        new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
        Circle.VOFF$stroke, Circle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Circle;
  }

  /**
   * Order differs from the Circle map: case 5 is strokeWidth and case 6 is stroke, as the line
   * loops use them.
   */
  public static short[] GETMAP$javafx$scene$shape$Line() {
    return MAP$javafx$scene$shape$Line == null
        ? (MAP$javafx$scene$shape$Line = FXBase.makeInitMap$(Line.VCNT$(),
        new int[]{Line.VOFF$startX, Line.VOFF$startY, Line.VOFF$endX, Line.VOFF$endY, Line.VOFF$strokeWidth,
        Line.VOFF$stroke})) : MAP$javafx$scene$shape$Line;
  }

  public static short[] GETMAP$PivotRotation() {
    return MAP$PivotRotation;
  }

  /**
   * Two entries, content and transforms, matching cases 1 and 2 in build's group loop.
   */
  public static short[] GETMAP$javafx$scene$Group() {
    return MAP$javafx$scene$Group == null
        ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
        new int[]{Group.VOFF$content, Group.VOFF$transforms})) : MAP$javafx$scene$Group;
  }
}
