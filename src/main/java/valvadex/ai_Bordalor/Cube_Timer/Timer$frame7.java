/*
 * Supplies two small tests: lambda292, reached through lambda$Fn291 with selector 132, checks that
 * the stored $response differs from the text "Cancelar", and static lambda293 checks whether the
 * runtime start value is empty text. $response must be set before selector 132 runs; a Package
 * value there raises an Unbound Variable error.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Timer$frame7 extends ModuleBody {
   final ModuleMethod lambda$Fn291 = new ModuleMethod(this, 132, null, 0);
   Object $response;

   /**
    * Fetches the start value with an empty argument list and passes it to is-text-empty.
    */
   static Object lambda293() throws Throwable {
      return runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value")), Timer.Lit985, "is text empty?");
   }

   /**
    * Yields true for any response other than exactly "Cancelar", empty text included.
    */
   Object lambda292() throws Throwable {
      ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
      Object response = this.$response;
      if (response instanceof Package) {
         response = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit983), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(response, "Cancelar");
      return runtime.callYailPrimitive(notEqual, args, Timer.Lit984, "=");
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      if (method.selector == 132) {
         return this.lambda292();
      } else {
         return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Zero-argument match: records the proc, sets pc to 0 and returns 0; other selectors go to
      // ModuleBody.
      if (proc.selector == 132) {
         context.proc = proc;
         context.pc = 0;
         return 0;
      } else {
         return super.match0(proc, context);
      }
   }
}
