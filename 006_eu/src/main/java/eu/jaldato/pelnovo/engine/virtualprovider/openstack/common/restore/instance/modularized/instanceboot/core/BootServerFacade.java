/*
 * Boots an OpenStack server from a prepared create request, checks the result and then assigns
 * floating IPs through a NetworkHandler built from the same connector, repositories and boot
 * context. The public entry point may first refresh the token to the target project, depending on
 * a feature toggle, and then runs the boot check and the IP assignment in that order. The restored
 * networks are only used on failure, when their MAC addresses select the ports to remove. Locked
 * IPs are removed whether or not the boot and IP assignment succeed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.core;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackRestoreJobRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreBootContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.fault.FaultResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.floatingip.FloatingIps;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instanceboot.infrastructure.BootServer;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ServerCreate;

import static eu.jaldato.pelnovo.engine.util.ToStringUtil.formatToJson;
import static java.lang.Math.toIntExact;
import static java.lang.String.format;

@Log4j2
public class BootServerFacade implements BootServer {

    /**
     * Ten minutes in milliseconds (600000), narrowed to int with toIntExact when passed to
     * bootAndWaitActive; it fits because it is far below Integer.MAX_VALUE.
     */
    private static final long MAX_WAIT_TIME = TimeUnit.MINUTES.toMillis(10);
    private final OpenstackConnectorProvider openstackConnector;
    private final NetworkHandler networkHandler;
    private final List<OpenstackRestoredNetwork> restoredNetworks;
    private final PortRemover portRestorer;
    private final ToggleClient toggleClient;

    public BootServerFacade(OpenstackConnectorProvider openstackConnector, OpenstackRestoreBootContext bootContext,
                            List<OpenstackRestoredNetwork> restoredNetworks, ToggleClient toggleClient,
                            OpenstackRestoreJobRepository restoreJobRepository,
                            OpenstackSystemNotificationRepository systemNotificationRepository) {
        this.openstackConnector = openstackConnector;
        this.toggleClient = toggleClient;
        this.networkHandler = new NetworkHandler(openstackConnector, restoreJobRepository, systemNotificationRepository, bootContext);
        this.restoredNetworks = restoredNetworks;
        this.portRestorer = PortRemover.of(openstackConnector);
    }

    /**
     * Any failure, whether in the boot, the token refresh or the IP assignment, removes the ports
     * matching the restored network MAC addresses and is rethrown wrapped in
     * RuntimeException.
     */
    public ServerResponse bootServer(FloatingIps floatingIPS, ServerCreate createdServer) {

        try {
            // The refresh comes before the boot, so the create call and the IP assignment both run
            // after the switch to the target project.
            if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_REFRESH_TOKEN)) {
                openstackConnector.refreshToTargetProject();
            }
            ServerResponse bootedInstance = boot(createdServer);
            // This is reached only with an active instance, because boot throws for a null,
            // faulted or non-active result.
            this.networkHandler.assignFloatingIps(bootedInstance, floatingIPS);
            return bootedInstance;
        } catch (Exception e) {
            portRestorer.removePort(restoredNetworks.stream().map(OpenstackRestoredNetwork::getMacAddress).collect(Collectors.toList()));
            // Checked exceptions, such as the TimeoutException from boot, are wrapped too, so
            // callers only see unchecked failures.
            throw new RuntimeException(e);
        } finally {
            // This runs on both the return path and the rethrow path, so locked IPs for this
            // request are removed in either case.
            this.networkHandler.removeLockedIps(createdServer, floatingIPS);
        }
    }

    private ServerResponse boot(ServerCreate server) throws TimeoutException {
        log.info("Instance metadata: {}", formatToJson(server));
        // The response is checked in order: a null result and a reported fault become
        // ExternalAPIException, and any other non-active status is treated as a timeout.
        ServerResponse createdInstance = openstackConnector.server().bootAndWaitActive(server, toIntExact(MAX_WAIT_TIME));
        if (createdInstance == null) {
            throw new ExternalAPIException("Error occurred during booting Instance");
        }

        // The fault is checked before the status, so an instance that failed with fault details
        // reports the fault message rather than a timeout.
        FaultResponse fault = createdInstance.getFault();
        if (fault != null) {
            log.error("Cannot boot instance. Instance status: {} | Fault message: {}, details: {}, code: {}",
                    createdInstance.getStatus(), fault.getMessage(), fault.getDetails(), fault.getCode());
            throw new ExternalAPIException(fault.getMessage());
        }

        // Statuses are compared by enum name, ignoring case, so ACTIVE passes; any other status
        // left after the wait, such as BUILD, is reported as a timeout.
        if (!createdInstance.getStatus().name().equalsIgnoreCase(Server.Status.ACTIVE.name())) {
            throw new TimeoutException(format("Timeout waiting for Instance [%s] to boot. Instance status: %s",
                    createdInstance.getExternalId(),
                    createdInstance.getStatus()));
        }
        log.debug("Created instance: {}", formatToJson(createdInstance));
        return createdInstance;
    }
}
