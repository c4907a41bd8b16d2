/*
 * Lists the rules of one snapshot policy through the 'rule' subcommand. The policy guid comes from
 * the shared policy mixin, and the headers choice is turned into a boolean before the service
 * call.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.snapshotpolicy.commands.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VMSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "rule", description = "List rules in the policy")
public class VMSnapshotPolicyRulesList implements Runnable {

    @Mixin
    VMSnapshotPolicyMixin vmSnapshotPolicyMixin;

    /**
     * Headers default to YES; only an explicit NO hides them.
     */
    @Option(names = {"-h", "--headers"},  defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The policy guid comes first, then the header flag, matching the order of the service's
        // parameters.
        VMSnapshotPolicyService.listRules(vmSnapshotPolicyMixin.getGuid(), BooleanEnum.getValue(headers), false);
    }
}
