/*
 * Carries out one comparison step of a sort over a shared list held by the enclosing Stats$frame8.
 * Stats$frame8.forEachIndex creates one of these frames per outer position, sets staticLink and
 * $número1, then hands pairProc to runtime.yailForRange. The runtime routes each loop index back
 * through match1 and apply1 to compareAndSwap as $número2. Every call reads and rewrites the same
 * $lista object, so each swap is seen by the steps that follow it. staticLink and $número1 must be
 * set before pairProc is first called.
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

public class Stats$frame8$1frame9 extends ModuleBody {
  /**
   * Selector 15 is the key that match1 and apply1 test for, so this procedure reaches
   * compareAndSwap and no other method.
   */
  final ModuleMethod pairProc = new ModuleMethod(this, 15, null, 4097);

  /**
   * Enclosing frame whose $lista is read and changed in place; forEachIndex assigns it right after
   * creating this frame.
   */
  Stats$frame8 staticLink;
  /**
   * Fixed position that every later index is compared against during one pass; it stays constant
   * while $número2 changes.
   */
  Object $número1;

  /**
   * Accepts one argument only for selector 15. It stores the argument and procedure in the call
   * context and sets pc to 1, and returning 0 reports a match. Any other selector goes to the
   * ModuleBody default.
   */
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    if (moduleMethod.selector != 15) {
      return super.match1(moduleMethod, obj, callContext);
    }
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  // Swaps the items at $número1 and $número2 when the first one sorts after the second; "DNF" entries sort last.
  Object compareAndSwap(Object $número2) throws Throwable {
    // Reads the item at $número1. As with every variable reference here, a value that is a Package
    // raises an "Unbound Variable" runtime error instead of being used.
    Object oo1 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(
            staticLink.$lista instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"),
                    "Unbound Variable")
                : staticLink.$lista,
            $número1 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"),
                    "Unbound Variable")
                : $número1), Stats.Lit273, "select list item");
    // Both items are read before either write, so the second replace still puts the original first
    // item at $número2.
    Object oo2 = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
        LList.list2(
            staticLink.$lista instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"),
                    "Unbound Variable")
                : staticLink.$lista,
            $número2 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit274), " is not bound in the current context"),
                    "Unbound Variable")
                : $número2), Stats.Lit275, "select list item");
    // Decides whether to swap. Each item is first passed through the procedure bound to the global
    // Stats.Lit40, and that result is tested. A first result equal to "DNF" gives TRUE. Otherwise
    // a second result equal to "DNF" gives FALSE. Otherwise the two results are compared with >.
    // For example, 7 and 5 give TRUE, 5 and 7 give FALSE, and 5 and "DNF" give FALSE.
    Object ooo = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(Scheme.applyToArgs.apply2(
            runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St),
            oo1 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"),
                    "Unbound Variable")
                : oo1), "DNF"), Stats.Lit277, "=") != Boolean.FALSE
        ? Boolean.TRUE
        : (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
            LList.list2(Scheme.applyToArgs.apply2(
                runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St),
                oo2 instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"),
                        "Unbound Variable")
                    : oo2), "DNF"), Stats.Lit279, "=") != Boolean.FALSE
            ? Boolean.FALSE
            : runtime.callYailPrimitive(Scheme.numGrt,
                LList.list2(
                    Scheme.applyToArgs.apply2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St),
                        oo1 instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"),
                                "Unbound Variable")
                            : oo1),
                    Scheme.applyToArgs.apply2(
                        runtime.lookupGlobalVarInCurrentFormEnvironment(Stats.Lit40, runtime.$Stthe$Mnnull$Mnvalue$St),
                        oo2 instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"),
                                "Unbound Variable")
                            : oo2)), Stats.Lit280, ">"));
    // The swap decision goes through the same unbound check, and only Boolean.FALSE stops the
    // swap.
    if ((ooo instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Stats.Lit281), " is not bound in the current context"),
            "Unbound Variable")
        : ooo) == Boolean.FALSE) {
      // Returning the empty value leaves the list as it was; yailForRange then moves on to the
      // next index.
      return Values.empty;
    }
    // Worked example: results 5, 3, 4 with $número1 at the 5. Against 3 it swaps, giving 3, 5, 4.
    // Against 4 it does not. Run over every later $número2, this leaves the smallest non-DNF result
    // at $número1.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
        LList.list3(
            staticLink.$lista instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"),
                    "Unbound Variable")
                : staticLink.$lista,
            $número1 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"),
                    "Unbound Variable")
                : $número1,
            oo2 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit278), " is not bound in the current context"),
                    "Unbound Variable")
                : oo2), Stats.Lit282, "replace list item");
    // Replace list item changes staticLink.$lista in place, so later comparisons in this pass see the
    // swapped order.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex,
        LList.list3(
            staticLink.$lista instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"),
                    "Unbound Variable")
                : staticLink.$lista,
            $número2 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit274), " is not bound in the current context"),
                    "Unbound Variable")
                : $número2,
            oo1 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit276), " is not bound in the current context"),
                    "Unbound Variable")
                : oo1), Stats.Lit283, "replace list item");
  }

  /**
   * Dispatches calls to pairProc, with the loop index from yailForRange becoming $número2. Other
   * selectors fall back to the superclass.
   */
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    return moduleMethod.selector == 15 ? compareAndSwap(obj) : super.apply1(moduleMethod, obj);
  }
}
