/*
 * Picocli command that removes rules from one backup policy. The policy GUID comes from the shared
 * policy mixin and the rule GUIDs from a comma-split option, and
 * VMBackupPolicyService.removeRulesAndPrintDetailed gets both and prints the details.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.util.ConsolePrinter.printWarn;

@Command(name = "remove-rule", description = "Remove rules from policy @|fg(226) (-g <GUID> | -n <NAME>)  -r <RULE_GUID>,...,<RULE_GUID>|@", sortOptions = false)
public class VMBackupPolicyRemoveRule implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    /**
     * Because the option is required, picocli rejects the command before run() when -r is missing.
     * The comma split turns -r a1,b2 into two entries.
     */
    @Option(names = {"-r", "--rule"}, required = true, description = "<GUID>,...,<GUID> (no spaces)", split = ",")
    List<String> rule;

    @Override
    public void run() {
        if (rule==null || rule.isEmpty())
            printWarn("No rules specified to remove");
        // The rules are passed as the list's toString() text, so with picocli's default ArrayList,
        // -r a1,b2 arrives as "[a1, b2]".
        VMBackupPolicyService.removeRulesAndPrintDetailed(vmBackupPolicyMixin.getGuid(), rule.toString());
    }
}
