/*
 * Provides four zero-argument threshold tests on stored accelerations: $xAccel is checked as at
 * most global Lit9 and at least global Lit11, $yAccel as at most Lit12 and at least Lit13, each
 * through numeric <= or >=. apply0 and match0 map selectors 128 to 131 onto lambda282 to lambda285
 * via the lambda$Fn281 to lambda$Fn284 fields. Two static helpers read property Lit101 of
 * component Lit100 and compare its Lit103 property with Lit77. Both acceleration fields must be
 * set before the tests run.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Timer$frame6 extends ModuleBody {
   /**
    * Each field's selector reaches the method numbered one higher: 128 goes to lambda282 and so on
    * up to 131 going to lambda285.
    */
   final ModuleMethod lambda$Fn281 = new ModuleMethod(this, 128, null, 0);
   final ModuleMethod lambda$Fn282 = new ModuleMethod(this, 129, null, 0);
   final ModuleMethod lambda$Fn283 = new ModuleMethod(this, 130, null, 0);
   final ModuleMethod lambda$Fn284 = new ModuleMethod(this, 131, null, 0);
   /**
    * Read by lambda282 and lambda283; a Package value is treated as unbound and raises a runtime
    * error.
    */
   Object $xAccel;
   /**
    * Read by lambda284 and lambda285 under the same unbound rule as $xAccel.
    */
   Object $yAccel;

   /**
    * Returns property Lit101 of component Lit100 unchanged.
    */
   static Object lambda286() throws Throwable {
      return runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit101);
   }

   /**
    * True when property Lit103 of Lit100 equals Lit77 under the runtime's yail-equal.
    */
   static Object lambda287() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.get$Mnproperty.apply2(Timer.Lit100, Timer.Lit103), Timer.Lit77), Timer.Lit959, "=");
   }

   /**
    * Example: with $xAccel -3 and global Lit9 -2 this yields true, since -3 <= -2; if Lit9 is
    * undefined the runtime null value is compared instead.
    */
   Object lambda282() throws Throwable {
      NumberCompare lessEq = Scheme.numLEq;
      Object xAccel = this.$xAccel;
      if (xAccel instanceof Package) {
         xAccel = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit953), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(xAccel, runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit9, runtime.$Stthe$Mnnull$Mnvalue$St));
      return runtime.callYailPrimitive(lessEq, args, Timer.Lit954, "<=");
   }

   /**
    * Mirror of lambda282 using >= against Lit11; with $xAccel 4 and Lit11 3 it yields true.
    */
   Object lambda283() throws Throwable {
      NumberCompare greaterEq = Scheme.numGEq;
      Object xAccel = this.$xAccel;
      if (xAccel instanceof Package) {
         xAccel = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit953), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(xAccel, runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit11, runtime.$Stthe$Mnnull$Mnvalue$St));
      return runtime.callYailPrimitive(greaterEq, args, Timer.Lit955, ">=");
   }

   /**
    * Same pair of bounds for $yAccel: Lit12 with <= here, and Lit13 with >= in lambda285.
    */
   Object lambda284() throws Throwable {
      NumberCompare lessEq = Scheme.numLEq;
      Object yAccel = this.$yAccel;
      if (yAccel instanceof Package) {
         yAccel = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit956), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(yAccel, runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St));
      return runtime.callYailPrimitive(lessEq, args, Timer.Lit957, "<=");
   }

   Object lambda285() throws Throwable {
      NumberCompare greaterEq = Scheme.numGEq;
      Object yAccel = this.$yAccel;
      if (yAccel instanceof Package) {
         yAccel = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Timer.Lit956), " is not bound in the current context"), "Unbound Variable");
      }

      Pair args = LList.list2(yAccel, runtime.lookupGlobalVarInCurrentFormEnvironment(Timer.Lit13, runtime.$Stthe$Mnnull$Mnvalue$St));
      return runtime.callYailPrimitive(greaterEq, args, Timer.Lit958, ">=");
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Any selector outside 128 to 131 is passed to ModuleBody.
      switch (method.selector) {
         case 128:
            return this.lambda282();
         case 129:
            return this.lambda283();
         case 130:
            return this.lambda284();
         case 131:
            return this.lambda285();
         default:
            return super.apply0(method);
      }
   }

   @Override
   public int match0(ModuleMethod proc, CallContext context) {
      // All four procedures take no arguments, so matching only records the proc, sets pc to 0 and
      // returns 0.
      switch (proc.selector) {
         case 128:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 129:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 130:
            context.proc = proc;
            context.pc = 0;
            return 0;
         case 131:
            context.proc = proc;
            context.pc = 0;
            return 0;
         default:
            return super.match0(proc, context);
      }
   }
}
