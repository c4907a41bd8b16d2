/*
 * Runs the startup sequence: it adds the Bouncy Castle security provider, writes system properties
 * for the node name and the HTTP proxies, and then reserves the configured port. Each step is
 * delegated to a collaborator held in a final field. These collaborators are fixed when the single
 * shared instance is built at class load. Callers reach that instance through instance() and call
 * initialize() on it.
 */
package eu.jaldato.pelnovo.engine.initialize;

import eu.jaldato.pelnovo.engine.initialize.port.PortReservationResult;
import eu.jaldato.pelnovo.engine.initialize.port.PortReserver;
import eu.jaldato.pelnovo.engine.initialize.port.PortReserverConfiguration;
import eu.jaldato.pelnovo.engine.kernel.net.Port;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodeProperty;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodePropertyManager;
import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;
import eu.jaldato.pelnovo.engine.security.SecurityProvider;
import eu.jaldato.pelnovo.engine.security.SecurityProviderConfiguration;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class Initializer {

    private final NodePropertyManager nodePropertyManager;
    private final SecurityProvider securityProvider;
    private final PortReserver portReserver;
    private final SystemPropertyInitializer systemPropertyInitializer;
    private final LoggerPropertyInitializer loggerPropertyInitializer;
    /**
     * Built eagerly when the class loads. A failure in any of the configuration getters therefore
     * surfaces as a class-initialization error on first use of Initializer, not from initialize().
     */
    private final static Initializer INSTANCE = new Initializer(NodePropertyManager.instance(),
            SecurityProviderConfiguration.get(),
            PortReserverConfiguration.get(),
            SystemPropertyInitializer.of(NodePropertyManager.instance()),
            LoggerPropertyInitializer.of(
                    new SessionPropertyService(),
                    NodePropertyManager.instance()));

    private Initializer(NodePropertyManager nodePropertyManager,
                        SecurityProvider securityProvider,
                        PortReserver portReserver,
                        SystemPropertyInitializer systemPropertyInitializer,
                        LoggerPropertyInitializer loggerPropertyInitializer) {
        this.nodePropertyManager = nodePropertyManager;
        this.securityProvider = securityProvider;
        this.loggerPropertyInitializer = loggerPropertyInitializer;
        this.portReserver = portReserver;
        this.systemPropertyInitializer = systemPropertyInitializer;
    }

    public static Initializer instance() {
        return INSTANCE;
    }

    /**
     * The steps run in this fixed order and stop at the first exception. The port reservation
     * comes last, so if it throws, the provider and the system properties written before it stay
     * in place.
     */
    public void initialize() {
        securityProvider.add(new BouncyCastleProvider());
        loggerPropertyInitializer.initialize();
        systemPropertyInitializer.initialize();
        reservePort();
    }

    private void reservePort() {
        // Nothing is reserved when the "port" node property is empty. A port that another daemon
        // instance holds stops the startup.
        NodeProperty portProperty = nodePropertyManager.read("port");
        if (!portProperty.empty()) {
            PortReservationResult result = portReserver.reserve(Port.of(portProperty.value()));
            if (!result.available()) {
                // The reserver's message becomes the exception text. For example, when binding the
                // socket failed, the text is the already-running message from the reserver.
                throw new IllegalStateException(result.message());
            }
        }
    }

}
