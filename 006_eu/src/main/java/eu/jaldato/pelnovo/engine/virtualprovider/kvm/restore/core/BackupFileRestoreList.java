/*
 * Groups the BackupFileRestore objects of one KVM import together with the backup type, and offers
 * filtered views of them. The command-based of() builds a GUID-keyed map of the VM disks and turns
 * each file restore request into a BackupFileRestore against the command's task. It then hands the
 * result to the plain of(), which replaces a null list with an empty one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.exception.KvmImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmImportFullCommand;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class BackupFileRestoreList {

    private final BackupType backupType;
    private final List<BackupFileRestore> fileRestores;

    public Stream<BackupFileRestore> stream() {
        return fileRestores.stream();
    }

    /**
     * Visits files on CEPH storage but leaves out CBT_CEPH-format files. Unlike
     * BackupFileRestore.isCeph, a CBT_CEPH file is never passed to the consumer.
     */
    public void forEachCephVolumeFile(Consumer<? super BackupFileRestore> consumer) {
        fileRestores.stream()
                .filter(fileRestore -> UnderlyingStorageType.CEPH.equals(fileRestore.getStorageType()))
                .filter(fileRestore -> !BackupFileFormat.CBT_CEPH.equals(fileRestore.getFormat()))
                .forEach(consumer);
    }

    /**
     * Files without a VM disk, such as metadata, are skipped, so the result can be shorter than
     * the file list.
     */
    public List<VirtualMachineDisk> listVmDisks() {
        return fileRestores.stream()
                .map(BackupFileRestore::getVmDisk)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * Returns the first file whose format equals the metadata format for this backup type. If none
     * matches, it throws KvmImportException naming that format.
     */
    public BackupFileRestore getMetadataFileRestore() {
        final BackupFileFormat format = getBackupFileFormat();
        return fileRestores.stream()
                .filter(fileRestore -> fileRestore.getFormat().equals(format))
                .findFirst()
                .orElseThrow(() -> new KvmImportException(String.format("%s file not found in backup", format.name())));
    }

    private BackupFileFormat getBackupFileFormat() {
        // Only FULL maps to the full metadata format; every other value, null included, falls
        // through to the incremental one.
        if (backupType == BackupType.FULL) {
            return BackupFileFormat.VM_META_LIBVIRT;
        }
        return BackupFileFormat.VM_META_LIBVIRT_INC;
    }

    public static BackupFileRestoreList of(KvmImportFullCommand command, List<VirtualMachineDisk> vmDisks) {
        if (vmDisks == null) {
            throw new KvmImportException("Virtual machine disk list cannot be null");
        }
        // Collectors.toMap throws IllegalStateException if two disks share a GUID.
        final Map<String, VirtualMachineDisk> vmDiskMap =
                vmDisks.stream().collect(Collectors.toMap(VirtualMachineDisk::getGuid, Function.identity()));
        return of(command.getBackupType(), command.getFileRestoreList().listAll().stream()
                .map(fileRestore -> BackupFileRestore.of(command.getTask(), fileRestore, vmDiskMap))
                .collect(Collectors.toList()));
    }

    public static BackupFileRestoreList of(BackupType backupType, List<BackupFileRestore> fileRestores) {
        return new BackupFileRestoreList(backupType, fileRestores == null ? Collections.emptyList() : fileRestores);
    }

    private BackupFileRestoreList(BackupType backupType, List<BackupFileRestore> fileRestores) {
        this.backupType = backupType;
        this.fileRestores = fileRestores;
    }
}
