/*
 * Chooses between two Ceph config path finder implementations at runtime from a feature toggle. A
 * router is built through createProd, which takes the toggle client from the shared registry and a
 * class logger, or through createTest, which takes both from the caller. createByToggle then reads
 * the toggle and hands the given SSH connector to the new finder when it is enabled and to the old
 * one otherwise.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph.config;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph.CephConfigPathFinder;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph.NewCephConfigPathFinder;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph.OldCephConfigPathFinder;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxCephFallbackPathSupportRouter {
	public static ProxmoxCephFallbackPathSupportRouter createProd() {
		ToggleClient toggleManager = Registry.featureToggleClient();
		return new ProxmoxCephFallbackPathSupportRouter(toggleManager, LogManager.getLogger(ProxmoxCephFallbackPathSupportRouter.class));
	}

	public static ProxmoxCephFallbackPathSupportRouter createTest(ToggleClient releaseToggle, Logger logger) {
		return new ProxmoxCephFallbackPathSupportRouter(releaseToggle, logger);
	}
	
	public CephConfigPathFinder createByToggle(SshConnector sshConnector) {
		// The toggle is queried on each call rather than cached in a field, so a change in its
		// state affects the next finder created by the same router.
		EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.PROXMOX_CEPH_FALLBACK_PATH_SUPPORT);
		if(featureToggle.isEnabled()) {
			logger.debug("New Proxmox Ceph Fallback Path Support is enabled");
			return NewCephConfigPathFinder.toProd(sshConnector);
		}
			
		logger.debug("New Proxmox Ceph Fallback Path Support is disabled");
		return OldCephConfigPathFinder.toProd(sshConnector);
	}
	
	private final ToggleClient toggleClient;
	private final Logger logger;

	private ProxmoxCephFallbackPathSupportRouter(ToggleClient toggleClient, Logger logger) {
		this.toggleClient = toggleClient;
		this.logger = logger;
	}
}
