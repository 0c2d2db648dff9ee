/*
 * A parsed Content-Type: type, subtype and its parameters (name-value KeyValue pairs). ANY is "*\/*".
 */
package http;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaType {
    public static final MediaType ANY = new MediaType("*", "*", CollectionsKt.emptyList());

    public final String type;
    public final String subtype;
    public final List parameters;

    public MediaType(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }
}
