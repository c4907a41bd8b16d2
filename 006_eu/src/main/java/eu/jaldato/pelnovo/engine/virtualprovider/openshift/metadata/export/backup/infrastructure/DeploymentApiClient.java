package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

/**
 * Contract for listing the resources a named deployment uses; DeploymentFabric8Client implements
 * it.
 */
public interface DeploymentApiClient {

    UsedAppResources getResources(String namespace, String name);
}
