/*
 * Stand-in for App Inventor's RetValManager (not served by any registry): hands errors on to
 * where the Companion's blocks editor would read them; with no Companion here, Android's log.
 */
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
   public static void sendError(String error) {
      Log.e("RetValManager", "Error for the blocks editor: " + error);
   }
}
