/*
 * Mounts backup disk images read-only by building and running a sudo guestmount command. Each disk
 * image is added with -a. In auto mode, the filesystem to mount is chosen from virt-filesystems
 * output: the newest btrfs snapshot, else a btrfs sd device, else guestmount's own inspection
 * (-i). In manual mode, the volume of the file system looked up in the repository is used. Before
 * mounting, the target path is unmounted if already mounted and created if absent; when
 * allow_other is enabled, the guard secures the path first.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy;

import eu.jaldato.pelnovo.engine.api.domain.FileSystem;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.powershell.NativeRemoteWindowsOperationsRouter;
import eu.jaldato.pelnovo.engine.service.NfsService;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.MountDirCreationException;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class GuestFsMountStrategy extends BaseMountStrategy {

    private static final Logger log = LogManager.getLogger(GuestFsMountStrategy.class);

    private static final String BTRFS_PREFIX = "btrfsvol";
    /**
     * Combined with a device and subvolume path to form guestmount's device:/:subvol=path form.
     */
    private static final String BTRFS_SUBVOL = ":/:" + "subvol=";
    private static final String BTRFS_SNAPSHOT_FOLDER = "/.snapshots/";

    private static final String LEGACY_FUSE_MOUNT_OPTIONS = "nonempty";
    private static final String ALLOW_OTHER_FUSE_MOUNT_OPTION = "allow_other";

    private final CommandExecutor ce;
    private final GuestFsAllowOtherGuard allowOtherGuard;
    /**
     * In the short constructor this is whether the native remote Windows operations router is
     * enabled. It controls both the allow_other option and the guard call.
     */
    private final boolean controlledAllowOtherEnabled;

    GuestFsMountStrategy(MountedBackup mountedBackup, List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task) {
        this(
                mountedBackup,
                mountedFileSystems,
                mountedFiles,
                task,
                new CommandExecutor(),
                GuestFsAllowOtherGuard.production(),
                NativeRemoteWindowsOperationsRouter.createProd().isEnabled()
        );
    }

    GuestFsMountStrategy(
            MountedBackup mountedBackup,
            List<MountedFileSystem> mountedFileSystems,
            List<MountedFile> mountedFiles,
            Task task,
            CommandExecutor ce,
            GuestFsAllowOtherGuard allowOtherGuard,
            boolean controlledAllowOtherEnabled
    ) {
        super(mountedBackup, mountedFileSystems, mountedFiles, task);
        this.ce = ce;
        this.allowOtherGuard = allowOtherGuard;
        this.controlledAllowOtherEnabled = controlledAllowOtherEnabled;
    }

    @Override
    public void mount() throws IOException, MountDirCreationException {
        log.info("Mounting non-NTFS volumes...");
        // Auto mode on the first mounted file system; an empty list throws
        // IndexOutOfBoundsException.
        execGuestFsMount(true, mountedFileSystems.get(0));
    }

    void execGuestFsMount(boolean auto, MountedFileSystem mfs) throws IOException, MountDirCreationException {
        List<String> cmd = new ArrayList<>();
        cmd.add("sudo");
        cmd.add("/usr/bin/guestmount");
        cmd.add("--ro");
        cmd.add("-o");
        cmd.add(LEGACY_FUSE_MOUNT_OPTIONS);
        if (controlledAllowOtherEnabled) {
            cmd.add("-o");
            cmd.add(ALLOW_OTHER_FUSE_MOUNT_OPTION);
        }

        // In manual mode with a mounted file attached to the file system, only that disk image is
        // passed; otherwise all mounted files are passed.
        List<MountedFile> effectiveDiskPaths = !auto && mfs.getMountedFile() != null ?
                getMountedFilesFromMountedFilesystem(mfs) :
                mountedFiles;

        cmd.addAll(getEffectivePathsCommands(effectiveDiskPaths));

        if (auto) {
            cmd.addAll(getAutoParameters(effectiveDiskPaths));
        } else {
            // The file system is looked up by GUID to read its volume name.
            FileSystem fs = Registry.repo().fileSystem().get(mfs.getFileSystem().getGuid());
            cmd.add("-m");
            String volume = getVolumeName(fs.getVolume());
            cmd.add(volume);
        }
        String mountPath = mfs.getMountPath();
        cmd.add(mountPath);
        // Run after the command is built and before the guard and exec, so the directory exists
        // when guestmount starts.
        unmountIfNeededAndMkDirs(mountPath);
        if (controlledAllowOtherEnabled) {
            // Secured before the mount exposes the path to other users.
            allowOtherGuard.secure(mountPath);
            log.info("Enabling controlled FUSE allow_other access for mount path {}", mountPath);
        }
        ce.exec(cmd, ProtectedEntityUtil.getEnvForLibguestfstools(), true);
    }

    private List<String> getAutoParameters(List<MountedFile> effectiveDiskPaths) throws IOException {
        String[] filesystems = getFilesystems(effectiveDiskPaths);
        // For example, output with no btrfsvol line yields just -i.
        if (mountingBtrfs(filesystems)) {
            return getBtrfsCommands(filesystems);
        }
        return Collections.singletonList("-i");
    }

    private List<String> getBtrfsCommands(String[] filesystems) {
        // Keeps entries containing "/.snapshots/".
        List<String> filesystemsWithSnapshot = Arrays.stream(filesystems)
                .filter(filesystem -> filesystem.contains(BTRFS_SNAPSHOT_FOLDER))
                .collect(Collectors.toList());
        if (filesystemsWithSnapshot.isEmpty()) {
            return getMainDeviceCommands(filesystems);
        }
        // This is the greatest snapshot number, so ".../.snapshots/10/snapshot" wins over
        // ".../.snapshots/9/snapshot".
        String lastSnapshot = filesystemsWithSnapshot.stream()
                .max(Comparator.comparingLong(GuestFsMountStrategy::getSnapshotNumber)
                        .thenComparing(Comparator.<String>naturalOrder()))
                .orElse("");
        return Arrays.asList("-m", getVolumeName(lastSnapshot));
    }

    private static long getSnapshotNumber(String filesystem) {
        // For "btrfsvol:/dev/sda2/@/.snapshots/10/snapshot", the text after the last
        // "/.snapshots/" is "10/snapshot", and before the first "/" it is "10", giving 10. An
        // empty or non-numeric part gives -1, so it ranks below any numbered snapshot.
        String number = StringUtils.substringBefore(
                StringUtils.substringAfterLast(filesystem, BTRFS_SNAPSHOT_FOLDER), "/");
        return StringUtils.isNumeric(number) ? Long.parseLong(number) : -1L;
    }

    private List<String> getMainDeviceCommands(String[] filesystems) {
        String btrfsDevice = getBtrfsDevice(filesystems);
        // When no btrfs line names an sd device, this falls back to inspection mode.
        if (btrfsDevice.isEmpty()) {
            return Collections.singletonList("-i");
        }
        return Arrays.asList("-m", btrfsDevice);
    }

    private List<String> getEffectivePathsCommands(List<MountedFile> effectiveDiskPaths) {
        List<String> epCommands = new ArrayList<>();
        for (MountedFile disk : effectiveDiskPaths) {
            epCommands.add("-a");
            epCommands.add(disk.getPath());
        }
        return epCommands;
    }

    private List<MountedFile> getMountedFilesFromMountedFilesystem(MountedFileSystem mfs) {
        // Matched by GUID against the mounted file attached to the file system.
        return mountedFiles.stream()
                .filter(mf -> mf.getGuid().equals(mfs.getMountedFile().getGuid()))
                .collect(Collectors.toList());
    }

    private String getBtrfsDevice(String[] filesystems) {
        String btrfsDevice = Arrays.stream(filesystems)
                .filter(filesystem -> filesystem.contains(BTRFS_PREFIX))
                .findAny()
                .orElse("");
        // Finds the first sd device name with an optional /dev/ prefix; \w stops at "/", so
        // "btrfsvol:/dev/sda2/@" gives "/dev/sda2". Devices not named sd do not match.
        Pattern pattern = Pattern.compile("(/dev/)?(sd)\\w*");
        Matcher matcher = pattern.matcher(btrfsDevice);
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    private boolean mountingBtrfs(String[] filesystems) {
        return Arrays.stream(filesystems)
                .anyMatch(filesystem -> filesystem.contains(BTRFS_PREFIX));
    }

    private String[] getFilesystems(List<MountedFile> effectiveDiskPaths) throws IOException {
        List<String> commands = new ArrayList<>();
        commands.add("virt-filesystems");
        commands.addAll(getEffectivePathsCommands(effectiveDiskPaths));
        // Each output line is treated as one filesystem name.
        return ce.exec(commands).getOutput().split("\n");
    }

    private void unmountIfNeededAndMkDirs(String mountPath) throws MountDirCreationException, IOException {
        File mountPathFile = new File(mountPath);
        if (FilesystemUtil.checkIfPathIsMounted(mountPath)) {
            unmountAllMountPointsForSelectedBackup(mountPath);
        }
        // If the path is missing and mkdirs fails, mounting stops with MountDirCreationException.
        if (!mountPathFile.exists() && !mountPathFile.mkdirs()) {
            throw new MountDirCreationException(mountPath);
        }
    }

    private void unmountAllMountPointsForSelectedBackup(String mountPath) throws IOException {
        NfsService nfsService = new NfsService();
        // The NFS share is removed before fusermount -u. If that writes anything to stderr, a lazy
        // unmount with -uz is tried.
        nfsService.unshare(mountPath);
        ExecResult result = ce.exec(Arrays.asList("sudo", "/usr/bin/fusermount", "-u", mountPath));
        if (StringUtils.isNotBlank(result.getError())) {
            log.warn("Unmounting at mount point {} has failed. Unmount using \"fusermount -uz\" will be tried instead", mountPath);
            ce.exec(Arrays.asList("sudo", "/usr/bin/fusermount", "-uz", mountPath));
        }
    }

    private String getVolumeName(String volume) {
        if (isBtrfsVolume(volume)) {
            // For "btrfsvol:/dev/sda2/@/.snapshots/10/snapshot", the part after ":" yields device
            // "/dev/sda2" and the result "/dev/sda2:/:subvol=@/.snapshots/10/snapshot". If no sd
            // device is found, the plain rule below applies.
            String fullDevicePath = StringUtils.substringAfter(volume, ":");
            String device = getBtrfsVolumeName(fullDevicePath);
            if (!device.isEmpty()) {
                return device;
            }
        }
        // Normalizes the disk letter of the device name to "a", keeping the partition number
        Pattern p = Pattern.compile("^(/dev/x?[shv]*d)([a-z])([0-9]*)$");
        // For example "/dev/sdc3" becomes "/dev/sda3" and "/dev/xvdb" becomes "/dev/xvda"; names
        // that do not match, such as logical volume paths, are returned unchanged.
        Matcher m = p.matcher(volume);
        if (m.matches()) {
            volume = m.group(1) + "a" + m.group(3);
        }
        return volume;
    }

    private String getBtrfsVolumeName(String fullDevicePath) {
        Pattern pattern = Pattern.compile("(/dev/)?(sd)\\w*");
        Matcher matcher = pattern.matcher(fullDevicePath);
        if (matcher.find()) {
            String device = matcher.group();
            // If the device is not followed by "/", substringAfter returns "" and the subvol part
            // is empty.
            String path = StringUtils.substringAfter(fullDevicePath, device + "/");
            return device + BTRFS_SUBVOL + path;
        }
        return "";
    }

    private boolean isBtrfsVolume(String volume) {
        return volume.startsWith(BTRFS_PREFIX);
    }

}
