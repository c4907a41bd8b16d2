/*
 * Port that reports whether a named deployment exists in a namespace.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.infrastructure;

public interface DeploymentApiClient {

    boolean exists(String namespace, String deploymentName);
}
