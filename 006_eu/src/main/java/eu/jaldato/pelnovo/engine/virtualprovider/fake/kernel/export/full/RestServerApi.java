/*
 * Fetches a VM's export configuration through the generated REST client and converts it to
 * FakeHvmExportVmConfiguration, rethrowing the client's ApiException as RuntimeException; a null
 * guid fails with NullPointerException before any request is made.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.export.FakeHvmExportVmConfiguration;

import io.swagger.client.ApiException;
import io.swagger.client.api.FakeVirtualProviderControllerApi;

import java.util.Objects;

class RestServerApi implements ServerApi {

    private final FakeVirtualProviderControllerApi api = new FakeVirtualProviderControllerApi();

    @Override
    public FakeHvmExportVmConfiguration vmExportConfiguration(final String vmGuid) {
        try {
            return FakeHvmExportVmConfiguration.from(
                    api.fetchVmExportConfiguration(Objects.requireNonNull(vmGuid))
            );
        } catch (ApiException e) {
            throw new RuntimeException(e);
        }
    }

}
