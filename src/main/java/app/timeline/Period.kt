/*
 * An empty class that the builder keeps as its current period.
 */
package app.timeline

class Period
