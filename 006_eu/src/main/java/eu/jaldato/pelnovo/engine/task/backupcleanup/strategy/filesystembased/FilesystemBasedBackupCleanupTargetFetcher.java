/*
 * Collects, for one backup destination, the protected entities whose backup files should be
 * cleaned up, each paired with the paths returned by the backup file repository. The type-based
 * lookup walks the destination's stored entities in pages of BATCH_SIZE through EntityListFetcher
 * and requests cleanup paths one page at a time. The single-entity overload skips paging and
 * counting, and queries paths for that entity's guid alone.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.filesystembased;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.EntityListFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
public class FilesystemBasedBackupCleanupTargetFetcher {
    private static final Logger log = LogManager.getLogger(FilesystemBasedBackupCleanupTargetFetcher.class);
    /**
     * Page size for entity listing, also used with the stored-entity count to decide how many
     * pages to request.
     */
    private static final int BATCH_SIZE = 100;
    private final RepositoryRegistry repositories;
    private final EntityListFetcher entityListFetcher;


    /**
     * Factory that wires both this fetcher and its EntityListFetcher to the repository registry
     * obtained from Registry.
     */
    public static FilesystemBasedBackupCleanupTargetFetcher of() {
        RepositoryRegistry repo = Registry.repo();
        return new FilesystemBasedBackupCleanupTargetFetcher(Registry.repo(), new EntityListFetcher(repo));
    }

    public List<EntityToCleanup> getEntitiesToCleanup(ProtectedEntityType type, String backupDestinationGuid) {
        long entityCount = Registry.repo().backupDestination().countStoredEntitiesFor(backupDestinationGuid);
        ArrayList<EntityToCleanup> allEntitiesToCleanup = new ArrayList<>();
        // Runs ceil(count / BATCH_SIZE) pages: a count of 250 gives pages 0, 1 and 2, since 300 is
        // not below 250, and a count of zero runs none.
        for (int page = 0; page * BATCH_SIZE < entityCount; page++) {
            List<ProtectedEntity> entities = entityListFetcher.getProtectedEntityList(type, backupDestinationGuid, page, BATCH_SIZE);
            // An empty page ends the walk early, for instance when fewer entities are listed than
            // the count reported.
            if ( entities.isEmpty() ) break;
            // Keys the page by guid so each cleanup path row can be matched back to its entity; on
            // a duplicate guid the first entity is kept.
            HashMap<String, ProtectedEntity> entityByGuid = entities.stream()
                    .collect(
                            Collectors.toMap(ProtectedEntity::getGuid, Function.identity(), (left, right) -> left, HashMap::new));
            List<EntityToCleanup> batchEntitiesToCleanup = repositories.backupFile()
                    .getBackupCleanupPaths(backupDestinationGuid, new ArrayList<>(entityByGuid.keySet()))
                    .stream()
                    .map(e -> new EntityToCleanup(entityByGuid.get(e.getEntityGuid()), e.getEntityGuid(), e.getPaths()))
                    .toList();
            allEntitiesToCleanup.addAll(batchEntitiesToCleanup);
        }
        return allEntitiesToCleanup;
    }

    /**
     * Asks for cleanup paths of just this entity's guid and attaches the given entity to every
     * returned row.
     */
    public List<EntityToCleanup> getEntitiesToCleanup(ProtectedEntity protectedEntity, String backupDestinationGuid) {
        return Registry.repo().backupFile().getBackupCleanupPaths(backupDestinationGuid, List.of(protectedEntity.getGuid()))
                .stream()
                .map(e -> new EntityToCleanup(protectedEntity, e.getEntityGuid(), e.getPaths()))
                .toList();
    }
}
