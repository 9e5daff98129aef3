/*
 * Turns entries into values and appends them to lists. lambda65proc, reached through proc$Fn64
 * under selector 19, takes one entry and selects two of its elements by position. It passes them,
 * together with false, to the global procedure held under Stats.Lit133, and adds the result to
 * $results. The static lambda64proc uses no frame state: it applies the global procedure under
 * Stats.Lit54 to an entry and adds the result to the global list under Stats.Lit386.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Stats$frame12 extends ModuleBody {
    /**
     * Target list for lambda65proc. It must hold a list before the procedure is applied, because a
     * Package value raises an "Unbound Variable" error.
     */
    Object $results;
    /**
     * The procedure is named by Stats.Lit87, and selector 19 routes its calls to lambda65proc, not
     * to the static method.
     */
    final ModuleMethod proc$Fn64 = new ModuleMethod(this, 19, Stats.Lit87, 4097);

    public static Object lambda64proc(Object $item) throws Throwable {
        // Looks up both global names at every call, so it always uses whatever those globals hold
        // at that moment.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit386, runtime.$Stthe$Mnnull$Mnvalue$St), Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit54, runtime.$Stthe$Mnnull$Mnvalue$St), $item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item)), Stats.Lit454, "add items to list");
    }

    public Object lambda65proc(Object $item) throws Throwable {
        // The element at position Stats.Lit174 is passed first and the element at Stats.Lit6
        // second. Swapping these constants would change the argument order of the Stats.Lit133
        // call.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2($results instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit458), " is not bound in the current context"), "Unbound Variable") : $results, Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit133, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item, Stats.Lit174), Stats.Lit459, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item, Stats.Lit6), Stats.Lit460, "select list item"), Boolean.FALSE)), Stats.Lit461, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        // Only selector 19 is handled here; other selectors fall back to ModuleBody.
        if (moduleMethod.selector == 19) {
            return lambda65proc(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 19) {
            return super.match1(moduleMethod, value, callContext);
        }
        // Records the argument and procedure for a later apply1 call, and returns 0 to report the
        // match.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
