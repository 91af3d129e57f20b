/*
 * Describes implementers by one method, text(), which returns a String.
 */
package app.labels.core

interface LabelResolver { fun text(): String }
