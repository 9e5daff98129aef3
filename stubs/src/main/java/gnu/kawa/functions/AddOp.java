// Stand-in for Kawa's gnu.kawa.functions.AddOp: + and - on numbers (whole when both are whole).
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
    public static final AddOp $Pl = new AddOp(1);
    public static final AddOp $Mn = new AddOp(-1);
    private final int sign;

    private AddOp(int sign) {
        this.sign = sign;
    }

    /**
     * Reads only two arguments, unlike Kawa, which takes any number.
     */
    @Override
    public Object applyN(Object[] args) {
        Number a = (Number) args[0];
        Number b = (Number) args[1];
        if (DivideOp.whole(a) && DivideOp.whole(b)) {
            return a.longValue() + sign * b.longValue();
        }
        return a.doubleValue() + sign * b.doubleValue();
    }
}
