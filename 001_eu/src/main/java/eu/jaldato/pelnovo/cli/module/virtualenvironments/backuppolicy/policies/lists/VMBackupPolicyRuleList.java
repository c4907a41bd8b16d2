/*
 * Picocli command that prints the rules of one backup policy. The policy comes from
 * VMBackupPolicyMixin, its GUID is the only argument to VMBackupPolicyService.listRules, and there
 * is no header option.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "rule", description = "List rules for virtual machine backup policy @|fg(226) (-g <GUID> | -n <NAME> |@")
public class VMBackupPolicyRuleList implements Runnable {


    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;

    @Override
    public void run() {
        VMBackupPolicyService.listRules(vmBackupPolicyMixin.getGuid());
    }
}
