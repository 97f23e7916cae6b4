/*
 * An empty class that the playback builder stores as head, selected and current.
 */
package app.media

class Item
