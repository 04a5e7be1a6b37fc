/*
 * Robolectric tests of Screen1's failure paths, its REPL mode and its Scheme procedures applied
 * directly. Each test launches the screen through Launch, then drives it with taps, looper time or
 * Scheme.applyToArgs, and reads the outcome from labels, the global environment, the log or the
 * latest alert dialog. Some tests change runtime's REPL flag and current form, which are static
 * and shared by every test. leaveTheRepl resets only the flag after each test; the current form is
 * left as the test set it.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Symbol;
import gnu.math.IntNum;

import java.util.List;

import kawa.standard.Scheme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ErrorsReplAndProceduresTest {
   /**
    * Runs after every test, whether it passed or failed, so a test that turned REPL mode on does
    * not leave the next test in it.
    */
   @After
   public void leaveTheRepl() {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   }

   @Test
   public void aFailingHandlerShowsAnAlertThatEndsTheScreen() {
      Screen1 screen = Launch.screen1();
      // Label1 now holds text that is no number, so the cookie's handler tries to add 1 to "lots"
      // and the + fails inside the handler.
      screen.Label1.Text("lots");
      Launch.tapCookie(screen, 1);

      // One failure is both logged under the ReplApplication tag and shown as an alert.
      assertFalse(ShadowLog.getLogsForTag("ReplApplication").isEmpty());
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Bad arguments to +", shadowOf(alert).getTitle().toString());
      assertEquals("The operation + cannot accept the arguments: [lots, 1]", shadowOf(alert).getMessage().toString());
      Button end = alert.getButton(DialogInterface.BUTTON_POSITIVE);
      assertEquals("End Application", end.getText().toString());
      // The alert alone leaves the screen running. Finishing comes from its button, and only after
      // the main looper has been given a turn.
      assertFalse(screen.isFinishing());
      end.performClick();
      Launch.wait(0);
      assertTrue(screen.isFinishing());
   }

   @Test
   public void aFailureInRunIsReportedAndTheSetupGoesOn() {
      // The Companion's mode with no form to build in: run() fails at its first declaration.
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      runtime.$Stthis$Mnform$St = null;
      Screen1 screen = Launch.screen1();

      // Setup went on after the failure: the screen is still the static Screen1 and is bound under
      // its own name, but none of its buttons were made.
      assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
      assertSame(screen, Screen1.Screen1);
      assertTrue(screen.isBoundInFormEnvironment(Symbol.valueOf("Screen1")));
      assertTrue(Launch.views(screen, Button.class).isEmpty());
   }

   @Test
   public void inTheReplRunBuildsTheScreenInTheCurrentForm() {
      Screen1 form = Launch.screen1();
      // The form is first given a non-zero CPS and another title, so the asserts below can show
      // that run() reset both on this form.
      form.global$Mnvar$Mnenvironment.put(Symbol.valueOf("g$CPS"), IntNum.make(130));
      form.setTitle("changed");
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
      runtime.$Stthis$Mnform$St = form;

      // This second Screen1 is never created as an Activity. In REPL mode, its run() puts its
      // components and globals into the current form instead of into itself.
      new Screen1().run();

      assertEquals(IntNum.make(0), Launch.cps(form));
      assertEquals("Cookie Clicker", form.getTitle().toString());
      List<Button> buttons = Launch.views(form, Button.class);
      // There are 14 buttons: the launch made the first 7, and run() added 7 more to the same form
      // after them in layout order, so index 13 is the new Sword button.
      assertEquals(14, buttons.size());
      assertEquals("Buy Sword (1,000,000,000 clicks) 1,000,000 CPS", buttons.get(13).getText().toString());
      Label label1 = (Label) form.lookupInFormEnvironment(Symbol.valueOf("Label1"));
      // The name Label1 is now bound in the form environment to the new label, while the field
      // still holds the label from the launch.
      assertNotSame(form.Label1, label1);
      assertEquals("0", label1.Text());
      // Index 7 is the new cookie, the first button that run() added. Its two taps count on the
      // new label, from 0 to 2.
      buttons.get(7).performClick();
      buttons.get(7).performClick();
      assertEquals("2", label1.Text());
      // The first cookie is no longer the one bound under Cookie, so its taps are ignored.
      buttons.get(0).performClick();
      assertEquals("2", label1.Text());
      assertEquals("0", form.Label1.Text());
   }

   @Test
   public void theFormsProceduresRunTheirBodiesWhenApplied() throws Throwable {
      Screen1 screen = Launch.screen1();
      Symbol cookies = Symbol.valueOf("cookies");
      Symbol missing = Symbol.valueOf("missing");
      // applyToArgs calls the procedure objects as Scheme would, through frame's selector switch,
      // rather than calling the Java methods directly.
      Scheme.applyToArgs.apply3(screen.add$Mnto$Mnform$Mnenvironment, cookies, IntNum.make(5));
      assertEquals(IntNum.make(5), Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, cookies));
      assertEquals(Boolean.FALSE, Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, missing));
      assertEquals("none", Scheme.applyToArgs.apply3(screen.lookup$Mnin$Mnform$Mnenvironment, missing, "none"));
      assertEquals(Boolean.TRUE, Scheme.applyToArgs.apply2(screen.is$Mnbound$Mnin$Mnform$Mnenvironment, cookies));
      Scheme.applyToArgs.apply3(screen.add$Mnto$Mnglobal$Mnvar$Mnenvironment, Symbol.valueOf("g$CPS"), IntNum.make(7));
      assertEquals(IntNum.make(7), Launch.cps(screen));

      // The handler found for Cookie and Click is the very procedure stored in the Cookie$Click
      // field.
      assertSame(screen.Cookie$Click, Scheme.applyToArgs.apply3(screen.lookup$Mnhandler, "Cookie", "Click"));
      assertEquals(Boolean.TRUE, Scheme.apply.apply2(screen.dispatchEvent,
            LList.list4(screen.Cookie, "Cookie", "Click", new Object[0])));
      // Applied directly, the handler counts one more tap. The dispatch above already counted one,
      // so Label1 goes from 0 to 2.
      Scheme.apply.apply2(screen.Cookie$Click, LList.Empty);
      assertEquals("2", screen.Label1.Text());
      // Running Label1's init thunk again puts back its designed text, "0".
      Scheme.applyToArgs.apply1(Screen1.label1InitThunk);
      assertEquals("0", screen.Label1.Text());

      // send-error writes its message to the RetValManager log. process-exception shows a
      // YailRuntimeError as an alert, with the error's second argument as the title and its first
      // as the message.
      Scheme.applyToArgs.apply2(screen.send$Mnerror, "lost");
      assertTrue(ShadowLog.getLogsForTag("RetValManager").get(0).msg.contains("lost"));
      Scheme.applyToArgs.apply2(screen.process$Mnexception, new YailRuntimeError("It broke", "Breakage"));
      AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("Breakage", shadowOf(alert).getTitle().toString());
      assertEquals("It broke", shadowOf(alert).getMessage().toString());

      // The names of the symbols are joined into one interned symbol, so the result is the same
      // object that Symbol.valueOf returns.
      assertSame(Symbol.valueOf("Label1"), Screen1.symbolAppend(new Object[] {Symbol.valueOf("Label"), Symbol.valueOf("1")}));
   }

   @Test
   public void dispatchEventRunsOnlyTheBoundComponentsHandler() {
      Screen1 screen = Launch.screen1();
      // Bound to another object under the name: ignored.
      assertFalse(screen.dispatchEvent(screen.Button1, "Cookie", "Click", new Object[0]));
      assertEquals("0", screen.Label1.Text());

      // Not bound at all: false, and the delegation is gone, so a later binding never sees Click.
      EventDispatcher.registerEventForDelegation(screen, "Crumb", "Click");
      assertFalse(screen.dispatchEvent(screen.Cookie, "Crumb", "Click", new Object[0]));
      screen.addToFormEnvironment(Symbol.valueOf("Crumb"), screen.Cookie);
      Launch.tapCookie(screen, 1);
      // One tap gives one count: only Cookie's handler ran, and no alert was raised.
      assertEquals("1", screen.Label1.Text());
      assertNull(ShadowAlertDialog.getLatestAlertDialog());
   }
}
