/*
 * Handles "update": sends a new name and a priority for the selected backup policy in one service
 * call.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "update", description = "Modify application backup policy", sortOptions = false)
public class ApplicationBackupPolicyUpdate implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    /**
     * Required, so every update must give a name even when only the priority should change.
     */
    @CommandLine.Option(names = {"-n", "--name"}, required = true, description = "New name GUID") String name;
    /**
     * With -p omitted, the priority converted from the default 50 is still sent, rather than no
     * priority at all.
     */
    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)Priority priority;

    @Override
    public void run() {
        ApplicationBackupPolicyService.updateAppBackupPolicy(applicationBackupPolicyMixin.getGuid(), name, priority.getPriority());
    }
}
