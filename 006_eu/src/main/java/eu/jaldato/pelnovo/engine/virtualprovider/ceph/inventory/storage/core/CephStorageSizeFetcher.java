/*
 * Returns the size of a Ceph image named by a pool and a storage, using the export disk client
 * from the full export package. The command is first checked for null. The two names are then
 * joined into one image name. A negative size from the client becomes a
 * CephGetStorageSizeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.CephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.DefaultCephExportDiskClient;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.core.exception.CephGetStorageSizeException;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephGetImageSizeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.usecase.CephGetStorageSizeUseCase;

public class CephStorageSizeFetcher implements CephGetStorageSizeUseCase {

    private final CephExportDiskClient exportDiskClient;

    @Override
    public long getImageSize(CephGetImageSizeCommand command) {
        validateCommand(command);
        // Example: pool rbd and storage vm-1 give rbd/vm-1. A null name is written as the text
        // null by String.format rather than being rejected.
        String imageName = String.format(
                "%s/%s",
                command.getStoragePoolName(),
                command.getStorageName()
        );
        long imageSize = this.exportDiskClient.getImageSize(imageName);
        // Zero passes as a valid size; only values below zero are rejected.
        if (imageSize < 0)
            throw new CephGetStorageSizeException("Ceph image size is less than 0");
        return imageSize;
    }

    // <editor-fold desc="Validation">
    private void validateCommand(CephGetImageSizeCommand command) {
        if (command == null)
            throw new CephGetStorageSizeException("Command is null");
    }
    // </editor-fold>

    // <editor-fold desc="Initialization">
    private CephStorageSizeFetcher(CephExportDiskClient exportDiskClient) {
        this.exportDiskClient = exportDiskClient;
    }

    public static CephStorageSizeFetcher of(CephExportDiskClient exportDiskClient) {
        return new CephStorageSizeFetcher(exportDiskClient);
    }

    /**
     * Builds a DefaultCephExportDiskClient from the properties, for callers that do not supply
     * their own client.
     */
    public static CephStorageSizeFetcher of(CephProperties properties) {
        DefaultCephExportDiskClient exportDiskClient = DefaultCephExportDiskClient.of(properties);
        return new CephStorageSizeFetcher(exportDiskClient);
    }
    // </editor-fold>

}
