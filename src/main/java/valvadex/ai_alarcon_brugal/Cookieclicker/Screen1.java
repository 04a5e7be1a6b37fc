/*
 * Runs a cookie-clicker game screen on the App Inventor runtime, with Kawa Scheme procedures and
 * data structures. Label1's text holds the cookie count, and the global g$CPS holds the amount
 * added on each Clock1 tick. Tapping Cookie adds one cookie, and each of Button1 to Button6 trades
 * a fixed number of cookies for a fixed CPS gain, or shows an error dialog if the count is too
 * low. run(context) either applies properties and registers components and events at once in the
 * REPL, or queues them in lists that $define later replays to build the screen. After that,
 * dispatchEvent routes each event to the handler bound in the form environment under the full
 * event name.
 */
package valvadex.ai_alarcon_brugal.Cookieclicker;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Promise;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.kawa.mstrings;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The form is both the Kawa module body, reached through ModuleMethod selectors on a frame, and
 * the App Inventor Form that receives events. Its public component fields must keep the same names
 * as the component symbols, because $define fills them by name through SlotSet.
 */
public class Screen1 extends Form implements Runnable {
   /**
    * Holds null while run(context) is running. $define sets it to this instance only after run
    * returns, so code reached during run must not rely on it.
    */
   public static Screen1 Screen1;
   // Scheme thunks dispatched through the module frame
   static ModuleMethod nullValueThunk = null;
   static ModuleMethod label1ReplInitThunk = null;
   static ModuleMethod label1InitThunk = null;
   static ModuleMethod button1ReplInitThunk = null;
   static ModuleMethod button1InitThunk = null;
   static ModuleMethod button2ReplInitThunk = null;
   static ModuleMethod button2InitThunk = null;
   static ModuleMethod button3ReplInitThunk = null;
   static ModuleMethod button3InitThunk = null;
   static ModuleMethod button4ReplInitThunk = null;
   static ModuleMethod button4InitThunk = null;
   /**
    * Value thunk for the g$CPS global. It is queued through addToGlobalVars outside the REPL, and
    * $define calls it with no arguments to get the starting value.
    */
   static ModuleMethod cpsThunk = null;
   static ModuleMethod button5ReplInitThunk = null;
   static ModuleMethod button5InitThunk = null;
   static ModuleMethod button6ReplInitThunk = null;
   static ModuleMethod button6InitThunk = null;
   static ModuleMethod clock1ReplInitThunk = null;
   static ModuleMethod clock1InitThunk = null;
   static ModuleMethod player1ReplInitThunk = null;
   static ModuleMethod player1InitThunk = null;
   static ModuleMethod formSetupThunk = null;
   static ModuleMethod cookieReplInitThunk = null;
   static ModuleMethod cookieInitThunk = null;
   static ModuleMethod label2ReplInitThunk = null;
   static ModuleMethod label2InitThunk = null;
   static ModuleMethod label3ReplInitThunk = null;
   static ModuleMethod label3InitThunk = null;
   /**
    * All symbol, string and number constants below are set once in the static block. Handlers pass
    * them to the runtime to name components, properties, methods and coercion types.
    */
   static final SimpleSymbol SYM_LOOKUP_HANDLER;
   static final SimpleSymbol SYM_DISPATCH_EVENT;
   static final SimpleSymbol SYM_SEND_ERROR;
   static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
   static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
   static final SimpleSymbol SYM_ADD_TO_EVENTS;
   static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
   static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
   static final SimpleSymbol SYM_ANDROID_LOG_FORM;
   static final FString PLAYER1_TYPE;
   static final SimpleSymbol SYM_SOURCE;
   static final SimpleSymbol SYM_LOOP;
   static final FString PLAYER1_TYPE_REPL;
   static final SimpleSymbol SYM_TIMER;
   static final SimpleSymbol SYM_CLOCK1_TIMER;
   static final SimpleSymbol SYM_NUMBER;
   /**
    * Two-element type lists such as this one tell callYailPrimitive to coerce both arguments of an
    * arithmetic or comparison primitive to numbers. The three-element text lists do the same for
    * the ShowMessageDialog arguments.
    */
   static final PairWithPosition CLOCK1_ADD_TYPES;
   static final PairWithPosition CLOCK1_COMPARE_TYPES;
   static final FString CLOCK1_TYPE;
   /**
    * Passed as Clock1's TimerInterval, so Clock1$Timer runs about every 500 milliseconds.
    */
   static final IntNum CLOCK1_TIMER_INTERVAL;
   static final SimpleSymbol SYM_TIMER_INTERVAL;
   static final SimpleSymbol SYM_CLOCK1;
   static final FString CLOCK1_TYPE_REPL;
   static final FString NOTIFIER1_TYPE;
   static final FString NOTIFIER1_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON6_CLICK;
   static final SimpleSymbol SYM_TEXT_TYPE;
   static final PairWithPosition BUTTON6_DIALOG_TYPES;
   static final PairWithPosition BUTTON6_SUBTRACT_TYPES;
   /**
    * For each shop button, COST is what a purchase takes from Label1, CPS_GAIN is what it adds to
    * g$CPS, and REQUIRED is the minimum count the handler checks. Button6 takes 1,000,000,000
    * cookies and gives 1,000,000 CPS.
    */
   static final IntNum BUTTON6_COST;
   static final PairWithPosition BUTTON6_ADD_TYPES;
   static final IntNum BUTTON6_CPS_GAIN;
   static final PairWithPosition BUTTON6_COMPARE_TYPES;
   static final IntNum BUTTON6_REQUIRED;
   static final FString BUTTON6_TYPE;
   static final IntNum BUTTON6_TEXT_COLOR;
   static final SimpleSymbol SYM_BUTTON6;
   static final FString BUTTON6_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON5_CLICK;
   static final PairWithPosition BUTTON5_DIALOG_TYPES;
   static final PairWithPosition BUTTON5_SUBTRACT_TYPES;
   static final IntNum BUTTON5_COST;
   static final PairWithPosition BUTTON5_ADD_TYPES;
   static final IntNum BUTTON5_CPS_GAIN;
   static final PairWithPosition BUTTON5_COMPARE_TYPES;
   static final IntNum BUTTON5_REQUIRED;
   static final FString BUTTON5_TYPE;
   static final IntNum BUTTON5_TEXT_COLOR;
   static final SimpleSymbol SYM_BUTTON5;
   static final FString BUTTON5_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON4_CLICK;
   static final PairWithPosition BUTTON4_DIALOG_TYPES;
   static final PairWithPosition BUTTON4_SUBTRACT_TYPES;
   static final IntNum BUTTON4_COST;
   static final PairWithPosition BUTTON4_ADD_TYPES;
   static final IntNum BUTTON4_CPS_GAIN;
   static final PairWithPosition BUTTON4_COMPARE_TYPES;
   static final IntNum BUTTON4_REQUIRED;
   static final FString BUTTON4_TYPE;
   static final IntNum BUTTON4_TEXT_COLOR;
   static final SimpleSymbol SYM_BUTTON4;
   static final FString BUTTON4_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON3_CLICK;
   static final PairWithPosition BUTTON3_DIALOG_TYPES;
   static final PairWithPosition BUTTON3_SUBTRACT_TYPES;
   static final IntNum BUTTON3_COST;
   static final PairWithPosition BUTTON3_ADD_TYPES;
   static final IntNum BUTTON3_CPS_GAIN;
   static final PairWithPosition BUTTON3_COMPARE_TYPES;
   static final IntNum BUTTON3_REQUIRED;
   static final FString BUTTON3_TYPE;
   static final IntNum BUTTON3_TEXT_COLOR;
   static final SimpleSymbol SYM_BUTTON3;
   static final FString BUTTON3_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON2_CLICK;
   static final PairWithPosition BUTTON2_DIALOG_TYPES;
   static final PairWithPosition BUTTON2_SUBTRACT_TYPES;
   static final PairWithPosition BUTTON2_ADD_TYPES;
   static final IntNum BUTTON2_CPS_GAIN;
   static final PairWithPosition BUTTON2_COMPARE_TYPES;
   static final IntNum BUTTON2_COST;
   static final FString BUTTON2_TYPE;
   static final IntNum BUTTON2_TEXT_COLOR;
   static final SimpleSymbol SYM_BUTTON2;
   static final FString BUTTON2_TYPE_REPL;
   static final SimpleSymbol SYM_BUTTON1_CLICK;
   static final PairWithPosition BUTTON1_DIALOG_TYPES;
   static final SimpleSymbol SYM_SHOW_MESSAGE_DIALOG;
   static final SimpleSymbol SYM_NOTIFIER1;
   static final PairWithPosition BUTTON1_SUBTRACT_TYPES;
   static final PairWithPosition BUTTON1_ADD_TYPES;
   static final PairWithPosition BUTTON1_COMPARE_TYPES;
   static final IntNum BUTTON1_COST;
   static final FString BUTTON1_TYPE;
   static final IntNum BUTTON1_TEXT_COLOR;
   static final SimpleSymbol SYM_WIDTH;
   static final IntNum BUTTON_SIZE;
   static final SimpleSymbol SYM_HEIGHT;
   static final SimpleSymbol SYM_BUTTON1;
   static final FString BUTTON1_TYPE_REPL;
   static final FString LABEL1_TYPE;
   static final IntNum LABEL1_TEXT_COLOR;
   static final FString LABEL1_TYPE_REPL;
   static final FString LABEL3_TYPE;
   static final IntNum LABEL3_TEXT_COLOR;
   static final SimpleSymbol SYM_LABEL3;
   static final FString LABEL3_TYPE_REPL;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE;
   static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
   static final FString HORIZONTAL_ARRANGEMENT1_TYPE_REPL;
   static final FString LABEL2_TYPE;
   static final IntNum LABEL2_TEXT_COLOR;
   static final SimpleSymbol SYM_TEXT_COLOR;
   static final SimpleSymbol SYM_LABEL2;
   static final FString LABEL2_TYPE_REPL;
   static final SimpleSymbol SYM_CLICK;
   static final SimpleSymbol SYM_COOKIE_CLICK;
   static final PairWithPosition COOKIE_ADD_TYPES;
   static final IntNum INT_1;
   static final FString COOKIE_TYPE;
   static final SimpleSymbol SYM_IMAGE;
   static final SimpleSymbol SYM_COOKIE;
   static final FString COOKIE_TYPE_REPL;
   static final SimpleSymbol SYM_INITIALIZE;
   static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
   static final SimpleSymbol SYM_START;
   static final SimpleSymbol SYM_PLAYER1;
   static final SimpleSymbol SYM_TEXT;
   static final SimpleSymbol SYM_LABEL1;
   static final SimpleSymbol SYM_VERSION_NAME;
   static final SimpleSymbol SYM_VERSION_CODE;
   static final SimpleSymbol SYM_TITLE;
   static final SimpleSymbol SYM_BOOLEAN_TYPE;
   static final SimpleSymbol SYM_SCROLLABLE;
   static final SimpleSymbol SYM_SCREEN_ORIENTATION;
   static final SimpleSymbol SYM_ICON;
   static final SimpleSymbol SYM_BACKGROUND_IMAGE;
   static final SimpleSymbol SYM_APP_NAME;
   static final IntNum INT_2;
   static final SimpleSymbol SYM_ALIGN_VERTICAL;
   static final IntNum INT_3;
   static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
   static final IntNum INT_0;
   static final SimpleSymbol SYM_GLOBAL_CPS;
   static final SimpleSymbol SYM_THE_NULL_VALUE;
   static final SimpleSymbol SYM_GET_MESSAGE;
   static final SimpleSymbol SYM_SCREEN1;
   /**
    * Debug flag that run(context) sets to FALSE. Nothing else shown reads it.
    */
   public Boolean $Stdebug$Mnform$St;
   public Button Button1;
   public Button Button2;
   public Button Button3;
   public Button Button4;
   public Button Button5;
   public Button Button6;
   public Clock Clock1;
   public Button Cookie;
   public HorizontalArrangement HorizontalArrangement1;
   public Label Label1;
   public Label Label2;
   public Label Label3;
   public Notifier Notifier1;
   public Player Player1;
   /**
    * Queue of four-element lists (container, type string, component symbol, init thunk or FALSE),
    * newest first. $define reverses it so components are built in the order run added them.
    */
   public LList components$Mnto$Mncreate;
   /**
    * Queue of (component . event) pairs, newest first. $define registers each pair with
    * EventDispatcher after run returns.
    */
   public LList events$Mnto$Mnregister;
   /**
    * Queue of promises to force once the form exists. Outside the REPL it holds only the promise
    * that wraps formSetup.
    */
   public LList form$Mndo$Mnafter$Mncreation;
   /**
    * Maps symbols to handlers, component objects and the form itself. dispatchEvent and
    * lookupHandler find events through it, and $define looks up containers in it.
    */
   public Environment form$Mnenvironment;
   public Symbol form$Mnname$Mnsymbol;
   /**
    * Holds the values that $define computes from the queued global thunks, such as g$CPS.
    */
   public Environment global$Mnvar$Mnenvironment;
   /**
    * Queue of (variable, value thunk) lists, newest first.
    */
   public LList global$Mnvars$Mnto$Mncreate;
   /**
    * Each procedure field wraps an instance method as a Scheme procedure bound to moduleFrame, so
    * the runtime and the form environment can call it by name.
    */
   public final ModuleMethod android$Mnlog$Mnform;
   public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
   public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
   public final ModuleMethod add$Mnto$Mnevents;
   public final ModuleMethod add$Mnto$Mncomponents;
   public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
   public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
   public final ModuleMethod send$Mnerror;
   public final ModuleMethod process$Mnexception;
   public final ModuleMethod dispatchEvent;
   public final ModuleMethod lookup$Mnhandler;
   public final ModuleMethod $define;
   public final ModuleMethod Screen1$Initialize;
   public final ModuleMethod Cookie$Click;
   public final ModuleMethod Button1$Click;
   public final ModuleMethod Button2$Click;
   public final ModuleMethod Button3$Click;
   public final ModuleMethod Button4$Click;
   public final ModuleMethod Button5$Click;
   public final ModuleMethod Button6$Click;
   public final ModuleMethod Clock1$Timer;

   static {
      try {
         // readResolve swaps each new SimpleSymbol for the shared interned symbol of that name.
         // Comparing these symbols with ones built elsewhere in the runtime then works by
         // identity.
         SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
         SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
         SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
         SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
         SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
         SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
         SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
         SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
         SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
         SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
         SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
         SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
         PLAYER1_TYPE = new FString("com.google.appinventor.components.runtime.Player");
         SYM_SOURCE = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
         SYM_LOOP = (SimpleSymbol) new SimpleSymbol("Loop").readResolve();
         PLAYER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Player");
         SYM_TIMER = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
         SYM_CLOCK1_TIMER = (SimpleSymbol) new SimpleSymbol("Clock1$Timer").readResolve();
         SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
         // PairWithPosition.make builds one list cell tagged with a file name and an integer
         // position. Only the car values, here two number symbols, change how the runtime coerces.
         CLOCK1_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               741619),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               741611);
         CLOCK1_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               741456),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               741448);
         CLOCK1_TYPE = new FString("com.google.appinventor.components.runtime.Clock");
         // Timer interval in milliseconds for Clock1, applied by clock1Init or clock1ReplInit.
         CLOCK1_TIMER_INTERVAL = IntNum.make(500);
         SYM_TIMER_INTERVAL = (SimpleSymbol) new SimpleSymbol("TimerInterval").readResolve();
         SYM_CLOCK1 = (SimpleSymbol) new SimpleSymbol("Clock1").readResolve();
         CLOCK1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Clock");
         NOTIFIER1_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
         NOTIFIER1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
         SYM_BUTTON6_CLICK = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
         SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
         // Coercion types for the three text arguments of ShowMessageDialog: message, title and
         // button label.
         BUTTON6_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684552),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684547),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684541);
         BUTTON6_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684399),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684391);
         // 1,000,000,000 fits in a 32-bit int, and IntNum can hold larger values as well.
         BUTTON6_COST = IntNum.make(1000000000);
         BUTTON6_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684252),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684244);
         BUTTON6_CPS_GAIN = IntNum.make(1000000);
         BUTTON6_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684135),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               684127);
         // Equal to BUTTON6_COST. Button6$Click checks this threshold but subtracts the cost, so
         // the two must stay equal or a purchase could leave a negative count.
         BUTTON6_REQUIRED = IntNum.make(1000000000);
         BUTTON6_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         // Opaque white, 0xFFFFFFFF, held as 4294967295, which is 2^32 − 1 and positive rather than
         // −1. The other text colors below are the same.
         BUTTON6_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_BUTTON6 = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
         BUTTON6_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON5_CLICK = (SimpleSymbol) new SimpleSymbol("Button5$Click").readResolve();
         BUTTON5_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614915),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614910),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614904);
         BUTTON5_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614762),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614754);
         BUTTON5_COST = IntNum.make(10000000);
         BUTTON5_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614617),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614609);
         BUTTON5_CPS_GAIN = IntNum.make(150000);
         BUTTON5_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614501),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               614493);
         BUTTON5_REQUIRED = IntNum.make(10000000);
         BUTTON5_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON5_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_BUTTON5 = (SimpleSymbol) new SimpleSymbol("Button5").readResolve();
         BUTTON5_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON4_CLICK = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
         BUTTON4_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               545280),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               545275),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               545269);
         BUTTON4_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               545127),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               545119);
         BUTTON4_COST = IntNum.make(1000000);
         BUTTON4_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               544983),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               544975);
         BUTTON4_CPS_GAIN = IntNum.make(50000);
         BUTTON4_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               544868),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               544860);
         BUTTON4_REQUIRED = IntNum.make(1000000);
         BUTTON4_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON4_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_BUTTON4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
         BUTTON4_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON3_CLICK = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
         BUTTON3_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475643),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475638),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475632);
         BUTTON3_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475490),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475482);
         BUTTON3_COST = IntNum.make(10000);
         BUTTON3_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475348),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475340);
         BUTTON3_CPS_GAIN = IntNum.make(1500);
         BUTTON3_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475234),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               475226);
         BUTTON3_REQUIRED = IntNum.make(10000);
         BUTTON3_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON3_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
         BUTTON3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON2_CLICK = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
         BUTTON2_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               406008),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               406003),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405997);
         BUTTON2_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405855),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405847);
         BUTTON2_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405714),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405706);
         // Added to g$CPS on each successful Button2 purchase. Button2$Click checks and subtracts
         // the same BUTTON2_COST.
         BUTTON2_CPS_GAIN = IntNum.make(130);
         BUTTON2_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405601),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               405593);
         BUTTON2_COST = IntNum.make(1000);
         BUTTON2_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON2_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
         BUTTON2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_BUTTON1_CLICK = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
         BUTTON1_DIALOG_TYPES = PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE,
               PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336370),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336365),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336359);
         SYM_SHOW_MESSAGE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowMessageDialog").readResolve();
         SYM_NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
         BUTTON1_SUBTRACT_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336217),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336209);
         BUTTON1_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336078),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               336070);
         BUTTON1_COMPARE_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               335967),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               335959);
         // Button1 uses this value both as the threshold and as the deduction. Its CPS gain is
         // INT_1, not a separate constant.
         BUTTON1_COST = IntNum.make(10);
         BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         BUTTON1_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
         // Shared height and width for all six shop buttons.
         BUTTON_SIZE = IntNum.make(100);
         SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
         SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
         BUTTON1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         LABEL1_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL1_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         LABEL1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         LABEL3_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL3_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
         LABEL3_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         HORIZONTAL_ARRANGEMENT1_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
         HORIZONTAL_ARRANGEMENT1_TYPE_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
         LABEL2_TYPE = new FString("com.google.appinventor.components.runtime.Label");
         LABEL2_TEXT_COLOR = IntNum.make(0xFFFFFFFFL);
         SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
         SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
         LABEL2_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Label");
         SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
         SYM_COOKIE_CLICK = (SimpleSymbol) new SimpleSymbol("Cookie$Click").readResolve();
         COOKIE_ADD_TYPES = PairWithPosition.make(SYM_NUMBER,
               PairWithPosition.make(SYM_NUMBER, LList.Empty,
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               135298),
               "/tmp/1437420056744_0.9536636414248493-0/youngandroidproject/../src/valvadex/ai_example_user/Cookieclicker/Screen1.yail",
               135290);
         // Added once per Cookie tap, and it is also Button1's CPS gain.
         INT_1 = IntNum.make(1);
         COOKIE_TYPE = new FString("com.google.appinventor.components.runtime.Button");
         SYM_IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
         SYM_COOKIE = (SimpleSymbol) new SimpleSymbol("Cookie").readResolve();
         COOKIE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
         SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
         SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
         SYM_START = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
         SYM_PLAYER1 = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
         SYM_TEXT = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
         SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
         SYM_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
         SYM_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
         SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
         SYM_BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
         SYM_SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
         SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
         SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
         SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
         SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
         INT_2 = IntNum.make(2);
         SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
         INT_3 = IntNum.make(3);
         SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
         INT_0 = IntNum.make(0);
         // Name of the global that holds cookies per timer tick. Every handler reads it through
         // lookupGlobalVarInCurrentFormEnvironment, with the-null-value as the fallback.
         SYM_GLOBAL_CPS = (SimpleSymbol) new SimpleSymbol("g$CPS").readResolve();
         // $define queues this global last, after g$CPS, with nullValueThunk as its value thunk.
         SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
         SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
         SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
      } catch (Throwable thrown) {
         // Any failure while building the constants escapes class initialization unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the form's description. Each section tests the runtime's REPL flag: when it is set,
    * the property, component or event is applied to the live form at once; otherwise it is queued
    * in the lists that $define replays. The order of the sections is the order components are
    * later created and initialized.
    */
   public final void run(CallContext context) throws Throwable {
      Consumer result = context.consumer;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      $Stdebug$Mnform$St = Boolean.FALSE;
      // The form environment is named "Screen1", and the global one is named
      // "Screen1-global-vars", built by string-append.
      form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1).toString());
      global$Mnvar$Mnenvironment = Environment.make(mstrings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars").toString());
      Screen1 = null;
      form$Mnname$Mnsymbol = SYM_SCREEN1;
      // All four queues start empty, so they hold only what this run adds and $define does not
      // replay entries twice.
      events$Mnto$Mnregister = LList.Empty;
      components$Mnto$Mncreate = LList.Empty;
      global$Mnvars$Mnto$Mncreate = LList.Empty;
      form$Mndo$Mnafter$Mncreation = LList.Empty;
      ((Runnable) require.find("com.google.youngandroid.runtime")).run();
      // A non-FALSE REPL flag means the screen is being driven live, so the global is bound
      // straight into the current form environment.
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Values.writeValues sends the result to the context's consumer. When run() is the
         // caller, that consumer is VoidConsumer, so the value is dropped.
         Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS, INT_0), result);
      } else {
         // Deferred path: $define later calls cpsThunk and stores its result in
         // global$Mnvar$Mnenvironment.
         addToGlobalVars(SYM_GLOBAL_CPS, cpsThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "CookieClicker", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "stripe.png", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "logo.png", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "sensor", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Cookie Clicker", SYM_TEXT_TYPE);
         runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, INT_2, SYM_NUMBER);
         // Only the last property call's result is written to the consumer. The nine calls before
         // it act on the form but their results are discarded.
         Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.1", SYM_TEXT_TYPE), result);
      } else {
         // The Promise delays formSetup until $define forces it, which happens after the global
         // variables exist and before any component is created.
         addToFormDoAfterCreation(new Promise(formSetupThunk));
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Binds the handler under Screen1$Initialize, the full-name symbol that lookupHandler
         // later builds from "Screen1" and "Initialize".
         runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
      } else {
         addToFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // In the REPL the event is registered with the live form at once. Otherwise the pair is
         // queued, and $define registers it once this form is complete.
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
               "Initialize");
      } else {
         addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
      }
      // Clears the field so a re-run does not keep a stale component before $define assigns the
      // new one.
      Cookie = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, COOKIE_TYPE_REPL, SYM_COOKIE, cookieReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, COOKIE_TYPE, SYM_COOKIE, cookieInitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_COOKIE_CLICK, Cookie$Click);
      } else {
         addToFormEnvironment(SYM_COOKIE_CLICK, Cookie$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Cookie",
               "Click");
      } else {
         addToEvents(SYM_COOKIE, SYM_CLICK);
      }
      Label2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL2_TYPE_REPL, SYM_LABEL2, label2ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, LABEL2_TYPE, SYM_LABEL2, label2InitThunk);
      }
      HorizontalArrangement1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // FALSE in place of an init thunk means the arrangement has no properties to set. The
         // init loop in $define skips it.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE_REPL, SYM_HORIZONTAL_ARRANGEMENT1, Boolean.FALSE), result);
      } else {
         addToComponents(SYM_SCREEN1, HORIZONTAL_ARRANGEMENT1_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, Boolean.FALSE);
      }
      Label3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         // Label3's container is HorizontalArrangement1, not Screen1. The arrangement is queued
         // first so it already exists in the form environment when $define looks it up as Label3's
         // container.
         Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, LABEL3_TYPE_REPL, SYM_LABEL3, label3ReplInitThunk), result);
      } else {
         addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, LABEL3_TYPE, SYM_LABEL3, label3InitThunk);
      }
      Label1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, LABEL1_TYPE_REPL, SYM_LABEL1, label1ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, LABEL1_TYPE, SYM_LABEL1, label1InitThunk);
      }
      Button1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON1_TYPE_REPL, SYM_BUTTON1, button1ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON1_TYPE, SYM_BUTTON1, button1InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON1_CLICK, Button1$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
               "Click");
      } else {
         addToEvents(SYM_BUTTON1, SYM_CLICK);
      }
      Button2 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON2_TYPE_REPL, SYM_BUTTON2, button2ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON2_TYPE, SYM_BUTTON2, button2InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK, Button2$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON2_CLICK, Button2$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2",
               "Click");
      } else {
         addToEvents(SYM_BUTTON2, SYM_CLICK);
      }
      Button3 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON3_TYPE_REPL, SYM_BUTTON3, button3ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON3_TYPE, SYM_BUTTON3, button3InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON3_CLICK, Button3$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON3_CLICK, Button3$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3",
               "Click");
      } else {
         addToEvents(SYM_BUTTON3, SYM_CLICK);
      }
      Button4 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON4_TYPE_REPL, SYM_BUTTON4, button4ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON4_TYPE, SYM_BUTTON4, button4InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON4_CLICK, Button4$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON4_CLICK, Button4$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
               "Click");
      } else {
         addToEvents(SYM_BUTTON4, SYM_CLICK);
      }
      Button5 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON5_TYPE_REPL, SYM_BUTTON5, button5ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON5_TYPE, SYM_BUTTON5, button5InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON5_CLICK, Button5$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON5_CLICK, Button5$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button5",
               "Click");
      } else {
         addToEvents(SYM_BUTTON5, SYM_CLICK);
      }
      Button6 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, BUTTON6_TYPE_REPL, SYM_BUTTON6, button6ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, BUTTON6_TYPE, SYM_BUTTON6, button6InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_BUTTON6_CLICK, Button6$Click);
      } else {
         addToFormEnvironment(SYM_BUTTON6_CLICK, Button6$Click);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6",
               "Click");
      } else {
         addToEvents(SYM_BUTTON6, SYM_CLICK);
      }
      Notifier1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, NOTIFIER1_TYPE_REPL, SYM_NOTIFIER1, Boolean.FALSE), result);
      } else {
         // Notifier1 also takes FALSE as its init thunk. The shop handlers only call its
         // ShowMessageDialog method.
         addToComponents(SYM_SCREEN1, NOTIFIER1_TYPE, SYM_NOTIFIER1, Boolean.FALSE);
      }
      Clock1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, CLOCK1_TYPE_REPL, SYM_CLOCK1, clock1ReplInitThunk), result);
      } else {
         // Clock1's init thunk sets only TimerInterval. The Timer handler bound below does the
         // work on each tick.
         addToComponents(SYM_SCREEN1, CLOCK1_TYPE, SYM_CLOCK1, clock1InitThunk);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         runtime.addToCurrentFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
      } else {
         addToFormEnvironment(SYM_CLOCK1_TIMER, Clock1$Timer);
      }
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Clock1",
               "Timer");
      } else {
         addToEvents(SYM_CLOCK1, SYM_TIMER);
      }
      Player1 = null;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
         Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, PLAYER1_TYPE_REPL, SYM_PLAYER1, player1ReplInitThunk), result);
      } else {
         addToComponents(SYM_SCREEN1, PLAYER1_TYPE, SYM_PLAYER1, player1InitThunk);
      }
      // Called after everything is applied or queued, on both the REPL and the deferred path.
      runtime.initRuntime();
   }

   /**
    * Gives the same starting value, 0, that the REPL branch stores directly for g$CPS.
    */
   static IntNum cpsInitialValue() {
      return INT_0;
   }

   /**
    * Deferred copy of the ten Screen1 property settings that run(context) applies at once in the
    * REPL. Keep both copies in step when changing a screen property. Only the result of the last
    * call is returned.
    */
   static Object formSetup() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_HORIZONTAL, INT_3, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ALIGN_VERTICAL, INT_2, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "CookieClicker", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_IMAGE, "stripe.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "logo.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "sensor", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCROLLABLE, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "Cookie Clicker", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, INT_2, SYM_NUMBER);
      return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "2.1", SYM_TEXT_TYPE);
   }

   /**
    * Handler for Screen1.Initialize. It writes the number 0, coerced to text, into Label1, then
    * starts Player1, which player1Init sets to loop its source.
    */
   public Object Screen1$Initialize() throws Throwable {
      runtime.setThisForm();
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, INT_0, SYM_TEXT_TYPE);
      return runtime.callComponentMethod(SYM_PLAYER1, SYM_START, LList.Empty, LList.Empty);
   }

   /**
    * The REPL and non-REPL init thunks for each component are identical. Any edit to one must be
    * copied to the other, or the live and the built screen will differ.
    */
   static Object cookieReplInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_COOKIE, SYM_IMAGE, "Cookie.png", SYM_TEXT_TYPE);
   }

   static Object cookieInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_COOKIE, SYM_IMAGE, "Cookie.png", SYM_TEXT_TYPE);
   }

   /**
    * Reads Label1's text, coerces it to a number, adds 1, and writes the sum back as text. For
    * example, "41" becomes "42". The cookie count lives only in this label, so every handler reads
    * and writes it there.
    */
   public Object Cookie$Click() throws Throwable {
      runtime.setThisForm();
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
            runtime.callYailPrimitive(AddOp.PLUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), INT_1), COOKIE_ADD_TYPES,
            "+"), SYM_TEXT_TYPE);
   }

   /**
    * Label2 is a fixed caption. Label3, which sits beside it inside HorizontalArrangement1,
    * receives the CPS value on each tick.
    */
   static Object label2ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "CPS: ", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, SYM_NUMBER);
   }

   static Object label2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT, "CPS: ", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_COLOR, LABEL2_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Label3 starts at "0" and Clock1$Timer rewrites it with g$CPS on every tick.
    */
   static Object label3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_COLOR, LABEL3_TEXT_COLOR, SYM_NUMBER);
   }

   static Object label3ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT, "0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_COLOR, LABEL3_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Label1 starts as "0". That text must stay numeric, because every handler coerces it to a
    * number before doing arithmetic.
    */
   static Object label1ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER);
   }

   static Object label1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT, "0", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_COLOR, LABEL1_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Sets the shared 100 size for height and width, the image, the price caption and white text.
    * The caption repeats BUTTON1_COST and the gain of 1, so keep it in step with those constants.
    */
   static Object button1ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_IMAGE, "Coal_25705.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT, "Buy Coal (10 clicks) 1 cps", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_COLOR, BUTTON1_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_IMAGE, "Coal_25705.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT, "Buy Coal (10 clicks) 1 cps", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_COLOR, BUTTON1_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Purchase handler. If the count is at least 10, g$CPS grows by 1 and 10 is taken from Label1;
    * otherwise a dialog appears and nothing changes. For example, with 25 cookies and CPS 0, CPS
    * becomes 1 and Label1 becomes 15.
    */
   public Object Button1$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      // callYailPrimitive returns FALSE when the comparison fails, so any other result means the
      // purchase is allowed.
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON1_COST), BUTTON1_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         // Read-modify-write of g$CPS. It happens before the deduction, so the two updates run in
         // that order within one event.
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               INT_1), BUTTON1_ADD_TYPES, "+"));
         // The value being set is Label1's text again, which makes the subtraction the handler's
         // return value.
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON1_COST), BUTTON1_SUBTRACT_TYPES,
               "-"), SYM_TEXT_TYPE);
      } else {
         // This branch leaves both Label1 and g$CPS unchanged. The returned value is whatever the
         // Notifier call yields.
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON1_DIALOG_TYPES);
      }
      return result;
   }

   static Object button2ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_IMAGE, "3D_Grass_25701.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT, "Buy Grass (1000 clicks) 130 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_COLOR, BUTTON2_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button2Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_IMAGE, "3D_Grass_25701.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT, "Buy Grass (1000 clicks) 130 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_COLOR, BUTTON2_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Same steps as Button1$Click with price 1000 and gain 130. For example, with 1500 cookies and
    * CPS 1, the threshold 1000 is met, CPS becomes 131 and Label1 becomes 500.
    */
   public Object Button2$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON2_COST), BUTTON2_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               BUTTON2_CPS_GAIN), BUTTON2_ADD_TYPES, "+"));
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON2_COST), BUTTON2_SUBTRACT_TYPES,
               "-"), SYM_TEXT_TYPE);
      } else {
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON2_DIALOG_TYPES);
      }
      return result;
   }

   static Object button3ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_IMAGE, "Diamond_Shovel_25720.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT, "Buy Shovel (10,000 clicks) 1500 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_COLOR, BUTTON3_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button3Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_IMAGE, "Diamond_Shovel_25720.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT, "Buy Shovel (10,000 clicks) 1500 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_COLOR, BUTTON3_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Checks against BUTTON3_REQUIRED but subtracts BUTTON3_COST. Both are 10000, so a purchase
    * never drops the count below zero. For example, with 12000 cookies, CPS grows by 1500 and
    * Label1 becomes 2000.
    */
   public Object Button3$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON3_REQUIRED), BUTTON3_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               BUTTON3_CPS_GAIN), BUTTON3_ADD_TYPES, "+"));
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON3_COST), BUTTON3_SUBTRACT_TYPES,
               "-"), SYM_TEXT_TYPE);
      } else {
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON3_DIALOG_TYPES);
      }
      return result;
   }

   static Object button4ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_IMAGE, "Diamond_Axe_25732.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT, "Buy Factory (1,000,000 clicks) 50,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_COLOR, BUTTON4_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button4Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_IMAGE, "Diamond_Axe_25732.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT, "Buy Factory (1,000,000 clicks) 50,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_COLOR, BUTTON4_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Price and threshold 1,000,000, gain 50,000. For example, with exactly 1,000,000 cookies the
    * >= test passes and Label1 becomes 0.
    */
   public Object Button4$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON4_REQUIRED), BUTTON4_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               BUTTON4_CPS_GAIN), BUTTON4_ADD_TYPES, "+"));
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON4_COST), BUTTON4_SUBTRACT_TYPES,
               "-"), SYM_TEXT_TYPE);
      } else {
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON4_DIALOG_TYPES);
      }
      return result;
   }

   static Object button5ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_IMAGE, "Diamond_Pickaxe_25724.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT, "Buy Pickaxe (10,000,000 clicks) 150,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_COLOR, BUTTON5_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button5Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_IMAGE, "Diamond_Pickaxe_25724.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT, "Buy Pickaxe (10,000,000 clicks) 150,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON5, SYM_TEXT_COLOR, BUTTON5_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Price and threshold 10,000,000, gain 150,000. For example, with 9,999,999 cookies the test
    * fails and only the dialog appears.
    */
   public Object Button5$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON5_REQUIRED), BUTTON5_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               BUTTON5_CPS_GAIN), BUTTON5_ADD_TYPES, "+"));
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON5_COST),
               BUTTON5_SUBTRACT_TYPES, "-"), SYM_TEXT_TYPE);
      } else {
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON5_DIALOG_TYPES);
      }
      return result;
   }

   static Object button6ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_IMAGE, "Diamond_Sword_25716.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT, "Buy Sword (1,000,000,000 clicks) 1,000,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT_COLOR, BUTTON6_TEXT_COLOR, SYM_NUMBER);
   }

   static Object button6Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_HEIGHT, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_WIDTH, BUTTON_SIZE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_IMAGE, "Diamond_Sword_25716.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT, "Buy Sword (1,000,000,000 clicks) 1,000,000 CPS", SYM_TEXT_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_BUTTON6, SYM_TEXT_COLOR, BUTTON6_TEXT_COLOR, SYM_NUMBER);
   }

   /**
    * Price and threshold 1,000,000,000, gain 1,000,000. The label caption spells out the same
    * figures.
    */
   public Object Button6$Click() throws Throwable {
      runtime.setThisForm();
      Object result;
      if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON6_REQUIRED), BUTTON6_COMPARE_TYPES,
            ">=") != Boolean.FALSE) {
         runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_CPS,
               runtime.callYailPrimitive(AddOp.PLUS,
               LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
               BUTTON6_CPS_GAIN), BUTTON6_ADD_TYPES, "+"));
         result = runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
               runtime.callYailPrimitive(AddOp.MINUS, LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT), BUTTON6_COST),
               BUTTON6_SUBTRACT_TYPES, "-"), SYM_TEXT_TYPE);
      } else {
         result = runtime.callComponentMethod(SYM_NOTIFIER1, SYM_SHOW_MESSAGE_DIALOG, LList.list3("Not enough cookies.", "Error", "OK"), BUTTON6_DIALOG_TYPES);
      }
      return result;
   }

   /**
    * Both Clock1 thunks only set the interval, so the timer ticks from creation on.
    */
   static Object clock1ReplInit() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, CLOCK1_TIMER_INTERVAL, SYM_NUMBER);
   }

   static Object clock1Init() throws Throwable {
      return runtime.setAndCoerceProperty$Ex(SYM_CLOCK1, SYM_TIMER_INTERVAL, CLOCK1_TIMER_INTERVAL, SYM_NUMBER);
   }

   /**
    * Tick handler, run about every 500 ms. It adds the current g$CPS to Label1's count and shows
    * g$CPS in Label3. So "CPS" is a per-tick amount: with g$CPS 131, Label1 goes from 500 to 631
    * on one tick, about 262 cookies per second.
    */
   public Object Clock1$Timer() throws Throwable {
      runtime.setThisForm();
      if (runtime.callYailPrimitive(Scheme.numGrt,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St),
            INT_0), CLOCK1_COMPARE_TYPES, ">") != Boolean.FALSE) {}
      // g$CPS is read twice in this handler, once here and once for Label3. Both reads see the
      // same value, because nothing between them changes it.
      runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT,
            runtime.callYailPrimitive(AddOp.PLUS,
            LList.list2(runtime.getProperty$1(SYM_LABEL1, SYM_TEXT),
            runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St)), CLOCK1_ADD_TYPES, "+"),
            SYM_TEXT_TYPE);
      // Returns the result of setting Label3, making it the handler's value.
      return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT,
            runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_CPS, runtime.$Stthe$Mnnull$Mnvalue$St), SYM_TEXT_TYPE);
   }

   /**
    * Player1 loops its source, and Screen1$Initialize starts it. Both init thunks are identical.
    */
   static Object player1ReplInit() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_LOOP, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_SOURCE, "mystery.mp3", SYM_TEXT_TYPE);
   }

   static Object player1Init() throws Throwable {
      runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_LOOP, Boolean.TRUE, SYM_BOOLEAN_TYPE);
      return runtime.setAndCoerceProperty$Ex(SYM_PLAYER1, SYM_SOURCE, "mystery.mp3", SYM_TEXT_TYPE);
   }

   /**
    * Has an empty body, so every log message passed to it is dropped.
    */
   public void androidLogForm(Object message) {
   }

   /**
    * Formats a log line that androidLogForm discards; the put is the only lasting effect. A second
    * put with the same symbol replaces the earlier value, so rebinding a component or handler name
    * replaces it.
    */
   public void addToFormEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
      form$Mnenvironment.put(name, value);
   }

   /**
    * Returns default$Mnvalue when the environment is not yet built or the name is unbound. This
    * lets callers check before $define runs, and gives the one-argument overload its FALSE
    * fallback.
    */
   public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
      return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name) : default$Mnvalue;
   }

   /**
    * Unlike lookupInFormEnvironment, this does not check for null, so it needs run(context) to
    * have built form$Mnenvironment first.
    */
   public boolean isBoundInFormEnvironment(Symbol name) {
      return form$Mnenvironment.isBound(name);
   }

   /**
    * Same log-and-put steps as addToFormEnvironment, but for global values computed in $define.
    */
   public void addToGlobalVarEnvironment(Symbol name, Object value) {
      androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
            value));
      global$Mnvar$Mnenvironment.put(name, value);
   }

   /**
    * Prepends the pair, so the list ends up newest first. For example, after the Screen1 and
    * Cookie entries the head is (Cookie . Click).
    */
   public void addToEvents(Object component$Mnname, Object event$Mnname) {
      events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
   }

   /**
    * Prepends one four-element descriptor. The element order must match what $define reads: car as
    * container, cadr as type, caddr as name, cadddr as init thunk.
    */
   public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
         Object init$Mnthunk) {
      components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
            init$Mnthunk), components$Mnto$Mncreate);
   }

   /**
    * Prepends a two-element list. $define reads car as the symbol and cadr as the thunk.
    */
   public void addToGlobalVars(Object var, Object val$Mnthunk) {
      global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
   }

   /**
    * Prepends the promise. $define reverses the list so promises are forced in the order they were
    * added.
    */
   public void addToFormDoAfterCreation(Object thunk) {
      form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
   }

   /**
    * Passes the error's text, or null for a null error, to RetValManager.
    */
   public void sendError(Object error) {
      RetValManager.sendError(error == null ? null : error.toString());
   }

   /**
    * Reports the throwable, then shows an alert whose message comes from getMessage. The title is
    * the YailRuntimeError's error type, or "Runtime Error" for any other throwable, and the button
    * reads "End Application".
    */
   public void processException(Object ex) {
      try {
         ReplApplication.reportError((Throwable) ex);
         // Gets the getMessage method as a named part of ex and calls it with no arguments.
         Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
         RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
               ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
               "End Application");
      } catch (Throwable thrown) {
         // Failures inside error reporting itself propagate unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Event entry point from EventDispatcher. The component name is turned into a symbol: if that
    * symbol is not bound, the event is unregistered and false is returned. If it is bound to this
    * exact component object, the handler is looked up and applied to the event arguments. It
    * returns true only when the handler finishes without throwing.
    */
   @Override
   public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
      boolean handled = false;
      SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
      if (isBoundInFormEnvironment(componentSymbol)) {
         // Identity check: if the name is bound to a different object, the event is ignored but
         // stays registered.
         if (lookupInFormEnvironment(componentSymbol) == component) {
            Object handler = lookupHandler(componentName, eventName);
            try {
               // Turns the argument array into a Scheme list from index 0 and applies the handler.
               // All handlers shown take no arguments.
               Scheme.apply.apply2(handler, LList.makeList(args, 0));
               handled = true;
            } catch (Throwable exception) {
               androidLogForm(exception.getMessage());
               exception.printStackTrace();
               processException(exception);
            }
         }
      } else {
         // An unbound name means no component of that name exists on this form, so the dispatcher
         // stops forwarding that event here.
         EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      }
      return handled;
   }

   /**
    * Builds the full event name from the two strings, turns it into a symbol and looks it up. The
    * result is FALSE when nothing is bound. The name must match a symbol bound in run, such as
    * Button1$Click, for the handler to be found.
    */
   public Object lookupHandler(Object componentName, Object eventName) {
      return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
            ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
   }

   /**
    * Builds the screen. It runs the module body, registers queued events, computes globals, forces
    * deferred form setup, creates every queued component, runs their init thunks, and finally
    * calls Initialize on each. The order matters: each later step needs what the earlier one
    * bound.
    */
   @Override
   public void $define() {
      try {
         Language.setDefaults(Scheme.getInstance());
         try {
            // Exceptions from building the description are reported but do not stop the build. The
            // loops below then replay whatever was queued before the failure.
            run();
         } catch (Exception exception) {
            androidLogForm(exception.getMessage());
            processException(exception);
         }
         Screen1 = this;
         // Binds the form under Screen1 before components are created, so top-level components
         // find their container by that name.
         addToFormEnvironment(SYM_SCREEN1, this);
         Pair eventPair;
         // Walks the pairs newest first. The order matters little here, since each pair is
         // registered separately.
         for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
            eventPair = (Pair) rest;
            Object event$Mninfo = eventPair.getCar();
            Object componentNameObject = lists.car.apply1(event$Mninfo);
            String componentName = componentNameObject == null ? null : componentNameObject.toString();
            Object eventNameObject = lists.cdr.apply1(event$Mninfo);
            EventDispatcher.registerEventForDelegation(this, componentName, eventNameObject == null ? null : eventNameObject.toString());
         }
         try {
            // Queued last, so after the reversal it is computed after g$CPS.
            addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
            // Reversing restores the order of addition. For example, queue ((the-null-value ...)
            // (g$CPS ...)) becomes g$CPS first.
            LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
            Pair varPair;
            for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
               varPair = (Pair) rest;
               Object var$Mnval = varPair.getCar();
               Object var = lists.car.apply1(var$Mnval);
               Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
               // Each thunk is called with no arguments, and its result, not the thunk itself, is
               // stored under the symbol.
               addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
            }
            Pair thunkPair;
            // Forcing runs each delayed thunk once, in the order of addition, after globals exist
            // and before any component is created.
            for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
               thunkPair = (Pair) rest;
               misc.force(thunkPair.getCar());
            }
            // The reversed list is kept and walked three times, so creation, init and Initialize
            // all follow the order run queued the components in.
            LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
            Pair createPair;
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
               createPair = (Pair) rest;
               Object component$Mninfo = createPair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               Object component$Mntype = lists.cadr.apply1(component$Mninfo);
               Object containerName = lists.car.apply1(component$Mninfo);
               // Returns FALSE if the container is not yet bound. Containers must therefore be
               // queued before their children, as HorizontalArrangement1 is before Label3.
               Object component$Mncontainer = lookupInFormEnvironment((Symbol) containerName);
               // Invoke.make builds an instance of the class named by the type string, passing the
               // container object to its constructor.
               Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
               // Stores the new object in the public field of the same name. Renaming a component
               // means renaming its field too, or this step fails.
               SlotSet.setField.apply3(this, component$Mnname, component$Mnobject);
               addToFormEnvironment((Symbol) component$Mnname, component$Mnobject);
            }
            Pair initPair;
            // A separate pass after all creation, so an init thunk may refer to any component
            // regardless of order.
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
               initPair = (Pair) rest;
               Object component$Mninfo = initPair.getCar();
               Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
               // Descriptors that carry FALSE, here HorizontalArrangement1 and Notifier1, have no
               // init thunk to call.
               if (init$Mnthunk != Boolean.FALSE) {
                  Scheme.applyToArgs.apply1(init$Mnthunk);
               }
            }
            Pair callPair;
            // Last pass: reads each component back from its field and calls Form's callInitialize
            // on it, after every property is set.
            for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = callPair.getCdr()) {
               callPair = (Pair) rest;
               Object component$Mninfo = callPair.getCar();
               Object component$Mnname = lists.caddr.apply1(component$Mninfo);
               callInitialize(SlotGet.field.apply2(this, component$Mnname));
            }
            return;
         } catch (YailRuntimeError exception) {
            processException(exception);
         }
      } catch (Throwable thrown) {
         // Any other failure, including one from processException, propagates unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Joins symbol names into one symbol. For example, Label1 and Text give the symbol Label1Text.
    * Every argument must be a Symbol, or the cast fails.
    */
   public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
      // Kawa names this procedure's field string-append, which Java cannot spell.
      Procedure append = (Procedure) mstrings.class.getField("string-append").get(null);
      LList names = LList.Empty;
      Object rest = LList.makeList(args, 0);
      while (rest != LList.Empty) {
         Pair pair = (Pair) rest;
         rest = pair.getCdr();
         Symbol symbol = (Symbol) pair.getCar();
         // Prepending reverses the names. The reverseInPlace below puts them back in argument
         // order before appending.
         names = Pair.make(misc.symbol$To$String(symbol), names);
      }
      CharSequence joined = (CharSequence) Scheme.apply.apply2(append, LList.reverseInPlace(names));
      return misc.string$To$Symbol(joined);
   }

   /**
    * Returns Java null and has no side effects.
    */
   static Object returnNull() {
      return null;
   }

   /**
    * Registers the module and creates its frame with main pointing back to this form. It then
    * wraps each callable as a ModuleMethod, giving it a selector the frame switches on, a name (or
    * null for anonymous thunks) and an arity code.
    */
   public Screen1() {
      ModuleInfo.register(this);
      frame moduleFrame = new frame();
      moduleFrame.main = this;
      // Kawa packs arity as maximum shifted left 12 bits, OR minimum. So 4097 is 1<<12 | 1:
      // exactly one argument.
      android$Mnlog$Mnform = new ModuleMethod(moduleFrame, 1, SYM_ANDROID_LOG_FORM, 4097);
      // 8194 is 2<<12 | 2: exactly two arguments, the symbol and its value.
      add$Mnto$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 2, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
      // 8193 is 2<<12 | 1: one or two arguments, matching the two lookupInFormEnvironment
      // overloads.
      lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 3, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
      is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(moduleFrame, 5, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
      add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(moduleFrame, 6, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
      add$Mnto$Mnevents = new ModuleMethod(moduleFrame, 7, SYM_ADD_TO_EVENTS, 8194);
      // 16388 is 4<<12 | 4: exactly four arguments, matching the four queued descriptor fields.
      add$Mnto$Mncomponents = new ModuleMethod(moduleFrame, 8, SYM_ADD_TO_COMPONENTS, 16388);
      add$Mnto$Mnglobal$Mnvars = new ModuleMethod(moduleFrame, 9, SYM_ADD_TO_GLOBAL_VARS, 8194);
      add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(moduleFrame, 10, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
      send$Mnerror = new ModuleMethod(moduleFrame, 11, SYM_SEND_ERROR, 4097);
      process$Mnexception = new ModuleMethod(moduleFrame, 12, "process-exception", 4097);
      dispatchEvent = new ModuleMethod(moduleFrame, 13, SYM_DISPATCH_EVENT, 16388);
      lookup$Mnhandler = new ModuleMethod(moduleFrame, 14, SYM_LOOKUP_HANDLER, 8194);
      // Anonymous zero-argument thunk, with a source-location string attached as a property. It is
      // queued as the value thunk for *the-null-value* in $define.
      nullValueThunk = new ModuleMethod(moduleFrame, 15, null, 0);
      nullValueThunk.setProperty("source-location", "/tmp/runtime3541923163439806637.scm:541");
      // Arity 0, like every event handler and init thunk below, since none takes arguments.
      $define = new ModuleMethod(moduleFrame, 16, "$define", 0);
      cpsThunk = new ModuleMethod(moduleFrame, 17, null, 0);
      formSetupThunk = new ModuleMethod(moduleFrame, 18, null, 0);
      Screen1$Initialize = new ModuleMethod(moduleFrame, 19, SYM_SCREEN1_INITIALIZE, 0);
      cookieReplInitThunk = new ModuleMethod(moduleFrame, 20, null, 0);
      cookieInitThunk = new ModuleMethod(moduleFrame, 21, null, 0);
      Cookie$Click = new ModuleMethod(moduleFrame, 22, SYM_COOKIE_CLICK, 0);
      label2ReplInitThunk = new ModuleMethod(moduleFrame, 23, null, 0);
      label2InitThunk = new ModuleMethod(moduleFrame, 24, null, 0);
      label3ReplInitThunk = new ModuleMethod(moduleFrame, 25, null, 0);
      label3InitThunk = new ModuleMethod(moduleFrame, 26, null, 0);
      label1ReplInitThunk = new ModuleMethod(moduleFrame, 27, null, 0);
      label1InitThunk = new ModuleMethod(moduleFrame, 28, null, 0);
      button1ReplInitThunk = new ModuleMethod(moduleFrame, 29, null, 0);
      button1InitThunk = new ModuleMethod(moduleFrame, 30, null, 0);
      Button1$Click = new ModuleMethod(moduleFrame, 31, SYM_BUTTON1_CLICK, 0);
      button2ReplInitThunk = new ModuleMethod(moduleFrame, 32, null, 0);
      button2InitThunk = new ModuleMethod(moduleFrame, 33, null, 0);
      Button2$Click = new ModuleMethod(moduleFrame, 34, SYM_BUTTON2_CLICK, 0);
      button3ReplInitThunk = new ModuleMethod(moduleFrame, 35, null, 0);
      button3InitThunk = new ModuleMethod(moduleFrame, 36, null, 0);
      Button3$Click = new ModuleMethod(moduleFrame, 37, SYM_BUTTON3_CLICK, 0);
      button4ReplInitThunk = new ModuleMethod(moduleFrame, 38, null, 0);
      button4InitThunk = new ModuleMethod(moduleFrame, 39, null, 0);
      Button4$Click = new ModuleMethod(moduleFrame, 40, SYM_BUTTON4_CLICK, 0);
      button5ReplInitThunk = new ModuleMethod(moduleFrame, 41, null, 0);
      button5InitThunk = new ModuleMethod(moduleFrame, 42, null, 0);
      Button5$Click = new ModuleMethod(moduleFrame, 43, SYM_BUTTON5_CLICK, 0);
      button6ReplInitThunk = new ModuleMethod(moduleFrame, 44, null, 0);
      button6InitThunk = new ModuleMethod(moduleFrame, 45, null, 0);
      Button6$Click = new ModuleMethod(moduleFrame, 46, SYM_BUTTON6_CLICK, 0);
      clock1ReplInitThunk = new ModuleMethod(moduleFrame, 47, null, 0);
      clock1InitThunk = new ModuleMethod(moduleFrame, 48, null, 0);
      Clock1$Timer = new ModuleMethod(moduleFrame, 49, SYM_CLOCK1_TIMER, 0);
      player1ReplInitThunk = new ModuleMethod(moduleFrame, 50, null, 0);
      player1InitThunk = new ModuleMethod(moduleFrame, 51, null, 0);
   }

   /**
    * One-argument form with FALSE as the default. This is why unbound containers and handlers come
    * back as FALSE rather than null.
    */
   public Object lookupInFormEnvironment(Symbol name) {
      return lookupInFormEnvironment(name, Boolean.FALSE);
   }

   /**
    * Runnable entry point. It runs the module body with output sent to VoidConsumer, then lets
    * Kawa's cleanup handle any failure and restore the saved consumer.
    */
   @Override
   public void run() {
      CallContext context = CallContext.getInstance();
      Consumer consumer = context.consumer;
      // Swapping the consumer makes every Values.writeValues inside run(context) discard its
      // value.
      context.consumer = VoidConsumer.instance;
      Throwable failure;
      try {
         run(context);
         failure = null;
      } catch (Throwable thrown) {
         failure = thrown;
      }
      // Receives the caught throwable, or null on success, together with the consumer saved before
      // the swap.
      ModuleBody.runCleanup(context, failure, consumer);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets any throwable leave methods that do not declare it. Callers write
      // throw rethrow(x) so the compiler sees the path end.
      throw (T) thrown;
   }
}
