/*
 * Turns a list of file-delete entries into the set of backup providers those entries point at.
 * Directory entries are skipped, and so is any entry whose provider comes back without a backup
 * destination. The deleter uses the resulting set twice: once to pick the provider that removes
 * each file and once to refresh storage usage.
 */
package eu.jaldato.pelnovo.engine.os.delete.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeleteFilesBackupProviderValidator {

	/**
	 * The logger receives the warning for each entry whose destination is missing; of() supplies
	 * the class's own Log4j logger.
	 */
	private final Logger logger;

	public static DeleteFilesBackupProviderValidator of() {
		return new DeleteFilesBackupProviderValidator(LogManager.getLogger(DeleteFilesBackupProviderValidator.class));
	}

	/**
	 * Collects the distinct providers for the file entries. A file whose destination has no
	 * database record is logged and adds no provider. An empty list gives an empty set.
	 */
	public Set<IBackupProvider> usedBackupProviders(List<DeleteFilesObject> deleteFilesObjects, String protectedEntityGuid) {
		Set<IBackupProvider> usedBackupProviders = new HashSet<>();
		// A new factory is obtained from the router on each call, so nothing is cached between
		// calls.
		BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
		for (DeleteFilesObject deleteFilesObject: deleteFilesObjects) {
			// Directory entries are skipped before any lookup, so they never contribute a provider
			// or trigger a warning.
			if (deleteFilesObject.isDirectory()) {
				continue;
			}
			IBackupProvider backupProvider = backupProviderFactory.getActualInstance(deleteFilesObject.getStorageSession()
				.getBackupDestinationGuid());
			// The factory still returns a provider here, but one with no destination behind it.
			// Skipping it means every provider in the result has a non-null destination, and the
			// deleter relies on that when it compares destination guids.
			if (Objects.isNull(backupProvider.getBackupDestination())) {
				logger.warn("Cannot remove backups of {} located in backup destination {} (Backup destination was not found in the database).",
					protectedEntityGuid,
					deleteFilesObject.getStorageSession().getBackupDestinationGuid());
				continue;
			}
			usedBackupProviders.add(backupProvider);
		}
		return usedBackupProviders;
	}

	public DeleteFilesBackupProviderValidator(Logger logger) {
		this.logger = logger;
	}
}
