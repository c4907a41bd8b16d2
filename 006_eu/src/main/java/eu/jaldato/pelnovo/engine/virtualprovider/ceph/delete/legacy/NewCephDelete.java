/*
 * Adapts the Storage-based delete contract to the modular delete use case. Environment setup runs
 * once, when the instance is built: it fetches provider data and writes the config and keyring
 * files. The resulting properties are then reused by every delete call on the instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.core.CephStorageDeleter;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.usecase.CephDeleteStorageUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;

public class NewCephDelete implements CephDelete {

    private final CephDeleteStorageUseCase deleteStorageUseCase;

    @Override
    public boolean delete(Storage storage) {
        // Unlike the legacy path, the pool name is read directly from the storage object. A blank
        // storage name or pool name fails here with IllegalArgumentException.
        CephDeleteStorageCommand command = CephDeleteStorageCommand
                .of(storage.getName(), storage.getStoragePool().getName());
        deleteStorageUseCase.delete(command);
        return true;
    }

    public static NewCephDelete of(CephDeleteConfig config) {
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(
                config.getTask().getStorageProvider().getGuid());
        // Setup runs during construction, so a failed server lookup or file write makes the
        // factory throw before any delete is attempted.
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephStorageDeleter deleteStorageUseCase = CephStorageDeleter.of(properties);
        return new NewCephDelete(deleteStorageUseCase);
    }

    private NewCephDelete(CephDeleteStorageUseCase deleteStorageUseCase) {
        this.deleteStorageUseCase = deleteStorageUseCase;
    }
}
