/*
 * Takes a timestamp and a byte buffer; PacketReader calls it once per piece for each output.
 */
package parse;

import util.ByteData;

public interface TimedDataConsumer {
    void consume(long time, ByteData data);
}
