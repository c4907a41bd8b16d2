/*
 * Picocli subcommand details that shows the backup policy selected by the mixin's GUID through
 * StorageBackupPolicyService.showDetails.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details",
        description = "Show details")
public class StorageBackupPolicyDetails implements  Runnable{
    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    @Override
    public void run() {
        StorageBackupPolicyService.showDetails(storageBackupPolicyMixin.getGuid());
    }
}
