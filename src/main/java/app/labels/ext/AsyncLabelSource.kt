/*
 * Declares text() as returning AsyncValue<String> rather than a plain String.
 */
package app.labels.ext

import runtime.async.AsyncValue

interface AsyncLabelSource { fun text(): AsyncValue<String> }
