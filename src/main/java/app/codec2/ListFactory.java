/*
 * Makes a fresh ArrayList for a lazy list: kind 4 for ContentTypeParser's ranges and kind 5 for a
 * range's parameters; both are the same empty list.
 */
package app.codec2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ListFactory implements Function0<Object> {
    public ListFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return new ArrayList<>();
    }
}
