/*
 * Holds one platform AudioTrack, fixed at construction, for an output.
 */
package audio;

import android.media.AudioTrack;

public final class TrackHolder {
    public final AudioTrack track;

    public TrackHolder(AudioTrack track) {
        this.track = track;
    }
}
