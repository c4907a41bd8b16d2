/*
 * Scales a Deployment, DeploymentConfig or StatefulSet back to a target replica count and then
 * blocks until the app is ready. restore reads the live object through ContainerPlatformApiClient,
 * changes only spec.replicas when it differs from the target, and writes the object back. It then
 * hands off to WaitForAppToBeReadyUseCase. A command with no target count is a no-op, with neither
 * an update nor a wait.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.RestoreReplicasCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.replicas.usecase.RestoreReplicasUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForAppToBeReadyService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyUseCase;

import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

public class RestoreReplicasService implements RestoreReplicasUseCase {

    /**
     * Builds the Fabric8 API client and WaitForAppToBeReadyService from the same ResourceClient;
     * the other factory takes both collaborators ready-made.
     */
    public static RestoreReplicasService of(ResourceClient client) {
        ContainerPlatformApiClient apiClient = ContainerPlatformFabric8Client.of(client);
        WaitForAppToBeReadyUseCase waitForAppToBeReadyUseCase = WaitForAppToBeReadyService.of(client);
        return new RestoreReplicasService(apiClient, waitForAppToBeReadyUseCase);
    }

    public static RestoreReplicasService of(ContainerPlatformApiClient apiClient,
                                            WaitForAppToBeReadyUseCase waitForAppToBeReadyUseCase) {
        return new RestoreReplicasService(apiClient, waitForAppToBeReadyUseCase);
    }

    private final ContainerPlatformApiClient apiClient;
    private final WaitForAppToBeReadyUseCase waitForAppToBeReadyUseCase;

    private RestoreReplicasService(ContainerPlatformApiClient apiClient,
                                   WaitForAppToBeReadyUseCase waitForAppToBeReadyUseCase) {
        this.apiClient = apiClient;
        this.waitForAppToBeReadyUseCase = waitForAppToBeReadyUseCase;
    }

    @Override
    public void restore(RestoreReplicasCommand command) {
        // A null target means there is nothing to restore, so the method returns before any read
        // and before the readiness wait.
        if (command.getTargetReplicas() == null) {
            return;
        }
        // Types other than these three match no case and leave the workload untouched, but the
        // readiness wait below still runs for them.
        switch (command.getType()) {
            case DEPLOYMENT -> restoreDeploymentReplicas(command);
            case DEPLOYMENT_CONFIG -> restoreDeploymentConfigReplicas(command);
            case STATEFUL_SET -> restoreStatefulSetReplicas(command);
        }
        // This runs whether or not an update was sent, so an app whose count already matched is
        // still waited on.
        waitForAppToBeReadyUseCase.wait(
                WaitForAppToBeReadyCommand.of(command.getNamespace(), command.getName(), command.getType()));
    }

    /**
     * Read-modify-write on the fetched Deployment: only spec.replicas is changed, and the write
     * happens only when shouldRestoreReplicas agrees. The DeploymentConfig and StatefulSet methods
     * below follow the same pattern.
     */
    private void restoreDeploymentReplicas(RestoreReplicasCommand command) {
        Deployment deployment = apiClient.getDeployment(command.getNamespace(), command.getName());
        if (shouldRestoreReplicas(command, deployment.getSpec().getReplicas())) {
            deployment.getSpec().setReplicas(command.getTargetReplicas());
            apiClient.updateDeployment(deployment);
        }
    }

    private void restoreDeploymentConfigReplicas(RestoreReplicasCommand command) {
        DeploymentConfig deploymentConfig = apiClient.getDeploymentConfig(command.getNamespace(), command.getName());
        if (shouldRestoreReplicas(command, deploymentConfig.getSpec().getReplicas())) {
            deploymentConfig.getSpec().setReplicas(command.getTargetReplicas());
            apiClient.updateDeploymentConfig(deploymentConfig);
        }
    }

    private void restoreStatefulSetReplicas(RestoreReplicasCommand command) {
        StatefulSet statefulSet = apiClient.getStatefulSet(command.getNamespace(), command.getName());
        if (shouldRestoreReplicas(command, statefulSet.getSpec().getReplicas())) {
            statefulSet.getSpec().setReplicas(command.getTargetReplicas());
            apiClient.updateStatefulSet(statefulSet);
        }
    }

    /**
     * Returns true only when both counts are known and differ. For example, current 0 and target 3
     * give true, so the spec is set to 3. Current 3 and target 3 give false. A spec with no
     * replicas value also gives false, so nothing is written.
     */
    private boolean shouldRestoreReplicas(RestoreReplicasCommand command, Integer currentReplicas) {
        return currentReplicas != null && command.getTargetReplicas() != null &&
                !currentReplicas.equals(command.getTargetReplicas());
    }
}
