/*
 * Picocli command that switches a backup policy on or off through
 * VMBackupPolicyService.setActivationState.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "activation", description = "Set policy's activation state @|fg(226) (-g <GUID> | -n <NAME>) -a <YES | NO>|@", sortOptions = false)
public class VMBackupPolicyActivation implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    @Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        // The enum becomes a boolean by its text: only a constant whose toString() equals "YES",
        // ignoring case, gives true, so -a NO sends false.
        VMBackupPolicyService.setActivationState(vmBackupPolicyMixin.getGuid(), active.toString().equalsIgnoreCase("YES"));
    }
}
