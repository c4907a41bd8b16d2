/*
 * Lists the rules of one storage backup policy. It reads the policy guid from
 * StorageBackupPolicyMixin and converts the headers option with BooleanEnum.getValue, then passes
 * both to StorageBackupPolicyService.listRules.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "rule", description = "List rules for storage backup policy")
public class StorageBackupPolicyRuleList implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    /**
     * Defaults to YES when the option is not given on the command line.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageBackupPolicyService.listRules(storageBackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
