// Stand-in for the component runtime's RetValManager, written from this project's callers: there
// is no live-edit client here to send results to, so errors go to Android's log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
