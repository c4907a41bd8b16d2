/*
 * Boots a restored server in OpenStack, attaches floating IPs to it and cleans up when any step
 * fails. bootServer can first switch the connector's token to the target project. boot then
 * creates the instance and checks the returned state, and the network handler recreates floating
 * IPs on the new instance's ports. A failure removes unattached ports carrying the task's restored
 * MAC addresses and is rethrown unchecked, while the IP reservations for the request are released
 * in every case.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.core;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.util.ToStringUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.fault.FaultResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.OpenstackRefreshTokenRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;

public class BootServerFacade implements BootServer {

    private static final Logger log = LogManager.getLogger(BootServerFacade.class);
    /**
     * Ten minutes in milliseconds, 600000, which fits in an int, so the Math.toIntExact call in
     * boot cannot overflow.
     */
    private static final long MAX_WAIT_TIME = TimeUnit.MINUTES.toMillis(10);

    private final OpenstackConnectorProvider openstackConnector;
    private final NetworkHandler networkHandler;
    private final Task task;
    private final PortRemover portRestorer;
    private final ToggleClient toggleClient;
    private final OpenstackRefreshTokenRouter refreshTokenRouter;

    /**
     * The network handler and port remover are given the same connector instance as the facade,
     * and the handler reports warnings through the importer client for this task.
     */
    public BootServerFacade(OpenstackConnectorProvider openstackConnector, Task task, ImporterApiClient apiClient, ToggleClient toggleClient) {
        this.openstackConnector = openstackConnector;
        this.toggleClient = toggleClient;
        this.networkHandler = new NetworkHandler(openstackConnector, apiClient, task);
        this.task = task;
        this.portRestorer = PortRemover.of(openstackConnector);
        this.refreshTokenRouter = OpenstackRefreshTokenRouter.create();

    }

    @Override
    public ServerResponse bootServer(FloatingIps floatingIPS, ServerCreate createdServer) {
        try {
            // refresh the token for the target project
            if (this.refreshTokenRouter.isEnabled()) {
                openstackConnector.refreshToTargetProject();
            }

            ServerResponse bootedInstance = boot(createdServer);
            networkHandler.assignFloatingIps(bootedInstance, floatingIPS);

            return bootedInstance;
        } catch (Exception exception) {
            // Reached for every exception, including a failed token refresh or floating IP lookup.
            // Only ports with no device attached are deleted, and the cause is wrapped in
            // RuntimeException, so callers always see an unchecked failure.
            portRestorer.removePort(task.getRestoredNetworks().stream().map(RestoredNetwork::getMacAddress).collect(Collectors.toList()));
            throw new RuntimeException(exception);
        } finally {
            // Runs after success and after the catch block alike, so addresses reserved for this
            // request are freed even when boot or port cleanup throws.
            networkHandler.removeLockedIps(createdServer, floatingIPS);
        }
    }

    /**
     * Maps the connector's result to one of three outcomes. A null response or a reported fault
     * becomes ExternalAPIException. A status other than ACTIVE, compared by name ignoring case,
     * becomes TimeoutException. Otherwise the instance is returned. The fault check comes first,
     * so an instance that reports a fault surfaces its fault message rather than a timeout.
     */
    private ServerResponse boot(ServerCreate server) throws TimeoutException {
        log.info("Instance metadata: {}", ToStringUtil.formatToJson(server));
        ServerResponse createdInstance = openstackConnector.server().bootAndWaitActive(server, Math.toIntExact(MAX_WAIT_TIME));
        if (createdInstance == null) {
            throw new ExternalAPIException("Error occurred during booting Instance");
        }
        FaultResponse fault = createdInstance.getFault();
        if (fault != null) {
            log.error("Cannot boot instance. Instance status: {} | Fault message: {}, details: {}, code: {}", createdInstance.getStatus(), fault.getMessage(), fault.getDetails(), fault.getCode());
            throw new ExternalAPIException(fault.getMessage());
        }
        if (!createdInstance.getStatus().name().equalsIgnoreCase(Server.Status.ACTIVE.name())) {
            throw new TimeoutException(String.format("Timeout waiting for Instance [%s] to boot. Instance status: %s", createdInstance.getExternalId(), createdInstance.getStatus()));
        }
        log.debug("Created instance: {}", ToStringUtil.formatToJson(createdInstance));
        return createdInstance;
    }
}
