/*
 * Stand-in for App Inventor's EventDispatcher (not served by any registry): keeps, per form, the
 * component names registered for each event, and offers a fired event to the form under each.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
   private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registrations = new WeakHashMap<>();

   public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      registrations.computeIfAbsent(dispatcher, key -> new HashMap<>())
            .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
   }

   public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
      namesFor(dispatcher, eventName).remove(componentName);
   }

   /** The name under which a form binds the handler, such as Cookie$Click. */
   public static String makeFullEventName(String componentName, String eventName) {
      return componentName + "$" + eventName;
   }

   /**
    * Offers the event to the dispatcher under every name registered for it; the dispatcher picks
    * the component that fired. Returns true when a handler ran.
    */
   public static boolean dispatchEvent(HandlesEventDispatching dispatcher, Component component, String eventName, Object... args) {
      boolean handled = false;
      // A copy, since dispatching may unregister a name.
      for (String componentName : new ArrayList<>(namesFor(dispatcher, eventName))) {
         handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
      }
      return handled;
   }

   private static Set<String> namesFor(HandlesEventDispatching dispatcher, String eventName) {
      return registrations.getOrDefault(dispatcher, Map.of()).getOrDefault(eventName, new LinkedHashSet<>());
   }
}
