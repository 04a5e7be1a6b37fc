/*
 * Plays the game through its views: cookie taps, purchases made at set balances, and the clock's
 * ticks, checking Label1's count and the g$CPS global after each. Balances are set by writing
 * Label1's text, since buying takes the count from there.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import gnu.math.IntNum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
   /**
    * The price and the CPS gain of purchase buttons 1 to 6, in button order; row n-1 belongs to
    * button n.
    */
   private static final long[][] PRICE_AND_GAIN = {
      {10, 1}, {1000, 130}, {10000, 1500}, {1000000, 50000}, {10000000, 150000}, {1000000000, 1000000}};

   @Test
   public void tapsOnTheCookieCount() {
      Screen1 screen = Launch.screen1();
      Launch.tapCookie(screen, 3);
      assertEquals("3", screen.Label1.Text());
   }

   @Test
   public void buyingTakesThePriceOrSaysThereAreNotEnoughCookies() {
      Screen1 screen = Launch.screen1();
      screen.Label1.Text("25");
      // Buying at 25 leaves 25 - 10 = 15, and CPS rises from 0 to 1 with no dialog.
      Launch.tapButton(screen, 1);
      assertEquals("15", screen.Label1.Text());
      assertEquals(IntNum.make(1), Launch.cps(screen));
      assertNull(ShadowAlertDialog.getLatestAlertDialog());

      screen.Label1.Text("9");
      // 9 is below the price of 10, so the count and CPS stay the same and an Error dialog is
      // shown.
      Launch.tapButton(screen, 1);
      assertEquals("9", screen.Label1.Text());
      assertEquals(IntNum.make(1), Launch.cps(screen));
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Not enough cookies.", shadowOf(dialog).getMessage().toString());
      assertEquals("Error", shadowOf(dialog).getTitle().toString());
      assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
   }

   @Test
   public void everyTickAddsTheCookiesPerTick() {
      Screen1 screen = Launch.screen1();
      screen.Label1.Text("1000");
      // 1000 buys Grass at exactly its price, leaving 0 cookies and a CPS of 130.
      Launch.tapButton(screen, 2);
      assertEquals("0", screen.Label1.Text());
      // After 500 ms the clock has ticked once and added 130. Label3 shows the same 130.
      Launch.wait(500);
      assertEquals("130", screen.Label1.Text());
      assertEquals("130", screen.Label3.Text());
      Launch.wait(500);
      // A second tick adds another 130, giving 260.
      assertEquals("260", screen.Label1.Text());
   }

   @Test
   public void eachUpgradeSellsAtItsPriceAndNotBelow() {
      Screen1 screen = Launch.screen1();
      long cps = 0;
      // Each upgrade is bought once, in order, so the expected CPS builds up: after button 2 it is
      // 1 + 130 = 131.
      for (int button = 1; button <= 6; button++) {
         long price = PRICE_AND_GAIN[button - 1][0];
         // One below the price must be refused, with the count and CPS unchanged.
         screen.Label1.Text(Long.toString(price - 1));
         Launch.tapButton(screen, button);
         assertEquals("button " + button, Long.toString(price - 1), screen.Label1.Text());
         assertEquals("button " + button, IntNum.make(cps), Launch.cps(screen));

         // Exactly the price is accepted and leaves 0 cookies.
         screen.Label1.Text(Long.toString(price));
         Launch.tapButton(screen, button);
         cps += PRICE_AND_GAIN[button - 1][1];
         assertEquals("button " + button, "0", screen.Label1.Text());
         assertEquals("button " + button, IntNum.make(cps), Launch.cps(screen));
      }
   }
}
