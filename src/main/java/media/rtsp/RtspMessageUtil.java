/*
 * RTSP messages as text: serializeRequest gives the lines of a request (request line, headers,
 * blank line, body); toMethodString gives a method's name by its number.
 */
package media.rtsp;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RtspMessageUtil {
    private static final String[] METHODS = {
        null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SET_PARAMETER", "SETUP", "TEARDOWN"};

    private RtspMessageUtil() {
    }

    public static String toMethodString(int method) {
        return METHODS[method];
    }

    public static ImmutableList serializeRequest(RtspRequest request) {
        List lines = new ArrayList();
        lines.add(toMethodString(request.method) + " " + request.uri + " RTSP/1.0");
        for (Map.Entry<Object, List> header : ((Map<Object, List>) request.headers.namesAndValues.asMap()).entrySet()) {
            for (Object value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.messageBody);
        return ImmutableList.builder().addAll(lines).build();
    }
}
