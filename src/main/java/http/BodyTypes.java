/*
 * Request body types: FORM is a form's (FormDataContent).
 */
package http;

import io.ktor.client.request.forms.FormDataContent;
import io.ktor.util.reflect.TypeInfo;
import kotlin.jvm.internal.Reflection;

public final class BodyTypes {
    public static final cf.a_2 FORM = new cf.a_2(new TypeInfo(Reflection.getOrCreateKotlinClass(FormDataContent.class), null));
}
