// Stand-in for Kawa's kawa.lib.strings: string-append and string-length as procedures, and
// stringAppend for messages.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;

public class strings extends ModuleBody
  {
    static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);
    public static final ModuleMethod string$Mnlength = new ModuleMethod($instance, 2, "string-length", 4097);

    public static String stringAppend(Object... args)
    {
      StringBuilder text = new StringBuilder();
      // Any argument is appended as its printed text in this stub, unlike Kawa, whose
      // string-append accepts only strings.
      for (Object arg : args) {
        text.append(arg);
      }
      return text.toString();
    }

    @Override
    public Object applyN(ModuleMethod method, Object[] args) throws Throwable
    {
      switch (method.selector)
      {
      case 1:
        return stringAppend(args);
      case 2:
        return ((CharSequence) args[0]).length();
      default:
        return super.applyN(method, args);
      }
    }
  }
