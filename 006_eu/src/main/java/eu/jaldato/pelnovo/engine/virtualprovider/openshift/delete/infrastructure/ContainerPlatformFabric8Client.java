/*
 * Adapts a ResourceClient to ContainerPlatformApiClient by walking the same fluent chain for every
 * call. Each call picks the resource collection, narrows it to a namespace, selects one object by
 * name, then either deletes it or fetches it. The only state is the wrapped client, fixed at
 * construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    /**
     * The result of delete is discarded, so this method reports nothing about whether an object
     * matched; DeleteAppService confirms removal afterwards through the exists methods.
     */
    @Override
    public void deleteDeployment(String namespace, String name) {
        client.deployments()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    @Override
    public void deleteDeploymentConfig(String namespace, String name) {
        client.deploymentConfigs()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    @Override
    public void deleteStatefulSet(String namespace, String name) {
        client.statefulSets()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    @Override
    public void deleteDaemonSet(String namespace, String name) {
        client.daemonSets()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    @Override
    public void deleteVirtualMachine(String namespace, String name) {
        // Virtual machines follow the same namespace and name chain as the built-in workload
        // kinds.
        client.virtualMachines()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    /**
     * Presence is judged solely by get returning a non-null object. An exception from the fetch
     * propagates out of this method and out of any wait condition built on it.
     */
    @Override
    public boolean deploymentExists(String namespace, String name) {
        return client.deployments()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public boolean deploymentConfigExists(String namespace, String name) {
        return client.deploymentConfigs()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public boolean statefulSetExists(String namespace, String name) {
        return client.statefulSets()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public boolean daemonSetExists(String namespace, String name) {
        return client.daemonSets()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    @Override
    public boolean virtualMachineExists(String namespace, String name) {
        return client.virtualMachines()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    /**
     * Only way to build an instance, since the constructor is private.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }

}
