/*
 * Publishes the node name as the JVM system property "node". The name is fetched and decrypted
 * through a freshly created SessionPropertyService, and a missing value becomes "unknown-node".
 */
package eu.jaldato.pelnovo.engine;

import eu.jaldato.pelnovo.engine.properties.SessionProperties;
import eu.jaldato.pelnovo.engine.properties.application.SessionPropertyService;
import eu.jaldato.pelnovo.engine.properties.port.in.SessionPropertyUseCase;

class LoggerInitializer {

    private final SessionPropertyUseCase sessionPropertyService;

    public void initializeLogger() {
        SessionPropertyService sessionPropertyService = new SessionPropertyService();
        String nodeName = sessionPropertyService.decryptAndFetchProperty(SessionProperties.Key.NODE_NAME.toString());
        if (isNodeNameUndefined(nodeName)) {
            nodeName = "unknown-node";
        }
        System.setProperty("node", nodeName);
    }

    /**
     * Null, empty, and the literal strings "null" or "undefined" in any letter case all count as
     * undefined, so "NULL" also falls back to "unknown-node".
     */
    private boolean isNodeNameUndefined(String nodeName) {
        return nodeName == null || nodeName.isEmpty() || nodeName.equalsIgnoreCase("null") || nodeName.equalsIgnoreCase("undefined");
    }

    public LoggerInitializer(SessionPropertyUseCase sessionPropertyService) {
        this.sessionPropertyService = sessionPropertyService;
    }
}
