/*
 * Picks the qcow disk merge implementation for incremental backups from the same SSH-transfer
 * synthetic feature toggle. There are two factories. createProd takes the toggle client from
 * Registry and uses a class logger. create takes both from a supplied base registry, so callers
 * can inject them. createByToggle reads the toggle on every call. When it is on, it returns a
 * merger that routes each command between the diff-tool and xdelta mergers; otherwise it returns
 * the xdelta merger alone.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.config;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.shared.registry.BaseRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.commands.IXDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.core.DiffToolQcowDiskMergerWithLegacyFallback;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.legacy.LegacyXdeltaQcowDiskMerger;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.usecase.MergeQcowDisksUseCase;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxQcowDiskIncrementalMergerRouter {
    private final Logger logger;
    private final ToggleClient toggleClient;

    private ProxmoxQcowDiskIncrementalMergerRouter(ToggleClient toggleClient, Logger logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static ProxmoxQcowDiskIncrementalMergerRouter createProd() {
        final ToggleClient toggleManager = Registry.featureToggleClient();
        return new ProxmoxQcowDiskIncrementalMergerRouter(toggleManager, LogManager.getLogger(ProxmoxQcowDiskIncrementalMergerRouter.class));
    }
    
    public static ProxmoxQcowDiskIncrementalMergerRouter create(BaseRegistry registry) {
        return new ProxmoxQcowDiskIncrementalMergerRouter(registry.toggleClient(), registry.logger());
    }

    public MergeQcowDisksUseCase createByToggle(TaskStateProviderConfig taskStateProviderConfig, ICommandExecutor commandExecutor, IXDelta3Commands xdelta3Commands) {
        final EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.PROXMOX_SSH_TRANSFER_SYNTHETIC_SUPPORT);
        if(featureToggle.isEnabled()) {
            logger.info("Proxmox synthetic for SSH transfer is enabled");
            // Even the enabled path builds an xdelta merger inside the fallback, because commands
            // whose incremental file is an xdelta3 file are still merged that way.
            return DiffToolQcowDiskMergerWithLegacyFallback.toProd(commandExecutor, xdelta3Commands, taskStateProviderConfig);
        } else {
            logger.info("Proxmox synthetic for SSH transfer is disabled");
            // The disabled path ignores taskStateProviderConfig, which only the diff-tool merger
            // uses.
            return LegacyXdeltaQcowDiskMerger.toProd(commandExecutor, xdelta3Commands);
        }
    }
}
