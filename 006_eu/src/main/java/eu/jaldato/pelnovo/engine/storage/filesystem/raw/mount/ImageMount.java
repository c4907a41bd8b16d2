/*
 * Attaches a disk image as a device through LosetupCommand, then mounts that device's first
 * partition on a freshly prepared mountpoint; unmount or close undoes both. Two fields carry the
 * state between these steps: devicePath is set by mountDevice and read by mountPartition, and
 * mountpointPath is set by mountPartition. An empty string in either field means that step is not
 * in effect. mount runs the two steps in order and stops when no device comes back, so callers
 * using the steps separately must call mountDevice first. The unmount methods clear the fields,
 * which turns repeated calls into no-ops, and try-with-resources reaches unmount through close.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.mount;

import eu.jaldato.pelnovo.engine.commands.lsblk.usecase.LsblkFetchUseCase;
import eu.jaldato.pelnovo.engine.commands.mount.infrastructure.exception.CommandLineExecutorException;
import eu.jaldato.pelnovo.engine.commands.mount.usecase.MountResourceCommand;
import eu.jaldato.pelnovo.engine.commands.mount.usecase.MountResourceUseCase;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.LosetupCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.commands.MountCommand;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.MountImageException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.UnmountImageException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ImageMount implements AutoCloseable {
    private static final Logger LOGGER = LogManager.getLogger();
    private static final String FIRST_PARTITION_SUFFIX = "p1";
    /**
     * Two seconds in milliseconds, handed to the lsblk fetch during the UUID check.
     */
    private final static long WAIT_TO_EXECUTE = TimeUnit.SECONDS.toMillis(2);
    private final String rootPathForMountpoint;
    private final MountpointCreator mountpointCreator;
    private final MountCommand mountCommand;
    private final LosetupCommand losetupCommand;
    private final LsblkFetchUseCase lsblkFetch;
    private final MountResourceUseCase mountResource;
    private String mountpointPath = "";
    private String devicePath = "";


    public ImageMount(String rootPathForMountpoint, LsblkFetchUseCase lsblkFetch, MountResourceUseCase mountResource) {
        this.rootPathForMountpoint = rootPathForMountpoint;
        this.mountpointCreator = new AutoMountpointCreator();
        this.mountCommand = new MountCommand();
        this.losetupCommand = new LosetupCommand();
        this.lsblkFetch = lsblkFetch;
        this.mountResource = mountResource;
        this.mountpointPath = "";
    }

    public Optional<String> mount(String imagePath) {
        // This local shadows the field; mountDevice has already stored the value in the field that
        // mountPartition reads.
        Optional<String> devicePath = mountDevice(imagePath);

        if (devicePath.isEmpty()) {
            return Optional.empty();
        }

        return mountPartition();
    }

    /**
     * Works only when image contains single parition FS
     * @param imagePath
     * @return Optional device path
     */
    public Optional<String> mountDevice(String imagePath){
        Optional<String> devicePath;
        try {
            devicePath = this.losetupCommand.mount(imagePath);
        } catch (IOException e) {
            throw new MountImageException("Cannot mount image", e);
        }
        // An empty result leaves the devicePath field unchanged.
        if (devicePath.isEmpty()) return Optional.empty();

        this.devicePath = devicePath.get();

        return devicePath;
    }

    public Optional<String> mountPartition(){
        // AutoMountpointCreator supplies the directory; an empty result means no candidate was
        // usable, and the device stays attached and recorded for a later unmount.
        Optional<String> mountpointPath = mountpointCreator.create(rootPathForMountpoint);
        if (mountpointPath.isEmpty()) return Optional.empty();
        this.mountpointPath = mountpointPath.get();

        // The first partition is the device path plus "p1", so "/dev/loop3" becomes
        // "/dev/loop3p1".
        var deviceFirstPartitionPath = devicePath + FIRST_PARTITION_SUFFIX;
        LOGGER.info("Trying to mount {} into {}", deviceFirstPartitionPath, mountpointPath);
        try {
            // The result of the duplicate-UUID check goes into the mount command alongside the
            // source and target paths.
            MountResourceCommand command = MountResourceCommand.of(deviceFirstPartitionPath, this.mountpointPath, containDuplicatesUuids());
            mountResource.mount(command);
            return mountpointPath;
        } catch (CommandLineExecutorException e) {
            throw new MountImageException("Cannot mount device", e);
        }
    }

    private Boolean containDuplicatesUuids() {
        HashSet<Object> uniqueUuids = new HashSet<>();
        // HashSet.add returns false for a value already seen, so anyMatch turns true at the first
        // repeat; for [a, b, a] it stops at the third entry, and an empty fetch gives false.
        return lsblkFetch.fetch(WAIT_TO_EXECUTE).stream()
                .anyMatch(uuid -> !uniqueUuids.add(uuid));
    }

    public void unmount() {
        unmountDevice();
        unmountPartition();
    }

    public void unmountDevice(){
        // With nothing attached there is nothing to detach; the field is reset only after a
        // successful detach, so after a failure it stays set for another attempt.
        if(devicePath.isEmpty()) return;

        LOGGER.info("Try to unmount device ({}) and mountpoint ({})", devicePath, mountpointPath);
        try {
            this.losetupCommand.unmount(devicePath);
        } catch (IOException e) {
            throw new UnmountImageException("Cannot unmount device", e);
        }
        devicePath = "";
    }

    public void unmountPartition() {
        if (mountpointPath.isEmpty()){
            return;
        }

        try {
            this.mountCommand.unmount(mountpointPath);
        } catch (IOException e) {
            throw new UnmountImageException("Cannot unmount mountpoint", e);
        }

        try {
            // The mountpoint directory is removed after unmounting; a failed delete is ignored and
            // the field is still cleared.
            Files.delete(Path.of(mountpointPath));
        } catch (IOException ignore) {

        }
        mountpointPath = "";
    }

    public boolean isMounted() {
        // Reflects only whether a mountpoint path is recorded, not whether a device is attached.
        return !StringUtils.isEmpty(this.mountpointPath);
    }

    @Override
    public void close() throws Exception {
        unmount();
    }
}
