/*
 * Stand-in for App Inventor's Button (not served by any registry): an Android button that fires
 * Click to its form when tapped.
 */
package com.google.appinventor.components.runtime;

import java.io.IOException;

public class Button extends AndroidViewComponent<android.widget.Button> {
   public Button(Component container) {
      super(container, android.widget.Button::new);
      view.setOnClickListener(tapped -> EventDispatcher.dispatchEvent(form, this, "Click"));
   }

   public void Text(String text) {
      view.setText(text);
   }

   public void TextColor(int color) {
      view.setTextColor(color);
   }

   public void Image(String asset) throws IOException {
      view.setBackground(form.asset(asset));
   }

   /**
    * Raw Android values here; App Inventor takes -1 as automatic, -2 as fill parent.
    */
   public void Height(int height) {
      view.getLayoutParams().height = height;
      view.requestLayout();
   }

   public void Width(int width) {
      view.getLayoutParams().width = width;
      view.requestLayout();
   }
}
