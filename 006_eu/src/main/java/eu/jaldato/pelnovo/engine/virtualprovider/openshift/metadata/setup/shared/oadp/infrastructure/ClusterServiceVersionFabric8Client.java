/*
 * Implements the listing port on top of a shared ResourceClient. It queries the cluster service
 * versions in a namespace, converts each one to a KubeClusterServiceVersion and wraps the result
 * in a KubeClusterServiceVersionList. Instances come only from the static factory, because the
 * constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import java.util.List;

public class ClusterServiceVersionFabric8Client implements ClusterServiceVersionApiClient {
    private final ResourceClient client;

    @Override
    public KubeClusterServiceVersionList list(String namespace) {
        // Fetches the namespace's items in one list call and maps each to its name and version.
        // Stream.toList never returns null, so the wrapper's factory gets a list here even when
        // the namespace has no entries.
        List<KubeClusterServiceVersion> versions = client.clusterServiceVersions()
                .inNamespace(namespace)
                .list()
                .getItems()
                .stream()
                .map(KubeClusterServiceVersion::of)
                .toList();

        return KubeClusterServiceVersionList.of(versions);
    }

    public static ClusterServiceVersionFabric8Client of(ResourceClient client) {
        return new ClusterServiceVersionFabric8Client(client);
    }

    private ClusterServiceVersionFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
