/*
 * Picocli command "retry" that sets a policy's retry count, sending the GUID and the count to the
 * service unchanged.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "retry", description = "Set backup policy retry count @|fg(226) -g <GUID> -c <COUNT>|@", sortOptions = false)
public class Microsoft365BackupPolicySetRetryCount implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true)
    String guid;

    /**
     * Required int parsed by picocli. Zero or negative values pass through to setRetryCount,
     * because no check is made here.
     */
    @CommandLine.Option(names = {"-c", "--count"}, required = true, description = "")
    int count;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.setRetryCount(guid, count);
    }

}
