/*
 * Produces a StorageClient for a given task and storage provider. The production factory delegates
 * to StorageRestClient.createFrom. The router-test factory instead returns an in-memory stub that
 * makes no remote calls and ignores both arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClientResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveResponse;

public interface StorageClientFactory {

	StorageClient createStorageClient(Task task, StorageProvider storageProvider);

	/**
	 * The method reference fits because createFrom takes the same two arguments and returns a
	 * StorageRestClient, which implements StorageClient.
	 */
	static StorageClientFactory createFactoryForProd() {
		return StorageRestClient::createFrom;
	}

	/**
	 * Each stub method returns null instead of a response object, and a new stub is built on every
	 * call.
	 */
	static StorageClientFactory createFactoryForRouterTest() {
		return (task, storageProvider) -> new StorageClient (){

			@Override
			public DeleteAttachmentClientResponse deleteAttachments(DeleteAttachmentClientCommand command) {
				return null;
			}

			@Override
			public StorageDeleteResponse delete(StorageDeleteCommand command) {
				return null;
			}

			@Override
			public StorageRetrieveResponse retrieve(StorageRetrieveQuery query) {
				return null;
			}
		};
	}
}
