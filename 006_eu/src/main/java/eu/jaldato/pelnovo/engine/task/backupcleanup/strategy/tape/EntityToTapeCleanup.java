/*
 * Mutable holder, with Lombok-generated accessors, equals and toString, that pairs a protected
 * entity and its GUID with a map from key to timestamps; TapeBackupCleanupMapper folds these into
 * its per-GUID version map.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class EntityToTapeCleanup {
    ProtectedEntity protectedEntity;
    String entityGuid;
    Map<String,List<OffsetDateTime>> versions;

    public EntityToTapeCleanup(ProtectedEntity protectedEntity, String entityGuid, Map<String,List<OffsetDateTime>> versions) {
        this.protectedEntity = protectedEntity;
        this.entityGuid = entityGuid;
        this.versions = versions;
    }
}
