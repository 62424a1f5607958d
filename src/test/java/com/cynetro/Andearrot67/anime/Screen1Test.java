/*
 * Checks Screen1's procedures against the stub components: each case builds a new Screen1, runs
 * one procedure and compares ListView1.entries, the g$links global or FirebaseDB1.requests with
 * expected values. A fresh form per case matters, because its constructor rebinds g$links to an
 * empty map and its ListView1 starts with no rows. ListProcedure lets the four list procedures
 * share one helper and one set of cases.
 */
package com.cynetro.Andearrot67.anime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.youngandroid.runtime;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class Screen1Test
  {
    interface ListProcedure
      {
        Object run(Screen1 form, Object items, Object count) throws Throwable;
      }

    static final List<ListProcedure> UNCHECKED = List.of(Screen1::showEntries, Screen1::showMoreEntries);
    static final List<ListProcedure> CHECKED = List.of(Screen1::showCheckedEntries, Screen1::showMoreCheckedEntries);

    /** Runs the procedure on a new form and checks what ListView1 and g$links hold afterwards. */
    static void assertLists(ListProcedure procedure, Map<String, Object> items, List<List<String>> entries, Map<Object, Object> links) throws Throwable
    {
      Screen1 form = new Screen1();
      // Count 1 runs the procedure's loop once, for n = 1, which is why every item map here keys
      // its fields t1, i1, g1 and l1.
      procedure.run(form, items, 1);
      assertEquals(entries, form.ListView1.entries);
      assertEquals(links, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit226, null));
    }

    static final Map<String, Object> FULL = Map.of("t1", "Naruto", "i1", "naruto.png", "g1", "Action", "l1", "https://example.org/n");

    @Test
    public void listEntries() throws Throwable
    {
      for (ListProcedure procedure : UNCHECKED) {
        assertLists(procedure, FULL, List.of(List.of("Naruto", "naruto.png", "Action")), Map.of("Naruto", "https://example.org/n"));
      }
    }

    @Test
    public void listCheckedEntries() throws Throwable
    {
      for (ListProcedure procedure : CHECKED) {
        assertLists(procedure, FULL, List.of(List.of("Naruto", "naruto.png", "Action")), Map.of("Naruto", "https://example.org/n"));
      }
    }

    @Test
    public void entryRules() throws Throwable
    {
      for (ListProcedure procedure : List.of(UNCHECKED.get(0), UNCHECKED.get(1), CHECKED.get(0), CHECKED.get(1))) {
        // Empty link and image: skipped.
        assertLists(procedure, Map.of("t1", "Gone", "i1", "", "g1", "Drama", "l1", ""), List.of(), Map.of());
        // Empty link but an image: listed, by the unchecked procedures too.
        assertLists(procedure, Map.of("t1", "Kept", "i1", "kept.png", "g1", "Drama", "l1", ""),
            List.of(List.of("Kept", "kept.png", "Drama")), Map.of("Kept", ""));
        // Missing keys give the defaults.
        assertLists(procedure, Map.of(), List.of(List.of("info.png", "info.png", "0")), Map.of("info.png", "not found"));
      }
    }

    @Test
    public void checkedFallbacks() throws Throwable
    {
      // One-letter title, one-letter image and empty genre; the checked procedures are expected to
      // list "", "info.png" and "0" yet still store the link under the title "K".
      Map<String, Object> shortEntry = Map.of("t1", "K", "i1", "k", "g1", "", "l1", "https://example.org/k");
      for (ListProcedure procedure : CHECKED) {
        assertLists(procedure, shortEntry, List.of(List.of("", "info.png", "0")), Map.of("K", "https://example.org/k"));
      }
    }

    @Test
    public void unboundItemsSignalsError() throws Throwable
    {
      try {
        // A Package is not a dictionary; the expected message is the error type and the message
        // joined by ": ", as runtime.signalRuntimeError builds it.
        new Screen1().showEntries(Object.class.getPackage(), 1);
        // fail() throws an AssertionError, an Error rather than a RuntimeException, so the catch
        // below cannot swallow it.
        fail();
      } catch (RuntimeException e) {
        assertEquals("Unbound Variable: The variable items is not bound in the current context", e.getMessage());
      }
    }

    @Test
    public void requestModules() throws Throwable
    {
      Screen1 form = new Screen1();
      // Expects an Integer 2 for three names: assertEquals boxes the int, so a count of 2.0 would
      // not match.
      assertEquals(2, form.requestModules(List.of("appmodules", "news", "deflinkfromfrb")));
      // One GetValue per name, in the order given, each with "" as the value if the tag is absent.
      assertEquals(List.of(List.of("appmodules", ""), List.of("news", ""), List.of("deflinkfromfrb", "")), form.FirebaseDB1.requests);
    }

    @Test
    public void isActive() throws Throwable
    {
      Screen1 form = new Screen1();
      for (String tag : List.of("appmodules", "deflinkfromfrb")) {
        // Both the boolean true and the text "true" count as on; "false", a missing isactive key
        // or an isactive that is not a dictionary give false.
        assertEquals(true, form.isActive(tag, Map.of("isactive", Map.of("on", true))));
        assertEquals(true, form.isActive(tag, Map.of("isactive", Map.of("on", "true"))));
        assertEquals(false, form.isActive(tag, Map.of("isactive", Map.of("on", "false"))));
        assertEquals(false, form.isActive(tag, Map.of("name", "x")));
        assertEquals(false, form.isActive(tag, Map.of("isactive", "on")));
      }
      assertEquals(false, form.isActive("news", Map.of("isactive", Map.of("on", true))));
    }

    @Test
    public void isExternalUrl() throws Throwable
    {
      Screen1 form = new Screen1();
      List<String> parts = List.of("example.org", "example.net");
      assertEquals(true, form.isExternalUrl("https://example.net/a", parts));
      assertEquals(false, form.isExternalUrl("https://local.test/b", parts));
    }
  }
