/*
 * A Text node whose content string follows Pipes.get$hitsText(). The static block builds the init
 * map that Pipes uses to give literal values to font, x, y and fill. The constructor fixes the
 * dependency number, and initVars$ then registers this node with the script object under that
 * number. update$ turns each notification from that source into an invalidation of content.
 * get$content recomputes the string on demand and falls back to an empty string when the source
 * throws, while set$content stores a value directly once restrictSet$ has checked the flags.
 */
package main;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.ScriptPrivate;

import javafx.scene.text.Text;

@ScriptPrivate final class HitsText extends Text implements FXObject {
    
    static {
        // In Pipes' switch over this map, entries 1 to 4 stand for font, x, y and fill, in the
        // order listed here; content gets no entry number, so its value comes from applyDefaults$
        // below.
        Pipes.MAP$HitsText = FXBase.makeInitMap$(VCNT$(), new int[] {VOFF$font, VOFF$x, VOFF$y, VOFF$fill});
    }
    
    // content is bound to the script's hits text and evaluated lazily
    public String get$content() {
        // With neither 0x18 bit set, the stored $content is returned unchanged and only 0x400 is
        // recorded.
        if ((VFLG$content & 0x18) == 0) {
            VFLG$content |= 0x400;
        }
        else if ((VFLG$content & 0x104) == 260) {
            final int $flags = VFLG$content;
            VFLG$content = (short) (VFLG$content & ~0x18);
            java.lang.String $newValue$;
            try {
                {
                    $newValue$ = Pipes.get$hitsText();
                }
            }catch (java.lang.RuntimeException $ex$) {
                ErrorHandler.bindException($ex$);
                // A throwing source yields an empty string instead of passing the exception on to
                // the reader.
                $newValue$ = "";
            }
            VFLG$content |= 0x200;
            // With 0x4 set and 0x1 clear, the flag snapshot is restored and the fresh string is
            // returned without being stored.
            if ((VFLG$content & 5) == 4) {
                VFLG$content = (short) ($flags);
                return $newValue$;
            }
            final java.lang.String $oldValue$ = $content;
            VFLG$content = (short) (VFLG$content & ~7 | 0x19);
            // The string is stored, and onReplace$content runs, when it differs or when 0x10 was
            // clear in the snapshot, so a first evaluation stores even an equal string.
            if ((!Checks.equals($oldValue$, $newValue$) || (($flags & 0x10) == 0))) {
                $content = $newValue$;
                onReplace$content($oldValue$, $newValue$);
            }
        }
        return $content;
    }
    
    @Override
    public String set$content(String $newValue$) {
        restrictSet$(VFLG$content);
        VFLG$content |= 0x200;
        final java.lang.String $oldValue$ = $content;
        final int $flags = VFLG$content;
        VFLG$content |= 0x18;
        if (!Checks.equals($oldValue$, $newValue$) || ($flags & 0x10) == 0) {
            // Phases 97 before and 94 after bracket the assignment, so dependents are invalidated
            // around the store.
            invalidate$content(97);
            $content = $newValue$;
            invalidate$content(94);
            onReplace$content($oldValue$, $newValue$);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            {
                if (Text.VOFF$content == varNum) {
                    // Content has no literal here: it is invalidated with phases 65 and then 92,
                    // and it is read at once only if 0x400 or 0x40 is set; otherwise the first
                    // get$content computes it.
                    invalidate$content(65);
                    invalidate$content(92);
                    if ((VFLG$content & 0x440) != 0) {
                        get$content();
                    }
                    return;
                }
                
            }
            super.applyDefaults$(varNum);
        }
        
    }
    
    private static int DCNT$ = -1;
    
    public static int DEP$hitsText;
    
    @Override
    public void initVars$() {
        super.initVars$();
        // Registering after super.initVars$ keys this node on the script's hitsText number, so
        // notifyDependents$ for that number reaches update$ below.
        FXBase.addDependent$(Pipes.$script$main$Pipes$, Pipes.Pipes$Script.VOFF$hitsText, this, DEP$hitsText);
    }
    
    public static int DCNT$() {
        if (DCNT$ == -1) {
            // Numbers continue after Text's own: if Text.DCNT$() returns n, DEP$hitsText becomes n
            // and DCNT$ becomes n + 1, so case -1 in update$ matches DEP$hitsText.
            DCNT$ = Text.DCNT$();
            DEP$hitsText = DCNT$++;
        }
        return DCNT$;
    }
    
    @Override
    public boolean update$(final FXObject $sup$, final int varNum, final int lbnd$, final int ubnd$, final int newLen$, final int phase$) {
        switch (varNum - DCNT$) {
            // the dependency on the hits text is the last one, at DCNT$ - 1
            case -1:
            // Only notices from the script object invalidate content; any other source returns
            // false.
            if ($sup$ == Pipes.$script$main$Pipes$) {
                HitsText.this.invalidate$content(phase$);
                return true;
            }
            return false;
        }
        return super.update$($sup$, varNum, lbnd$, ubnd$, newLen$, phase$);
    }
    
    public HitsText(final Pipes.Pipes$Script owner$) {
        this (owner$, false);
        initialize$(false);
    }
    
    public HitsText(final Pipes.Pipes$Script owner$, final boolean direct) {
        super(direct);
        this.owner = owner$;
        // Must run before initVars$, because initVars$ registers using DEP$hitsText,
        // and that number is only set by DCNT$().
        DCNT$();
        VFLG$content = (short) ((VFLG$content & 0x40) | 0x301);
    }
    
    final Pipes.Pipes$Script owner;
}
