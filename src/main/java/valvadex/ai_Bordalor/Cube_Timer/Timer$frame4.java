/*
 * Builds a display label for one entry and appends it to the list held in $perfis_S, through the
 * single one-argument procedure proc$Fn240. The label joins the argument, the "type" entry of a
 * dictionary returned by component method Lit55/Lit56 (or "3X3" when absent), and a marker suffix
 * when the argument equals what that same method returns for "default". $perfis_S must be set
 * before the call; a Package value there or as the argument raises an Unbound Variable runtime
 * error.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Timer$frame4 extends ModuleBody {
   /**
    * List that every call of proc$Fn240 appends one label to, so the caller must store it before
    * invoking.
    */
   Object $perfis_S;
   final ModuleMethod proc$Fn240 = new ModuleMethod(this, 125, Timer.Lit250, 4097);

   /**
    * Example: for $nome "A" whose dictionary has type "4X4" and a "default" value other than "A",
    * the appended item is "A (4X4)"; with no "type" key it becomes "A (3X3)".
    */
   public Object lambda241proc(Object $nome) throws Throwable {
      ModuleMethod addToList = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
      Object perfis = this.$perfis_S;
      // A Package value is treated as unbound here and becomes a runtime error instead of being
      // appended to.
      if (perfis instanceof Package) {
         perfis = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit852), " is not bound in the current context"), "Unbound Variable");
      }

      ModuleMethod join = strings.string$Mnappend;
      Pair parts = LList.list1($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit295), " is not bound in the current context"), "Unbound Variable") : $nome);
      // Appends the remaining label pieces in place onto the list started above
      LList.chain4(parts, " (", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("type", runtime.callComponentMethod(Timer.Lit55, Timer.Lit56, LList.list2($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit295), " is not bound in the current context"), "Unbound Variable") : $nome, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Timer.Lit853), "3X3"), Timer.Lit854, "dictionary lookup"), ")", runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit295), " is not bound in the current context"), "Unbound Variable") : $nome, runtime.callComponentMethod(Timer.Lit55, Timer.Lit56, LList.list2("default", ""), Timer.Lit855)), Timer.Lit856, "=") != Boolean.FALSE ? " \u2705" : "");
      // The chained pieces are the argument list of string-append, so the label is their
      // concatenation in order.
      Pair args = LList.list2(perfis, runtime.callYailPrimitive(join, parts, Timer.Lit857, "join"));
      return runtime.callYailPrimitive(addToList, args, Timer.Lit858, "add items to list");
   }

   @Override
   public Object apply1(ModuleMethod method, Object arg) throws Throwable {
      if (method.selector == 125) {
         return this.lambda241proc(arg);
      } else {
         return super.apply1(method, arg);
      }
   }

   @Override
   public int match1(ModuleMethod proc, Object value, CallContext context) {
      // Records the proc and its one argument in the call context, sets pc to 1 and returns 0 to
      // accept; other selectors go to ModuleBody.
      if (proc.selector == 125) {
         context.value1 = value;
         context.proc = proc;
         context.pc = 1;
         return 0;
      } else {
         return super.match1(proc, value, context);
      }
   }
}
