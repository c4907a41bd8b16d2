package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.exception.KvmImportException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph.CephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph.ImportCephVolumeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph.LegacyCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.ceph.ModularCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file.DefaultKvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file.KvmFileAlreadyExistsQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file.KvmFileClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.file.KvmFileUploadCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe.DefaultKvmImportProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.probe.KvmImportProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server.DefaultServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.server.ServerClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmImportFullUseCase;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Restores a whole KVM virtual machine from its restored backup files: every disk is uploaded to
 * the hypervisor (file and LVM disks) or imported into its Ceph pool, the domain XML from the
 * backup is pointed at the new disks and networks, uploaded, and defined with virsh.
 */
public class KvmImporter implements KvmImportFullUseCase {

    private static final Logger log = LogManager.getLogger(KvmImporter.class);

    private final KvmFileClient fileClient;
    private final KvmVmClient vmClient;
    private final QemuClient qemuClient;
    private final ServerClient serverClient;
    private final Supplier<CephStorageProvider> cephStorageProvider;
    private final KvmImportPaths paths;
    private final KvmImportProbe probe;

    @Override
    public void importFull(KvmImportFullCommand command) {
        try {
            BackupFileRestoreList fileRestores = BackupFileRestoreList.of(command, serverClient.listDisks(command.getInternalVmId()));
            BackupFileRestore metadataFileRestore = fileRestores.getMetadataFileRestore();
            VirtualMachineMetadata metadata = VirtualMachineMetadata.of(metadataFileRestore.getRestorePath());
            metadata.fixVmMetadata(command.getVmName());

            // Ceph volumes go into their pool directly; everything else is uploaded over SSH.
            fileRestores.forEachCephVolumeFile(fileRestore -> importCephVolume(fileRestore, command.getTask(), metadata));
            FileUploadList uploads = FileUploadList.empty();
            fileRestores.stream()
                    .filter(BackupFileRestore::isNotMetadata)
                    .filter(fileRestore -> !fileRestore.isCeph())
                    .filter(fileRestore -> !fileRestore.isExcludedFromRestore())
                    .forEach(fileRestore -> uploads.add(prepareUpload(fileRestore, metadata)));
            replaceNetworks(metadata, command.getTask());

            VmMetadataFile metadataFile = writeMetadata(metadata, metadataFileRestore.getInternalBackupFileId());
            uploads.add(metadataFile.getFileUpload());

            probe.uploadingVmData(command.getVmName());
            fileClient.upload(KvmFileUploadCommand.of(uploads.listTransfers(), command.getVmOwner(), command.getVmOwningGroup()));
            try {
                vmClient.create(metadataFile.getRemotePath());
            } finally {
                fileClient.delete(metadataFile.getRemotePath());
                FileUtils.deleteQuietly(new File(metadataFile.getLocalPath()));
            }
        } catch (KvmImportException exception) {
            probe.importFailed(exception);
            throw exception;
        } catch (RuntimeException exception) {
            probe.importFailed(exception);
            throw new KvmImportException(exception);
        }
    }

    /**
     * The volume lands in the pool chosen for the disk in the task, else in the pool it came from
     * (the first segment of its old "pool/image" name).
     */
    private void importCephVolume(BackupFileRestore fileRestore, Task task, VirtualMachineMetadata metadata) {
        if (fileRestore.isExcludedFromRestore()) {
            return;
        }
        String oldPath = fileRestore.getOldPath();
        String pool = fileRestore.getRestoreStorageId() != null
                ? serverClient.getHypervisorStorageByInternalId(fileRestore.getRestoreStorageId()).getName()
                : oldPath.split("/")[0];
        String newPath = cephStorageProvider.get().importVolume(ImportCephVolumeCommand.of(
                fileRestore.getRestorePath(), fileRestore.getRestoreDiskName(), pool, fileRestore.getVmDisk(), task));
        fileRestore.setRemoteFileDestination(newPath);
        metadata.replacePath(oldPath, newPath);
    }

    /**
     * The disk goes to the storage chosen for it in the task, else next to where it was. A taken
     * destination gets a numbered suffix ("disk", "disk_1", "disk_2", ...).
     */
    private FileUpload prepareUpload(BackupFileRestore fileRestore, VirtualMachineMetadata metadata) {
        fileRestore.setQemuFormat(qemuClient.getFormat(fileRestore.getRestorePath()));
        String storageId = fileRestore.getRestoreStorageId() != null
                ? serverClient.getHypervisorStorageByInternalId(fileRestore.getRestoreStorageId()).getName()
                : originalStorageId(fileRestore);
        String initialDestination = fileRestore.generateInitialDestinationPath(storageId);
        String destination = initialDestination;
        FileUpload upload = FileUpload.of(fileRestore, destination);
        int index = 0;
        while (fileClient.alreadyExists(KvmFileAlreadyExistsQuery.of(upload.getTransfer()))) {
            destination = String.format("%s_%d", initialDestination, ++index);
            upload = FileUpload.of(fileRestore, destination);
        }
        fileRestore.setRemoteFileDestination(destination);
        String oldPath = fileRestore.getOldPath();
        metadata.replacePath(oldPath, fileRestore.getNewPath());
        metadata.changeDiskType(fileRestore.getNewPath(), fileRestore.getQemuFormat());
        return upload;
    }

    /**
     * The directory of a file disk, or the volume group of a block device ("/dev/vg/lv" gives
     * "vg").
     */
    private static String originalStorageId(BackupFileRestore fileRestore) {
        Path devicePath = Paths.get(fileRestore.getVmDisk().getDevicePath());
        Path parent = devicePath.getParent();
        if (fileRestore.isQCow2OrRaw()) {
            return parent.toString();
        }
        return parent.getFileName().toString();
    }

    /**
     * Only when the task moves NICs to other networks; the NICs are the ones named in the task.
     */
    private static void replaceNetworks(VirtualMachineMetadata metadata, Task task) {
        List<RestoredNetwork> restoredNetworks = task.getRestoredNetworks();
        if (CollectionUtils.isEmpty(restoredNetworks)) {
            return;
        }
        List<NetworkInterfaceCard> nics = restoredNetworks.stream()
                .map(RestoredNetwork::getNetworkInterfaceCard)
                .collect(Collectors.toList());
        metadata.replaceInterfaceNetworks(nics, restoredNetworks);
    }

    private VmMetadataFile writeMetadata(VirtualMachineMetadata metadata, String internalBackupFileId) {
        Path localPath = paths.localMetadataPath(internalBackupFileId);
        try {
            FileUtils.writeStringToFile(localPath.toFile(), metadata.getXml(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new KvmImportException(e);
        }
        return VmMetadataFile.of(localPath.toString(), paths.remoteMetadataPath(localPath.toString()));
    }

    /**
     * The Ceph provider is built only when a Ceph volume is imported, as the modular one sets up
     * its Ceph environment when built.
     */
    public static KvmImporter of(SshConnector sshConnector, String storageProviderId) {
        Supplier<CephStorageProvider> cephStorageProvider = () ->
                Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)
                        ? ModularCephStorageProvider.of(storageProviderId)
                        : LegacyCephStorageProvider.of(storageProviderId);
        return new KvmImporter(
                DefaultKvmFileClient.of(sshConnector),
                DefaultKvmVmClient.of(sshConnector),
                DefaultQemuClient.of(),
                DefaultServerClient.of(),
                cephStorageProvider,
                KvmImportPaths.production(),
                DefaultKvmImportProbe.of(log));
    }

    KvmImporter(KvmFileClient fileClient,
                KvmVmClient vmClient,
                QemuClient qemuClient,
                ServerClient serverClient,
                Supplier<CephStorageProvider> cephStorageProvider,
                KvmImportPaths paths,
                KvmImportProbe probe) {
        this.fileClient = fileClient;
        this.vmClient = vmClient;
        this.qemuClient = qemuClient;
        this.serverClient = serverClient;
        this.cephStorageProvider = cephStorageProvider;
        this.paths = paths;
        this.probe = probe;
    }
}
