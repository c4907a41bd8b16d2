/*
 * Finds the pods currently running for a workload, choosing a strategy from the command's resource
 * type. Each branch lists objects in the namespace through ContainerPlatformApiClient and filters
 * them in memory. StatefulSet and DaemonSet pods are matched directly by owner reference to the
 * workload uid. Deployment pods are reached through a ReplicaSet, VirtualMachine pods through a
 * VirtualMachineInstance, and DeploymentConfig pods by label. Matches are wrapped as ReplicaPod.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core.ResourceClientCache;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstance;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core.exception.GetReplicasException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.ReplicaPod;

import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.apps.ReplicaSet;

import java.util.List;
import java.util.Optional;

public class GetReplicasService implements GetReplicasUseCase {

    /**
     * Both factories wrap the ResourceClient in a ContainerPlatformFabric8Client; this one uses no
     * ResourceClientCache, while the next one passes the cache on.
     */
    public static GetReplicasService of(ResourceClient client) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client);
        return new GetReplicasService(apiClient);
    }

    public static GetReplicasService of(ResourceClient client, ResourceClientCache cache) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client, cache);
        return new GetReplicasService(apiClient);
    }

    private final ContainerPlatformApiClient apiClient;

    private GetReplicasService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public List<ReplicaPod> get(GetReplicasCommand command) {
        return switch (command.getType()) {
            case DEPLOYMENT -> listDeploymentPods(command.getNamespace(), command.getName(), command.getId());
            case DEPLOYMENT_CONFIG -> listDeploymentConfigPods(command.getNamespace(), command.getName());
            case STATEFUL_SET -> listStatefulSetPods(command.getNamespace(), command.getId());
            case DAEMON_SET -> listDaemonSetPods(command.getNamespace(), command.getId());
            case VIRTUAL_MACHINE -> listVirtualMachinePods(command.getNamespace(), command.getId());
            // UNDEFINED is rejected with a GetReplicasException instead of returning an empty
            // list.
            case UNDEFINED -> throw new GetReplicasException("Resource type is undefined");
        };
    }

    /**
     * This takes two hops: first the ReplicaSet whose owner references contain the Deployment uid,
     * then every pod owned by that ReplicaSet's uid. If several ReplicaSets match, only the first
     * in listing order is used. For example, if Deployment uid d1 owns ReplicaSet uid r1, the pods
     * that reference r1 are returned. If no ReplicaSet matches, a GetReplicasException is thrown,
     * and the name is used only in that message.
     */
    private List<ReplicaPod> listDeploymentPods(String namespace, String name, String id) {
        ReplicaSet replicaSet = apiClient.listReplicaSets(namespace).stream()
                .filter(set -> isOwnedBy(set, id))
                .findFirst().orElseThrow(() -> new GetReplicasException(
                        String.format("Could not find ReplicaSets belonging to Deployment %s/%s", namespace, name)));
        return apiClient.listPods(namespace).stream()
                .filter(pod -> isOwnedBy(pod, replicaSet.getMetadata().getUid()))
                .map(ReplicaPod::of)
                .toList();
    }

    // DeploymentConfig pods are matched by their "deploymentconfig" label rather than by owner reference
    private List<ReplicaPod> listDeploymentConfigPods(String namespace, String name) {
        // Pods without any labels are skipped by the null check before the lookup. Only the name
        // is compared here; no uid is involved.
        return apiClient.listPods(namespace).stream()
                .filter(pod -> pod.getMetadata().getLabels() != null &&
                        name.equals(pod.getMetadata().getLabels().get("deploymentconfig")))
                .map(ReplicaPod::of)
                .toList();
    }

    /**
     * Pods are matched directly against the StatefulSet uid, and an empty list means no pod
     * carries that owner reference.
     */
    private List<ReplicaPod> listStatefulSetPods(String namespace, String id) {
        return apiClient.listPods(namespace).stream()
                .filter(pod -> isOwnedBy(pod, id))
                .map(ReplicaPod::of)
                .toList();
    }

    /**
     * Uses the same direct owner match as for StatefulSets, this time against the DaemonSet uid.
     */
    private List<ReplicaPod> listDaemonSetPods(String namespace, String id) {
        return apiClient.listPods(namespace).stream()
                .filter(pod -> isOwnedBy(pod, id))
                .map(ReplicaPod::of)
                .toList();
    }

    /**
     * The VirtualMachine uid selects the first VirtualMachineInstance it owns, and that instance's
     * uid then selects the pods. Unlike the Deployment branch, a missing intermediate object gives
     * an empty list instead of an exception.
     */
    private List<ReplicaPod> listVirtualMachinePods(String namespace, String id) {
        Optional<VirtualMachineInstance> virtualMachineInstance = apiClient.listVirtualMachineInstances(namespace)
                .stream()
                .filter(instance -> isOwnedBy(instance, id))
                .findFirst();
        return virtualMachineInstance.map(instance -> apiClient.listPods(namespace)
                .stream()
                .filter(pod -> isOwnedBy(pod, instance.getMetadata().getUid()))
                .map(ReplicaPod::of)
                .toList()).orElseGet(List::of);
    }

    /**
     * Returns true when any owner reference uid equals ownerId. A resource whose owner reference
     * list is null counts as unowned instead of failing.
     */
    private boolean isOwnedBy(HasMetadata resource, String ownerId) {
        if (resource.getMetadata().getOwnerReferences() == null) {
            return false;
        }
        return resource.getMetadata().getOwnerReferences().stream()
                .anyMatch(ownerReference -> ownerReference.getUid().equals(ownerId));
    }
}
