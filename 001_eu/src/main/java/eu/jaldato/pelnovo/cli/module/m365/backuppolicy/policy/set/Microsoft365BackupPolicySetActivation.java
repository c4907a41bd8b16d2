/*
 * Picocli command "activation" that switches a policy on or off by its GUID, reading both values
 * from required options.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "activation", description = "Set policy activation state @|fg(226) -g <GUID> -a <YES | NO>|@", sortOptions = false)
public class Microsoft365BackupPolicySetActivation implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true)
    String guid;

    @CommandLine.Option(names = {"-a", "--active"}, required = true, description = "YES or NO")
    BooleanEnum active;

    @Override
    public void run() {
        // The flag is true only when the enum constant's string form equals YES ignoring case;
        // every other constant sends false.
        Microsoft365BackupPolicyService.setActivationState(guid, active.toString().equalsIgnoreCase("YES"));
    }

}
