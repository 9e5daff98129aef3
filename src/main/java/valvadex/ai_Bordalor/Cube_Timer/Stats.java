/*
 * Shows the solves of the default profile kept in TinyDB: sorted one per row in ListView_Tempos,
 * in recorded order as one line in Label_Tempos, and the best and latest averages of 5 in
 * Label_Media. Initialize and a profile pick both build fresh frames, call mostrar to fill the
 * lists and run the average loops over them, then mostrarMedias to show what those loops left in
 * the frame. The helper procedures are bound as globals in run and looked up by name; Kawa routes
 * each call back into apply1 or apply3 by selector. A solve is a list with its time at index 1 and
 * its penalty ("+2" or "DNF") at index 2.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.DivideOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The Stats screen: a profile's solves, sorted and as recorded, with the best and the current
 * average of 5. The global procedures valor, media, ordenar, formatar and texto are ModuleMethods
 * in the screen's globals, which the frames apply through Scheme.applyToArgs.
 */
public class Stats extends Form implements Runnable {
    /**
     * YAIL type symbols; the Pair constants below are the argument-type lists handed to
     * callYailPrimitive and callComponentMethod, one entry per argument in order.
     */
    static final SimpleSymbol Lit1 = new SimpleSymbol("any");
    static final SimpleSymbol Lit2 = new SimpleSymbol("text");
    static final SimpleSymbol Lit3 = new SimpleSymbol("number");
    static final SimpleSymbol Lit4 = new SimpleSymbol("list");
    static final SimpleSymbol Lit5 = new SimpleSymbol("key");
    static final Integer Lit6 = 1;
    static final SimpleSymbol Lit8 = new SimpleSymbol("nome");
    static final SimpleSymbol Lit9 = new SimpleSymbol("número");
    static final SimpleSymbol Lit10 = new SimpleSymbol("ListPicker_Perfis");
    static final SimpleSymbol Lit11 = new SimpleSymbol("ListView_Tempos");
    static final SimpleSymbol Lit12 = new SimpleSymbol("i");
    static final SimpleSymbol Lit13 = new SimpleSymbol("Label_Tempos");
    static final SimpleSymbol Lit14 = new SimpleSymbol("Label_Media");
    static final SimpleSymbol Lit15 = new SimpleSymbol("Text");
    static final SimpleSymbol Lit16 = new SimpleSymbol("Elements");
    static final SimpleSymbol Lit17 = new SimpleSymbol("SelectionIndex");
    static final SimpleSymbol Lit18 = new SimpleSymbol("StoreValue");
    /**
     * Lit19 is the window size of the averages; Lit20 is the starting best average, which
     * mostrarMedias shows as "--" while it is unchanged.
     */
    static final Integer Lit19 = 5;
    static final Integer Lit20 = 99999;
    static final SimpleSymbol Lit21 = new SimpleSymbol("ordenar");
    static final Pair Lit22 = LList.list2(Lit4, Lit2);
    static final SimpleSymbol Lit27 = new SimpleSymbol("media");
    static final SimpleSymbol Lit40 = new SimpleSymbol("valor");
    static final SimpleSymbol Lit41 = new SimpleSymbol("item");
    static final SimpleSymbol Lit54 = new SimpleSymbol("texto");
    static final SimpleSymbol Lit81 = new SimpleSymbol("media");
    static final SimpleSymbol Lit87 = new SimpleSymbol("proc");
    static final SimpleSymbol Lit133 = new SimpleSymbol("formatar");
    static final SimpleSymbol Lit135 = new SimpleSymbol("tempos");
    static final SimpleSymbol Lit137 = new SimpleSymbol("Quanto");
    static final SimpleSymbol Lit148 = new SimpleSymbol("tmps");
    static final Pair Lit149 = LList.list1(Lit4);
    static final Pair Lit150 = LList.list2(Lit3, Lit3);
    static final Pair Lit151 = LList.list2(Lit4, Lit3);
    static final Pair Lit152 = LList.list2(Lit4, Lit1);
    static final Pair Lit153 = LList.list2(Lit3, Lit3);
    static final Pair Lit154 = LList.list2(Lit4, Lit3);
    static final Pair Lit155 = LList.list2(Lit1, Lit1);
    static final Pair Lit156 = LList.list2(Lit4, Lit3);
    static final SimpleSymbol Lit157 = new SimpleSymbol("melhorMedia");
    static final Pair Lit158 = LList.list2(Lit4, Lit3);
    static final Pair Lit159 = LList.list2(Lit3, Lit3);
    static final SimpleSymbol Lit163 = new SimpleSymbol("tmps2");
    static final Pair Lit164 = LList.list1(Lit4);
    static final Pair Lit165 = LList.list2(Lit3, Lit3);
    static final Pair Lit166 = LList.list2(Lit4, Lit3);
    static final Pair Lit167 = LList.list2(Lit4, Lit1);
    /**
     * Index of the penalty in a solve, and also the 2 that valor and formatar add for "+2" and the
     * count of items media leaves out.
     */
    static final Integer Lit174 = 2;
    static final Pair Lit192 = LList.list1(Lit4);
    static final Pair Lit193 = LList.list2(Lit3, Lit3);
    static final Pair Lit194 = LList.list2(Lit4, Lit3);
    static final Pair Lit195 = LList.list2(Lit4, Lit1);
    static final Pair Lit196 = LList.list2(Lit3, Lit3);
    static final Pair Lit197 = LList.list2(Lit4, Lit3);
    static final Pair Lit198 = LList.list2(Lit1, Lit1);
    static final Pair Lit199 = LList.list2(Lit4, Lit3);
    static final Pair Lit200 = LList.list2(Lit4, Lit3);
    static final Pair Lit201 = LList.list2(Lit3, Lit3);
    static final Pair Lit205 = LList.list1(Lit4);
    static final Pair Lit206 = LList.list2(Lit3, Lit3);
    static final Pair Lit207 = LList.list2(Lit4, Lit3);
    static final Pair Lit208 = LList.list2(Lit4, Lit1);
    static final SimpleSymbol Lit269 = new SimpleSymbol("lista");
    static final SimpleSymbol Lit272 = new SimpleSymbol("número1");
    static final Pair Lit273 = LList.list2(Lit4, Lit3);
    static final SimpleSymbol Lit274 = new SimpleSymbol("número2");
    static final Pair Lit275 = LList.list2(Lit4, Lit3);
    static final SimpleSymbol Lit276 = new SimpleSymbol("oo1");
    static final Pair Lit277 = LList.list2(Lit1, Lit1);
    static final SimpleSymbol Lit278 = new SimpleSymbol("oo2");
    static final Pair Lit279 = LList.list2(Lit1, Lit1);
    static final Pair Lit280 = LList.list2(Lit3, Lit3);
    static final SimpleSymbol Lit281 = new SimpleSymbol("ooo");
    static final Pair Lit282 = LList.list3(Lit4, Lit3, Lit1);
    static final Pair Lit283 = LList.list3(Lit4, Lit3, Lit1);
    static final Pair Lit284 = LList.list2(Lit3, Lit3);
    static final Pair Lit285 = LList.list1(Lit4);
    static final Pair Lit292 = LList.list2(Lit4, Lit3);
    static final Pair Lit293 = LList.list2(Lit4, Lit3);
    static final Pair Lit294 = LList.list2(Lit1, Lit1);
    static final Pair Lit295 = LList.list2(Lit1, Lit1);
    static final Pair Lit296 = LList.list2(Lit3, Lit3);
    static final Pair Lit297 = LList.list3(Lit4, Lit3, Lit1);
    static final Pair Lit298 = LList.list3(Lit4, Lit3, Lit1);
    static final Pair Lit299 = LList.list2(Lit3, Lit3);
    static final Pair Lit300 = LList.list1(Lit4);
    static final SimpleSymbol Lit386 = new SimpleSymbol("lista_tempos");
    static final SimpleSymbol Lit444 = new SimpleSymbol("TinyDB1");
    static final SimpleSymbol Lit445 = new SimpleSymbol("GetValue");
    static final Pair Lit454 = LList.list2(Lit4, Lit1);
    static final SimpleSymbol Lit458 = new SimpleSymbol("results");
    static final Pair Lit459 = LList.list2(Lit4, Lit3);
    static final Pair Lit460 = LList.list2(Lit4, Lit3);
    static final Pair Lit461 = LList.list2(Lit4, Lit1);
    static final Pair Lit472 = LList.list2(Lit4, Lit1);
    static final Pair Lit474 = LList.list2(Lit4, Lit3);
    static final Pair Lit475 = LList.list2(Lit4, Lit3);
    static final Pair Lit476 = LList.list2(Lit4, Lit1);
    static final SimpleSymbol Lit1368 = new SimpleSymbol("perfis_S");
    static final Pair Lit1369 = LList.list2(Lit2, Lit1);
    static final Pair Lit1370 = LList.list3(Lit5, Lit1, Lit1);
    static final Pair Lit1371 = LList.list2(Lit2, Lit1);
    static final Pair Lit1372 = LList.list2(Lit1, Lit1);
    static final Pair Lit1373 = new Pair(Lit2, LList.list4(Lit2, Lit2, Lit2, Lit2));
    static final Pair Lit1374 = LList.list2(Lit4, Lit1);

    /**
     * Must precede the ModuleMethods, which bind to it, since static fields initialise in textual
     * order.
     */
    public static final Stats $instance = new Stats();
    /**
     * The last argument is Kawa's packed arity, minimum in the low 12 bits and maximum above them:
     * 4097 means exactly one argument and 12291 exactly three, so selector 4 reaches apply3 and
     * all others apply1.
     */
    static final ModuleMethod valor = new ModuleMethod($instance, 1, Lit40, 4097);
    static final ModuleMethod media = new ModuleMethod($instance, 2, Lit27, 4097);
    static final ModuleMethod ordenar = new ModuleMethod($instance, 3, Lit21, 4097);
    static final ModuleMethod formatar = new ModuleMethod($instance, 4, Lit133, 12291);
    static final ModuleMethod texto = new ModuleMethod($instance, 5, Lit54, 4097);
    static final ModuleMethod proc$Fn63 = new ModuleMethod($instance, 6, Lit87, 4097);
    static final ModuleMethod proc$Fn67 = new ModuleMethod($instance, 7, Lit87, 4097);

    @Override
    public void run() {
        // Procedures become globals before anything runs, since mostrar, mostrarMedias and texto
        // fetch them by name instead of calling them directly.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit40, valor);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit27, media);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit21, ordenar);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit133, formatar);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit54, texto);
        // Starting values only; mostrar replaces tempos and lista_tempos on each showing.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit135, new java.util.ArrayList<>());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit386, new java.util.ArrayList<>());
        runtime.addToCurrentFormEnvironment(Lit10, new ListPicker());
        runtime.addToCurrentFormEnvironment(Lit11, new ListView());
        runtime.addToCurrentFormEnvironment(Lit13, new Label());
        runtime.addToCurrentFormEnvironment(Lit14, new Label());
        runtime.addToCurrentFormEnvironment(Lit444, new TinyDB());
    }

    @Override
    public boolean dispatchEvent(Object component, String componentName, String eventName, Object[] args) throws Throwable {
        // Any other event is reported as not handled.
        switch (componentName + "." + eventName) {
            case "Stats.Initialize":
                Stats$Initialize();
                return true;
            case "ListPicker_Perfis.BeforePicking":
                ListPicker_Perfis$BeforePicking();
                return true;
            case "ListPicker_Perfis.AfterPicking":
                ListPicker_Perfis$AfterPicking();
                return true;
            default:
                return false;
        }
    }

    public Object Stats$Initialize() throws Throwable {
        // Fresh frames for each showing: an empty results list, a window of 5, a best of [99999]
        // and an empty tmps2 for the average loops to work on.
        Stats$frame12 resultados = new Stats$frame12();
        Stats$frame4 medias = new Stats$frame4();
        resultados.$results = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        medias.$Quanto = Lit19;
        medias.$melhorMedia = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(Lit20), LList.list1(Lit1), "make a list");
        medias.$tmps2 = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        // mostrar runs the loops that fill these frame fields, and the fields are read only when
        // mostrarMedias is called afterwards, so the two calls must keep this order.
        mostrar(proc$Fn63, resultados.proc$Fn64, resultados.$results, medias.lambda$Fn17, medias.lambda$Fn19);
        return mostrarMedias(medias.$melhorMedia, medias.$tmps2);
    }

    public Object ListPicker_Perfis$BeforePicking() throws Throwable {
        Stats$frame18 frame = new Stats$frame18();
        frame.$perfis_S = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        runtime.yailForEach(frame.proc$Fn373, runtime.callComponentMethod(Lit444, Lit445, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit1369));
        return runtime.setAndCoerceProperty$Ex(Lit10, Lit16, frame.$perfis_S, Lit4);
    }

    public Object ListPicker_Perfis$AfterPicking() throws Throwable {
        Object perfis = runtime.callComponentMethod(Lit444, Lit445, LList.list2("perfis", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit1369);
        // The pick is saved as "default" before mostrar reads it, so the chosen profile is shown
        // at once; SelectionIndex is 1-based into the same "perfis" list the picker was built
        // from.
        runtime.callComponentMethod(Lit444, Lit18, LList.list2("default", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(perfis, runtime.get$Mnproperty.apply2(Lit10, Lit17)), Lit151, "select list item")), Lit1369);
        Stats$frame13 resultados = new Stats$frame13();
        Stats$frame6 medias = new Stats$frame6();
        resultados.$results = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        medias.$Quanto = Lit19;
        medias.$melhorMedia = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(Lit20), LList.list1(Lit1), "make a list");
        medias.$tmps2 = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        // Same steps as Stats$Initialize, with frame13 and frame6 and their procedures.
        mostrar(proc$Fn67, resultados.proc$Fn68, resultados.$results, medias.lambda$Fn22, medias.lambda$Fn24);
        return mostrarMedias(medias.$melhorMedia, medias.$tmps2);
    }

    // Shows the default profile: its solves sorted into ListView_Tempos through textos, as recorded
    // into Label_Tempos through resultados, then runs the frame's two loops of the averages of 5.
    void mostrar(ModuleMethod textos, ModuleMethod resultados, Object results, ModuleMethod melhor, ModuleMethod atual) throws Throwable {
        // Two reads: the profile key under "default", then that profile's dictionary; no default
        // or no profile gives an empty dictionary and so no solves.
        Object perfil = runtime.callComponentMethod(Lit444, Lit445, LList.list2(runtime.callComponentMethod(Lit444, Lit445, LList.list2("default", ""), Lit1371), runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Lit1369);
        // The profile's "tempos" list, or an empty list when it has none.
        Object tempos = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("tempos", perfil, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")), Lit1370, "dictionary lookup");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit135, tempos);
        // lista_tempos is emptied before the sorted loop, and its rows become the ListView's
        // Elements after it.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit386, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list"));
        // ordenar sorts in place, so it gets a copy and tempos keeps the recorded order that the
        // Label_Tempos loop below walks.
        runtime.yailForEach(textos, Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit21, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mncopy, LList.list1(tempos), Lit149, "copy list")));
        runtime.setAndCoerceProperty$Ex(Lit11, Lit16, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit386, runtime.$Stthe$Mnnull$Mnvalue$St), Lit4);
        runtime.yailForEach(resultados, tempos);
        runtime.setAndCoerceProperty$Ex(Lit13, Lit15, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnjoin$Mnwith$Mnseparator, LList.list2(results, " "), Lit22, "join with separator"), Lit2);
        Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(tempos), Lit149, "length of list");
        // melhor runs for i from 1 to length - 4, the start indexes where items i to i+4 all
        // exist: 7 solves give 1, 2 and 3, while fewer than 5 give an empty range and no call at
        // all.
        runtime.yailForRange(melhor, Lit6, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(length, Lit19), Lit150, "-"), Lit6), Lit150, "+"), Lit6);
        // atual runs once for each solve, from 1 to length.
        runtime.yailForRange(atual, Lit6, length, Lit6);
    }

    // Label_Media: the best average of 5 ("--" while none was formed) and the one of the 5 newest solves.
    Object mostrarMedias(Object melhorMedia, Object tmps2) throws Throwable {
        // Still 99999 when no window was formed, which is shown as "--" below.
        Object melhor = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(melhorMedia, Lit6), Lit151, "select list item");
        // media of whatever the atual loop left in tmps2, reached through the global; fewer than 3
        // items there give "--".
        Object atual = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), tmps2), Lit6), Lit151, "select list item");
        Object linha = runtime.callYailPrimitive(strings.string$Mnappend, LList.list4("Melhor m\u00e9dia de 5: ", runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(melhor, Lit20), Lit155, "=") != Boolean.FALSE ? "--" : melhor, " | M\u00e9dia atual de 5: ", atual), Lit1373, "join");
        return runtime.setAndCoerceProperty$Ex(Lit14, Lit15, linha, Lit2);
    }

    // valor(item): "DNF" for a DNF, the time plus 2 for "+2", else the time.
    static Object valor(Object item) throws Throwable {
        // The penalty is read first, so a DNF yields "DNF" without the time being read.
        Object penalidade = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, Lit174), Lit151, "select list item");
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(penalidade, "DNF"), Lit155, "=") != Boolean.FALSE) {
            return "DNF";
        }
        Object tempo = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(item, Lit6), Lit151, "select list item");
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(penalidade, "+2"), Lit155, "=") != Boolean.FALSE) {
            // For example [12.5, "+2"] gives 14.5.
            return runtime.callYailPrimitive(AddOp.$Pl, LList.list2(tempo, Lit174), Lit150, "+");
        }
        return tempo;
    }

    // media(lista): sorts lista in place (DNF last) and gives [mean of its items but the best and
    // the worst], or ["--"] with fewer than 3 items or a DNF second to last.
    static Object media(Object lista) throws Throwable {
        Stats$frame10 frame = new Stats$frame10();
        frame.$lista = lista;
        Object length = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(lista), Lit149, "length of list");
        // The frame's loop runs once per index 1 to length and orders lista in place, DNF last,
        // before the checks below rely on that order.
        runtime.yailForRange(frame.lambda$Fn33, Lit6, length, Lit6);
        // Under 3 items leaves nothing once best and worst are dropped; a DNF at length - 1 means
        // two DNFs, since they sort last, so the average is void, while one DNF is just the
        // dropped worst.
        if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(length, 3), Lit150, "<") != Boolean.FALSE
                || runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(valor(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(lista, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(length, Lit6), Lit150, "-")), Lit151, "select list item")), "DNF"), Lit155, "=") != Boolean.FALSE) {
            return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("--"), LList.list1(Lit1), "make a list");
        }
        Object soma = 0;
        // Items 2 to length - 1: the best (item 1) and the worst (item length) are left out.
        for (int i = 2; i < ((Number) length).intValue(); i++) {
            soma = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(soma, valor(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(lista, i), Lit151, "select list item"))), Lit150, "+");
        }
        // For sorted 10, 11, 12, 13, DNF: item 4 is 13, the sum is 11 + 12 + 13 = 36, and 36 / 3
        // gives [12].
        Object contados = runtime.callYailPrimitive(AddOp.$Mn, LList.list2(length, Lit174), Lit150, "-");
        // Wrapped in a one-item list as in the "--" case, so callers take item 1 either way.
        return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1(runtime.callYailPrimitive(DivideOp.$Sl, LList.list2(soma, contados), Lit150, "/")), LList.list1(Lit1), "make a list");
    }

    // ordenar(lista): sorts lista in place, fastest first and DNF last, and gives it back.
    static Object ordenar(Object lista) throws Throwable {
        Stats$frame8 frame = new Stats$frame8();
        frame.$lista = lista;
        // frame.indexProc runs for each index 1 to length over this same list object; returning
        // lista lets callers loop over the sorted result directly.
        runtime.yailForRange(frame.indexProc, Lit6, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(lista), Lit149, "length of list"), Lit6);
        return lista;
    }

    // formatar(penalidade, tempo, marcar): "DNF"; the time plus 2 for "+2", marked with "+" when
    // marcar is true; else the time.
    static Object formatar(Object penalidade, Object tempo, Object marcar) throws Throwable {
        // A DNF wins over any time, which is not read.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(penalidade, "DNF"), Lit155, "=") != Boolean.FALSE) {
            return "DNF";
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(penalidade, "+2"), Lit155, "=") == Boolean.FALSE) {
            return tempo;
        }
        Object mais2 = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(tempo, Lit174), Lit150, "+");
        // 12.5 with "+2" gives 14.5, or 14.5 followed by "+" when marcar is true, as texto always
        // passes.
        return marcar != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(mais2, "+"), Lit1373, "join") : mais2;
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        // Selectors are those given to the ModuleMethods above; selector 4, formatar, takes three
        // arguments and comes through apply3 instead.
        switch (method.selector) {
            case 1:
                return valor(arg);
            case 2:
                return media(arg);
            case 3:
                return ordenar(arg);
            case 5:
                // texto(item): the item as formatar shows it, marked.
                return Scheme.applyToArgs.apply4(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit133, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(arg, Lit174), Lit151, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(arg, Lit6), Lit151, "select list item"), Boolean.TRUE);
            case 6:
                // proc$Fn63 and proc$Fn67 are the textos procedures passed to mostrar by
                // Initialize and by a pick.
                return Stats$frame12.lambda64proc(arg);
            case 7:
                return Stats$frame13.lambda68proc(arg);
            default:
                return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
        // formatar is the only three-argument procedure; every other selector falls to Form's own
        // apply3.
        return method.selector == 4 ? formatar(a, b, c) : super.apply3(method, a, b, c);
    }
}
