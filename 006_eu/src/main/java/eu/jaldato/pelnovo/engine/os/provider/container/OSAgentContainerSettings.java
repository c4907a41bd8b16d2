/*
 * Validated settings for the OS agent container: an image name that must not be blank, and an
 * optional debug SSH port that must lie in 1..65535 when it is set. createProd reads both values
 * as strings from node properties, and defaults uses the properties' default values. Both go
 * through of, which turns a null or blank port string into an empty OptionalInt and parses
 * anything else before the compact constructor checks the range.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

import java.util.OptionalInt;

public record OSAgentContainerSettings(String imageName, OptionalInt debugSshPort) {

    public OSAgentContainerSettings {
        if (imageName == null || imageName.isBlank()) {
            throw new IllegalArgumentException("OS Agent container image cannot be empty");
        }
        if (debugSshPort == null) {
            throw new IllegalArgumentException("OS Agent container debug SSH port cannot be null");
        }
        // The range check runs only when a port is present, so for input "70000" of parses 70000
        // and this line rejects it, and "0" is rejected as well.
        if (debugSshPort.isPresent() && (debugSshPort.getAsInt() < 1 || debugSshPort.getAsInt() > 65535)) {
            throw new IllegalArgumentException("OS Agent container debug SSH port must be between 1 and 65535: " + debugSshPort.getAsInt());
        }
    }

    public static OSAgentContainerSettings createProd() {
        var propertiesFetcher = new NodePropertiesFetcher();
        return of(
                propertiesFetcher.getProperty(NodeProperty.OS_AGENT_CONTAINER_IMAGE),
                propertiesFetcher.getProperty(NodeProperty.OS_AGENT_CONTAINER_DEBUG_SSH_PORT)
        );
    }

    public static OSAgentContainerSettings defaults() {
        return of(
                NodeProperty.OS_AGENT_CONTAINER_IMAGE.getDefaultValue(),
                NodeProperty.OS_AGENT_CONTAINER_DEBUG_SSH_PORT.getDefaultValue()
        );
    }

    static OSAgentContainerSettings of(String imageName, String debugSshPort) {
        if (debugSshPort == null || debugSshPort.isBlank()) {
            return new OSAgentContainerSettings(imageName, OptionalInt.empty());
        }
        final int parsedDebugSshPort;
        try {
            // Integer.parseInt does not trim, so " 22" with a leading space fails here and is
            // rethrown as IllegalArgumentException with the parse error as its cause.
            parsedDebugSshPort = Integer.parseInt(debugSshPort);
        } catch (NumberFormatException exception) {
            throw new IllegalArgumentException("OS Agent container debug SSH port must be a number: " + debugSshPort, exception);
        }
        return new OSAgentContainerSettings(imageName, OptionalInt.of(parsedDebugSshPort));
    }

}
