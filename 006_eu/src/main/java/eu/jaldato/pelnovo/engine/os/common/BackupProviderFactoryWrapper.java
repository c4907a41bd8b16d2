/*
 * Resolves the backup provider for a backup destination guid by routing to a backup provider
 * factory and asking it for the provider instance, exposed on a stateless object created by of.
 */
package eu.jaldato.pelnovo.engine.os.common;

import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;

public class BackupProviderFactoryWrapper {

    public static BackupProviderFactoryWrapper of() {
        return new BackupProviderFactoryWrapper();
    }

    public IBackupProvider getActualInstance(String backupDestinationGuid) {
        // A new router is built and createByToggle is asked for a factory on every call, so the
        // factory is chosen afresh each time and nothing is cached here.
        BackupProviderFactory backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        return backupProviderFactory.getActualInstance(backupDestinationGuid);
    }


}
