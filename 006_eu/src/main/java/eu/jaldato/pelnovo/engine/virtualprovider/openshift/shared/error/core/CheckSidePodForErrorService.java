/*
 * Collects a diagnosis of a side pod by checking, in order, its pod, its service and, on OpenShift
 * only, its route, each looked up by the same namespace and name from the command. The three
 * checks write into one SidePodErrorInfo created per call and never stop each other, so a missing
 * pod, service and route each end up as separate issues. All cluster reads go through
 * ContainerPlatformApiClient, which the second factory lets the caller supply.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ContainerPlatformType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure.ContainerPlatformApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.infrastructure.ContainerPlatformFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckSidePodForErrorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckSidePodForErrorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.SidePodErrorInfo;

public class CheckSidePodForErrorService implements CheckSidePodForErrorUseCase{
    /**
     * Decides whether the route check runs; the ResourceClient factory takes it from
     * client.getType().
     */
    private final ContainerPlatformType containerPlatformType;
    private final ContainerPlatformApiClient apiClient;

    @Override
    public SidePodErrorInfo check(CheckSidePodForErrorCommand command) {
        SidePodErrorInfo errorInfo = SidePodErrorInfo.of();

        checkPod(command, errorInfo);
        checkService(command, errorInfo);
        checkRoute(command, errorInfo);

        return errorInfo;
    }

    /**
     * Pod issues are exclusive. A failed pod reports the platform's failure message and skips the
     * readiness test, a pod that has not failed reports an unreachable plugin only when the
     * command's connector is not ready, and a missing pod reports only not-found. Warning events
     * and logs are gathered whenever the pod exists, even when no issue was added.
     */
    private void checkPod(CheckSidePodForErrorCommand command, SidePodErrorInfo errorInfo) {
        if (apiClient.podExists(command.getNamespace(), command.getName())) {
            if (apiClient.podFailed(command.getNamespace(), command.getName())) {
                errorInfo.addIssue(apiClient.getPodFailMessage(command.getNamespace(), command.getName()));
            } else if (!command.getConnector().isReady()) {
                errorInfo.addIssue("Side pod plugin is not reachable");
            }
            errorInfo.addEvents(apiClient.getPodWarningEvents(command.getNamespace(), command.getName()));
            errorInfo.setLogs(getLogs(command));
        } else {
            errorInfo.addIssue(String.format("Side pod %s/%s was not found", command.getNamespace(), command.getName()));
        }
    }

    private void checkService(CheckSidePodForErrorCommand command, SidePodErrorInfo errorInfo) {
        if (!apiClient.serviceExists(command.getNamespace(), command.getName())) {
            errorInfo.addIssue(String.format("Side pod service %s/%s was not found", command.getNamespace(), command.getName()));
        }
    }

    private void checkRoute(CheckSidePodForErrorCommand command, SidePodErrorInfo errorInfo) {
        // For any other platform type the route is not queried at all, so no route issue can be
        // added.
        if (containerPlatformType == ContainerPlatformType.OPENSHIFT && !apiClient.routeExists(command.getNamespace(), command.getName())) {
            errorInfo.addIssue(String.format("Side pod route %s/%s was not found", command.getNamespace(), command.getName()));
        }
    }

    /**
     * Returns an empty string when the API gives no logs, and otherwise at most the first 1024
     * characters: a 3000-character log is cut to 1024, while a 500-character one is returned
     * whole.
     */
    private String getLogs(CheckSidePodForErrorCommand command) {
        String logs = apiClient.getPodLogs(command.getNamespace(), command.getName());
        if (logs == null) {
            return "";
        }
        return logs.substring(0, Math.min(logs.length(), 1024));
    }

    public static CheckSidePodForErrorService of(ResourceClient client) {
        ContainerPlatformFabric8Client apiClient = ContainerPlatformFabric8Client.of(client);
        return new CheckSidePodForErrorService(client.getType(), apiClient);
    }

    public static CheckSidePodForErrorService of(
            ContainerPlatformType containerPlatformType,
            ContainerPlatformApiClient apiClient) {
        return new CheckSidePodForErrorService(containerPlatformType, apiClient);
    }

    private CheckSidePodForErrorService(
            ContainerPlatformType containerPlatformType,
            ContainerPlatformApiClient apiClient) {
        this.containerPlatformType = containerPlatformType;
        this.apiClient = apiClient;
    }
}
