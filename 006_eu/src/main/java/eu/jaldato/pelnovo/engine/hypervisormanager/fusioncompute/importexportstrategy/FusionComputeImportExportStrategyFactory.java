/*
 * Static-only factory for FusionCompute strategies: every call returns a new
 * CBTImportExportStrategy bound to the manager's task, whatever the backup argument holds.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.FusionComputeHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.client.VrmClient;

public class FusionComputeImportExportStrategyFactory {

    /**
     * Throwing here stops the class from being instantiated, even through reflection.
     */
    private FusionComputeImportExportStrategyFactory() {
        throw new IllegalStateException("Utility class");
    }

    public static FusionComputeImportExportStrategy create(FusionComputeHypervisorManager hvm, VrmClient vrmClient, String myIp, Backup backup) {
        return new CBTImportExportStrategy(hvm, hvm.getTask(), vrmClient, myIp);
    }
}
