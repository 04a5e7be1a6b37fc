/*
 * Stand-in for App Inventor's Clock (not served by any registry): once started, fires Timer to its
 * form every TimerInterval milliseconds on the main looper.
 */
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
   private final Form form;
   private final Handler handler = new Handler(Looper.getMainLooper());
   private int interval = 1000;
   private final Runnable tick = new Runnable() {
      @Override
      public void run() {
         handler.postDelayed(this, interval);
         EventDispatcher.dispatchEvent(form, Clock.this, "Timer");
      }
   };

   public Clock(Form form) {
      this.form = form;
   }

   public void TimerInterval(int interval) {
      this.interval = interval;
   }

   void start() {
      handler.postDelayed(tick, interval);
   }
}
