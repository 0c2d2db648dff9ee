/*
 * Request body types: FORM is a form's (FormDataContent).
 */
package http;

import io.ktor.client.request.forms.FormDataContent;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public final class BodyTypes {
    public static final TypeInfo FORM = new TypeInfo(Reflection.getOrCreateKotlinClass(FormDataContent.class), null);
}
