/*
 * Reports the container platform's version as "major.minor", built from the version info returned
 * by the API client. One factory builds a Fabric8 client from a resource client, and the other
 * takes a client directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.usecase.GetVersionUseCase;

import io.fabric8.kubernetes.client.VersionInfo;

public class GetVersionService implements GetVersionUseCase {

    private final ContainerPlatformApiClient apiClient;

    @Override
    public String getVersion() {
        VersionInfo version = apiClient.getVersionInfo();
        // Only major and minor are kept. For example, major "1" and minor "27" give "1.27", and
        // any other fields of the version info are dropped.
        return String.format("%s.%s", version.getMajor(), version.getMinor());
    }

    public static GetVersionService of(ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new GetVersionService(apiClient);
    }

    public static GetVersionService of(ContainerPlatformApiClient apiClient) {
        return new GetVersionService(apiClient);
    }

    private GetVersionService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
