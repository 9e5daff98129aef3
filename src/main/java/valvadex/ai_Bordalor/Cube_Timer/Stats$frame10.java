/*
 * Holds the list being reordered and runs one inner comparison loop for a given fixed index. Each
 * call to lambda34 builds a fresh Stats$frame10$1frame11 linked to this frame and to that index.
 * It then passes that frame's comparison procedure to runtime.yailForRange, which applies it once
 * per index in the range.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Stats$frame10 extends ModuleBody {
    /**
     * Shared list, read and mutated in place by every inner frame through its staticLink.
     */
    Object $lista;
    final ModuleMethod lambda$Fn33 = new ModuleMethod(this, 18, null, 4097);

    Object lambda34(Object $número1) throws Throwable {
        // A new inner frame per call keeps each fixed index separate, so procedures from different
        // calls never share a $número1.
        Stats$frame10$1frame11 pairFrame = new Stats$frame10$1frame11();
        pairFrame.staticLink = this;
        pairFrame.$número1 = $número1;
        // The range end is the list length, computed once before the loop starts. Swaps do not
        // change the length, so that bound stays valid throughout the pass.
        ModuleMethod loopBody = pairFrame.lambda$Fn34;
        // Runs the inner body for every index from $número1 + 1 to the list length
        return runtime.yailForRange(loopBody, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(pairFrame.$número1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"), "Unbound Variable") : pairFrame.$número1, Stats.Lit6), Stats.Lit299, "+"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1($lista instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"), "Unbound Variable") : $lista), Stats.Lit300, "length of list"), Stats.Lit6);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        if (moduleMethod.selector == 18) {
            return lambda34(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 18) {
            return super.match1(moduleMethod, value, callContext);
        }
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
