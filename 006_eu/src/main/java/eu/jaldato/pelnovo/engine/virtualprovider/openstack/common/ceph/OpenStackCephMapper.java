/*
 * Builds backup file records for exported Ceph volumes: either a mountable raw incremental data
 * file or a non-mountable CBT_CEPH diff file, each first described as a BackupArtifact and then
 * converted by BackupArtifactMapper. For a VirtualMachine, the artifact is marked as Ceph storage,
 * and after conversion the matching OpenStack VM disk is looked up and attached to the file. Other
 * protected entities get no storage type and no disk. The part of the volume name before the first
 * "/" becomes the original storage id. The file size is read from disk unless the caller passes it
 * in.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.BackupArtifactMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.BackupArtifact;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.nio.file.Path;
import java.util.Optional;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

public class OpenStackCephMapper {

    /**
     * Number of trailing characters kept as the volume UUID, which is the length of a textual UUID
     * with hyphens.
     */
    private static final int UUID_LENGTH = 36;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final ToggleClient toggleClient;

    /**
     * Private, so instances come only from the static of factory.
     */
    private OpenStackCephMapper(OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, ToggleClient toggleClient){
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.toggleClient = toggleClient;
    }

    /**
     * FileUtils.sizeOf throws when the file at destinationPath does not exist, so the export must
     * have finished writing before this is called.
     */
    public BackupFile toRawIncBackupFile(ProtectedEntity pe, String volumeName, Path destinationPath) {
        return toRawBackupFile(pe, volumeName, destinationPath, BackupFileFormat.RAW_INC, FileUtils.sizeOf(destinationPath.toFile()));
    }

    /**
     * Shared by raw data formats and always marks the file as mountable; for "pool/volume@snap"
     * the original storage id is "pool", and a name without "/" is kept whole.
     */
    private BackupFile toRawBackupFile(ProtectedEntity pe, String volumeName, Path destinationPath, BackupFileFormat format, long size) {
        var artifact = BackupArtifact.builder()
            .path(destinationPath.toString())
            .format(format)
            .mountable(true)
            .underlyingStorageType(pe instanceof VirtualMachine ? UnderlyingStorageType.CEPH : null)
            .originalStorageId(StringUtils.substringBefore(volumeName, "/"))
            .build();
        var dataBackupFile = BackupArtifactMapper.toBackupFile(artifact);
        // The disk is attached to the converted BackupFile, not the artifact, so it is set after
        // the mapper runs.
        if (pe instanceof VirtualMachine) {
            assignOpenStackVmDisk(dataBackupFile, (VirtualMachine) pe, volumeName);
        }

        // Size is set on the converted file last, so it is the value the caller sees.
        dataBackupFile.setSize(size);
        return dataBackupFile;
    }

    /**
     * Overload for callers that have the diff on disk, taking its size from the file.
     */
    public BackupFile toDiffBackupFile(ProtectedEntity pe, String volumeName, Path diffFilePath) {
        return toDiffBackupFile(pe, volumeName, diffFilePath, FileUtils.sizeOf(diffFilePath.toFile()));
    }

    /**
     * Lets callers that already know the diff size skip reading the file; diffs are never
     * mountable.
     */
    public BackupFile toDiffBackupFile(ProtectedEntity pe, String volumeName, Path diffFilePath, long size) {
        var artifact = BackupArtifact.builder()
            .path(diffFilePath.toString())
            .format(BackupFileFormat.CBT_CEPH)
            .mountable(false)
            .underlyingStorageType(pe instanceof VirtualMachine ? UnderlyingStorageType.CEPH : null)
            .originalStorageId(StringUtils.substringBefore(volumeName, "/"))
            .build();
        var diffBackupFile = BackupArtifactMapper.toBackupFile(artifact);

        if (pe instanceof VirtualMachine) {
            assignOpenStackVmDisk(diffBackupFile, (VirtualMachine) pe, volumeName);
        }
        diffBackupFile.setSize(size);
        return diffBackupFile;
    }

    /**
     * Only OPENSTACK VMs are accepted; any other hypervisor type throws, so no BackupFile is
     * returned. With TASK_SELECTIVE_DATA_FETCHING on, the disk comes from the VM repository,
     * otherwise from the disk repository. A disk that is not found leaves vmDisk unset and is not
     * an error.
     */
    private void assignOpenStackVmDisk(BackupFile dataBackupFile, VirtualMachine vm, String volumeName) {
        if (vm.getHvmType() == HypervisorManagerType.OPENSTACK) {
            if (toggleClient.get(FeatureToggleDefinitions.TASK_SELECTIVE_DATA_FETCHING).isEnabled()){
                virtualMachineRepository.getAnyDiskForVm(vm.getGuid(), extractVolumeUuid(volumeName)).ifPresent(dataBackupFile::setVmDisk);
            } else {
                // Argument order differs from getAnyDiskForVm: volume UUID first, VM guid second;
                // the result may be null, hence the Optional wrap.
                var virtualMachineDisk = virtualMachineDiskRepository.getByUuidAndVm(extractVolumeUuid(volumeName), vm.getGuid());
                var vmDisk = Optional.ofNullable(virtualMachineDisk).map(OpenstackVirtualMachineDisk::getNameAndGuid);
                vmDisk.ifPresent(dataBackupFile::setVmDisk);
            }
        } else {
            throw new OpenStackException("Openstack VM is the only supported type");
        }
    }

    private static String extractVolumeUuid(String snapshotName) {
        return StringUtils.right(StringUtils.substringBefore(snapshotName, "@"), UUID_LENGTH);
    }

    /**
     * Static factory; the repositories and toggle client passed here are shared by every mapping
     * call on the instance.
     */
    public static OpenStackCephMapper of(OpenstackVirtualMachineRepository virtualMachineRepository, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, ToggleClient toggleClient) {
        return new OpenStackCephMapper(virtualMachineRepository, virtualMachineDiskRepository, toggleClient);
    }
}
