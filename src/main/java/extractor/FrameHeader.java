/*
 * MPEG audio frame headers: the size in bytes of the frame a four-byte header starts, or -1 when
 * the bytes are not a valid header.
 */
package extractor;

public final class FrameHeader {
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    private static final int[] MPEG1_LAYER1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] MPEG1_LAYER2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] MPEG1_LAYER3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_LAYER1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] MPEG2_LAYER23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private FrameHeader() {
    }

    public static int frameSize(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return -1;
        }
        // Version 3 is MPEG-1, 2 MPEG-2, 0 MPEG-2.5; layer 3 is Layer I, 2 Layer II, 1 Layer III.
        int version = (header >>> 19) & 3;
        int layer = (header >>> 17) & 3;
        int bitrateIndex = (header >>> 12) & 15;
        int rateIndex = (header >>> 10) & 3;
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || rateIndex == 3) {
            return -1;
        }
        int sampleRate = SAMPLE_RATES[rateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int padding = (header >>> 9) & 1;
        boolean mpeg1 = version == 3;
        int[] bitrates;
        if (layer == 3) {
            bitrates = mpeg1 ? MPEG1_LAYER1 : MPEG2_LAYER1;
            return (12000 * bitrates[bitrateIndex - 1] / sampleRate + padding) * 4;
        }
        bitrates = mpeg1 ? (layer == 2 ? MPEG1_LAYER2 : MPEG1_LAYER3) : MPEG2_LAYER23;
        int samplesPerByte = !mpeg1 && layer == 1 ? 72000 : 144000;
        return samplesPerByte * bitrates[bitrateIndex - 1] / sampleRate + padding;
    }
}
