/*
 * The headers of an RTSP request being built: the user agent, the CSeq and the session (when
 * there is one) first; c adds a header. B is the holder the request belongs to.
 */
package media.rtsp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RtspHeadersBuilder {
    public final LinkedHashMap<Object, List> headers = new LinkedHashMap<>();
    public Object B;

    public RtspHeadersBuilder(String userAgent, String sessionId, int cseq) {
        c("User-Agent", userAgent);
        c("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            c("Session", sessionId);
        }
    }

    public void c(String name, String value) {
        headers.computeIfAbsent(name, key -> new ArrayList()).add(value);
    }
}
