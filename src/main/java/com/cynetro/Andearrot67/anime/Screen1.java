/*
 * Runs the form's procedures the way the YAIL runtime drives them: each public method builds a new
 * frame, seeds its fields from the arguments and hands one of the frame's procedures to
 * runtime.yailForRange, runtime.yailForEach or runtime.processOrDelayed$V, which call it back. The
 * constructor must run first, because it binds the global g$links and the components ListView1 and
 * FirebaseDB1 by name in the form environment. Results reach the caller through the return value,
 * the state the components record and the g$links map.
 */
package com.cynetro.Andearrot67.anime;

import com.google.appinventor.components.runtime.FirebaseDB;
import com.google.appinventor.components.runtime.ListView;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;

import java.util.LinkedHashMap;

/**
 * The form. Holds the literals its frames read, puts its global and components into the form
 * environment, and runs its procedures through the frames.
 */
public class Screen1
  {
    static final SimpleSymbol Lit207 = new SimpleSymbol("url");
    /**
     * Name of the global links map: the constructor binds it and the tests look it up through this
     * field, so both follow its text.
     */
    static final SimpleSymbol Lit226 = new SimpleSymbol("g$links");
    static final SimpleSymbol Lit228 = new SimpleSymbol("number");
    static final SimpleSymbol Lit230 = new SimpleSymbol("items");
    static final SimpleSymbol Lit238 = new SimpleSymbol("ListView1");
    static final SimpleSymbol Lit239 = new SimpleSymbol("AddItem");
    static final SimpleSymbol Lit394 = new SimpleSymbol("GetValue");
    static final SimpleSymbol Lit496 = new SimpleSymbol("FirebaseDB1");
    static final SimpleSymbol Lit694 = new SimpleSymbol("item");
    static final SimpleSymbol Lit707 = new SimpleSymbol("proc");
    static final SimpleSymbol Lit986 = new SimpleSymbol("value");
    static final SimpleSymbol Lit989 = new SimpleSymbol("needInstallCount");
    /**
     * Lit9 seeds needInstallCount, and Lit41 is both the start and the step of every range loop
     * below.
     */
    static final Integer Lit9 = 0;
    static final Integer Lit41 = 1;

    // The argument types of each block, by the block's name.
    // join, string contains
    static final LList Lit229 = LList.list2("text", "text"), Lit234 = Lit229, Lit240 = Lit229, Lit242 = Lit229,
        Lit244 = Lit229, Lit247 = Lit229, Lit249 = Lit229, Lit255 = Lit229, Lit259 = Lit229, Lit263 = Lit229,
        Lit265 = Lit229, Lit267 = Lit229, Lit270 = Lit229, Lit272 = Lit229, Lit279 = Lit229, Lit283 = Lit229,
        Lit287 = Lit229, Lit291 = Lit229, Lit293 = Lit229, Lit297 = Lit229, Lit299 = Lit229, Lit303 = Lit229,
        Lit306 = Lit229, Lit308 = Lit229, Lit314 = Lit229, Lit318 = Lit229, Lit322 = Lit229, Lit326 = Lit229,
        Lit328 = Lit229, Lit332 = Lit229, Lit334 = Lit229, Lit338 = Lit229, Lit341 = Lit229, Lit343 = Lit229,
        Lit1088 = Lit229;
    // dictionary lookup
    static final LList Lit231 = LList.list3("key", "any", "any"), Lit235 = Lit231, Lit241 = Lit231, Lit243 = Lit231,
        Lit245 = Lit231, Lit248 = Lit231, Lit250 = Lit231, Lit256 = Lit231, Lit260 = Lit231, Lit264 = Lit231,
        Lit266 = Lit231, Lit268 = Lit231, Lit271 = Lit231, Lit273 = Lit231, Lit280 = Lit231, Lit284 = Lit231,
        Lit288 = Lit231, Lit292 = Lit231, Lit294 = Lit231, Lit298 = Lit231, Lit300 = Lit231, Lit304 = Lit231,
        Lit307 = Lit231, Lit309 = Lit231, Lit315 = Lit231, Lit319 = Lit231, Lit323 = Lit231, Lit327 = Lit231,
        Lit329 = Lit231, Lit333 = Lit231, Lit335 = Lit231, Lit339 = Lit231, Lit342 = Lit231, Lit344 = Lit231,
        Lit1009 = Lit231, Lit1010 = Lit231, Lit1012 = Lit231, Lit1013 = Lit231, Lit1029 = Lit231, Lit1030 = Lit231,
        Lit1032 = Lit231, Lit1033 = Lit231;
    // is text empty?, length
    static final LList Lit232 = LList.list1("text"), Lit236 = Lit232, Lit257 = Lit232, Lit261 = Lit232,
        Lit281 = Lit232, Lit285 = Lit232, Lit316 = Lit232, Lit320 = Lit232, Lit289 = Lit232, Lit295 = Lit232,
        Lit301 = Lit232, Lit324 = Lit232, Lit330 = Lit232, Lit336 = Lit232;
    // not
    static final LList Lit233 = LList.list1("boolean"), Lit237 = Lit233, Lit258 = Lit233, Lit262 = Lit233,
        Lit282 = Lit233, Lit286 = Lit233, Lit317 = Lit233, Lit321 = Lit233;
    // >, +
    static final LList Lit290 = LList.list2("number", "number"), Lit296 = Lit290, Lit302 = Lit290, Lit325 = Lit290,
        Lit331 = Lit290, Lit337 = Lit290, Lit990 = Lit290, Lit992 = Lit290;
    // =
    static final LList Lit988 = LList.list2("any", "any"), Lit991 = Lit988, Lit1011 = Lit988, Lit1014 = Lit988,
        Lit1031 = Lit988, Lit1034 = Lit988;
    // set value for key in dictionary to value
    static final LList Lit251 = LList.list3("key", "dictionary", "any"), Lit274 = Lit251, Lit310 = Lit251,
        Lit345 = Lit251;
    // ListView1.AddItem
    static final LList Lit246 = LList.list3("text", "text", "text"), Lit269 = Lit246, Lit305 = Lit246, Lit340 = Lit246;
    // FirebaseDB1.GetValue
    static final LList Lit987 = LList.list2("text", "any");

    /**
     * The constructor binds this same object by name, so whatever is added through the environment
     * shows in ListView1.entries.
     */
    public final ListView ListView1 = new ListView();
    public final FirebaseDB FirebaseDB1 = new FirebaseDB();

    public Screen1()
    {
      // A new empty LinkedHashMap per form: links start empty and keep the order their keys were
      // first put.
      runtime.addToCurrentFormEnvironment(Lit226, new LinkedHashMap<Object, Object>());
      runtime.addToCurrentFormEnvironment(Lit238, ListView1);
      runtime.addToCurrentFormEnvironment(Lit496, FirebaseDB1);
    }

    /**
     * Calls frame.storeEntries with n = 1, 2, ... while n <= count, adding Lit41 each time; count
     * is coerced to a number first, so "3" runs three times, 2.5 runs n = 1 and 2, a count below 1
     * runs nothing and a non-number count signals a Bad arguments error.
     */
    public Object showEntries(Object items, Object count) throws Throwable
    {
      Screen1$frame0 frame = new Screen1$frame0();
      frame.items = items;
      return runtime.yailForRange(frame.storeEntries, Lit41, count, Lit41);
    }

    /**
     * The same loop over frame2's storeEntries, whose items field is named $items.
     */
    public Object showMoreEntries(Object items, Object count) throws Throwable
    {
      Screen1$frame2 frame = new Screen1$frame2();
      frame.$items = items;
      return runtime.yailForRange(frame.storeEntries, Lit41, count, Lit41);
    }

    /**
     * The same loop over frame4's buildEntries; the tests expect its rows to match showEntries for
     * complete entries and to differ when fields are short.
     */
    public Object showCheckedEntries(Object items, Object count) throws Throwable
    {
      Screen1$frame4 frame = new Screen1$frame4();
      frame.$items = items;
      return runtime.yailForRange(frame.buildEntries, Lit41, count, Lit41);
    }

    public Object showMoreCheckedEntries(Object items, Object count) throws Throwable
    {
      Screen1$frame6 frame = new Screen1$frame6();
      frame.$items = items;
      return runtime.yailForRange(frame.buildEntries, Lit41, count, Lit41);
    }

    public Object requestModules(Object names) throws Throwable
    {
      Screen1$frame12 frame = new Screen1$frame12();
      // Seeded before the loop so the handler counts from zero; the tests expect 2 after the names
      // appmodules, news and deflinkfromfrb.
      frame.needInstallCount = Lit9;
      runtime.yailForEach(frame.moduleHandler, names);
      return frame.needInstallCount;
    }

    public Object isActive(Object tag, Object value) throws Throwable
    {
      Screen1$frame13 frame = new Screen1$frame13();
      frame.value = value;
      // Lit988 types both sides as any, so coercion never fails here; yail-equal? compares
      // numerically only when both sides read as numbers, so for these tags it is exact text
      // equality.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tag, "appmodules"), Lit988, "=") != Boolean.FALSE) {
        // A short-circuit or: activeTextCheck1 runs only if activeBoolCheck1 gives #f, and the
        // first result that is not #f is returned.
        return runtime.processOrDelayed$V(new Object[] { frame.activeBoolCheck1, frame.activeTextCheck1 });
      }
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(tag, "deflinkfromfrb"), Lit991, "=") != Boolean.FALSE) {
        return runtime.processOrDelayed$V(new Object[] { frame.activeBoolCheck2, frame.activeTextCheck2 });
      }
      return Boolean.FALSE;
    }

    public Object isExternalUrl(Object url, Object parts) throws Throwable
    {
      Screen1$frame14 frame = new Screen1$frame14();
      frame.url = url;
      // Starts false; the handler then runs once per part and the frame's value after the loop is
      // returned, so an empty parts list gives false.
      frame.nowExternalUrl = Boolean.FALSE;
      runtime.yailForEach(frame.urlHandler, parts);
      return frame.nowExternalUrl;
    }
  }
