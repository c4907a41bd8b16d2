/*
 * Removes an environment setup by turning the command into params and looking up the setup manager
 * cached under the params' hypervisor manager id. The removal itself is then handed to that
 * manager. The service creates no managers, so removal only works for an id whose manager is
 * already in the cache it was built with. of() uses the shared DEFAULT cache.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.core.exception.RemoveEnvironmentSetupException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.usecase.RemoveEnvironmentSetupUseCase;

public class RemoveEnvironmentSetupService implements RemoveEnvironmentSetupUseCase {

    private final EnvironmentSetupManagerCache cache;

    @Override
    public void remove(RemoveEnvironmentSetupCommand command) {
        final RemoveEnvironmentSetupParams params = RemoveEnvironmentSetupParams.of(command);
        removeEnvironmentSetup(params);
    }

    private void removeEnvironmentSetup(RemoveEnvironmentSetupParams params) {
        // fetch from cache the given environment setup manager
        final EnvironmentSetupManager manager = cache.get(params.getHypervisorManagerId());
        // The cache returns null for an unknown id, and this is reported as
        // RemoveEnvironmentSetupException rather than being passed on.
        if (manager == null) {
            // if manager not found remove action fails
            throw new RemoveEnvironmentSetupException("Environment setup manager not found");
        }
        manager.removeSetup(params);
    }

    /**
     * Default factory use default cache for Environment setup Manager.
     * */
    public static RemoveEnvironmentSetupService of() {
        // DEFAULT is a single static instance, so this sees managers added to it anywhere else.
        return new RemoveEnvironmentSetupService(EnvironmentSetupManagerCache.DEFAULT);
    }

    /**
     * Package-private, so a separate cache, such as one from getInstance(), can be injected
     * without touching DEFAULT.
     */
    static RemoveEnvironmentSetupService ofTest(EnvironmentSetupManagerCache cache) {
        return new RemoveEnvironmentSetupService(cache);
    }

    private RemoveEnvironmentSetupService(EnvironmentSetupManagerCache cache) {
        this.cache = cache;
    }
}
