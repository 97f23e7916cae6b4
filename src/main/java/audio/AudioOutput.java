/*
 * Public fields with no synchronization, all null, zero or false until assigned.
 */
package audio;

import app.session.SinkListener;

import java.util.concurrent.atomic.AtomicInteger;

// An audio output's state as its track callbacks read and update it.
public final class AudioOutput {
    /**
     * Static, so one counter is shared by every output in the process.
     */
    public static final AtomicInteger pendingCount = new AtomicInteger();
    public TrackCallback activeCallback;
    public SinkListener listener;
    public OutputConfig config;
    public TrackHolder track;
    public long lastEventTimeMs;
    public boolean wakeupEnabled;
    public boolean callbackFired;
}
