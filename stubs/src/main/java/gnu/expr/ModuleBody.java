// Stand-in for Kawa's gnu.expr.ModuleBody: the class whose matchK/applyK run the ModuleMethods made on it.
// The matchK defaults accept the call; the applyK defaults hand on to applyN, which signals that
// the module has no such procedure.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        return applyN(method, new Object[0]);
    }

    public Object apply1(ModuleMethod method, Object a) throws Throwable {
        return applyN(method, new Object[]{a});
    }

    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        return applyN(method, new Object[]{a, b});
    }

    public Object apply3(ModuleMethod method, Object a, Object b, Object c) throws Throwable {
        return applyN(method, new Object[]{a, b, c});
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException("no procedure " + method.selector + " of " + args.length + " arguments in " + getClass().getName());
    }

    public int match0(ModuleMethod method, CallContext context) {
        context.proc = method;
        context.pc = 0;
        return 0;
    }

    public int match1(ModuleMethod method, Object a, CallContext context) {
        context.value1 = a;
        context.proc = method;
        context.pc = 1;
        return 0;
    }

    public int match2(ModuleMethod method, Object a, Object b, CallContext context) {
        context.value1 = a;
        context.value2 = b;
        context.proc = method;
        context.pc = 2;
        return 0;
    }

    public int match3(ModuleMethod method, Object a, Object b, Object c, CallContext context) {
        context.value1 = a;
        context.value2 = b;
        context.value3 = c;
        context.proc = method;
        context.pc = 3;
        return 0;
    }
}
