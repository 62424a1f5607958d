// Plain stand-in for App Inventor's FirebaseDB component, a cloud database that cannot be had
// here: GetValue answers nothing and keeps each request, in order, for the host to read.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class FirebaseDB
  {
    public final List<List<Object>> requests = new ArrayList<>();

    public void GetValue(String tag, Object valueIfTagNotThere)
    {
      // App Inventor's FirebaseDB answers later through a GotValue event; this stub never raises
      // one.
      requests.add(List.of(tag, valueIfTagNotThere));
    }
  }
