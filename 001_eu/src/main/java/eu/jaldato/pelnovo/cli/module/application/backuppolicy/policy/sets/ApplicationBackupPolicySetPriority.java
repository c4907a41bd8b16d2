/*
 * Picocli subcommand that updates a policy's backup task priority by calling
 * ApplicationBackupPolicyService.updateAppBackupPolicy with the policy GUID, an empty string and
 * the converted priority value.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.sets;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class ApplicationBackupPolicySetPriority implements Runnable{

    @Mixin
    ApplicationBackupPolicyMixin applicationBackupPolicyMixin;

    /**
     * Optional; when it is omitted, picocli converts the default text "50" through
     * PriorityConverter just like user input.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        ApplicationBackupPolicyService.updateAppBackupPolicy(applicationBackupPolicyMixin.getGuid(), "", priority.getPriority());
    }
}
