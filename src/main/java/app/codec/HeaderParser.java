/*
 * Trims and splits a name-value pair out of a range of a string and hands it to a ye.n_2 builder.
 * The two find methods move an index inward past characters that CharChecks.isBlankChar accepts,
 * and parsePair applies them to the parts on either side of separatorIndex.
 */
package app.codec;

import kotlin.collections.CollectionsKt;

public abstract class HeaderParser {
  /**
   * Walks endIndex back past trailing whitespace without crossing startIndex. For "  ab  " with
   * bounds 0 and 6 it returns 4; for input that is all whitespace it returns startIndex.
   */
  public static final int findTrimmedEnd(int startIndex, int endIndex, String input) {
    while(endIndex > startIndex && CharChecks.isBlankChar(input.charAt(endIndex - 1))) {
      --endIndex;
    }

    return endIndex;
  }

  public static final int findTrimmedStart(int startIndex, int endIndex, String input) {
    while(startIndex < endIndex && CharChecks.isBlankChar(input.charAt(startIndex))) {
      ++startIndex;
    }

    return startIndex;
  }

  /**
   * A separatorIndex of -1 means there is no separator, and the trimmed range goes to builder.l as
   * a bare name with an empty list. A name that trims to nothing is dropped in both forms, but an
   * empty value is still passed on.
   */
  public static final void parsePair(ye.n_2 builder, String text, int startIndex, int separatorIndex, int endIndex) {
    if(separatorIndex == -1) {
      int nameStart = HeaderParser.findTrimmedStart(startIndex, endIndex, text);
      int nameEnd = HeaderParser.findTrimmedEnd(nameStart, endIndex, text);
      if(nameEnd <= nameStart) {
        return;
      }

      String name = text.substring(nameStart, nameEnd);
      builder.l(name, CollectionsKt.emptyList());
      return;
    }

    // For "a = b" with separator 2 and end 5, the name trims to "a" over [0,1) and the value to
    // "b" over [4,5).
    int nameStart = HeaderParser.findTrimmedStart(startIndex, separatorIndex, text);
    int nameEnd = HeaderParser.findTrimmedEnd(nameStart, separatorIndex, text);
    if(nameEnd <= nameStart) {
      return;
    }

    String name = text.substring(nameStart, nameEnd);
    int valueStart = HeaderParser.findTrimmedStart(separatorIndex + 1, endIndex, text);
    int valueEnd = HeaderParser.findTrimmedEnd(valueStart, endIndex, text);
    String value = text.substring(valueStart, valueEnd);
    builder.s(name, value);
  }
}
