/*
 * Holds small condition procedures for the runtime: two instance procedures that read $receive and
 * test whether a chosen item of it is a number, and static ones that compare property Lit103 of
 * component Lit100 with Lit104, read globals Lit15, Lit16 and Lit167, or pair two Timer procedures
 * through processAndDelayed. apply0 and match0 route selectors 126 and 127 to the instance
 * procedures via lambda$Fn261 and lambda$Fn262. $receive must be bound before either instance
 * procedure runs.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Timer$frame5 extends ModuleBody {
   /**
    * Selector 126 reaches lambda262, not a method numbered like this field; likewise lambda$Fn262
    * with 127 reaches lambda263.
    */
   final ModuleMethod lambda$Fn261 = new ModuleMethod(this, 126, null, 0);
   final ModuleMethod lambda$Fn262 = new ModuleMethod(this, 127, null, 0);
   /**
    * List read by both instance procedures; a Package value here is treated as unbound and raises
    * a runtime error.
    */
   Object $receive;

   /**
    * Yields yail-equal of property Lit103 of Lit100 and Lit104; lambda267 and lambda273 run the
    * same test and differ only in the location constant they report.
    */
   static Object lambda264() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit104), Timer.Lit919, "=");
   }

   /**
    * Negates is-base10 on global Lit167, using the runtime null value when that global is not
    * defined, so the result is true for anything is-base10 rejects.
    */
   static Object lambda265() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.is$Mnbase10$Qu, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit167, runtime.$Stthe$Mnnull$Mnvalue$St)), Timer.Lit920, "is base10?")), Timer.Lit921, "not");
   }

   /**
    * Hands two Timer procedures to processAndDelayed unevaluated, leaving the runtime to run them
    * while forming their logical and; lambda269, lambda272 and lambda275 do the same with other
    * pairs.
    */
   static Object lambda266() throws Throwable {
      return runtime.processAndDelayed$V(new Object[]{Timer.lambda$Fn266, Timer.lambda$Fn267});
   }

   static Object lambda267() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit104), Timer.Lit926, "=");
   }

   /**
    * Returns global Lit16, or the runtime null value if undefined; lambda274 reads the same
    * global, while lambda271 and lambda277 read Lit15.
    */
   static Object lambda268() throws Throwable {
      return runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   static Object lambda269() throws Throwable {
      return runtime.processAndDelayed$V(new Object[]{Timer.lambda$Fn269, Timer.lambda$Fn270});
   }

   /**
    * Opposite of lambda264: true when the property differs from Lit104; lambda276 repeats it.
    */
   static Object lambda270() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit104), Timer.Lit927, "=");
   }

   Object lambda262() throws Throwable {
      ModuleMethod isNumber = runtime.is$Mnnumber$Qu;
      ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object received = this.$receive;
      if (received instanceof Package) {
         received = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit901), " is not bound in the current context"), "Unbound Variable");
      }

      // Only the item at index Timer.Lit58 is selected, and that single item is what is-number
      // tests.
      Pair args = LList.list2(received, Timer.Lit58);
      return runtime.callYailPrimitive(isNumber, LList.list1(runtime.callYailPrimitive(getItem, args, Timer.Lit907, "select list item")), Timer.Lit908, "is a number?");
   }

   /**
    * Same test as lambda262 but on the item at index Timer.Lit65.
    */
   Object lambda263() throws Throwable {
      ModuleMethod isNumber = runtime.is$Mnnumber$Qu;
      ModuleMethod getItem = runtime.yail$Mnlist$Mnget$Mnitem;
      Object received = this.$receive;
      if (received instanceof Package) {
         received = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit901), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(received, Timer.Lit65);
      return runtime.callYailPrimitive(isNumber, LList.list1(runtime.callYailPrimitive(getItem, args, Timer.Lit909, "select list item")), Timer.Lit910, "is a number?");
   }

   static Object lambda271() throws Throwable {
      return runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   static Object lambda272() throws Throwable {
      return runtime.processAndDelayed$V(new Object[]{Timer.lambda$Fn272, Timer.lambda$Fn273});
   }

   static Object lambda273() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit104), Timer.Lit929, "=");
   }

   static Object lambda274() throws Throwable {
      return runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit16, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   static Object lambda275() throws Throwable {
      return runtime.processAndDelayed$V(new Object[]{Timer.lambda$Fn275, Timer.lambda$Fn276});
   }

   static Object lambda276() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit104), Timer.Lit930, "=");
   }

   static Object lambda277() throws Throwable {
      return runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit15, runtime.$Stthe$Mnnull$Mnvalue$St);
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      switch (method.selector) {
         case 126:
            return this.lambda262();
         case 127:
            return this.lambda263();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // Both selectors take no arguments, so matching only records the proc, sets pc to 0 and
      // returns 0; any other selector goes to ModuleBody.
      switch (proc.selector) {
         case 126:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 127:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
