/*
 * Abstraction for obtaining this node's own identifier as a string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.kubernetes.infrastructure;

public interface NodeApiClient {
    String getSelfId();
}
