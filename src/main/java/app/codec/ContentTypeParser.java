/*
 * Parses a Content-Type header into a MediaType. A character scan splits the text at top-level
 * commas into MediaRange entries. Within each entry it separates semicolon-delimited parameters,
 * whose values may be plain, empty or quoted. Only the last range is then split at its first '/'
 * into a trimmed type and subtype. Blank input or a lone '*' gives MediaType.ANY; any other
 * malformed value throws with a "Bad Content-Type format" message.
 */
package app.codec;

import app.codec2.ListFactory;
import app.states.IdleState;
import collections.CollectionUtils;
import http.ContentTypeFormatException;
import http.MediaRange;
import http.MediaType;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import lang.KeyValue;
import text.TextSearch;

public abstract class ContentTypeParser {
    public static MediaType parse(String contentType) {
        if (TextSearch.isBlank(contentType)) {
            return MediaType.ANY;
        }
        // Lists are created only on first use, and a range without parameters gets the shared
        // emptyParams list.
        Lazy ranges = LazyModeFactory.createLazy(LazyThreadSafetyMode.NONE, new ListFactory(4));
        List emptyParams = IdleState.EMPTY;
        int index = 0;
        // Non-blank input has at least one character, so this loop always adds at least one range,
        // and the later last() call never sees an empty list.
        while (index <= TextSearch.lastIndex(contentType)) {
            Lazy params = LazyModeFactory.createLazy(LazyThreadSafetyMode.NONE, new ListFactory(5));
            // typeEnd is where the current range starts. paramsStart records its first ';' so that
            // the range's value stops before its parameters.
            int typeEnd = index;
            Integer paramsStart = null;
            while (true) {
                // The end of input closes the current range just as a comma does. The value runs
                // from typeEnd to paramsStart, or to the end when there were no parameters.
                if (index > TextSearch.lastIndex(contentType)) {
                    ((ArrayList) ranges.getValue()).add(new MediaRange(ParserSupport.sliceText(typeEnd, paramsStart != null ? paramsStart.intValue() : index, contentType), params.isInitialized() ? (List) params.getValue() : emptyParams));
                    break;
                }
                char ch = contentType.charAt(index);
                // A comma ends this range, and the next one starts just after it. A trailing comma
                // adds nothing, because the outer loop stops once index passes the end.
                if (ch == ',') {
                    ((ArrayList) ranges.getValue()).add(new MediaRange(ParserSupport.sliceText(typeEnd, paramsStart != null ? paramsStart.intValue() : index, contentType), params.isInitialized() ? (List) params.getValue() : emptyParams));
                    index++;
                    break;
                }
                if (ch != ';') {
                    index++;
                } else {
                    if (paramsStart == null) {
                        paramsStart = index;
                    }
                    // the parameter name starts right after the ';'
                    index++;
                    int paramIndex = index;
                    while (true) {
                        if (paramIndex <= TextSearch.lastIndex(contentType)) {
                            char nameChar = contentType.charAt(paramIndex);
                            // The name scan stops at ';' or ',' without consuming it. The main
                            // loop then sees that separator and either starts another parameter or
                            // ends the range.
                            if (nameChar == ',' || nameChar == ';') {
                                ParserSupport.addParameter(params, contentType, index, paramIndex, "");
                                break;
                            }
                            if (nameChar == '=') {
                                // Example: in "text/html; charset=utf-8" the '=' is at 18, so the
                                // value starts at 19. The unquoted scan runs to the end at 24,
                                // giving (24, "utf-8"), and the parameter name is taken from
                                // positions 10 to 18. An '=' as the last character gives an empty
                                // value.
                                int valueStart = paramIndex + 1;
                                KeyValue parsed;
                                if (contentType.length() == valueStart) {
                                    parsed = new KeyValue(valueStart, "");
                                } else if (contentType.charAt(valueStart) != '\"') {
                                    int valueEnd = valueStart;
                                    while (true) {
                                        if (valueEnd > TextSearch.lastIndex(contentType)) {
                                            break;
                                        }
                                        char valueChar = contentType.charAt(valueEnd);
                                        if (valueChar == ',' || valueChar == ';') {
                                            break;
                                        } else {
                                            valueEnd++;
                                        }
                                    }
                                    parsed = new KeyValue(valueEnd, ParserSupport.sliceText(valueStart, valueEnd, contentType));
                                } else {
                                    int quotedEnd = paramIndex + 2;
                                    StringBuilder quotedValue = new StringBuilder();
                                    KeyValue closed = null;
                                    while (quotedEnd <= TextSearch.lastIndex(contentType)) {
                                        char quotedChar = contentType.charAt(quotedEnd);
                                        // A quote followed by anything other than spaces and then
                                        // a separator or the end does not close the value; it is
                                        // appended like any other character.
                                        if (quotedChar == '\"') {
                                            int afterQuoteIndex = quotedEnd + 1;
                                            int afterQuote = afterQuoteIndex;
                                            while (afterQuote < contentType.length() && contentType.charAt(afterQuote) == ' ') {
                                                afterQuote++;
                                            }
                                            // a quote only closes the value when followed by the end or a separator
                                            if (afterQuote == contentType.length() || contentType.charAt(afterQuote) == ';' || contentType.charAt(afterQuote) == ',') {
                                                // The end position returned is just past the closing
                                                // quote, not past the spaces after it. The main loop
                                                // steps over those spaces as ordinary characters.
                                                closed = new KeyValue(afterQuoteIndex, quotedValue.toString());
                                                break;
                                            }
                                        }
                                        // A backslash copies the next character and skips both
                                        // only while quotedEnd is below lastIndex minus 2. Closer
                                        // to the end, the backslash is kept literally.
                                        if (quotedChar == '\\' && quotedEnd < TextSearch.lastIndex(contentType) - 2) {
                                            quotedValue.append(contentType.charAt(quotedEnd + 1));
                                            quotedEnd += 2;
                                        } else {
                                            quotedValue.append(quotedChar);
                                            quotedEnd++;
                                        }
                                    }
                                    if (closed != null) {
                                        parsed = closed;
                                    } else {
                                        // unterminated quote: keep the opening quote in the value
                                        String string = quotedValue.toString();
                                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                                        parsed = new KeyValue(quotedEnd, "\"".concat(string));
                                    }
                                }
                                int valueEnd = ((Number) parsed.first).intValue();
                                ParserSupport.addParameter(params, contentType, index, paramIndex, (String) parsed.second);
                                // Scanning resumes at the value's end: a separator, a space after
                                // a closing quote, or the end of input.
                                paramIndex = valueEnd;
                                break;
                            } else {
                                paramIndex++;
                            }
                        } else {
                            // A name that runs to the end of input is added with an empty value.
                            ParserSupport.addParameter(params, contentType, index, paramIndex, "");
                            break;
                        }
                    }
                    index = paramIndex;
                }
            }
        }
        // Only the last comma-separated range is used. For example, "a/b, c/d" yields type c and
        // subtype d.
        MediaRange lastRange = (MediaRange) CollectionUtils.last(ranges.isInitialized() ? (List) ranges.getValue() : emptyParams);
        String rangeValue = lastRange.value;
        List parameters = lastRange.parameters;
        int slashIndex = TextSearch.indexOf(rangeValue, '/', 0, 6);
        // Without a '/', the only accepted value is one that trims to "*".
        if (slashIndex == -1) {
            if (Intrinsics.areEqual(TextSearch.trim(rangeValue).toString(), "*")) {
                return MediaType.ANY;
            }
            throw new ContentTypeFormatException("Bad Content-Type format: " + contentType);
        }
        String typeName = TextSearch.trim(TextSearch.substringTo(slashIndex, rangeValue)).toString();
        if (typeName.length() == 0) {
            throw new ContentTypeFormatException("Bad Content-Type format: " + contentType);
        }
        String afterSlash = rangeValue.substring(slashIndex + 1);
        Intrinsics.checkNotNullExpressionValue(afterSlash, "substring(...)");
        String subtypeName = TextSearch.trim(afterSlash).toString();
        // This rejects a space inside the trimmed type or subtype, an empty subtype, and a second
        // '/' in the subtype. For example, "text/ html" passes after trimming, but "text/ht ml"
        // and "text/html/x" throw.
        if (TextSearch.contains(typeName, ' ') || TextSearch.contains(subtypeName, ' ') || subtypeName.length() == 0 || TextSearch.contains(subtypeName, '/')) {
            throw new ContentTypeFormatException("Bad Content-Type format: " + contentType);
        }
        return new MediaType(typeName, subtypeName, parameters);
    }
}
