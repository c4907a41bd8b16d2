/*
 * Picocli command "features" that prints the features of one policy. It passes the GUID from the
 * shared mixin straight to the service and has no option of its own.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "features", description = "List policy features")
public class Microsoft365BackupPolicyListFeatures implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.listFeatures(microsoft365BackupPolicyMixin.getGuid());
    }

}
