/*
 * Declares a single operation: listing the cluster service versions of one namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure;

public interface ClusterServiceVersionApiClient {
    KubeClusterServiceVersionList list(String namespace);
}
