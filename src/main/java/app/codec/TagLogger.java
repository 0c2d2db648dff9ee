/*
 * Builds a prefixed Android log tag for a component and writes a debug or error message only when
 * the platform reports that tag as loggable at that level.
 */
package app.codec;

import android.os.Build;
import android.util.Log;

/**
 * Logging helpers that prefix tags with "TRuntime." and log only when the tag
 * is loggable.
 */
public abstract class TagLogger {

  /** Logs at {@link Log#DEBUG} level when the tag is loggable. */
  public static void logDebug(String component, String format, Object arg) {
    String tag = buildTag(component);
    // String.format runs only when debug logging is on for the tag, so callers pay no formatting
    // cost otherwise.
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, String.format(format, arg));
    }
  }

  /** Logs at {@link Log#ERROR} level when the tag is loggable. */
  public static void logError(String component, String message, Exception exception) {
    String tag = buildTag(component);
    if (Log.isLoggable(tag, Log.ERROR)) {
      Log.e(tag, message, exception);
    }
  }

  /**
   * Prepends "TRuntime." to the component. Before API 26, tags longer than
   * 23 characters are truncated.
   */
  public static String buildTag(String component) {
    String prefix = "TRuntime.".concat(component);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return prefix;
    }
    // E.g. component "SchedulerWorker" gives the 24-character tag "TRuntime.SchedulerWorker",
    // which is cut to its first 23 characters.
    return (prefix.length() > 23) ? prefix.substring(0, 23) : prefix;
  }
}
