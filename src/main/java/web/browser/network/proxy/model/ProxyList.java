package web.browser.network.proxy.model;

/**
 * One proxy server of the downloaded list.
 */
public final class ProxyList {
    public final String host;
    public final int port;
    public final String country;
    public final String name;
    /** Seconds a connection to it may take. */
    public final long timeout;

    public ProxyList(String host, int port, String country, String name, long timeout) {
        this.host = host;
        this.port = port;
        this.country = country;
        this.name = name;
        this.timeout = timeout;
    }
}
