/*
 * Supplies two zero-argument checks for one item number. Each check joins a letter with the stored
 * $number into a key, looks that key up in the parent frame's $items, and returns the negation of
 * "is text empty?" on the result. Screen1$frame4 creates this object once per call, sets
 * staticLink and $number, and passes linkCheck and infoCheck on as thunks. Kawa later runs them
 * through match0 and apply0, which map selectors 7 and 8 to the two methods. Both fields must be
 * set before either check runs, because each check dereferences staticLink.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame4$1frame5 extends ModuleBody
{
  /**
   * The parent frame whose $items the checks read when they run, so they see its value at that
   * moment rather than at creation.
   */
  Screen1$frame4 staticLink;
  /**
   * The item number that is appended to "l" or "i". The parent sets it before any check can run.
   */
  Object $number;

  /**
   * Selectors 7 and 8 pick linkNotEmpty and infoNotEmpty in apply0. A numArgs of 0 means no
   * arguments, so both can be run later as thunks.
   */
  final ModuleMethod linkCheck = new ModuleMethod(this, 7, null, 0);
  final ModuleMethod infoCheck = new ModuleMethod(this, 8, null, 0);

  // True when the item's "l" entry is not empty.
  Object linkNotEmpty() throws Throwable
  {
    ModuleMethod not = runtime.yail$Mnnot;
    ModuleMethod string$Mnempty$Q = runtime.string$Mnempty$Qu;
    ModuleMethod dictionary$Mnlookup = runtime.yail$Mndictionary$Mnlookup;
    ModuleMethod append = strings.string$Mnappend;
    // Read into a local once, so the Package test and the join both use the same value.
    Object number = this.$number;
    // Evaluated from the inside out: join "l" with the number (7 gives "l7"), look that key up
    // with "not found" as the default, test the result for empty text, then negate. The parent's
    // $items goes through the same Package test as the number.
    return runtime
        .callYailPrimitive(
            not,
            LList
                .list1(runtime
                    .callYailPrimitive(
                        string$Mnempty$Q,
                        LList
                            .list1(runtime
                                .callYailPrimitive(
                                    dictionary$Mnlookup,
                                    LList
                                        .list3(
                                            runtime.callYailPrimitive(
                                                append,
                                                LList.list2(
                                                    "l",
                                                    number instanceof Package
                                                        ? runtime.signalRuntimeError(
                                                            strings
                                                                .stringAppend(
                                                                    "The variable ",
                                                                    runtime
                                                                        .getDisplayRepresentation(Screen1.Lit228),
                                                                    " is not bound in the current context"),
                                                            "Unbound Variable")
                                                        : number),
                                                Screen1.Lit279,
                                                "join"),
                                            staticLink.$items instanceof Package
                                                ? runtime.signalRuntimeError(
                                                    strings
                                                        .stringAppend(
                                                            "The variable ",
                                                            runtime
                                                                .getDisplayRepresentation(Screen1.Lit230),
                                                            " is not bound in the current context"),
                                                    "Unbound Variable")
                                                : staticLink.$items,
                                            "not found"),
                                    Screen1.Lit280,
                                    "dictionary lookup")),
                        Screen1.Lit281,
                        "is text empty?")),
            Screen1.Lit282,
            "not");
  }

  // True when the item's "i" entry is not empty.
  Object infoNotEmpty() throws Throwable
  {
    ModuleMethod not = runtime.yail$Mnnot;
    ModuleMethod string$Mnempty$Q = runtime.string$Mnempty$Qu;
    ModuleMethod dictionary$Mnlookup = runtime.yail$Mndictionary$Mnlookup;
    ModuleMethod append = strings.string$Mnappend;
    Object number = this.$number;
    // The same chain as linkNotEmpty, but with the "i" prefix and "info.png" as the lookup
    // default. For 7, the key looked up is "i7".
    return
      runtime.callYailPrimitive(
      not,
      LList.list1(
      runtime.callYailPrimitive(
      string$Mnempty$Q,
      LList.list1(
      runtime.callYailPrimitive(
      dictionary$Mnlookup,
      LList.list3(
      runtime.callYailPrimitive(append,
          LList.list2(
              "i",
      (number instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : number), Screen1.Lit283, "join"),
      (staticLink.$items instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : staticLink.$items, "info.png"),
      Screen1.Lit284, "dictionary lookup")), Screen1.Lit285, "is text empty?")), Screen1.Lit286, "not");
  }

  @Override
  public Object apply0(ModuleMethod paramModuleMethod) throws Throwable
  {
    // Selectors 7 and 8 are the values given to linkCheck and infoCheck. Any other selector is
    // passed to ModuleBody.
    switch (paramModuleMethod.selector)
    {
    case 7:
      return linkNotEmpty();
    case 8:
      return infoNotEmpty();
    }
    return super.apply0(paramModuleMethod);
  }

  @Override
  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    case 7:
    case 8:
      // Neither check takes an argument, so only proc is recorded and pc is 0. Returning 0 reports
      // a match.
      paramCallContext.proc = paramModuleMethod;
      paramCallContext.pc = 0;
      return 0;
    }
    return super.match0(paramModuleMethod, paramCallContext);
  }
}
