/*
 * Carries no fields, so equals, hashCode and toString give one fixed result for every instance.
 */
package app.instrumentation;

/**
 * Fixed logging options; all instances are equal.
 */
public final class LoggingOptions {

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoggingOptions) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A constant hash keeps hashCode consistent with equals.
    return 1269983555;
  }

  @Override
  public final String toString() {
    return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
  }
}
