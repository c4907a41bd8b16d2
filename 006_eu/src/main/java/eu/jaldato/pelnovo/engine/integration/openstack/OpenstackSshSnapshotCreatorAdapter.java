/*
 * Takes a hypervisor-side snapshot of a VM and records it as a ProtectedEntitySnapshot. create
 * reuses the snapshot record already attached to the task, marking it CREATING first, or otherwise
 * starts from a blank object. It then runs the optional pre-snapshot command, asks the host
 * operations to create the snapshot, and runs the optional post-snapshot command. Afterwards an
 * existing record is set PRESENT and updated, while for a blank one saveCreatedSnapshot builds and
 * stores a new record carrying the blank object's warnings.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.service.ProtectedEntitySnapshotService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshHostSnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshSnapshotCreator;

import java.time.OffsetDateTime;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class OpenstackSshSnapshotCreatorAdapter implements OpenstackSshSnapshotCreator {
    private OpenstackSshSnapshotCreatorAdapter() {}

    public static OpenstackSshSnapshotCreator create() {
        return new OpenstackSshSnapshotCreatorAdapter();
    }

    @Override
    public void create(VirtualMachine vm, Task task, OpenstackSshHostSnapshotOperations host) {
        ProtectedEntitySnapshot peSnapshot;
        if (task.getProtectedEntitySnapshot() != null) {
            peSnapshot = Registry.repo().protectedEntitySnapshot()
                    .updateSnapshotStatus(task.getProtectedEntitySnapshot().getGuid(), SnapshotStatus.CREATING);
        } else {
            peSnapshot = new ProtectedEntitySnapshot();
        }

        String snapshotName;
        try {
            if (vm.isPreSnapCmdExecEnabled()) {
                RemoteCommandExecutor.executeCommandOnPe(vm, task, peSnapshot, AccessCmdType.PRE);
            }
            snapshotName = host.createSnapshotOnHv(vm, null);
            peSnapshot.setUuid(snapshotName);
        } finally {
            if (vm.isPostSnapCmdExecEnabled()) {
                RemoteCommandExecutor.executeCommandOnPe(vm, task, peSnapshot, AccessCmdType.POST);
            }
        }

        // This repeats the earlier check. Both branches therefore agree on whether an existing
        // record or a new one is handled.
        if (task.getProtectedEntitySnapshot() != null) {
            peSnapshot.setStatus(SnapshotStatus.PRESENT);
            ProtectedEntitySnapshotService.update(peSnapshot);
        } else {
            // Only the warnings list of the blank object reaches the stored record; every other
            // field is rebuilt in saveCreatedSnapshot.
            saveCreatedSnapshot(snapshotName, vm, task, peSnapshot.getWarnings());
        }
    }

    private void saveCreatedSnapshot(String snapshotUuid, VirtualMachine vm, Task task, List<String> warnings) {
        // With a null name, no record is created and any warnings are dropped.
        if (snapshotUuid == null)
            return;

        ProtectedEntitySnapshot peSnapshot = new ProtectedEntitySnapshot();
        OffsetDateTime now = OffsetDateTime.now();
        peSnapshot.setMetadata(null);
        peSnapshot.setSnapshotTime(now);
        peSnapshot.setUuid(snapshotUuid);
        peSnapshot.setProtectedEntity(vm.getNameGuidAndType());
        peSnapshot.setRule(null);
        peSnapshot.setStatus(SnapshotStatus.PRESENT);
        peSnapshot.setStandAlone(false);
        peSnapshot.setSnapshotStrategy(task.getSnapshotStrategy());
        // Reassigned to the object the repository returns, because its guid is needed for
        // setWarnings.
        peSnapshot = Registry.repo().protectedEntitySnapshot().create(peSnapshot);

        if (CollectionUtils.isNotEmpty(warnings)) {
            Registry.repo().protectedEntitySnapshot().setWarnings(peSnapshot.getGuid(), warnings);
        }
    }
}
