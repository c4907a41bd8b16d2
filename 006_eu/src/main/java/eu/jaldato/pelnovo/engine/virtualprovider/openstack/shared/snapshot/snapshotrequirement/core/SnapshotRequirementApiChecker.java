/*
 * Decides whether a task needs a snapshot by asking a snapshot-requirement repository for a
 * detailed answer about the protected entity. The answer is fetched once per isRequired call and
 * logged at debug. When it says required, its storage provider is copied onto the task before the
 * flag is returned. create wires in the registry's repository, the entity guid and a class logger;
 * of takes all of them from the caller.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.SnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.model.SnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.snapshot.snapshotrequirement.usecase.SnapshotRequirementChecker;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Lombok generates a private constructor taking the fields in declaration order (log, vmGuid,
 * repository, task), which is the argument order both factories use.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SnapshotRequirementApiChecker implements SnapshotRequirementChecker {
    private final Logger log;
    private final String vmGuid;

    private final SnapshotRequirementRepository snapshotRequirementRepository;

    private final Task task;

    @Override
    public boolean isRequired() {
        // One lookup per call; the same response supplies the log text, the flag and the provider,
        // so they agree with each other.
        SnapshotRequirementDetailed snapshotRequirementResponse = snapshotRequirementRepository.getDetailed(vmGuid);

        log.debug(snapshotRequirementResponse.log());

        if (snapshotRequirementResponse.isRequired()) {
            setUpStorageProviderToTask(snapshotRequirementResponse);
        }

        return snapshotRequirementResponse.isRequired();
    }

    private void setUpStorageProviderToTask(SnapshotRequirementDetailed snapshotRequirementResponse) {
        // Logs through the shared IVmSource logger rather than this instance's log field.
        IVmSource.logger.debug("Set up storageProvider to task");
        task.setStorageProvider(snapshotRequirementResponse.storageProvider());
    }

    public static SnapshotRequirementApiChecker of(String vmGuid, Task task, SnapshotRequirementRepository snapshotRequirementRepository, Logger log){
        return new SnapshotRequirementApiChecker(log, vmGuid, snapshotRequirementRepository, task);
    }

    public static SnapshotRequirementApiChecker create(Task task){
        // The guid is read from the task's protected entity once, here, and stored as a string for
        // every later isRequired call.
        return new SnapshotRequirementApiChecker(LogManager.getLogger(SnapshotRequirementApiChecker.class), task.getProtectedEntity().getGuid(),  Registry.repo().snapshotRequirement(), task);
    }
}
