/*
 * Picocli command that sets, for one rule of a backup policy, whether the last backup is kept
 * while its source still exists.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "keep", description = "Keep last backup when source still exists (-pg=<POLICY_GUID> | -pn=<POLICY_NAME>) -r=<RULE_GUID> -k=<KEEP_LAST_BACKUP>", sortOptions = false)
public class VMBackupPolicySetRuleKeepLastBackupState implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * Takes a single rule GUID, not a comma-split list as in remove-rule.
     */
    @Option(names = {"-r", "--rule"}, required = true, description = "Rule GUID")
    String ruleGuid;
    @Option(names = {"-k", "--keep"}, required = true, description = "Keep last backup when source still exists? (YES or NO)")
    BooleanEnum keep;

    @Override
    public void run() {
        // The service receives the policy GUID, the keep flag and the rule GUID in that order.
        // keep is true only when the enum's text equals YES, ignoring case.
        VMBackupPolicyService.setKeepLastBackup(vmBackupPolicyMixin.getGuid(), keep.toString().equalsIgnoreCase("YES"), ruleGuid);
    }
}
