/*
 * Parses a proxy address into an optional protocol, a required host and an optional port, and
 * rebuilds it as text or a URL. Instances don't change: http() and https() return copies with the
 * scheme replaced.
 */
package eu.jaldato.pelnovo.engine.kernel.net;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Objects;
import java.util.Optional;

public class ProxyUrl {

    private final Protocol protocol;
    private final String host;
    private final Port port;

    private ProxyUrl(Protocol protocol, String host, Port port) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
    }

    public static ProxyUrl of(String value) {
        var trimmedValue = Objects.requireNonNull(value, "value").trim();
        // URI.create throws IllegalArgumentException on bad syntax; surrounding spaces are trimmed
        // beforehand so they don't trigger it.
        URI uri = URI.create(trimmedValue);

        // A value without "//" has no host: "proxy:3128" parses as scheme "proxy" with an opaque
        // part and is rejected here, while "//proxy:3128" passes with no protocol.
        if (uri.getHost() == null) {
            throw new IllegalArgumentException("Host is required");
        }

        return new ProxyUrl(
                uri.getScheme() == null ? null : Protocol.of(uri.getScheme()),
                uri.getHost(),
                uri.getPort() == -1 ? null : Port.of(uri.getPort())
        );
    }

    public ProxyUrl http() {
        return new ProxyUrl(Protocol.HTTP, host, port);
    }

    public ProxyUrl https() {
        return new ProxyUrl(Protocol.HTTPS, host, port);
    }

    public URL url() throws MalformedURLException {
        // Missing parts become empty strings but the separators stay, so a URL without a port is
        // built from text ending in ":".
        return new URL(String.format("%s://%s:%s"
                , Optional.ofNullable(protocol).map(Protocol::value).orElse("")
                , host
                , Optional.ofNullable(port).map(Port::value).map(String::valueOf).orElse("")
        ));
    }

    public Protocol protocol() {
        return protocol;
    }

    public String host() {
        return host;
    }

    public Port port() {
        return port;
    }

    /**
     * Lets callers supply a port such as Port.EIGHTY when the address had none.
     */
    public Port portOrDefault(Port defaultPort) {
        return port == null ? defaultPort : port;
    }

    @Override
    public String toString() {
        // Unlike url(), separators are left out along with missing parts, so a parsed "//proxy"
        // prints as "proxy".
        return String.format("%s%s%s"
                , protocol != null ? protocol.value() + "://" : ""
                , host
                , port != null ? ":" + port.value() : ""
        );
    }
}
