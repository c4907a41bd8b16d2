/*
 * Builds the configuration for a restored Proxmox VM in three steps: check the command, read the
 * backed-up config options from the restored files through ProxmoxBackedUpVmConfigProvider, then
 * let VmConfigCreator rewrite them for the new VM. A bad command fails with
 * ProxmoxRestoreIncorrectArgumentException before any file is read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.infrastructure.ProxmoxBackedUpVmConfigProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.usecase.ProxmoxVmConfigPrepareUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.exception.ProxmoxRestoreIncorrectArgumentException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase.ProxmoxVmConfigPrepareCommand;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class ProxmoxVmConfigPrepare implements ProxmoxVmConfigPrepareUseCase {
    private static final Logger log = LogManager.getLogger(ProxmoxVmConfigPrepare.class);
    private final ProxmoxBackedUpVmConfigProvider configProvider;
    private final VmConfigCreator vmConfigCreator;

    @Override
    public List<ProxmoxConfigOption> prepareRestoredVmConfig(ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        // Validation runs first so the provider and creator never see a null command or an empty
        // file or storage list.
        verifyCommandIsCorrect(configRestoreCommand);
        log.debug("Preparing new config for VM: {}", configRestoreCommand.oldVmUuid());
        // Options parsed from the backed-up config file, which the checks above require to be
        // among the restored files.
        List<ProxmoxConfigOption> vmConfigFromBackupFiles = configProvider.findVmConfigForFullRestore(configRestoreCommand.restoredFiles());
        List<ProxmoxConfigOption> newVmConfig = vmConfigCreator.createConfigForNewVm(vmConfigFromBackupFiles,configRestoreCommand);
        log.info("New config for VM: {} {}", configRestoreCommand.oldVmUuid(), newVmConfig);
        return newVmConfig;
    }

    /**
     * Checks run in order and the first failure throws. The null check comes first because every
     * later check calls an accessor on the command. A blank new VM id such as "  " is rejected
     * like null, since the creator embeds it in disk image names.
     */
    private void verifyCommandIsCorrect(ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        if (configRestoreCommand == null) {
            throw new ProxmoxRestoreIncorrectArgumentException("Command to prepare proxmox VM config cannot be null");
        }
        if (CollectionUtils.isEmpty(configRestoreCommand.restoredFiles())) {
            throw new ProxmoxRestoreIncorrectArgumentException("Provided list of restored files is null or empty. It needs to contain at least config file of restored VM");
        }
        if (StringUtils.isBlank(configRestoreCommand.newVmId())) {
            throw new ProxmoxRestoreIncorrectArgumentException("New VM id is null or empty");
        }
        // The creator looks up a transition storage for each disk option, so an empty list would
        // only fail later with a less specific exception.
        if (CollectionUtils.isEmpty(configRestoreCommand.transitionStorageList())) {
            throw new ProxmoxRestoreIncorrectArgumentException("Transition storage list is empty");
        }
    }

    /**
     * Builds the creator from the task, so both objects share the same Task for the new VM name
     * and networks.
     */
    public static ProxmoxVmConfigPrepare of(ProxmoxBackedUpVmConfigProvider configProvider, Task task) {
        return new ProxmoxVmConfigPrepare(configProvider, VmConfigCreator.of(task));
    }
}
