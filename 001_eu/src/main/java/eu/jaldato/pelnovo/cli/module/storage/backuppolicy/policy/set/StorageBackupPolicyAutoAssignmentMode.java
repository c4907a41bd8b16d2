/*
 * Sets the auto-assignment mode of one storage backup policy. The AutoAssignMode constant chosen
 * with -m is passed unchanged, together with the guid from StorageBackupPolicyMixin, to
 * StorageBackupPolicyService.setAutoAssignmentMode.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignMode;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "mode", description = "Set auto-assignment mode", sortOptions = false)
public class StorageBackupPolicyAutoAssignmentMode implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    /**
     * Required, and picocli accepts only AutoAssignMode constants; the help text lists them
     * through COMPLETION-CANDIDATES.
     */
    @Option(names = {"-m", "--mode"}, required = true, description = "Modes: ${COMPLETION-CANDIDATES}")
    AutoAssignMode mode;

    @Override
    public void run() {
        StorageBackupPolicyService.setAutoAssignmentMode(storageBackupPolicyMixin.getGuid(), mode);
    }
}
