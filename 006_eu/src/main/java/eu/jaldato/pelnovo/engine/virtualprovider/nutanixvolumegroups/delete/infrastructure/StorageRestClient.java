/*
 * Implements every StorageClient role against the Nutanix v3 REST API. createFrom looks the
 * provider up again in the repository and builds the API URL, certificate handling and credentials
 * into a NutanixApi session. deleteAttachments retrieves the volume group and writes its spec back
 * with the attachment list emptied. retrieve reduces the reply to its status state, and delete
 * removes the group. Each IOException is wrapped in an exception specific to its operation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.StorageProviderRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.config.nutanix.NutanixVolumeGroupsCertificateHandlingConfiguratorRouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapperFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.exception.StorageProviderException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGSpec;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.update.UpdateVGRequestV3;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClientResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.exception.DeleteAttachmentException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.exception.ClientStorageDeleteException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.exception.StorageRetrieveException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class StorageRestClient implements StorageClient {

	/**
	 * Resolved from the registry once, when the class loads, and shared by all instances and calls
	 * of createFrom.
	 */
	private static final StorageProviderRepository storageProviderRepository = Registry.repo().storageProvider();

	private static final String API_V3_URL = "/api/nutanix/v3";

	private final NutanixApi apiV3;

	public StorageRestClient(NutanixApi apiV3) {
		this.apiV3 = apiV3;
	}

	public static StorageRestClient createFrom(Task task, StorageProvider virtualProvider) {
		// The passed provider supplies only its guid. Host, user and name come from the
		// repository's copy, and the password is fetched separately by the same guid.
		StorageProvider storageProvider = storageProviderRepository.get(virtualProvider.getGuid());
		try {
			URL server = new URL(storageProvider.getFullHost());
			CertificateHandlingWrapper wrapper = CertificateHandlingWrapperFactory.createByCurrentReleaseToggle();
			// The provider and task are registered as a certificate source only when the legacy
			// certificate configuration is in use. Otherwise the wrapper is used as created.
			if (NutanixVolumeGroupsCertificateHandlingConfiguratorRouter.create().isLegacyCertificateHandlingConfigurationUsed()) {
				wrapper.addSource(storageProvider, task);
			}

			String user = storageProvider.getUser();
			String password = storageProviderRepository.getPassword(storageProvider.getGuid());
			NutanixApi apiV3 = NutanixApi.withLegacySessionHandlingProvider(wrapper, task,
					new URL(server, API_V3_URL).toString(), user, password);
			return new StorageRestClient(apiV3);
		} catch (MalformedURLException e) {
			throw new StorageProviderException("Failed to initialize Nutanix API for storage provider: " + storageProvider.getName(), e);
		}
	}

	@Override
	public DeleteAttachmentClientResponse deleteAttachments(DeleteAttachmentClientCommand command) {
		try {
			// The group is read first so that the update carries its current API version, metadata
			// and the rest of its spec unchanged.
			RetrieveVGResponseV3 retrieveResponse = apiV3.retrieveVG(command.storageExternalId());
			UpdateVGRequestV3 updateVGRequestV3 = new UpdateVGRequestV3();
			updateVGRequestV3.setApiVersion(retrieveResponse.getApiVersion());
			updateVGRequestV3.setMetadata(retrieveResponse.getMetadata());
			// Detach the volume group by sending its spec back with an empty attachment list
			VGSpec spec = retrieveResponse.getSpec();
			// The list is cleared in place on the retrieved spec, which is then sent as the new
			// spec.
			spec.getResources().getAttachmentList().clear();
			updateVGRequestV3.setSpec(spec);
			apiV3.updateVG(command.storageExternalId(), updateVGRequestV3);
			// The response carries no data; it signals only that the update call returned without
			// an IOException.
			return new DeleteAttachmentClientResponse();
		} catch (IOException e) {
			throw new DeleteAttachmentException(e);
		}
	}

	@Override
	public StorageDeleteResponse delete(StorageDeleteCommand command) {
		try {
			apiV3.deleteVG(command.storageExternalId());
			return new StorageDeleteResponse();
		} catch (IOException e) {
			throw new ClientStorageDeleteException(e);
		}
	}

	@Override
	public StorageRetrieveResponse retrieve(StorageRetrieveQuery query) {
		try {
			RetrieveVGResponseV3 result = apiV3.retrieveVG(query.externalStorageId());
			// Only the status state is passed on, and StorageRetrieveResponse decides from it
			// whether the group is complete or in error.
			return new StorageRetrieveResponse(result.getStatus().getState());
		} catch (IOException e) {
			throw new StorageRetrieveException(e);
		}
	}
}
