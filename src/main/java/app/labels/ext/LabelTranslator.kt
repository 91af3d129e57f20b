/*
 * Declares an interface with one String-returning method named text().
 */
package app.labels.ext

interface LabelTranslator { fun text(): String }
