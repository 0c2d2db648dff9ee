/*
 * Builds messages by putting arguments into "%s" slots, and turns any object into text without
 * letting a failing toString escape. format walks the template from left to right and uses one
 * argument for each placeholder. Every argument goes through safeToString, so a throwing toString
 * becomes a marker string plus a logged warning instead of an exception.
 */
package app.codec;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TextFormat {
    // Replaces each "%s" with the next argument; arguments left over are appended in brackets.
    public static String format(String template, Object... args) {
        // A null template becomes the text "null" rather than failing.
        String text = String.valueOf(template);
        int length = text.length();
        // The capacity guesses about 16 characters per argument plus the template; it only affects
        // sizing.
        StringBuilder builder = new StringBuilder(args.length * 16 + length);
        int argIndex = 0;
        int start = 0;
        for (; argIndex < args.length; argIndex++) {
            // The search starts just past the previous "%s", so text already copied is never
            // scanned again; for example, "a%sb%s" with x and y gives "axby".
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(safeToString(args[argIndex]));
            start = placeholder + 2;
        }
        // This copies the rest of the template, including any "%s" left unfilled when the
        // arguments ran out.
        builder.append(text, start, text.length());
        // For example, format("a%s", 1, 2) yields "a1 [2]".
        if (argIndex < args.length) {
            String separator = " [";
            do {
                builder.append(separator);
                builder.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            } while (argIndex < args.length);
            builder.append(']');
        }
        return builder.toString();
    }

    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            // The class name and identity hash are used because the object's own toString just
            // failed.
            String description = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, e);
            return TypeUtils.builderOf("<", description, " threw ").append(e.getClass().getName()).append(">").toString();
        }
    }
}
