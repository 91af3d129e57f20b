package app.browser.target;

/**
 * A share's destination: the system's chooser, which lists the apps that take the shared text.
 */
public final class ShareTarget {
}
