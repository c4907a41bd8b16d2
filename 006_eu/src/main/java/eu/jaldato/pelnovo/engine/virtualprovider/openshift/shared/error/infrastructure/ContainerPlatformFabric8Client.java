/*
 * Answers status questions about workloads, pods, services and routes in a cluster by reading
 * resources through one ResourceClient, always scoped to a namespace and name. Each workload kind
 * follows the same pattern: an exists check, a failed check that looks for an "Available"
 * condition whose status is "False", and a message method that turns that condition's reason and
 * message into text. Pod lists for Deployments and VirtualMachines are found in two hops through
 * owned ReplicaSets or VirtualMachineInstances, while StatefulSets and DaemonSets own their pods
 * directly. The failed and message methods use the fetched resource without a null check, so they
 * assume it exists, which the matching exists method tests.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineStatus;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineStatusCondition;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.Event;
import io.fabric8.kubernetes.api.model.HasMetadata;
import io.fabric8.kubernetes.api.model.Pod;
import io.fabric8.kubernetes.api.model.PodCondition;
import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.DaemonSetCondition;
import io.fabric8.kubernetes.api.model.apps.DeploymentCondition;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.kubernetes.api.model.apps.StatefulSetCondition;

import java.util.List;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;

/**
 * Fabric8 implementation of {@link ContainerPlatformApiClient}
 */
public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {
    /**
     * Sole state of the instance, set once by the private constructor; every lookup below goes
     * through it.
     */
    private final ResourceClient client;

    /**
     * Renders as "reason (message)"; used by the pod message paths.
     */
    private static final String ERROR_MESSAGE_FORMAT = "%s (%s)";
    /**
     * Fallback text when no reason can be found; the pod paths also put it in front of a message
     * that has no reason.
     */
    private static final String UNKNOWN_REASON_ERROR_MESSAGE = "Unknown reason";

    /**
     * Condition type that every workload failed and message method matches on.
     */
    private static final String AVAILABLE_STATUS = "Available";
    private static final String FAILED_STATUS = "Failed";
    private static final String PENDING_STATUS = "Pending";

    /**
     * Compared case-sensitively, so a condition whose status is "True" or "Unknown" never counts
     * as failed.
     */
    private static final String FALSE = "False";

    private static final String POD_SCHEDULED_CONDITION_TYPE = "PodScheduled";


    @Override
    public boolean deploymentExists(String namespace, String name) {
        // The fabric8 get returns null when the named resource is absent, which is what turns into
        // false here.
        return client.deployments().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean deploymentFailed(String namespace, String name) {
        var deployment = client.deployments().inNamespace(namespace).withName(name).get();

        // if status is not set yet, it means the Deployment is still being created
        if (deployment.getStatus() != null) {
            // Only the first Available condition is read; if none exists the Deployment is not
            // reported as failed.
            Optional<DeploymentCondition> availableCondition = deployment.getStatus().getConditions().stream()
                        .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()))
                        .findFirst();
            // Example: conditions [Progressing=True, Available=False] give true; [Available=True]
            // gives false.
            return availableCondition.isPresent() && FALSE.equals(availableCondition.get().getStatus());
        }

        return false;
    }

    @Override
    public String getDeploymentFailMessage(String namespace, String name) {
        // Assumes the Deployment exists and has a status; no existence check is made here.
        var deploymentStatus = client.deployments().inNamespace(namespace).withName(name).get().getStatus();

        // Example: Available=False with reason MinimumReplicasUnavailable and message "Deployment
        // does not have minimum availability." yields "MinimumReplicasUnavailable (Deployment does
        // not have minimum availability.)"; with no such condition the result is "Unknown reason".
        return deploymentStatus.getConditions().stream()
                        .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()) && FALSE.equals(condition.getStatus()))
                        .map(condition -> getFailMessage(condition.getReason(), condition.getMessage()))
                        .findFirst()
                        .orElse(UNKNOWN_REASON_ERROR_MESSAGE);
    }

    @Override
    public List<String> getDeploymentPods(String namespace, String name) {
        // First hop: names of ReplicaSets in the namespace whose owner references point at a
        // Deployment of this name, older revisions included.
        List<String> replicaSets = client.replicaSets().inNamespace(namespace).list().getItems().stream()
                .filter(replicaSet -> isOwnedBy(replicaSet, "Deployment", name))
                .map(replicaSet -> replicaSet.getMetadata().getName())
                .toList();

        // Second hop: pods owned by any of those ReplicaSets; if no ReplicaSet matched, the result
        // is an empty list.
        return client.pods().inNamespace(namespace).list().getItems().stream()
                .filter(pod -> replicaSets.stream().anyMatch(replicaSet -> isOwnedBy(pod, "ReplicaSet", replicaSet)))
                .map(pod -> pod.getMetadata().getName())
                .toList();
    }

    @Override
    public boolean deploymentConfigExists(String namespace, String name) {
        // DeploymentConfig is an OpenShift resource type, so these calls rely on the cluster
        // serving it.
        return client.deploymentConfigs().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean deploymentConfigFailed(String namespace, String name) {
        var deploymentConfig = client.deploymentConfigs().inNamespace(namespace).withName(name).get();

        if (deploymentConfig.getStatus() != null) {
            // Uses the OpenShift DeploymentCondition type but applies the same rule as
            // deploymentFailed: the first Available condition with status "False".
            Optional<io.fabric8.openshift.api.model.DeploymentCondition> availableCondition = deploymentConfig.getStatus().getConditions().stream()
                    .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()))
                    .findFirst();

            return availableCondition.isPresent() && FALSE.equals(availableCondition.get().getStatus());
        }

        return false;
    }

    @Override
    public String getDeploymentConfigFailMessage(String namespace, String name) {
        // Same precondition and output as getDeploymentFailMessage: the resource and its status
        // must exist.
        var deploymentConfigStatus = client.deploymentConfigs().inNamespace(namespace).withName(name).get().getStatus();

        return deploymentConfigStatus.getConditions().stream()
                .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()) && FALSE.equals(condition.getStatus()))
                .map(condition -> getFailMessage(condition.getReason(), condition.getMessage()))
                .findFirst()
                .orElse(UNKNOWN_REASON_ERROR_MESSAGE);
    }


    @Override
    public boolean statefulSetExists(String namespace, String name) {
        return client.statefulSets().inNamespace(namespace).withName(name).get() != null;
    }
    @Override
    public boolean statefulSetFailed(String namespace, String name) {
        // Fetched without a null check, so the StatefulSet must exist.
        StatefulSet statefulSet = client.statefulSets().inNamespace(namespace).withName(name).get();

        // if status is not set yet, it means the StatefulSet is still being created
        if (statefulSet.getStatus() != null) {
            Optional<StatefulSetCondition> availableCondition = statefulSet.getStatus().getConditions().stream()
                    .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()))
                    .findFirst();
            // Same rule as for Deployments: only an Available condition explicitly "False" means
            // failure.
            return availableCondition.isPresent() && FALSE.equals(availableCondition.get().getStatus());
        }

        return false;
    }

    @Override
    public String getStatefulSetFailMessage(String namespace, String name) {
        // Same format as the other workload messages, via getFailMessage.
        var statefulSetStatus = client.statefulSets().inNamespace(namespace).withName(name).get().getStatus();

        return statefulSetStatus.getConditions().stream()
                .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()) && FALSE.equals(condition.getStatus()))
                .map(condition -> getFailMessage(condition.getReason(), condition.getMessage()))
                .findFirst()
                .orElse(UNKNOWN_REASON_ERROR_MESSAGE);
    }

    @Override
    public List<String> getStatefulSetPods(String namespace, String name) {
        // One hop only, because pods carry the StatefulSet itself as owner reference.
        return client.pods().inNamespace(namespace).list().getItems().stream()
                .filter(pod -> isOwnedBy(pod, "StatefulSet", name))
                .map(pod -> pod.getMetadata().getName())
                .toList();
    }

    @Override
    public boolean daemonSetExists(String namespace, String name) {
        return client.daemonSets().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean daemonSetFailed(String namespace, String name) {
        // Fetched without a null check, so the DaemonSet must exist.
        DaemonSet daemonSet = client.daemonSets().inNamespace(namespace).withName(name).get();

        // if status is not set yet, it means the DaemonSet is still being created
        if (daemonSet.getStatus() != null) {
            Optional<DaemonSetCondition> availableCondition = daemonSet.getStatus().getConditions().stream()
                    .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()))
                    .findFirst();
            // Same rule as for Deployments: only an Available condition explicitly "False" means
            // failure.
            return availableCondition.isPresent() && FALSE.equals(availableCondition.get().getStatus());
        }

        return false;
    }

    @Override
    public String getDaemonSetFailMessage(String namespace, String name) {
        var daemonSetStatus = client.daemonSets().inNamespace(namespace).withName(name).get().getStatus();

        return daemonSetStatus.getConditions().stream()
                .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()) && FALSE.equals(condition.getStatus()))
                .map(condition -> getFailMessage(condition.getReason(), condition.getMessage()))
                .findFirst()
                .orElse(UNKNOWN_REASON_ERROR_MESSAGE);
    }

    @Override
    public List<String> getDaemonSetPods(String namespace, String name) {
        // Same direct owner match as getStatefulSetPods, with owner kind "DaemonSet".
        return client.pods().inNamespace(namespace).list().getItems().stream()
                .filter(pod -> isOwnedBy(pod, "DaemonSet", name))
                .map(pod -> pod.getMetadata().getName())
                .toList();
    }


    @Override
    public boolean virtualMachineExists(String namespace, String name) {
        return client.virtualMachines().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean virtualMachineFailed(String namespace, String name) {
        // VirtualMachine is the project's own resource class read through the client; it must
        // exist here.
        VirtualMachine virtualMachine = client.virtualMachines().inNamespace(namespace).withName(name).get();

        // if status is not set yet, it means the VirtualMachine is still being created
        if (virtualMachine.getStatus() != null) {
            Optional<VirtualMachineStatusCondition> availableCondition = virtualMachine.getStatus().getConditions().stream()
                    .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()))
                    .findFirst();
            return availableCondition.isPresent() && FALSE.equals(availableCondition.get().getStatus());
        }

        return false;
    }

    @Override
    public String getVirtualMachineFailMessage(String namespace, String name) {
        // Assumes the VirtualMachine exists and has a status.
        VirtualMachineStatus virtualMachineStatus = client.virtualMachines().inNamespace(namespace)
                .withName(name).get().getStatus();

        return virtualMachineStatus.getConditions().stream()
                .filter(condition -> AVAILABLE_STATUS.equals(condition.getType()) && FALSE.equals(condition.getStatus()))
                .map(condition -> getFailMessage(condition.getReason(), condition.getMessage()))
                .findFirst()
                .orElse(UNKNOWN_REASON_ERROR_MESSAGE);
    }

    @Override
    public List<String> getVirtualMachinePods(String namespace, String name) {
        // First hop: VirtualMachineInstances whose owner is the VirtualMachine of this name.
        List<String> virtualMachineInstances = client.virtualMachineInstances().inNamespace(namespace).list().getItems().stream()
                .filter(virtualMachineInstance -> isOwnedBy(virtualMachineInstance, "VirtualMachine", name))
                .map(virtualMachineInstance -> virtualMachineInstance.getMetadata().getName())
                .toList();
        // Second hop: pods owned by any of those instances; an empty instance list gives an empty
        // result.
        return client.pods().inNamespace(namespace).list().getItems().stream()
                .filter(pod -> virtualMachineInstances.stream().anyMatch(virtualMachineInstance -> isOwnedBy(pod, "VirtualMachineInstance", virtualMachineInstance)))
                .map(pod -> pod.getMetadata().getName())
                .toList();
    }


    @Override
    public boolean podExists(String namespace, String name) {
        return client.pods().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean podFailed(String namespace, String name) {
        // Fetched without a null check, so the Pod must exist.
        Pod pod = client.pods().inNamespace(namespace).withName(name).get();

        // Checks run in order: no status, Failed phase, no conditions, then Pending with
        // PodScheduled=False. Example: a Pending pod with PodScheduled=False gives true, while a
        // Pending pod with PodScheduled=True gives false.
        if (pod.getStatus() == null) {
            return false;
        }

        // if phase is Failed, it means the Pod has failed
        if (FAILED_STATUS.equals(pod.getStatus().getPhase())) {
            // A Failed phase wins regardless of conditions.
            return true;
        }

        // if there are no conditions set yet, it means the Pod is being created
        if (pod.getStatus().getConditions() == null) {
            return false;
        }

        // if phase is Pending and the PodScheduled condition is False, it means the Pod has failed to be scheduled
        return PENDING_STATUS.equals(pod.getStatus().getPhase()) &&
                pod.getStatus().getConditions().stream()
                .anyMatch(condition -> condition.getType().equals(POD_SCHEDULED_CONDITION_TYPE) && FALSE.equals(condition.getStatus()));
    }

    @Override
    public String getPodFailMessage(String namespace, String name) {
        // Assumes the Pod exists and has a status.
        Pod pod = client.pods().inNamespace(namespace).withName(name).get();

        // Warning: following logic depends on the order of the checks. Reason and message are used first, then
        //          if this is not set, the failed condition is used.

        // every failed Pod should have either Reason or Message set, they are preferred over condition's reason and message
        if (pod.getStatus().getMessage() != null) {
            // Example: reason "Evicted" and message "The node was low on resource: memory." yield
            // "Evicted (The node was low on resource: memory.)"; a message without reason yields
            // "Unknown reason (<message>)".
            return String.format(ERROR_MESSAGE_FORMAT,
                    StringUtils.defaultString(pod.getStatus().getReason(), UNKNOWN_REASON_ERROR_MESSAGE),
                    pod.getStatus().getMessage());
        }

        if (pod.getStatus().getReason() != null) {
            // Reason without a message is returned on its own.
            return pod.getStatus().getReason();
        }

        // at this point pod should be Pending and PodScheduled condition should be False
        Optional<PodCondition> failedCondition = pod.getStatus().getConditions().stream()
                .filter(condition -> condition.getType().equals(POD_SCHEDULED_CONDITION_TYPE) && FALSE.equals(condition.getStatus()))
                .findFirst();

        // Same message-first order, applied to the first PodScheduled condition with status
        // "False".
        if (failedCondition.isPresent()) {
            if (failedCondition.get().getMessage() != null) {
                return String.format(ERROR_MESSAGE_FORMAT,
                        StringUtils.defaultString(failedCondition.get().getReason(), UNKNOWN_REASON_ERROR_MESSAGE),
                        failedCondition.get().getMessage());
            }

            if (failedCondition.get().getReason() != null) {
                return failedCondition.get().getReason();
            }
        }

        // Reached when neither the pod status nor a PodScheduled=False condition gives a reason or
        // message.
        return UNKNOWN_REASON_ERROR_MESSAGE;
    }

    @Override
    public List<String> getPodWarningEvents(String namespace, String name) {
        // Lists every event in the namespace and keeps Warning events whose involved object is a
        // Pod of this name; messages keep the list order and may include nulls, since toList
        // accepts them.
        return client.events().inNamespace(namespace).list().getItems().stream()
                .filter(event -> event.getInvolvedObject() != null)
                .filter(event -> event.getInvolvedObject().getKind().equals("Pod"))
                .filter(event -> event.getInvolvedObject().getName().equals(name))
                .filter(event -> event.getType().equals("Warning"))
                .map(Event::getMessage)
                .toList();
    }

    @Override
    public String getPodLogs(String namespace, String name) {
        // Whole log text as returned by the fabric8 pod resource, as one string.
        return client.pods().inNamespace(namespace).withName(name).getLog();
    }


    @Override
    public boolean serviceExists(String namespace, String name) {
        // Same null-means-absent check as the other exists methods.
        return client.services().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean routeExists(String namespace, String name) {
        // Route is an OpenShift resource type, so this relies on the cluster serving it.
        return client.routes().inNamespace(namespace).withName(name).get() != null;
    }


    /**
     * Helper method to check if a resource is owned by a specific resource kind and name.
     *
     * @param child The child resource to check for ownership.
     * @param ownerKind The kind of the owner resource.
     * @param ownerName The name of the owner resource.
     * @return True if the child is owned by the specified owner, false otherwise.
     */
    private boolean isOwnedBy(HasMetadata child, String ownerKind, String ownerName) {
        // those resources do not have owner references, they are standalone resources
        if (child.getMetadata().getOwnerReferences() == null) {
            // A child without owner references can never match, so it is left out of every pod or
            // ReplicaSet list.
            return false;
        }

        // Kind must match exactly, e.g. "ReplicaSet", and so must the name; the owner's uid is not
        // compared, so any owner with that kind and name matches.
        return child.getMetadata().getOwnerReferences().stream()
                .anyMatch(owner -> owner.getKind().equals(ownerKind) && ownerName.equals(owner.getName()));
    }

    /**
     * Used by all workload message methods. Examples: ("", "x") gives "Unknown reason", dropping
     * the message; ("R", " ") gives "R"; ("R", "m") gives "R (m)".
     */
    private String getFailMessage(String reason, String message) {
        if (StringUtils.isBlank(reason)) {
            return UNKNOWN_REASON_ERROR_MESSAGE;
        }
        if (StringUtils.isBlank(message)) {
            return reason;
        }
        // Same pattern as ERROR_MESSAGE_FORMAT, written inline.
        return String.format("%s (%s)", reason, message);
    }

    /**
     * Factory method for creating a new instance of {@link ContainerPlatformFabric8Client}
     * @param client instance of {@link ResourceClient} configured for specific cluster
     * @return new instance of {@link ContainerPlatformFabric8Client}
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        // The only way to build an instance, since the constructor is private.
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
