/*
 * Picocli command that lists all backup policies, with headers shown unless -h NO is given.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists;

import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "policy", description = "List backup policies")
public class VMBackupPolicyList implements Runnable {

    /**
     * The default text "YES" is converted to BooleanEnum.YES. run() passes true only for YES,
     * together with a fixed false second argument.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        VMBackupPolicyService.listPolicies(headers == BooleanEnum.YES, false);
    }
}
