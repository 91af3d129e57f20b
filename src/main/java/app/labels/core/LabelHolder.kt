/*
 * Gives one String-returning method, text(), for any type that implements it.
 */
package app.labels.core

interface LabelHolder { fun text(): String }
