/*
 * Declares keyed storage of one OffsetDateTime per backup destination internal id, with lookup,
 * store and removal by that id.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.instancemodificationtimecontainer;

import java.time.OffsetDateTime;

public interface InstanceModificationTimeContainer {
    OffsetDateTime get(String backupDestinationInternalId);

    void put(String backupDestinationInternalId, OffsetDateTime time);

    void remove(String backupDestinationInternalId);
}
