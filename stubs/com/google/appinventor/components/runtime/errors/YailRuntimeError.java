/*
 * Stand-in for App Inventor's YailRuntimeError (not served by any registry): a failure in a
 * screen's blocks, with the kind of error that titles its alert.
 */
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
   private final String errorType;

   public YailRuntimeError(String message, String errorType) {
      super(message);
      this.errorType = errorType;
   }

   public String getErrorType() {
      return errorType;
   }
}
