/*
 * Holds the state for two one-argument procedures that Kawa reaches by selector number. One passes
 * a window of global-list entries to a global procedure and keeps the result if it compares lower.
 * The other appends one global-list item to $tmps2, up to a size cap. updateBest builds a new
 * closure frame with an empty $tmps list and runs that frame's procedure over an index range that
 * starts at start. It then hands the gathered list to the global procedure and may replace
 * $melhorMedia. Both methods read $Quanto, which must already be bound to a number.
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

public class Stats$frame4 extends ModuleBody {
    /**
     * Window size: it sets the range end in updateBest and caps the list length in collectIndex.
     */
    Object $Quanto;
    /**
     * Only updateBest writes this field, and it stores a whole result list. A new result must have
     * a lower item at index Stats.Lit6 to replace it.
     */
    Object $melhorMedia;
    /**
     * Selector 10 routes to updateBest; 4097 is Kawa's packed arity for exactly one argument.
     */
    final ModuleMethod lambda$Fn17 = new ModuleMethod(this, 10, null, 4097);
    /**
     * The list collectIndex appends to. Unlike the $tmps built inside updateBest, it is not reset
     * between calls on this frame.
     */
    Object $tmps2;
    /**
     * Selector 11 routes to collectIndex, with the same one-argument arity.
     */
    final ModuleMethod lambda$Fn19 = new ModuleMethod(this, 11, null, 4097);

    // Gathers the entries from start on, and keeps the resulting average if it is lower than the best one so far.
    void updateBest(Object start) throws Throwable {
        // A new closure frame on each call gives each window its own list, so items from one call
        // never carry into the next.
        Stats$frame4$1frame5 closureEnv = new Stats$frame4$1frame5();
        closureEnv.staticLink = this;
        // The gathered list starts empty every time.
        closureEnv.$tmps = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        ModuleMethod moduleMethod = closureEnv.lambda$Fn18;
        Object obj = start;
        // A Package value marks an unbound variable. This read and every read guarded the same way
        // below signals a runtime error instead of using the value.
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
        // The range end is start + $Quanto; for start 3 and $Quanto 5 it is 8.
        Object obj4 = runtime.callYailPrimitive(addOp, LList.list2(obj2, obj3), Stats.Lit153, "+");
        // Each index in the range goes to the closure frame's lambda$Fn18. The gathered list's
        // size is bounded by the body's own length check, not by these bounds.
        runtime.yailForRange(moduleMethod, obj, obj4, Stats.Lit6);
        // Applies the global procedure found under Stats.Lit27 to the gathered list. Its result
        // must be a list, since items are read from it below.
        Object media = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), closureEnv.$tmps instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit148), " is not bound in the current context"), "Unbound Variable") : closureEnv.$tmps);
        // A result whose item at Stats.Lit6 equals the string "--" is skipped without any numeric
        // comparison, so it never replaces $melhorMedia.
        if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(media instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit81), " is not bound in the current context"), "Unbound Variable") : media, Stats.Lit6), Stats.Lit154, "select list item"), "--"), Stats.Lit155, "=") != Boolean.FALSE) {
            NumberCompare numberCompare = Scheme.numLss;
            Object obj6 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(media instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit81), " is not bound in the current context"), "Unbound Variable") : media, Stats.Lit6), Stats.Lit156, "select list item");
            ModuleMethod moduleMethod2 = runtime.yail$Mnlist$Mnget$Mnitem;
            Object obj7 = $melhorMedia;
            if ($melhorMedia instanceof Package) {
                obj7 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit157), " is not bound in the current context"), "Unbound Variable");
            }
            // Only a strictly lower value wins, so a tie keeps the earlier $melhorMedia.
            if (runtime.callYailPrimitive(numberCompare, LList.list2(obj6, runtime.callYailPrimitive(moduleMethod2, LList.list2(obj7, Stats.Lit6), Stats.Lit158, "select list item")), Stats.Lit159, "<") != Boolean.FALSE) {
                // The whole result list is stored, not just the item that was compared.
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
        // The current size of $tmps2 decides whether one more item fits.
        Object obj2 = runtime.callYailPrimitive(moduleMethod, LList.list1(obj), Stats.Lit164, "length of list");
        Object obj3 = $Quanto;
        if ($Quanto instanceof Package) {
            obj3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit137), " is not bound in the current context"), "Unbound Variable");
        }
        // With $Quanto 5, a list holding 4 items gets a fifth; at 5 items nothing is added.
        if (runtime.callYailPrimitive(numberCompare, LList.list2(obj2, obj3), Stats.Lit165, "<") != Boolean.FALSE) {
            ModuleMethod moduleMethod2 = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
            Object obj4 = $tmps2;
            if ($tmps2 instanceof Package) {
                obj4 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit163), " is not bound in the current context"), "Unbound Variable");
            }
            // Item idx of the global list found under Stats.Lit135 is appended in place to $tmps2,
            // and the add primitive's result is returned.
            return runtime.callYailPrimitive(moduleMethod2, LList.list2(obj4, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit135, runtime.$Stthe$Mnnull$Mnvalue$St), idx instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit12), " is not bound in the current context"), "Unbound Variable") : idx), Stats.Lit166, "select list item")), Stats.Lit167, "add items to list");
        }
        // Once the list is full, the call yields Kawa's empty value rather than an error.
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Cases match the selectors given to the ModuleMethod fields; any other selector falls
        // through to ModuleBody.
        switch (method.selector) {
            case 10:
                // updateBest returns nothing, so this call yields the empty value.
                updateBest(arg);
                return Values.empty;
            case 11:
                return collectIndex(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object object, CallContext callContext) {
        // For both selectors the one argument is stored in value1, and pc 1 picks the one-argument
        // apply path. Returning 0 accepts the call so that apply1 runs it.
        switch (moduleMethod.selector) {
            case 10:
            case 11:
                callContext.value1 = object;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, object, callContext);
        }
    }
}
