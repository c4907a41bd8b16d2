/*
 * Creates and removes external qcow2 snapshots of one libvirt VM on an OpenStack compute node,
 * running virsh and qemu-img commands over SSH. createSnapshots uses a single virsh snapshot when
 * the VM is running, or builds overlay files per disk with qemu and repoints the domain XML when
 * it is shut off. removeSnap first tries a virsh block commit of every file-backed disk; if any
 * step fails, it falls back to a per-disk qemu commit. The caller-supplied map from active file to
 * backing chain is a shared cache: it is filled in where entries are missing and edited after each
 * merge, so it stays in line with the files on disk. getSnapshotFilePaths reads a disk's backing
 * chain back down to the last stored snapshot.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;
import eu.jaldato.pelnovo.engine.exception.CannotFindLatestSnapshotException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.task.exception.UnexpectedError;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

class OpenStackQcow2SnapshotManager extends OpenStackSnapshotManager {
    private static final Logger log = LogManager.getLogger(OpenStackQcow2SnapshotManager.class);
    /**
     * Disk spec flags containing this text mark disks that are left out of a snapshot.
     */
    private static final String EXCLUDE_FLAG = "snapshot=no";
    /**
     * Filled once in the constructor from getDiskPathsToDiskTargets. In that result the disk path
     * is the key and the target is the value, as removeSnap uses it. Within this class it is never
     * refreshed, so it shows the disk paths as they were when the object was built.
     */
    protected Map<String, String> diskTargetsToDiskPaths;

    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository;
    private final OpenstackNodeConfiguration nodeConfiguration;

    public OpenStackQcow2SnapshotManager(SshConnector ssh, OpenstackSshTaskOperations sshTask, String vmName,
                                         OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                         OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository,
                                         OpenstackNodeConfiguration nodeConfiguration) {
        super(ssh, sshTask, vmName);
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.protectedEntitySnapshotRepository = protectedEntitySnapshotRepository;
        this.nodeConfiguration = nodeConfiguration;
        // Runs virsh over SSH during construction, so the node must be reachable before the object
        // can exist.
        diskTargetsToDiskPaths = VirshExecutor.of(ssh).getDiskPathsToDiskTargets(vmName);
    }

    @Override
    public List<DiskSnapshot> createSnapshots(List<OpenStackDiskPathAndTarget> diskPathAndTarget, String snapUuid) {
        String snapName = OpenStackLibvirtUtil.getSnapName(snapUuid);
        List<OpenStackDiskSnapshotAndDiskSpecFlag> diskSpecAndSnapshots = preparePaths(snapUuid, diskPathAndTarget);
        // Excluded disks are dropped from the returned list and from the shut-off path only. The
        // running-VM path below still passes their flags.
        List<OpenStackDiskSnapshotAndDiskSpecFlag> diskSpecAndSnapshotsWithoutExcluded = diskSpecAndSnapshots.stream()
                .filter(d -> !d.getDiskSpecFlag().contains(EXCLUDE_FLAG)).collect(Collectors.toList());
        // With no disk left to snapshot, neither virsh nor qemu is called.
        if (diskSpecAndSnapshotsWithoutExcluded.isEmpty()) {
            return Collections.emptyList();
        }
        boolean isVmRunning = virshExecutor.isVmRunning(vmName);
        if (isVmRunning) {
            // Passes the flags of every prepared disk, excluded ones included, so libvirt receives
            // an explicit spec for each disk in one snapshot call.
            virshExecutor.createSnapshotOnRunningVm(vmName, snapName, prepareDiskFlags(diskSpecAndSnapshots));
        } else {
            createSnapsOnShutOffVm(diskSpecAndSnapshotsWithoutExcluded);
        }
        return diskSpecAndSnapshotsWithoutExcluded.stream()
                .map(OpenStackDiskSnapshotAndDiskSpecFlag::getDiskSnapshot)
                .collect(Collectors.toList());
    }

    /**
     * For each included disk, the qemu overlay is created and its backing file set before the
     * domain's device path is switched from the old active file to the new snapshot path. An
     * IOException on any disk stops the loop, leaving the disks already handled switched over.
     */
    private void createSnapsOnShutOffVm(List<OpenStackDiskSnapshotAndDiskSpecFlag> diskSpecAndSnapshots) {
        diskSpecAndSnapshots.stream().filter(diskSpecAndSnapshot -> !diskSpecAndSnapshot.getDiskSpecFlag().contains(EXCLUDE_FLAG))
                .forEach(diskSpecAndSnapshot -> {
                    DiskSnapshot snapshot = diskSpecAndSnapshot.getDiskSnapshot();
                    QemuUtil.createSnapshot(ssh, snapshot.getSnapshotPath(), snapshot.getActiveSnapshotPath(), getDiskFormatName(diskSpecAndSnapshot.getDisk()));
                    QemuUtil.setBackingFileRemote(snapshot.getSnapshotPath(), snapshot.getActiveSnapshotPath(), ssh);
                    try {
                        OpenStackVirshUtil.replaceDevicePath(ssh, vmName, snapshot.getActiveSnapshotPath(), snapshot.getSnapshotPath());
                    } catch (IOException e) {
                        throw new ExternalAPIException("Unable to edit vm metadata xml" + e);
                    }
                });
    }

    private String getDiskFormatName(OpenStackLibvirtDisk disk) {
        // Falls back to QCOW2 when the disk, its config or its format is null.
        LibvirtDiskFormat diskFormat = LibvirtDiskFormat.QCOW2;
        if (disk != null && disk.getConfig() != null && disk.getConfig().getFormat() != null) {
            diskFormat = disk.getConfig().getFormat();
        }
        // Uses the first type name of the format, or "qcow2" when the format lists none.
        return Arrays.stream(diskFormat.getTypeNames()).findFirst().orElse("qcow2");
    }

    private List<OpenStackDiskSnapshotAndDiskSpecFlag> preparePaths(String snapUuid, List<OpenStackDiskPathAndTarget> diskPathAndTarget) {
        // Glance-type disks are skipped. Each stored disk may match zero or more requested
        // path/target pairs, and distinct drops duplicate results according to their equals.
        List<OpenstackVirtualMachineDisk> vmDisks = virtualMachineDiskRepository.list(sshTask.protectedEntityGuid());
        return vmDisks.stream()
                .filter(v -> !VirtualMachineDiskType.OPENSTACK_GLANCE.equals(v.getType()))
                .flatMap(disk -> OpenStackSnapshotManagerUtil.matchDisks(diskPathAndTarget, disk))
                .map(d -> OpenStackQcow2SnapshotManagerUtil.toDiskSpecAndDiskSnapshot(snapUuid, d, diskTargetsToDiskPaths))
                .distinct()
                .collect(Collectors.toList());
    }


    private String prepareDiskFlags(List<OpenStackDiskSnapshotAndDiskSpecFlag> diskSpecAndSnapshots) {
        // Identical flags are kept once and joined with an empty separator, so each flag must
        // bring its own spacing.
        return diskSpecAndSnapshots.stream().map(OpenStackDiskSnapshotAndDiskSpecFlag::getDiskSpecFlag).distinct().reduce("", String::concat);
    }

    @Override
    public void removeSnap(Map<String, String> diskPathToDiskLetter, Map<String, List<String>> activeSnapPathToBackingChain, String snapUuid,
                           List<OpenStackLibvirtDisk> cephDisksToRemoveFromVirshSnap) {
        // Block devices under /dev/ are removed here, so only file-backed disks take part in
        // either merge path.
        Map<String, String> filteredDiskPathToDiskLetter = getSupportedDiskPathToDiskLetter(diskPathToDiskLetter);
        String snapName = OpenStackLibvirtUtil.getSnapName(snapUuid);
        // The cached chains are edited only after a full virsh success. On failure they are
        // refreshed and edited by the qemu path instead.
        boolean virshCommitsSuccess = mergeAndRemoveVirshSnaps(snapName, filteredDiskPathToDiskLetter,
                cephDisksToRemoveFromVirshSnap);
        if (!virshCommitsSuccess) {
            Collection<String> diskLetters = filteredDiskPathToDiskLetter.values();
            // Active paths are read from libvirt again rather than reused, so disks committed
            // before the failure are seen at their current files. Only disks whose target is among
            // the requested letters are kept.
            List<String> activeSnapPaths = virshExecutor.getDiskPathsToDiskTargets(vmName).entrySet().stream()
                    .filter(e -> diskLetters.contains(e.getValue()))
                    .map(Map.Entry::getKey)
                    .collect(Collectors.toList());

            addMissingBackingChains(activeSnapPathToBackingChain, activeSnapPaths);
            mergeAndRemoveQemuSnapsIfNeeded(snapUuid, activeSnapPaths, activeSnapPathToBackingChain);
        } else {
            removeSnapFilePathsFromBackingChainMap(activeSnapPathToBackingChain, snapUuid);
        }
    }

    /**
     * Mutates the caller's map, adding a chain from qemu only for active paths that have none
     * cached.
     */
    private void addMissingBackingChains(Map<String, List<String>> activeSnapFileToBackingChain, List<String> activeSnapPaths) {
        activeSnapPaths.stream().filter(a -> !activeSnapFileToBackingChain.containsKey(a)).forEach(a -> {
            log.debug("Adding missing backing chain for {}", a);
            activeSnapFileToBackingChain.put(a, QemuUtil.getRemoteQCow2BackingChain(ssh, a));
        });
    }

    private void removeSnapFilePathsFromBackingChainMap(Map<String, List<String>> activeSnapFileToBackingChain, String snapUuid) {
        removeActiveSnapFilePathsFromBackingChainMap(activeSnapFileToBackingChain, snapUuid);
        removeInactiveSnapFilePathsFromBackingChainMap(activeSnapFileToBackingChain, snapUuid);
    }

    /**
     * Handles chains whose active file is the removed snapshot. Matching is by substring on
     * snapUuid.
     */
    private void removeActiveSnapFilePathsFromBackingChainMap(Map<String, List<String>> activeSnapFileToBackingChain, String snapUuid) {
        // keys are collected first, as the map is modified while processing them
        activeSnapFileToBackingChain.keySet().stream().filter(k -> k.contains(snapUuid))
                .collect(Collectors.toList())
                .forEach(k -> {
                    log.debug("Removing active snap file path from cached backing chains: {}", k);
                    removeActiveSnapFilePathFromBackingChainMap(activeSnapFileToBackingChain, k);
                });
    }

    /**
     * Re-keys the chain under its first backing file, which becomes active after the commit.
     * Example: {A: [B, C]} becomes {B: [C]}. The chain must exist and be non-empty, or
     * get/remove(0) fails.
     */
    private void removeActiveSnapFilePathFromBackingChainMap(Map<String, List<String>> activeSnapPathToBackingChain, String snapFilePath) {
        List<String> activeSnapPathBackingChain = activeSnapPathToBackingChain.get(snapFilePath);
        String newActiveSnap = activeSnapPathBackingChain.remove(0);
        activeSnapPathToBackingChain.remove(snapFilePath);
        activeSnapPathToBackingChain.put(newActiveSnap, activeSnapPathBackingChain);
    }

    /**
     * Removes the removed snapshot from the middle of every cached chain. Only the first entry
     * containing snapUuid is removed from each chain.
     */
    private void removeInactiveSnapFilePathsFromBackingChainMap(Map<String, List<String>> activeSnapFileToBackingChain, String snapUuid) {
        activeSnapFileToBackingChain.values().forEach(l -> {
            Optional<String> snapFilePath = l.stream().filter(d -> d.contains(snapUuid)).findFirst();
            snapFilePath.ifPresent(s -> {
                log.debug("Removing snap file path from cached backing chains: {}", s);
                l.remove(s);
            });
        });
    }

    private Map<String, String> getSupportedDiskPathToDiskLetter(Map<String, String> diskPathToDiskLetter) {
        // Keeps the original letter for each file path, so the map matches the input minus /dev/
        // entries.
        return getSupportedDiskPaths(diskPathToDiskLetter).collect(Collectors.toMap(Function.identity(), diskPathToDiskLetter::get));
    }

    /**
     * @param diskPathToDiskLetter disk path -> disk letter (may be VM's disk (/dev/_) or snapshot file path)
     * @implNote this method checks only file disk paths, block disks (/dev/_) are skipped
     */
    @Override
    public boolean snapshotExists(Map<String, String> diskPathToDiskLetter, String snapUuid, Map<String, String> lastSnapshotsPaths) {
        // Without recorded last-snapshot paths, the expected snapshot file for each file disk is
        // derived from snapUuid. Otherwise the recorded paths themselves are checked. Empty maps
        // give false.
        if (lastSnapshotsPaths.isEmpty()) {
            return getSupportedDiskPaths(diskPathToDiskLetter)
                    .map(d -> OpenStackSnapshotManagerUtil.generateSnapshotPath(d, snapUuid))
                    .anyMatch(p -> snapshotExistsInVmMetadata(p) || FileUtil.checkIfRemoteFileExists(ssh, p));
        }
        return getSupportedDiskPaths(lastSnapshotsPaths)
                .anyMatch(p -> snapshotExistsInVmMetadata(p) || FileUtil.checkIfRemoteFileExists(ssh, p));
    }

    private Stream<String> getSupportedDiskPaths(Map<String, String> diskPathToDiskLetter) {
        return diskPathToDiskLetter.keySet().stream().filter(d -> !d.startsWith("/dev/"));
    }

    private void mergeAndRemoveQemuSnapsIfNeeded(String snapUuid, List<String> activeSnapPaths, Map<String, List<String>> activeSnapPathToBackingChains) {
        // Each disk is tried on its own: a failure is only logged, so other disks still merge and
        // removeSnap returns normally.
        activeSnapPaths.forEach(d -> {
            try {
                mergeAndRemoveQemuSnap(d, activeSnapPathToBackingChains, snapUuid);
            } catch (Exception e) {
                log.warn("Snapshot {} for disk {} cannot be merged and deleted. Error: {}", snapUuid, d, e);
            }
        });
    }

    private boolean mergeAndRemoveVirshSnaps(String snapName, Map<String, String> diskPathToDiskLetter, List<OpenStackLibvirtDisk> cephDisksToRemoveFromVirshSnap) {
        // Inverts path->target into target->active path so snapshots can be resolved per disk
        // letter.
        Map<String, String> diskTargetToActiveSnap = virshExecutor.getDiskPathsToDiskTargets(vmName).entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));
        List<DiskSnapshot> snapshots = OpenStackQcow2SnapshotManagerUtil.toDiskSnapshotsOnRunningVm(snapName,
                diskPathToDiskLetter, diskTargetToActiveSnap);
        HashSet<String> activeDiskSnaps = new HashSet<>(virshExecutor.getDiskPathsToDiskTargets(vmName).keySet());

        // Must run before the commits, since it edits both the snapshot list and the set of active
        // paths passed to every commit.
        removeCephDisksFromVirshSnap(cephDisksToRemoveFromVirshSnap, snapshots, activeDiskSnaps);
        log.debug("Active snapshot disks: {}", activeDiskSnaps);
        boolean success = true;
        try {
            for (DiskSnapshot snapshot : snapshots) {
                OpenStackVirshUtil.execBlockCommitSnapshot(ssh, vmName, snapName, activeDiskSnaps, snapshot);
            }
            // Snapshot metadata is removed only after every disk commit has succeeded. Any
            // exception, from a commit or from this call, makes the method return false.
            virshExecutor.removeSnapshotMetadata(vmName, snapName);
        } catch (Exception e) {
            log.warn("Snapshot {} cannot be merged and deleted. Error: {}", snapName, e);
            success = false;
        }
        return success;
    }

    /**
     * Acts only when at least one snapshot's device letters equal a Ceph disk's device path. The
     * matching snapshots are dropped from the list, which therefore must be modifiable, and the
     * Ceph disks' source names are dropped from the active set.
     */
    private void removeCephDisksFromVirshSnap(List<OpenStackLibvirtDisk> cephDisksToRemoveFromVirshSnap,
            List<DiskSnapshot> snapshots, HashSet<String> activeDiskSnaps) {
        Set<String> cephDisksDevicePaths = cephDisksToRemoveFromVirshSnap.stream()
                .map(disk -> disk.getVmDisk().getDevicePath()).collect(Collectors.toSet());
        if (isCephDisksPresent(snapshots, cephDisksDevicePaths)) {
            List<DiskSnapshot> snapshotsToRemove = snapshots.stream()
                    .filter(snapshot -> cephDisksDevicePaths.contains(snapshot.getDeviceLetters())).toList();
            snapshots.removeAll(snapshotsToRemove);
            List<String> disksSnapsToRemove = cephDisksToRemoveFromVirshSnap.stream()
                    .map(disk -> disk.getConfig().getSource().getName()).toList();
            activeDiskSnaps.removeAll(disksSnapsToRemove);
        }
    }

    private static boolean isCephDisksPresent(List<DiskSnapshot> snapshots, Set<String> cephDisksDevicePaths) {
        return snapshots.stream().anyMatch(snapshot -> cephDisksDevicePaths.contains(snapshot.getDeviceLetters()));
    }

    /**
     * SneakyThrows lets checked exceptions from the steps below escape unchecked. They are caught
     * by mergeAndRemoveQemuSnapsIfNeeded.
     */
    @SneakyThrows
    private ExecResult mergeAndRemoveQemuSnap(String activeSnap, Map<String, List<String>> activeSnapPathToBackingChain, String snapUuid) {
        log.debug("Merging and removing qemu snap (active snap: {}, snapUuid: {}), {}", activeSnap, snapUuid, Thread.currentThread().getId());
        // The snapshot file to commit is derived from the active path with its snapshot suffix
        // stripped, plus snapUuid.
        String diskPathTrimmed = OpenStackLibvirtUtil.removeSnapSuffix(activeSnap);
        String snapToCommit = OpenStackSnapshotManagerUtil.generateSnapshotPath(diskPathTrimmed, snapUuid);
        List<String> backingChain = getBackingChain(activeSnap, activeSnapPathToBackingChain);
        String nextBackingFile = getNextBackingFile(activeSnap, snapToCommit, backingChain);

        // The copy puts the active file in front of its backing chain, so commitAndClean sees the
        // whole chain while the cached list stays unchanged until the next step.
        ArrayList<String> backingChainWithActiveSnap = new ArrayList<>(backingChain);
        backingChainWithActiveSnap.add(0, activeSnap);
        QemuUtil.commitAndClean(ssh, snapToCommit, backingChainWithActiveSnap);
        removeSnapFileFromBackingChainMap(activeSnap, snapToCommit, activeSnapPathToBackingChain);
        // Repoints the domain from the committed file to the file that now stands in its place.
        return OpenStackVirshUtil.replaceDevicePath(ssh, vmName, snapToCommit, nextBackingFile);
    }

    private List<String> getBackingChain(String snapFile, Map<String, List<String>> activeSnapPathToBackingChain) {
        List<String> backingChain = activeSnapPathToBackingChain.get(snapFile);
        if (backingChain == null || backingChain.isEmpty()) {
            throw new UnexpectedError(String.format("Missing backing chain for file %s", snapFile));
        }
        return backingChain;
    }

    /**
     * If the removed snapshot is the active file, its first backing file takes over. Otherwise the
     * entry after it in the chain does. Example: active A, chain [B, C, D]: removing A gives B,
     * removing B gives C, and removing D throws because nothing follows it. If snapToCommit is not
     * in the chain, indexOf gives -1 and chain[0] is used.
     */
    private String getNextBackingFile(String activeSnap, String snapToCommit, List<String> backingChain) {
        String nextBackingFile = backingChain.get(0);
        int snapFileIndex = -1;
        if (!activeSnap.equals(snapToCommit)) {
            snapFileIndex = backingChain.indexOf(snapToCommit);
            if (snapFileIndex + 1 >= backingChain.size()) {
                throw new UnexpectedError(String.format("No backing file for file %s", activeSnap));
            }
            nextBackingFile = backingChain.get(snapFileIndex + 1);
        }
        return nextBackingFile;
    }

    /**
     * A merged middle file is removed from the cached list in place. A merged active file re-keys
     * the chain instead.
     */
    private void removeSnapFileFromBackingChainMap(String activeSnap, String snapToCommit, Map<String, List<String>> activeSnapPathToBackingChain) {
        if (!activeSnap.equals(snapToCommit)) {
            List<String> backingChain = getBackingChain(activeSnap, activeSnapPathToBackingChain);
            backingChain.remove(snapToCommit);
        } else {
            removeActiveSnapFilePathFromBackingChainMap(activeSnapPathToBackingChain, activeSnap);
        }
    }

    @Override
    public List<String> getSnapshotFilePaths(ProtectedEntitySnapshot lastSnapshot, String diskPath) {
        List<String> qcowFiles = findSnapsFromBackingChain(lastSnapshot, diskPath);
        // Empty only when qemu reports an empty chain, because a missing stored snapshot already
        // throws below.
        if (qcowFiles.isEmpty()) {
            throw new ExternalAPIException(String.format("Backing chain for snapshot file %s not found.", lastSnapshot.getUuid()));
        }
        return qcowFiles;
    }

    private List<String> findSnapsFromBackingChain(ProtectedEntitySnapshot lastStoredSnap, String diskPath) {
        LinkedList<String> result = new LinkedList<>();
        List<OpenstackProtectedEntitySnapshot> snapshots = protectedEntitySnapshotRepository
                .list(sshTask.protectedEntityGuid());
        // The latest snapshot is used only to require that at least one snapshot is stored for
        // this entity.
        Optional<OpenstackProtectedEntitySnapshot> latestSnapshot = findLatestSnapshot(snapshots);

        if (latestSnapshot.isEmpty()) {
            log.debug("Cannot find latest snapshot for snap list {}", snapshots);
            throw new CannotFindLatestSnapshotException("Cannot find latest snapshot");
        }

        List<String> qcowFiles = QemuUtil.getRemoteQCow2BackingChain(ssh, diskPath);
        // Collects chain entries up to and including the one ending in the last stored snapshot's
        // uuid. With a null snapshot or no match, the whole chain is kept.
        for (String qcowFile : qcowFiles) {
            result.add(qcowFile);
            if (lastStoredSnap != null && qcowFile.endsWith(lastStoredSnap.getUuid())) {
                break;
            }
        }
        // Reversed so the oldest collected file comes first. Example: chain [S3, S2, S1] with a
        // match on S2 collects [S3, S2] and returns [S2, S3].
        Collections.reverse(result);
        return result;
    }

    private static Optional<OpenstackProtectedEntitySnapshot> findLatestSnapshot(List<OpenstackProtectedEntitySnapshot> snaps) {
        // Picks the largest snapshot time. An empty list gives an empty Optional.
        return snaps.stream().max(Comparator.comparing(OpenstackProtectedEntitySnapshot::getSnapshotTime));
    }

    @Override
    public int hashCode() {
        // Every instance hashes alike, which agrees with equals treating all instances of this
        // class as equal.
        return Objects.hash(getClass().getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        // True when obj's class is this class or one of its superclasses. Instances of a subclass
        // compare false, and vmName and the other fields are ignored.
        return obj.getClass().isAssignableFrom(OpenStackQcow2SnapshotManager.class);
    }
}
