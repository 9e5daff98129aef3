/*
 * Closure frame created anew by each Stats$frame6.updateBest call, which passes lambda$Fn23 to its
 * index loop as the loop body. Each index reaches collectIndex through selector 12. It appends the
 * matching global-list item to $tmps until the list holds staticLink.$Quanto items. updateBest
 * then hands $tmps to a global procedure.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Stats$frame6$1frame7 extends ModuleBody {
    /**
     * Set to an empty list by the updateBest call that creates this frame; only collectIndex adds
     * to it.
     */
    Object $tmps;
    /**
     * Link back to the creating frame, read for $Quanto so that the cap equals that frame's window
     * size.
     */
    Stats$frame6 staticLink;
    /**
     * Selector 12, with Kawa's packed arity for exactly one argument.
     */
    final ModuleMethod lambda$Fn23 = new ModuleMethod(this, 12, null, 4097);

    // Adds item i of the global list while fewer than Quanto items have been gathered.
    Object collectIndex(Object i) throws Throwable {
        NumberCompare numberCompare = Scheme.numLss;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnlength;
        Object obj = $tmps;
        if ($tmps instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable");
        }
        Object obj2 = runtime.callYailPrimitive(moduleMethod, LList.list1(obj), Stats.Lit192, "length of list");
        Object obj3 = staticLink.$Quanto;
        if (staticLink.$Quanto instanceof Package) {
            obj3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit137), " is not bound in the current context"), "Unbound Variable");
        }
        // Appends only while the length is below $Quanto. With $Quanto 3, a fourth or later index
        // adds nothing.
        if (runtime.callYailPrimitive(numberCompare, LList.list2(obj2, obj3), Stats.Lit193, "<") != Boolean.FALSE) {
            ModuleMethod moduleMethod2 = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            Object obj4 = $tmps;
            if ($tmps instanceof Package) {
                obj4 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable");
            }
            // Item i of the global list found under Stats.Lit135 goes onto $tmps in place, and the
            // add result goes back to the loop.
            return runtime.callYailPrimitive(moduleMethod2, LList.list2(obj4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit12), " is not bound in the current context"), "Unbound Variable") : i), Stats.Lit194, "select list item")), Stats.Lit195, "add items to list");
        }
        // A full list makes the call yield Kawa's empty value.
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        if (method.selector == 12) {
            return collectIndex(arg);
        }
        return super.apply1(method, arg);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // Any other selector is left to ModuleBody. Selector 12 stores the argument, sets pc 1 for
        // the one-argument path and returns 0 to accept the call.
        if (moduleMethod.selector != 12) {
            return super.match1(moduleMethod, object, callContext);
        }
        callContext.value1 = object;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
