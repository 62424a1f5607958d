// Stand-in for Kawa's kawa.standard.Scheme: only numGrt, the > procedure.
package kawa.standard;

import gnu.kawa.functions.NumberCompare;

public class Scheme
  {
    public static final NumberCompare numGrt = new NumberCompare();
  }
