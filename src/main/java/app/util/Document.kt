package app.util

/** A document that a pipeline query is run on. */
class Document
