/*
 * Counts how many names from a fixed pair are requested. requestModule first calls a component
 * method with the name and an empty string, then adds Lit41 to needInstallCount when the name
 * equals "appmodules" or "deflinkfromfrb". The one-argument ModuleMethod with selector 21 routes
 * through match1 and apply1 to requestModule. The counter persists across calls on the same frame
 * and must hold a number before a matching name arrives.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame12
    extends ModuleBody
  {
    /**
     * Running total, replaced by its own sum with Lit41 on each call whose name matches. If it is
     * still a Package, the first matching call signals Unbound Variable.
     */
    Object needInstallCount;
    final ModuleMethod moduleHandler = new ModuleMethod(this, 21, Screen1.Lit707, 4097);

    public void requestModule(Object name) throws Throwable
    {
      // Runs for every name before the comparisons, so this component call happens even when the
      // counter stays unchanged.
      runtime.callComponentMethod(Screen1.Lit496, Screen1.Lit394, LList.list2(name instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit694), " is not bound in the current context"), "Unbound Variable") : name, ""), Screen1.Lit987);
      // The two tests are separate ifs rather than else-if, but one name cannot equal both
      // strings, so a call adds at most once.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(name instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit694), " is not bound in the current context"), "Unbound Variable") : name, "appmodules"), Screen1.Lit988, "=") != Boolean.FALSE) {
        this.needInstallCount = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.needInstallCount instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit989), " is not bound in the current context"), "Unbound Variable") : this.needInstallCount, Screen1.Lit41), Screen1.Lit990, "+");
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(name instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit694), " is not bound in the current context"), "Unbound Variable") : name, "deflinkfromfrb"), Screen1.Lit991, "=") != Boolean.FALSE) {
        this.needInstallCount = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(this.needInstallCount instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit989), " is not bound in the current context"), "Unbound Variable") : this.needInstallCount, Screen1.Lit41), Screen1.Lit992, "+");
      }
    }

    @Override
    public Object apply1(ModuleMethod method, Object argument) throws Throwable
    {
      if (method.selector == 21)
      {
        requestModule(argument);
        // requestModule returns nothing, so this call yields Values.empty.
        return Values.empty;
      }
      return super.apply1(method, argument);
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
      if (proc.selector == 21)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return super.match1(proc, value1, context);
    }
  }
