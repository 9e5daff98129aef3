// Stand-in for Kawa's gnu.kawa.functions.NumberCompare: <, >, <= and >= on two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
    private final boolean less;
    private final boolean equal;
    private final boolean greater;

    public NumberCompare(boolean less, boolean equal, boolean greater) {
        this.less = less;
        this.equal = equal;
        this.greater = greater;
    }

    /**
     * Compares only two arguments, as doubles; Kawa chains any number.
     */
    @Override
    public Object applyN(Object[] args) {
        int order = Double.compare(((Number) args[0]).doubleValue(), ((Number) args[1]).doubleValue());
        return order < 0 ? less : order == 0 ? equal : greater;
    }
}
