// Stand-in for Kawa's gnu.mapping.CallContext: holds the procedure and arguments that a matchK accepted.
package gnu.mapping;

public class CallContext {
    public Object proc;
    public int pc;
    public Object value1;
    public Object value2;
    public Object value3;
}
