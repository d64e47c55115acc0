/*
 * Checked exception for session connection problems, offering the four usual constructors: none,
 * message, message with cause, and cause alone.
 */
package com.fenvetro.pipestone.client.session;

public class SessionConnectionException extends Exception {

  public SessionConnectionException() {
  }

  public SessionConnectionException(String message) {
    super(message);
  }

  public SessionConnectionException(String message, Throwable cause) {
    super(message, cause);
  }

  public SessionConnectionException(Throwable cause) {
    super(cause);
  }
}
