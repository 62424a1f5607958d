/*
 * Four zero-argument checks read the shared value field and test whether the "on" entry nested
 * under "isactive" is set. Each looks up value["isactive"]["on"] with "not found" as the default
 * at both levels and compares the result with the runtime equality primitive. Selectors 22 and 24
 * compare against Boolean.TRUE, while 23 and 25 compare against the text "true", so both stored
 * forms can be tested. The pairs differ only in the literals passed for error reporting. match0
 * accepts all four selectors with no arguments, and apply0 dispatches them.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame13
    extends ModuleBody
  {
    /**
     * Dictionary read by all four checks. It must be set before they run; if it is a Package, each
     * check signals Unbound Variable.
     */
    Object value;
    final ModuleMethod activeBoolCheck1 = new ModuleMethod(this, 22, null, 0);
    final ModuleMethod activeTextCheck1 = new ModuleMethod(this, 23, null, 0);
    final ModuleMethod activeBoolCheck2 = new ModuleMethod(this, 24, null, 0);
    final ModuleMethod activeTextCheck2 = new ModuleMethod(this, 25, null, 0);

    /**
     * True when value["isactive"]["on"] equals Boolean.TRUE. A missing key at either level yields
     * "not found", which makes the result false.
     */
    Object activeBoolEquals1() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("on", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("isactive", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit986), " is not bound in the current context"), "Unbound Variable") : this.value, "not found"), Screen1.Lit1009, "dictionary lookup"), "not found"), Screen1.Lit1010, "dictionary lookup"), Boolean.TRUE), Screen1.Lit1011, "=");
    }

    /**
     * Same lookup as activeBoolEquals1 but compared with the string "true", which matches data
     * that stores the flag as text.
     */
    Object activeTextEquals1() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("on", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("isactive", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit986), " is not bound in the current context"), "Unbound Variable") : this.value, "not found"), Screen1.Lit1012, "dictionary lookup"), "not found"), Screen1.Lit1013, "dictionary lookup"), "true"), Screen1.Lit1014, "=");
    }

    Object activeBoolEquals2() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("on", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("isactive", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit986), " is not bound in the current context"), "Unbound Variable") : this.value, "not found"), Screen1.Lit1029, "dictionary lookup"), "not found"), Screen1.Lit1030, "dictionary lookup"), Boolean.TRUE), Screen1.Lit1031, "=");
    }

    Object activeTextEquals2() throws Throwable
    {
      return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("on", runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, LList.list3("isactive", this.value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit986), " is not bound in the current context"), "Unbound Variable") : this.value, "not found"), Screen1.Lit1032, "dictionary lookup"), "not found"), Screen1.Lit1033, "dictionary lookup"), "true"), Screen1.Lit1034, "=");
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable
    {
      // Selectors 22 to 24 return directly, and 25 falls out of its empty case to
      // activeTextEquals2 after the switch.
      switch (method.selector)
      {
      default:
        return super.apply0(method);
      case 22:
        return activeBoolEquals1();
      case 23:
        return activeTextEquals1();
      case 24:
        return activeBoolEquals2();
      case 25:
      }
      return activeTextEquals2();
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context)
    {
      switch (proc.selector)
      {
      default:
        return super.match0(proc, context);
      case 22:
      case 23:
      case 24:
      case 25:
      }
      // Zero-argument calls have nothing to bind, so matching only records the procedure with pc
      // 0.
      context.proc = proc;
      context.pc = 0;
      return 0;
    }
  }
