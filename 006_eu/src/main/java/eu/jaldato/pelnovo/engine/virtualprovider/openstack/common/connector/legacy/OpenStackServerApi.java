/*
 * Handles compute servers: paginated listing, lookups, removal, and start or stop actions that can
 * block until the server reaches a target status. Each call takes a connector from the factory
 * afresh. The wait methods first check the action response and throw OpenStackException on failure
 * without waiting. They then ask the connector to wait and throw again if the returned status is
 * still not the target.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Action;

public class OpenStackServerApi {
    private static final Logger LOGGER = LogManager.getLogger();
    private final OpenStackApiFactory apiFactory;
    private final int defaultLimit;

    public OpenStackServerApi(OpenStackApiFactory apiFactory, int defaultLimit) {
        this.apiFactory = apiFactory;
        this.defaultLimit = defaultLimit;
    }

    public List<ServerResponse> listAll() {
        // all_tenants=1 asks the compute API for servers across all projects instead of only the
        // current one.
        var params = Map.of("all_tenants", "1");
        return list(defaultLimit, params);
    }

    public List<ServerResponse> list() {
        return list(defaultLimit, Map.of());
    }

    public void removeServer(String serverId) {
        connector().server().remove(serverId);
    }

    /**
     * Fetches full pages, each next one requested with the last server's external id, until a
     * shorter page arrives. For example, limit 50 with 120 servers fetches 50, 50 and 20. The
     * first page is copied into an ArrayList, so the appends work even when the connector returns
     * an unmodifiable list. limit must be positive.
     */
    public List<ServerResponse> list(int limit, Map<String, String> params) {
        PaginationParam paginationParam = new PaginationParam(params);
        List<ServerResponse> totalList = new ArrayList<>(this.list(paginationParam.create(limit)));
        for (List<ServerResponse> currentList = totalList; currentList.size() == limit; totalList.addAll(currentList)) {
            ServerResponse lastElement = currentList.get(limit - 1);
            currentList = this.list(paginationParam.create(limit, lastElement.getExternalId()));
        }
        return totalList;
    }

    public List<ServerResponse> list(Map<String, String> params) {
        return connector().server().listResponses(params);
    }

    public ServerResponse fetch(String serverUuid) {
        return connector().server().getResponse(serverUuid);
    }

    public ActionResponse startServer(ServerResponse instance) {
        return connector().server().start(instance.getExternalId());
    }

    /**
     * Start is requested first, and a failed response throws before any waiting. maxWait and
     * maxWaitUnit bound the connector's wait for ACTIVE.
     */
    public void startServerAndWaitUntilIsActive(ServerResponse instance, int maxWait, TimeUnit maxWaitUnit) {
        ActionResponse actionResponse = startServer(instance);
        handleResponse(instance, actionResponse, Action.START);
        waitForServerWithStatus(instance.getExternalId(), StatusType.ACTIVE, maxWait, maxWaitUnit);
    }

    public ActionResponse stopServer(ServerResponse instance) {
        return connector().server().stop(instance.getExternalId());
    }

    /**
     * Follows the start flow but waits for SHUTOFF.
     */
    public void stopServerAndWaitUntilIsStopped(ServerResponse instance, int maxWait, TimeUnit maxWaitUnit) {
        var actionResponse = stopServer(instance);
        handleResponse(instance, actionResponse, Action.STOP);
        waitForServerWithStatus(instance.getExternalId(), StatusType.SHUTOFF, maxWait, maxWaitUnit);
    }

    /**
     * Success only logs. A failure logs the full response and throws with the instance name and
     * id.
     */
    private void handleResponse(ServerResponse instance, ActionResponse actionResponse, Action actionStatus) {
        if (actionResponse.isSuccess()) {
            LOGGER.info("VM action {} completed successfully", actionStatus);
        } else {
            LOGGER.error("Cannot {} instance {} - {} - Response: {} ", actionStatus, instance.getName(),
                    instance.getExternalId(), actionResponse.toString());
            throw new OpenStackException(
                    "Cannot " + actionStatus +" instance " + instance.getName() + " id: " + instance.getExternalId()
            );
        }
    }

    /**
     * The returned server's status is compared with the target, and any other status after the
     * wait is reported as a timeout.
     */
    private void waitForServerWithStatus(String instanceId, StatusType status, int maxWait, TimeUnit maxWaitUnit) {
        ServerResponse server = connector().server().waitForStatus(instanceId, status, maxWait, maxWaitUnit);
        if (!server.getStatus().equals(status)) {
            throw new OpenStackException("Timeout occurred - cannot wait for instance in status " + status);
        }
    }

    public Optional<String> fetchNovaMicroversionHeader() {
        return connector().fetchNovaMicroversionHeader();
    }

    private OpenstackConnectorProvider connector() {
        return apiFactory.connector();
    }

}
