/*
 * Lists snapshot policies through the 'policy' subcommand. The headers option is turned into a
 * boolean and handed to the service's list method.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.lists;

import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "policy", description = "List snapshot policies")
public class VMSnapshotPolicyList implements Runnable {

    /**
     * Defaults to YES, so headers are printed unless the user passes -h NO.
     */
    @Option(names = {"-h", "--headers"},  defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // BooleanEnum.getValue turns the YES or NO choice into the boolean that the service takes.
        VMSnapshotPolicyService.list(BooleanEnum.getValue(headers), false);
    }
}
