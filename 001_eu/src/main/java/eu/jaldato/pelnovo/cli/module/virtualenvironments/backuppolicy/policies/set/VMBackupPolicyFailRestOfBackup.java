/*
 * Picocli command that configures the fail-rest-of-backup setting of a policy. For either the
 * store or the export task type it sets an active flag and a percentage of already failed tasks.
 * All of these go together to VMBackupPolicyService.setFailRestOfTheBackup.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.set;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "fail", description = "Fails rest of the backup tasks (-g <GUID> | -n <NAME>) -t <TYPE> -a <ACTIVE> -p <PERCENT>", sortOptions = false)
public class VMBackupPolicyFailRestOfBackup implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    @Option(names = {"-t", "--type"}, required = true, description = "Type: ${COMPLETION-CANDIDATES}")
    ExportOrStoreEnum exportOrStore;
    @Option(names = {"-a", "--active"}, required = true, description = "Active fail rest of the backup (YES or NO)")
    BooleanEnum active;
    /**
     * Parsed as a double with no range check in this class, so -p 25.5 arrives as 25.5.
     */
    @Option(names = {"-p", "--percent"}, required = true, description = "Percent of already failed tasks")
    double percent;


    @Override
    public void run() {
        // The argument order differs from the option order: type text first, then percent, then
        // the YES/NO boolean.
        VMBackupPolicyService.setFailRestOfTheBackup(vmBackupPolicyMixin.getGuid(), exportOrStore.toString(), percent, active.toString().equalsIgnoreCase("YES"));
    }

    /**
     * Nested enum that limits -t to STORE or EXPORT; the chosen constant's text is sent as the
     * type string.
     */
    enum ExportOrStoreEnum{
        STORE,
        EXPORT
    }
}
