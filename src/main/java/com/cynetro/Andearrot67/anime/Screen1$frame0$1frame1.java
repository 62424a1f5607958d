/*
 * Holds the state for one entry check: a number, plus a link back to the owning frame whose items
 * dictionary is read. Two zero-argument ModuleMethods wrap linkNotEmpty and infoNotEmpty. The
 * runtime reaches them through match0 and then apply0, which dispatch on the selector set at
 * construction (1 or 2). Each check joins a one-letter prefix with number, looks that key up in
 * items and returns the negation of an is-empty test. Reading number or items signals an Unbound
 * Variable error when the value is a Package.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0$1frame1
    extends ModuleBody
  {
    /**
     * Set by the owner before either check runs, and joined after a one-letter prefix to form the
     * key; for example, number 3 gives "l3" or "i3".
     */
    Object number;
    /**
     * Frame whose items dictionary both checks read. If it is still null when apply0 runs, the
     * field access throws NullPointerException.
     */
    Screen1$frame0 owner;
    /**
     * Selector 1 routes to linkNotEmpty, and the last argument 0 encodes zero parameters.
     */
    final ModuleMethod linkCheck = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod infoCheck = new ModuleMethod(this, 2, null, 0);

    /**
     * Looks up "l" + number in items with "not found" as the default. A missing key therefore
     * gives non-empty text and the result is true; only an entry stored as empty text gives false.
     */
    Object linkNotEmpty() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("l", this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : this.number), Screen1.Lit229, "join"), this.owner.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.owner.items, "not found"), Screen1.Lit231, "dictionary lookup")), Screen1.Lit232, "is text empty?")), Screen1.Lit233, "not");
    }

    /**
     * True when the entry under "i" + number is non-empty. A missing key falls back to "info.png",
     * which also counts as non-empty.
     */
    Object infoNotEmpty() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", this.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : this.number), Screen1.Lit234, "join"), this.owner.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.owner.items, "info.png"), Screen1.Lit235, "dictionary lookup")), Screen1.Lit236, "is text empty?")), Screen1.Lit237, "not");
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
      // Selector 2 leaves the switch through its empty case and reaches infoNotEmpty below, while
      // unknown selectors go to the superclass.
      switch (method.selector)
      {
      default:
        return super.apply0(method);
      case 1:
        return linkNotEmpty();
      case 2:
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
      case 1:
      case 2:
      }
      // Selectors 1 and 2 take no arguments, so matching only records the procedure and sets pc to
      // 0; returning 0 reports a match.
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
