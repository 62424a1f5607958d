// Stand-in for Kawa's gnu.expr.ModuleBody. A call of one of the module's methods goes through
// match0 or match1, which fill the CallContext, then through apply0 or apply1 by its pc. The
// defaults match nothing and apply nothing, so an unknown selector fails.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody
  {
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
      CallContext context = new CallContext();
      // Two or more arguments never match here, while Kawa's ModuleBody passes up to four on to
      // apply2, apply3 or apply4.
      int match = args.length == 0 ? match0(method, context)
          : args.length == 1 ? match1(method, args[0], context) : -1;
      if (match != 0) {
        throw new IllegalArgumentException("No match for " + method.name + ", selector " + method.selector + ", with " + args.length + " arguments");
      }
      return context.pc == 0 ? apply0((ModuleMethod) context.proc) : apply1((ModuleMethod) context.proc, context.value1);
    }

    public int match0(ModuleMethod proc, CallContext context)
    {
      return -1;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
      return -1;
    }

    public Object apply0(ModuleMethod method) throws Throwable
    {
      throw new IllegalArgumentException("No method for selector " + method.selector);
    }

    public Object apply1(ModuleMethod method, Object argument) throws Throwable
    {
      throw new IllegalArgumentException("No method for selector " + method.selector);
    }
  }
