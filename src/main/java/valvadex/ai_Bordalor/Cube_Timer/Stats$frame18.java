/*
 * Turns one profile name into a display line and appends it to the list held in $perfis_S. Both
 * the type and the default name come from the component method named by Stats.Lit444 and
 * Stats.Lit445. It is called once with the name and an empty dictionary as the fallback, and once
 * with the key "default" and an empty string. Callers apply proc$Fn373, under selector 143, once
 * per name.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Stats$frame18 extends ModuleBody {
    /**
     * Destination list; each call to lambda374proc adds exactly one joined string to it.
     */
    Object $perfis_S;
    final ModuleMethod proc$Fn373 = new ModuleMethod(this, 143, Stats.Lit87, 4097);

    public Object lambda374proc(Object $nome) throws Throwable {
        ModuleMethod addItems = runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex;
        // The field is read once into a local, and its Package check runs before any part of the
        // line is built.
        Object profiles = $perfis_S;
        Object profileList = profiles instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit1368), " is not bound in the current context"), "Unbound Variable") : profiles;
        ModuleMethod join = strings.string$Mnappend;
        // Joined as "name (type)", with a check mark for the default profile
        Pair parts = LList.list1($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit8), " is not bound in the current context"), "Unbound Variable") : $nome);
        // chain4 adds four pieces after the name, so parts becomes the name, " (", the type, ")",
        // and a marker. When the component method returns the empty fallback dictionary, the
        // lookup yields "not found", giving for example "X (not found)". The marker is " ✅" only
        // when the name equals the stored default; otherwise it is an empty string.
        LList.chain4(parts, " (", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("type", runtime.callComponentMethod(Stats.Lit444, Stats.Lit445, LList.list2($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit8), " is not bound in the current context"), "Unbound Variable") : $nome, runtime.callYailPrimitive(runtime.make$Mnyail$Mndictionary, LList.Empty, LList.Empty, "make a dictionary")), Stats.Lit1369), "not found"), Stats.Lit1370, "dictionary lookup"), ")", runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2($nome instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Stats.Lit8), " is not bound in the current context"), "Unbound Variable") : $nome, runtime.callComponentMethod(Stats.Lit444, Stats.Lit445, LList.list2("default", ""), Stats.Lit1371)), Stats.Lit1372, "=") != Boolean.FALSE ? " \u2705" : "");
        // string-append over the five parts produces the final text, which is then added to the
        // profile list.
        return runtime.callYailPrimitive(addItems, LList.list2(profileList, runtime.callYailPrimitive(join, parts, Stats.Lit1373, "join")), Stats.Lit1374, "add items to list");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
        // Only selector 143 reaches lambda374proc; the rest go to ModuleBody.
        if (moduleMethod.selector == 143) {
            return lambda374proc(value);
        }
        return super.apply1(moduleMethod, value);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
        if (moduleMethod.selector != 143) {
            return super.match1(moduleMethod, value, callContext);
        }
        callContext.value1 = value;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
