/*
 * Handles "list": prints all application backup policies, with the header switch defaulting to
 * YES.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List backup policies")
public class ApplicationBackupPolicyList implements Runnable {

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES") BooleanEnum headers;

    @Override
    public void run() {
        // The headers flag is converted through BooleanEnum.getValue; the second argument is
        // always the literal false here.
        ApplicationBackupPolicyService.listAndPrint(BooleanEnum.getValue(headers), false);
    }
}
