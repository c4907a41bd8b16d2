/*
 * Finds a Verge NAS service by the name of its virtual machine, checks that it can serve exports,
 * and finds an IPv4 address on it that answers a ping. getNasService chains the steps.
 * findNasService maps the VM name to the VM key, then maps that key to the NAS service bound to
 * it. The NFS4 and running-state checks follow, then findNasServiceHost reads the guest agent's
 * network report and tries each IPv4 address in turn. Every failure is raised as a VergeException
 * with a specific error code, and creation is passed straight to the service client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.nas.model.VergeNasService;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeNasVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.infrastructure.VergeNasServiceApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.infrastructure.VergeNasServiceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.nas.usecase.VergeNasServiceFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.usecase.VergeNasCreationSettings;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;

@Log4j2
@AllArgsConstructor(staticName = "of")
public class DefaultVergeNasServiceFetcher implements VergeNasServiceFetcher {
    private final VergeNasServiceClient nasServiceClient;
    private final CommandExecutor commandExecutor;

    /**
     * Factory that wires an API-backed NAS client over the given Verge client and a new command
     * executor.
     */
    public static DefaultVergeNasServiceFetcher of(VergeClient client) {
        VergeNasServiceApiClient nasService = VergeNasServiceApiClient.of(client);
        CommandExecutor commandExecutor = new CommandExecutor();
        return new DefaultVergeNasServiceFetcher(nasService, commandExecutor);
    }

    @Override
    public VergeExportNasService getNasService(String nasServiceName) {
        VergeNasService nasService = findNasService(nasServiceName);

        // Checks run in order: NFS4 support, then running state, then a reachable address. The
        // first check that fails decides the error code.
        if (!nasService.getNfs().isNfs4Enabled()) {
            throw new VergeException(VergeErrorCode.NAS_SERVICE_HAS_NFS4_DISABLED, "The NAS nas must have NFS4 enabled");
        }

        if (!nasServiceClient.isNasServiceRunning(nasService.getKey())) {
            throw new VergeException(VergeErrorCode.NAS_SERVICE_IS_NOT_RUNNING, "NAS Service is not running");
        }

        Optional<String> host = findNasServiceHost(nasServiceName);
        log.info("Found IP address {} for NAS nas {}", host, nasServiceName);
        if (host.isEmpty()) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE, "Could not find IP address for NAS Service");
        }

        // The NAS service's VM key is passed along unchecked, because VergeExportNasService.of
        // validates only the ID and the host.
        return VergeExportNasService.of(nasService.getKey(), host.get(), nasService.getVm());
    }

    @Override
    public VergeNasService findNasService(String nasServiceName) {
        // A null or blank name is rejected before any client call.
        if (StringUtils.isBlank(nasServiceName)) {
            throw new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE, "NAS nas name is empty");
        }

        // Matches the VM name exactly and case-sensitively. When names repeat, only the first VM
        // listed is used.
        VergeVirtualMachine virtualMachine = nasServiceClient.listVms().stream()
                .filter(vm -> nasServiceName.equals(vm.getName()))
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE, String.format("Virtual machine %s was not found", nasServiceName)));

        // The service is matched by its VM key, not by its own name, e.g. a VM named nas1 with key
        // 7 selects the service whose vm field is 7.
        return nasServiceClient.listNasServices().stream()
                .filter(service -> service.getVm().equals(virtualMachine.getKey()))
                .findFirst()
                .orElseThrow(() -> new VergeException(VergeErrorCode.COULD_NOT_FIND_NAS_SERVICE, String.format("NAS nas %s was not found", nasServiceName)));
    }

    @Override
    public VergeVirtualMachine createNasService(VergeNasCreationSettings settings) {
        return nasServiceClient.createNasService(settings);
    }

    private Optional<String> findNasServiceHost(String nasServiceName) {
        VergeNasVirtualMachine nasVm = nasServiceClient.getNasVm(nasServiceName);
        // A missing network map, or a network without an address list, yields no addresses instead
        // of failing.
        Map<String, VergeNasVirtualMachine.Machine.Network> networkMap = nasVm.getMachine().getStatus().getAgentGuestInfo().getNetwork();
        List<String> nasIps = (networkMap == null ? Stream.<VergeNasVirtualMachine.Machine.Network>empty() : networkMap.values().stream())
                .filter(Objects::nonNull)
                .flatMap(network -> network.getIpAddresses() == null ? Stream.empty() : network.getIpAddresses().stream())
                .filter(ip -> "ipv4".equals(ip.getIpAddressType()))
                .map(VergeNasVirtualMachine.Machine.IpAddress::getIpAddress)
                .toList();
        return filterLocalOrEmptyInterfaces(nasIps);
    }

    private Optional<String> filterLocalOrEmptyInterfaces(List<String> nasIps) {
        // Pings the addresses one by one and stops at the first that answers, so a list with no
        // reachable address costs one ping per address.
        return nasIps.stream().filter(this::isReachable).findFirst();
    }

    public boolean isReachable(String ip) {
        // Null, empty and loopback 127.x addresses are rejected without running a ping.
        if (ip == null || ip.isEmpty() || ip.startsWith("127.")) {
            return false;
        }

        // Sends one echo request, and success is read from the "1 received" text in ping's summary
        // line.
        List<String> cmd = Arrays.asList("ping", "-c 1", ip);
        try {
            String output = commandExecutor.exec(cmd, false).getOutput();
            return output.contains("1 received");
        }
        catch (IOException ioException){
            return false;
        }
    }
}
