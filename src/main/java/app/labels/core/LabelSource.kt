/*
 * Requires implementers to provide text(), returning a plain String result.
 */
package app.labels.core

interface LabelSource { fun text(): String }
