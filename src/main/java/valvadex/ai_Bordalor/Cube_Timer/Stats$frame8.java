package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Stats$frame8 extends ModuleBody {
  /**
   * Selector 16 ties this procedure to forEachIndex in match1 and apply1, so the three must stay
   * in step. 4097 declares exactly one argument.
   */
  final ModuleMethod indexProc = new ModuleMethod(this, 16, null, 4097);

  Object $lista;

  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    if (moduleMethod.selector != 16) {
      return super.match1(moduleMethod, obj, callContext);
    }
    callContext.value1 = obj;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  // Runs the compare-and-swap step for every index after $número1 up to the end of $lista.
  Object forEachIndex(Object $número1) throws Throwable {
    // A new frame per call captures $número1, so every comparison in this pass uses this call's
    // position rather than a shared one.
    Stats$frame8$1frame9 pairFrame = new Stats$frame8$1frame9();
    pairFrame.staticLink = this;
    pairFrame.$número1 = $número1;
    // The loop starts Stats.Lit6 past $número1 and ends at the list length. That length is read
    // once, before any swap, which is sound only because swaps never change it.
    return runtime.yailForRange(pairFrame.pairProc,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(pairFrame.$número1 instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit272), " is not bound in the current context"),
                    "Unbound Variable")
                : pairFrame.$número1, Stats.Lit6), Stats.Lit284, "+"),
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
            LList.list1(this.$lista instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                    runtime.getDisplayRepresentation(Stats.Lit269), " is not bound in the current context"),
                    "Unbound Variable")
                : this.$lista), Stats.Lit285, "length of list"),
        Stats.Lit6);
  }

  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    return moduleMethod.selector == 16 ? forEachIndex(obj) : super.apply1(moduleMethod, obj);
  }
}
