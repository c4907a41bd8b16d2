/*
 * Port that supplies the current node's own identifier as a String.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.openshift.infrastructure;

public interface NodeApiClient {

    String getSelfId();
}
