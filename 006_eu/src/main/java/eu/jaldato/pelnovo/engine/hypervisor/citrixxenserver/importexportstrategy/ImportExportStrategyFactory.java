/*
 * Chooses how a XenServer backup task moves VM data by resolving an export/import mode and
 * building the matching strategy. The backup's mode wins, then the hypervisor's, then the
 * hypervisor type's default.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.ConnectionProvider;

public class ImportExportStrategyFactory {

    /**
     * Static factory only, so it is never instantiated.
     */
    private ImportExportStrategyFactory() {}

    public static ImportExportStrategy create(Backup backup, Hypervisor hypervisor, Task task, long refreshRate, ConnectionProvider connectionProvider) {
        // The hypervisor must be non-null, since its type is read before any override.
        VmExportImportMode mode = hypervisor.getType().getDefaultMode();

        // A null backup is allowed and simply skips to the hypervisor's setting.
        if (backup != null && backup.getVmExportImportMode() != null)
            mode = backup.getVmExportImportMode();
        else if (hypervisor.getVmExportImportMode() != null)
            mode = hypervisor.getVmExportImportMode();

        switch (mode) {
            case CHANGED_BLOCK_TRACKING:
                return new CbtImportExportStrategy(hypervisor, task, refreshRate, backup, connectionProvider);
            // Every mode other than changed block tracking gets the XVA strategy.
            default:
                return new XvaImportExportStrategy(hypervisor, task, refreshRate, backup, connectionProvider);
        }
    }

}
