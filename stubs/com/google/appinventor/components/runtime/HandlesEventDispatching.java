/*
 * Stand-in for App Inventor's HandlesEventDispatching (not served by any registry): what a form
 * does with an event that EventDispatcher offers it.
 */
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
   /** Runs the handler for the event when componentName is bound to component; true when one ran. */
   boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
