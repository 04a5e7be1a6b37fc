/*
 * Stand-in for App Inventor's YAIL runtime (not served by any registry), the Kawa module that a
 * compiled screen loads with require.find: the current form, the calls on components by name with
 * YAIL's coercions, primitive calls, globals, and the REPL's declarations made at once. It reaches
 * the form's environments through the form's own procedures.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.Arrays;
import kawa.lib.numbers;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
   /** Anything but Boolean.FALSE when the Companion runs a screen's declarations one by one. */
   public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
   /** The form that declarations and handlers act on. */
   public static Object $Stthis$Mnform$St;
   public static Object $Stthe$Mnnull$Mnvalue$St;
   private static final Object NOT_COERCIBLE = new Object();

   /** Makes the screen being created the current form. */
   public static void initRuntime() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   /** Makes the form whose event runs the current form. */
   public static void setThisForm() {
      $Stthis$Mnform$St = Form.getActiveForm();
   }

   public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
      Object[] coerced = coerceArgs(LList.list1(value), LList.list1(type), property.toString());
      return Invoke.invoke.apply3(componentOf(component), property.toString(), coerced[0]);
   }

   public static Object getProperty$1(Object component, Object property) throws Throwable {
      return Invoke.invoke.apply2(componentOf(component), property.toString());
   }

   public static Object callComponentMethod(Object component, Object method, Object args, Object types) throws Throwable {
      Object[] coerced = coerceArgs(args, types, method.toString());
      Object[] call = new Object[coerced.length + 2];
      call[0] = componentOf(component);
      call[1] = method.toString();
      System.arraycopy(coerced, 0, call, 2, coerced.length);
      return Invoke.invoke.applyN(call);
   }

   public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
      return ((Procedure) procedure).applyN(coerceArgs(args, types, name.toString()));
   }

   public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return formProcedure("add$Mnto$Mnglobal$Mnvar$Mnenvironment").apply2(name, value);
   }

   public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
      Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
      return globals.get(name, defaultValue);
   }

   public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
      return formProcedure("add$Mnto$Mnform$Mnenvironment").apply2(name, value);
   }

   /** Makes a component in the current form at once, binds it, sets its properties and starts it. */
   public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
      Object component = Invoke.make.apply2(type, componentOf(containerName));
      addToCurrentFormEnvironment((Symbol) name, component);
      if (initThunk != Boolean.FALSE) {
         Scheme.applyToArgs.apply1(initThunk);
      }
      ((Form) $Stthis$Mnform$St).callInitialize(component);
      return component;
   }

   /** A component given by its name in the current form's environment, or the component itself. */
   private static Object componentOf(Object component) throws Throwable {
      return component instanceof Symbol ? formProcedure("lookup$Mnin$Mnform$Mnenvironment").apply1(component) : component;
   }

   /** One of the form's procedures, by the Java name of the field that holds it. */
   private static Procedure formProcedure(String name) throws Throwable {
      return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
   }

   /** Coerces each argument to its type, or fails naming the operation and the arguments. */
   private static Object[] coerceArgs(Object args, Object types, String operation) {
      Object[] values = ((LList) args).toArray();
      Object[] typeNames = ((LList) types).toArray();
      Object[] coerced = new Object[values.length];
      for (int i = 0; i < values.length; i++) {
         coerced[i] = coerce(values[i], typeNames[i].toString());
         if (coerced[i] == NOT_COERCIBLE) {
            throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
                  + Arrays.toString(values), "Bad arguments to " + operation);
         }
      }
      return coerced;
   }

   /** Text that reads as a number is that number; a number as text is its plain digits. */
   private static Object coerce(Object value, String type) {
      switch (type) {
         case "number":
            Object number = value instanceof CharSequence ? numbers.string$To$Number((CharSequence) value) : value;
            return number instanceof Number ? number : NOT_COERCIBLE;
         case "text":
            return value == null ? NOT_COERCIBLE : value.toString();
         case "boolean":
            return value instanceof Boolean ? value : NOT_COERCIBLE;
         // Any other type, such as component or list, comes back unconverted in this stub, unlike
         // the YAIL runtime, which also coerces those types.
         default:
            return value;
      }
   }
}
