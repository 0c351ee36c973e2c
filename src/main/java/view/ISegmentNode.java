/*
 * Draws one model Segment as a JavaFX CustomNode. create() builds a Group holding a
 * gray-white-gray bar and a narrow blue bar whose opacity is 0.7 while the segment is filled and 0
 * otherwise. When isSeed is true at build time, the group also gets two circles and two crossing
 * red lines, and the whole group is rotated about the segment's centre. Each scalar variable keeps
 * a value field plus a short flag word, and a change travels by two invalidation passes, 97 then
 * 94, to the variables registered as its dependents. The segment's angle reaches this node through
 * DEP$segment$angle: update$ invalidates angle, getAngle recomputes it, and onReplaceAngle starts
 * a Timeline that moves rAngle. SegmentGraphic mirrors rAngle and its PivotRotation reads that
 * mirror, so the drawn group turns as rAngle changes.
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
 * Adds four variable slots after CustomNode's: segment, isSeed, angle and rAngle. Each is
 * reachable by name through its typed accessors, and by slot number through get$, set$,
 * invalidate$ and varChangeBits$. The slot-number methods all switch on varNum$ - varCount$, so
 * the four slots are -4 to -1 counted from the end.
 */
@Public public class ISegmentNode extends CustomNode implements FXObject
{
  /**
   * -1 means VCNT$ has not run yet. Until it has, every VOFF$ field below still holds 0 and must
   * not be used as an offset.
   */
  private static int varCount$ = -1;
  public static int VOFF$segment;
  public static int VOFF$isSeed;
  public static int VOFF$angle;
  public static int VOFF$ISegmentNode$rAngle;
  public short VFLG$segment = 1;
  public short VFLG$isSeed = 1;
  /**
   * Starts at 833 (0x341) while the other flag words start at 1. Its 0x40 bit is the one tested at
   * the end of invalidateAngle, which lets a second-pass invalidation recompute the angle at once
   * instead of waiting for a read.
   */
  private short angleFlags$ = 833;
  public short VFLG$ISegmentNode$rAngle = 1;
  @PublicInitable @ScriptPrivate @SourceName("segment") public Segment $segment;
  @PublicInitable @ScriptPrivate @SourceName("isSeed") public boolean $isSeed;
  /**
   * Last segment angle taken by getAngle, or 0 when no segment is set. Outside the generic set$,
   * only getAngle writes it, and such a write is what triggers the rotation animation.
   */
  @ScriptPrivate @SourceName("angle") private int angle$;
  /**
   * Rotation actually shown, in degrees. The Timeline in onReplaceAngle writes it through a
   * Pointer to its slot, and SegmentGraphic copies it into the PivotRotation angle.
   */
  @ScriptPrivate @SourceName("rAngle") public float $ISegmentNode$rAngle;
  private static int depCount$ = -1;
  /**
   * Dependency number under which this node listens to the current segment's angle. It is assigned
   * by DCNT$ and is used both by switchDependence$ and by update$.
   */
  public static int DEP$segment$angle;
  /**
   * Initialisation maps, one per class built in create or onReplaceAngle. They are static, so each
   * map is made once and then shared by every ISegmentNode. MAP$OpacityBar and MAP$PivotRotation
   * are filled by those nested classes' static blocks; the others are filled by their GETMAP$
   * methods.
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
   * Appends four slots after CustomNode's. With CustomNode.VCNT$() = 20, for example, varCount$
   * becomes 24 and segment, isSeed, angle and rAngle get slots 20, 21, 22 and 23. The -1 test
   * makes later calls return the cached count without moving the offsets.
   */
  public static int VCNT$() {
    if (varCount$ == -1) {
      int pos$ = varCount$ = CustomNode.VCNT$() + 4;
      VOFF$segment = pos$ - 4;
      VOFF$isSeed = pos$ - 3;
      VOFF$angle = pos$ - 2;
      VOFF$ISegmentNode$rAngle = pos$ - 1;
    }
    return varCount$;
  }

  public int count$() {
    return VCNT$();
  }

  public Segment get$segment() {
    return $segment;
  }

  public Segment set$segment(Segment arg$) {
    if ((VFLG$segment & 0x200) != 0) {
      restrictSet$(VFLG$segment);
    }
    Segment oldValue = $segment;
    int oldFlags = VFLG$segment;
    VFLG$segment |= 0x18;
    // A flag word without 0x10 lets the first write take the full path even when the value is
    // unchanged, such as null replaced by null. From then on, a write of an equal reference does
    // nothing.
    if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
      invalidate$segment(97);
      $segment = arg$;
      invalidate$segment(94);
      onReplace$segment(oldValue, arg$);
    }
    VFLG$segment = (short) (VFLG$segment & ~7 | 1);
    return $segment;
  }

  /**
   * The invalidation passes on only when the current state bits are a subset of the phase. From
   * state 1, phase 97 passes because 1 & 97 = 1, and the state becomes 97 >> 4 = 6. A second 97
   * while in state 6 is dropped because 6 & 97 = 0.
   */
  public void invalidate$segment(int phase$) {
    int state = VFLG$segment & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      VFLG$segment = (short) (VFLG$segment & ~7 | phase$ >> 4);
      // Bits 0x22 are cleared before the phase is passed on, so dependents receive 65 for 97 and
      // 92 for 94.
      phase$ &= ~0x22;
      notifyDependents$(VOFF$segment, phase$);
      // Angle is derived from segment, so it is invalidated with the same pass right after the
      // segment's own dependents are notified.
      invalidateAngle(phase$);
    }
  }

  public void onReplace$segment(Segment oldValue$, Segment newValue$) {
    // Moves this node's listener from the old segment's angle variable to the new one's, under
    // DEP$segment$angle. update$ then only hears from the segment currently held.
    FXBase.switchDependence$(this, oldValue$, Segment.VOFF$angle, newValue$, Segment.VOFF$angle, DEP$segment$angle);
  }

  public boolean get$isSeed() {
    return $isSeed;
  }

  /**
   * Follows the same write sequence as set$segment. It differs only in that no derived variable is
   * invalidated and onReplace$isSeed does nothing.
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
   * Lazy read. When neither 0x08 nor 0x10 is set, the code only marks 0x400 and returns the stored
   * value. When both 0x100 and 0x04 are set, it pulls the segment's angle again. The 0x400 mark is
   * also one of the bits that applyDefaults$ checks before reading.
   */
  private int getAngle() {
    if ((angleFlags$ & 0x18) == 0) {
      angleFlags$ |= 0x400;
    } else if ((angleFlags$ & 0x104) == 260) {
      int oldFlags = angleFlags$;
      angleFlags$ = (short) (angleFlags$ & ~0x18 | 0);
      // A null segment counts as angle 0, and onReplaceAngle then turns 0 into a target of 360.
      int newValue = get$segment() != null ? get$segment().get$angle() : 0;
      angleFlags$ |= 0x200;
      // In this state the fresh value is handed back but not stored. The old flags are restored,
      // so angle$ and the animation stay as they were.
      if ((angleFlags$ & 5) == 4) {
        angleFlags$ = (short) oldFlags;
        return newValue;
      }
      int oldValue = angle$;
      angleFlags$ = (short) (angleFlags$ & ~7 | 0x19);
      // The animation starts only on a real change or on the first computation. A segment angle
      // that stays at 90 across an invalidation does not start a second Timeline.
      if (oldValue != newValue || (oldFlags & 0x10) == 0) {
        angle$ = newValue;
        onReplaceAngle(oldValue, newValue);
      }
    }
    return angle$;
  }

  /**
   * Uses the same subset test as invalidate$segment. It notifies no dependents of its own; its
   * only effect beyond the flags is the eager getAngle at the end.
   */
  private void invalidateAngle(int phase$) {
    int state = angleFlags$ & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      // Skips a pass carrying bit 8, such as 92, while the segment's state masked with 5 equals 4.
      // For example, the segment in state 6 gives 6 & 5 = 4 and the call returns, while state 5
      // gives 5 and the call continues.
      if ((phase$ & 8) == 8 && (VFLG$segment & 5) == 4) {
        return;
      }
      angleFlags$ = (short) (angleFlags$ & ~7 | phase$ >> 4);
      phase$ &= ~0x22;
      // With 0x40 still set from the initial 833, pass 92 (92 & 8 = 8) calls getAngle right away.
      // That is how a segment angle change starts the animation without anyone reading angle. Pass
      // 65 has 65 & 8 = 0 and does not recompute.
      if ((phase$ & 8) == 8 && (angleFlags$ & 0x40) == 64) {
        getAngle();
      }
    }
  }

  // Animates rAngle towards the new segment angle; an angle of 0 is shown as a full turn of 360.
  private void onReplaceAngle(int oldValue$, int newValue$) {
    // Single-variable holder made once per angle change. Its value$ is read back by the KeyValue
    // through a Function0 that calls invoke$ with method number 0.
    @com.sun.javafx.runtime.annotation.Package
    final class RotationAnimation extends FXBase implements FXObject {
      private static int varCount$ = 1;
      public static final int valueIndex$ = 0;
      public short valueFlags$ = 33;
      @ScriptPrivate @SourceName("value") public int value$;
      private static int funcCount$ = 0;

      public static int VCNT$() {
        return 1;
      }

      public int count$() {
        return 1;
      }

      @Override
      public void applyDefaults$(int varNum$) {
        if (varTestBits$(varNum$, 56, 8)) {
          switch (varNum$) {
            case valueIndex$:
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
        // Method number 0 is the Function0 created in anim, since funcCount$ is 0. It returns the
        // target angle as a boxed Integer.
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
       * Builds and starts one Timeline with a single KeyFrame whose KeyValue drives rAngle towards
       * value$. Every call makes a new Timeline.
       */
      @ScriptPrivate public void anim() {
        valueFlags$ = (short) (valueFlags$ & ~0x38 | 8);
        applyDefaults$(valueIndex$);
        // Example: a new segment angle of 90 gives a target of 90, while a new angle of 0 gives
        // 360.
        if (newValue$ == 0) {
          value$ = 360;
        } else {
          value$ = newValue$;
        }
        // Turning from a full turn to a new angle first drops rAngle from 360 to 0. Going from 0
        // (shown as 360) to 90 therefore animates 0 to 90 instead of running 360 back to 90.
        if (ISegmentNode.this.get$ISegmentNode$rAngle() == 360.0F) {
          ISegmentNode.this.set$ISegmentNode$rAngle(0.0F);
        }
        // Each library object here is made with its dummy constructor and then initVars$. Every
        // variable it is given is then marked, each slot is either set or defaulted in a loop, and
        // complete$ finishes the object. Skipping complete$ or the marking would leave the object
        // partly initialised.
        Timeline timeline = new Timeline(true);
        timeline.initVars$();
        ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        KeyFrame keyFrame = new KeyFrame(true);
        keyFrame.initVars$();
        ObjectArraySequence<KeyValue> keyValues = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        KeyValue keyValue = new KeyValue(true);
        keyValue.initVars$();
        keyValue.varChangeBits$(KeyValue.VOFF$value, -1, 8);
        keyValue.varChangeBits$(KeyValue.VOFF$target, -1, 8);
        int keyValueCount = keyValue.count$();
        short[] keyValueMap = ISegmentNode.GETMAP$javafx$animation$KeyValue();
        for (int i = 0; i < keyValueCount; i++) {
          keyValue.varChangeBits$(i, 0, 8);
          // The map gives 1 for value and 2 for target because they are listed in that order in
          // GETMAP$javafx$animation$KeyValue. Every other slot gets 0 and takes its default, so
          // the two lists must be changed together.
          switch (keyValueMap[i]) {
            case 1:
              keyValue.set$value(new Function0(this, funcCount$ + 0));
              break;
            case 2:
              // FLOAT matches the float field behind VOFF$ISegmentNode$rAngle. The Timeline writes
              // that slot of the outer node, which then notifies SegmentGraphic through
              // set$ISegmentNode$rAngle.
              keyValue.set$target(Pointer.make(KeyValueTarget.Type.FLOAT, ISegmentNode.this,
                  ISegmentNode.VOFF$ISegmentNode$rAngle));
              break;
            default:
              keyValue.applyDefaults$(i);
              break;
          }
        }
        keyValue.complete$();
        keyValues.add(keyValue);
        keyFrame.varChangeBits$(KeyFrame.VOFF$time, -1, 8);
        // Sequence-valued variables such as values, keyFrames, stops, content and transforms are
        // marked with 136 (0x88). Scalar variables are marked with 8.
        keyFrame.varChangeBits$(KeyFrame.VOFF$values, -1, 136);
        int keyFrameCount = keyFrame.count$();
        short[] keyFrameMap = ISegmentNode.GETMAP$javafx$animation$KeyFrame();
        for (int i = 0; i < keyFrameCount; i++) {
          keyFrame.varChangeBits$(i, 0, 8);
          switch (keyFrameMap[i]) {
            case 1:
              // Single key frame at Duration.valueOf(200.0). rAngle is interpolated from its
              // current value to value$ over that span.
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
        // The Timeline has no init map. Each slot is compared directly with VOFF$keyFrames, which
        // is the only one set here; all the others are defaulted.
        for (int i = 0; i < timelineCount; i++) {
          timeline.varChangeBits$(i, 0, 8);
          if (i == keyFramesOffset) {
            Sequences.set(timeline, Timeline.VOFF$keyFrames, keyFrames);
          } else {
            timeline.applyDefaults$(i);
          }
        }
        timeline.complete$();
        timeline.play();
      }
    }
    new RotationAnimation().anim();
  }

  public float get$ISegmentNode$rAngle() {
    return $ISegmentNode$rAngle;
  }

  /**
   * Unlike set$segment, this setter makes no 0x200 check before writing. Both the Timeline's
   * target Pointer and the generic set$ arrive here and invalidate SegmentGraphic through
   * rAngleDep$.
   */
  public float set$ISegmentNode$rAngle(float arg$) {
    float oldValue = $ISegmentNode$rAngle;
    int oldFlags = VFLG$ISegmentNode$rAngle;
    VFLG$ISegmentNode$rAngle |= 0x18;
    if (oldValue != arg$ || (oldFlags & 0x10) == 0) {
      invalidate$ISegmentNode$rAngle(97);
      $ISegmentNode$rAngle = arg$;
      invalidate$ISegmentNode$rAngle(94);
    }
    VFLG$ISegmentNode$rAngle = (short) (VFLG$ISegmentNode$rAngle & ~7 | 1);
    return $ISegmentNode$rAngle;
  }

  public void invalidate$ISegmentNode$rAngle(int phase$) {
    int state = VFLG$ISegmentNode$rAngle & 7;
    boolean wasInvalid = (state & phase$) == state;
    if (wasInvalid) {
      VFLG$ISegmentNode$rAngle = (short) (VFLG$ISegmentNode$rAngle & ~7 | phase$ >> 4);
      phase$ &= ~0x22;
      notifyDependents$(VOFF$ISegmentNode$rAngle, phase$);
    }
  }

  /**
   * Only the angle slot (-2) is handled here. It gets the invalidation pair 65 then 92 instead of
   * a default value, and then a read if 0x40 or 0x400 is set, so angle starts out pulled from the
   * segment. Other slots go to CustomNode.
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

  public static int DCNT$() {
    if (depCount$ == -1) {
      // One dependency slot is appended after CustomNode's. With CustomNode.DCNT$() = D,
      // DEP$segment$angle is D and the count is D + 1.
      int pos$ = depCount$ = CustomNode.DCNT$() + 1;
      DEP$segment$angle = pos$ - 1;
    }
    return depCount$;
  }

  /**
   * Slot -1 counted from depCount$ is DEP$segment$angle. The identity check drops a notification
   * from a segment this node no longer holds and returns false for it.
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
   * Example with varCount$ = 24: slot 22 gives 22 - 24 = -2 and returns getAngle() boxed as an
   * Integer. Slots below 20 fall through to CustomNode.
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
        return get$ISegmentNode$rAngle();
      default:
        return super.get$(varNum$);
    }
  }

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
        set$ISegmentNode$rAngle(Util.objectToFloat(value$));
        return;
      default:
        super.set$(varNum$, value$);
        return;
    }
  }

  /**
   * These four variables are scalars, so startPos$, endPos$ and newLength$ are passed only to
   * CustomNode for its own slots.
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
        invalidate$ISegmentNode$rAngle(phase$);
        return;
      default:
        super.invalidate$(varNum$, startPos$, endPos$, newLength$, phase$);
        return;
    }
  }

  /**
   * Clears the mask bits and ORs in newBits, then returns the new word. For example, segment flags
   * 0x19 with mask 7 and newBits 1 give 0x19; with mask -1 and 8 they give 8.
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
        return VFLG$ISegmentNode$rAngle = (short) (VFLG$ISegmentNode$rAngle & ~mask$ | newBits$);
      default:
        return super.varChangeBits$(varNum$, mask$, newBits$);
    }
  }

  /**
   * Sets up the offsets through the dummy constructor, then runs initialize$(true).
   */
  public ISegmentNode() {
    this(false);
    initialize$(true);
  }

  /**
   * VCNT$ and DCNT$ run here, before any instance method, so the static VOFF$ and DEP$ offsets
   * used by the setters and update$ are already assigned.
   */
  public ISegmentNode(boolean $dummy$) {
    super($dummy$);
    VCNT$();
    DCNT$();
  }

  /**
   * CustomNode calls create to obtain its content. Each call builds a new SegmentGraphic and a new
   * Group from the segment and isSeed values current at that moment.
   */
  @Protected public Node create() {
    @com.sun.javafx.runtime.annotation.Package
    final class SegmentGraphic extends FXBase implements FXObject {
      private static int varCount$ = 4;
      public static final int contentIndex$ = 0;
      public static final int segmentBindingIndex$ = 1;
      public static final int opacityIndex$ = 2;
      public static final int rotationAngleIndex$ = 3;
      public short contentFlags$ = 161;
      private short segmentBindingFlags$ = 781;
      public short opacityFlags$ = 781;
      public short rotationAngleFlags$ = 781;
      /**
       * Starts as the empty sequence. build replaces it with the result of each Sequences.insert,
       * so the same field ends up holding the final list of shapes.
       */
      @ScriptPrivate @SourceName("c") public Sequence<? extends Node> content$ = TypeInfo.getTypeInfo().emptySequence;
      /**
       * Copy of the outer segment. It decides which Segment's filled flag is listened to under
       * segmentFilledDep$.
       */
      @ScriptPrivate @SourceName("_$n") private Segment segmentBinding$;
      @ScriptPrivate @SourceName("$opacity$ol$0") public float opacity$;
      @ScriptPrivate @SourceName("$angle$ol$1") public float rotationAngle$;
      private static int depCount$ = 3;
      /**
       * The dependency numbers are fixed at 0 to 2, and DCNT$ returns 3 without adding any FXBase
       * count.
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
       * Uses the same lazy read pattern as getAngle, with the outer get$segment() as its source. A
       * new reference calls onReplaceSegmentBinding to move the filled listener.
       */
      private Segment getSegmentBinding() {
        if ((segmentBindingFlags$ & 0x18) == 0) {
          segmentBindingFlags$ |= 0x400;
        } else if ((segmentBindingFlags$ & 0x104) == 260) {
          int oldFlags = segmentBindingFlags$;
          segmentBindingFlags$ = (short) (segmentBindingFlags$ & ~0x18 | 0);
          Segment newValue = ISegmentNode.this.get$segment();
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
       * Opacity is derived from the bound segment, so each pass that reaches here is forwarded to
       * invalidateOpacity with the 0x22 bits already cleared.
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
       * Listens to filled only on the currently bound segment. update$ checks obj$ against
       * segmentBinding$, so a notification from a replaced segment is ignored.
       */
      private void onReplaceSegmentBinding(Segment oldValue$, Segment newValue$) {
        FXBase.switchDependence$(this, oldValue$, Segment.VOFF$filled, newValue$, Segment.VOFF$filled,
            segmentFilledDep$);
      }

      /**
       * Example: a bound segment with filled true gives 0.7. Filled false or no segment gives 0.0,
       * which makes the blue bar invisible. Unlike getAngle, no onReplace is called here.
       */
      public float getOpacity() {
        if ((opacityFlags$ & 0x18) == 0) {
          opacityFlags$ |= 0x400;
        } else if ((opacityFlags$ & 0x104) == 260) {
          int oldFlags = opacityFlags$;
          opacityFlags$ = (short) (opacityFlags$ & ~0x18 | 0);
          float opacity;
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

      public void invalidateOpacity(int phase$) {
        int state = opacityFlags$ & 7;
        boolean wasInvalid = (state & phase$) == state;
        if (wasInvalid) {
          // Uses the same skip rule as invalidateAngle, but tests segmentBinding's flags: a bit-8
          // pass is dropped while segmentBinding's state masked with 5 equals 4.
          if ((phase$ & 8) == 8 && (segmentBindingFlags$ & 5) == 4) {
            return;
          }
          opacityFlags$ = (short) (opacityFlags$ & ~7 | phase$ >> 4);
          phase$ &= ~0x22;
          notifyDependents$(opacityIndex$, phase$);
        }
      }

      /**
       * Copies the outer rAngle without transforming it, so PivotRotation shows exactly the value
       * the Timeline writes.
       */
      public float getRotationAngle() {
        if ((rotationAngleFlags$ & 0x18) == 0) {
          rotationAngleFlags$ |= 0x400;
        } else if ((rotationAngleFlags$ & 0x104) == 260) {
          int oldFlags = rotationAngleFlags$;
          rotationAngleFlags$ = (short) (rotationAngleFlags$ & ~0x18 | 0);
          float newValue = ISegmentNode.this.get$ISegmentNode$rAngle();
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
              content$ = Sequences.incrementSharing(TypeInfo.getTypeInfo().emptySequence);
              return;
            default:
              super.applyDefaults$(varNum$);
              break;
          }
        }
      }

      @Override
      public void initVars$() {
        super.initVars$();
        // Registers on the outer node's segment and rAngle so that their changes reach
        // invalidateSegmentBinding and invalidateRotationAngle.
        FXBase.addDependent$(ISegmentNode.this, ISegmentNode.VOFF$segment, this, segmentDep$);
        FXBase.addDependent$(ISegmentNode.this, ISegmentNode.VOFF$ISegmentNode$rAngle, this, rAngleDep$);
      }

      public static int DCNT$() {
        return 3;
      }

      /**
       * Each dependency is accepted only from the object it was registered on: the outer node for
       * segment and rAngle, and the current segmentBinding$ for filled. Any other sender gets
       * false.
       */
      @Override
      public boolean update$(FXObject obj$, int depNum$, int startPos$, int endPos$, int newLength$, int phase$) {
        switch (depNum$) {
          case segmentDep$:
            if (obj$ == ISegmentNode.this) {
              invalidateSegmentBinding(phase$);
              return true;
            }
            break;
          case rAngleDep$:
            if (obj$ == ISegmentNode.this) {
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
       * content has no case here, so it falls through to FXBase. The other slots are written
       * directly, without flags or notifications.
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
       * Appends the shapes in a fixed order: gradient bar, blue bar, and then, when the node is a
       * seed, inner circle, outer circle, falling line and rising line. The list becomes the
       * Group's content, and later entries are painted over earlier ones.
       */
      @ScriptPrivate public Group build() {
        contentFlags$ = (short) (contentFlags$ & ~0x38 | 8);
        applyDefaults$(contentIndex$);
        Rectangle segmentBar = new Rectangle(true);
        segmentBar.initVars$();
        LinearGradient gradient = new LinearGradient(true);
        gradient.initVars$();
        // Three stops at offsets 0, 0.5 and 1 give gray at both edges and white in the middle.
        ObjectArraySequence<Stop> stops = new ObjectArraySequence(3, TypeInfo.getTypeInfo());
        Stop startStop = new Stop(true);
        startStop.initVars$();
        startStop.varChangeBits$(Stop.VOFF$color, -1, 8);
        startStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
        int startStopCount = startStop.count$();
        short[] startStopMap = ISegmentNode.GETMAP$javafx$scene$paint$Stop();
        for (int i = 0; i < startStopCount; i++) {
          startStop.varChangeBits$(i, 0, 8);
          // Case 1 is color and case 2 is offset, following the order in
          // GETMAP$javafx$scene$paint$Stop. All three stops share that one map.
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
        short[] middleStopMap = ISegmentNode.GETMAP$javafx$scene$paint$Stop();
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
        short[] endStopMap = ISegmentNode.GETMAP$javafx$scene$paint$Stop();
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
        // startY and endY are both 0 while x runs from 0 to 1, so the colour changes only across
        // the width of the bar.
        gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
        gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
        int gradientCount = gradient.count$();
        short[] gradientMap = ISegmentNode.GETMAP$javafx$scene$paint$LinearGradient();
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
        short[] segmentBarMap = ISegmentNode.GETMAP$javafx$scene$shape$Rectangle();
        // Positions are computed once from the segment current at build time, and nothing here
        // listens to its x or y. Example: a segment at x = 2, y = 3 gives a bar at x = 105, y =
        // 135, 15 wide and 45 high, so its centre is at (112.5, 157.5).
        for (int i = 0; i < segmentBarCount; i++) {
          segmentBar.varChangeBits$(i, 0, 8);
          switch (segmentBarMap[i]) {
            case 1:
              segmentBar.set$x((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$x() : 0) * 45 + 15);
              break;
            case 2:
              segmentBar.set$y((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
              break;
            case 3:
              segmentBar.set$width(15.0F);
              break;
            case 4:
              segmentBar.set$height(45.0F);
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
        // Sequences.insert returns the extended sequence, and that result is stored back into
        // content$.
        content$ = Sequences.insert(getContent(), segmentBar);
        Sequence content = getContent();
        // The opacity slot takes its default before OpacityBar is created and registers on it.
        if ((opacityFlags$ & 0x18) == 8) {
          applyDefaults$(opacityIndex$);
        }
        // Blue bar whose opacity follows the segment's filled state.
        @ScriptPrivate
        final class OpacityBar extends Rectangle implements FXObject {
          /**
           * -1 until DCNT$ runs. The constructor calls DCNT$, so opacityDep$ is set before
           * initVars$ registers with it.
           */
          private static int depCount$ = -1;
          public static int opacityDep$;

          static {
            // The map is built only when this class is first initialised, which happens at the new
            // OpacityBar below. Until then GETMAP$OpacityBar returns null, so the object
            // must be created before that map is fetched.
            ISegmentNode.MAP$OpacityBar = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$x, VOFF$y, VOFF$width, VOFF$height, VOFF$fill});
          }

          /**
           * Opacity is pulled from SegmentGraphic.getOpacity. A RuntimeException there is passed
           * to ErrorHandler.bindException and replaced by 0, which hides the bar instead of
           * failing the read.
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
           * Follows the same write sequence as set$segment, except that restrictSet$ is called on
           * every write instead of after a 0x200 test.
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

          /**
           * The opacity slot is given the invalidation pair 65 then 92 and an optional read, so
           * its first value comes from SegmentGraphic rather than from Rectangle's default.
           */
          @Override
          public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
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

          /**
           * Registers with SegmentGraphic's opacity slot under opacityDep$. From then on,
           * invalidateOpacity's notifications reach update$ below.
           */
          @Override
          public void initVars$() {
            super.initVars$();
            FXBase.addDependent$(SegmentGraphic.this, SegmentGraphic.opacityIndex$, this, opacityDep$);
          }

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

          /**
           * Keeps only bit 0x40 of the inherited opacity flags and ORs in 0x301. DCNT$ runs first
           * so that the dependency offset exists before initVars$.
           */
          public OpacityBar(boolean $dummy$) {
            super($dummy$);
            DCNT$();
            VFLG$opacity = (short) (VFLG$opacity & 0x40 | 0x301);
          }
        }
        OpacityBar opacityBar = new OpacityBar(true);
        opacityBar.initVars$();
        opacityBar.varChangeBits$(Rectangle.VOFF$x, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$y, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$width, -1, 8);
        opacityBar.varChangeBits$(Rectangle.VOFF$height, -1, 8);
        opacityBar.varChangeBits$(Shape.VOFF$fill, -1, 8);
        int opacityBarCount = opacityBar.count$();
        short[] opacityBarMap = ISegmentNode.GETMAP$OpacityBar();
        for (int i = 0; i < opacityBarCount; i++) {
          opacityBar.varChangeBits$(i, 0, 8);
          switch (opacityBarMap[i]) {
            case 1:
              // Example: segment x = 2 gives 110, and with width 5 the blue bar covers 110 to 115,
              // inside the gradient bar's 105 to 120.
              opacityBar.set$x((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$x() : 0) * 45 + 20);
              break;
            case 2:
              opacityBar.set$y((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
              break;
            case 3:
              opacityBar.set$width(5.0F);
              break;
            case 4:
              opacityBar.set$height(45.0F);
              break;
            case 5:
              opacityBar.set$fill(Color.get$BLUE());
              break;
            default:
              opacityBar.applyDefaults$(i);
              break;
          }
        }
        opacityBar.complete$();
        content$ = Sequences.insert(content, opacityBar);
        // isSeed is read once per build, and nothing here listens to it, so a later change does
        // not add or remove these shapes from a built group.
        if (ISegmentNode.this.get$isSeed()) {
          Circle innerCircle = new Circle(true);
          innerCircle.initVars$();
          innerCircle.varChangeBits$(Circle.VOFF$centerX, -1, 8);
          innerCircle.varChangeBits$(Circle.VOFF$centerY, -1, 8);
          innerCircle.varChangeBits$(Circle.VOFF$radius, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$fill, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$stroke, -1, 8);
          innerCircle.varChangeBits$(Shape.VOFF$strokeWidth, -1, 8);
          int innerCircleCount = innerCircle.count$();
          short[] innerCircleMap = ISegmentNode.GETMAP$javafx$scene$shape$Circle();
          for (int i = 0; i < innerCircleCount; i++) {
            innerCircle.varChangeBits$(i, 0, 8);
            switch (innerCircleMap[i]) {
              case 1:
                // Example: a segment at (2, 3) gives centre (112.5, 157.5), which is the centre of
                // the gradient bar.
                innerCircle.set$centerX(22.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                innerCircle.set$centerY(22.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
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
          short[] outerCircleMap = ISegmentNode.GETMAP$javafx$scene$shape$Circle();
          for (int i = 0; i < outerCircleCount; i++) {
            outerCircle.varChangeBits$(i, 0, 8);
            switch (outerCircleMap[i]) {
              case 1:
                outerCircle.set$centerX(22.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                outerCircle.set$centerY(22.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                // A null fill and a red stroke of width 3 make this circle a ring of radius 15
                // around the inner disc of radius 7.5.
                outerCircle.set$radius(15.0F);
                break;
              case 4:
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
          short[] fallingLineMap = ISegmentNode.GETMAP$javafx$scene$shape$Line();
          for (int i = 0; i < fallingLineCount; i++) {
            fallingLine.varChangeBits$(i, 0, 8);
            switch (fallingLineMap[i]) {
              case 1:
                // Example: a segment at (2, 3) gives a line from (101.5, 146.5) to (123.5, 168.5).
                // The rising line below runs from (101.5, 168.5) to (123.5, 146.5), so the two
                // cross at (112.5, 157.5).
                fallingLine.set$startX(11.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                fallingLine.set$startY(11.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                fallingLine.set$endX(33.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 4:
                fallingLine.set$endY(33.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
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
          short[] risingLineMap = ISegmentNode.GETMAP$javafx$scene$shape$Line();
          for (int i = 0; i < risingLineCount; i++) {
            risingLine.varChangeBits$(i, 0, 8);
            switch (risingLineMap[i]) {
              case 1:
                risingLine.set$startX(11.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 2:
                risingLine.set$startY(33.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
                break;
              case 3:
                risingLine.set$endX(33.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$x() : 0) * 45);
                break;
              case 4:
                risingLine.set$endY(11.5F + (ISegmentNode.this.get$segment() != null
                    ? ISegmentNode.this.get$segment().get$y() : 0) * 45);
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
        ObjectArraySequence<Transform> transforms = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        // The rotationAngle slot's default is applied before PivotRotation binds to it.
        if ((rotationAngleFlags$ & 0x18) == 8) {
          applyDefaults$(rotationAngleIndex$);
        }
        // Rotation about the segment's centre, bound to the animated angle.
        @ScriptPrivate
        final class PivotRotation extends Rotate implements FXObject {
          /**
           * Same arrangement as OpacityBar: rotationAngleDep$ is assigned by DCNT$, which the
           * constructor calls before initVars$ registers on SegmentGraphic's rotationAngle slot.
           */
          private static int depCount$ = -1;
          public static int rotationAngleDep$;

          static {
            // Same rule as OpacityBar: this map exists only once PivotRotation has been
            // initialised by the new PivotRotation below, so it must be created before
            // GETMAP$PivotRotation is called.
            ISegmentNode.MAP$PivotRotation = FXBase.makeInitMap$(VCNT$(),
                new int[]{VOFF$pivotX, VOFF$pivotY});
          }

          /**
           * Angle is pulled from SegmentGraphic.getRotationAngle, which is the outer rAngle. A
           * RuntimeException is passed to ErrorHandler.bindException and the angle falls back to
           * 0.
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

          /**
           * Follows the same write sequence as OpacityBar.set$opacity, with restrictSet$ called on
           * every write.
           */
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

          /**
           * The angle slot gets the invalidation pair and an optional read instead of Rotate's
           * default, so it starts out pulled from rAngle.
           */
          @Override
          public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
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

          /**
           * Keeps only bit 0x40 of the inherited angle flags and ORs in 0x301, after DCNT$ has
           * assigned rotationAngleDep$.
           */
          public PivotRotation(boolean $dummy$) {
            super($dummy$);
            DCNT$();
            VFLG$angle = (short) (VFLG$angle & 0x40 | 0x301);
          }
        }
        PivotRotation rotation = new PivotRotation(true);
        rotation.initVars$();
        rotation.varChangeBits$(Rotate.VOFF$pivotX, -1, 8);
        rotation.varChangeBits$(Rotate.VOFF$pivotY, -1, 8);
        int rotationCount = rotation.count$();
        short[] rotationMap = ISegmentNode.GETMAP$PivotRotation();
        for (int i = 0; i < rotationCount; i++) {
          rotation.varChangeBits$(i, 0, 8);
          switch (rotationMap[i]) {
            case 1:
              // The pivot is (x * 45 + 22.5, y * 45 + 22.5). For a segment at (2, 3) that is
              // (112.5, 157.5), the same point as the bar and circle centres, so the group turns
              // in place.
              rotation.set$pivotX((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$x() : 0) * 45 + 22.5F);
              break;
            case 2:
              rotation.set$pivotY((ISegmentNode.this.get$segment() != null
                  ? ISegmentNode.this.get$segment().get$y() : 0) * 45 + 22.5F);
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
        short[] groupMap = ISegmentNode.GETMAP$javafx$scene$Group();
        for (int i = 0; i < groupCount; i++) {
          group.varChangeBits$(i, 0, 8);
          switch (groupMap[i]) {
            case 1:
              // Case 1 is content and case 2 is transforms, following GETMAP$javafx$scene$Group.
              // Content takes the whole sequence built above.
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
    // A new SegmentGraphic per call. Its dependencies on this node's segment and rAngle keep the
    // returned group's opacity and rotation up to date.
    return new SegmentGraphic().build();
  }

  /**
   * Builds the map on the first call from KeyValue's slot count and the two offsets, in the order
   * the anim loop's case numbers expect. Later calls return the cached array.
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

  /**
   * One map serves all three gradient stops in build, with color before offset.
   */
  public static short[] GETMAP$javafx$scene$paint$Stop() {
    return MAP$javafx$scene$paint$Stop == null
        ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(),
        new int[]{Stop.VOFF$color, Stop.VOFF$offset})) : MAP$javafx$scene$paint$Stop;
  }

  public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
    return MAP$javafx$scene$paint$LinearGradient == null
        ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(),
        new int[]{LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX,
        LinearGradient.VOFF$endY, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
  }

  /**
   * Used for the gradient bar. The blue bar has its own map because its class is OpacityBar, not
   * Rectangle.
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
   * Shared by the inner and outer circles. stroke comes before strokeWidth here, and both circle
   * loops use cases 5 and 6 in that order.
   */
  public static short[] GETMAP$javafx$scene$shape$Circle() {
    return MAP$javafx$scene$shape$Circle == null
        ? (MAP$javafx$scene$shape$Circle = FXBase.makeInitMap$(Circle.VCNT$(),
        new int[]{Circle.VOFF$centerX, Circle.VOFF$centerY, Circle.VOFF$radius, Circle.VOFF$fill,
        Circle.VOFF$stroke, Circle.VOFF$strokeWidth})) : MAP$javafx$scene$shape$Circle;
  }

  /**
   * Shared by both lines. strokeWidth comes before stroke here, the reverse of the Circle map, and
   * the line loops use cases 5 and 6 to match.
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
   * Lists content then transforms, matching cases 1 and 2 in the Group loop at the end of build.
   */
  public static short[] GETMAP$javafx$scene$Group() {
    return MAP$javafx$scene$Group == null
        ? (MAP$javafx$scene$Group = FXBase.makeInitMap$(Group.VCNT$(),
        new int[]{Group.VOFF$content, Group.VOFF$transforms})) : MAP$javafx$scene$Group;
  }
}
