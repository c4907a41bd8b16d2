/*
 * Restores the metadata database a purge needs, choosing the OS or Microsoft 365 route from the
 * protected entity's type. OS entities go through the legacy OS provider. Cloud entities go
 * through the Microsoft 365 service after their cloud service provider is looked up, and any other
 * type fails. SneakyThrows lets checked exceptions from either route escape without a throws
 * clause.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.CloudProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.os.provider.legacy.OSProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.Map;

import lombok.SneakyThrows;

class DefaultMetadataDatabase implements MetadataDatabase {

    @Override
    @SneakyThrows
    public void restore(ProtectedEntity protectedEntity, Task task) {

        if (protectedEntity.getType().isOS()) {

            // The OS entity is cast to OSAgent and passed as both the entity and its agent.
            OSAgent osa = (OSAgent) protectedEntity;
            OSProvider.restoreDatabaseForPurge(osa, osa);

        } else if (protectedEntity.getType().isCloud()) {

            CloudProtectedEntity cpe = (CloudProtectedEntity) protectedEntity;

            // The provider record is fetched from the registry by the guid held on the entity.
            CloudServiceProvider cloudServiceProvider =
                    Registry.repo().cloud().serviceProvider().get(cpe.getCloudServiceProvider().getGuid());

            // Not a preview restore.
            Map<String, BackupFile> restoredMap = Microsoft365CloudService.restoreDatabase(cpe, cloudServiceProvider, false);

            // An empty map means nothing was restored, so the purge cannot proceed.
            if (restoredMap.isEmpty()) {

                throw new ExternalAPIException("M365 purge task failed. There is no databases to restore.");
            }
        } else {

            throw new IllegalStateException("Unsupported protected entity type");
        }
    }
}
