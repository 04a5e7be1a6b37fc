/*
 * Stand-in for App Inventor's Form (not served by any registry): the screen's Activity. When
 * created it lays out its content, becomes the active form, runs the screen's $define and fires
 * its Initialize event. Its properties take their plain Android effect where there is one.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.io.IOException;
import java.io.InputStream;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
   private static Form activeForm;
   /** The column that holds the screen's components. */
   LinearLayout content;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      content = new LinearLayout(this);
      content.setOrientation(LinearLayout.VERTICAL);
      setContentView(content);
      activeForm = this;
      $define();
      EventDispatcher.dispatchEvent(this, this, "Initialize");
   }

   /** The form being created or shown, the one that declarations and handlers act on. */
   public static Form getActiveForm() {
      return activeForm;
   }

   /** Declares and creates the screen's globals, components and event handlers. */
   public abstract void $define();

   /** Starts a component once its properties are set: a clock begins to tick. */
   public void callInitialize(Object component) {
      if (component instanceof Clock) {
         ((Clock) component).start();
      }
   }

   /** 1 left, 2 right, 3 center. */
   public void AlignHorizontal(int alignment) {
      content.setHorizontalGravity(new int[] {0, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL}[alignment]);
   }

   /** 1 top, 2 center, 3 bottom. */
   public void AlignVertical(int alignment) {
      content.setVerticalGravity(new int[] {0, Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[alignment]);
   }

   /** The manifest's label names the app; nothing changes at run time. */
   public void AppName(String name) {
   }

   public void BackgroundImage(String asset) throws IOException {
      content.setBackground(asset(asset));
   }

   /** The manifest gives the launcher icon; nothing changes at run time. */
   public void Icon(String asset) {
   }

   public void ScreenOrientation(String orientation) {
      setRequestedOrientation("sensor".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_SENSOR
            : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
   }

   public void Scrollable(boolean scrollable) {
      ((ViewGroup) content.getParent()).removeView(content);
      if (scrollable) {
         ScrollView scroller = new ScrollView(this);
         scroller.addView(content);
         setContentView(scroller);
      } else {
         setContentView(content);
      }
   }

   public void Title(String title) {
      setTitle(title);
   }

   /** The manifest carries the version; nothing changes at run time. */
   public void VersionCode(int versionCode) {
   }

   /** The manifest carries the version; nothing changes at run time. */
   public void VersionName(String versionName) {
   }

   /** An image from the app's assets. */
   Drawable asset(String name) throws IOException {
      try (InputStream in = getAssets().open(name)) {
         return Drawable.createFromStream(in, name);
      }
   }
}
