/*
 * Chooses which qcow disk exporter to build for an incremental export, based on one feature
 * toggle. create() takes the toggle client and logger from the base registry. createByToggle reads
 * the toggle and returns one of two exporters. When the toggle is on, it builds the diff-tool
 * based exporter from the fingerprint factory, task, known-hosts path and progress monitor. When
 * it is off, it builds the xdelta-based exporter from the SSH connector and xdelta binary path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.config;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core.DefaultQcowDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.legacy.LegacyXdeltaQcowDiskExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.ExportQcowDisksUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.Logger;

public class ProxmoxQcowDiskIncrementalExporterRouter {

    private final Logger logger;
    private final ToggleClient toggleClient;

    private ProxmoxQcowDiskIncrementalExporterRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static ProxmoxQcowDiskIncrementalExporterRouter create() {
        final BaseRegistry registry = Registry.base();
        return new ProxmoxQcowDiskIncrementalExporterRouter(
            registry.toggleClient(),
            registry.logger()
        );
    }

    /**
     * Callers must pass the arguments for both branches, because the branch is chosen inside this
     * method. The arguments that only the other branch uses are ignored; for example, the SSH
     * connector is unused when the toggle is on.
     */
    public ExportQcowDisksUseCase createByToggle(
            SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
            Task task, SshConnector sshConnector, String xdeltaBinPathForProxmox, String knownHostsPath,
            ProgressMonitorUseCase progressMonitorUseCase) {
        // The toggle is queried on every call, so a change to it applies to the next exporter
        // built without recreating the router.
        final EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT);
        if(featureToggle.isEnabled()) {
            logger.info("Proxmox synthetic for SSH transfer is enabled");
            return DefaultQcowDiskExporter.toProd(sshFingerprintHandlingStrategyFactory,
                task, knownHostsPath, progressMonitorUseCase);
        } else {
            logger.info("Proxmox synthetic for SSH transfer is disabled");
            return LegacyXdeltaQcowDiskExporter.toProd(sshConnector, xdeltaBinPathForProxmox);
        }
    }

}
