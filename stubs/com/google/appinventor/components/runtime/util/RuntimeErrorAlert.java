/*
 * Stand-in for App Inventor's RuntimeErrorAlert (not served by any registry): an Android dialog
 * that reports an error and whose button ends the screen.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
   public static void alert(Activity activity, String message, String title, String buttonText) {
      new AlertDialog.Builder(activity).setMessage(message).setTitle(title)
            .setPositiveButton(buttonText, (dialog, which) -> activity.finish()).show();
   }
}
