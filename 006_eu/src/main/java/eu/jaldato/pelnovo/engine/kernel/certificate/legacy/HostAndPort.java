package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import lombok.Value;

/**
 * A host and port of a certificate source, as taken from its URL (port -1 when the URL names none).
 */
@Value
public class HostAndPort {
    String host;
    int port;
}
