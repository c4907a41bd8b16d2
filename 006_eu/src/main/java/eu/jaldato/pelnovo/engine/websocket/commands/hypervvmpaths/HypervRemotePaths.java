/*
 * Resolves the paths of one VM on a registered Hyper-V host: it checks both ids, looks the host up
 * in the registry's hypervisor repository, then asks a new HypervApi for the VM's remote paths.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.hypervvmpaths;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.time.OffsetDateTime;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HypervRemotePaths {
    private static final Logger LOGGER = LogManager.getLogger();

    public List<String> GetVmPaths(String hypervGuid, String vmId, OffsetDateTime hypervisorCertificateCreationTime) {
        // StringUtils.isEmpty is true for null or "", so either missing id returns an empty list
        // before any lookup.
        if (StringUtils.isEmpty(hypervGuid) || StringUtils.isEmpty(vmId)) {
            LOGGER.debug("Get hv remote paths: empty hypervGuid  or vmId");
            return Collections.emptyList();
        }
        Hypervisor targetHypervisor = Registry.repo().hypervisor().get(hypervGuid);
        // An unknown guid gives an empty list, logged only at debug, rather than an exception.
        if (targetHypervisor == null) {
            LOGGER.debug("Get hv remote paths: target hypervisor not found");
            return Collections.emptyList();
        }
        // The certificate creation time goes to HypervApi together with the found host.
        HypervApi api = new HypervApi(targetHypervisor, hypervisorCertificateCreationTime);
        return api.getRemotePaths(vmId);
    }
}
