/*
 * Adapts the platform client to the NAS service operations used by export and import: listing
 * services and VMs, checking whether a service runs, looking up a NAS VM, and creating a service.
 * Creation resolves the target network by name and builds either a static-address request, with a
 * free IP picked from the network, or a plain request. It then sends the request, fetches the
 * created VM, turns on NFSv4 for the service, turns off its antivirus, updates the VM's HA group
 * and powers the VM on. Finally it blocks until the service runs and its NAS VM can be fetched.
 * The wrapped client is the only state, and every method goes through it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request.VergeCreateNasServiceRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.request.VergeCreateNasServiceRequestFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.response.VergeCreateNasServiceResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.DetailedVergeNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.network.response.VergeNetworkIpAddressListResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachineV1;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.response.VergeVirtualMachineResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core.DefaultVergeNasNetworkIpAddressPicker;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeNasCreationSettings;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class VergeNasServiceApiClient implements VergeNasServiceClient {
    private static final Logger log = LogManager.getLogger(VergeNasServiceApiClient.class);

    /**
     * Upper bound for waiting on a new NAS service: 15 minutes, i.e. 900000 ms.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    /**
     * 10000 ms pause before the first check and between checks, so a full timeout allows roughly
     * 90 checks, not counting call time.
     */
    private static final long POLLING = TimeUnit.SECONDS.toMillis(10);

    private final VergeClient client;

    @Override
    public Set<VergeNasService> listNasServices() {
        return client.listNasServices().getServices();
    }

    @Override
    public boolean isNasServiceRunning(String serviceId) {
        return client.isNasServiceRunning(serviceId);
    }

    @Override
    public List<VergeVirtualMachine> listVms() {
        return client.listVirtualMachines().getVirtualMachines();
    }

    @Override
    public VergeNasVirtualMachine getNasVm(String vmName) {
        // Any exception from the current endpoint, not only a not-found error, triggers the V1
        // fallback; if the fallback also fails, its exception reaches the caller.
        try {
            return client.getNasVirtualMachine(vmName);
        } catch (Exception e) {
            VergeNasVirtualMachineV1 nasVmV1 = client.getNasVirtualMachineV1(vmName);

            // The V1 shape is converted so callers always receive the current model type.
            return new VergeNasVirtualMachineMapper().mapV1ToNew(nasVmV1);
        }
    }

    @Override
    public VergeVirtualMachine createNasService(VergeNasCreationSettings settings) {
        // Building the request can already call the platform and throw, for example when no free
        // address exists, before anything is created.
        VergeCreateNasServiceRequest request = prepareRequest(settings);

        log.info("Creating NAS Service: {} in network: {} with type: {}", request.getName(), settings.getNasNetworkName(), settings.getNasNetworkType());

        VergeCreateNasServiceResponse response = client.createNasService(request);

        // The created VM is only returned once the service has been configured, powered on and
        // seen running.
        VergeVirtualMachineResponse createdVm = performPostCreateOperations(settings, response);

        return createdVm.getVirtualMachine();
    }

    @Override
    public boolean deleteNasService(String vmKey) {
        return false;
    }

    @NotNull
    private VergeCreateNasServiceRequest prepareRequest(VergeNasCreationSettings settings) {
        // The network is resolved by name; its id is used both in the request and for the
        // used-address lookup.
        DetailedVergeNetwork vergeNetwork = client.getNetworkByName(settings.getNasNetworkName()).getNetwork();

        String nasName = settings.getNasName();
        String nasNetworkId = vergeNetwork.getId();

        // Only STATIC gets an explicit address and gateway; any other type goes to customRequest
        // with just the name and network id.
        if (settings.getNasNetworkType().equals(VergeNasServiceNetworkType.STATIC)) {
            VergeNetworkIpAddressListResponse usedIpAddresses = client.getUsedIpAddresses(vergeNetwork.getId());

            // The picker gets the network and its currently used addresses; an empty Optional
            // means no free address was found.
            Optional<String> nasNetworkIpAddress = DefaultVergeNasNetworkIpAddressPicker.of(vergeNetwork, usedIpAddresses).findFreeAddress();

            // Throwing here happens before the create call, so no service exists yet on the
            // platform.
            if (nasNetworkIpAddress.isEmpty()) throw new VergeApiException(VergeApiErrorCode.COULD_NOT_FIND_FREE_NETWORK_IP_ADDRESS_FOR_NEW_NAS_SERVICE);

            String nasNetworkGateway = vergeNetwork.getGateway();

            return VergeCreateNasServiceRequestFactory.requestForStaticNetwork(nasName, nasNetworkId, nasNetworkIpAddress.get(), nasNetworkGateway);
        } else return VergeCreateNasServiceRequestFactory.customRequest(nasName, nasNetworkId);
    }

    @NotNull
    private VergeVirtualMachineResponse performPostCreateOperations(VergeNasCreationSettings settings, VergeCreateNasServiceResponse response) {
        // The response carries two ids: getVm() identifies the VM to fetch, and getVmservice() is
        // the service key used for configuration and the running check.
        VergeVirtualMachineResponse createdVm = client.getVirtualMachine(response.getResponse().getVm());
        String vmKey = createdVm.getVirtualMachine().getKey();
        String serviceKey = response.getResponse().getVmservice();

        // These service and HA settings are all sent before the VM is switched on with
        // changeVirtualMachineState(vmKey, true).
        client.updateNfs4(response.getResponse().getVmservice(), true);
        client.disableNasServiceAntivirus(response.getResponse().getVmservice());
        client.updateHAGroup(vmKey, "+SBR");
        client.changeVirtualMachineState(vmKey, true);

        waitForNasServiceToStart(settings.getNasName(), serviceKey);
        return createdVm;
    }

    /**
     * Readiness needs two things at once: the service must report running, and the NAS VM must be
     * fetchable by name without retries.
     */
    public void waitForNasServiceToStart(String nasName, String serviceKey) {
        log.info("Waiting for NAS Service {} to start", nasName);
        try {
            long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
            // The first check happens only after one poll interval.
            Thread.sleep(POLLING);

            // The deadline is checked only at the top of the loop, so the total wait can exceed
            // TIMEOUT by one poll and the time of the last calls.
            while (System.currentTimeMillis() < endOfTimeout) {
                boolean nasServiceRunning = client.isNasServiceRunning(serviceKey);

                if (nasServiceRunning) {
                    try {
                        // The no-retry lookup keeps each poll short; any exception counts as not
                        // ready yet.
                        client.getNasVirtualMachineWithoutRetries(nasName);
                        return;
                    } catch (Exception ignored) {
                        // NAS VM not reachable yet, keep polling
                    }
                }
                Thread.sleep(POLLING);
            }

            // Reached when the deadline passes without both conditions holding in the same poll.
            throw new VergeException(VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_NAS_SERVICE_START);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers further up can see it, and the
            // interruption is then reported as EXPORT_FAILED.
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    /**
     * The constructor is private, so instances are built only through this factory.
     */
    public static VergeNasServiceApiClient of(VergeClient client) {
        return new VergeNasServiceApiClient(client);
    }

    private VergeNasServiceApiClient(VergeClient client) {
        this.client = client;
    }

}
