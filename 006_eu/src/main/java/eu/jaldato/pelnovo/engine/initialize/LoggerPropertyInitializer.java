/*
 * Copies the node name from the session properties into the system property "node". The session
 * property service decrypts and fetches the stored value, which is wrapped in NodeInstanceName and
 * written through the node property manager.
 */
package eu.jaldato.pelnovo.engine.initialize;

import eu.jaldato.pelnovo.engine.kernel.NodeInstanceName;
import eu.jaldato.pelnovo.engine.kernel.node.property.NodePropertyManager;
import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;

class LoggerPropertyInitializer {

    private final SessionPropertyService sessionPropertyService;
    private final NodePropertyManager nodePropertyManager;

    private LoggerPropertyInitializer(SessionPropertyService sessionPropertyService,
                                      NodePropertyManager nodePropertyManager) {
        this.sessionPropertyService = sessionPropertyService;
        this.nodePropertyManager = nodePropertyManager;
    }

    static LoggerPropertyInitializer of(SessionPropertyService sessionPropertyService,
                                        NodePropertyManager nodePropertyManager) {
        return new LoggerPropertyInitializer(sessionPropertyService, nodePropertyManager);
    }

    /**
     * Runs as the second startup step, after the security provider has been added and before the
     * proxy properties are set.
     */
    void initialize() {
        NodeInstanceName nodeName = NodeInstanceName.of(sessionPropertyService.decryptAndFetchProperty(
                SessionProperties.Key.NODE_NAME.toString()));
        nodePropertyManager.writeSystem("node", nodeName.value());
    }

}
