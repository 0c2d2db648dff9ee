/*
 * A MediaCodec video encoder, the first the device lists for the MIME type, set up for a
 * configuration and a color format. With the surface color format its input is the encoder's
 * input surface; otherwise frames go through its buffers.
 */
package video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class VideoEncoderSession {
    public final MediaCodec codec;
    public final EncoderInput input;

    public VideoEncoderSession(Executor executor, EncoderConfig config, int format) throws EncoderConfigException {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(config.mimeType, config.width, config.height);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, format);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, config.frameRate);
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        String encoderName = null;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (encoderName == null && info.isEncoder() && Arrays.asList(info.getSupportedTypes()).contains(config.mimeType)) {
                encoderName = info.getName();
            }
        }
        if (encoderName == null) {
            throw new EncoderConfigException(new IllegalArgumentException("No encoder for " + config.mimeType));
        }
        try {
            codec = MediaCodec.createByCodecName(encoderName);
            codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (IOException | IllegalArgumentException | IllegalStateException exception) {
            throw new EncoderConfigException(exception);
        }
        input = format == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface ? new SurfaceInput(codec.createInputSurface()) : new EncoderInput();
    }
}
