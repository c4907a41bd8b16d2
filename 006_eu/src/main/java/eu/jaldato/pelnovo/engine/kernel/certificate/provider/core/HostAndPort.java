package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import lombok.Value;

/**
 * A host and port a TLS peer is reached on; the port may be null when a URL names none.
 */
@Value
public class HostAndPort {
    private static final int DEFAULT_HTTPS_PORT = 443;

    String host;
    Integer port;

    /**
     * "host:port", a missing port taken as 443, so a source registered without a port matches the
     * connection the socket reports.
     */
    public String toHostAndPortKey() {
        int actualPort = port == null || port < 0 ? DEFAULT_HTTPS_PORT : port;
        return String.format("%s:%s", host, actualPort);
    }
}
