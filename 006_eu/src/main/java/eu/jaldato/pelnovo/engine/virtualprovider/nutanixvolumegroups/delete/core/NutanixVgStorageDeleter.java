/*
 * Deletes a volume group in a fixed order: it detaches all attachments, polls the group's status
 * until it reports complete, and only then issues the delete. The three client roles are injected
 * through the constructor, and the clock and config supply the polling deadline and interval.
 * toProd wires one StorageRestClient into all three roles, with the system clock and default
 * config.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.core;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.core.exception.StorageDeleteException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.StorageRestClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.attachmentdelete.DeleteAttachmentClientCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.config.Config;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storagedelete.StorageDeleteCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveClient;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveQuery;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.infrastructure.storageretrieve.StorageRetrieveResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanixvolumegroups.delete.usecase.NutanixVgStorageDeleteUseCase;

import java.time.Clock;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixVgStorageDeleter implements NutanixVgStorageDeleteUseCase {

	private static final Logger log = LogManager.getLogger( NutanixVgStorageDeleter.class );

	private Clock clock;
	private Config config;
	private DeleteAttachmentClient deleteAttachmentClient;
	private StorageRetrieveClient storageRetrieveClient;
	private StorageDeleteClient storageDeleteClient;

	@Override
	public boolean delete(NutanixVgDeleteStorageCommand command) {
		// A missing external id returns false before any remote call, so nothing is detached or
		// deleted.
		if (command.storageExternalId() == null) {
			return false;
		}
		deleteAttachmentClient.deleteAttachments(new DeleteAttachmentClientCommand((command.storageExternalId())));
		// This wait must finish first: an error state, an interruption or a timeout throws
		// StorageDeleteException, so the delete below is never reached. The returned response is
		// not used here.
		waitForStatusComplete(command);
		storageDeleteClient.delete(new StorageDeleteCommand(command.storageExternalId()));
		return true;
	}

	/**
	 * Computes the deadline once, then retrieves the status on each pass and sleeps between polls.
	 * For example, with a 60000 ms maximum, a 5000 ms interval and the clock at 1000, the deadline
	 * is 61000 and polls run about every 5 s until then. If the maximum is zero or negative, the
	 * loop never runs and the timeout exception is thrown without a single retrieve.
	 */
	public StorageRetrieveResponse waitForStatusComplete(NutanixVgDeleteStorageCommand command) {
		long timeout = clock.millis() + config.maxTimeWaitingInMillis();
		while (clock.millis() < timeout) {
			StorageRetrieveResponse response = storageRetrieveClient.retrieve(new StorageRetrieveQuery(command.storageExternalId()));
			// Complete is checked before error, so a response that reports both counts as
			// complete.
			if (response.isComplete()) {
				log.info("Deleting volume group completed");
				return response;
			} else if (response.isError()) {
				throw new StorageDeleteException("Error occurred while deleting volume group");
			} else {
				try {
					log.debug("Waiting for deleting volume group");
					Thread.sleep(config.taskStatusCheckIntervalInMillis());
				} catch (InterruptedException ex) {
					// Restores the interrupt flag before converting the exception, so callers up
					// the stack can still see the interruption.
					Thread.currentThread().interrupt();
					throw new StorageDeleteException("Deleting volume group interrupted", ex);
				}
			}
		}
		throw new StorageDeleteException("Timeout waiting for deleting volume group");
	}

	/**
	 * One REST client serves all three roles, so every step talks to the same API session.
	 */
	public static NutanixVgStorageDeleter toProd(Task task, StorageProvider storageProvider) {
		StorageRestClient restClient = StorageRestClient.createFrom(task, storageProvider);
		return new NutanixVgStorageDeleter(Clock.systemDefaultZone(), Config.withDefaults(), restClient, restClient, restClient);
	}

	public NutanixVgStorageDeleter(Clock clock, Config config, DeleteAttachmentClient deleteAttachmentClient,
								   StorageRetrieveClient storageRetrieveClient, StorageDeleteClient storageDeleteClient) {
		this.clock = clock;
		this.config = config;
		this.deleteAttachmentClient = deleteAttachmentClient;
		this.storageRetrieveClient = storageRetrieveClient;
		this.storageDeleteClient = storageDeleteClient;
	}

}
