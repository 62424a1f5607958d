// Stand-in for Kawa's gnu.kawa.functions.AddOp: $Pl adds two numbers, whole when both are.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure
  {
    public static final AddOp $Pl = new AddOp();

    @Override
    public Object applyN(Object[] args)
    {
      Number x = (Number) args[0], y = (Number) args[1];
      if (x instanceof Integer && y instanceof Integer) {
        // Wraps on int overflow; Kawa's + yields an exact integer that grows instead.
        return x.intValue() + y.intValue();
      }
      return x.doubleValue() + y.doubleValue();
    }
  }
