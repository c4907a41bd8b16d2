/*
 * Supplies the options of the VM to restore: VmConfigFinder reads the configuration text from the
 * restored backup files, and ConfigFileParser splits it into ordered Proxmox options.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.List;

public class ProxmoxBackedUpVmConfigProvider {

    private final VmConfigFinder configFinder = new VmConfigFinder();
    private final ConfigFileParser configParser = new ConfigFileParser();

    /**
     * Any failure to find or read the file reaches the caller as ExternalAPIException.
     */
    public List<ProxmoxConfigOption> findVmConfigForFullRestore(List<RestoredBackupFile> restoredFiles) {
        String config = configFinder.findVmConfigInRestoredFiles(restoredFiles);
        return configParser.parseConfigFile(config);
    }
}
