// Stand-in for Kawa's gnu.lists.LList: the Scheme lists that carry arguments and type lists.
package gnu.lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LList implements Iterable<Object> {
    public static final LList Empty = new LList();

    public static Pair list1(Object a) {
        return new Pair(a, Empty);
    }

    public static Pair list2(Object a, Object b) {
        return new Pair(a, list1(b));
    }

    public static Pair list3(Object a, Object b, Object c) {
        return new Pair(a, list2(b, c));
    }

    public static Pair list4(Object a, Object b, Object c, Object d) {
        return new Pair(a, list3(b, c, d));
    }

    /** Appends four items after the last pair of r, in place, and returns the new last pair. */
    public static Pair chain4(Pair r, Object a, Object b, Object c, Object d) {
        while (r.cdr instanceof Pair) {
            r = (Pair) r.cdr;
        }
        Pair tail = list4(a, b, c, d);
        r.cdr = tail;
        return (Pair) ((Pair) ((Pair) tail.cdr).cdr).cdr;
    }

    public List<Object> toList() {
        List<Object> items = new ArrayList<>();
        forEach(items::add);
        return items;
    }

    @Override
    public Iterator<Object> iterator() {
        return new Iterator<>() {
            Object next = LList.this;

            public boolean hasNext() {
                return next instanceof Pair;
            }

            public Object next() {
                Pair pair = (Pair) next;
                next = pair.cdr;
                return pair.car;
            }
        };
    }
}
