// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that is one selector of a ModuleBody.
// Applying it asks the module's matchK to accept the arguments into a CallContext, then runs the
// module's applyK on what the context holds.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int refused;
        switch (args.length) {
            case 0:
                refused = module.match0(this, context);
                break;
            case 1:
                refused = module.match1(this, args[0], context);
                break;
            case 2:
                refused = module.match2(this, args[0], args[1], context);
                break;
            case 3:
                refused = module.match3(this, args[0], args[1], args[2], context);
                break;
            default:
                return module.applyN(this, args);
        }
        if (refused != 0) {
            throw new IllegalArgumentException("wrong arguments to procedure " + selector);
        }
        switch (context.pc) {
            case 0:
                return module.apply0(this);
            case 1:
                return module.apply1(this, context.value1);
            case 2:
                return module.apply2(this, context.value1, context.value2);
            default:
                return module.apply3(this, context.value1, context.value2, context.value3);
        }
    }
}
