/*
 * Test helpers that start Screen1 through Robolectric's activity lifecycle, then read or drive its
 * views. views walks the tree under the content frame depth first, and the text and tap helpers
 * build on it, so every index they use follows layout order. screen1 first gives the shadow media
 * player a duration for every source, before the activity is built.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import gnu.mapping.Symbol;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Launches Screen1 as Android does, and reads what it shows. */
final class Launch {
   private Launch() {
   }

   static Screen1 screen1() {
      // Robolectric has no media of its own: every data source is taken as a one-second sound.
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
      // setup() takes the activity through create, start and resume, so $define and Initialize
      // have already run when the screen is returned.
      return Robolectric.buildActivity(Screen1.class).setup().get();
   }

   /** Lets the main looper run for that long, so that the clock ticks. */
   static void wait(int milliseconds) {
      // idleFor moves the looper clock forward and runs every task that falls due. With a 500 ms
      // timer, idling for 1000 ms fires Timer twice.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
   }

   /** The views of that type on the screen, in layout order. */
   static <T extends View> List<T> views(Activity screen, Class<T> type) {
      List<T> found = new ArrayList<>();
      // The search starts at the activity's content frame, which holds whatever the form set as
      // its content view, with or without a scroller.
      collect(screen.findViewById(android.R.id.content), type, found);
      return found;
   }

   private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
      // A matching view is added before its children, which gives layout order. Buttons are
      // TextViews too, so texts includes them.
      if (type.isInstance(view)) {
         found.add(type.cast(view));
      }
      if (view instanceof ViewGroup) {
         for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), type, found);
         }
      }
   }

   /** The text of every text view and button on the screen, in layout order. */
   static List<String> texts(Activity screen) {
      List<String> texts = new ArrayList<>();
      for (TextView view : views(screen, TextView.class)) {
         texts.add(view.getText().toString());
      }
      return texts;
   }

   /** The cookie button, the first button on the screen. */
   static void tapCookie(Activity screen, int times) {
      for (int i = 0; i < times; i++) {
         views(screen, android.widget.Button.class).get(0).performClick();
      }
   }

   /** Purchase button 1 to 6. */
   static void tapButton(Activity screen, int button) {
      // The index counts every button with the cookie as 0, so 1 to 6 are the purchases, and 0
      // would tap the cookie.
      views(screen, android.widget.Button.class).get(button).performClick();
   }

   /** The cookies per tick, g$CPS. */
   static Object cps(Screen1 screen) {
      // The global environment is read directly, so the value is the stored IntNum, not text.
      return screen.global$Mnvar$Mnenvironment.get(Symbol.valueOf("g$CPS"));
   }
}
