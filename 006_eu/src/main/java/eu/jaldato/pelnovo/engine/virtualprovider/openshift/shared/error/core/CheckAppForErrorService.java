/*
 * Reports whether a protected workload in a namespace is missing, failed or fine by querying the
 * cluster through a ContainerPlatformApiClient. check dispatches on the command's type to one
 * method per kind. Each of these asks whether the object exists, then whether it failed. Only for
 * a failed object does it fetch the failure message and, except for deployment configs, the
 * messages of its failed pods. The client is the only state and is set once by a factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckAppForErrorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckAppForErrorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.OpenShiftAppError;

import java.util.List;

public class CheckAppForErrorService implements CheckAppForErrorUseCase {

    /**
     * Every cluster lookup goes through this client, and it is not replaced after construction.
     */
    private final ContainerPlatformApiClient apiClient;

    /**
     * The switch has no default, so each type the command can carry needs a case. Each branch
     * issues several separate client requests, so the answer reflects the cluster across those
     * requests rather than one snapshot.
     */
    @Override
    public OpenShiftAppError check(final CheckAppForErrorCommand command) {
        return switch (command.getType()) {
            case DEPLOYMENT -> getDeploymentError(command.getNamespace(), command.getName());
            case DEPLOYMENT_CONFIG -> getDeploymentConfigError(command.getNamespace(), command.getName());
            case STATEFUL_SET -> getStatefulSetError(command.getNamespace(), command.getName());
            case DAEMON_SET -> getDaemonSetError(command.getNamespace(), command.getName());
            case VIRTUAL_MACHINE -> getVirtualMachineError(command.getNamespace(), command.getName());
        };
    }

    /**
     * A missing deployment is itself reported as a failure with a not-found message. For a failed
     * one, the pods listed for it are filtered to those the client reports as failed, and their
     * messages are kept in list order. A failed deployment with no failed pods gets an empty issue
     * list.
     */
    private OpenShiftAppError getDeploymentError(final String namespace, final String name) {
        if (apiClient.deploymentExists(namespace, name)) {
            if (apiClient.deploymentFailed(namespace, name)) {
                String deploymentFailMessage = apiClient.getDeploymentFailMessage(namespace, name);
                List<String> issues = apiClient.getDeploymentPods(namespace, name).stream()
                        .filter(podName -> apiClient.podFailed(namespace, podName))
                        .map(podName -> apiClient.getPodFailMessage(namespace, podName))
                        .toList();
                return OpenShiftAppError.failed(deploymentFailMessage, issues);
            }
            return OpenShiftAppError.ok();
        }
        return OpenShiftAppError.failed(String.format("Deployment %s/%s was not found", namespace, name));
    }

    /**
     * Unlike the other kinds, a failed deployment config returns only its own message, with no pod
     * lookup.
     */
    private OpenShiftAppError getDeploymentConfigError(final String namespace, final String name) {
        if (apiClient.deploymentConfigExists(namespace, name)) {
            if (apiClient.deploymentConfigFailed(namespace, name)) {
                String deploymentConfigFailMessage = apiClient.getDeploymentConfigFailMessage(namespace, name);
                return OpenShiftAppError.failed(deploymentConfigFailMessage);
            }
            return OpenShiftAppError.ok();
        }
        return OpenShiftAppError.failed(String.format("Deployment config %s/%s was not found", namespace, name));
    }

    /**
     * Follows the deployment sequence: not found, failed with pod issues, or ok.
     */
    private OpenShiftAppError getStatefulSetError(final String namespace, final String name) {
        if (apiClient.statefulSetExists(namespace, name)) {
            if (apiClient.statefulSetFailed(namespace, name)) {
                String statefulSetFailMessage = apiClient.getStatefulSetFailMessage(namespace, name);
                List<String> issues = apiClient.getStatefulSetPods(namespace, name).stream()
                        .filter(podName -> apiClient.podFailed(namespace, podName))
                        .map(podName -> apiClient.getPodFailMessage(namespace, podName))
                        .toList();
                return OpenShiftAppError.failed(statefulSetFailMessage, issues);
            }
            return OpenShiftAppError.ok();
        }
        return OpenShiftAppError.failed(String.format("Stateful set %s/%s was not found", namespace, name));
    }

    /**
     * Follows the deployment pattern, taking the issue list from the daemon set's pods.
     */
    private OpenShiftAppError getDaemonSetError(final String namespace, final String name) {
        if (apiClient.daemonSetExists(namespace, name)) {
            if (apiClient.daemonSetFailed(namespace, name)) {
                String daemonSetFailMessage = apiClient.getDaemonSetFailMessage(namespace, name);
                List<String> issues = apiClient.getDaemonSetPods(namespace, name).stream()
                        .filter(podName -> apiClient.podFailed(namespace, podName))
                        .map(podName -> apiClient.getPodFailMessage(namespace, podName))
                        .toList();
                return OpenShiftAppError.failed(daemonSetFailMessage, issues);
            }
            return OpenShiftAppError.ok();
        }
        return OpenShiftAppError.failed(String.format("Daemon set %s/%s was not found", namespace, name));
    }

    /**
     * Follows the deployment pattern; the pod issues come from the pods the client lists for the
     * virtual machine.
     */
    private OpenShiftAppError getVirtualMachineError(final String namespace, final String name) {
        if (apiClient.virtualMachineExists(namespace, name)) {
            if (apiClient.virtualMachineFailed(namespace, name)) {
                String virtualMachineFailMessage = apiClient.getVirtualMachineFailMessage(namespace, name);
                List<String> issues = apiClient.getVirtualMachinePods(namespace, name).stream()
                        .filter(podName -> apiClient.podFailed(namespace, podName))
                        .map(podName -> apiClient.getPodFailMessage(namespace, podName))
                        .toList();
                return OpenShiftAppError.failed(virtualMachineFailMessage, issues);
            }
            return OpenShiftAppError.ok();
        }
        return OpenShiftAppError.failed(String.format("Virtual machine %s/%s was not found", namespace, name));
    }

    /**
     * Wraps a ResourceClient in ContainerPlatformFabric8Client before building the service.
     */
    public static CheckAppForErrorService of(final ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new CheckAppForErrorService(apiClient);
    }

    /**
     * Accepts any ContainerPlatformApiClient implementation, so callers can supply their own
     * client.
     */
    public static CheckAppForErrorService of(final ContainerPlatformApiClient apiClient) {
        return new CheckAppForErrorService(apiClient);
    }

    private CheckAppForErrorService(ContainerPlatformApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
