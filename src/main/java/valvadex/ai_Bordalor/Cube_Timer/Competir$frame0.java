/*
 * Tests one captured value, $component, against four different values bound in the current form
 * environment. Each test is a zero-argument procedure object held in a lambda$Fn field. A caller
 * assigns $component and then invokes one of those fields. Kawa's calling protocol first asks
 * match0 to accept the call by selector, then runs apply0, which routes the selector to the
 * matching check. Each check only returns the result of the yail equality primitive and stores
 * nothing back into the frame.
 */
package valvadex.ai_Bordalor.Cube_Timer;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Competir$frame0 extends ModuleBody {
    /**
     * Every check reads this field fresh, so assigning a new value between calls changes what each
     * later comparison sees.
     */
    Object $component;
    /**
     * The number given to each ModuleMethod is its selector and the only link to its code: apply0
     * sends 1 to checkIsButtonObter, 2 to checkIsButtonCriar, 3 to checkIsButtonAdicionar and 4 to
     * checkIsButtonNome, so these numbers and both switch statements must change together.
     */
    final ModuleMethod lambda$Fn25 = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod lambda$Fn26 = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod lambda$Fn27 = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod lambda$Fn28 = new ModuleMethod(this, 4, null, 0);

    Object checkIsButtonObter() throws Throwable {
        Object obj = this.$component;
        // A Package instance in the field is reported as an unbound variable named by
        // Competir.Lit121, and no comparison happens; any other value is compared with the binding
        // for Competir.Lit122.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit121), " is not bound in the current context"),
                "Unbound Variable") : obj, runtime.lookupInCurrentFormEnvironment(Competir.Lit122)), Competir.Lit123, "=");
    }

    /**
     * Same as checkIsButtonObter, but compares against the form value named by Lit124.
     */
    Object checkIsButtonCriar() throws Throwable {
        Object obj = this.$component;
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit121), " is not bound in the current context"),
                "Unbound Variable") : obj, runtime.lookupInCurrentFormEnvironment(Competir.Lit124)), Competir.Lit125, "=");
    }

    Object checkIsButtonAdicionar() throws Throwable {
        Object obj = this.$component;
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit121), " is not bound in the current context"),
                "Unbound Variable") : obj, runtime.lookupInCurrentFormEnvironment(Competir.Lit129)), Competir.Lit130, "=");
    }

    Object checkIsButtonNome() throws Throwable {
        Object obj = this.$component;
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
                LList.list2(obj instanceof Package
                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                runtime.getDisplayRepresentation(Competir.Lit121), " is not bound in the current context"),
                "Unbound Variable") : obj, runtime.lookupInCurrentFormEnvironment(Competir.Lit131)), Competir.Lit132, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return checkIsButtonObter();
            case 2:
                return checkIsButtonCriar();
            case 3:
                return checkIsButtonAdicionar();
            case 4:
                return checkIsButtonNome();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 3:
            case 4:
                // Accepting a call records the procedure and sets pc to 0, which directs the
                // invocation to apply0 with no arguments; returning 0 signals that the call
                // matched.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
