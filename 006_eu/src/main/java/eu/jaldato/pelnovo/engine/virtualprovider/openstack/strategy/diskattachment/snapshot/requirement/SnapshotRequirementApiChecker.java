/*
 * Decides whether a snapshot is needed from requirement records stored in
 * OpenstackSnapshotRequirementRepository, rather than deriving the answer from VM and disk data.
 * With OPENSTACK_PURE_INTEGRATION enabled it checks per-disk requirements and uses the first one
 * marked required. Otherwise it reads a single VM-level requirement. In both modes a positive
 * answer also copies the record's storage provider into the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.snapshot.requirement;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSnapshotRequirementRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.SnapshotRequirementChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.DiskSnapshotRequirementDetailed;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.snapshot.requirement.model.SnapshotRequirementDetailed;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.Logger;

public class SnapshotRequirementApiChecker implements SnapshotRequirementChecker {
    private final Logger log;
    private final String vmGuid;
    private final OpenstackSnapshotRequirementRepository snapshotRequirementRepository;
    private final Task task;
    private final ToggleClient toggleClient;


    @Override
    public boolean isRequired() {
        // The toggle is read on every call, so one instance can switch modes between invocations.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION))
            return isRequiredForAnyDisk();

        // Unlike the native checker, nothing here catches exceptions, so a repository failure
        // reaches the caller.
        SnapshotRequirementDetailed snapshotRequirementResponse = snapshotRequirementRepository.getDetailed(vmGuid);
        log.debug(snapshotRequirementResponse.log());

        if (snapshotRequirementResponse.isRequired()) {
            setUpStorageProviderToTask(snapshotRequirementResponse);
        }

        return snapshotRequirementResponse.isRequired();
    }

    private boolean isRequiredForAnyDisk() {
        // Disks with no requirement record are skipped, and Boolean.TRUE.equals treats a null flag
        // as not required. Example: records null, false, true, true select the third, and the
        // fourth is ignored.
        Optional<SnapshotRequirementDetailed> snapshotRequirement = snapshotRequirementRepository.getDiskRequirements(vmGuid)
                .stream()
                .map(DiskSnapshotRequirementDetailed::snapshotRequirement)
                .filter(Objects::nonNull)
                .filter(s -> Boolean.TRUE.equals(s.isRequired()))
                .findFirst();

        snapshotRequirement.ifPresent(requirement -> {
            log.debug(requirement.log());
            setUpStorageProviderToTask(requirement);
        });

        return snapshotRequirement.isPresent();
    }

    private void setUpStorageProviderToTask(SnapshotRequirementDetailed snapshotRequirementResponse) {
        // Logs through IVmSource's static logger, not this instance's log.
        IVmSource.logger.debug("Set up storageProvider to task");
        task.setStorageProvider(snapshotRequirementResponse.storageProvider());
    }

    /**
     * vmGuid is passed separately from the task; the router passes the task's protected entity
     * guid.
     */
    public static SnapshotRequirementApiChecker of(String vmGuid, Task task,
            OpenstackSnapshotRequirementRepository snapshotRequirementRepository, Logger log, ToggleClient toggleClient) {
        return new SnapshotRequirementApiChecker(log, vmGuid, snapshotRequirementRepository, task, toggleClient);
    }

    private SnapshotRequirementApiChecker(Logger log, String vmGuid,
            OpenstackSnapshotRequirementRepository snapshotRequirementRepository, Task task, ToggleClient toggleClient) {
        this.log = log;
        this.vmGuid = vmGuid;
        this.snapshotRequirementRepository = snapshotRequirementRepository;
        this.task = task;
        this.toggleClient = toggleClient;
    }

}
