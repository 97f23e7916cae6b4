/*
 * Reads from the current position and copies each piece once, sharing it among all outputs:
 * consume splits the rest into length-prefixed packets, and consumeRaw takes it whole.
 */
package extract;

import java.util.Arrays;

import parse.TimedDataConsumer;

import util.ByteData;

// Hands a stream's unread bytes to every output, as packets (a length byte, then that many bytes) or whole.
public final class PacketReader {

    public static void consume(long time, ByteData data, TimedDataConsumer[] outputs) {
        while (data.position < data.bytes.length) {
            // The mask keeps the length between 0 and 255, so the bytes {2, a, b, 1, c} yield the
            // pieces {a, b} and {c}.
            int length = data.bytes[data.position++] & 0xFF;
            hand(time, data, length, outputs);
        }
    }

    public static void consumeRaw(long time, ByteData data, TimedDataConsumer[] outputs) {
        hand(time, data, data.bytes.length - data.position, outputs);
    }

    private static void hand(long time, ByteData data, int length, TimedDataConsumer[] outputs) {
        byte[] piece = Arrays.copyOfRange(data.bytes, data.position, data.position + length);
        data.position += length;
        for (TimedDataConsumer output : outputs) {
            // Each output gets its own ByteData at position 0, but all of them wrap the same piece
            // array.
            output.consume(time, new ByteData(piece));
        }
    }
}
