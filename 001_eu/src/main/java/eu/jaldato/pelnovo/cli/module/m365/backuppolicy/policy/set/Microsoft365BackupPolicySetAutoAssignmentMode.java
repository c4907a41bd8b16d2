/*
 * Picocli command "mode" that turns auto-assignment on or off for a policy. Despite the option
 * name, the mode is a YES/NO BooleanEnum rather than a list of modes.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "mode", description = "Set auto-assignment mode @|fg(226) -g <GUID> -m <MODE>|@", sortOptions = false)
public class Microsoft365BackupPolicySetAutoAssignmentMode implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true)
    String guid;

    @CommandLine.Option(names = {"-m", "--mode"}, required = true, description = "Active auto-assign (YES or NO)")
    BooleanEnum mode;

    @Override
    public void run() {
        // As with activation, only a constant whose string form matches YES ignoring case yields
        // true; any other value disables auto-assignment.
        Microsoft365BackupPolicyService.setAutoAssignmentMode(guid, mode.toString().equalsIgnoreCase("YES"));
    }

}
