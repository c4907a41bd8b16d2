/*
 * Handles "assign": links one or more applications to a single backup policy.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "assign", description = "Assign applications to policy", sortOptions = false)
public class ApplicationBackupPolicyAssignAppToPolicy implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    @CommandLine.Mixin AppMixin appMixin;

    @Override
    public void run() {
        // The app mixin yields a collection of GUIDs, so several applications are assigned in one
        // service call against the one policy GUID.
        ApplicationBackupPolicyService.assignApplications(applicationBackupPolicyMixin.getGuid(), appMixin.getGuids());
    }
}
