/*
 * RTSP messages as text: f gives the lines of a request (request line, headers, blank line,
 * body); a gives a method's name by its number.
 */
package media.rtsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RtspMessageUtil {
    private static final String[] METHODS = {
        null, "ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY",
        "RECORD", "REDIRECT", "SET_PARAMETER", "SETUP", "TEARDOWN"};

    private RtspMessageUtil() {
    }

    public static String a(int method) {
        return METHODS[method];
    }

    public static w9.e1_2 f(RtspRequest request) {
        List lines = new ArrayList();
        lines.add(a(request.b) + " " + request.a + " RTSP/1.0");
        for (Map.Entry<Object, List> header : ((Map<Object, List>) request.c.a.D).entrySet()) {
            for (Object value : header.getValue()) {
                lines.add(header.getKey() + ": " + value);
            }
        }
        lines.add("");
        lines.add(request.d);
        return w9.h0_2.l().d(lines).g();
    }
}
