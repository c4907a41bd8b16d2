/*
 * Picocli command "priority" that stores a new backup task priority for a policy identified by a
 * required GUID.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "priority", description = "Set policy's backup task priority", sortOptions = false)
public class Microsoft365BackupPolicySetPriority implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true)
    String guid;

    /**
     * Optional, but omitting -p does not leave the priority unchanged: picocli feeds the default
     * text 50 through PriorityConverter and that value is sent.
     */
    @CommandLine.Option(names = {"-p", "--priority"}, description = "Backup tasks priority", required = false, defaultValue = "50", converter = PriorityConverter.class)
    Priority priority;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.setPriority(guid, priority.getPriority());
    }

}
