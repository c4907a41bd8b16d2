/*
 * Holds one ConnectorRequest deserializer per selection key in a shared static map, so each
 * channel's partial data is buffered separately. An entry persists until removeInstance is called
 * for its key.
 */
package eu.jaldato.pelnovo.vmware.service.connector;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;

import java.nio.channels.SelectionKey;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.Logger;

public final class BufferedObjectDeserializerProvider {

    private static final Logger LOGGER = AgentLogger.getLogger();
    private static final Map<SelectionKey, BufferedObjectDeserializer<ConnectorRequest>> keyToDeserializer = Collections.synchronizedMap(
            new HashMap<>());

    public static BufferedObjectDeserializer<ConnectorRequest> getOrCreateInstance(SelectionKey key) {
        // computeIfAbsent locks the synchronized map, so concurrent callers for one key share a
        // single instance. Passing false lets a blank buffer return empty rather than throw.
        BufferedObjectDeserializer<ConnectorRequest> deserializer = keyToDeserializer.computeIfAbsent(key,
                k -> new BufferedObjectDeserializer<>(ConnectorRequest.class, false));
        return deserializer;
    }

    public static void removeInstance(SelectionKey key) {
        keyToDeserializer.remove(key);
    }

    private BufferedObjectDeserializerProvider() {
        // Prevent outside instantiation
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
