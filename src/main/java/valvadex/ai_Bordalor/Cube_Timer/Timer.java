/*
 * Runs a stopwatch on Button_Tempo. run() registers the screen's globals and components, and
 * dispatchEvent routes each event, keyed as "component.event", to its handler. iniciar and parar
 * share the global inicio, which holds the Clock1 time at which the watch started.
 * Timer$Initialize reads the screen's start value and, when the frame5 checks pass, keeps its
 * first comma-separated field in the global competicao. parar then either closes the screen with
 * the time or prepends the time to the tempos list of the profile named by the TinyDB key
 * "default", which Button_Perfil, Notifier1 and ListPicker_Perfis create or choose.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.appinventor.components.runtime.AccelerometerSensor;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.DivideOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

/**
 * The Timer screen: a stopwatch on Button_Tempo that records each solve in the default profile,
 * or, opened by Competir with the start value "code,id", hands the time back to it.
 */
public class Timer extends Form implements Runnable {
   /**
    * Symbols and constant lists handed to the runtime; lists such as Lit30 or Lit954 give one type
    * symbol per argument, the types a primitive or component method coerces its arguments to.
    */
   static final SimpleSymbol Lit1 = new SimpleSymbol("any");
   static final SimpleSymbol Lit2 = new SimpleSymbol("text");
   static final SimpleSymbol Lit3 = new SimpleSymbol("number");
   static final SimpleSymbol Lit4 = new SimpleSymbol("list");
   static final SimpleSymbol Lit5 = new SimpleSymbol("key");
   static final SimpleSymbol Lit6 = new SimpleSymbol("boolean");
   static final SimpleSymbol Lit9 = new SimpleSymbol("x_max");
   /**
    * Lit10 (2) and Lit14 (-2) are what run() gives x_max/y_max and x_min/y_min at start.
    */
   static final Integer Lit10 = 2;
   static final SimpleSymbol Lit11 = new SimpleSymbol("x_min");
   static final SimpleSymbol Lit12 = new SimpleSymbol("y_max");
   static final SimpleSymbol Lit13 = new SimpleSymbol("y_min");
   static final Integer Lit14 = -2;
   static final SimpleSymbol Lit15 = new SimpleSymbol("tocar_para");
   static final SimpleSymbol Lit16 = new SimpleSymbol("tocar_inicia");
   static final SimpleSymbol Lit17 = new SimpleSymbol("inicio");
   static final SimpleSymbol Lit18 = new SimpleSymbol("ListPicker_Perfis");
   static final SimpleSymbol Lit19 = new SimpleSymbol("Button_Perfil");
   static final SimpleSymbol Lit20 = new SimpleSymbol("Notifier1");
   static final SimpleSymbol Lit21 = new SimpleSymbol("Clock1");
   static final SimpleSymbol Lit22 = new SimpleSymbol("AccelerometerSensor1");
   static final SimpleSymbol Lit23 = new SimpleSymbol("Text");
   static final SimpleSymbol Lit24 = new SimpleSymbol("Elements");
   static final SimpleSymbol Lit25 = new SimpleSymbol("SelectionIndex");
   static final SimpleSymbol Lit26 = new SimpleSymbol("StoreValue");
   static final SimpleSymbol Lit27 = new SimpleSymbol("SystemTime");
   static final SimpleSymbol Lit28 = new SimpleSymbol("ShowTextDialog");
   /**
    * Divisor in parar that turns the difference of two Clock1 SystemTime readings, in
    * milliseconds, into seconds.
    */
   static final Integer Lit29 = 1000;
   static final Pair Lit30 = LList.list3(Lit4, Lit3, Lit1);
   static final Pair Lit31 = LList.list2(Lit2, Lit2);
   static final Pair Lit32 = LList.list3(Lit2, Lit2, Lit6);
   static final SimpleSymbol Lit55 = new SimpleSymbol("TinyDB1");
   static final SimpleSymbol Lit56 = new SimpleSymbol("GetValue");
   static final Integer Lit58 = 1;
   static final Integer Lit65 = 2;
   /**
    * Button color while the watch runs; Lit104 below is the stopped color, set both by run() and
    * by parar.
    */
   static final Integer Lit77 = 0xFF00FF00;
   static final SimpleSymbol Lit100 = new SimpleSymbol("Button_Tempo");
   static final SimpleSymbol Lit101 = new SimpleSymbol("Enabled");
   static final SimpleSymbol Lit103 = new SimpleSymbol("BackgroundColor");
   static final Integer Lit104 = 0xFFFF0000;
   static final SimpleSymbol Lit167 = new SimpleSymbol("competicao");
   static final SimpleSymbol Lit250 = new SimpleSymbol("proc");
   static final SimpleSymbol Lit295 = new SimpleSymbol("nome");
   static final SimpleSymbol Lit852 = new SimpleSymbol("perfis_S");
   static final Pair Lit853 = LList.list2(Lit2, Lit1);
   static final Pair Lit854 = LList.list3(Lit5, Lit1, Lit1);
   static final Pair Lit855 = LList.list2(Lit2, Lit1);
   static final Pair Lit856 = LList.list2(Lit1, Lit1);
   static final Pair Lit857 = new Pair(Lit2, LList.list4(Lit2, Lit2, Lit2, Lit2));
   static final Pair Lit858 = LList.list2(Lit4, Lit1);
   static final Pair Lit859 = LList.list2(Lit1, Lit4);
   static final SimpleSymbol Lit901 = new SimpleSymbol("receive");
   static final Pair Lit907 = LList.list2(Lit4, Lit3);
   static final Pair Lit908 = LList.list1(Lit1);
   static final Pair Lit909 = LList.list2(Lit4, Lit3);
   static final Pair Lit910 = LList.list1(Lit1);
   static final Pair Lit919 = LList.list2(Lit1, Lit1);
   static final Pair Lit920 = LList.list1(Lit2);
   static final Pair Lit921 = LList.list1(Lit6);
   static final Pair Lit926 = LList.list2(Lit1, Lit1);
   static final Pair Lit927 = LList.list2(Lit1, Lit1);
   static final Pair Lit929 = LList.list2(Lit1, Lit1);
   static final Pair Lit930 = LList.list2(Lit1, Lit1);
   static final SimpleSymbol Lit953 = new SimpleSymbol("xAccel");
   static final Pair Lit954 = LList.list2(Lit3, Lit3);
   static final Pair Lit955 = LList.list2(Lit3, Lit3);
   static final SimpleSymbol Lit956 = new SimpleSymbol("yAccel");
   static final Pair Lit957 = LList.list2(Lit3, Lit3);
   static final Pair Lit958 = LList.list2(Lit3, Lit3);
   static final Pair Lit959 = LList.list2(Lit1, Lit1);
   static final SimpleSymbol Lit983 = new SimpleSymbol("response");
   static final Pair Lit984 = LList.list2(Lit1, Lit1);
   static final Pair Lit985 = LList.list1(Lit2);

   /**
    * $instance is the object the ModuleMethods below are bound to; each one's second argument is
    * the selector apply0 switches on, so selector 1 runs lambda264 and 13 runs frame7's lambda293.
    */
   public static final Timer $instance = new Timer();
   static final ModuleMethod lambda$Fn263 = new ModuleMethod($instance, 1, null, 0);
   static final ModuleMethod lambda$Fn264 = new ModuleMethod($instance, 2, null, 0);
   static final ModuleMethod lambda$Fn266 = new ModuleMethod($instance, 3, null, 0);
   static final ModuleMethod lambda$Fn267 = new ModuleMethod($instance, 4, null, 0);
   static final ModuleMethod lambda$Fn269 = new ModuleMethod($instance, 5, null, 0);
   static final ModuleMethod lambda$Fn270 = new ModuleMethod($instance, 6, null, 0);
   static final ModuleMethod lambda$Fn272 = new ModuleMethod($instance, 7, null, 0);
   static final ModuleMethod lambda$Fn273 = new ModuleMethod($instance, 8, null, 0);
   static final ModuleMethod lambda$Fn275 = new ModuleMethod($instance, 9, null, 0);
   static final ModuleMethod lambda$Fn276 = new ModuleMethod($instance, 10, null, 0);
   static final ModuleMethod lambda$Fn285 = new ModuleMethod($instance, 11, null, 0);
   static final ModuleMethod lambda$Fn286 = new ModuleMethod($instance, 12, null, 0);
   static final ModuleMethod lambda$Fn292 = new ModuleMethod($instance, 13, null, 0);

   @Override
   public void run() {
      // Globals are registered first, then the components, then the start properties: the button
      // shows "0", its color is the stopped one, inicio is 0, and tocar_para and tocar_inicia are
      // true.
      try {
         runtime.addGlobalVarToCurrentFormEnvironment(Lit9, Lit10);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit11, Lit14);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit12, Lit10);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit13, Lit14);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit15, Boolean.TRUE);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit16, Boolean.TRUE);
         runtime.addGlobalVarToCurrentFormEnvironment(Lit167, "");
         runtime.addGlobalVarToCurrentFormEnvironment(Lit17, 0);
         runtime.addToCurrentFormEnvironment(Lit18, new ListPicker());
         runtime.addToCurrentFormEnvironment(Lit19, new Button());
         runtime.addToCurrentFormEnvironment(Lit100, new Button());
         runtime.addToCurrentFormEnvironment(Lit20, new Notifier());
         runtime.addToCurrentFormEnvironment(Lit55, new TinyDB());
         runtime.addToCurrentFormEnvironment(Lit21, new Clock());
         runtime.addToCurrentFormEnvironment(Lit22, new AccelerometerSensor());
         runtime.setAndCoerceProperty$Ex(Lit19, Lit23, "Novo perfil", Lit2);
         runtime.setAndCoerceProperty$Ex(Lit100, Lit23, "0", Lit2);
         runtime.setAndCoerceProperty$Ex(Lit100, Lit103, Lit104, Lit3);
      } catch (Throwable e) {
         // run() cannot throw a checked Throwable, so any failure while building the screen is
         // rethrown unchecked.
         throw new RuntimeException(e);
      }
   }

   @Override
   public boolean dispatchEvent(Object component, String componentName, String eventName, Object[] args) throws Throwable {
      // An event is handled only when both names match a case exactly; anything else returns
      // false, reporting it unhandled.
      switch (componentName + "." + eventName) {
         case "Timer.Initialize":
            Timer$Initialize();
            return true;
         case "Button_Tempo.Click":
            Button_Tempo$Click();
            return true;
         case "Button_Tempo.LongClick":
            Button_Tempo$LongClick();
            return true;
         case "AccelerometerSensor1.AccelerationChanged":
            // zAccel is received but never passed on; only the x and y readings reach frame6.
            AccelerometerSensor1$AccelerationChanged(args[0], args[1], args[2]);
            return true;
         case "ListPicker_Perfis.BeforePicking":
            ListPicker_Perfis$BeforePicking();
            return true;
         case "ListPicker_Perfis.AfterPicking":
            ListPicker_Perfis$AfterPicking();
            return true;
         case "Button_Perfil.Click":
            // Opens a cancelable text dialog; the typed name arrives later through the
            // Notifier1.AfterTextInput case, not from this call.
            runtime.callComponentMethod(Lit20, Lit28, LList.list3("Nome do novo perfil", "Novo perfil", Boolean.TRUE), Lit32);
            return true;
         case "Notifier1.AfterTextInput":
            Notifier1$AfterTextInput(args[0]);
            return true;
         default:
            return false;
      }
   }

   public Object Timer$Initialize() throws Throwable {
      Timer$frame5 frame = new Timer$frame5();
      // Example: start value "100000,1234" splits into ["100000","1234"]; the result is kept on
      // the frame so the two checks below can read it.
      frame.$receive = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), ","), Lit31, "split");
      // The checks are passed as thunks so the runtime's "and" evaluates them in order and stops
      // at the first false; if both hold, competicao becomes item 1 of the split, here "100000",
      // since these lists count from 1.
      if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn261, frame.lambda$Fn262}) != Boolean.FALSE) {
         return runtime.addGlobalVarToCurrentFormEnvironment(Lit167, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(frame.$receive, Lit58), Lit907, "select list item"));
      }
      // When a check fails, competicao keeps the value run() gave it.
      return Values.empty;
   }

   public Object Button_Tempo$Click() throws Throwable {
      // Only one branch runs per click, and lambda266 is tried first, so whenever it holds iniciar
      // runs even if lambda269 would also hold.
      if (Timer$frame5.lambda266() != Boolean.FALSE) {
         return iniciar();
      }
      return Timer$frame5.lambda269() != Boolean.FALSE ? parar() : Values.empty;
   }

   public Object Button_Tempo$LongClick() throws Throwable {
      // Same start-or-stop choice as a click, but decided by this gesture's own pair of checks,
      // lambda272 and lambda275.
      if (Timer$frame5.lambda272() != Boolean.FALSE) {
         return iniciar();
      }
      return Timer$frame5.lambda275() != Boolean.FALSE ? parar() : Values.empty;
   }

   public Object AccelerometerSensor1$AccelerationChanged(Object xAccel, Object yAccel, Object zAccel) throws Throwable {
      Timer$frame6 frame = new Timer$frame6();
      frame.$xAccel = xAccel;
      frame.$yAccel = yAccel;
      // parar runs only if all six checks hold; the first four are frame6 thunks that have this
      // reading's x and y, and the last two are frame6 statics reached through apply0 selectors 11
      // and 12.
      return runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn281, frame.lambda$Fn282, frame.lambda$Fn283, frame.lambda$Fn284, lambda$Fn285, lambda$Fn286}) != Boolean.FALSE ? parar() : Values.empty;
   }

   // Starts the watch: the start time is kept and the button turns green.
   Object iniciar() throws Throwable {
      // inicio holds the raw SystemTime in milliseconds; if parar runs without iniciar before it,
      // it measures from the 0 set in run().
      runtime.addGlobalVarToCurrentFormEnvironment(Lit17, runtime.callComponentMethod(Lit21, Lit27, LList.Empty, LList.Empty));
      return runtime.setAndCoerceProperty$Ex(Lit100, Lit103, Lit77, Lit3);
   }

   // Stops the watch and shows the time in seconds; records it first in the default profile, or,
   // in a competition, closes the screen with it.
   Object parar() throws Throwable {
      // Example: inicio 1000000 and a stop at 1012500 give (1012500 - 1000000) / 1000 = 12.5
      // seconds.
      Object tempo = runtime.callYailPrimitive(DivideOp.$Sl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callComponentMethod(Lit21, Lit27, LList.Empty, LList.Empty), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit17, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit954, "-"), Lit29), Lit955, "/");
      // The color returns to the stopped one before either branch, so it is reset even when the
      // screen then closes.
      runtime.setAndCoerceProperty$Ex(Lit100, Lit103, Lit104, Lit3);
      runtime.setAndCoerceProperty$Ex(Lit100, Lit23, tempo, Lit2);
      // lambda293 is the same frame7 check that gates Notifier1.AfterTextInput; when it is false
      // nothing is stored locally and this screen's caller receives tempo as the close value.
      if (Timer$frame7.lambda293() == Boolean.FALSE) {
         return runtime.callYailPrimitive(runtime.close$Mnscreen$Mnwith$Mnvalue, LList.list1(tempo), Lit908, "close screen with value");
      }
      // Lookup chain: the default profile's name, then that name's record (an empty dictionary if
      // none is stored), then its tempos list (an empty list if the key is missing).
      Object nome = runtime.callComponentMethod(Lit55, Lit56, LList.list2("default", ""), Lit855);
      Object perfil = runtime.callComponentMethod(Lit55, Lit56, LList.list2(nome, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit853);
      Object tempos = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("tempos", perfil, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit854, "dictionary lookup");
      // Each solve is a two-item list of the time and an empty second field, inserted at index 1
      // so the newest comes first; e.g. [[9.1,""]] becomes [[12.5,""],[9.1,""]].
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mninsert$Mnitem$Ex, LList.list3(tempos, Lit58, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(tempo, ""), Lit856, "make a list")), Lit30, "insert list item");
      // The insert changed the list held inside perfil, so writing perfil back under its name is
      // what saves the solve.
      return runtime.callComponentMethod(Lit55, Lit26, LList.list2(nome, perfil), Lit853);
   }

   public Object ListPicker_Perfis$BeforePicking() throws Throwable {
      Timer$frame4 frame = new Timer$frame4();
      // perfis_S starts empty on a new frame each time, so the choices are rebuilt on every open
      // rather than appended to.
      frame.$perfis_S = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
      // proc$Fn240 is called once per name in the stored "perfis" list, or not at all if the key
      // is absent, and shares perfis_S through the frame; whatever perfis_S then holds becomes
      // Elements.
      runtime.yailForEach(frame.proc$Fn240, runtime.callComponentMethod(Lit55, Lit56, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit853));
      return runtime.setAndCoerceProperty$Ex(Lit18, Lit24, frame.$perfis_S, Lit4);
   }

   public Object ListPicker_Perfis$AfterPicking() throws Throwable {
      // Both checks, frame5's lambda264 and lambda265 through selectors 1 and 2, must hold, or the
      // pick is ignored.
      if (runtime.processAndDelayed$V(new Object[]{lambda$Fn263, lambda$Fn264}) == Boolean.FALSE) {
         return Values.empty;
      }
      Object perfis = runtime.callComponentMethod(Lit55, Lit56, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit853);
      // SelectionIndex is applied to the stored perfis list, not to Elements, so it names the
      // chosen profile only while both are in the same order; e.g. perfis ["Rapido","Velho"] and
      // index 1 make "Rapido" the default.
      return runtime.callComponentMethod(Lit55, Lit26, LList.list2("default", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(perfis, runtime.get$Mnproperty.apply2(Lit18, Lit25)), Lit909, "select list item")), Lit853);
   }

   public Object Notifier1$AfterTextInput(Object response) throws Throwable {
      Timer$frame7 frame = new Timer$frame7();
      frame.$response = response;
      // frame7 keeps the response for lambda291; lambda$Fn292 is the lambda293 check that parar
      // also uses.
      if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn291, lambda$Fn292}) == Boolean.FALSE) {
         return Values.empty;
      }
      Object perfis = runtime.callComponentMethod(Lit55, Lit56, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit853);
      // A name that is already a profile only becomes the default again: its solves are kept.
      if (runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu, LList.list2(response, perfis), Lit859, "is in list?") == Boolean.FALSE) {
         // A new name is appended to perfis, and the whole list is written back under "perfis".
         runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(perfis, response), Lit858, "add items to list");
         runtime.callComponentMethod(Lit55, Lit26, LList.list2("perfis", perfis), Lit853);
         // The new record is a dictionary built from the pairs [type, 3X3] and [tempos, []], the
         // shape from which parar reads tempos.
         Object tipo = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("type", "3X3"), Lit856, "make a list");
         Object tempos = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("tempos", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit856, "make a list");
         runtime.callComponentMethod(Lit55, Lit26, LList.list2(response, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.list2(tipo, tempos), Lit856, "make a dictionary")), Lit853);
      }
      // default is set in both branches, so the next solve parar records goes to this name.
      return runtime.callComponentMethod(Lit55, Lit26, LList.list2("default", response), Lit853);
   }

   @Override
   public Object apply0(ModuleMethod method) throws Throwable {
      // Runs the body of a ModuleMethod by its selector; these are the thunks handed to
      // processAndDelayed$V above, and any other selector falls through to Form's apply0.
      switch (method.selector) {
         case 1:
            return Timer$frame5.lambda264();
         case 2:
            return Timer$frame5.lambda265();
         case 3:
            return Timer$frame5.lambda267();
         case 4:
            return Timer$frame5.lambda268();
         case 5:
            return Timer$frame5.lambda270();
         case 6:
            return Timer$frame5.lambda271();
         case 7:
            return Timer$frame5.lambda273();
         case 8:
            return Timer$frame5.lambda274();
         case 9:
            return Timer$frame5.lambda276();
         case 10:
            return Timer$frame5.lambda277();
         case 11:
            return Timer$frame6.lambda286();
         case 12:
            return Timer$frame6.lambda287();
         case 13:
            return Timer$frame7.lambda293();
         default:
            return super.apply0(method);
      }
   }
}
