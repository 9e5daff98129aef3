/*
 * Follows the same pattern as Stats$frame12, but under selector 20 with its own source-location
 * constants. lambda69proc picks two elements of an entry by position and passes them, with false,
 * to the global procedure under Stats.Lit133. It appends the returned value to this frame's
 * $results. The static lambda68proc applies the global procedure under Stats.Lit54 to an entry and
 * adds the result to the global list under Stats.Lit386.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Stats$frame13 extends ModuleBody {
    /**
     * List that receives one result for each entry passed to proc$Fn68; it is read again on every
     * call.
     */
    Object $results;
    /**
     * Selector 20 ties this procedure to lambda69proc in apply1 and match1.
     */
    final ModuleMethod proc$Fn68 = new ModuleMethod(this, 20, Stats.Lit87, 4097);

    public static Object lambda68proc(Object $item) throws Throwable {
        // Reads no instance field, so it works the same no matter which frame it is called
        // through.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit386, runtime.$Stthe$Mnnull$Mnvalue$St), Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit54, runtime.$Stthe$Mnnull$Mnvalue$St), $item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item)), Stats.Lit472, "add items to list");
    }

    public Object lambda69proc(Object $item) throws Throwable {
        // The first argument comes from position Stats.Lit174 and the second from position
        // Stats.Lit6, with false as the third argument. An entry too short for either position
        // makes the select call report an error.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2($results instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit458), " is not bound in the current context"), "Unbound Variable") : $results, Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit133, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item, Stats.Lit174), Stats.Lit474, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit41), " is not bound in the current context"), "Unbound Variable") : $item, Stats.Lit6), Stats.Lit475, "select list item"), Boolean.FALSE)), Stats.Lit476, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        // Any selector other than 20 goes to ModuleBody.
        if (moduleMethod.selector == 20) {
            return lambda69proc(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 20) {
            return super.match1(moduleMethod, value, callContext);
        }
        // Saves the argument and the procedure in the call context; a return value of 0 means the
        // match succeeded.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
