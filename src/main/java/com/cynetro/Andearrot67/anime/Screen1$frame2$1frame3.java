/*
 * Carries one number and a link to the enclosing frame so that two checks can test that number's
 * entries in the enclosing frame's $items dictionary. Each check joins a one-letter prefix with
 * $number, looks the key up and returns the negation of an is-empty test. The runtime reaches them
 * through match0 and apply0 using selectors 4 and 5. Both fields must be assigned before either
 * check runs.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2$1frame3
    extends ModuleBody
  {
    /**
     * Joined after the prefix to form the key, so 7 gives "l7" or "i7". A Package value signals
     * Unbound Variable.
     */
    Object $number;
    /**
     * Enclosing frame whose $items is read on every check; if it is null, the field access throws
     * NullPointerException.
     */
    Screen1$frame2 staticLink;
    final ModuleMethod linkCheck = new ModuleMethod(this, 4, null, 0);
    final ModuleMethod infoCheck = new ModuleMethod(this, 5, null, 0);

    /**
     * A missing "l" key returns the default "not found", which is not empty, so the result is
     * true. Only an entry stored as empty text makes it false.
     */
    Object linkNotEmpty() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("l", this.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : this.$number), Screen1.Lit255, "join"), this.staticLink.$items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$items, "not found"), Screen1.Lit256, "dictionary lookup")), Screen1.Lit257, "is text empty?")), Screen1.Lit258, "not");
    }

    /**
     * True when the entry under "i" + number is non-empty. A missing key falls back to "info.png",
     * which also counts as non-empty.
     */
    Object infoNotEmpty() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", this.$number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : this.$number), Screen1.Lit259, "join"), this.staticLink.$items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$items, "info.png"), Screen1.Lit260, "dictionary lookup")), Screen1.Lit261, "is text empty?")), Screen1.Lit262, "not");
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
      // Selector 4 returns linkNotEmpty, and selector 5 leaves the switch to reach infoNotEmpty;
      // other selectors defer to the superclass.
      switch (method.selector)
      {
      default:
        return super.apply0(method);
      case 4:
        return linkNotEmpty();
      case 5:
      }
      return infoNotEmpty();
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context)
    {
      switch (proc.selector)
      {
      default:
        return super.match0(proc, context);
      case 4:
      case 5:
      }
      // Selectors 4 and 5 need no arguments, so matching only records the procedure and sets pc to
      // 0.
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
