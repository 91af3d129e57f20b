/*
 * Specifies a single requirement: implementers supply text() yielding a String.
 */
package app.labels.core

interface LabelNamer { fun text(): String }
