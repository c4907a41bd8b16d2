package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.infrastructure.exception.ContainerPlatformApiClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForAppToBeReadyUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import io.fabric8.kubernetes.api.model.apps.DaemonSet;
import io.fabric8.kubernetes.api.model.apps.Deployment;
import io.fabric8.kubernetes.api.model.apps.StatefulSet;
import io.fabric8.openshift.api.model.DeploymentConfig;

import java.util.concurrent.TimeUnit;

/**
 * Waits until an app is ready: every desired replica of a Deployment, DeploymentConfig or StatefulSet ready, every
 * scheduled pod of a DaemonSet ready, a VirtualMachine reporting ready (or, when it is not meant to run, merely
 * present). An app that does not exist yet counts as not ready. Polls every 5 seconds for up to 15 minutes.
 */
public class WaitForAppToBeReadyService implements WaitForAppToBeReadyUseCase {
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final long POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);
    private static final String HALTED = "Halted";

    private final ResourceClient client;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void wait(WaitForAppToBeReadyCommand command) {
        String action = String.format("Waiting for %s %s/%s to be ready",
                command.getType().getDescription(), command.getNamespace(), command.getName());
        waitForResourceUseCase.wait(WaitForResourceCommand.of(() -> isReady(command), TIMEOUT, POLLING_INTERVAL, action));
    }

    private boolean isReady(WaitForAppToBeReadyCommand command) {
        String namespace = command.getNamespace();
        String name = command.getName();
        return switch (command.getType()) {
            case DEPLOYMENT -> isDeploymentReady(client.deployments().inNamespace(namespace).withName(name).get());
            case DEPLOYMENT_CONFIG -> isDeploymentConfigReady(client.deploymentConfigs().inNamespace(namespace).withName(name).get());
            case STATEFUL_SET -> isStatefulSetReady(client.statefulSets().inNamespace(namespace).withName(name).get());
            case DAEMON_SET -> isDaemonSetReady(client.daemonSets().inNamespace(namespace).withName(name).get());
            case VIRTUAL_MACHINE -> isVirtualMachineReady(client.virtualMachines().inNamespace(namespace).withName(name).get());
            case UNDEFINED -> throw new ContainerPlatformApiClientException(
                    String.format("Cannot wait for %s/%s: resource type is undefined", namespace, name));
        };
    }

    private static boolean isDeploymentReady(Deployment deployment) {
        return deployment != null && deployment.getStatus() != null
                && replicasReady(deployment.getSpec().getReplicas(), deployment.getStatus().getReadyReplicas());
    }

    private static boolean isDeploymentConfigReady(DeploymentConfig deploymentConfig) {
        return deploymentConfig != null && deploymentConfig.getStatus() != null
                && replicasReady(deploymentConfig.getSpec().getReplicas(), deploymentConfig.getStatus().getReadyReplicas());
    }

    private static boolean isStatefulSetReady(StatefulSet statefulSet) {
        return statefulSet != null && statefulSet.getStatus() != null
                && replicasReady(statefulSet.getSpec().getReplicas(), statefulSet.getStatus().getReadyReplicas());
    }

    private static boolean isDaemonSetReady(DaemonSet daemonSet) {
        return daemonSet != null && daemonSet.getStatus() != null
                && replicasReady(daemonSet.getStatus().getDesiredNumberScheduled(), daemonSet.getStatus().getNumberReady());
    }

    /**
     * A missing desired count means one replica, as Kubernetes defaults it; a missing ready count means none.
     */
    private static boolean replicasReady(Integer desired, Integer ready) {
        return (ready == null ? 0 : ready) >= (desired == null ? 1 : desired);
    }

    private static boolean isVirtualMachineReady(VirtualMachine virtualMachine) {
        if (virtualMachine == null) {
            return false;
        }
        if (virtualMachine.getSpec() != null
                && (Boolean.FALSE.equals(virtualMachine.getSpec().getRunning())
                || HALTED.equals(virtualMachine.getSpec().getRunStrategy()))) {
            return true;
        }
        return virtualMachine.getStatus() != null && Boolean.TRUE.equals(virtualMachine.getStatus().getReady());
    }

    public static WaitForAppToBeReadyService of(ResourceClient client) {
        return new WaitForAppToBeReadyService(client, WaitForResourceService.of());
    }

    public static WaitForAppToBeReadyService of(ResourceClient client, WaitForResourceUseCase waitForResourceUseCase) {
        return new WaitForAppToBeReadyService(client, waitForResourceUseCase);
    }

    private WaitForAppToBeReadyService(ResourceClient client, WaitForResourceUseCase waitForResourceUseCase) {
        this.client = client;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }
}
