/*
 * Removes KVM disk snapshots over SSH for three storage kinds: LVM volumes through lvremove, qcow2
 * chains through virsh block commits with a qemu-based fallback, and Ceph through a provider
 * chosen by a feature toggle. The qcow2 path first tries virsh on every requested disk. Only if a
 * step throws does it merge each matching disk's active snapshot with qemu and repoint the VM
 * device with virsh. ActiveSnapshotFiles comes with the request and holds the recorded backing
 * chains, which both paths update. LVM and qcow2 failures are logged, not thrown.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.snapshot;

import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.CephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.LegacyCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.ceph.ModularCephStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.exception.KvmDiskSnapshotRemovalException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.DefaultQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.qemu.QemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.DefaultVirshClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.virsh.VirshDiskList;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmRemoveSnapshotClient implements KvmRemoveSnapshotClient {

    private static final Logger log = LogManager.getLogger(DefaultKvmRemoveSnapshotClient.class);

    private final SshConnector ssh;
    private final VirshClient virsh;
    private final QemuClient qemu;

    @Override
    public void removeSnapshot(LvmSnapshotRemove lvmSnapshotRemove) {
        try {
            String snapshotPath = generateSnapshotPath(lvmSnapshotRemove.getDiskPath(), lvmSnapshotRemove.getExternalSnapshotId());
            // The path is quoted for the shell, so a name with spaces or quotes stays a single
            // argument to lvremove.
            ssh.exec(String.format("sudo lvremove -f %s", shellQuote(snapshotPath)), false, true);
        } catch (Exception e) {
            log.warn("Snapshot {} for disk {} cannot be merged and deleted. Error: {}", lvmSnapshotRemove.getExternalSnapshotId(), lvmSnapshotRemove.getDiskPath(), e);
        }
    }

    @Override
    public void removeSnapshot(QCow2SnapshotRemove qCow2SnapshotRemove) {
        ActiveSnapshotFiles activeSnapshotFiles = qCow2SnapshotRemove.getActiveSnapshotFiles();

        // For id a1 this is pelnoVo-a1.
        String snapshotName = String.format("pelnoVo-%s", qCow2SnapshotRemove.getExternalSnapshotId());
        // The disks are listed once, before any commit, and the same list serves the virsh attempt
        // and the fallback.
        VirshDiskList virshDiskList = virsh.listDisks(qCow2SnapshotRemove.getVirtualMachineName());

        boolean virshCommitsSuccess = mergeAndRemoveVirshSnaps(snapshotName, qCow2SnapshotRemove, virshDiskList);

        if (!virshCommitsSuccess) {
            // In the fallback only VM disks whose target appears in the request are merged with
            // qemu, and other disks keep their snapshots.
            List<String> diskTargets = qCow2SnapshotRemove.getDisks().stream()
                    .map(QCow2SnapshotRemove.Disk::getTarget)
                    .toList();

            List<String> activeSnapshotPaths = virshDiskList.getItems().stream()
                    .filter(virshDisk -> diskTargets.contains(virshDisk.getTarget()))
                    .map(VirshDisk::getLatestSnapshotPath)
                    .toList();
            // This must run before the qemu merge, which reads each active path's chain from
            // activeSnapshotFiles through getBackingChain.
            activeSnapshotFiles.addMissingBackingChains(activeSnapshotPaths);

            mergeAndRemoveQemuSnapsIfNeeded(qCow2SnapshotRemove.getExternalSnapshotId(), qCow2SnapshotRemove.getVirtualMachineName(), activeSnapshotPaths, activeSnapshotFiles);
        } else {
            // After a full virsh success the recorded chains drop this snapshot's files by id
            // rather than path by path.
            activeSnapshotFiles.removeSnapshotFilePathsFromBackingChain(qCow2SnapshotRemove.getExternalSnapshotId());
        }
    }

    @Override
    public void removeSnapshot(CephSnapshotRemove cephSnapshotRemove) {
        CephStorageProvider cephStorageProvider = getCephStorageProvider(cephSnapshotRemove);
        cephStorageProvider.removeSnapshot(cephSnapshotRemove.getExternalSnapshotId(), cephSnapshotRemove.getDiskSourceName());
    }

    /**
     * With CEPH_MODULARIZATION enabled, the modular provider is keyed by the storage provider id
     * alone; otherwise the legacy provider also takes the request's task.
     */
    private CephStorageProvider getCephStorageProvider(CephSnapshotRemove cephSnapshotRemove) {
        ToggleClient toggleClient = Registry.featureToggleClient();

        if (toggleClient.isEnabled(FeatureToggleDefinitions.CEPH_MODULARIZATION)) {
            return ModularCephStorageProvider.of(cephSnapshotRemove.getStorageProviderId());
        }

        return LegacyCephStorageProvider.of(cephSnapshotRemove.getTask(), cephSnapshotRemove.getStorageProviderId());
    }

    private boolean mergeAndRemoveVirshSnaps(String snapshotName, QCow2SnapshotRemove qCow2SnapshotRemove, VirshDiskList diskList) {
        // This set holds the latest snapshot of every VM disk, not just the requested ones, and
        // drops duplicate paths.
        HashSet<String> activeDiskSnapshots = new HashSet<>(diskList.getItems().stream().map(VirshDisk::getLatestSnapshotPath).toList());
        log.debug("Active snapshot disks: {}", activeDiskSnapshots);
        try {
            // Disks are committed in order. The first exception stops the loop, leaves later disks
            // uncommitted and the metadata in place, and makes the method return false.
            for (QCow2SnapshotRemove.Disk disk : qCow2SnapshotRemove.getDisks()) {
                virsh.execBlockCommitSnapshot(qCow2SnapshotRemove.getVirtualMachineName(), snapshotName, activeDiskSnapshots, disk);
            }

            // Metadata is removed only after every disk has committed.
            virsh.removeSnapshotMetadata(qCow2SnapshotRemove.getVirtualMachineName(), snapshotName);
            return true;
        } catch (Exception e) {
            log.warn("Snapshot {} cannot be merged and deleted. Error: {}", snapshotName, e);
        }

        return false;
    }

    private void mergeAndRemoveQemuSnapsIfNeeded(String externalSnapshotId, String virtualMachineName, List<String> activeSnapshotPaths, ActiveSnapshotFiles activeSnapshotFiles) {
        // Each path is handled on its own: an exception for one disk is logged and the next disk
        // is still processed.
        activeSnapshotPaths.forEach(path -> {
            try {
                mergeAndRemoveQemuSnap(path, activeSnapshotFiles, externalSnapshotId, virtualMachineName);
            } catch (Exception e) {
                log.warn("Snapshot {} for disk {} cannot be merged and deleted. Error: {}", externalSnapshotId, path, e);
            }
        });
    }


    /**
     * SneakyThrows lets checked exceptions from the clients escape undeclared, and
     * mergeAndRemoveQemuSnapsIfNeeded catches them.
     */
    @SneakyThrows
    private void mergeAndRemoveQemuSnap(final String activeSnapshot, final ActiveSnapshotFiles activeSnapshotFiles, final String externalSnapshotId, final String virtualMachineName) {
        log.debug("Merging and removing qemu snap (active snap: {}, snapUuid: {}), {}", activeSnapshot, externalSnapshotId, Thread.currentThread().getId());
        String diskPathTrimmed = removeSnapSuffix(activeSnapshot);
        // Example: active /img/d.qcow2-pelnoVo-b2 with id a1 gives trimmed /img/d.qcow2 and
        // snapToCommit /img/d.qcow2-pelnoVo-a1. When the active file is the snapshot being
        // removed, the two names are equal.
        String snapToCommit = generateSnapshotPath(diskPathTrimmed, externalSnapshotId);

        List<String> backingChain = activeSnapshotFiles.getBackingChain(activeSnapshot).getPaths();

        // file the VM device points to once the snapshot has been committed
        String nextBackingFile = getNextBackingFile(activeSnapshot, snapToCommit, backingChain);
        // The copy puts the active file on top, so qemu sees the whole chain while the recorded
        // chain stays unchanged. The next backing file was resolved first, so a missing one throws
        // before qemu alters anything.
        ArrayList<String> backingChainWithActiveSnap = new ArrayList<>(backingChain);
        backingChainWithActiveSnap.add(0, activeSnapshot);
        qemu.commitAndClean(snapToCommit, backingChainWithActiveSnap);
        // The map is updated before the device is repointed, so if replaceDevicePath throws, the
        // map already reflects the commit.
        removeSnapFileFromBackingChainMap(activeSnapshot, snapToCommit, activeSnapshotFiles);
        virsh.replaceDevicePath(virtualMachineName, snapToCommit, nextBackingFile);
    }

    private static String shellQuote(String value) {
        // The quote is closed, an escaped quote added and the quote reopened, so a'b becomes
        // 'a'\''b'. A null value becomes the text null.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Cuts from the first "-pelnoVo-" to the end. For example, /img/d.qcow2-pelnoVo-a1 becomes
     * /img/d.qcow2.
     */
    private String removeSnapSuffix(String filePath) {
        return filePath.replaceAll("-pelnoVo-.*", "");
    }

    private void removeSnapFileFromBackingChainMap(String activeSnapshot, String snapshotToCommit, ActiveSnapshotFiles activeSnapshotFiles) {
        // When the committed file lies inside the chain, it is removed from the list returned by
        // getBackingChain; when it is the active file itself, the entry is cleared by path.
        if (!activeSnapshot.equals(snapshotToCommit)) {
            List<String> backingChain = activeSnapshotFiles.getBackingChain(activeSnapshot).getPaths();
            backingChain.remove(snapshotToCommit);
        } else {
            activeSnapshotFiles.removeActiveSnapshotFilePathsFromBackingChainByPath(activeSnapshot);
        }
    }

    private String getNextBackingFile(String activeSnapshot, String snapshotToCommit, List<String> backingChain) {
        // An empty chain throws IndexOutOfBoundsException here, before the check below.
        String nextBackingFile = backingChain.get(0);
        if (!activeSnapshot.equals(snapshotToCommit)) {
            // Example: chain [s2, s1, base] with snapshotToCommit s1 gives index 1 and next file
            // base, while committing base finds no successor and throws. If snapshotToCommit is
            // absent, indexOf gives -1 and the first element is chosen.
            int snapFileIndex = backingChain.indexOf(snapshotToCommit);

            if (snapFileIndex + 1 >= backingChain.size()) {
                throw new KvmDiskSnapshotRemovalException(String.format("No backing file for file %s", activeSnapshot));
            }

            nextBackingFile = backingChain.get(snapFileIndex + 1);
        }

        return nextBackingFile;
    }

    /**
     * Every "/dev/" is removed. For example, /dev/vg/lv with id a1 gives vg/lv-pelnoVo-a1.
     */
    private String generateSnapshotPath(String diskPath, String externalSnapshotId) {
        File diskFile = new File(diskPath);
        String lvmSnapshotPath = String.format("%s%s%s-pelnoVo-%s", diskFile.getParent(), File.separator, diskFile.getName(), externalSnapshotId);
        return lvmSnapshotPath.replace("/dev/", "");
    }

    public static DefaultKvmRemoveSnapshotClient of(SshConnector ssh) {
        // The virsh and qemu clients share the given connector, so every command this client runs
        // goes over it.
        return new DefaultKvmRemoveSnapshotClient(
                ssh,
                DefaultVirshClient.of(ssh),
                DefaultQemuClient.of(ssh)
        );
    }

    private DefaultKvmRemoveSnapshotClient(SshConnector ssh, VirshClient virsh, QemuClient qemu) {
        this.ssh = ssh;
        this.virsh = virsh;
        this.qemu = qemu;
    }

}
