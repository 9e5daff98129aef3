/*
 * Lists, creates and joins competitions on a server and changes the user's id there, all through
 * one Web component. Every request goes through pedir, which records the request's kind in the
 * global accao, joins the global servidor with the request's parts into Web1's URL and fires a
 * GET. Web1$GotText then decodes the JSON answer and runs the first of its branches whose tests
 * hold. The globals id, comps and codigo are shared by those branches and the event handlers: id
 * is loaded from TinyDB at start, comps holds the listed competitions, and codigo is set before
 * the Timer screen opens so that its closing can post a time.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.Web;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * The Competir screen: the user's competitions on the server at the global servidor. Each request
 * sets the global accao, and Web1.GotText tells the answers apart by accao and by the URL.
 */
public class Competir extends Form implements Runnable {
    /**
     * YAIL type-name symbols; the Pair constants built from them are the argument-type lists given
     * to callYailPrimitive and callComponentMethod, one entry per argument in order, so each list
     * must match the length of the call it goes with.
     */
    static final SimpleSymbol Lit1 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2 = new SimpleSymbol("text");
    static final SimpleSymbol Lit3 = new SimpleSymbol("number");
    static final SimpleSymbol Lit4 = new SimpleSymbol("list");
    static final SimpleSymbol Lit5 = new SimpleSymbol("key");
    static final SimpleSymbol Lit6 = new SimpleSymbol("dictionary");
    static final SimpleSymbol Lit7 = new SimpleSymbol("boolean");
    static final SimpleSymbol Lit8 = new SimpleSymbol("ListView_Comps");
    static final SimpleSymbol Lit9 = new SimpleSymbol("ListPicker_Perfis");
    static final SimpleSymbol Lit10 = new SimpleSymbol("Notifier1");
    static final SimpleSymbol Lit11 = new SimpleSymbol("item");
    static final SimpleSymbol Lit12 = new SimpleSymbol("Notifier2");
    static final SimpleSymbol Lit13 = new SimpleSymbol("Web1");
    static final SimpleSymbol Lit14 = new SimpleSymbol("codigo");
    static final SimpleSymbol Lit15 = new SimpleSymbol("servidor");
    static final SimpleSymbol Lit16 = new SimpleSymbol("Elements");
    static final SimpleSymbol Lit17 = new SimpleSymbol("SelectionIndex");
    static final SimpleSymbol Lit18 = new SimpleSymbol("StoreValue");
    static final SimpleSymbol Lit19 = new SimpleSymbol("ShowAlert");
    static final SimpleSymbol Lit20 = new SimpleSymbol("ShowTextDialog");
    static final SimpleSymbol Lit21 = new SimpleSymbol("Url");
    static final SimpleSymbol Lit22 = new SimpleSymbol("Get");
    static final SimpleSymbol Lit23 = new SimpleSymbol("id");
    static final SimpleSymbol Lit24 = new SimpleSymbol("JsonTextDecodeWithDictionaries");
    static final Pair Lit25 = LList.list2(Lit3, Lit3);
    static final SimpleSymbol Lit26 = new SimpleSymbol("Text");
    /**
     * Inclusive bounds of the random id drawn on Initialize when TinyDB holds none, so a fresh id
     * always has four digits.
     */
    static final Integer Lit27 = 1000;
    static final Integer Lit28 = 9999;
    static final Pair Lit29 = LList.list3(Lit2, Lit2, Lit7);
    static final Pair Lit30 = LList.list2(Lit2, Lit1);
    static final Pair Lit31 = LList.list1(Lit2);
    static final SimpleSymbol Lit78 = new SimpleSymbol("TinyDB1");
    static final SimpleSymbol Lit79 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit121 = new SimpleSymbol("component");
    static final SimpleSymbol Lit122 = new SimpleSymbol("Button_Obter");
    static final Pair Lit123 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit124 = new SimpleSymbol("Button_Criar");
    static final Pair Lit125 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit129 = new SimpleSymbol("Button_Adicionar");
    static final Pair Lit130 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit131 = new SimpleSymbol("Button_Nome");
    static final Pair Lit132 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit136 = new SimpleSymbol("accao");
    static final SimpleSymbol Lit138 = new SimpleSymbol("comps");
    static final SimpleSymbol Lit223 = new SimpleSymbol("proc");
    static final Integer Lit348 = 4;
    static final SimpleSymbol Lit972 = new SimpleSymbol("perfis_S");
    static final SimpleSymbol Lit973 = new SimpleSymbol("nome");
    static final Pair Lit974 = LList.list2(Lit2, Lit1);
    static final Pair Lit975 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit976 = LList.list2(Lit2, Lit1);
    static final Pair Lit977 = LList.list2(Lit1, Lit1);
    static final Pair Lit978 = new Pair(Lit2, LList.list4(Lit2, Lit2, Lit2, Lit2));
    static final Pair Lit979 = LList.list2(Lit4, Lit1);
    static final SimpleSymbol Lit1014 = new SimpleSymbol("response");
    static final Pair Lit1015 = LList.list1(Lit1);
    static final Pair Lit1016 = LList.list1(Lit2);
    static final Pair Lit1017 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit1052 = new SimpleSymbol("respostaDict");
    static final Pair Lit1053 = LList.list1(Lit1);
    static final Pair Lit1054 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1055 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit1056 = new SimpleSymbol("url");
    static final Pair Lit1060 = LList.list2(Lit1, Lit1);
    static final Pair Lit1061 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit1062 = new SimpleSymbol("comp_view");
    static final Pair Lit1063 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1064 = LList.list2(Lit2, Lit2);
    static final Pair Lit1065 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1066 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1067 = LList.list3(Lit2, Lit2, Lit2);
    static final Pair Lit1068 = LList.list2(Lit4, Lit1);
    static final Pair Lit1069 = LList.list2(Lit1, Lit1);
    static final Pair Lit1070 = LList.list2(Lit2, Lit2);
    static final Pair Lit1073 = LList.list2(Lit1, Lit1);
    static final Pair Lit1074 = LList.list2(Lit2, Lit2);
    static final Pair Lit1075 = LList.list2(Lit1, Lit4);
    static final Pair Lit1076 = LList.list2(Lit2, Lit2);
    static final Pair Lit1077 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1078 = LList.list1(Lit6);
    static final Pair Lit1079 = LList.list2(Lit1, Lit4);
    static final Pair Lit1081 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1082 = LList.list2(Lit2, Lit2);
    static final Pair Lit1083 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1084 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1085 = LList.list3(Lit2, Lit2, Lit2);
    static final Pair Lit1086 = LList.list2(Lit4, Lit1);
    static final Pair Lit1090 = LList.list2(Lit1, Lit1);
    static final Pair Lit1091 = LList.list2(Lit2, Lit2);
    static final Pair Lit1096 = LList.list2(Lit1, Lit1);
    static final Pair Lit1097 = LList.list2(Lit2, Lit2);

    /**
     * Declared before the ModuleMethods, which bind to it: static fields initialise in textual
     * order, so moving this under them would hand them a null module.
     */
    public static final Competir $instance = new Competir();
    /**
     * Selectors 1 to 5 are the cases of apply0; each of these methods is the first test of one
     * Web1$GotText branch, and the frame supplies the second test.
     */
    static final ModuleMethod lambda$Fn358 = new ModuleMethod($instance, 1, null, 0);
    static final ModuleMethod lambda$Fn361 = new ModuleMethod($instance, 2, null, 0);
    static final ModuleMethod lambda$Fn363 = new ModuleMethod($instance, 3, null, 0);
    static final ModuleMethod lambda$Fn368 = new ModuleMethod($instance, 4, null, 0);
    static final ModuleMethod lambda$Fn370 = new ModuleMethod($instance, 5, null, 0);

    @Override
    public void run() {
        // Globals are declared first, then the components, and the button texts last, once the
        // buttons exist; any Throwable is wrapped because run cannot throw checked exceptions.
        try {
            runtime.addGlobalVarToCurrentFormEnvironment(Lit23, "");
            runtime.addGlobalVarToCurrentFormEnvironment(Lit136, "");
            // comps starts as an empty list, so the add-to-list in Web1$GotText has a list to
            // append to even before any listing answer has arrived.
            runtime.addGlobalVarToCurrentFormEnvironment(Lit138, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
            runtime.addGlobalVarToCurrentFormEnvironment(Lit14, "");
            // servidor is the prefix of every URL pedir builds; paths such as getNComps.php are
            // joined straight after it, so it keeps its trailing slash.
            runtime.addGlobalVarToCurrentFormEnvironment(Lit15, "http://localhost:8080/");
            runtime.addToCurrentFormEnvironment(Lit9, new ListPicker());
            runtime.addToCurrentFormEnvironment(Lit122, new Button());
            runtime.addToCurrentFormEnvironment(Lit124, new Button());
            runtime.addToCurrentFormEnvironment(Lit129, new Button());
            runtime.addToCurrentFormEnvironment(Lit131, new Button());
            runtime.addToCurrentFormEnvironment(Lit8, new ListView());
            runtime.addToCurrentFormEnvironment(Lit10, new Notifier());
            runtime.addToCurrentFormEnvironment(Lit12, new Notifier());
            // The Web component gets this form as its container, and its GotText answers return
            // through dispatchEvent.
            runtime.addToCurrentFormEnvironment(Lit13, new Web(this));
            runtime.addToCurrentFormEnvironment(Lit78, new TinyDB());
            runtime.setAndCoerceProperty$Ex(Lit122, Lit26, "Obter", Lit2);
            runtime.setAndCoerceProperty$Ex(Lit124, Lit26, "Criar", Lit2);
            runtime.setAndCoerceProperty$Ex(Lit129, Lit26, "Adicionar", Lit2);
            runtime.setAndCoerceProperty$Ex(Lit131, Lit26, "Mudar id", Lit2);
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean dispatchEvent(Object component, String componentName, String eventName, Object[] args) throws Throwable {
        // Every Button Click goes to one handler ahead of the switch, and that handler tells the
        // four buttons apart itself; notAlreadyHandled is always TRUE here.
        if (component instanceof Button && eventName.equals("Click")) {
            any$Button$Click(component, Boolean.TRUE);
            return true;
        }
        switch (componentName + "." + eventName) {
            case "Competir.Initialize":
                Competir$Initialize();
                return true;
            case "Competir.OtherScreenClosed":
                // Whichever screen closed, its result args[1] is posted as a time under the global
                // codigo and id: with a code c, id 4321 and result 12.5 the URL is servidor
                // followed by "addNTimeComp.php?code=c&id=4321&time=12.5".
                pedir("Fechar_Tempo", new Pair("addNTimeComp.php?code=", new Pair(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit14, runtime.$Stthe$Mnnull$Mnvalue$St), LList.list4("&id=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), "&time=", args[1]))));
                return true;
            case "ListPicker_Perfis.BeforePicking":
                ListPicker_Perfis$BeforePicking();
                return true;
            case "ListPicker_Perfis.AfterPicking":
                // Saves as "default" the entry of TinyDB "perfis" at the picker's 1-based
                // SelectionIndex, so the Elements built in ListPicker_Perfis$BeforePicking must
                // keep one row per profile in that list's order.
                runtime.callComponentMethod(Lit78, Lit18, LList.list2("default", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callComponentMethod(Lit78, Lit79, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit974), runtime.get$Mnproperty.apply2(Lit9, Lit17)), LList.list2(Lit4, Lit3), "select list item")), Lit974);
                return true;
            case "Notifier1.AfterTextInput":
                Notifier1$AfterTextInput(args[0]);
                return true;
            case "Notifier2.AfterTextInput":
                // Notifier2's only dialog asks for a competition code, so the typed text goes
                // straight to adicionar.
                adicionar(args[0]);
                return true;
            case "Web1.GotText":
                Web1$GotText(args[0], args[1], args[2], args[3]);
                return true;
            default:
                return false;
        }
    }

    public Object Competir$Initialize() throws Throwable {
        // The id kept in TinyDB or, on a first run, a random one from 1000 to 9999; storing it
        // back right after makes a drawn id stick across starts.
        Object id = runtime.callComponentMethod(Lit78, Lit79, LList.list2("id", runtime.callYailPrimitive(runtime.random$Mninteger, LList.list2(Lit27, Lit28), Lit25, "random integer")), Lit974);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit23, id);
        runtime.callComponentMethod(Lit78, Lit18, LList.list2("id", id), Lit974);
        // The competition list is requested at once with that id.
        return obter();
    }

    public Object any$Button$Click(Object component, Object notAlreadyHandled) throws Throwable {
        // The frame holds the clicked component for its four tests; the first that holds picks the
        // branch, later tests are not evaluated, and a click matching none returns Values.empty.
        Competir$frame0 frame = new Competir$frame0();
        frame.$component = component;
        if (frame.lambda$Fn25.apply0() != Boolean.FALSE) {
            return obter();
        }
        if (frame.lambda$Fn26.apply0() != Boolean.FALSE) {
            // Two TinyDB reads: the profile key stored under "default" (blank if none), then that
            // profile's dictionary, an empty one when missing.
            Object perfil = runtime.callComponentMethod(Lit78, Lit79, LList.list2(runtime.callComponentMethod(Lit78, Lit79, LList.list2("default", ""), Lit976), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit974);
            // A profile without "type", or no profile at all, yields "3X3".
            Object tipo = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("type", perfil, "3X3"), Lit975, "dictionary lookup");
            // With id 4321 and no profile this requests servidor followed by
            // "createNComp.php?type=3X3&id=4321".
            return pedir("Criar_Competi\u00e7\u00e3o", LList.list4("createNComp.php?type=", tipo, "&id=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)));
        }
        if (frame.lambda$Fn27.apply0() != Boolean.FALSE) {
            // Cancelable dialog for a code; the typed text arrives as Notifier2.AfterTextInput.
            return runtime.callComponentMethod(Lit12, Lit20, LList.list3("C\u00f3digo da competi\u00e7\u00e3o", "Adicionar competi\u00e7\u00e3o", Boolean.TRUE), Lit29);
        }
        if (frame.lambda$Fn28.apply0() != Boolean.FALSE) {
            // The typed id comes back through Notifier1.AfterTextInput.
            return runtime.callComponentMethod(Lit10, Lit20, LList.list3("Novo id (4 algarismos)", "Mudar id", Boolean.TRUE), Lit29);
        }
        return Values.empty;
    }

    public Object Notifier1$AfterTextInput(Object response) throws Throwable {
        Competir$frame6 frame = new Competir$frame6();
        frame.$response = response;
        // The two checks on the response run in order, the second only if the first holds; the
        // global id is not changed here but only once the server answers, in the last branch of
        // Web1$GotText.
        if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn352, frame.lambda$Fn353}) != Boolean.FALSE) {
            return pedir("Mudar_Nome", LList.list4("changeId.php?id=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St), "&new=", response));
        }
        return runtime.callComponentMethod(Lit10, Lit19, LList.list1("Id inv\u00e1lido"), Lit31);
    }

    public Object Web1$GotText(Object url, Object responseCode, Object responseType, Object responseContent) throws Throwable {
        Competir$frame7 frame = new Competir$frame7();
        frame.$url = url;
        // Every answer is decoded with dictionaries first; the branches below read respostaDict as
        // a dictionary or, in the listing branch, loop over it as a list.
        frame.$respostaDict = runtime.callComponentMethod(Lit13, Lit24, LList.list1(responseContent), Lit31);
        // Tried first, so an answer passing this test shows its "error" text, blank if absent, and
        // no other branch runs.
        if (runtime.processAndDelayed$V(new Object[]{frame.lambda$Fn356, frame.lambda$Fn357}) != Boolean.FALSE) {
            return runtime.callComponentMethod(Lit10, Lit19, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("error", frame.$respostaDict, ""), Lit1054, "dictionary lookup")), Lit31);
        }
        if (runtime.processAndDelayed$V(new Object[]{lambda$Fn358, frame.lambda$Fn359}) != Boolean.FALSE) {
            // The ListView rows are rebuilt from an empty list, and comps is then replaced by the
            // whole decoded answer so later joins append to this list.
            frame.$comp_view$1 = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
            runtime.yailForEach(frame.proc$Fn360, frame.$respostaDict);
            runtime.setAndCoerceProperty$Ex(Lit8, Lit16, frame.$comp_view$1, Lit4);
            return runtime.addGlobalVarToCurrentFormEnvironment(Lit138, frame.$respostaDict);
        }
        if (runtime.processAndDelayed$V(new Object[]{lambda$Fn361, frame.lambda$Fn362}) != Boolean.FALSE) {
            // Shows the new code, then joins it with a second request; that request overwrites
            // accao, so its answer is handled by another branch.
            Object codigo = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("code", frame.$respostaDict, ""), Lit1054, "dictionary lookup");
            runtime.callComponentMethod(Lit10, Lit19, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("C\u00f3digo da competi\u00e7\u00e3o: ", codigo), Lit1064, "join")), Lit31);
            return adicionar(codigo);
        }
        if (runtime.processAndDelayed$V(new Object[]{lambda$Fn363, frame.lambda$Fn364}) != Boolean.FALSE) {
            // The second check runs only if the first fails; either one holding means the
            // competition is not added again.
            if (runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn365, frame.lambda$Fn366}) != Boolean.FALSE) {
                return runtime.callComponentMethod(Lit10, Lit19, LList.list1("J\u00e1 adicionada"), Lit31);
            }
            // Appends in place to the shared comps, then redraws every row from comps.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit138, runtime.$Stthe$Mnnull$Mnvalue$St), frame.$respostaDict), Lit979, "add items to list");
            frame.$comp_view = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
            runtime.yailForEach(frame.proc$Fn367, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit138, runtime.$Stthe$Mnnull$Mnvalue$St));
            runtime.setAndCoerceProperty$Ex(Lit8, Lit16, frame.$comp_view, Lit4);
            // codigo must be set before Timer opens, as Competir.OtherScreenClosed posts the time
            // under it.
            runtime.addGlobalVarToCurrentFormEnvironment(Lit14, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("code", frame.$respostaDict, ""), Lit1054, "dictionary lookup"));
            // Start value for Timer is code and id joined by a comma: code c with id 4321 gives
            // "c,4321".
            Object inicio = runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit14, runtime.$Stthe$Mnnull$Mnvalue$St), ",", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit1067, "join");
            return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("Timer", inicio), Lit30, "open another screen with start value");
        }
        if (runtime.processAndDelayed$V(new Object[]{lambda$Fn368, frame.lambda$Fn369}) != Boolean.FALSE) {
            // Asks the server for the list again, replacing the rows and comps when it arrives.
            return obter();
        }
        if (runtime.processAndDelayed$V(new Object[]{lambda$Fn370, frame.lambda$Fn371}) != Boolean.FALSE) {
            // The new id comes from the answer (blank if absent), is stored in TinyDB so later
            // starts reuse it, and is then shown.
            runtime.addGlobalVarToCurrentFormEnvironment(Lit23, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("id", frame.$respostaDict, ""), Lit1054, "dictionary lookup"));
            runtime.callComponentMethod(Lit78, Lit18, LList.list2("id", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit974);
            return runtime.callComponentMethod(Lit10, Lit19, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Novo id: ", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)), Lit1064, "join")), Lit31);
        }
        // No branch matched, so the answer is dropped.
        return Values.empty;
    }

    /**
     * Rebuilt on every opening, so profiles saved since the last pick show up.
     */
    public Object ListPicker_Perfis$BeforePicking() throws Throwable {
        Competir$frame5 frame = new Competir$frame5();
        frame.$perfis_S = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        runtime.yailForEach(frame.proc$Fn335, runtime.callComponentMethod(Lit78, Lit79, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit974));
        return runtime.setAndCoerceProperty$Ex(Lit9, Lit16, frame.$perfis_S, Lit4);
    }

    // obter: fetches the competitions the user is a member of.
    Object obter() throws Throwable {
        // With id 4321 the URL is servidor followed by "getNComps.php?id=4321".
        return pedir("Obter_Competi\u00e7\u00f5es", LList.list2("getNComps.php?id=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)));
    }

    // adicionar(codigo): fetches the competition of that code, joining it.
    Object adicionar(Object codigo) throws Throwable {
        // Also run right after a competition is created, with the new code, so its creator joins
        // it.
        return pedir("Adicionar_Competi\u00e7\u00e3o", LList.list4("getNComp.php?code=", codigo, "&id=", runtime.lookupGlobalVarInCurrentFormEnvironment(Lit23, runtime.$Stthe$Mnnull$Mnvalue$St)));
    }

    // Sets accao, then gets servidor joined with the parts; the answer comes as Web1.GotText.
    Object pedir(String accao, Pair partes) throws Throwable {
        // accao is set before the GET so Web1$GotText, which reads it, sees the kind of this
        // latest request.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit136, accao);
        // servidor is consed in front of the parts and all of them are joined with no separator.
        runtime.setAndCoerceProperty$Ex(Lit13, Lit21, runtime.callYailPrimitive(strings.string$Mnappend, new Pair(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit15, runtime.$Stthe$Mnnull$Mnvalue$St), partes), LList.Empty, "join"), Lit2);
        // Get returns without the answer, which arrives later as Web1.GotText.
        return runtime.callComponentMethod(Lit13, Lit22, LList.Empty, LList.Empty);
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selectors match those given to lambda$Fn358 to lambda$Fn370; any other falls to Form's
        // own apply0.
        switch (method.selector) {
            case 1:
                return Competir$frame7.lambda359();
            case 2:
                return Competir$frame7.lambda362();
            case 3:
                return Competir$frame7.lambda364();
            case 4:
                return Competir$frame7.lambda369();
            case 5:
                return Competir$frame7.lambda371();
            default:
                return super.apply0(method);
        }
    }
}
