/*
 * Declares a contract with one method, text(), that returns a String.
 */
package app.labels.core

interface LabelFormatter { fun text(): String }
