/*
 * A match found in a text: the text it was found in.
 */
package app.text;

public final class TextMatch {
    public final CharSequence text;

    public TextMatch(CharSequence text) {
        this.text = text;
    }
}
