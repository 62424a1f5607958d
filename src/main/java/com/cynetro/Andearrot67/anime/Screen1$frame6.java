/*
 * Builds one entry for a given number from the dictionary held in $items. buildEntries creates a
 * closure frame carrying number and a link back here, asks the runtime to evaluate that frame's
 * two checks, and returns Values.empty when the result is false. Otherwise it looks up keys formed
 * by joining "t", "i" and "g" with number, replaces values that fail a length test with fallbacks,
 * and passes the three results to a component method. It then records, in a global dictionary, the
 * "t" lookup as key and the "l" lookup as value. apply1 and match1 let the runtime reach
 * buildEntries through selector 12.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame6 extends ModuleBody
{
  /**
   * Dictionary shared with the inner frame's checks; every read tests it for a Package value and
   * raises Unbound Variable if one is found.
   */
  Object $items;
  /**
   * Arity 4097 is Kawa's packed form of a minimum and a maximum of one argument (1 | 1 << 12), so
   * buildEntries takes exactly number.
   */
  final ModuleMethod buildEntries = new ModuleMethod(this, 12, null, 4097);

  Object buildEntries(Object number)
    throws Throwable
  {
    // A fresh frame per call keeps each call's checks bound to their own number; staticLink must
    // be set before the checks can run, since they read this.$items.
    Screen1$frame6$1frame7 frame = new Screen1$frame6$1frame7();
    frame.staticLink = this;
    frame.number = number;
    // The checks are passed as procedures, not results, so the runtime decides when to run them;
    // any result other than Boolean.FALSE counts as passing.
    if (runtime.processOrDelayed$V(new Object[] { frame.linkCheck, frame.infoCheck }) != Boolean.FALSE)
    {
      // Each later read repeats the Package test on number and $items, so an unbound value fails
      // at its point of use.
      Object localObject1 = frame.number;
      if ((localObject1 instanceof Package))
        localObject1 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
      Object localItems1 = this.$items;
      if ((localItems1 instanceof Package))
        localItems1 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
      Object localObject2;
      // Title: the "t" lookup, defaulting to "info.png", is kept only if its length is greater
      // than Lit41; otherwise empty text replaces it.
      if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("t", localObject1), Screen1.Lit322, "join"), localItems1, "info.png"), Screen1.Lit323, "dictionary lookup")), Screen1.Lit324, "length"), Screen1.Lit41), Screen1.Lit325, ">") != Boolean.FALSE)
      {
        Object localObject3 = frame.number;
        if ((localObject3 instanceof Package))
          localObject3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
        Object localItems2 = this.$items;
        if ((localItems2 instanceof Package))
          localItems2 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
        localObject2 = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("t", localObject3), Screen1.Lit326, "join"), localItems2, "info.png"), Screen1.Lit327, "dictionary lookup");
      }
      else
      {
        localObject2 = "";
      }
      Object localObject4 = frame.number;
      if ((localObject4 instanceof Package))
        localObject4 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
      Object localItems3 = this.$items;
      if ((localItems3 instanceof Package))
        localItems3 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
      Object localObject5;
      // Image: the same length test on the "i" lookup. With number 2 and no "i2" key, both the
      // default and the fallback give "info.png".
      if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", localObject4), Screen1.Lit328, "join"), localItems3, "info.png"), Screen1.Lit329, "dictionary lookup")), Screen1.Lit330, "length"), Screen1.Lit41), Screen1.Lit331, ">") != Boolean.FALSE)
      {
        Object localObject6 = frame.number;
        if ((localObject6 instanceof Package))
          localObject6 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
        Object localItems4 = this.$items;
        if ((localItems4 instanceof Package))
          localItems4 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
        localObject5 = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", localObject6), Screen1.Lit332, "join"), localItems4, "info.png"), Screen1.Lit333, "dictionary lookup");
      }
      else
      {
        localObject5 = "info.png";
      }
      Object localObject7 = frame.number;
      if ((localObject7 instanceof Package))
        localObject7 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
      Object localItems5 = this.$items;
      if ((localItems5 instanceof Package))
        localItems5 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
      Object localObject8;
      // Third value: the "g" lookup defaults to Lit9, and its length is also compared against
      // Lit9; when it is not greater, Lit9 itself is used.
      if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("g", localObject7), Screen1.Lit334, "join"), localItems5, Screen1.Lit9), Screen1.Lit335, "dictionary lookup")), Screen1.Lit336, "length"), Screen1.Lit9), Screen1.Lit337, ">") != Boolean.FALSE)
      {
        Object localObject9 = frame.number;
        if ((localObject9 instanceof Package))
          localObject9 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
        Object localItems6 = this.$items;
        if ((localItems6 instanceof Package))
          localItems6 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
        localObject8 = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("g", localObject9), Screen1.Lit338, "join"), localItems6, Screen1.Lit9), Screen1.Lit339, "dictionary lookup");
      }
      else
      {
        localObject8 = Screen1.Lit9;
      }
      // The three values go in order, title, image and third value, to method Lit239 of component
      // Lit238.
      runtime.callComponentMethod(Screen1.Lit238, Screen1.Lit239, LList.list3(localObject2, localObject5, localObject8), Screen1.Lit340);
      Object localObject10 = frame.number;
      if ((localObject10 instanceof Package))
        localObject10 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
      Object localItems7 = this.$items;
      if ((localItems7 instanceof Package))
        localItems7 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
      // This key lookup skips the length test, so a missing "t" entry makes the key "info.png"
      // rather than the empty title used above.
      Object localObject11 = runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("t", localObject10), Screen1.Lit341, "join"), localItems7, "info.png"), Screen1.Lit342, "dictionary lookup");
      // The global named by Lit226 is read from the form environment, with the runtime's null
      // value as the default if it is not defined.
      Object localObject12 = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit226, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object localObject13 = frame.number;
      if ((localObject13 instanceof Package))
        localObject13 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable");
      Object localItems8 = this.$items;
      if ((localItems8 instanceof Package))
        localItems8 = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable");
      // Following the block label, this stores the "l" lookup, or "not found" when that entry is
      // absent, under the title key in that global dictionary. For example, number 5 maps the
      // value of "t5" to the value of "l5".
      return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3(localObject11, localObject12, runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("l", localObject13), Screen1.Lit343, "join"), localItems8, "not found"), Screen1.Lit344, "dictionary lookup")), Screen1.Lit345, "set value for key in dictionary to value");
    }
    // Reached only when the runtime check returned false; no component call or dictionary change
    // happens.
    return Values.empty;
  }

  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject)
    throws Throwable
  {
    // Only selector 12 is handled here; any other selector goes to ModuleBody.
    switch (paramModuleMethod.selector)
    {
    default:
      return super.apply1(paramModuleMethod, paramObject);
    case 12:
    }
    return buildEntries(paramObject);
  }

  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
    default:
      return super.match1(paramModuleMethod, paramObject, paramCallContext);
    case 12:
    }
    // Stores the single argument in value1 and sets pc to 1 so the later apply1 call receives it;
    // returning 0 accepts the match.
    paramCallContext.value1 = paramObject;
    paramCallContext.proc = paramModuleMethod;
    paramCallContext.pc = 1;
    return 0;
  }
}
