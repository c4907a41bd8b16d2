/*
 * Picocli command that prints the virtual machines assigned to one policy, selected through
 * VMBackupPolicyMixin, by calling VMBackupPolicyService.listVMs.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "vm",  description = "List VMs assigned to a policy @|fg(226) (-g <GUID> | -n <NAME>) |@")
public class VMBackupPolicyListVMs implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    @Option(names = {"-h", "--headers"}, defaultValue = "YES", description = "Print headers")
    BooleanEnum headers;

    @Override
    public void run() {
        // headers becomes a boolean by comparison with BooleanEnum.YES, so any other constant
        // suppresses the header row.
        VMBackupPolicyService.listVMs(vmBackupPolicyMixin.getGuid(), headers == BooleanEnum.YES);
    }
}
