/*
 * Scales a Deployment, DeploymentConfig or StatefulSet down to zero replicas and reports the count
 * it had before. set picks a branch by type, and each branch fetches the object. If the count is
 * not zero, the branch writes 0 back and then polls through WaitForResourceUseCase until
 * GetReplicasUseCase finds no pods left for that workload. The uid of the fetched object links the
 * wait to its pods. Other resource types are left alone and yield null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core;

import eu.jaldato.pelnovo.engine.api.enums.VmResourceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.GetReplicasUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.SetReplicasToZeroCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.SetReplicasToZeroUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.concurrent.TimeUnit;

public class SetReplicasToZeroService implements SetReplicasToZeroUseCase {

    /**
     * Wires the Fabric8 API client, a WaitForResourceService and a GetReplicasService on the same
     * ResourceClient; the other factory takes all three from the caller.
     */
    public static SetReplicasToZeroService of(ResourceClient client) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client);
        WaitForResourceUseCase waitForResourceUseCase = WaitForResourceService.of();
        GetReplicasUseCase getReplicasUseCase = GetReplicasService.of(client);
        return new SetReplicasToZeroService(apiClient, waitForResourceUseCase, getReplicasUseCase);
    }

    public static SetReplicasToZeroService of(ContainerPlatformApiClient apiClient,
                                              WaitForResourceUseCase waitForResourceUseCase,
                                              GetReplicasUseCase getReplicasUseCase) {
        return new SetReplicasToZeroService(apiClient, waitForResourceUseCase, getReplicasUseCase);
    }

    private final ContainerPlatformApiClient apiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;
    private final GetReplicasUseCase getReplicasUseCase;

    private SetReplicasToZeroService(ContainerPlatformApiClient apiClient,
                                     WaitForResourceUseCase waitForResourceUseCase,
                                     GetReplicasUseCase getReplicasUseCase) {
        this.apiClient = apiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
        this.getReplicasUseCase = getReplicasUseCase;
    }

    @Override
    public Integer set(SetReplicasToZeroCommand command) {
        return switch (command.getType()) {
            case DEPLOYMENT -> setDeploymentReplicasToZero(command);
            case DEPLOYMENT_CONFIG -> setDeploymentConfigReplicasToZero(command);
            case STATEFUL_SET -> setStatefulSetReplicasToZero(command);
            // Any other type makes no API call and returns null instead of a count.
            default -> null;
        };
    }

    /**
     * Returns the spec count read before scaling. For example, if the spec says 3, it is set to 0,
     * the Deployment is updated, the method waits for its pods to go, and 3 is returned. If the
     * spec already says 0, nothing is written, there is no wait, and 0 is returned.
     */
    private Integer setDeploymentReplicasToZero(SetReplicasToZeroCommand command) {
        Deployment deployment = apiClient.getDeployment(command.getNamespace(), command.getName());
        Integer replicas = deployment.getSpec().getReplicas();
        if (replicas != 0) {
            deployment.getSpec().setReplicas(0);
            apiClient.updateDeployment(deployment);
            waitForPodsToBeTerminated(command.getNamespace(), command.getName(), deployment.getMetadata().getUid(),
                    VmResourceType.DEPLOYMENT);
        }
        return replicas;
    }

    /**
     * Follows the same sequence for a DeploymentConfig. With GetReplicasService as the lookup, the
     * pods are matched by the deploymentconfig label, so the name decides which pods count, not
     * the uid passed along.
     */
    private Integer setDeploymentConfigReplicasToZero(SetReplicasToZeroCommand command) {
        DeploymentConfig deploymentConfig = apiClient.getDeploymentConfig(command.getNamespace(), command.getName());
        Integer replicas = deploymentConfig.getSpec().getReplicas();
        if (replicas != 0) {
            deploymentConfig.getSpec().setReplicas(0);
            apiClient.updateDeploymentConfig(deploymentConfig);
            waitForPodsToBeTerminated(command.getNamespace(), command.getName(), deploymentConfig.getMetadata().getUid(),
                    VmResourceType.DEPLOYMENT_CONFIG);
        }
        return replicas;
    }

    /**
     * Follows the same sequence for a StatefulSet, whose pods are owned directly by its uid.
     */
    private Integer setStatefulSetReplicasToZero(SetReplicasToZeroCommand command) {
        StatefulSet statefulSet = apiClient.getStatefulSet(command.getNamespace(), command.getName());
        Integer replicas = statefulSet.getSpec().getReplicas();
        if (replicas != 0) {
            statefulSet.getSpec().setReplicas(0);
            apiClient.updateStatefulSet(statefulSet);
            waitForPodsToBeTerminated(command.getNamespace(), command.getName(), statefulSet.getMetadata().getUid(),
                    VmResourceType.STATEFUL_SET);
        }
        return replicas;
    }

    /**
     * Uses arePodsTerminated as the condition and passes 15 minutes and 5 seconds in that order,
     * both converted to milliseconds (900000 and 5000). It also passes a message naming the type
     * description, namespace and name.
     */
    private void waitForPodsToBeTerminated(String namespace, String name, String id, VmResourceType type) {
        WaitForResourceCommand command = WaitForResourceCommand.of(() -> arePodsTerminated(namespace, name, id, type),
                TimeUnit.MINUTES.toMillis(15), TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for pods of %s %s/%s to be terminated", type.getDescription(), namespace, name));
        waitForResourceUseCase.wait(command);
    }

    /**
     * The pods count as terminated once the replica lookup for this workload returns an empty
     * list. With GetReplicasService, a Deployment is looked up through its ReplicaSet and a
     * StatefulSet through pods owned by its uid.
     */
    private boolean arePodsTerminated(String namespace, String name, String id, VmResourceType type) {
        GetReplicasCommand command = GetReplicasCommand.of(namespace, name, id, type);
        return getReplicasUseCase.get(command).isEmpty();
    }
}
