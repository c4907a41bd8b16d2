/*
 * Picocli command "rule" that lists the rules of one policy, identified by the GUID from the
 * shared mixin.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "rule", description = "List rules for cloud backup policy")
public class Microsoft365BackupPolicyRuleList implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    /**
     * Defaults to YES, so rows come with headers unless the user passes another BooleanEnum value.
     * BooleanEnum.getValue converts the constant before the call to listRules.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.listRules(microsoft365BackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }

}
