/*
 * Picocli command that sets a backup policy's flag for automatically removing virtual machines
 * that are no longer present.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "removal", description = "Set auto-removal of non-present VMs flag @|fg(226) (-g <GUID> | -n <NAME>) -a <YES | NO>|@", sortOptions = false)
public class VMBackupPolicyAutoRemovalNonPresent implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    @Option(names = {"-a", "--auto"}, required = true, description = "YES or NO")
    BooleanEnum auto;

    @Override
    public void run() {
        // YES, matched case-insensitively on the enum's text, becomes true and anything else false
        // before the policy GUID and flag reach VMBackupPolicyService.setAutoRemoveNonPresent.
        VMBackupPolicyService.setAutoRemoveNonPresent(vmBackupPolicyMixin.getGuid(), auto.toString().equalsIgnoreCase("YES"));
    }
}
