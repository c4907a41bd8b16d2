/*
 * Turns the include-deleted-items setting of a Microsoft 365 policy on or off. The YES/NO option
 * is converted through BooleanEnum.getValue, and the policy service is called with it and the
 * policy guid.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "include", description = "Set policy include deleted items", sortOptions = false)
public class Microsoft365BackupPolicyIncludeDeletedItems implements Runnable {

    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    /**
     * The option is required, so run always has a value to send. Picocli converts the text to a
     * BooleanEnum constant and rejects anything else before run.
     */
    @Option(names = {"-i", "--include"}, required = true, description = "Include folder to the backup")
    BooleanEnum include;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.setIncludeDeletedItems(microsoft365BackupPolicyMixin.getGuid(), BooleanEnum.getValue(include));
    }
}
