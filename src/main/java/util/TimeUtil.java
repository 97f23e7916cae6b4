/*
 * Converts frame counts to microseconds and microseconds to milliseconds, passing the unknown
 * marker through unchanged.
 */
package util;

public final class TimeUtil {
    // Marks an unknown duration.
    public static final long UNKNOWN_DURATION = -9223372036854775807L;

    // Frames at sampleRate frames per second, in microseconds.
    public static long samplesToDuration(int sampleRate, long frames) {
        // Multiplies before dividing to keep precision: 1024 frames at 44100 give 23219 µs. A
        // sampleRate of zero throws.
        return frames * 1000000L / sampleRate;
    }

    public static long toMillis(long micros) {
        // Truncates, so 1999 µs becomes 1 ms.
        return micros == UNKNOWN_DURATION ? micros : micros / 1000;
    }
}
