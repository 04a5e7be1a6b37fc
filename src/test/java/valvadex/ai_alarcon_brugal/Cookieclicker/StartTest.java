/*
 * Checks what launching Screen1 shows and starts: the title, a scrolling content column, the label
 * and button texts in layout order, the button images, sizes and colours, and the looping music.
 * It then checks that $define makes containers before their children and starts the clock only
 * after its interval is set. The last test shows that counts kept as label text become exact
 * numbers when added to.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Player;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
   @Test
   public void launchShowsTheScreenAndPlaysTheMusic() throws Exception {
      Screen1 screen = Launch.screen1();
      System.out.println("Screen1 shows: " + screen.getTitle() + " " + Launch.texts(screen));

      assertEquals("Cookie Clicker", screen.getTitle().toString());
      // Scrollable put the content column inside a ScrollView, which is now the content frame's
      // first child.
      assertTrue(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0) instanceof ScrollView);
      // Index 0 is the cookie button, which has no text. Indexes 1 to 3 are the labels, the middle
      // one being Label3 in its row, and the six purchase buttons follow.
      assertEquals(Arrays.asList("", "CPS: ", "0", "0", "Buy Coal (10 clicks) 1 cps", "Buy Grass (1000 clicks) 130 CPS",
            "Buy Shovel (10,000 clicks) 1500 CPS", "Buy Factory (1,000,000 clicks) 50,000 CPS",
            "Buy Pickaxe (10,000,000 clicks) 150,000 CPS", "Buy Sword (1,000,000,000 clicks) 1,000,000 CPS"),
            Launch.texts(screen));
      List<Button> buttons = Launch.views(screen, Button.class);
      assertEquals(7, buttons.size());
      for (Button button : buttons) {
         // Every button, the cookie included, has an image asset as its background.
         assertTrue(button.getBackground() instanceof BitmapDrawable);
      }
      // The cookie at index 0 is skipped, since only the purchase buttons are sized and coloured.
      for (Button purchase : buttons.subList(1, 7)) {
         assertEquals(100, purchase.getLayoutParams().width);
         assertEquals(100, purchase.getLayoutParams().height);
         assertEquals(Color.WHITE, purchase.getCurrentTextColor());
      }
      for (TextView label : Launch.views(screen, TextView.class).subList(1, 4)) {
         assertEquals(Color.WHITE, label.getCurrentTextColor());
      }

      // Player keeps its MediaPlayer in a private field, which is read by reflection to check that
      // it is playing and looping.
      Field field = Player.class.getDeclaredField("player");
      field.setAccessible(true);
      MediaPlayer music = (MediaPlayer) field.get(screen.Player1);
      assertTrue(music.isPlaying());
      assertTrue(music.isLooping());
   }

   @Test
   public void defineMakesContainersBeforeChildrenAndStartsComponentsAfterTheirProperties() {
      long launched = SystemClock.uptimeMillis();
      Screen1 screen = Launch.screen1();
      // Label3 was made in HorizontalArrangement1, a row of the screen.
      TextView label3 = Launch.views(screen, TextView.class).get(2);
      // Text written through the component appears on the view found by position, so both refer to
      // the same Label3.
      screen.Label3.Text("none yet");
      assertEquals("none yet", label3.getText().toString());
      assertTrue(label3.getParent() instanceof LinearLayout);
      assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) label3.getParent()).getOrientation());

      // Clock1 was started after its init thunk set TimerInterval, so it first ticks at 500 ms.
      Launch.wait((int) (launched + 499 - SystemClock.uptimeMillis()));
      assertEquals("none yet", screen.Label3.Text());
      Launch.wait(1);
      // The first tick, at 500 ms, writes "0" to Label3.
      assertEquals("0", screen.Label3.Text());
   }

   @Test
   public void countsCoerceBetweenTextAndExactNumbers() {
      Screen1 screen = Launch.screen1();
      screen.Label1.Text("999999999");
      Launch.tapCookie(screen, 1);
      // 999999999 + 1 is written back as plain digits.
      assertEquals("1000000000", screen.Label1.Text());

      screen.Label1.Text("2147483647");
      Launch.tapCookie(screen, 1);
      // 2147483647 is the largest int. Adding 1 does not wrap around, because the count is held as
      // an exact number of any size.
      assertEquals("2147483648", screen.Label1.Text());
   }
}
