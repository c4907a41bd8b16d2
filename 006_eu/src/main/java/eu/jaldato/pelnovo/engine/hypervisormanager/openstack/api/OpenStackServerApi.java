/*
 * Wraps OpenStack compute server calls: marker-paged listing, fetch, delete, and start or stop
 * actions, taking the client from the factory on every call. The waiting start and stop variants
 * send the action, throw if the response reports failure, then block on the SDK's status wait.
 * They throw again if the server has not reached ACTIVE or SHUTOFF by the end of that wait.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.util.PaginationParam;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Action;
import org.openstack4j.model.compute.Server;

public class OpenStackServerApi {

    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackApiFactory apiFactory;

    private final int defaultLimit;

    public OpenStackServerApi(OpenStackApiFactory apiFactory, int defaultLimit) {
        this.apiFactory = apiFactory;
        this.defaultLimit = defaultLimit;
    }

    public List<? extends Server> listAll() {
        // all_tenants=1 asks for servers across all projects instead of only the current one.
        Map<String, String> params = Map.of("all_tenants", "1");
        return list(this.defaultLimit, params);
    }

    public List<? extends Server> list() {
        return list(this.defaultLimit, Map.of());
    }

    /**
     * The delete response is not returned, so callers learn nothing about its outcome from this
     * method.
     */
    public void removeServer(String serverId) {
        client().compute().servers().delete(serverId);
    }

    /**
     * Paging works as for images: it follows the last server id as the marker while each page is
     * full. Example: limit 50 with 120 servers gives pages of 50, 50 and 20. The limit must be
     * above zero.
     */
    public List<? extends Server> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);

        List<Server> totalList = (List<Server>) list(paginationParam.create(limit));
        List<? extends Server> currentList = totalList;

        while (currentList.size() == limit) {
            currentList = list(paginationParam.create(limit, currentList.get(limit - 1).getId()));
            totalList.addAll(currentList);
        }
        return totalList;
    }


    public List<? extends Server> list(Map<String, String> params) {
        return client().compute().servers().list(params);
    }

    public Server fetch(String serverUuid) {
        return client().compute().servers().get(serverUuid);
    }

    public ActionResponse startServer(ServerResponse instance) {
        return client().compute().servers().action(instance.getExternalId(), Action.START);
    }

    /**
     * The START response is checked before waiting, so a rejected action throws at once instead of
     * waiting out maxWait.
     */
    public void startServerAndWaitUntilIsActive(ServerResponse instance, int maxWait, TimeUnit maxWaitUnit) {
        ActionResponse actionResponse = startServer(instance);
        handleResponse(instance, actionResponse, Action.START);
        waitForServerWithStatus(instance.getExternalId(), Server.Status.ACTIVE, maxWait, maxWaitUnit);
    }

    public ActionResponse stopServer(ServerResponse instance) {
        return client().compute().servers().action(instance.getExternalId(), Action.STOP);
    }

    public void stopServerAndWaitUntilIsStopped(ServerResponse instance, int maxWait, TimeUnit maxWaitUnit) {
        ActionResponse actionResponse = stopServer(instance);
        handleResponse(instance, actionResponse, Action.STOP);
        waitForServerWithStatus(instance.getExternalId(), Server.Status.SHUTOFF, maxWait, maxWaitUnit);
    }

    /**
     * On failure, the full response goes to the log, while the exception message carries only the
     * action, the instance name and the external id.
     */
    private void handleResponse(ServerResponse instance, ActionResponse actionResponse, Action actionStatus) {
        if (actionResponse.isSuccess()) {
            LOGGER.info("VM action {} completed successfully", actionStatus);
        } else {
            LOGGER.error("Cannot {} instance {} - {} - Response: {} ", actionStatus, instance.getName(), instance.getExternalId(), actionResponse.toString());
            throw new OpenStackException("Cannot " + actionStatus + " instance " + instance.getName() + " id: " + instance.getExternalId());
        }
    }

    /**
     * The SDK wait returns the server as last seen; any status other than the target is reported
     * as a timeout.
     */
    private void waitForServerWithStatus(String instanceId, Server.Status status, int maxWait, TimeUnit maxWaitUnit) {
        Server server = client().compute().servers().waitForServerStatus(instanceId, status, maxWait, maxWaitUnit);
        if (!server.getStatus().equals(status)) {
            throw new OpenStackException("Timeout occurred - cannot wait for instance in status " + status);
        }
    }

    private OpenStackSdkClient client() {
        return apiFactory.getClient();
    }
}
