// Stand-in for Kawa's gnu.kawa.functions.DivideOp as App Inventor divides: a whole quotient stays
// whole, any other is a decimal number.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class DivideOp extends Procedure {
    public static final DivideOp $Sl = new DivideOp();

    static boolean whole(Number n) {
        return n instanceof Long || n instanceof Integer;
    }

    @Override
    public Object applyN(Object[] args) {
        Number a = (Number) args[0];
        Number b = (Number) args[1];
        if (whole(a) && whole(b) && b.longValue() != 0 && a.longValue() % b.longValue() == 0) {
            return a.longValue() / b.longValue();
        }
        return a.doubleValue() / b.doubleValue();
    }
}
