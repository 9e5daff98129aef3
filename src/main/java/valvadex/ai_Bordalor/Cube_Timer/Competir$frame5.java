/*
 * Formats one item as text and appends it to the list captured in $perfis_S. Its procedure object,
 * proc$Fn335, takes one argument: match1 stores the item in the call context and apply1 hands it
 * to lambda336proc. lambda336proc reads the item's entry through a component method, builds the
 * text and mutates the list in place.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Competir$frame5 extends ModuleBody {
    /**
     * This is the target list: the procedure adds to it instead of returning a new list, so
     * whoever shares this frame sees each added line.
     */
    Object $perfis_S;
    final ModuleMethod proc$Fn335 = new ModuleMethod(this, 127, Competir.Lit223, 4097);

    public Object lambda336proc(Object item) throws Throwable {
        Object obj = this.$perfis_S;
        Object list = obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit972), " is not bound in the current context"),
                "Unbound Variable") : obj;
        // Builds "<name> (<type>)", with a check mark when the name is the stored default
        Pair pair = LList.list1(item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit973), " is not bound in the current context"),
                "Unbound Variable") : item);
        // chain4 links four more parts after the item, so pair heads a five-part list and the
        // chained return value is not needed. The type is the "type" key of what the component
        // method returns for the item, defaulting to "3X3". Example: item "Main" whose entry holds
        // type "4X4", with "Main" as the method's "default" result, gives "Main (4X4)" plus a
        // trailing check mark; no type and another default gives "Main (3X3)".
        LList.chain4(pair, " (",
                runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup,
                LList.list3("type",
                runtime.callComponentMethod(Competir.Lit78, Competir.Lit79,
                LList.list2(item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit973), " is not bound in the current context"),
                "Unbound Variable") : item,
                runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty,
                "make a dictionary")), Competir.Lit974), "3X3"), Competir.Lit975, "dictionary lookup"), ")",
                runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(item instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit973), " is not bound in the current context"),
                "Unbound Variable") : item,
                runtime.callComponentMethod(Competir.Lit78, Competir.Lit79, LList.list2("default", ""), Competir.Lit976)),
                Competir.Lit977, "=") != Boolean.FALSE ? " \u2705" : "");
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
                LList.list2(list, runtime.callYailPrimitive(strings.string$Mnappend, pair, Competir.Lit978, "join")), Competir.Lit979,
                "add items to list");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        return moduleMethod.selector == 127 ? lambda336proc(obj) : super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 127) {
            return super.match1(moduleMethod, obj, callContext);
        }
        // Keeping the argument in value1 with pc 1 makes the invocation call apply1 with that
        // item.
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
