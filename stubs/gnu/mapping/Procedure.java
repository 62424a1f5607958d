// Stand-in for Kawa's gnu.mapping.Procedure: what the YAIL runtime stand-in calls on every
// primitive and handler, applying it to an array of arguments.
package gnu.mapping;

public abstract class Procedure
  {
    public abstract Object applyN(Object[] args) throws Throwable;
  }
