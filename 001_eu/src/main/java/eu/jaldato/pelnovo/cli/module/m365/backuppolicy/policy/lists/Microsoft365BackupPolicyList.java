/*
 * Picocli command "policy" that lists backup policies, turning the headers option into the
 * service's flag and always passing false as the second argument.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "policy", description = "List backup policies")
public class Microsoft365BackupPolicyList implements Runnable {

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.listPolicies(BooleanEnum.getValue(headers), false);
    }

}
