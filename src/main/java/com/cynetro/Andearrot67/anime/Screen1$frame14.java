/*
 * Records whether url contains a given piece of text. checkUrlPart, reached through selector 26
 * via match1 and apply1, sets nowExternalUrl to true when the runtime's string-contains test
 * succeeds. It never sets the flag back to false, so once any checked part matches, the flag stays
 * true for later calls on the same frame.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame14
    extends ModuleBody
  {
    /**
     * Only ever assigned Boolean.TRUE here; its starting value comes from whatever sets up the
     * frame.
     */
    Object nowExternalUrl;
    Object url;
    final ModuleMethod urlHandler = new ModuleMethod(this, 26, Screen1.Lit707, 4097);

    public void checkUrlPart(Object text) throws Throwable
    {
      // For example, url "xyz" with text "yz" passes and sets the flag, while text "q" fails and
      // leaves nowExternalUrl as it was.
      if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(this.url instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit207), " is not bound in the current context"), "Unbound Variable") : this.url, text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit694), " is not bound in the current context"), "Unbound Variable") : text), Screen1.Lit1088, "string contains") != Boolean.FALSE)
      {
        this.nowExternalUrl = Boolean.TRUE;
        if (text instanceof Package)
        {
          runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit694), " is not bound in the current context"), "Unbound Variable");
        }
      }
    }

    @Override
    public Object apply1(ModuleMethod method, Object argument) throws Throwable
    {
      if (method.selector == 26)
      {
        checkUrlPart(argument);
        return Values.empty;
      }
      return super.apply1(method, argument);
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context)
    {
      if (proc.selector == 26)
      {
        context.value1 = value1;
        context.proc = proc;
        context.pc = 1;
        return 0;
      }
      return super.match1(proc, value1, context);
    }
  }
