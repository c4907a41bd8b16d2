/*
 * Declares the device checks for a backup destination: reading the filesystem device id behind a
 * path, and failing when a destination path is absent.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.FileSystemDeviceVerificationException;

public interface DeviceProviderClient {
    String getDevicePathId(String path) throws FileSystemDeviceVerificationException;
    void checkIfBackupDestinationDirectoryExist(String path) throws FileSystemDeviceVerificationException;
}
