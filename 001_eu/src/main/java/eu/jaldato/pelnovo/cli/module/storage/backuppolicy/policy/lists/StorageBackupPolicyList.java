/*
 * Prints every storage backup policy. The headers option, which defaults to YES, goes through
 * BooleanEnum.getValue and is passed to StorageBackupPolicyService.listPolicies with a fixed false
 * as the second argument.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "policies", description = "List policies")
public class StorageBackupPolicyList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageBackupPolicyService.listPolicies(BooleanEnum.getValue(headers), false);
    }
}
