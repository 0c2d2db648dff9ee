/*
 * A form body (application/x-www-form-urlencoded) of parameters, encoded by ktor's FormDataContent.
 */
package qe;

import io.ktor.client.request.forms.FormDataContent;
import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;

public final class g_2 extends OutgoingContent.ByteArrayContent {
    private final FormDataContent form;

    public g_2(ye.w_2 parameters) {
        form = new FormDataContent(parameters);
    }

    @Override
    public Long getContentLength() {
        return form.getContentLength();
    }

    @Override
    public ContentType getContentType() {
        return form.getContentType();
    }

    @Override
    public byte[] bytes() {
        return form.bytes();
    }
}
