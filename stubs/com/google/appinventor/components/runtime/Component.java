/*
 * Stand-in for App Inventor's Component (not served by any registry): the type of whatever is
 * placed on a form and fires events to it.
 */
package com.google.appinventor.components.runtime;

public interface Component {
}
