package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * Only the policy name can be changed with this command.
 */
@Command(name = "update", description = "Modify policy name", sortOptions = false)
public class Microsoft365BackupPolicyUpdate implements Runnable {

    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @Option(names = {"-n", "--new-name"}, required = true)
    String name;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.modify(microsoft365BackupPolicyMixin.getGuid(), name);
    }
}
