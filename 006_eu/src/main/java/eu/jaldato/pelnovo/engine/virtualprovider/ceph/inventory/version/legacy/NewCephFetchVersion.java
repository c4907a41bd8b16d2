/*
 * Fetches the version through the modular path: of sets up the Ceph environment for the task's
 * storage provider and builds a version fetcher from the resulting properties, and fetchVersion
 * then unwraps the returned CephVersion into a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.core.CephEnvironmentSetup;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephProperties;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.usecase.CephSetupEnvironmentCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.core.CephVersionFetcher;

public class NewCephFetchVersion implements CephFetchVersion  {

    private final CephVersionFetcher versionFetcher;


    @Override
    public String fetchVersion() {
        return versionFetcher.fetchVersion().get();
    }

    public static NewCephFetchVersion of(CephFetchVersionConfig config) {
        // Environment setup runs as soon as of is called, so building this object already does
        // that work, even if fetchVersion is never called.
        CephEnvironmentSetup setupEnvironmentUseCase = CephEnvironmentSetup.of();
        // The task and its storage provider must be non-null here, or this chain fails; the
        // provider's GUID selects which environment is set up.
        CephSetupEnvironmentCommand command = CephSetupEnvironmentCommand.of(config.getTask().getStorageProvider().getGuid());
        CephProperties properties = setupEnvironmentUseCase.setup(command);
        CephVersionFetcher versionFetcher = CephVersionFetcher.of(properties);
        return new NewCephFetchVersion(versionFetcher);
    }

    private NewCephFetchVersion(CephVersionFetcher versionFetcher) {
        this.versionFetcher = versionFetcher;
    }
}
