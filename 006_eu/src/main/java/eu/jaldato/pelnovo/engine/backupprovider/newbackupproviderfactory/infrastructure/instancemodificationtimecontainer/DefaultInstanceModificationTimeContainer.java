/*
 * Holds at most one OffsetDateTime per backup destination internal id in a HashMap. A later put
 * for the same id replaces the earlier time.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancemodificationtimecontainer;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

public class DefaultInstanceModificationTimeContainer implements InstanceModificationTimeContainer {
    private final Map<String, OffsetDateTime> instanceModificationTime = new HashMap<>();

    @Override
    public OffsetDateTime get(String backupDestinationInternalId) {
        // Returns null for an id that was never put or has since been removed.
        return instanceModificationTime.get(backupDestinationInternalId);
    }

    @Override
    public void put(String backupDestinationInternalId, OffsetDateTime time) {
        instanceModificationTime.put(backupDestinationInternalId, time);
    }

    @Override
    public void remove(String backupDestinationInternalId) {
        // Removing an id that is not stored leaves the map unchanged.
        instanceModificationTime.remove(backupDestinationInternalId);
    }
}
