// Plain stand-in for App Inventor's ListView component, whose real one draws on a phone's screen:
// it keeps the entries it is given, in order, for the host to read.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class ListView
  {
    public final List<List<String>> entries = new ArrayList<>();

    public void AddItem(String title, String image, String genre)
    {
      entries.add(List.of(title, image, genre));
    }
  }
