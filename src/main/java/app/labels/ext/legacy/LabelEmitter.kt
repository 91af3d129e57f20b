/*
 * Requires one method, text(), that gives back a String to callers.
 */
package app.labels.ext.legacy

interface LabelEmitter { fun text(): String }
