package app.labels.ext

import shared.async.Promise

/**
 * Unlike LabelSource, text() yields a Promise of the label rather than the String.
 */
interface AsyncLabelSource { fun text(): Promise<String> }
