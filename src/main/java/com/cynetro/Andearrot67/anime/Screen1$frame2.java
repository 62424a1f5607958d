/*
 * Runs one item step for the screen. Given an item number, it builds keys by joining a letter with
 * that number, reads the title, info and genre entries from $items, and hands them to a component
 * method. It then records the item's "t" entry as a key mapped to its "l" entry in a global
 * dictionary. Kawa reaches storeEntries through match1 and apply1 with selector 6. Whether any of
 * this happens is decided by two thunks taken from a per-call frame whose staticLink points back
 * to this object.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;

/**
 * Holds $items, the dictionary that every lookup in storeEntries reads. It is read again at each
 * lookup, so each entry comes from whatever $items holds at that moment.
 */
public class Screen1$frame2 extends ModuleBody {
  /**
   * Each of the five lookups in storeEntries reads this field on its own. When the field holds a
   * Package, the lookup signals an "Unbound Variable" runtime error instead of going on.
   */
  Object $items;

  /**
   * Selector 6 routes apply1 to storeEntries. The value 4097 is Kawa's packed arity, (1 << 12) |
   * 1, which means exactly one argument.
   */
  final ModuleMethod storeEntries = new ModuleMethod(this, 6, null, 4097);

  // Passes the item's "t", "i" and "g" entries to the component, then maps its "t" entry
  // to its "l" entry in the global dictionary.
  Object storeEntries(Object number) throws Throwable {
    // A fresh frame for each call carries the number and a link to this object, so the check
    // thunks can reach both without taking arguments.
    Screen1$frame2$1frame3 frame = new Screen1$frame2$1frame3();
    frame.staticLink = this;
    frame.$number = number;
    Object result;
    // Any result other than Boolean.FALSE leads to showing and storing the entries. Otherwise the
    // method returns Values.empty and changes nothing.
    if (runtime.processOrDelayed$V(new Object[]{frame.linkCheck, frame.infoCheck}) != Boolean.FALSE) {
      SimpleSymbol component = Screen1.Lit238;
      SimpleSymbol methodName = Screen1.Lit239;
      ModuleMethod titleLookup = runtime.yail$Mndictionary$Mnlookup;
      // The title key is "t" joined with the number, so 12 gives "t12". If the number is a
      // Package, a runtime error is signalled instead.
      Object titleKey = runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("t",
              frame.$number instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                      "Unbound Variable") : frame.$number), Screen1.Lit263, "join");
      Object titleItems = $items;
      Object title = runtime.callYailPrimitive(titleLookup,
          LList.list3(titleKey,
              titleItems instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                      "Unbound Variable") : titleItems, "info.png"), Screen1.Lit264, "dictionary lookup");
      ModuleMethod infoLookup = runtime.yail$Mndictionary$Mnlookup;
      Object infoKey = runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("i",
              frame.$number instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                      "Unbound Variable") : frame.$number), Screen1.Lit265, "join");
      Object infoItems = $items;
      // A missing "i" key yields "info.png" as the looked-up value.
      Object info = runtime.callYailPrimitive(infoLookup,
          LList.list3(infoKey,
              infoItems instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                      "Unbound Variable") : infoItems, "info.png"), Screen1.Lit266, "dictionary lookup");
      ModuleMethod genreLookup = runtime.yail$Mndictionary$Mnlookup;
      Object genreKey = runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("g",
              frame.$number instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                      "Unbound Variable") : frame.$number), Screen1.Lit267, "join");
      Object genreItems = $items;
      // Title and info were computed above, and the genre lookup runs here as the third argument,
      // so the order is title, info, genre. A missing "g" key gives Screen1.Lit9.
      runtime.callComponentMethod(component, methodName,
          LList.list3(title, info,
              runtime.callYailPrimitive(genreLookup,
                  LList.list3(genreKey,
                      genreItems instanceof Package
                          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                              runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                              "Unbound Variable") : genreItems, Screen1.Lit9), Screen1.Lit268, "dictionary lookup")), Screen1.Lit269);
      // The dictionary write comes only after the component call, so an exception thrown there
      // leaves the global dictionary unchanged.
      ModuleMethod setPair = runtime.yail$Mndictionary$Mnset$Mnpair;
      ModuleMethod keyLookup = runtime.yail$Mndictionary$Mnlookup;
      Object keyKey = runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("t",
              frame.$number instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                      "Unbound Variable") : frame.$number), Screen1.Lit270, "join");
      Object keyItems = $items;
      Object key = runtime.callYailPrimitive(keyLookup,
          LList.list3(keyKey,
              keyItems instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                      "Unbound Variable") : keyItems, "info.png"), Screen1.Lit271, "dictionary lookup");
      // The global is fetched by name on every call, and the null value is used if it is not
      // defined.
      Object dictionary = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit226,
          runtime.$Stthe$Mnnull$Mnvalue$St);
      ModuleMethod linkLookup = runtime.yail$Mndictionary$Mnlookup;
      Object linkKey = runtime.callYailPrimitive(strings.string$Mnappend,
          LList.list2("l",
              frame.$number instanceof Package
                  ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                      runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                      "Unbound Variable") : frame.$number), Screen1.Lit272, "join");
      Object linkItems = $items;
      // Sets dictionary[key] to the "l" entry, or to "not found" when that key is absent. The
      // result of this set call is what storeEntries returns.
      result = runtime.callYailPrimitive(setPair,
          LList.list3(key, dictionary,
              runtime.callYailPrimitive(linkLookup,
                  LList.list3(linkKey,
                      linkItems instanceof Package
                          ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                              runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                              "Unbound Variable") : linkItems, "not found"), Screen1.Lit273, "dictionary lookup")), Screen1.Lit274,
          "set value for key in dictionary to value");
    } else {
      result = Values.empty;
    }
    return result;
  }

  @Override
  public Object apply1(ModuleMethod paramModuleMethod, Object paramObject) throws Throwable
  {
    // Only selector 6 is handled here. Any other selector is passed to ModuleBody.
    switch (paramModuleMethod.selector)
    {
      case 6:
        return storeEntries(paramObject);
      default:
        return super.apply1(paramModuleMethod, paramObject);
    }
  }

  @Override
  public int match1(ModuleMethod paramModuleMethod, Object paramObject, CallContext paramCallContext)
  {
    switch (paramModuleMethod.selector)
    {
      case 6:
        // Keeps the argument and the proc for the apply step that follows. Setting pc to 1 records
        // one argument, and returning 0 tells Kawa that the call matches.
        paramCallContext.value1 = paramObject;
        paramCallContext.proc = paramModuleMethod;
        paramCallContext.pc = 1;
        return 0;
    }
    return super.match1(paramModuleMethod, paramObject, paramCallContext);
  }
}
