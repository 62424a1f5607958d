// Stand-in for Kawa's gnu.mapping.CallContext: the slots that a module's match0/match1 fill
// before ModuleBody applies the matched method.
package gnu.mapping;

public class CallContext
  {
    public Procedure proc;
    public Object value1;
    public int pc;
  }
