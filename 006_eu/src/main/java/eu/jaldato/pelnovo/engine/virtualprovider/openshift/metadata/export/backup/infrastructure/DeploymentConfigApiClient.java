package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

/**
 * Contract for listing the resources a named deployment config uses; DeploymentConfigFabric8Client
 * implements it.
 */
public interface DeploymentConfigApiClient {

    UsedAppResources getResources(String namespace, String name);
}
