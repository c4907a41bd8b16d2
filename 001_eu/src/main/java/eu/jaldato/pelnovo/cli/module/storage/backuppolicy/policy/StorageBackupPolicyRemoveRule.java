/*
 * Picocli subcommand remove-rule that removes one rule, identified by a GUID from the rule mixin,
 * from the backup policy identified by the policy mixin's GUID.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "remove-rule",
        description = "Remove rules from policy",
        sortOptions = false)
public class StorageBackupPolicyRemoveRule implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;
    @Mixin
    StorageBackupPolicyRuleMixin storageBackupPolicyRuleMixin;

    @Override
    public void run() {
        StorageBackupPolicyService.removeRule(storageBackupPolicyMixin.getGuid(), storageBackupPolicyRuleMixin.getGuid());
    }


}
