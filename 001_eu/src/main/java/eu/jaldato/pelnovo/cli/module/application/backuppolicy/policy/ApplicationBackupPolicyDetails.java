/*
 * Handles "details": resolves the policy GUID from the shared mixin and asks the service to print
 * that policy's full details to the console.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Show application backup policy details", sortOptions = false)
public class ApplicationBackupPolicyDetails implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;

    @Override
    public void run() {
        ApplicationBackupPolicyService.printDetailedAppBackupPolicy(applicationBackupPolicyMixin.getGuid());
    }
}
