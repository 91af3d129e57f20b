package app.browser.factories;

/**
 * What ListenerFactory provides, a new one on each get().
 */
public final class Listener {
}
