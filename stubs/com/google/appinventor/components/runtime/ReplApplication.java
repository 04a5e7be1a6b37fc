/*
 * Stand-in for App Inventor's ReplApplication (not served by any registry): records the errors
 * that a screen reports, here in Android's log.
 */
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
   public static void reportError(Throwable error) {
      Log.e("ReplApplication", "Reported error", error);
   }
}
