/*
 * Answers the interface by forwarding each call to a ResourceClient's typed resource operations.
 * The three listings share the private cached helper, which keeps the first list fetched for each
 * namespace in the matching map of the cache. The get and update pairs work differently: gets
 * address the resource by the namespace and name they are given, while updates take the namespace
 * from the object's own metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientCache;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Fabric8-backed client. With a ResourceClientCache the namespace listings (replica sets, pods, virtual machine
 * instances) are fetched once per namespace and then served from the cache, so that listing the replicas of many
 * workloads does not list each namespace again; without one every call asks the cluster. Gets and updates always go
 * to the cluster; a get gives null when the resource does not exist.
 */
public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    /**
     * Null when the instance is built through the single-argument factory; the cache's maps are
     * filled by the listings below.
     */
    private final ResourceClient client;
    private final ResourceClientCache cache;

    @Override
    public List<ReplicaSet> listReplicaSets(String namespace) {
        if (cache == null) {
            return client.replicaSets().inNamespace(namespace).list().getItems();
        }
        // The cache may arrive with no map for this kind, so one is created on the first listing
        // and stored back in the cache for later calls.
        if (cache.replicaSets == null) {
            cache.replicaSets = new HashMap<>();
        }
        return cached(cache.replicaSets, namespace, () -> client.replicaSets().inNamespace(namespace).list().getItems());
    }

    @Override
    public List<Pod> listPods(String namespace) {
        if (cache == null) {
            return client.pods().inNamespace(namespace).list().getItems();
        }
        if (cache.pods == null) {
            cache.pods = new HashMap<>();
        }
        return cached(cache.pods, namespace, () -> client.pods().inNamespace(namespace).list().getItems());
    }

    @Override
    public List<VirtualMachineInstance> listVirtualMachineInstances(String namespace) {
        if (cache == null) {
            return client.virtualMachineInstances().inNamespace(namespace).list().getItems();
        }
        if (cache.virtualMachineInstances == null) {
            cache.virtualMachineInstances = new HashMap<>();
        }
        return cached(cache.virtualMachineInstances, namespace,
                () -> client.virtualMachineInstances().inNamespace(namespace).list().getItems());
    }

    /**
     * Fetches only when the namespace has no entry. An empty list counts as an entry and is not
     * fetched again, and nothing here removes entries. Later calls therefore return the same list
     * object, which does not reflect updates made through this client. For example, listing pods
     * for namespace a twice calls the cluster once.
     */
    private static <T> List<T> cached(Map<String, List<T>> byNamespace, String namespace, Supplier<List<T>> fetch) {
        List<T> items = byNamespace.get(namespace);
        if (items == null) {
            items = fetch.get();
            byNamespace.put(namespace, items);
        }
        return items;
    }

    @Override
    public Deployment getDeployment(String namespace, String name) {
        return client.deployments().inNamespace(namespace).withName(name).get();
    }

    @Override
    public void updateDeployment(Deployment deployment) {
        // The namespace comes from the deployment's own metadata, so the object passed in must
        // carry one, as an object returned by getDeployment does.
        client.deployments().inNamespace(deployment.getMetadata().getNamespace()).resource(deployment).update();
    }

    @Override
    public DeploymentConfig getDeploymentConfig(String namespace, String name) {
        return client.deploymentConfigs().inNamespace(namespace).withName(name).get();
    }

    @Override
    public void updateDeploymentConfig(DeploymentConfig deploymentConfig) {
        // As with deployments, the target namespace is read from the object rather than passed in
        // separately.
        client.deploymentConfigs().inNamespace(deploymentConfig.getMetadata().getNamespace()).resource(deploymentConfig).update();
    }

    @Override
    public StatefulSet getStatefulSet(String namespace, String name) {
        return client.statefulSets().inNamespace(namespace).withName(name).get();
    }

    @Override
    public void updateStatefulSet(StatefulSet statefulSet) {
        client.statefulSets().inNamespace(statefulSet.getMetadata().getNamespace()).resource(statefulSet).update();
    }

    /**
     * Without a cache, every listing goes to the cluster and sees its current state.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client, null);
    }

    public static ContainerPlatformFabric8Client of(ResourceClient client, ResourceClientCache cache) {
        return new ContainerPlatformFabric8Client(client, cache);
    }

    private ContainerPlatformFabric8Client(ResourceClient client, ResourceClientCache cache) {
        this.client = client;
        this.cache = cache;
    }
}
