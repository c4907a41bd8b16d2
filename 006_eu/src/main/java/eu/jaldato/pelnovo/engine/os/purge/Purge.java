/*
 * Decides whether a purge runs for an entity and, if so, drives it. create returns an empty
 * Optional unless all of these hold: the purge mode is set and not OFF, the entity is non-null and
 * of agents type, its destination type is not in unsupportedBD, and it has a last successful full
 * backup. start restores the metadata database, checks for cancellation, then runs the engine.
 * Staging is cleaned in a finally block even when a step throws.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;

import java.util.EnumSet;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Purge {

    private static final Logger log = LogManager.getLogger(Purge.class);

    private static final EnumSet<BackupDestinationType> unsupportedBD = EnumSet.of(
            BackupDestinationType.AVAMAR,
            BackupDestinationType.DATAPROTECTOR,
            BackupDestinationType.NETBACKUP,
            BackupDestinationType.TAPEPOOL,
            BackupDestinationType.SWIFT);

    private final Task task;
    private final ProtectedEntity protectedEntity;

    private final Api api;

    private final MetadataDatabase metadataDatabase;
    private final Staging staging;
    private final Engine engine;

    public static Optional<Purge> create(ProtectedEntity entity, Task task, IBackupProvider bp) {
        // The null check on entity comes before entity.getType(), and the destination is looked up
        // only after these checks pass.
        if (task.getPurgeMode() != null && task.getPurgeMode() != PurgeMode.OFF && entity != null && entity.getType().isAgents()) {
            BackupDestinationType bdType = bp.getBackupDestination().getType();
            if (unsupportedBD.contains(bdType)) {
                log.info("Purge - not supported for {} -----", bdType.name());
            } else {
                if (entity.getLastSuccessfulFullBackup() != null) {
                    ApiAgents apiAgents = ApiAgents.create(entity);
                    Api api = Api.create();
                    // A single Api instance is shared by this Purge and its Engine.
                    return Optional.of(new Purge(task, entity, api, MetadataDatabase.create(), Staging.create(), Engine.create(entity, task, bp, apiAgents, api)));
                } else {
                    log.info("Purge - entity with no backup");
                }
            }
        }
        return Optional.empty();
    }

    public void start() {
        try {
            log.info("Purge start - Mode: {}", task.getPurgeMode());
            metadataDatabase.restore(protectedEntity, task);
            // A cancelled or failed task throws here, before purgeData, and the finally block
            // still cleans staging.
            api.checkIfTaskCancelledOrFailed(task);
            engine.purgeData();
        } finally {
            staging.clean(protectedEntity);
            log.info("Purge finished");
        }
    }

    private Purge(Task task, ProtectedEntity protectedEntity, Api api, MetadataDatabase metadataDatabase, Staging staging, Engine engine) {
        this.task = task;
        this.protectedEntity = protectedEntity;
        this.api = api;
        this.metadataDatabase = metadataDatabase;
        this.staging = staging;
        this.engine = engine;
    }
}
