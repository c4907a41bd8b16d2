/*
 * Handles "remove-rule": removes one or more rules, given as comma-separated GUIDs, from a policy.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine;

@CommandLine.Command(name = "remove-rule", description = " Remove rules from policy", sortOptions = false)
public class ApplicationBackupPolicyRemoveRules implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    /**
     * split = "," lets "-r a,b" yield two list entries; required = true makes picocli reject the
     * command when -r is absent.
     */
    @CommandLine.Option(names = {"-r", "--rule"}, required = true, description = "Rule GUIDs (no spaces)", split = ",") List<String> rules;

    @Override
    public void run() {
        // A null or empty list prints an error instead of calling the service.
        if (rules == null || rules.isEmpty()) {
            ConsolePrinter.printError("No rules specified");
        }
        else ApplicationBackupPolicyService.removeRules(applicationBackupPolicyMixin.getGuid(), rules.toString());
    }
}
