/*
 * Looks up fake manager configuration by URL and fake hypervisor configuration by host. fromJsons
 * builds the JSON-file implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration;

import java.nio.file.Path;

public interface FakeVirtualProviderConfigurationFetcher {
    FakeHvmConfiguration hvm(String url);

    FakeHvConfiguration hv(String host);

    static FakeVirtualProviderConfigurationFetcher fromJsons(Path hvmConfigFile, Path hvConfigJsonFile) {
        return JsonFakeVirtualProviderConfigurationFetcher.of(hvmConfigFile, hvConfigJsonFile);
    }
}
