/*
 * Compares the item at one fixed index of a shared list with the item at a second index and swaps
 * them in place when they are out of order. The fixed index is held in $número1, and the list
 * lives in the enclosing Stats$frame10, reached through staticLink. The second index arrives as
 * the only argument of lambda35, through apply1. Order is decided by a key: the global procedure
 * held under Stats.Lit40 is applied to each item. Items whose key is "DNF" move toward the second
 * index.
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

public class Stats$frame10$1frame11 extends ModuleBody {
    /**
     * Procedure object that exposes lambda35 to the runtime. Its selector 17 must stay equal to
     * the values tested in apply1 and match1, or calls will not reach lambda35.
     */
    final ModuleMethod lambda$Fn34 = new ModuleMethod(this, 17, null, 4097);
    /**
     * Fixed index used by every call on this object. Stats$frame10.lambda34 sets it once before
     * the range loop starts.
     */
    Object $número1;
    /**
     * Enclosing frame whose $lista is reordered. It must be assigned before lambda35 runs, or the
     * field reads throw NullPointerException.
     */
    Stats$frame10 staticLink;

    Object lambda35(Object $número2) throws Throwable {
        Object result;
        Object shouldSwap;
        // Both items are read before any write, so the swap below uses the original values. The
        // item at $número1 is read again on every call, so after an earlier swap it reflects the
        // new occupant of that slot.
        Object firstItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$lista instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$lista, $número1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"), "Unbound Variable") : $número1), Stats.Lit292, "select list item");
        // If any variable here holds a Package value, it is treated as unbound and raises an
        // "Unbound Variable" runtime error instead of being used.
        Object secondItem = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.staticLink.$lista instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$lista, $número2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit274), " is not bound in the current context"), "Unbound Variable") : $número2), Stats.Lit293, "select list item");
        // Swap when the first item is a DNF, or when neither is and the first is greater
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St), firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"), "Unbound Variable") : firstItem), "DNF"), Stats.Lit294, "=") != Boolean.FALSE) {
            shouldSwap = Boolean.TRUE;
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St), secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"), "Unbound Variable") : secondItem), "DNF"), Stats.Lit295, "=") != Boolean.FALSE) {
            // Only the second key is DNF, so this pair already has DNF in the later slot and is
            // left as it is.
            shouldSwap = Boolean.FALSE;
        } else {
            // Neither key is DNF, so a numeric greater-than decides. Keys 12.5 and 9.8 give true
            // and swap; equal keys give false and stay put.
            shouldSwap = runtime.callYailPrimitive(Scheme.numGrt, LList.list2(Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St), firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"), "Unbound Variable") : firstItem), Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St), secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"), "Unbound Variable") : secondItem)), Stats.Lit296, ">");
        }
        // Any value other than Boolean.FALSE counts as true, matching the != Boolean.FALSE tests
        // above.
        if ((shouldSwap instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit281), " is not bound in the current context"), "Unbound Variable") : shouldSwap) == Boolean.FALSE) {
            // No swap happens, and the call returns the empty multiple value.
            result = Values.empty;
        } else {
            // Writes the old second item into the fixed slot, then the old first item into the
            // other slot. For example, items 5 and 3 at the two indices become 3 and 5.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$lista instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$lista, $número1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"), "Unbound Variable") : $número1, secondItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"), "Unbound Variable") : secondItem), Stats.Lit297, "replace list item");
            // The result of the second write becomes the return value when a swap happens.
            result = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(this.staticLink.$lista instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$lista, $número2 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit274), " is not bound in the current context"), "Unbound Variable") : $número2, firstItem instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"), "Unbound Variable") : firstItem), Stats.Lit298, "replace list item");
        }
        return result;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        // Dispatch by selector: only 17 reaches lambda35, and every other procedure is handed to
        // ModuleBody.
        if (moduleMethod.selector == 17) {
            return lambda35(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 17) {
            return super.match1(moduleMethod, value, callContext);
        }
        // Stores the argument and the target procedure so the runtime can invoke apply1
        // afterwards. Returning 0 reports a successful match.
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
