/*
 * Loads one page of protected entities linked to a backup destination, picking the repository from
 * the entity type and returning them under the common ProtectedEntity type.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EntityListFetcher {
    private static final Logger log = LogManager.getLogger(EntityListFetcher.class);
    private final RepositoryRegistry repositories;

    /**
     * The destination GUID is checked before any lookup, and a null one throws
     * IllegalArgumentException; page and size go to the repository unchanged.
     */
    public List<ProtectedEntity> getProtectedEntityList(ProtectedEntityType type, String backupDestinationGuid, Integer page, Integer size) {
        List<? extends ProtectedEntity> entities;
        if (backupDestinationGuid == null) {
            throw new IllegalArgumentException("No Backup Destination provided -- cannot continue with the flow");
        }
        // A switch expression over the enum with no default, so adding a constant without a case
        // fails compilation; CLOUD_GROUP and CLOUD_TEAMS both read from the groups repository.
        entities = switch (type) {
            case VM ->
                    repositories.virtualMachine().listForBackupCleanup(backupDestinationGuid, page, size);
            case APP ->
                    repositories.application().listForBackupCleanup(backupDestinationGuid, page, size);
            case STORAGE ->
                    repositories.storage().listForBackupCleanup(backupDestinationGuid, page, size);
            case CLOUD_USER ->
                    repositories.cloud().user().listForBackupCleanup(backupDestinationGuid, page, size);
            case CLOUD_SITE ->
                    repositories.cloud().site().listForBackupCleanup(backupDestinationGuid, page, size);
            case CLOUD_GROUP, CLOUD_TEAMS ->
                    repositories.cloud().groups().listForBackupCleanup(backupDestinationGuid, page, size);
            case OS_AGENT ->
                    repositories.os().agent().listForBackupCleanup(backupDestinationGuid, page, size);
        };
        // Casting each element widens the wildcard list to List<ProtectedEntity>; Stream.toList
        // yields an unmodifiable list.
        return entities.stream().map(ProtectedEntity.class::cast).toList();
    }

    public EntityListFetcher(RepositoryRegistry repositories) {
        this.repositories = repositories;
    }


}
