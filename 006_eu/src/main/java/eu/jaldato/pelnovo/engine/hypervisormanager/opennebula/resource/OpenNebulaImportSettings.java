/*
 * Builds and checks, as soon as an instance is created, the target settings for restoring a
 * virtual machine into OpenNebula from a restore task: the new VM name, host id, system datastore
 * id, image datastore id and restored networks. Each check compares the task's values against live
 * lists from the connector. The first failing check throws an OpenNebulaException with its own
 * error code, so a constructed instance holds only checked values. The host id is resolved first
 * because both datastore checks need it. After construction, getNewImageName picks an unused image
 * name for each disk.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.common.restore.VmImportSettings;
import eu.jaldato.pelnovo.engine.exception.OpenNebulaException;
import eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.OpenNebulaConnector;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaClusters;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastore;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaDatastoreType;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaHost;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.HOST_ID_WAS_NOT_SPECIFIED;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.HOST_WITH_SPECIFIED_ID_WAS_NOT_FOUND;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.IMAGE_DATASTORE_IS_IMPROPER_FOR_HOST;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.IMAGE_DATASTORE_WAS_NOT_SPECIFIED;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.NETWORK_DOES_NOT_EXIST;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.SPECIFIED_IMAGE_DATASTORE_DOES_NOT_EXIST;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.SPECIFIED_SYSTEM_DATASTORE_DOES_NOT_EXIST;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.SYSTEM_DATASTORE_IS_IMPROPER_FOR_HOST;
import static eu.jaldato.pelnovo.engine.exception.errorcode.OpenNebulaErrorCode.VM_WITH_THIS_NAME_ALREADY_EXISTS;

public class OpenNebulaImportSettings {

    private final Task task;
    private final OpenNebulaConnector connector;
    private final String newVirtualMachineName;
    private final String storageId;
    private final int imageStorageId;
    private final String hostId;
    private final List<RestoredNetwork> restoredNetworks;

    /**
     * All validation runs inside the constructor, so this call may throw and queries the connector
     * several times.
     */
    public static OpenNebulaImportSettings of(Task task, OpenNebulaConnector connector) {
        return new OpenNebulaImportSettings(task, connector);
    }

    private OpenNebulaImportSettings(Task task, OpenNebulaConnector connector) {
        this.task = task;
        this.connector = connector;
        // Relies on task and connector being assigned above; hostId must be set before the two
        // datastore lookups below, which take it as input.
        this.newVirtualMachineName = getAndValidateNewVirtualMachineName();
        this.hostId = getAndValidateHostId(task);
        this.storageId = getAndValidateStorageId(task, hostId);
        this.imageStorageId = getAndValidateImageStorageId(task, hostId);
        this.restoredNetworks = getAndValidateRestoredNetworks();
    }

    /**
     * The name comes from VmImportSettings and is compared with exact, case-sensitive equals
     * against every existing VM name; any match throws.
     */
    private String getAndValidateNewVirtualMachineName() {
        String newVmName = VmImportSettings.of(task).getNewVirtualMachineName();
        boolean alreadyExists = connector.listVirtualMachines().stream().anyMatch(vm -> vm.getName().equals(newVmName));
        if (alreadyExists) {
            throw new OpenNebulaException(VM_WITH_THIS_NAME_ALREADY_EXISTS);
        }
        return newVmName;
    }

    /**
     * The task's restore host value is matched against host names, not ids, and the first matching
     * host's numeric id is returned as a decimal string. For example, a task naming "node-1" with
     * host "node-1" at id 5 gives "5". A null, empty or whitespace-only value throws before the
     * connector is queried.
     */
    private String getAndValidateHostId(Task task) {
        String hostname = task.getRestoreHostId();
        if (StringUtils.isBlank(hostname)) {
            throw new OpenNebulaException(HOST_ID_WAS_NOT_SPECIFIED);
        }
        Integer restoreHostId = connector.listHosts().stream()
                .filter(host -> hostname.equals(host.getName()))
                .map(OpenNebulaHost::getId)
                .findFirst()
                .orElseThrow(() -> new OpenNebulaException(HOST_WITH_SPECIFIED_ID_WAS_NOT_FOUND));
        return Integer.toString(restoreHostId);
    }

    private String getAndValidateStorageId(Task task, String hostId) {
        String restoreStorageId = task.getRestoreStorageId();
        // With no restore storage id, the first non-null storage id from the task files is
        // returned as is, without a datastore type or host check; if none exists this throws.
        if (restoreStorageId == null) {
            return task.getTaskFiles().stream()
                    .map(TaskFiles::getStorageId)
                    .filter(Objects::nonNull)
                    .findFirst()
                    .orElseThrow(() -> new OpenNebulaException(SPECIFIED_SYSTEM_DATASTORE_DOES_NOT_EXIST));
        }

        // Only SYSTEM datastores count, and the id must equal the decimal text exactly: "100"
        // matches id 100, but "0100" or " 100" does not.
        OpenNebulaDatastore storage = connector.listDatastores().stream()
                .filter(openNebulaDatastore -> openNebulaDatastore.getType() == OpenNebulaDatastoreType.SYSTEM)
                .filter(openNebulaDatastore -> Integer.toString(openNebulaDatastore.getId()).equals(restoreStorageId))
                .findFirst().orElseThrow(() -> new OpenNebulaException(SPECIFIED_SYSTEM_DATASTORE_DOES_NOT_EXIST));

        validateStorageIsProperForHost(hostId, storage, SYSTEM_DATASTORE_IS_IMPROPER_FOR_HOST);
        return restoreStorageId;
    }

    /**
     * Unlike the system datastore, an image datastore is mandatory, and it must be of type IMAGE.
     */
    private int getAndValidateImageStorageId(Task task, String hostId) {
        String imageStorageId = task.getRestoreImageStorageId();
        if (imageStorageId == null) {
            throw new OpenNebulaException(IMAGE_DATASTORE_WAS_NOT_SPECIFIED);
        }

        OpenNebulaDatastore imageStorage = connector.listDatastores().stream()
                .filter(openNebulaDatastore -> openNebulaDatastore.getType() == OpenNebulaDatastoreType.IMAGE)
                .filter(openNebulaDatastore -> Integer.toString(openNebulaDatastore.getId()).equals(imageStorageId))
                .findFirst().orElseThrow(() -> new OpenNebulaException(SPECIFIED_IMAGE_DATASTORE_DOES_NOT_EXIST));

        validateStorageIsProperForHost(hostId, imageStorage, IMAGE_DATASTORE_IS_IMPROPER_FOR_HOST);
        // parseInt cannot fail here because the string already equals the decimal form of an
        // existing datastore id.
        return Integer.parseInt(imageStorageId);
    }

    /**
     * The host is looked up again by its numeric id. A datastore fits only if the host's cluster
     * id is among the datastore's cluster ids, so an empty cluster list rejects every host.
     */
    private void validateStorageIsProperForHost(String hostId, OpenNebulaDatastore datastore, OpenNebulaErrorCode openNebulaErrorCode) {
        List<Integer> storageClusterIds = Optional.of(datastore.getClusters())
                .map(OpenNebulaClusters::getIds)
                .orElse(List.of());
        OpenNebulaHost host = connector.listHosts().stream()
                .filter(openNebulaHost -> hostId.equals(Integer.toString(openNebulaHost.getId())))
                .findFirst().orElseThrow(() -> new OpenNebulaException(HOST_WITH_SPECIFIED_ID_WAS_NOT_FOUND));
        if (!storageClusterIds.contains(host.getClusterId())) {
            throw new OpenNebulaException(openNebulaErrorCode);
        }
    }

    private List<RestoredNetwork> getAndValidateRestoredNetworks() {
        // Returns the task's own list after checking it; an empty list passes every check.
        List<RestoredNetwork> restoreNetworks = task.getRestoredNetworks();
        restoreNetworks.stream()
                .map(RestoredNetwork::getNetwork)
                .forEach(this::validateNetworks);
        return restoreNetworks;
    }

    /**
     * listNetworks is called once per network being checked. The network uuid must equal the vnet
     * id as a decimal string.
     */
    private void validateNetworks(Network network) {
        boolean networkDoesNotExist = connector.listNetworks().stream()
                .noneMatch(openNebulaVnet -> Integer.toString(openNebulaVnet.getId()).equals(network.getUuid()));
        if (networkDoesNotExist) {
            throw new OpenNebulaException(NETWORK_DOES_NOT_EXIST);
        }
    }

    // appends an increasing index to the disk name until no image with that name exists
    public String getNewImageName(VirtualMachineDisk vmDisk) {
        // listImages is queried again for each candidate: if "disk0" and "disk0_1" exist, the loop
        // checks three names and returns "disk0_2". A name is only known to be free at the moment
        // it was checked.
        String vmDiskName = getRestoreDiskName(vmDisk);
        int index = 0;
        String imageName = generateImageName(vmDiskName, index);
        while (doesImageExist(imageName)) {
            index++;
            imageName = generateImageName(vmDiskName, index);
        }
        return imageName;
    }

    private boolean doesImageExist(String imageName) {
        return connector.listImages().stream().anyMatch(openNebulaImage -> openNebulaImage.getName().equals(imageName));
    }

    private String generateImageName(String vmDiskName, int index) {
        if (index == 0) {
            return vmDiskName;
        }
        return String.format("%s_%d", vmDiskName, index);
    }

    /**
     * When restoring to the original volume type, the VM disk's own name is kept. Otherwise the
     * disk name of the first matching task file is used, falling back to the original name.
     */
    private String getRestoreDiskName(VirtualMachineDisk virtualMachineDisk) {
        String originalDiskName = virtualMachineDisk.getName();
        if (task.isRestoreToOriginalVolumeType()) {
            return originalDiskName;
        }
        return task.getTaskFiles().stream()
                .filter(taskFile -> isTaskFileMatchingVmDisk(taskFile, virtualMachineDisk))
                .map(TaskFiles::getDiskName)
                .findFirst()
                .orElse(originalDiskName);
    }

    private boolean isTaskFileMatchingVmDisk(TaskFiles taskFile, VirtualMachineDisk virtualMachineDisk) {
        // The && chain stops early, so the registry lookup in isDiskBackupFile runs only for files
        // with a guid and name that are not excluded.
        return StringUtils.isNotBlank(taskFile.getOriginalDiskGuid()) &&
                StringUtils.isNotBlank(taskFile.getDiskName()) &&
                !taskFile.isExcludedFromRestore() &&
                isDiskBackupFile(taskFile) &&
                taskFile.getOriginalDiskGuid().equals(virtualMachineDisk.getGuid());
    }

    /**
     * Resolves the task file's backup file through the registry by guid; only the DISK and
     * DISK_INC format types count as disk backups.
     */
    private Boolean isDiskBackupFile(TaskFiles taskFile) {
        BackupFileType backupFileType = Registry.repo().backupFile()
                .get(taskFile.getBackupFile().getGuid()).getFormat().getType();
        return Set.of(BackupFileType.DISK, BackupFileType.DISK_INC).contains(backupFileType);
    }

    public Task getTask() {
        return task;
    }

    public OpenNebulaConnector getConnector() {
        return connector;
    }

    public String getNewVirtualMachineName() {
        return newVirtualMachineName;
    }

    public String getStorageId() {
        return storageId;
    }

    public int getImageStorageId() {
        return imageStorageId;
    }

    public String getHostId() {
        return hostId;
    }

    public List<RestoredNetwork> getRestoredNetworks() {
        return restoredNetworks;
    }
}
