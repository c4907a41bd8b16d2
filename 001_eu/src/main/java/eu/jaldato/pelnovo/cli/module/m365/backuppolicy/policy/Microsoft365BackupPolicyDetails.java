/*
 * Prints the details of one Microsoft 365 backup policy by forwarding the mixin's policy guid to
 * the policy service's showDetails. The command reads no other options.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show policy details")
public class Microsoft365BackupPolicyDetails implements Runnable {

    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.showDetails(microsoft365BackupPolicyMixin.getGuid());
    }
}
