/*
 * Combines the attachment-delete, storage-delete and storage-retrieve client roles into one
 * interface, so a single object such as StorageRestClient can fill every role.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveClient;

public interface StorageClient extends DeleteAttachmentClient, StorageDeleteClient, StorageRetrieveClient {
}
