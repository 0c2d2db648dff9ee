/*
 * One image request and its outcome: the encoded bytes, or an error code and message.
 */
package app.imaging;

import java.util.List;

public class ImageTask {
    public final Request request;
    public byte[] result;
    public String errorCode;
    public String errorMessage;

    public ImageTask(List<Object> params) {
        this.request = new Request(params);
    }

    public void complete(byte[] data) {
        result = data;
    }

    /** The request's parameters, in their fixed order. */
    public static final class Request {
        public final List<Object> params;

        Request(List<Object> params) {
            this.params = params;
        }
    }
}
