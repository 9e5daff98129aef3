/*
 * Collects the checks and text builders that examine one request URL and its response dictionary.
 * The frame captures the URL, the response, and two lists that entries are shown in; every method
 * reads these fields fresh, so they must be assigned before the procedure objects are invoked.
 * Zero-argument checks test the response's shape and contents and which script name the URL
 * contains. Two one-argument procedures turn an entry dictionary into a line of text added to a
 * list. Calls reach them through match0 or match1, which fix the argument count, and then through
 * apply0 or apply1, which dispatch by selector.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Competir$frame7 extends ModuleBody {
    /**
     * lambda368proc adds lines to this list; $comp_view$1 plays the same role for lambda361proc,
     * and both report Competir.Lit1062 as the name when found unbound.
     */
    Object $comp_view;
    Object $comp_view$1;
    /**
     * Read by four checks: checkIsDictionary, checkRespostaNoError, checkRespostaInList and
     * checkJoinInTimesKeys.
     */
    Object $respostaDict;
    /**
     * Read by the five checkUrl methods, each a substring test for one script name.
     */
    Object $url;
    /**
     * Selectors 130 to 140 follow field order and must match the cases in apply0, apply1, match0
     * and match1; 133 and 138 are the one-argument procedures, and the rest take none.
     */
    final ModuleMethod lambda$Fn356 = new ModuleMethod(this, 130, null, 0);
    final ModuleMethod lambda$Fn357 = new ModuleMethod(this, 131, null, 0);
    final ModuleMethod lambda$Fn359 = new ModuleMethod(this, 132, null, 0);
    /**
     * Selector 133 routes proc$Fn360 to lambda361proc, just as 138 routes proc$Fn367 to
     * lambda368proc.
     */
    final ModuleMethod proc$Fn360 = new ModuleMethod(this, 133, Competir.Lit223, 4097);
    final ModuleMethod lambda$Fn362 = new ModuleMethod(this, 134, null, 0);
    final ModuleMethod lambda$Fn364 = new ModuleMethod(this, 135, null, 0);
    final ModuleMethod lambda$Fn365 = new ModuleMethod(this, 136, null, 0);
    final ModuleMethod lambda$Fn366 = new ModuleMethod(this, 137, null, 0);
    final ModuleMethod proc$Fn367 = new ModuleMethod(this, 138, Competir.Lit223, 4097);
    final ModuleMethod lambda$Fn369 = new ModuleMethod(this, 139, null, 0);
    final ModuleMethod lambda$Fn371 = new ModuleMethod(this, 140, null, 0);

    static Object lambda359() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit136,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Obter_Competi\u00e7\u00f5es"), Competir.Lit1060, "=");
    }

    static Object lambda362() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit136,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Criar_Competi\u00e7\u00e3o"), Competir.Lit1069, "=");
    }

    static Object lambda364() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit136,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Adicionar_Competi\u00e7\u00e3o"), Competir.Lit1073, "=");
    }

    /**
     * Yields true only for a yail dictionary; a Package instance is first reported as an unbound
     * variable named by Competir.Lit1052, as in every method reading this field.
     */
    Object checkIsDictionary() throws Throwable {
        Object obj = this.$respostaDict;
        return runtime.callYailPrimitive(runtime.yail$Mndictionary$Qu,
                LList.list1(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1052), " is not bound in the current context"),
                "Unbound Variable") : obj), Competir.Lit1053, "check if something is a dictionary");
    }

    Object checkRespostaNoError() throws Throwable {
        Object obj = this.$respostaDict;
        // Looks up "error" with "OK" as the default and tests for inequality, so the result is
        // true only when an "error" entry exists and differs from "OK": {"error":"bad id"} gives
        // true, while {} and {"error":"OK"} give false.
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
                LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("error",
                obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1052), " is not bound in the current context"),
                "Unbound Variable") : obj, "OK"), Competir.Lit1054, "dictionary lookup"), "OK"), Competir.Lit1055, "=");
    }

    /**
     * Because this is a substring test, host, path prefix and query string do not matter:
     * ".../getNComps.php?x=1" gives true.
     */
    Object checkUrlGetNComps() throws Throwable {
        Object obj = this.$url;
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1056), " is not bound in the current context"),
                "Unbound Variable") : obj, "getNComps.php"), Competir.Lit1061, "string contains");
    }

    // Appends "<type> - Seu tempo: <time>" for this competition entry
    public Object lambda361proc(Object item) throws Throwable {
        // The entry's type defaults to "3X3". Its time is looked up in the entry's "times"
        // dictionary (an empty one if missing) under the text form of the global Competir.Lit23,
        // defaulting to "--". Example: entry {type: "4X4", times: {"7": "12.5"}} with the global 7
        // gives "4X4 - Seu tempo: 12.5"; with the global 8 it gives "4X4 - Seu tempo: --".
        Object obj = this.$comp_view$1;
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1062), " is not bound in the current context"),
                "Unbound Variable") : obj,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("type",
                item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit11), " is not bound in the current context"),
                "Unbound Variable") : item, "3X3"), Competir.Lit1063, "dictionary lookup"), " - Seu tempo: ",
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit23,
                runtime.$Stthe$Mnnull$Mnvalue$St), ""), Competir.Lit1064, "join"),
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("times",
                item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit11), " is not bound in the current context"),
                "Unbound Variable") : item,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
                "make a dictionary")), Competir.Lit1065, "dictionary lookup"), "--"), Competir.Lit1066,
                "dictionary lookup")), Competir.Lit1067, "join")), Competir.Lit1068, "add items to list");
    }

    /**
     * Matches any URL containing "createNComp.php"; like the other URL checks, it reports
     * Competir.Lit1056 as the variable name when the field is unbound.
     */
    Object checkUrlCreateNComp() throws Throwable {
        Object obj = this.$url;
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1056), " is not bound in the current context"),
                "Unbound Variable") : obj, "createNComp.php"), Competir.Lit1070, "string contains");
    }

    /**
     * A URL with "getNComps.php" gives false here, because "s" follows "getNComp" where "." is
     * needed, so this check and checkUrlGetNComps tell those two script names apart.
     */
    Object checkUrlGetNComp() throws Throwable {
        Object obj = this.$url;
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1056), " is not bound in the current context"),
                "Unbound Variable") : obj, "getNComp.php"), Competir.Lit1074, "string contains");
    }

    Object checkRespostaInList() throws Throwable {
        Object obj = this.$respostaDict;
        // Tests whether the whole response value is an element of the global list Competir.Lit138;
        // if that global is not found, the null value is passed in its place.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1052), " is not bound in the current context"),
                "Unbound Variable") : obj,
                runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit138, runtime.$Stthe$Mnnull$Mnvalue$St)),
                Competir.Lit1075, "is in list?");
    }

    static Object lambda369() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit136,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Fechar_Tempo"), Competir.Lit1090, "=");
    }

    static Object lambda371() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit136,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Mudar_Nome"), Competir.Lit1096, "=");
    }

    Object checkJoinInTimesKeys() throws Throwable {
        // Joining the global Competir.Lit23 with the empty string gives its text form, so a global
        // of 7 is searched for as "7", the same key form that lambda361proc and lambda368proc use.
        Object joined = runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit23,
                runtime.$Stthe$Mnnull$Mnvalue$St), ""), Competir.Lit1076, "join");
        Object obj = this.$respostaDict;
        // A response without "times" falls back to an empty dictionary whose key list is empty, so
        // the result is false rather than a failed lookup.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnmember$Qu,
                LList.list2(joined,
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnget$Mnkeys,
                LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("times",
                obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1052), " is not bound in the current context"),
                "Unbound Variable") : obj,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
                "make a dictionary")), Competir.Lit1077, "dictionary lookup")), Competir.Lit1078,
                "get a dictionary's keys")), Competir.Lit1079, "is in list?");
    }

    // Appends "<type> - Seu tempo: <time>" for this competition entry
    public Object lambda368proc(Object item) throws Throwable {
        // Builds the same text as lambda361proc, with the same "3X3" and "--" fallbacks, but adds
        // it to $comp_view; a change to the format has to be made in both methods to keep the two
        // lists alike.
        Object obj = this.$comp_view;
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1062), " is not bound in the current context"),
                "Unbound Variable") : obj,
                runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("type",
                item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit11), " is not bound in the current context"),
                "Unbound Variable") : item, "3X3"), Competir.Lit1081, "dictionary lookup"), " - Seu tempo: ",
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Competir.Lit23,
                runtime.$Stthe$Mnnull$Mnvalue$St), ""), Competir.Lit1082, "join"),
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("times",
                item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit11), " is not bound in the current context"),
                "Unbound Variable") : item,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
                "make a dictionary")), Competir.Lit1083, "dictionary lookup"), "--"), Competir.Lit1084,
                "dictionary lookup")), Competir.Lit1085, "join")), Competir.Lit1086, "add items to list");
    }

    /**
     * True when the URL contains "addNTimeComp.php".
     */
    Object checkUrlAddNTime() throws Throwable {
        Object obj = this.$url;
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1056), " is not bound in the current context"),
                "Unbound Variable") : obj, "addNTimeComp.php"), Competir.Lit1091, "string contains");
    }

    /**
     * True when the URL contains "changeId.php".
     */
    Object checkUrlChangeId() throws Throwable {
        Object obj = this.$url;
        return runtime.callYailPrimitive(runtime.string$Mncontains,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1056), " is not bound in the current context"),
                "Unbound Variable") : obj, "changeId.php"), Competir.Lit1097, "string contains");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Selectors 133 and 138 are absent because those procedures take one argument and go
        // through apply1; any other unlisted selector falls back to ModuleBody.
        switch (moduleMethod.selector) {
            case 130:
                return checkIsDictionary();
            case 131:
                return checkRespostaNoError();
            case 132:
                return checkUrlGetNComps();
            case 134:
                return checkUrlCreateNComp();
            case 135:
                return checkUrlGetNComp();
            case 136:
                return checkRespostaInList();
            case 137:
                return checkJoinInTimesKeys();
            case 139:
                return checkUrlAddNTime();
            case 140:
                return checkUrlChangeId();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 133:
                return lambda361proc(obj);
            case 138:
                return lambda368proc(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 130:
            case 131:
            case 132:
            case 134:
            case 135:
            case 136:
            case 137:
            case 139:
            case 140:
                // pc 0 directs the accepted call to apply0 with no arguments; returning 0 signals
                // a match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 133:
            case 138:
                // The argument is kept in value1 and pc is set to 1, so apply1 receives it as the
                // entry.
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
