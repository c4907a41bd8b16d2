/*
 * Produces backup files for a VM guid; fromRestApi wires the configuration-driven generator to a
 * SecureRandom and the REST-backed ServerApi.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.security.SecureRandom;
import java.util.List;

public interface FakeVirtualProviderExportSource {

    List<BackupFile> generateFiles(String vmGuid);

    static FakeVirtualProviderExportSource fromRestApi() {
        return ConfigurationFakeVirtualProviderExportSource.of(new SecureRandom(), new RestServerApi());
    }

}
