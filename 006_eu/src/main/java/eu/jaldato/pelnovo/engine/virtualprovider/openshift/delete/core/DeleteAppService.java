/*
 * Deletes one workload or virtual machine on the container platform and blocks until it is gone.
 * delete reads the kind from the command and routes to one of five private helpers. Each helper
 * sends the delete through ContainerPlatformApiClient, then builds a wait request whose condition
 * re-runs the matching existence check, and hands it to WaitForResourceUseCase. Both collaborators
 * are set once at construction and shared by every call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.usecase.DeleteAppCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.usecase.DeleteAppUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.core.WaitForResourceService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.resource.usecase.WaitForResourceUseCase;

import java.util.concurrent.TimeUnit;

public class DeleteAppService implements DeleteAppUseCase {

    /**
     * Serves both the delete calls and the existence checks inside the wait conditions, so any
     * substitute must answer both consistently.
     */
    private final ContainerPlatformApiClient apiClient;
    private final WaitForResourceUseCase waitForResourceUseCase;

    @Override
    public void delete(DeleteAppCommand cmd) {
        // Dispatches on the converted resource type. A type outside these five cases leaves the
        // method without deleting or waiting. A null type makes the enum switch throw
        // NullPointerException before any call reaches the platform.
        switch (cmd.getType()) {
            case DEPLOYMENT:
                deleteDeployment(cmd.getNamespace(), cmd.getName());
                break;
            case DEPLOYMENT_CONFIG:
                deleteDeploymentConfig(cmd.getNamespace(), cmd.getName());
                break;
            case STATEFUL_SET:
                deleteStatefulSet(cmd.getNamespace(), cmd.getName());
                break;
            case DAEMON_SET:
                deleteDaemonSet(cmd.getNamespace(), cmd.getName());
                break;
            case VIRTUAL_MACHINE:
                deleteVirtualMachine(cmd.getNamespace(), cmd.getName());
                break;
        }
    }
    
    /**
     * The delete goes out before the wait is built, so the condition, which turns true once
     * deploymentExists returns false, has a removal to observe. The command also carries 5 minutes
     * and 5 seconds, converted to 300000 and 5000 milliseconds, plus a message naming
     * namespace/name.
     */
    private void deleteDeployment(String namespace, String name) {
        apiClient.deleteDeployment(namespace, name);
        final WaitForResourceCommand cmd = WaitForResourceCommand.of(
                () -> !apiClient.deploymentExists(namespace, name),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for deployment %s/%s to be removed", namespace, name)
        );

        // Returns only when the wait use case returns; how long it blocks and what happens if the
        // object never disappears is decided by WaitForResourceUseCase.
        waitForResourceUseCase.wait(cmd);
    }

    /**
     * Same delete-then-wait sequence as deleteDeployment, with the condition built on
     * deploymentConfigExists.
     */
    private void deleteDeploymentConfig(String namespace, String name) {
        apiClient.deleteDeploymentConfig(namespace, name);
        final WaitForResourceCommand cmd = WaitForResourceCommand.of(
                () -> !apiClient.deploymentConfigExists(namespace, name),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for deployment config %s/%s to be removed", namespace, name)
        );

        waitForResourceUseCase.wait(cmd);
    }

    /**
     * Same delete-then-wait sequence, with the condition built on statefulSetExists.
     */
    private void deleteStatefulSet(String namespace, String name) {
        apiClient.deleteStatefulSet(namespace, name);
        final WaitForResourceCommand cmd = WaitForResourceCommand.of(
                ()-> !apiClient.statefulSetExists(namespace, name),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for stateful set %s/%s to be removed", namespace, name)
        );

        waitForResourceUseCase.wait(cmd);
    }

    /**
     * Same delete-then-wait sequence, with the condition built on daemonSetExists.
     */
    private void deleteDaemonSet(String namespace, String name) {
        apiClient.deleteDaemonSet(namespace, name);
        final WaitForResourceCommand cmd = WaitForResourceCommand.of(
                () -> !apiClient.daemonSetExists(namespace, name),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for daemon set %s/%s to be removed", namespace, name)
        );

        waitForResourceUseCase.wait(cmd);
    }

    /**
     * Same delete-then-wait sequence, with the condition built on virtualMachineExists and the
     * same 300000 and 5000 millisecond values.
     */
    private void deleteVirtualMachine(String namespace, String name) {
        apiClient.deleteVirtualMachine(namespace, name);
        final WaitForResourceCommand cmd = WaitForResourceCommand.of(
                () -> !apiClient.virtualMachineExists(namespace, name),
                TimeUnit.MINUTES.toMillis(5),
                TimeUnit.SECONDS.toMillis(5),
                String.format("Waiting for virtual machine %s/%s to be removed", namespace, name)
        );

        waitForResourceUseCase.wait(cmd);
    }

    /**
     * Wraps the raw ResourceClient in the Fabric8-backed adapter and pairs it with a
     * WaitForResourceService, so deletes and existence checks go through the same client.
     */
    public static DeleteAppService of(ResourceClient client) {
        final ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        final WaitForResourceService waitForResourceUseCase = WaitForResourceService.of();

        return new DeleteAppService(apiClient, waitForResourceUseCase);
    }

    /**
     * Lets callers supply their own API client and wait strategy, for example test doubles.
     */
    public static DeleteAppService of(ContainerPlatformApiClient apiClient, WaitForResourceUseCase waitForResourceUseCase) {
        return new DeleteAppService(apiClient, waitForResourceUseCase);
    }

    private DeleteAppService(ContainerPlatformApiClient apiClient, WaitForResourceUseCase waitForResourceUseCase) {
        this.apiClient = apiClient;
        this.waitForResourceUseCase = waitForResourceUseCase;
    }

}
