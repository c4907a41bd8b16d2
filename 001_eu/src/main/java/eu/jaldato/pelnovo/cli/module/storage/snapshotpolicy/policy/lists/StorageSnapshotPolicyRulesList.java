/*
 * Lists the rules of one storage snapshot policy, chosen through StorageSnapshotPolicyMixin. It
 * passes the policy GUID and the header flag to StorageSnapshotPolicyService.listRules.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "rule", description = "List rules in the policy")
public class StorageSnapshotPolicyRulesList implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    /**
     * Defaults to YES, so headers stay on unless NO is given. BooleanEnum.getValue turns it into a
     * boolean before the service call.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageSnapshotPolicyService.listRules(storageSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
