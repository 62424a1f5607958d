// Stand-in for Kawa's gnu.kawa.functions.NumberCompare, for the one comparison the form uses:
// Scheme.numGrt, true when the first number is greater than the second.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure
  {
    @Override
    public Object applyN(Object[] args)
    {
      // Compares two arguments only; Kawa's > takes any number.
      return ((Number) args[0]).doubleValue() > ((Number) args[1]).doubleValue();
    }
  }
