// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector. The
// arity code is taken as the callers give it; the module's match methods decide what fits.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
  {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
    {
      this.module = module;
      this.selector = selector;
      this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable
    {
      return module.applyN(this, args);
    }
  }
