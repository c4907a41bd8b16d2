/*
 * Handles "unassign": detaches one or more applications from a backup policy, mirroring assign.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.AppMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "unassign", description = "Unassign applications from policy", sortOptions = false)
public class ApplicationBackupPolicyUnassignAppToPolicy implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    @CommandLine.Mixin AppMixin appMixin;

    @Override
    public void run() {
        // All GUIDs from the app mixin go to the service in one call together with the single
        // policy GUID.
        ApplicationBackupPolicyService.unassignApplications(applicationBackupPolicyMixin.getGuid(), appMixin.getGuids());
    }
}
