/*
 * Prints the storage snapshot policies through StorageSnapshotPolicyService when the `policy` list
 * subcommand runs.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.lists;

import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "policy", description = "List snapshot policies")
public class StorageSnapshotPolicyList implements Runnable{

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Headers are on only when the option is YES. The second argument is fixed at false.
        StorageSnapshotPolicyService.listPolicies(headers == BooleanEnum.YES, false);
    }
}
