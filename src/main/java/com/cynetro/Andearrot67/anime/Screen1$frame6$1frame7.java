/*
 * Holds one closure's state: the value number and a link to the enclosing frame whose $items
 * dictionary it reads. Two zero-argument procedures look up a key in items and return the negation
 * of is-text-empty on the result. The key joins a letter with number: "l" for one procedure and
 * "i" for the other. The enclosing frame creates an instance, sets staticLink and number, then
 * hands linkCheck and infoCheck to the runtime as callable objects.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame6$1frame7 extends ModuleBody
{
  /**
   * Enclosing frame; it must be set before either check runs, since both read its $items.
   */
  Screen1$frame6 staticLink;
  Object number;
  /**
   * Selector 10 dispatches to linkNotEmpty and 11 to infoNotEmpty. Both take no arguments.
   */
  final ModuleMethod linkCheck = new ModuleMethod(this, 10, null, 0);
  final ModuleMethod infoCheck = new ModuleMethod(this, 11, null, 0);

  public Object apply0(ModuleMethod paramModuleMethod)
    throws Throwable
  {
    // Selector 11 leaves the switch and falls through to the return after it, so only unknown
    // selectors reach the superclass.
    switch (paramModuleMethod.selector)
    {
    default:
      return super.apply0(paramModuleMethod);
    case 10:
      return linkNotEmpty();
    case 11:
    }
    return infoNotEmpty();
  }

  public int match0(ModuleMethod paramModuleMethod, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.match0(paramModuleMethod, paramCallContext);
    case 10:
    case 11:
    }
    // For selectors 10 and 11 the call is accepted with no arguments: pc 0 records the argument
    // count and returning 0 signals a match.
    paramCallContext.proc = paramModuleMethod;
    paramCallContext.pc = 0;
    return 0;
  }

  Object infoNotEmpty()
    throws Throwable
  {
    Object localObject = this.number;
    // A Package value is treated as unbound here and raises an Unbound Variable runtime error
    // instead of being used.
    if ((localObject instanceof Package))
      localObject = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
    Object localItems = this.staticLink.$items;
    if ((localItems instanceof Package))
      localItems = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
    // Example with number 4: the key is "i4". A missing key yields the default "info.png", which
    // is not empty, so the result is true unless "i4" holds empty text.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", localObject), Screen1.Lit318, "join"), localItems, "info.png"), Screen1.Lit319, "dictionary lookup")), Screen1.Lit320, "is text empty?")), Screen1.Lit321, "not");
  }

  Object linkNotEmpty()
    throws Throwable
  {
    Object localObject = this.number;
    if ((localObject instanceof Package))
      localObject = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
    Object localItems = this.staticLink.$items;
    if ((localItems instanceof Package))
      localItems = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
    // Same chain with prefix "l" and default "not found", so with number 4 only an "l4" entry
    // holding empty text makes this return false.
    return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("l", localObject), Screen1.Lit314, "join"), localItems, "not found"), Screen1.Lit315, "dictionary lookup")), Screen1.Lit316, "is text empty?")), Screen1.Lit317, "not");
  }
}
