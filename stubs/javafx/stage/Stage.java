// Stand-in for the JavaFX 1.x stage: when it completes, and the JVM has a display, it opens a
// Swing window titled with its title, with a width x height drawing area showing its scene. The
// window repaints on a steady Swing timer, reading every value anew, and hands clicks to the scene.
package javafx.stage;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

import javafx.scene.Scene;

/**
 * Keeps title, width, height and scene in slots, and opens the window from complete$, so the
 * values set before completion fix its title and size.
 */
public class Stage extends FXBase implements FXObject {
    public static final int VOFF$title = 0;
    public static final int VOFF$width = 1;
    public static final int VOFF$height = 2;
    public static final int VOFF$scene = 3;
    private static final int REPAINT_MILLIS = 20;

    public Stage(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    public int count$() {
        return VCNT$();
    }

    public String set$title(String title) {
        return slotSet$(VOFF$title, title);
    }

    public String get$title() {
        return (String) slot$(VOFF$title);
    }

    public float set$width(float width) {
        return slotSet$(VOFF$width, width);
    }

    public float get$width() {
        return floatSlot$(VOFF$width);
    }

    public float set$height(float height) {
        return slotSet$(VOFF$height, height);
    }

    public float get$height() {
        return floatSlot$(VOFF$height);
    }

    public Scene set$scene(Scene scene) {
        return slotSet$(VOFF$scene, scene);
    }

    public Scene get$scene() {
        return (Scene) slot$(VOFF$scene);
    }

    @Override
    public void complete$() {
        super.complete$();
        if (!GraphicsEnvironment.isHeadless()) {
            open$();
        }
    }

    private void open$() {
        JPanel panel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                super.paintComponent(g);
                if (get$scene() != null) {
                    get$scene().paint$((Graphics2D) g, get$width(), get$height());
                }
            }
        };
        panel.setPreferredSize(new Dimension(Math.round(get$width()), Math.round(get$height())));
        panel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (get$scene() != null) {
                    get$scene().mouseClicked$(e.getX(), e.getY());
                }
            }
        });
        JFrame frame = new JFrame(get$title());
        frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        frame.setContentPane(panel);
        // JavaFX 1.x stages are resizable unless told otherwise, while this stub's window is
        // always fixed at its first size.
        frame.setResizable(false);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        new Timer(REPAINT_MILLIS, e -> panel.repaint()).start();
    }
}
