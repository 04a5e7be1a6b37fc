/*
 * Stand-in for App Inventor's HorizontalArrangement (not served by any registry): a row that
 * holds the components made in it.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> {
   public HorizontalArrangement(Component container) {
      super(container, LinearLayout::new);
   }
}
