/*
 * Stand-in for App Inventor's Label (not served by any registry): an Android text view whose text
 * can be set and read.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
   public Label(Component container) {
      super(container, TextView::new);
   }

   public String Text() {
      return view.getText().toString();
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void TextColor(int color) {
      view.setTextColor(color);
   }
}
