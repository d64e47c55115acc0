/*
 * Immutable outcome of a certificate check, made of an ok flag, an integer code, an optional
 * message and an optional cause. Callers get results from the static factories rather than the
 * constructors: a shared success instance, failures with code 1 and an optional cause, and results
 * with a caller-chosen code. The ok flag decides whether logResult does anything.
 */
package app.ui;

import android.util.Log;

public class CertificateCheckResult {
  /**
   * Built once in the static block with ok set and code 3, so every success() call returns this
   * same object.
   */
  public static final CertificateCheckResult SUCCESS;
  public final Throwable cause;
  public final int errorCode;
  public final String message;
  public final boolean ok;

  static {
    SUCCESS = new CertificateCheckResult(true, 3, 1, (String) null, (Throwable) null);
  }

  /**
   * The level argument is accepted but never stored, so two results that differ only in level
   * cannot be told apart.
   */
  public CertificateCheckResult(boolean ok, int errorCode, int level, String message, Throwable cause) {
    this.ok = ok;
    this.errorCode = errorCode;
    this.message = message;
    this.cause = cause;
  }

  public CertificateCheckResult(boolean ok, int errorCode, int level, String message, Throwable cause,
      CertificateCheckMarker marker) {
    this(false, 1, 5, (String) null, (Throwable) null);
  }

  /**
   * Returns the shared instance instead of allocating, so identity comparison with SUCCESS holds
   * for every result from this method.
   */
  public static CertificateCheckResult success() {
    return SUCCESS;
  }

  public static CertificateCheckResult failure(String message) {
    return new CertificateCheckResult(false, 1, 5, message, (Throwable) null);
  }

  public static CertificateCheckResult failureWithCause(String message, Throwable cause) {
    return new CertificateCheckResult(false, 1, 5, message, cause);
  }

  /**
   * Unlike of, this marks the result ok even though the code is chosen by the caller.
   */
  public static CertificateCheckResult ofCode(int code) {
    return new CertificateCheckResult(true, code, 1, (String) null, (Throwable) null);
  }

  /**
   * Always yields a failed result, whatever code is passed.
   */
  public static CertificateCheckResult of(int code, int level, String message, Throwable cause) {
    return new CertificateCheckResult(false, code, level, message, cause);
  }

  public String getMessage() {
    return this.message;
  }

  public final void logResult() {
    if (!this.ok && Log.isLoggable("GoogleCertificatesRslt", 3)) {
      if (this.cause != null) {
        this.getMessage();
      } else {
        this.getMessage();
      }
    }

  }
}
