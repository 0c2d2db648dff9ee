/*
 * An RTSP session: userAgent the user agent, sessionId the session id, userInfo the user info of
 * the uri ("user:password") and authenticationInfo how to authenticate with it, once the server has
 * asked. pendingRequests holds the requests sent and not yet answered by their CSeq, messageSender
 * sends messages to the server, and setError records an error of the session in error.
 */
package media.rtsp;

import android.net.Uri;
import android.util.Base64;
import android.util.SparseArray;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import media.ParserException;

public final class RtspSession {
    public final String userAgent;
    public final SparseArray pendingRequests = new SparseArray();
    public final Sender messageSender;
    public String userInfo;
    public String sessionId;
    public Auth authenticationInfo;
    public RtspSessionError error;

    public RtspSession(String userAgent, OutputStream output) {
        this.userAgent = userAgent;
        this.messageSender = new Sender(output);
    }

    public static void setError(RtspSession session, RtspSessionError error) {
        session.error = error;
    }

    /** Writes messages, given as their lines, to the server. */
    public static final class Sender {
        private final OutputStream output;

        Sender(OutputStream output) {
            this.output = output;
        }

        public void send(ImmutableList lines) {
            try {
                output.write(String.join("\r\n", lines).getBytes(StandardCharsets.UTF_8));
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

        public String getAuthorizationHeaderValue(String userInfo, Uri uri, int method) throws ParserException {
            if (!digest) {
                return "Basic " + Base64.encodeToString(userInfo.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            }
            String[] user = userInfo.split(":", 2);
            try {
                String ha1 = md5(user[0] + ":" + realm + ":" + user[1]);
                String ha2 = md5(RtspMessageUtil.toMethodString(method) + ":" + uri);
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
