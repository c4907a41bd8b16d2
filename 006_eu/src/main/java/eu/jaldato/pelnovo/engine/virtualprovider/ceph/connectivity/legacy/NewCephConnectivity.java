/*
 * Bridges the CephConnectivity interface to the modular Ceph use cases. Its of factory first sets
 * up the Ceph environment for the task's storage provider. It then builds a
 * CephConnectivityChecker from the resulting properties, so setup happens when the object is
 * created, not when the check runs. checkStorageProviderConnectivity then delegates to that
 * checker, whose default client throws CephConnectivityException on an IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.core.CephConnectivityChecker;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.usecase.CephCheckConnectivityUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class NewCephConnectivity implements CephConnectivity {

    private final CephCheckConnectivityUseCase connectivityUseCase;

    @Override
    public void checkStorageProviderConnectivity() {
        this.connectivityUseCase.checkConnectivity();

    }

    public static NewCephConnectivity of(CephConnectivityConfig config) {
        // Setup runs here, so any setup failure surfaces from the factory call before a
        // connectivity check is ever attempted.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getTask().getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephConnectivityChecker connectivityUseCase = CephConnectivityChecker.of(properties);
        return new NewCephConnectivity(connectivityUseCase);
    }
}
