/*
 * Checks that a backup destination directory sits on the kind of device its type requires, by
 * comparing the device id of the path with the device id of its parent directory. verify confirms
 * the directory exists through the client, fetches both ids, rejects blank ids, and then lets the
 * comparator chosen for the type decide. Every failure surfaces as
 * FileSystemDeviceVerificationException with a type-specific message.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.DeviceProviderClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.FileSystemDeviceVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.DeviceVerificationUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.DeviceVerificationCommand;

import java.nio.file.Paths;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

public class FileSystemDeviceVerification implements DeviceVerificationUseCase {

    @Deprecated(since = "7.0.0")
    @Override
    public void verify(DeviceVerificationCommand command) throws FileSystemDeviceVerificationException {
        deviceProviderClient.checkIfBackupDestinationDirectoryExist(command.getDevicePath());

        String devicePath = command.getDevicePath();
        // The device path must have a parent. For a root path or a single-element path, getParent
        // returns null and toString throws NullPointerException.
        String parentPath = Paths.get(command.getDevicePath()).getParent().toString();
        String devicePathId = deviceProviderClient.getDevicePathId(devicePath);
        String parentPathId = deviceProviderClient.getDevicePathId(parentPath);
        validateDevicesIds(devicePathId, parentPathId);
        DeviceComparator deviceComparator = DeviceComparatorFactory.create(command.getType());
        // Device ids, not paths, are passed here, even though the interface names its parameters
        // as paths.
        boolean verificationResultSucceeded = deviceComparator.compare(devicePathId, parentPathId);
        if (!verificationResultSucceeded) {
            StringBuilder message = new StringBuilder("Device IDs verification failed - ");
            // DataDomainDeviceComparator extends MountedFileSystemDeviceComparator, so it must be
            // tested first; otherwise data domain failures would get the mounted filesystem
            // message.
            if (deviceComparator instanceof DataDomainDeviceComparator) {
                message.append(String.format("DD Boost device id [%s] of path [%s] should be different than device id [%s] of parent path [%s]",
                        devicePathId, devicePath, parentPathId, parentPath));
            } else if (deviceComparator instanceof MountedFileSystemDeviceComparator) {
                message.append(String.format("Mounted filesystem device id [%s] of path [%s] should be different than device id [%s] of parent path [%s]",
                        devicePathId, devicePath, parentPathId, parentPath));
            } else if (deviceComparator instanceof LocalFileSystemDeviceComparator) {
                message.append(String.format("Local filesystem device id [%s] of path [%s] should be same as device id [%s] of parent path [%s]",
                        devicePathId, devicePath, parentPathId, parentPath));
            }
            // For a comparator outside these three types, the message contains only the prefix.
            throw FileSystemDeviceVerificationException.of(message.toString());
        }
    }

    private void validateDevicesIds(String devicePathId, String parentPathId) throws FileSystemDeviceVerificationException {
        // Blank covers null, empty and whitespace-only ids, any of which would make the comparison
        // meaningless.
        if (StringUtils.isBlank(devicePathId) || StringUtils.isBlank(parentPathId)) {
            throw FileSystemDeviceVerificationException.of("Device IDs verification failed - Device IDs are empty, you probably have no permission to execute 'stat -c %d' command. Impossible to compare device IDs");
        }
    }

    /**
     * Set once through the factory method, which rejects null.
     */
    private DeviceProviderClient deviceProviderClient;

    public static FileSystemDeviceVerification of(DeviceProviderClient deviceProviderClient) {
        Objects.requireNonNull(deviceProviderClient, "Device verify client is null");
        return new FileSystemDeviceVerification(deviceProviderClient);
    }

    private FileSystemDeviceVerification(DeviceProviderClient deviceProviderClient) {
        this.deviceProviderClient = deviceProviderClient;
    }
}
