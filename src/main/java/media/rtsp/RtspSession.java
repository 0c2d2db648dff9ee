/*
 * An RTSP session: C the user agent, K the session id, J the user info of the uri ("user:password")
 * and N how to authenticate with it, once the server has asked. F holds the requests sent and not
 * yet answered by their CSeq, I sends messages to the server, and b records an error of the
 * session in L.
 */
package media.rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import media.ParserException;

public final class RtspSession {
    public final String C;
    public final SparseArray F = new SparseArray();
    public final Sender I;
    public String J;
    public String K;
    public Auth N;
    public RtspSessionError L;

    public RtspSession(String userAgent, OutputStream output) {
        this.C = userAgent;
        this.I = new Sender(output);
    }

    public static void b(RtspSession session, RtspSessionError error) {
        session.L = error;
    }

    /** Writes messages, given as their lines, to the server. */
    public static final class Sender {
        private final OutputStream output;

        Sender(OutputStream output) {
            this.output = output;
        }

        public void e(w9.e1_2 lines) {
            try {
                output.write(String.join("\r\n", (Iterable) lines).getBytes(StandardCharsets.UTF_8));
                output.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** The authentication the server asked for: Basic, or Digest with its realm and nonce. */
    public static final class Auth {
        private final boolean digest;
        private final String realm;
        private final String nonce;

        public Auth(boolean digest, String realm, String nonce) {
            this.digest = digest;
            this.realm = realm;
            this.nonce = nonce;
        }

        public String c(String userInfo, Uri uri, int method) throws ParserException {
            if (!digest) {
                return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
            String[] user = userInfo.split(":", 2);
            try {
                String ha1 = md5(user[0] + ":" + realm + ":" + user[1]);
                String ha2 = md5(RtspMessageUtil.a(method) + ":" + uri);
                String response = md5(ha1 + ":" + nonce + ":" + ha2);
                return "Digest username=\"" + user[0] + "\", realm=\"" + realm + "\", nonce=\"" + nonce
                        + "\", uri=\"" + uri + "\", response=\"" + response + "\"";
            } catch (NoSuchAlgorithmException e) {
                throw new ParserException("MD5 is not available", e);
            }
        }

        private static String md5(String text) throws NoSuchAlgorithmException {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        }
    }
}
