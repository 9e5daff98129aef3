/*
 * Runs two zero-argument checks on one captured value, $response: whether it is a number, and
 * whether its text length equals Competir.Lit348. match0 accepts only selectors 128 and 129, and
 * apply0 sends them to checkIsNumber and checkLength, so the field must be assigned before either
 * procedure object is invoked.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Competir$frame6 extends ModuleBody {
    Object $response;
    final ModuleMethod lambda$Fn352 = new ModuleMethod(this, 128, null, 0);
    final ModuleMethod lambda$Fn353 = new ModuleMethod(this, 129, null, 0);

    Object checkIsNumber() throws Throwable {
        // A Package instance here is reported as an unbound variable named by Competir.Lit1014
        // instead of being tested; other values go straight to the number test.
        Object obj = this.$response;
        return runtime.callYailPrimitive(runtime.is$Mnnumber$Qu,
                LList.list1(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1014), " is not bound in the current context"),
                "Unbound Variable") : obj), Competir.Lit1015, "is a number?");
    }

    Object checkLength() throws Throwable {
        Object obj = this.$response;
        // The length is taken first and then compared: for example, "12.34" has length 5 and
        // yields true only when Competir.Lit348 equals 5.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(runtime.callYailPrimitive(strings.string$Mnlength,
                LList.list1(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit1014), " is not bound in the current context"),
                "Unbound Variable") : obj), Competir.Lit1016, "length"), Competir.Lit348), Competir.Lit1017, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 128:
                return checkIsNumber();
            case 129:
                return checkLength();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 128:
            case 129:
                // pc 0 directs the accepted call to apply0 with no arguments.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
