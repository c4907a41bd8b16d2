/*
 * Writes one restored disk file onto the matching Ceph RBD disk of a newly created Proxmox VM over
 * SSH. It finds the VM disk whose RBD storage name equals the target storage id and whose
 * interface equals the disk's original id, then fills in that disk's keyring and config paths. It
 * writes temporary copies of those configs, maps the RBD image on the remote host and uploads the
 * file onto the mapped device. The temporary configs are removed even when mapping or upload
 * fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxRbdDiskImageOption;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.RemoteRbdDiskConnector;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDevice;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceFactory;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.ConnectableDeviceType;
import eu.jaldato.pelnovo.engine.shared.ceph.deviceconnector.model.RbdDeviceConnect;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.exception.ProxmoxRestoreIncorrectArgumentException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase.ProxmoxVmCephDiskRestoreUseCase;

import java.nio.file.Path;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxCephDiskRestore implements ProxmoxVmCephDiskRestoreUseCase {

    private static final Logger log = LogManager.getLogger(ProxmoxCephDiskRestore.class);

    /**
     * The same connector is passed to RemoteRbdDiskConnector and used for the upload.
     */
    private final SshConnector ssh;
    private final ProxmoxConfigHandler configHandler;
    private final Task task;

    @Override
    public void restoreDiskToCeph(RestoredBackupFile restoredFileForStorage,
                                  String storageId,
                                  List<ProxmoxDiskImageOption> disksOnRestoredVm) {
        // Matching and path lookup happen before any remote work, so a disk that cannot be matched
        // fails before anything is mapped.
        ProxmoxCephRestoreDiskData proxmoxCephRestoreDiskData = prepareRestoreData(restoredFileForStorage, disksOnRestoredVm, storageId);
        sshTransferRbdDisk(proxmoxCephRestoreDiskData);
    }

    private ProxmoxCephRestoreDiskData prepareRestoreData(
        RestoredBackupFile file,
        List<ProxmoxDiskImageOption> disksOnRestoredVm,
        String storageId
    ) {
        String originalDiskInterface = file.getBackupFile().getOriginalDiskId();
        ProxmoxRbdDiskImageOption rbdDisk = matchDiskByHddInterface(
            originalDiskInterface,
            disksOnRestoredVm,
            storageId
        );
        log.debug("Matched vm disk: {} with restored disk: {}", rbdDisk, file.getBackupFile().getVmDisk());
        // The keyring lookup needs both the disk path and the storage name, while the config file
        // lookup depends only on the storage.
        String keyringPath = configHandler.findPathToKeyring(rbdDisk.getPath(), rbdDisk.getRbdStorageName());
        String configPath = configHandler.findPathToConfigFile(rbdDisk.getRbdStorageName());
        rbdDisk.setKeyringPath(keyringPath);
        rbdDisk.setConfigPath(configPath);

        // The mapped device is not known until the image is mapped, so it starts as an empty
        // string; the upload takes the device from the connector output instead.
        return new ProxmoxCephRestoreDiskData(file, rbdDisk, file.getRestorePath(), "");
    }

    private ProxmoxRbdDiskImageOption matchDiskByHddInterface(
        String diskInterface,
        List<ProxmoxDiskImageOption> disksOnRestoredVm,
        String storageId
    ) {
        log.trace("Attempting to match disk interface {}", diskInterface);
        // The cast follows the RBD handling-type filter. A disk must also sit on the given storage
        // and carry the same interface, and the first such disk wins; if none matches, the
        // exception names the interface.
        return disksOnRestoredVm.stream()
                                .filter(diskImage -> diskImage.getHandlingType() == ProxmoxDiskImageOption.ProxmoxDiskHandlingType.RBD)
                                .map(ProxmoxRbdDiskImageOption.class::cast)
                                .filter(diskImage -> diskImage.getRbdStorageName().equals(storageId))
                                .filter(diskImage -> diskImage.getHddInterface().equals(diskInterface))
                                .findFirst()
                                .orElseThrow(() -> new ProxmoxRestoreIncorrectArgumentException(String.format(
                                    "Could not match newly created VM disks with restored disk by its hdd interface: %s", diskInterface)));
    }

    // Maps the RBD image on the remote host and uploads the restored disk onto the mapped device
    @SneakyThrows
    private void sshTransferRbdDisk(ProxmoxCephRestoreDiskData proxmoxCephRestoreDiskData) {
        // Temporary configs are created first; prepareConnectableDevice then reads the tmp keyring
        // and config paths from the same rbdDisk object.
        List<Path> tmpFiles = configHandler.materializeConfigs(proxmoxCephRestoreDiskData.getRbdDisk());
        ConnectableDevice connectableDevice = prepareConnectableDevice(proxmoxCephRestoreDiskData);

        // try-with-resources closes the connector even if the upload throws, and only then does
        // finally delete the temporary configs.
        try (RemoteRbdDiskConnector rbdConnector = new RemoteRbdDiskConnector(connectableDevice, ssh)) {
            // The output of the connect command is used as the device path and becomes the upload
            // destination.
            String mappedDisk = rbdConnector.connect().getCommandOutput();
            SshFileTransfer sshFileTransfer =
                new SshFileTransfer(proxmoxCephRestoreDiskData.getFile().getRestorePath(), mappedDisk, false, null, true, false);
            ssh.upload(sshFileTransfer);
            // Checked only after the whole upload completes, so a cancellation is noticed after
            // this disk and not during its transfer.
            TaskUtil.checkIfTaskCancelledOrFailed(task);
        } finally {
            configHandler.removeTemporaryConfigs(tmpFiles);
        }

    }

    private ConnectableDevice prepareConnectableDevice(ProxmoxCephRestoreDiskData diskData) {
        final ProxmoxRbdDiskImageOption rbdDisk = diskData.getRbdDisk();

        // The image spec is pool/name, for example pool "rbd" and disk "vm-101-disk-0" give
        // "rbd/vm-101-disk-0".
        final RbdDeviceConnect rbdDeviceConnect = ConnectableDeviceFactory.createRbdDeviceConnect(
            rbdDisk.getVolumePool() + "/" + rbdDisk.getVmDiskName(),
            rbdDisk.getUser(),
            Path.of(rbdDisk.getTmpKeyringPath()).toFile(),
            Path.of(rbdDisk.getTmpConfigPath()).toFile(),
            new CommandExecutor());
        return ConnectableDeviceFactory.createRbdConnectableDevice(ConnectableDeviceType.RBD, rbdDeviceConnect, false);
    }

    /**
     * Static factory: the constructor is private, so instances are created only through of.
     */
    public static ProxmoxCephDiskRestore of(SshConnector ssh, ProxmoxConfigHandler proxmoxConfigHandler, Task task) {
        return new ProxmoxCephDiskRestore(ssh, proxmoxConfigHandler, task);
    }

    private ProxmoxCephDiskRestore(SshConnector ssh, ProxmoxConfigHandler configHandler, Task task) {
        this.ssh = ssh;
        this.configHandler = configHandler;
        this.task = task;
    }
}
