/*
 * Snapshot manager for VM disks backed by LVM volumes: it creates LV snapshots with lvcreate,
 * removes them with lvremove and checks for them, all over SSH. Only /dev paths are handled, since
 * initiateDisks drops the rest. createSnapshots pairs requested disks with the repository's disks
 * for the protected entity and skips those excluded from backup. It then asks lvs once per path
 * whether the volume is thin, and picks a thin snapshot or a sized thick one. Snapshot names and
 * paths are derived from the disk path and snapshot uuid, so removal and existence checks find
 * them again without stored state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.util.LvmUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackLibvirtSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

class OpenStackLvmSnapshotManager extends OpenStackSnapshotManager {

    private static final Logger log = LogManager.getLogger(OpenStackLvmSnapshotManager.class);

    private final String snapshotSize;
    private final String snapshotExtentsStr;

    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    public OpenStackLvmSnapshotManager(SshConnector ssh,
                                       OpenstackSshTaskOperations sshTask,
                                       String vmName,
                                       OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        super(ssh, sshTask, vmName);
        // Settings are read once here, so later changes to the size or extents settings are not
        // seen by this instance.
        final OpenstackLibvirtSettings settings = sshTask.fetchLibvirtSettings();
        this.snapshotSize = settings.getLibvirtLvmSnapshotSize();
        this.snapshotExtentsStr = settings.getLibvirtLvmSnapshotExtents();
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }

    @Override
    public List<DiskSnapshot> createSnapshots(List<OpenStackDiskPathAndTarget> diskPathAndTarget,
                                                       String snapUuid) {

        // Only disks that matchDisks pairs with a requested path and target take part.
        List<OpenstackVirtualMachineDisk> vmDisks = virtualMachineDiskRepository.list(sshTask.protectedEntityGuid());
        var libvirtVmDiskToVmDisk = vmDisks.stream()
                .flatMap(disk -> OpenStackSnapshotManagerUtil.matchDisks(diskPathAndTarget, disk))
                .toList();
        // isThin runs one lvs query per requested path. Collectors.toMap throws
        // IllegalStateException if the same path is requested twice.
        var diskPathToIsThin = diskPathAndTarget.stream()
                .map(OpenStackDiskPathAndTarget::getPath)
                .collect(Collectors.toMap(Function.identity(), diskPath -> OpenStackLibvirtUtil.isThin(ssh, diskPath)));

        // The disk spec flag is used as the disk path key. lvcreate runs with its exit code
        // checked, so a non-zero exit makes the connector throw SshExecException and fails the
        // whole snapshot creation.
        return libvirtVmDiskToVmDisk.stream()
                .filter(d -> !d.getVirtualMachineDisk().isExcludedFromBackup())
                .map(OpenStackVirtualMachineDiskAndDiskSpecFlag::getDiskSpecFlag)
                .map(d -> {
                    createLvSnapshot(d, generateSnapshotName(d, snapUuid), diskPathToIsThin.get(d));
                    return toDiskSnapshot(snapUuid, d, diskPathToIsThin.get(d));
                })
                .collect(Collectors.toList());
    }

    /**
     * For example, "/dev/vg/vol1" with uuid "abc" gives "vol1-pelnoVo-abc".
     */
    private String generateSnapshotName(final String diskPath, final String snapUuid) {
        return String.format("%s-%s", new File(diskPath).getName(), OpenStackLibvirtUtil.getSnapName(snapUuid));
    }

    /**
     * The snapshot carries LVM_THIN or LVM from the same thin check that chose how it was created.
     */
    private DiskSnapshot toDiskSnapshot(final String snapUuid, final String diskPath, final boolean isThin) {
        final String snapPath = OpenStackSnapshotManagerUtil.generateSnapshotPath(diskPath, snapUuid);
        return new DiskSnapshot(diskPath, "", diskPath, snapPath, "",
                isThin ? UnderlyingStorageType.LVM_THIN : UnderlyingStorageType.LVM);
    }

    private ExecResult createLvSnapshot(final String diskPath, final String snapName, final boolean isThin) {
        if (isThin) {
            return createThinSnapshot(diskPath, snapName);
        }
        return createThickSnapshot(diskPath, snapName);
    }

    private ExecResult createThickSnapshot(String diskPath, String snapName) {
        // The size setting (-L) takes precedence over the extents setting (-l). With neither set,
        // no command runs and IllegalArgumentException is thrown.
        if (StringUtils.isNotEmpty(snapshotSize)) {
            return ssh.exec(String.format("sudo lvcreate -s -L %s -n %s %s",
                    snapshotSize, shellQuote(snapName), shellQuote(diskPath)), false, true);
        }
        if (StringUtils.isNotEmpty(snapshotExtentsStr)) {
            return ssh.exec(String.format("sudo lvcreate -s -l %s -n %s %s",
                    snapshotExtentsStr, shellQuote(snapName), shellQuote(diskPath)), false, true);
        }
        throw new IllegalArgumentException("Snapshot size and snapshot extents values were not found, " +
                "couldn't create thick LV snapshot.");
    }

    private ExecResult createThinSnapshot(String diskPath, String snapName) {
        // Thin snapshots take space from the pool, so no size is given. -kn clears the
        // activation-skip flag that lvcreate would otherwise set on thin snapshots, so the
        // snapshot can be activated normally.
        return ssh.exec("sudo lvcreate -s -kn -n " + shellQuote(snapName) + " " + shellQuote(diskPath), false, true);
    }

    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    @Override
    public void removeSnap(Map<String, String> diskPathToDiskLetter, Map<String, List<String>> activeSnapPathToBackingChain,
                           String snapUuid, List<OpenStackLibvirtDisk> cephDisksToRemoveFromVirshSnap) {
        // Each snapshot is removed on its own and a failure is only logged, so one failing
        // lvremove does not stop the rest.
        getSnapPathsForSupportedDisks(diskPathToDiskLetter, snapUuid).
                forEach(d -> {
                    try {
                        remove(d);
                    } catch (Exception e) {
                        log.warn("Snapshot {} for disk {} cannot be merged and deleted. Error: {}", snapUuid, d, e);
                    }
                });
    }

    @Override
    public boolean snapshotExists(Map<String, String> diskPathToDiskLetter, String snapUuid,
                                  Map<String,String> lastSnapshotsPaths) {
        // Returns true if any supported disk's snapshot is recorded in the VM metadata or exists
        // as a logical volume.
        return getSnapPathsForSupportedDisks(diskPathToDiskLetter, snapUuid)
                .anyMatch(p -> snapshotExistsInVmMetadata(p) || LvmUtil.logicalVolumeExists(ssh, p));
    }

    private Stream<String> getSnapPathsForSupportedDisks(Map<String, String> diskPathToDiskLetter, String snapUuid) {
        // Every "/dev/" occurrence is removed from the generated snapshot path, leaving the VG/LV
        // form that LVM commands accept; for example, /dev/vg/x becomes vg/x.
        return diskPathToDiskLetter.keySet().stream()
                .filter(d -> d.startsWith("/dev/"))
                .map(d -> OpenStackSnapshotManagerUtil.generateSnapshotPath(d, snapUuid).replace("/dev/", ""));
    }

    private ExecResult remove(final String snapPath) {
        return ssh.exec(String.format("sudo lvremove -f %s", shellQuote(snapPath)), false, true);
    }

    @Override
    public List<OpenStackDiskPathAndTarget> initiateDisks(List<OpenStackDiskPathAndTarget> diskPathAndTarget) {
        try {
            // A disk with a null path throws NullPointerException in the filter, which is reported
            // as ExternalAPIException.
            return diskPathAndTarget.stream()
                    .filter(d -> d.getPath().startsWith("/dev/"))
                    .collect(Collectors.toList());
        } catch (Exception e) {
            throw new ExternalAPIException("Problem while parsing device path. Make sure " +
                    "device paths in VM configuration are correct.");
        }
    }

    @Override
    public List<String> getSnapshotFilePaths(ProtectedEntitySnapshot lastSnapshot, String diskPath) {
        // The disk path itself is returned as the only file path, and lastSnapshot is not
        // consulted.
        return Collections.singletonList(diskPath);
    }

    @Override
    public int hashCode() {
        // All instances hash the same, which matches equals ignoring instance state.
        return Objects.hash(getClass().getName());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        // Instances are equal whenever obj's runtime class is this class or one of its supertypes.
        // Fields such as the SSH connector and the settings are not compared.
        return obj.getClass().isAssignableFrom(OpenStackLvmSnapshotManager.class);
    }
}
