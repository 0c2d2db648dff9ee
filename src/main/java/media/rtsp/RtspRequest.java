/*
 * An RTSP request: its uri, its method (RtspMessageUtil's numbering), its headers and its message
 * body.
 */
package media.rtsp;

import android.net.Uri;

public final class RtspRequest {
    public final Uri uri;
    public final int method;
    public final RtspHeaders headers;
    public final String messageBody;

    public RtspRequest(Uri uri, int method, RtspHeaders headers, String messageBody) {
        this.uri = uri;
        this.method = method;
        this.headers = headers;
        this.messageBody = messageBody;
    }
}
