// Stand-in for the JavaFX 1.x animation package: runs its key frames with linear interpolation on
// a Swing timer, so every step is written on the Swing event thread. A timeline never starts by
// itself; while it runs, the Swing timer queue holds it, so callers need keep no reference.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

public class Timeline extends FXBase implements FXObject {
    public static final int VOFF$keyFrames = 0;
    private static final int FRAME_MILLIS = 15;

    /** One interpolated var of a run: its target, start and end values, and when it ends. */
    private static final class Track {
        final Pointer target;
        final double from;
        final double to;
        final double millis;

        Track(Pointer target, double from, double to, double millis) {
            this.target = target;
            this.from = from;
            this.to = to;
            this.millis = millis;
        }
    }

    private final Timer timer = new Timer(FRAME_MILLIS, e -> tick());
    private final List<Track> tracks = new ArrayList<>();
    private long startNanos;

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    public int count$() {
        return VCNT$();
    }

    /** Starts from the targets' current values; a running timeline goes on as it is. */
    public void play() {
        if (!timer.isRunning()) {
            playFromStart();
        }
    }

    public void playFromStart() {
        timer.stop();
        tracks.clear();
        Sequence<?> keyFrames = (Sequence<?>) slot$(VOFF$keyFrames);
        for (int i = 0; i < Sequences.size(keyFrames); i++) {
            KeyFrame frame = (KeyFrame) keyFrames.get(i);
            double millis = frame.get$time() == null ? 0 : frame.get$time().toMillis();
            Sequence<? extends KeyValue> values = frame.get$values();
            for (int j = 0; j < Sequences.size(values); j++) {
                KeyValue value = values.get(j);
                Pointer target = value.get$target();
                Object end = value.get$value() == null ? null : value.get$value().invoke();
                if (target != null && end != null) {
                    tracks.add(new Track(target, target.get(), ((Number) end).doubleValue(), millis));
                }
            }
        }
        startNanos = System.nanoTime();
        timer.start();
    }

    /** Leaves every target at the value it has now. */
    public void stop() {
        timer.stop();
    }

    private void tick() {
        double elapsed = (System.nanoTime() - startNanos) / 1e6;
        boolean done = true;
        for (Track track : tracks.toArray(new Track[0])) {
            double fraction = track.millis <= 0 ? 1 : Math.min(1, elapsed / track.millis);
            // The end value is written exactly, not computed.
            track.target.set(fraction >= 1 ? track.to : track.from + (track.to - track.from) * fraction);
            done &= fraction >= 1;
        }
        if (done) {
            timer.stop();
        }
    }
}
