/*
 * Runs the Java body behind each of Screen1's Scheme procedures. When a ModuleMethod is applied,
 * applyN switches on its selector number and calls the matching method, either on the form held in
 * main or as a static method of Screen1, taking the arguments from args by position. The instance
 * cases need main set before the first call, or they throw NullPointerException. Bodies with no
 * result answer Values.empty, so every case hands back an object, and a selector with no case ends
 * in IllegalArgumentException.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The module frame that every ModuleMethod of Screen1 shares. Applying one of them runs here the
 * body that its selector names, on the form held in main. Selectors are the ones Screen1's
 * constructor assigns; a body that returns nothing gives the empty Values.
 */
public class frame implements ModuleMethod.Module {
   /**
    * Set to the form that owns the procedures; the environment bodies and the event handlers below
    * all act on it.
    */
   public Screen1 main;

   @Override
   public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
      // Each case reads exactly the count and types it needs. The indexes and casts are unchecked,
      // so too few arguments or a wrong type throw here, before Screen1 is reached.
      switch (method.selector) {
         case 1:
            main.androidLogForm(args[0]);
            return Values.empty;
         case 2:
            main.addToFormEnvironment((Symbol) args[0], args[1]);
            return Values.empty;
         case 3:
            // One procedure serves both arities. With one argument, a missing name gets Screen1's
            // own default; with two, the second argument is the default. The tests show false and
            // "none" for these two cases.
            return args.length == 1 ? main.lookupInFormEnvironment((Symbol) args[0])
                  : main.lookupInFormEnvironment((Symbol) args[0], args[1]);
         case 5:
            return main.isBoundInFormEnvironment((Symbol) args[0]);
         case 6:
            main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
            return Values.empty;
         case 7:
            main.addToEvents(args[0], args[1]);
            return Values.empty;
         case 8:
            main.addToComponents(args[0], args[1], args[2], args[3]);
            return Values.empty;
         case 9:
            main.addToGlobalVars(args[0], args[1]);
            return Values.empty;
         case 10:
            main.addToFormDoAfterCreation(args[0]);
            return Values.empty;
         case 11:
            main.sendError(args[0]);
            return Values.empty;
         case 12:
            main.processException(args[0]);
            return Values.empty;
         case 13:
            // The four dispatch values arrive as four separate arguments, as when Scheme.apply
            // spreads a list of them. The last must already be an Object array.
            return main.dispatchEvent((Component) args[0], (String) args[1], (String) args[2], (Object[]) args[3]);
         case 14:
            return main.lookupHandler(args[0], args[1]);
         case 15:
            // The static cases from here on are init thunks and setup values, and they ignore both
            // main and args. The Initialize, Click and Timer handlers run on main.
            return Screen1.returnNull();
         case 16:
            main.$define();
            return Values.empty;
         case 17:
            return Screen1.cpsInitialValue();
         case 18:
            return Screen1.formSetup();
         case 19:
            return main.Screen1$Initialize();
         case 20:
            return Screen1.cookieReplInit();
         case 21:
            return Screen1.cookieInit();
         case 22:
            return main.Cookie$Click();
         case 23:
            return Screen1.label2ReplInit();
         case 24:
            return Screen1.label2Init();
         case 25:
            return Screen1.label3ReplInit();
         case 26:
            return Screen1.label3Init();
         case 27:
            return Screen1.label1ReplInit();
         case 28:
            return Screen1.label1Init();
         case 29:
            return Screen1.button1ReplInit();
         case 30:
            return Screen1.button1Init();
         case 31:
            return main.Button1$Click();
         case 32:
            return Screen1.button2ReplInit();
         case 33:
            return Screen1.button2Init();
         case 34:
            return main.Button2$Click();
         case 35:
            return Screen1.button3ReplInit();
         case 36:
            return Screen1.button3Init();
         case 37:
            return main.Button3$Click();
         case 38:
            return Screen1.button4ReplInit();
         case 39:
            return Screen1.button4Init();
         case 40:
            return main.Button4$Click();
         case 41:
            return Screen1.button5ReplInit();
         case 42:
            return Screen1.button5Init();
         case 43:
            return main.Button5$Click();
         case 44:
            return Screen1.button6ReplInit();
         case 45:
            return Screen1.button6Init();
         case 46:
            return main.Button6$Click();
         case 47:
            return Screen1.clock1ReplInit();
         case 48:
            return Screen1.clock1Init();
         case 49:
            return main.Clock1$Timer();
         case 50:
            return Screen1.player1ReplInit();
         case 51:
            return Screen1.player1Init();
         // A number with no case, 4 among them, throws instead of returning, so a procedure given
         // such a selector fails on its first application.
         default:
            throw new IllegalArgumentException("no body for selector " + method.selector);
      }
   }
}
