/*
 * Gathers, for one backup destination, the protected entities that have versions stored remotely
 * on tape, pairing each entity with the versions the tape repository reports for it. The type-wide
 * overload pages through entities with EntityListFetcher and queries remote versions one batch at
 * a time. The single-entity overload asks for one GUID. Both read through the shared
 * RepositoryRegistry.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.EntityListFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeBackupCleanupTargetFetcher {
    private static final Logger log = LogManager.getLogger(TapeBackupCleanupTargetFetcher.class);

    /**
     * Page size for the entity listing, and so the largest number of GUIDs sent in one
     * remote-version query.
     */
    private static final int BATCH_SIZE = 100;

    private final RepositoryRegistry repository;
    private final EntityListFetcher entityListFetcher;

    /**
     * Builds the fetcher from the registry's repository, handing it to both the fetcher itself and
     * a new EntityListFetcher.
     */
    public static TapeBackupCleanupTargetFetcher of() {
        RepositoryRegistry repo = Registry.repo();
        return new TapeBackupCleanupTargetFetcher(Registry.repo(), new EntityListFetcher(repo));
    }

    public List<EntityToTapeCleanup> getEntitiesToCleanup(
            ProtectedEntityType type,
            String backupDestinationGuid
    ) {
        long entityCount = repository.backupDestination().countStoredEntitiesFor(backupDestinationGuid);
        ArrayList<EntityToTapeCleanup> allEntitiesToCleanup = new ArrayList<>();

        // The stored-entity count only bounds the paging. With 250 entities, pages 0, 1 and 2 run,
        // since 3 × 100 is not below 250.
        for (int page = 0; page * BATCH_SIZE < entityCount; page++) {
            List<ProtectedEntity> entities = entityListFetcher.getProtectedEntityList(
                    type,
                    backupDestinationGuid,
                    page,
                    BATCH_SIZE
            );
            // An empty page ends the loop early, even if the count promised more.
            if (entities.isEmpty()) {
                break;
            }

            // Keys the batch by GUID so each remote result can be matched back to its entity. The
            // merge function keeps the first of any duplicate GUIDs, so each GUID is queried once.
            HashMap<String, ProtectedEntity> entityByGuid = entities
                    .stream()
                    .collect(Collectors.toMap(
                            ProtectedEntity::getGuid,
                            Function.identity(),
                            (left, right) -> left,
                            HashMap::new
                    ));

            List<EntityToTapeCleanup> batchEntitiesToCleanup =
                    repository.tape()
                              .base()
                              .fetchRemoteVersions(
                                      new ArrayList<>(entityByGuid.keySet()),
                                      backupDestinationGuid
                              )
                              .getEntities()
                              .stream()
                              .map(e -> new EntityToTapeCleanup(
                              entityByGuid.get(e.getEntityGuid()),
                              e.getEntityGuid(),
                              e.getVersions()
                      ))
                              .toList();

            // Results build up across pages in page order.
            allEntitiesToCleanup.addAll(batchEntitiesToCleanup);
        }

        return allEntitiesToCleanup;
    }


    public List<EntityToTapeCleanup> getEntitiesToCleanup(
            ProtectedEntity protectedEntity,
            String backupDestinationGuid
    ) {
        // Every result is paired with the given entity, whatever GUID the repository returns.
        return repository.tape()
                         .base()
                         .fetchRemoteVersions(List.of(protectedEntity.getGuid()), backupDestinationGuid)
                         .getEntities()
                         .stream()
                         .map(e -> new EntityToTapeCleanup(
                                 protectedEntity,
                                 e.getEntityGuid(),
                                 e.getVersions()
                         ))
                         .toList();
    }

    public TapeBackupCleanupTargetFetcher(RepositoryRegistry repository, EntityListFetcher entityListFetcher) {
        this.repository = repository;
        this.entityListFetcher = entityListFetcher;
    }
}
