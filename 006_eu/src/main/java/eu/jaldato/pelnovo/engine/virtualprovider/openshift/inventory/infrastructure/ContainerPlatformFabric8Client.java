/*
 * Implements the platform view by handing each call to one wrapped ResourceClient and unwrapping
 * list responses into their item lists. Namespaces, nodes and storage classes are listed directly.
 * Workloads, virtual machines and network attachments are listed across all namespaces, and single
 * objects are fetched by namespace and name. Only the virtual machine probe and the virtual
 * machine and network attachment listings catch exceptions. Every other call lets client errors
 * propagate. Instances come only from the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.Namespace;
import io.fabric8.kubernetes.api.model.Node;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.storage.StorageClass;
import io.fabric8.kubernetes.client.VersionInfo;
import io.fabric8.openshift.api.model.DeploymentConfig;
import io.fabric8.openshift.api.model.miscellaneous.cncf.cni.v1.NetworkAttachmentDefinition;

import java.util.List;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    /**
     * Sole collaborator; it is set once by the factory and used by every method.
     */
    private final ResourceClient client;

    @Override
    public VersionInfo getVersionInfo() {
        return client.version();
    }

    @Override
    public boolean isKubeVirtInstalled() {
        // Probe: a successful virtual machine listing without inAnyNamespace means true, and the
        // fetched items are discarded. Any exception, whatever its cause, yields false.
        try {
            client.virtualMachines().list();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public List<Namespace> listNamespaces() {
        return client.namespaces().list().getItems();
    }

    @Override
    public List<Node> listNodes() {
        return client.nodes().list().getItems();
    }

    @Override
    public List<Deployment> listDeployments() {
        return client.deployments().inAnyNamespace().list().getItems();
    }

    @Override
    public List<DeploymentConfig> listDeploymentConfigs() {
        return client.deploymentConfigs().inAnyNamespace().list().getItems();
    }

    @Override
    public List<StatefulSet> listStatefulSets() {
        return client.statefulSets().inAnyNamespace().list().getItems();
    }

    @Override
    public List<DaemonSet> listDaemonSets() {
        return client.daemonSets().inAnyNamespace().list().getItems();
    }

    @Override
    public List<VirtualMachine> listVirtualMachines() {
        // Any exception turns into an immutable empty list, so callers see the same result for a
        // failed call as for a cluster with no virtual machines.
        try {
            return client.virtualMachines().inAnyNamespace().list().getItems();
        } catch (Exception e) {
           return List.of();
        }
    }

    @Override
    public List<NetworkAttachmentDefinition> listNetworkAttachmentDefinitions() {
        // Same fallback as the virtual machine listing: any exception becomes an immutable empty
        // list instead of propagating.
        try {
            return client.networkAttachmentDefinitions().inAnyNamespace().list().getItems();
        } catch (Exception e) {
           return List.of();
        }
    }

    @Override
    public List<StorageClass> listStorageClasses() {
        // Not wrapped in a try, unlike the two listings above, so failures here reach the caller.
        return client.storageClasses().list().getItems();
    }

    @Override
    public Deployment getDeployment(String namespace, String name) {
        return client.deployments().inNamespace(namespace).withName(name).get();
    }

    @Override
    public DeploymentConfig getDeploymentConfig(String namespace, String name) {
        return client.deploymentConfigs().inNamespace(namespace).withName(name).get();
    }

    @Override
    public StatefulSet getStatefulSet(String namespace, String name) {
        return client.statefulSets().inNamespace(namespace).withName(name).get();
    }

    @Override
    public DaemonSet getDaemonSet(String namespace, String name) {
        return client.daemonSets().inNamespace(namespace).withName(name).get();
    }

    @Override
    public VirtualMachine getVirtualMachine(String namespace, String name) {
        return client.virtualMachines().inNamespace(namespace).withName(name).get();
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
