/*
 * A single mutable boolean, false on construction; Action in app.common is what sets it.
 */
package app.output

// The owner of an audio track; released is set once the track has been let go.
class Track {
    var released = false
}
