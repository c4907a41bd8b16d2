/*
 * Creates the Nutanix volume group that receives the restored disks and links each import disk to
 * its disk in that group. create assigns each disk a slot, creates the group with up to ten disks,
 * and attaches any remaining disks. It then lists the group's disks and matches them back to the
 * import disks by slot index. The group id is registered in the shared NutanixImportInventory, and
 * the import disks held there are updated in place. For a VOLUME_GROUP target the group is built
 * from the backed-up volume group metadata under its new name; otherwise a temporary group is made
 * on the inventory's cluster.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.iscsi.response.NutanixTaskResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixTaskStatusResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response.NutanixVolumeGroupDiskListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixVmImportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.usecase.NutanixImportCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.shared.DiskSlotResolver;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CreateImportVolumeGroupStep {
    private static final Logger log = LogManager.getLogger(CreateImportVolumeGroupStep.class);
    private final NutanixVmImportClient client;
    private final NutanixImportInventory importInventory;

    public static CreateImportVolumeGroupStep of(NutanixVmImportClient client, NutanixImportInventory importInventory) {
        return new CreateImportVolumeGroupStep(client, importInventory);
    }

    public String create(NutanixImportCommand command) {
        String volumeGroupName = generateVolumeGroupName(command);
        log.debug("Requesting volume group {} creation", volumeGroupName);
        List<NutanixImportDisk> importDisks = importInventory.getImportDisks();
        DiskSlotResolver slotResolver = DiskSlotResolver.fromImportDisks(importDisks);
        // Slots are stored on each disk before any request is sent.
        // updateDisksWithDiskVolumeGroupId later builds a new resolver over the same disks to
        // match those slots against the group's disk indexes.
        importDisks.forEach(disk -> disk.setImportSlot(slotResolver.resolve(disk)));

        // The volume group is created with at most 10 disks; the remaining ones are attached afterwards
        List<NutanixImportDisk> limitedDisks =
                importDisks.size() > 10 ? importDisks.subList(0, 10) : importDisks;

        // With 13 disks, limitedDisks is the first 10, a view over the inventory list, and rest is
        // an independent copy of the last 3. With 10 or fewer disks, rest is empty and no attach
        // call follows.
        List<NutanixImportDisk> rest =
                importDisks.size() > 10 ? List.copyOf(importDisks.subList(10, importDisks.size())) : List.of();

        NutanixTaskResponse taskResp = createVolumeGroup(
                volumeGroupName,
                limitedDisks
        );

        // The created group's id is read from the task status, looked up by the group name that
        // was just requested.
        NutanixTaskStatusResponse taskStatus = client.getTaskStatus(taskResp.getTaskExtId());
        String volumeGroupId = taskStatus.getCreatedVolumeGroupExtId(volumeGroupName);
        importInventory.addVolumeGroup(volumeGroupId);

        if (!rest.isEmpty()) {
            client.attachMoreDisksToVolumeGroup(
                    volumeGroupId,
                    rest
            );
        }

        // Listing happens after the attach so the extra disks can appear in the response; any
        // import disk whose slot is missing from it makes the step fail.
        NutanixVolumeGroupDiskListResponse volumeGroupDisks = client.getVolumeGroupDisks(volumeGroupId);
        updateDisksWithDiskVolumeGroupId(volumeGroupDisks.getDisks());

        log.info("Volume group created: volumeGroupId={}, volumeGroupName={}", volumeGroupId, volumeGroupName);
        return volumeGroupId;
    }

    private NutanixTaskResponse createVolumeGroup(String volumeGroupName, List<NutanixImportDisk> limitedDisks) {
        if (importInventory.getTargetType() == NutanixTargetType.VOLUME_GROUP) {
            return client.createVolumeGroup(
                    importInventory.getNutanixVolumeGroup(),
                    volumeGroupName,
                    limitedDisks
            );
        }

        return client.createTemporaryVolumeGroup(
                importInventory.getClusterId(),
                volumeGroupName,
                limitedDisks
        );
    }

    private String generateVolumeGroupName(NutanixImportCommand command) {
        if (importInventory.getTargetType() == NutanixTargetType.VOLUME_GROUP) {
            return importInventory.getEntityNewName();
        }
        // Temporary groups are named after the backup, so backup id 42 gives SBR-VG-IMPORT-42.
        return "SBR-VG-IMPORT-" + command.getBackupId();
    }

    private void updateDisksWithDiskVolumeGroupId(List<NutanixVolumeGroupDiskListResponse.VolumeDisk> volumeDisks) {
        List<NutanixImportDisk> importDisks = importInventory.getImportDisks();

        DiskSlotResolver slotResolver = DiskSlotResolver.fromImportDisks(importDisks);

        // Maps each group disk's index to its external id. Two disks reporting the same index
        // throw IllegalStateException instead of one silently overwriting the other.
        Map<Integer, String> indexToExtId =
                volumeDisks.stream().collect(Collectors.toMap(
                        NutanixVolumeGroupDiskListResponse.VolumeDisk::getIndex,
                        NutanixVolumeGroupDiskListResponse.VolumeDisk::getExtId,
                        (a, b) -> { throw new IllegalStateException(
                                "Duplicate disk index in VG response: " + a + " vs " + b); }
                ));

        for (NutanixImportDisk importDisk : importDisks) {
            int slot = slotResolver.resolve(importDisk);

            String vgDiskExtId = indexToExtId.get(slot);
            if (vgDiskExtId == null) {
                throw new IllegalStateException("Could not find VG disk extId for slot/index=" + slot);
            }

            importDisk.setVolumeGroupDiskId(vgDiskExtId);
        }

        log.info("Assigned volumeGroupDiskId for {} import disks (VG response disks={})",
                importDisks.size(), volumeDisks.size());
    }

    public CreateImportVolumeGroupStep(NutanixVmImportClient client, NutanixImportInventory importInventory) {
        this.client = client;
        this.importInventory = importInventory;
    }
}
