/*
 * Defines an interface whose one method, text(), returns a String.
 */
package app.labels.core

interface LabelProvider { fun text(): String }
