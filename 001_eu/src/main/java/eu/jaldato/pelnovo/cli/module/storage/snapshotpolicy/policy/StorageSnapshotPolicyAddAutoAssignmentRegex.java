/*
 * Picocli subcommand that adds an auto-assignment regex of a chosen type to the policy selected by
 * the shared policy mixin. Picocli fills the fields before run, which stops on an empty regex with
 * a console error and otherwise passes the policy GUID, type and regex to the service.
 */
package eu.jaldato.pelnovo.cli.module.storage.snapshotpolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.StorageSnapshotPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageSnapshotPolicyService;
import eu.jaldato.pelnovo.core.enums.AutoAssignType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "add-regex", description = "Add auto-assignment regex", sortOptions = false)
public class StorageSnapshotPolicyAddAutoAssignmentRegex implements Runnable{

    @Mixin
    StorageSnapshotPolicyMixin storageSnapshotPolicyMixin;

    @Option(names = {"-t", "--type"}, required = true, description = "Types: ${COMPLETION-CANDIDATES}")
    AutoAssignType type;

    @Option(names = {"-r", "--regex"}, required = true)
    String regex;


    @Override
    public void run() {

        // Being required only makes picocli demand the option, so an empty argument such as -r ""
        // still reaches this point and is turned away before the service call.
        if(regex.isEmpty()){
            ConsolePrinter.printError("Regex not specified");
            return;
        }
        StorageSnapshotPolicyService.addAutoAssignmentTag(storageSnapshotPolicyMixin.getGuid(), type, regex);
    }
}
