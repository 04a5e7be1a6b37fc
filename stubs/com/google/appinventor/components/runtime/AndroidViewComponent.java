/*
 * Stand-in for the part of App Inventor's visible components that places them (not served by any
 * registry): each is made with its container, a form or an arrangement, and adds its view there.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Function;

public abstract class AndroidViewComponent<V extends View> implements Component {
   final Form form;
   final V view;

   AndroidViewComponent(Component container, Function<Context, V> makeView) {
      form = container instanceof Form ? (Form) container : ((AndroidViewComponent<?>) container).form;
      view = makeView.apply(form);
      ((ViewGroup) (container == form ? form.content : ((AndroidViewComponent<?>) container).view)).addView(view);
   }
}
