/*
 * Stand-in for App Inventor's Notifier (not served by any registry): shows Android dialogs on its
 * form.
 */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
   private final Form form;

   public Notifier(Form form) {
      this.form = form;
   }

   public void ShowMessageDialog(String message, String title, String buttonText) {
      new AlertDialog.Builder(form).setMessage(message).setTitle(title).setPositiveButton(buttonText, null).show();
   }
}
