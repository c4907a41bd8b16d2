/*
 * Picocli "details" subcommand that shows one backup policy, chosen by GUID or name through the
 * policy mixin, by passing the resolved GUID to VMBackupPolicyService.showDetails.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "details", description = "Show details @|fg(226) (-g <GUID> | -n <NAME>) |@")
public class VMBackupPolicyDetails implements Runnable {

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        VMBackupPolicyService.showDetails(vmBackupPolicyMixin.getGuid());
    }
}
