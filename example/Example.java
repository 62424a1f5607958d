// Does the host's part for the form: creates Screen1, calls its procedures on entries of its own
// and prints what its components and its global hold afterwards.
import com.cynetro.Andearrot67.anime.Screen1;
import com.google.youngandroid.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Example
  {
    public static void main(String[] args) throws Throwable
    {
      // The constructor binds a new empty g$links map and this form's components by name, so the
      // prints below show only what these calls add.
      Screen1 form = new Screen1();
      // Title, image, genre and link of each entry. Entry 2 has an empty link and image and is
      // skipped; entry 3 has a link only, and a one-letter title.
      String[][] entries = {
          { "Naruto", "naruto.png", "Action", "https://example.org/naruto" },
          { "Empty", "", "Drama", "" },
          { "K", "", "", "https://example.org/k" } };
      Map<String, Object> items = new HashMap<>();
      for (int n = 1; n <= entries.length; n++) {
        for (int k = 0; k < 4; k++) {
          // Key = field letter + entry number: k = 0 picks 't', so entry 1's title goes under "t1"
          // and entry 2's empty link under "l2".
          items.put("tigl".charAt(k) + String.valueOf(n), entries[n - 1][k]);
        }
      }
      // Count 3 runs each procedure for n = 1, 2 and 3; all four write into the same ListView1 and
      // g$links, so the rows printed below pile up in call order.
      form.showEntries(items, entries.length);
      form.showMoreEntries(items, entries.length);
      form.showCheckedEntries(items, entries.length);
      form.showMoreCheckedEntries(items, entries.length);
      System.out.println("ListView1 entries (showEntries, showMoreEntries, showCheckedEntries, showMoreCheckedEntries):");
      for (List<String> entry : form.ListView1.entries) {
        System.out.println("  " + entry);
      }
      System.out.println("g$links: " + runtime.lookupGlobalVarInCurrentFormEnvironment("g$links", null));

      // Starts its count at zero and runs the handler once per name; FirebaseDB1 keeps each
      // request it got.
      System.out.println("requestModules: " + form.requestModules(List.of("appmodules", "news", "deflinkfromfrb")));
      System.out.println("FirebaseDB1 requests: " + form.FirebaseDB1.requests);
      // Only the tags "appmodules" and "deflinkfromfrb" are checked, so the same value under any
      // other tag gives false.
      System.out.println("isActive on #t: " + form.isActive("appmodules", Map.of("isactive", Map.of("on", true))));
      System.out.println("isActive on \"true\": " + form.isActive("deflinkfromfrb", Map.of("isactive", Map.of("on", "true"))));
      System.out.println("isActive without isactive: " + form.isActive("appmodules", Map.of("name", "x")));
      List<String> parts = List.of("example.org", "example.net");
      System.out.println("isExternalUrl https://example.org/a: " + form.isExternalUrl("https://example.org/a", parts));
      System.out.println("isExternalUrl https://local.test/b: " + form.isExternalUrl("https://local.test/b", parts));
    }
  }
