// Stand-in for the JavaFX 1.x scene graph: a group whose content create() builds once, as the node
// completes; that node is its only child.
package javafx.scene;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;

public class CustomNode extends Group implements FXObject {
    private boolean created$;

    public CustomNode(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return Group.VCNT$();
    }

    public static int DCNT$() {
        return Group.DCNT$();
    }

    public int count$() {
        return VCNT$();
    }

    public Node create() {
        return null;
    }

    @Override
    public void complete$() {
        super.complete$();
        if (!created$) {
            created$ = true;
            ObjectArraySequence<Node> content = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            Node child = create();
            if (child != null) {
                content.add(child);
            }
            Sequences.set(this, VOFF$content, content);
        }
    }
}
