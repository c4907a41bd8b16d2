/*
 * Holds the protected entities of a server cleanup-configuration response, each converted through
 * ProtectedEntity.of into an unmodifiable list.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import io.swagger.client.model.BackupCleanupConfigurationResponseDto;

import java.util.List;

class BackupCleanupConfiguration {

    private final List<ProtectedEntity> entities;

    private BackupCleanupConfiguration(List<ProtectedEntity> entities) {
        this.entities = entities;
    }

    /**
     * Throws on a null response or entity list, since both are dereferenced directly.
     */
    static BackupCleanupConfiguration of(BackupCleanupConfigurationResponseDto dto) {
        return new BackupCleanupConfiguration(dto.getProtectedEntities()
                .stream()
                .map(ProtectedEntity::of)
                .toList());
    }

    List<ProtectedEntity> entities() {
        return entities;
    }

    @Override
    public String toString() {
        // Prints the count and every entity in full.
        return String.format("Backup Cleanup Configuration (count: %s, entities: %s)", entities.size(), entities);
    }
}
