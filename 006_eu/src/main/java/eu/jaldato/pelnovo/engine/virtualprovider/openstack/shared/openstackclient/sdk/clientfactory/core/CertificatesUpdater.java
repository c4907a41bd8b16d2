/*
 * Walks the service endpoints of an authenticated OpenStack v3 client and asks a certificate
 * wrapper to get or create a certificate chain for each one, using the task and hypervisor manager
 * given at construction. A failed lookup is logged and skipped, so one module cannot stop the
 * others.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.OSClient;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.openstack.internal.OSClientSession;

public class CertificatesUpdater {
    private static final Logger log = LogManager.getLogger(CertificatesUpdater.class);
    /**
     * These five service types are checked, in this order.
     */
    private final List<ServiceType> modulesToUpdate =
            List.of(
                    ServiceType.COMPUTE,
                    ServiceType.IMAGE,
                    ServiceType.BLOCK_STORAGE,
                    ServiceType.NETWORK,
                    ServiceType.IDENTITY
            );
    private final Task task;
    private final HypervisorManager hypervisorManager;

    /**
     * Returns the same client it was given, so the call can be chained while building a client.
     * Modules with no endpoint are skipped.
     */
    OSClient.OSClientV3 updateModuleEndpoint(CertificateHandlingWrapper wrapper, OSClient.OSClientV3 client) {
        modulesToUpdate.forEach(module -> {
            try {
                String endpoint = ((OSClientSession.OSClientSessionV3) client).getEndpoint(module);
                if (endpoint != null) {
                    log.debug("Handling endpoint: {}", endpoint);
                    wrapper.getOrCreateCertificateChain(hypervisorManager, endpoint, task);
                }
            } catch (Exception e) {
                log.error("Failed to get endpoint for module {}: {}", module, e.getMessage());
            }
        });
        return client;
    }

    public static CertificatesUpdater create(Task task, HypervisorManager hypervisorManager) {
        return new CertificatesUpdater(task, hypervisorManager);
    }

    public CertificatesUpdater(Task task, HypervisorManager hypervisorManager) {
        this.task = task;
        this.hypervisorManager = hypervisorManager;
    }
}
