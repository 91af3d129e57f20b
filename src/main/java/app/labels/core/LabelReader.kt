/*
 * Sets out a one-method contract: text() produces a String value.
 */
package app.labels.core

interface LabelReader { fun text(): String }
