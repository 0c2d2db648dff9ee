/*
 * Reads the program clock reference of an MPEG transport stream packet: readPcrFromPacket gives the
 * 33-bit PCR base (90 kHz) of the packet at a position when it belongs to the given PID and carries
 * a PCR in its adaptation field, else -9223372036854775807L.
 */
package extractor;

public final class TsPcrReader {
    private TsPcrReader() {
    }

    public static long readPcrFromPacket(ParsableBytes buffer, int startOfPacket, int pcrPid) {
        byte[] data = buffer.data;
        if (buffer.limit - startOfPacket < 12) {
            return -9223372036854775807L;
        }
        int header = (data[startOfPacket + 1] & 0xFF) << 16 | (data[startOfPacket + 2] & 0xFF) << 8
                | (data[startOfPacket + 3] & 0xFF);
        boolean transportError = (header & 0x800000) != 0;
        int pid = (header >> 8) & 0x1FFF;
        boolean adaptationField = (header & 0x20) != 0;
        if (transportError || pid != pcrPid || !adaptationField) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[startOfPacket + 4] & 0xFF;
        boolean pcrFlag = (data[startOfPacket + 5] & 0x10) != 0;
        if (adaptationFieldLength < 7 || !pcrFlag) {
            return -9223372036854775807L;
        }
        int p = startOfPacket + 6;
        return (data[p] & 0xFFL) << 25 | (data[p + 1] & 0xFFL) << 17 | (data[p + 2] & 0xFFL) << 9
                | (data[p + 3] & 0xFFL) << 1 | (data[p + 4] & 0xFFL) >> 7;
    }
}
