/*
 * Fills a list up to a limit, adding at most one item per call. lambda19 receives an index. While
 * $tmps holds fewer items than the enclosing frame's $Quanto, it appends the item at that index of
 * the global list held under Stats.Lit135. Each call measures $tmps again, so the cap holds across
 * repeated calls on the same object.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Stats$frame4$1frame5 extends ModuleBody {
    final ModuleMethod lambda$Fn18 = new ModuleMethod(this, 9, null, 4097);
    /**
     * List being filled. It is shared across calls on this object, so each length check sees the
     * items added earlier.
     */
    Object $tmps;
    /**
     * Enclosing frame that supplies $Quanto, the cap on the size of $tmps.
     */
    Stats$frame4 staticLink;

    Object lambda19(Object $n) throws Throwable {
        Object result;
        // Only add items while fewer than $Quanto have been collected
        if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1($tmps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable") : $tmps), Stats.Lit149, "length of list"), this.staticLink.$Quanto instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit137), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Quanto), Stats.Lit150, "<") != Boolean.FALSE) {
            // With $Quanto at 3 and $tmps holding 2 items, 2 < 3 is true, so one item is added.
            // The next call finds 3 < 3 false and adds nothing. A $Quanto of 0 or less never adds
            // anything.
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2($tmps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable") : $tmps, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), $n instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit12), " is not bound in the current context"), "Unbound Variable") : $n), Stats.Lit151, "select list item")), Stats.Lit152, "add items to list");
        } else {
            // Once the cap is reached, the call returns the empty value and leaves $tmps
            // unchanged.
            result = Values.empty;
        }
        return result;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        // Only selector 9 is routed to lambda19; other selectors are passed to ModuleBody.
        if (moduleMethod.selector == 9) {
            return lambda19(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 9) {
            return super.match1(moduleMethod, value, callContext);
        }
        // Keeps the argument and the procedure for the apply1 call that follows, and returns 0 to
        // signal a match.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
