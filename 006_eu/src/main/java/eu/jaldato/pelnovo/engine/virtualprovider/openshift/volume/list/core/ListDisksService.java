/*
 * Produces the exportable disk list for one command by joining the disks found on the cluster with
 * disk records fetched through VmDiskApiClient. listDisks first gets the cluster disks from
 * ListRemoteDisksUseCase and then loads the records by the command's internal id. Next it checks
 * that each record flagged present has a cluster disk with the same name. Finally it turns each
 * cluster disk into an OpenShiftDisk, enriched with the matching record's guid, uuid, name and
 * backup-exclusion flag. Names must match exactly in both directions, and a miss either way throws
 * ListingDisksFailedException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.core.exception.ListingDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.infrastructure.VmDiskApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.infrastructure.VmDiskRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.ListRemoteDisksUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftDiskList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase.OpenShiftRemoteDiskList;

import java.util.List;

public class ListDisksService implements ListDisksUseCase {
    private final ListRemoteDisksUseCase listRemoteDisksUseCase;
    private final VmDiskApiClient vmDiskApiClient;

    @Override
    public OpenShiftDiskList listDisks(ListDisksCommand command) {
        // ProtectedEntity turns the incoming command into the request the remote lister expects.
        ProtectedEntity entity = ProtectedEntity.of(command);
        OpenShiftRemoteDiskList disks = listRemoteDisksUseCase.listDisks(entity.listDisksCommand());
        // Records are fetched by the original command's internal id, not through the converted
        // entity.
        List<VirtualMachineDisk> diskRecordsFromDatabase = vmDiskApiClient.listDisks(command.getInternalId());
        // Mapping walks only cluster disks, so without this step a present record missing from the
        // cluster would go unnoticed. Running it first makes such a case fail with the "not found
        // on cluster" message.
        validateRemoteDiskList(disks, diskRecordsFromDatabase);
        return getDisksForExport(disks, diskRecordsFromDatabase);
    }

    private void validateRemoteDiskList(
            OpenShiftRemoteDiskList disks,
            List<VirtualMachineDisk> diskRecordsFromDatabase
    ) {
        // Records not flagged present are skipped, so they may be absent from the cluster without
        // error.
        diskRecordsFromDatabase.stream()
                .filter(VirtualMachineDisk::isPresent)
                .forEach(item -> checkIfDiskExists(disks, item));
    }

    private void checkIfDiskExists(OpenShiftRemoteDiskList disks, VirtualMachineDisk diskRecordFromDatabase) {
        // One linear scan per record, so the cost grows as records times cluster disks. Names are
        // compared with equals, so case must match, and a null cluster disk name would throw
        // NullPointerException.
        boolean diskFound = disks.getItems().stream()
                .anyMatch(disk -> disk.getName().equals(diskRecordFromDatabase.getName()));
        if (!diskFound) {
            throw new ListingDisksFailedException(
                    String.format(
                            "Disk %s[%s] not found on cluster",
                            diskRecordFromDatabase.getName(),
                            diskRecordFromDatabase.getUuid()
                    )
            );
        }
    }

    private OpenShiftDiskList getDisksForExport(
            OpenShiftRemoteDiskList disks,
            List<VirtualMachineDisk> diskRecordsFromDatabase
    ) {
        // The output keeps the cluster's disk order and contains no entry for records that have no
        // cluster disk.
        return OpenShiftDiskList.of(disks.getItems().stream()
                .map(disk -> getDiskForExport(disk, diskRecordsFromDatabase))
                .toList());
    }

    private OpenShiftDisk getDiskForExport(OpenShiftRemoteDisk disk, List<VirtualMachineDisk> diskRecordsFromDatabase) {
        // Each cluster disk needs a record with the same name. If names repeat, the first record
        // wins, and one unmatched cluster disk aborts the whole listing.
        VirtualMachineDisk diskRecord = diskRecordsFromDatabase.stream()
                .filter(diskRecordFromDatabase -> diskRecordFromDatabase.getName().equals(disk.getName()))
                .findFirst()
                .orElseThrow(() -> new ListingDisksFailedException(String.format("Disk %s not found in database", disk.getName())));
        return OpenShiftDisk.of(
                diskRecord.getGuid(),
                diskRecord.getUuid(),
                diskRecord.getName(),
                diskRecord.isExcludedFromBackup(),
                disk
        );
    }

    /**
     * Builds the default collaborators: a remote lister created from the same client, and a
     * VmDiskRestClient.
     */
    public static ListDisksService of(ResourceClient client) {
        ListRemoteDisksService listDisksUseCase = ListRemoteDisksService.of(client);
        VmDiskRestClient vmDiskApiClient = VmDiskRestClient.of();
        return new ListDisksService(listDisksUseCase, vmDiskApiClient);
    }

    /**
     * Accepts both collaborators directly, without null checks.
     */
    public static ListDisksService of(ListRemoteDisksUseCase listRemoteDisksUseCase, VmDiskApiClient vmDiskApiClient) {
        return new ListDisksService(listRemoteDisksUseCase, vmDiskApiClient);
    }

    private ListDisksService(ListRemoteDisksUseCase listRemoteDisksUseCase, VmDiskApiClient vmDiskApiClient) {
        this.listRemoteDisksUseCase = listRemoteDisksUseCase;
        this.vmDiskApiClient = vmDiskApiClient;
    }
}
