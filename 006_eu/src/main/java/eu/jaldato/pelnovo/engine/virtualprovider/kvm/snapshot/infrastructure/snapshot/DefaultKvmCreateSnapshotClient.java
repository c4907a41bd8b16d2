/*
 * Creates disk snapshots on a KVM host for three storage kinds, LVM, QCow2 and Ceph, each through
 * its own createSnapshot overload. LVM snapshots run lvcreate over SSH, choosing a thin snapshot
 * or a thick one sized from the hypervisor's libvirt settings, and fail on a nonzero return code.
 * QCow2 snapshots go through virsh when the VM is running. Otherwise each included disk gets a new
 * overlay file from the qemu client, which is pointed at the old file and then swapped into the VM
 * definition. Ceph snapshots are delegated to a storage provider chosen by a feature toggle.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.CephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.LegacyCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.ModularCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.DefaultKvmDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.disk.KvmDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotCreationException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.QemuClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.DefaultVirshClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.DefaultKvmVmClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.vm.KvmVmClient;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmCreateSnapshotClient implements KvmCreateSnapshotClient {
    private static final Logger log = LogManager.getLogger(DefaultKvmCreateSnapshotClient.class);

    private final SshConnector ssh;
    private final VirshClient virsh;
    private final QemuClient qemu;
    private final KvmDiskClient diskClient;
    private final KvmVmClient vmClient;
    /**
     * Thick LVM snapshot size, preferred over snapshotExtentsStr when both are set; either may be
     * empty.
     */
    private final String snapshotSize;
    private final String snapshotExtentsStr;

    @Override
    public LvmSnapshot createSnapshot(LvmSnapshotCreate lvmSnapshotCreate) throws KvmDiskSnapshotCreationException {
        // For example, disk path /dev/vg/disk1 with id 42 gives the name disk1-pelnoVo-42.
        String snapshotName = generateLvmSnapshotName(lvmSnapshotCreate.getDiskPath(), lvmSnapshotCreate.getExternalSnapshotId());
        boolean isThin = diskClient.isThin(lvmSnapshotCreate.getDiskPath());

        ExecResult result;
        // Thin snapshots take no size, so the size and extents settings matter only for thick
        // volumes.
        if (isThin) {
            result = createThinSnapshot(lvmSnapshotCreate.getDiskPath(), snapshotName);
        } else {
            result = createThickSnapshot(lvmSnapshotCreate.getDiskPath(), snapshotSize, snapshotExtentsStr, snapshotName);
        }

        // Only the lvcreate return code is checked; on failure its output becomes the exception
        // message.
        validateSnapshotCreateResult(result);

        return LvmSnapshot.of(lvmSnapshotCreate.getExternalSnapshotId() ,lvmSnapshotCreate.getDiskPath(), isThin);
    }

    @Override
    public QCow2SnapshotList createSnapshot(QCow2SnapshotCreate qcow2SnapshotCreate) throws KvmDiskSnapshotCreationException {
        // For example, id 42 gives pelnoVo-42.
        String snapshotName = generateQCow2SnapshotName(qcow2SnapshotCreate.getSnapshotExternalId());
        QCow2SnapshotDiskList diskList = QCow2SnapshotDiskList.of(
                virsh.listDisks(qcow2SnapshotCreate.getVmName()),
                qcow2SnapshotCreate.getDisks(),
                qcow2SnapshotCreate.getSnapshotExternalId());

        // When every disk is excluded, nothing runs on the host and the shared EMPTY list is
        // returned.
        if (diskList.areAllExcluded()) {
            return QCow2SnapshotList.EMPTY;
        }

        boolean isVmRunning = vmClient.isRunning(qcow2SnapshotCreate.getVmName());
        // A running VM is snapshotted by virsh in one call covering the disk flags; a stopped VM
        // is handled disk by disk.
        if (isVmRunning) {
            virsh.createSnapshotOnRunningVm(qcow2SnapshotCreate.getVmName(), snapshotName, diskList.getDiskFlags());
        } else {
            createSnapshotOnTurnedOffVm(qcow2SnapshotCreate.getVmName(), diskList);
        }

        return diskList.toQCow2SnapshotList();
    }

    @Override
    public CephSnapshot createSnapshot(CephSnapshotCreate cephSnapshotCreate) {
        CephStorageProvider cephStorageProvider = getCephStorageProvider(cephSnapshotCreate);
        String snapshotName = cephStorageProvider.createSnapshot(cephSnapshotCreate.getSnapshotExternalId(), cephSnapshotCreate.getDiskSourceName());
        return CephSnapshot.of(snapshotName);
    }

    private CephStorageProvider getCephStorageProvider(CephSnapshotCreate cephSnapshotCreate) {
        ToggleClient toggleClient = Registry.featureToggleClient();
        // With the toggle on, the modular provider needs only the storage provider id; the legacy
        // one also takes the task.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            return ModularCephStorageProvider.of(cephSnapshotCreate.getStorageProviderId());
        } else {
            return LegacyCephStorageProvider.of(cephSnapshotCreate.getTask(), cephSnapshotCreate.getStorageProviderId());
        }
    }

    private String generateLvmSnapshotName(String diskPath, String snapshotExternalId) {
        return String.format("%s-pelnoVo-%s", new File(diskPath).getName(), snapshotExternalId);
    }

    private String generateQCow2SnapshotName(String snapshotExternalId) {
        return String.format("pelnoVo-%s", snapshotExternalId);
    }

    private ExecResult createThinSnapshot(String diskPath, String snapName) {
        // Both values are single-quoted, so spaces or shell characters in names reach lvcreate as
        // one argument each.
        return ssh.exec(String.format("sudo lvcreate -s -kn -n %s %s", shellQuote(snapName), shellQuote(diskPath)), false, true);
    }

    /**
     * Wraps the value in single quotes and turns each inner quote into '"'"', which closes the
     * quoting, adds a double-quoted quote and reopens it; for example a'b becomes 'a'"'"'b'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    private ExecResult createThickSnapshot(String diskPath, String snapshotSize, String snapshotExtents, String snapshotName) {
        // A size (-L) wins over an extent count (-l); with neither set, no command runs and
        // IllegalArgumentException is thrown.
        if (StringUtils.isNotEmpty(snapshotSize)) {
            return ssh.exec(String.format("sudo lvcreate -s -L %s -n %s %s", shellQuote(snapshotSize), shellQuote(snapshotName), shellQuote(diskPath)), false, true);
        } else if (StringUtils.isNotEmpty(snapshotExtents)) {
            return ssh.exec(String.format("sudo lvcreate -s -l %s -n %s %s", shellQuote(snapshotExtents), shellQuote(snapshotName), shellQuote(diskPath)), false, true);
        } else {
            throw new IllegalArgumentException("Snapshot size and snapshot extents values were not found, couldn't create thick LV snapshot.");
        }
    }

    private void validateSnapshotCreateResult(ExecResult result) throws KvmDiskSnapshotCreationException {
        if (result.getReturnCode() != 0) {
            throw new KvmDiskSnapshotCreationException("LVM disk snapshot creation failed due to: " + result.getOutput());
        }
    }

    private void createSnapshotOnTurnedOffVm(String vmName, QCow2SnapshotDiskList qCow2DiskSnapshotToBeCreatedList) {
        // Per disk, the overlay is created first, then linked to the old file as its backing file,
        // and only then swapped into the VM definition.
        qCow2DiskSnapshotToBeCreatedList.listNonExcluded().forEach(
                disk -> {
                    createSnapshot(disk.getLatestSnapshotPath(), disk.getSnapshotPath(), disk.getDiskFormatName());
                    qemu.setBackingFileRemote(disk.getSnapshotPath(), disk.getLatestSnapshotPath());
                    try {
                        virsh.replaceDevicePath(vmName, disk.getLatestSnapshotPath(), disk.getSnapshotPath());
                    } catch (IOException e) {
                        throw new KvmDiskSnapshotCreationException("Unable to edit vm metadata xml" + e);
                    }
                }
        );
    }

    private void createSnapshot(String diskPath, String snapshotPath, String diskFormatName) {
        // The call that passes the disk format is used only when the qemu version reads as 5.1 or
        // above.
        if (isQemuImgVersionHigherThanFive()) {
            qemu.createSnapshot(diskPath, snapshotPath, diskFormatName);
        } else {
            qemu.createSnapshot(diskPath, snapshotPath);
        }
    }

    private boolean isQemuImgVersionHigherThanFive() {
        try {
            // For example 5.0 gives false and 6.2 gives true; if the version cannot be read, a
            // warning is logged and the older call form is used.
            return qemu.getVersion() >= 5.1;
        } catch (QemuClientException e) {
            log.warn(e.getMessage());
            return false;
        }
    }

    public static KvmCreateSnapshotClient of(SshConnector sshConnector) {
        // All helper clients share the one SshConnector passed in.
        DefaultVirshClient virshClient = DefaultVirshClient.of(sshConnector);
        DefaultQemuClient qemuClient = DefaultQemuClient.of(sshConnector);
        DefaultKvmDiskClient diskClient = DefaultKvmDiskClient.of(sshConnector);
        KvmVmClient vmClient = DefaultKvmVmClient.of(sshConnector);

        // The LVM size settings come from the hypervisor found for the connector's task; a missing
        // hypervisor throws NullPointerException here.
        LibvirtSettings config = Objects.requireNonNull(Registry.repo().hypervisor().getFromTask(sshConnector.getTask()))
                .getLibvirtSettings();

        String snapshotSize = config.getLibvirtLvmSnapshotSize();
        String snapshotExtentsStr = config.getLibvirtLvmSnapshotExtents();

        return new DefaultKvmCreateSnapshotClient(sshConnector, virshClient, qemuClient, diskClient, vmClient,
                snapshotSize, snapshotExtentsStr);
    }

    private DefaultKvmCreateSnapshotClient(SshConnector ssh, VirshClient virsh, QemuClient qemu, KvmDiskClient diskClient,
                                           KvmVmClient vmClient, String snapshotSize, String snapshotExtentsStr) {
        this.ssh = ssh;
        this.virsh = virsh;
        this.qemu = qemu;
        this.diskClient = diskClient;
        this.vmClient = vmClient;
        this.snapshotSize = snapshotSize;
        this.snapshotExtentsStr = snapshotExtentsStr;
    }
}
