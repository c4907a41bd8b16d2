/*
 * Picocli command that renames a backup policy. The policy chosen through VMBackupPolicyMixin and
 * the new name go to VMBackupPolicyService.modify.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "update", description = "Modify policy name @|fg(226) (-g <GUID> | -n <NAME>) -n <NAME>|@", sortOptions = false)
public class VMBackupPolicyUpdate implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * Because the option is required, picocli refuses the command when it is absent, so name is
     * never null inside run().
     */
    @Option(names = { "-n", "--name" }, required = true)
    String name;

    @Override
    public void run() {
        VMBackupPolicyService.modify(vmBackupPolicyMixin.getGuid(), name);
    }
}
