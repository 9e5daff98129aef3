/*
 * Holds the state for two one-argument procedures reached through selectors 13 and 14. One runs a
 * window of global-list entries through a global procedure and keeps the result if it is lower.
 * The other appends one global-list item to $tmps2, up to a size cap. updateBest creates a
 * Stats$frame6$1frame7, whose collectIndex fills that frame's empty $tmps for each index from
 * start to start + $Quanto. It then applies the procedure found under Stats.Lit27 to that list. If
 * the result's item at Stats.Lit6 is not "--" and is lower than the same item of $melhorMedia, the
 * result replaces $melhorMedia. Both fields must be bound before updateBest runs.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Stats$frame6 extends ModuleBody {
    /**
     * Window size, also read through staticLink by the closure frame's collectIndex.
     */
    Object $Quanto;
    /**
     * Holds the lowest accepted result list. updateBest only reads and replaces it, so something
     * else must bind it before the first comparison.
     */
    Object $melhorMedia;
    /**
     * Selector 13 routes to updateBest, taking exactly one argument.
     */
    final ModuleMethod lambda$Fn22 = new ModuleMethod(this, 13, null, 4097);
    /**
     * List for collectIndex here; it keeps its items across calls, unlike each updateBest's fresh
     * $tmps.
     */
    Object $tmps2;
    /**
     * Selector 14 routes to collectIndex, taking exactly one argument.
     */
    final ModuleMethod lambda$Fn24 = new ModuleMethod(this, 14, null, 4097);

    // Gathers the entries from start on, and keeps the resulting average if it is lower than the best one so far.
    void updateBest(Object start) throws Throwable {
        // The frame carries both the fresh list and, through staticLink, access to this frame's
        // $Quanto.
        Stats$frame6$1frame7 closureEnv = new Stats$frame6$1frame7();
        closureEnv.staticLink = this;
        closureEnv.$tmps = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        ModuleMethod moduleMethod = closureEnv.lambda$Fn23;
        Object obj = start;
        // A Package value means the variable is unbound, and it raises a runtime error here and at
        // each similar guard.
        if (start instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit9), " is not bound in the current context"), "Unbound Variable");
        }
        AddOp addOp = AddOp.$Pl;
        Object obj2 = start;
        if (start instanceof Package) {
            obj2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit9), " is not bound in the current context"), "Unbound Variable");
        }
        Object obj3 = $Quanto;
        if ($Quanto instanceof Package) {
            obj3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit137), " is not bound in the current context"), "Unbound Variable");
        }
        // For start 10 and $Quanto 4 the range end is 14. The closure frame stops adding at 4
        // items, so any index beyond that is ignored.
        Object obj4 = runtime.callYailPrimitive(addOp, LList.list2(obj2, obj3), Stats.Lit196, "+");
        // Calls the closure frame's collectIndex once per index; its own check caps $tmps at
        // $Quanto items.
        runtime.yailForRange(moduleMethod, obj, obj4, Stats.Lit6);
        // The global procedure receives the filled list and must return a list, because item
        // Stats.Lit6 is read from it next.
        Object media = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), closureEnv.$tmps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable") : closureEnv.$tmps);
        // A result marked with "--" at that item is never compared or stored.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(media instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit81), " is not bound in the current context"), "Unbound Variable") : media, Stats.Lit6), Stats.Lit197, "select list item"), "--"), Stats.Lit198, "=") != Boolean.FALSE) {
            NumberCompare numberCompare = Scheme.numLss;
            Object obj6 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(media instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit81), " is not bound in the current context"), "Unbound Variable") : media, Stats.Lit6), Stats.Lit199, "select list item");
            ModuleMethod moduleMethod2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object obj7 = $melhorMedia;
            if ($melhorMedia instanceof Package) {
                obj7 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit157), " is not bound in the current context"), "Unbound Variable");
            }
            // Compares the result's item with the same item of $melhorMedia. Only a strictly lower
            // value replaces it, so equal values keep the old list.
            if (runtime.callYailPrimitive(numberCompare, LList.list2(obj6, runtime.callYailPrimitive(moduleMethod2, LList.list2(obj7, Stats.Lit6), Stats.Lit200, "select list item")), Stats.Lit201, "<") != Boolean.FALSE) {
                // The whole result list becomes the new $melhorMedia.
                $melhorMedia = media instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit81), " is not bound in the current context"), "Unbound Variable") : media;
            }
        }
    }

    // Adds item idx of the global list while fewer than Quanto items have been gathered.
    Object collectIndex(Object idx) throws Throwable {
        NumberCompare numberCompare = Scheme.numLss;
        ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnlength;
        Object obj = $tmps2;
        if ($tmps2 instanceof Package) {
            obj = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit163), " is not bound in the current context"), "Unbound Variable");
        }
        // The current size of $tmps2 is checked against the cap before each append.
        Object obj2 = runtime.callYailPrimitive(moduleMethod, LList.list1(obj), Stats.Lit205, "length of list");
        Object obj3 = $Quanto;
        if ($Quanto instanceof Package) {
            obj3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit137), " is not bound in the current context"), "Unbound Variable");
        }
        // With $Quanto 2, the first two calls append and every later call adds nothing.
        if (runtime.callYailPrimitive(numberCompare, LList.list2(obj2, obj3), Stats.Lit206, "<") != Boolean.FALSE) {
            ModuleMethod moduleMethod2 = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            Object obj4 = $tmps2;
            if ($tmps2 instanceof Package) {
                obj4 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit163), " is not bound in the current context"), "Unbound Variable");
            }
            // Appends item idx of the global list found under Stats.Lit135 to $tmps2 in place and
            // returns the primitive's result.
            return runtime.callYailPrimitive(moduleMethod2, LList.list2(obj4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), idx instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit12), " is not bound in the current context"), "Unbound Variable") : idx), Stats.Lit207, "select list item")), Stats.Lit208, "add items to list");
        }
        // Once full, the call yields Kawa's empty value instead of failing.
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Runs the method bound to each selector; unknown selectors go to ModuleBody.
        switch (method.selector) {
            case 13:
                // updateBest has no result, so the call yields the empty value.
                updateBest(arg);
                return Values.empty;
            case 14:
                return collectIndex(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // Both selectors accept one argument: value1 holds it, pc 1 selects the one-argument path,
        // and 0 signals a match.
        switch (moduleMethod.selector) {
            case 13:
            case 14:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object, callContext);
        }
    }
}
