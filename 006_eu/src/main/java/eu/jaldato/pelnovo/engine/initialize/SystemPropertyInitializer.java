/*
 * Maps the environment variables http_proxy, https_proxy and no_proxy onto the JVM networking
 * system properties. It reads them through the node property manager's environment view and writes
 * them with writeSystem. ProxyUrl splits each proxy URL into a host and a port. An empty variable
 * leaves its matching properties untouched.
 */
package eu.jaldato.pelnovo.engine.initialize;

import eu.jaldato.pelnovo.engine.kernel.net.Port;
import eu.jaldato.pelnovo.engine.kernel.net.ProxyUrl;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodeProperty;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodePropertyManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class SystemPropertyInitializer {

    private final static Logger log = LogManager.getLogger(SystemPropertyInitializer.class);

    private final NodePropertyManager nodePropertyManager;

    private SystemPropertyInitializer(NodePropertyManager nodePropertyManager) {
        this.nodePropertyManager = nodePropertyManager;
    }

    public static SystemPropertyInitializer of(NodePropertyManager nodePropertyManager) {
        return new SystemPropertyInitializer(nodePropertyManager);
    }

    public void initialize() {
        // Each proxy gets its own try block. A malformed http_proxy therefore only logs a warning
        // and https_proxy is still applied, and the same holds the other way round.
        try {
            NodeProperty httpProxyProperty = nodePropertyManager.environment().read("http_proxy");
            if (!httpProxyProperty.empty()) {
                ProxyUrl httpProxy = ProxyUrl.of(httpProxyProperty.value());
                nodePropertyManager.writeSystem("http.proxyHost", httpProxy.host());
                // A proxy URL without a port falls back to Port.EIGHTY, and the port is written as
                // its decimal string.
                nodePropertyManager.writeSystem("http.proxyPort", String.valueOf(httpProxy.portOrDefault(
                        Port.EIGHTY).value()));
            }
        } catch (Exception e) {
            log.warn("Could not configure HTTP proxy from http_proxy", e);
        }
        try {
            NodeProperty httpsProxyProperty = nodePropertyManager.environment().read("https_proxy");
            if (!httpsProxyProperty.empty()) {
                ProxyUrl httpsProxy = ProxyUrl.of(httpsProxyProperty.value());
                nodePropertyManager.writeSystem("https.proxyHost", httpsProxy.host());
                nodePropertyManager.writeSystem("https.proxyPort", String.valueOf(httpsProxy.portOrDefault(
                        Port.EIGHTY).value()));
            }
        } catch (Exception e) {
            log.warn("Could not configure HTTPS proxy from https_proxy", e);
        }
        // Unlike the two proxies, no_proxy has no try block. An exception here propagates out of
        // initialize() and stops the startup sequence in Initializer.
        NodeProperty noProxyProperty = nodePropertyManager.environment().read("no_proxy");
        if (!noProxyProperty.empty()) {
            // Turns the comma list into the pipe-separated form the JVM expects: "a.com,b.com"
            // becomes "a.com|b.com". Spaces around the value and around each comma are dropped.
            nodePropertyManager.writeSystem(
                    "http.nonProxyHosts",
                    String.join("|", noProxyProperty.value().trim().split("\\s*,\\s*")));
        }
    }
}
