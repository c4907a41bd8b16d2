/*
 * Maps a destination type to its comparator, creating a new instance on each call.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestinationType;

class DeviceComparatorFactory {

    static DeviceComparator create(LocalMetadataBackupDestinationType type) {
        DeviceComparator comparator;
        switch (type) {
            case DATA_DOMAIN -> comparator = DataDomainDeviceComparator.of();
            case MOUNTED_FILESYSTEM -> comparator = MountedFileSystemDeviceComparator.of();
            case LOCAL_FILESYSTEM -> comparator = LocalFileSystemDeviceComparator.of();
            // Reached only by a type constant not handled above. A null type throws
            // NullPointerException at the switch instead.
            default -> throw new IncompatibleClassChangeError();
        }
        return comparator;
    }

    private DeviceComparatorFactory() {}
}
