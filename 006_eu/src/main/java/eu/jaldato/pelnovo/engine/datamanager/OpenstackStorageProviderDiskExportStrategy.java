/*
 * Adds two methods that every implementation must supply to the disk-attachment export: its
 * storage provider type and its underlying storage type.
 */
package eu.jaldato.pelnovo.engine.datamanager;

import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;

public interface OpenstackStorageProviderDiskExportStrategy extends DiskAttachmentExportStrategy {
  public StorageProviderType storageProviderType();

  public UnderlyingStorageType underlyingStorageType();
}
