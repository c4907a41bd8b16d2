/*
 * Extends the disk attachment export strategy contract with two accessors that report the storage
 * provider type and underlying storage type an implementation handles.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.volume;

import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;

public interface OpenstackStorageProviderDiskExportStrategy extends DiskAttachmentExportStrategy {
    StorageProviderType storageProviderType();

    UnderlyingStorageType underlyingStorageType();
}
