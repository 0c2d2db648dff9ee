/*
 * The headers of an RTSP request being built: the user agent, the CSeq and the session (when
 * there is one) first; add adds a header. holder is the holder the request belongs to.
 */
package media.rtsp;

import com.google.common.collect.ImmutableListMultimap;

public final class RtspHeadersBuilder {
    public final ImmutableListMultimap.Builder<String, String> namesAndValues = ImmutableListMultimap.builder();
    public Object holder;

    public RtspHeadersBuilder(String userAgent, String sessionId, int cseq) {
        add("User-Agent", userAgent);
        add("CSeq", String.valueOf(cseq));
        if (sessionId != null) {
            add("Session", sessionId);
        }
    }

    public void add(String name, String value) {
        namesAndValues.put(name, value);
    }
}
