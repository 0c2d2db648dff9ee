/*
 * The type of a request body, as ktor's TypeInfo that the client uses to serialize it.
 */
package cf;

import io.ktor.util.reflect.TypeInfo;

public final class a_2 {
    public final TypeInfo info;

    public a_2(TypeInfo info) {
        this.info = info;
    }
}
