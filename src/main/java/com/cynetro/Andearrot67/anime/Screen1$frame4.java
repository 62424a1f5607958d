/*
 * Handles one item number, adding length checks to the show-and-store step. For each of the title,
 * info and genre entries, it looks the key up in $items and compares the text length against a
 * threshold. When the length is not strictly greater, it substitutes a fallback value. The three
 * chosen values go to a component method, and then the item's "t" entry becomes a key in a global
 * dictionary, mapped to its "l" entry. A per-call Screen1$frame4$1frame5, linked back to this
 * object, first supplies the "l" and "i" emptiness checks as thunks. Kawa reaches buildEntries
 * through match1 and apply1 with selector 9.
 */
package com.cynetro.Andearrot67.anime;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.NumberCompare;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Holds $items, the dictionary each lookup in buildEntries reads at the moment of that lookup.
 */
public class Screen1$frame4 extends ModuleBody {
  /**
   * Read here and through frame5's staticLink when the checks run. A Package value makes any of
   * those reads signal an "Unbound Variable" error.
   */
  Object $items;

  /**
   * Selector 9 routes apply1 here. The arity 4097 is (1 << 12) | 1, which means exactly one
   * argument.
   */
  final ModuleMethod buildEntries = new ModuleMethod(this, 9, null, 4097);

  // Like the frame2 handler, but each entry that is too short falls back to a default value.
  Object buildEntries(Object number) throws Throwable
  {
    // The number is stored as the frame's $number and becomes the key suffix, e.g. 3 gives "t3".
    Screen1$frame4$1frame5 frame = new Screen1$frame4$1frame5();
    // Both fields must be set here, before the thunks are handed over, since the checks read
    // staticLink.$items and $number when they run.
    frame.staticLink = this;
    frame.$number = number;
    Object obj;
    // linkCheck and infoCheck are the "l" and "i" checks in frame5, passed unevaluated to
    // processOrDelayed. When the result is false, nothing is shown or stored and Values.empty is
    // returned.
    if (runtime.processOrDelayed$V(new Object[] { frame.linkCheck, frame.infoCheck }) != Boolean.FALSE)
      {
        SimpleSymbol component = Screen1.Lit238;
        SimpleSymbol methodName = Screen1.Lit239;

        // Scheme.numGrt is Kawa's numeric greater-than. Here it compares the length of the
        // looked-up title text with Screen1.Lit41.
        NumberCompare titleGreater = Scheme.numGrt;
        ModuleMethod titleLength = strings.string$Mnlength;
        ModuleMethod titleLookup = runtime.yail$Mndictionary$Mnlookup;
        Object titleKey = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("t",
                frame.$number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                        "Unbound Variable") : frame.$number), Screen1.Lit287, "join");
        Object titleItems = $items;
        Object title;
        // The title is kept only when its length is strictly greater than Screen1.Lit41. An equal
        // length also takes the fallback. This test does its own lookup, and the value used comes
        // from a second lookup below.
        if (runtime.callYailPrimitive(titleGreater,
            LList.list2(runtime.callYailPrimitive(titleLength,
                LList.list1(runtime.callYailPrimitive(titleLookup,
                    LList.list3(titleKey,
                        titleItems instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                                "Unbound Variable") : titleItems, "info.png"), Screen1.Lit288, "dictionary lookup")), Screen1.Lit289,
                "length"), Screen1.Lit41), Screen1.Lit290, ">") != Boolean.FALSE) {
          // The second lookup of the same "t" key. It reads $items again instead of reusing the
          // value that was just tested.
          ModuleMethod titleValueLookup = runtime.yail$Mndictionary$Mnlookup;
          Object titleValueKey = runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("t",
                  frame.$number instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                          "Unbound Variable") : frame.$number), Screen1.Lit291, "join");
          Object titleValueItems = $items;
          title = runtime.callYailPrimitive(titleValueLookup,
              LList.list3(titleValueKey,
                  titleValueItems instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                          "Unbound Variable") : titleValueItems, "info.png"), Screen1.Lit292, "dictionary lookup");
        } else {
          // A title that fails the length test is replaced by the empty string.
          title = "";
        }

        NumberCompare infoGreater = Scheme.numGrt;
        ModuleMethod infoLength = strings.string$Mnlength;
        ModuleMethod infoLookup = runtime.yail$Mndictionary$Mnlookup;
        // The info key is "i" joined with the number, so 4 gives "i4".
        Object infoKey = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("i",
                frame.$number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                        "Unbound Variable") : frame.$number), Screen1.Lit293, "join");
        Object infoItems = $items;
        Object info;
        // The same strict greater-than test against Screen1.Lit41, applied to the info text.
        if (runtime.callYailPrimitive(infoGreater,
            LList.list2(runtime.callYailPrimitive(infoLength,
                LList.list1(runtime.callYailPrimitive(infoLookup,
                    LList.list3(infoKey,
                        infoItems instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                                "Unbound Variable") : infoItems, "info.png"), Screen1.Lit294, "dictionary lookup")), Screen1.Lit295,
                "length"), Screen1.Lit41), Screen1.Lit296, ">") != Boolean.FALSE) {
          ModuleMethod infoValueLookup = runtime.yail$Mndictionary$Mnlookup;
          Object infoValueKey = runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("i",
                  frame.$number instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                          "Unbound Variable") : frame.$number), Screen1.Lit297, "join");
          Object infoValueItems = $items;
          // Reached only when the length test passed, so the value used here is the entry itself
          // or the "info.png" default.
          info = runtime.callYailPrimitive(infoValueLookup,
              LList.list3(infoValueKey,
                  infoValueItems instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                          "Unbound Variable") : infoValueItems, "info.png"), Screen1.Lit298, "dictionary lookup");
        } else {
          // Info text that fails the length test is replaced by "info.png", the same value this
          // lookup returns for a missing key.
          info = "info.png";
        }

        NumberCompare genreGreater = Scheme.numGrt;
        ModuleMethod genreLength = strings.string$Mnlength;
        ModuleMethod genreLookup = runtime.yail$Mndictionary$Mnlookup;
        Object genreKey = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("g",
                frame.$number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                        "Unbound Variable") : frame.$number), Screen1.Lit299, "join");
        Object genreItems = $items;
        Object genre;
        // Unlike title and info, genre is compared against Screen1.Lit9. The same object is also
        // the lookup default for a missing "g" key and the fallback value.
        if (runtime.callYailPrimitive(genreGreater,
            LList.list2(runtime.callYailPrimitive(genreLength,
                LList.list1(runtime.callYailPrimitive(genreLookup,
                    LList.list3(genreKey,
                        genreItems instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                                "Unbound Variable") : genreItems, Screen1.Lit9), Screen1.Lit300, "dictionary lookup")), Screen1.Lit301,
                "length"), Screen1.Lit9), Screen1.Lit302, ">") != Boolean.FALSE) {
          ModuleMethod genreValueLookup = runtime.yail$Mndictionary$Mnlookup;
          Object genreValueKey = runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("g",
                  frame.$number instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                          "Unbound Variable") : frame.$number), Screen1.Lit303, "join");
          Object genreValueItems = $items;
          genre = runtime.callYailPrimitive(genreValueLookup,
              LList.list3(genreValueKey,
                  genreValueItems instanceof Package
                      ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                          runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                          "Unbound Variable") : genreValueItems, Screen1.Lit9), Screen1.Lit304, "dictionary lookup");
        } else {
          // A genre that fails the length test becomes Screen1.Lit9.
          genre = Screen1.Lit9;
        }

        // All three fallbacks are resolved before this call, and the values are passed in title,
        // info, genre order.
        runtime.callComponentMethod(component, methodName, LList.list3(title, info, genre), Screen1.Lit305);

        // The write below comes after the component call, so an exception in that call leaves the
        // global dictionary untouched.
        ModuleMethod setPair = runtime.yail$Mndictionary$Mnset$Mnpair;
        ModuleMethod keyLookup = runtime.yail$Mndictionary$Mnlookup;
        Object keyKey = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("t",
                frame.$number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                        "Unbound Variable") : frame.$number), Screen1.Lit306, "join");
        Object keyItems = $items;
        Object key = runtime.callYailPrimitive(keyLookup,
            LList.list3(keyKey,
                keyItems instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                        "Unbound Variable") : keyItems, "info.png"), Screen1.Lit307, "dictionary lookup");
        // The global is read by name on each call, and the null value is used if it is not
        // defined.
        Object dictionary = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit226,
            runtime.$Stthe$Mnnull$Mnvalue$St);
        ModuleMethod linkLookup = runtime.yail$Mndictionary$Mnlookup;
        Object linkKey = runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("l",
                frame.$number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(Screen1.Lit228), " is not bound in the current context"),
                        "Unbound Variable") : frame.$number), Screen1.Lit308, "join");
        Object linkItems = $items;
        // Maps the "t" entry to the "l" entry, or to "not found" when "l" is absent. The result of
        // the set call becomes the value of buildEntries.
        obj = runtime.callYailPrimitive(setPair,
            LList.list3(key, dictionary,
                runtime.callYailPrimitive(linkLookup,
                    LList.list3(linkKey,
                        linkItems instanceof Package
                            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                runtime.getDisplayRepresentation(Screen1.Lit230), " is not bound in the current context"),
                                "Unbound Variable") : linkItems, "not found"), Screen1.Lit309, "dictionary lookup")), Screen1.Lit310,
            "set value for key in dictionary to value");
      }
    else
      {
        obj = Values.empty;
      }
    return obj;
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {
    // Any selector other than 9 is passed to ModuleBody.
    switch (moduleMethod.selector)
      {
    case 9:
      return buildEntries(arg1);
    default:
      return super.apply1(moduleMethod, arg1);
      }
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext)
  {
    switch (moduleMethod.selector)
      {
    case 9:
      // Keeps the argument for the apply1 step that follows. Setting pc to 1 records one argument,
      // and returning 0 means the call matches.
      callContext.value1 = arg1;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
      }
    return super.match1(moduleMethod, arg1, callContext);
  }
}
