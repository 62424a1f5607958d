/*
 * Handles one entry of the items dictionary, picked by the number passed to storeEntries. It
 * creates a child frame that holds the number and a back reference, then hands that frame's two
 * checks to runtime.processOrDelayed$V. If the result is anything but Boolean.FALSE, it calls a
 * component method with the entry's "t", "i" and "g" values and then calls the dictionary set-pair
 * primitive. items is shared by this frame and every child frame, so it must be set before
 * storeEntries runs.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame0
    extends ModuleBody
  {
    /**
     * Dictionary of entries keyed by a letter prefix plus a number, such as "t3", "i3", "g3" and
     * "l3". It is read here and by each child frame through its owner field.
     */
    Object items;
    /**
     * Selector 3 with 4097, which encodes exactly one argument, so match1 and apply1 route that
     * argument to storeEntries.
     */
    final ModuleMethod storeEntries = new ModuleMethod(this, 3, null, 4097);

    Object storeEntries(Object number) throws Throwable
    {
      // A new frame per call keeps each number separate. The two checks below read number here and
      // items through owner, so both fields are assigned before the checks are used.
      Screen1$frame0$1frame1 frame = new Screen1$frame0$1frame1();
      frame.owner = this;
      frame.number = number;
      // Both check procedures are passed without being called first, and the branch runs for any
      // result other than Boolean.FALSE.
      if (runtime.processOrDelayed$V(new Object[] { frame.linkCheck, frame.infoCheck }) != Boolean.FALSE) {
        // Passes three lookups to the component method. "t" + number and "i" + number both default
        // to "info.png", and "g" + number defaults to Lit9; for number 2 the keys are "t2", "i2"
        // and "g2".
        runtime.callComponentMethod(Screen1.Lit238, Screen1.Lit239, LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("t", frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit240, "join"), this.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.items, "info.png"), Screen1.Lit241, "dictionary lookup"), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("i", frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit242, "join"), this.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.items, "info.png"), Screen1.Lit243, "dictionary lookup"), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("g", frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit244, "join"), this.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.items, Screen1.Lit9), Screen1.Lit245, "dictionary lookup")), Screen1.Lit246);
        // Calls the set-pair primitive with three arguments: the "t" + number entry (default
        // "info.png"), the global Lit226 (or the null value when it is unbound), and the "l" +
        // number entry (default "not found"). storeEntries returns whatever that call returns.
        return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, LList.list3(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("t", frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit247, "join"), this.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.items, "info.png"), Screen1.Lit248, "dictionary lookup"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit226, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("l", frame.number instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"), "Unbound Variable") : frame.number), Screen1.Lit249, "join"), this.items instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"), "Unbound Variable") : this.items, "not found"), Screen1.Lit250, "dictionary lookup")), Screen1.Lit251, "set value for key in dictionary to value");
      }
      // Reached when the condition result is false: no component call is made and nothing is set.
      return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod method, Object argument) throws Throwable
    {
      if (method.selector == 3) {
        return storeEntries(argument);
      }
      return super.apply1(method, argument);
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
      if (proc.selector == 3)
      {
        // Keeps the single argument in value1 and sets pc to 1, so the later apply1 receives it.
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return super.match1(proc, value1, context);
    }
  }
