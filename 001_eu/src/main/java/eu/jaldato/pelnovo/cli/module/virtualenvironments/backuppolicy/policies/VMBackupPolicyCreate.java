/*
 * Picocli "create" subcommand that builds a new backup policy from a required name, optional
 * settings and three mixins for destination, retention and project. It first fetches the existing
 * policies and stops with an error if one already has the same name. Otherwise it converts the
 * enum and Priority options to plain values and passes everything positionally to
 * VMBackupPolicyService.create.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies;

import eu.jaldato.pelnovo.cli.converters.PriorityConverter;
import eu.jaldato.pelnovo.cli.mixincommands.BackupDestinationMixin;
import eu.jaldato.pelnovo.cli.mixincommands.ProjectMixin;
import eu.jaldato.pelnovo.cli.mixincommands.RetentionMixin;
import eu.jaldato.pelnovo.cli.utils.ConsolePrinter;
import eu.jaldato.pelnovo.cli.utils.Priority;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import io.swagger.client.model.AutoAssignSettingsRequest.ModeEnum;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "create", description = "Create a new policy @|fg(226) <NAME>|@", sortOptions = false, requiredOptionMarker = '*')
public class VMBackupPolicyCreate implements Runnable {


    @Option(names = {"-n", "--name"}, description = "New policy name", required = true)
    String name;

    /**
     * The default text "DISABLED" is converted by picocli to the Swagger ModeEnum constant, so the
     * option value is never null.
     */
    @Option(names = {"-as", "--assignment"}, description = "Auto assignment setting", defaultValue = "DISABLED", required = false)
    ModeEnum assignmentSettings;

    @Option(names = {"-a", "--active"}, defaultValue = "YES", required = false)
    BooleanEnum active;

    /**
     * Picocli parses the text "0" into the int when the option is absent.
     */
    @Option(names = {"-rc", "--retry-count"}, defaultValue = "0", required = false)
    int retryCount;

    @Option(names = {"-r", "--auto-remove"}, description = "Auto remove non-present Virtual Environments", required = false, defaultValue = "YES")
    BooleanEnum autoRemove;

    /**
     * Picocli runs the default "50" through PriorityConverter just like user input, so priority
     * always holds a converted Priority object.
     */
    @Option(names = {"-p", "--priority"}, description = "Backup tasks priority for Virtual Environments in this policy", required = false, defaultValue = "50",
            converter = PriorityConverter.class)
    Priority priority;

    @Mixin
    BackupDestinationMixin backupDestinationMixin;

    @Mixin
    RetentionMixin retentionMixin;

    @Mixin
    ProjectMixin projectMixin;

    @Override
    public void run() {

        List<ICLIPrintableEntity> listPolicies = VMBackupPolicyService.listPolicies(true, true);

        // Names are compared with equals, which is exact and case-sensitive, so "Daily" and
        // "daily" count as different names. A match prints an error and returns before anything is
        // created.
        if(listPolicies.stream().anyMatch(policy -> policy.getName().equals(name))){
            ConsolePrinter.printError("Policy with name " +name + " already exists");
            return;
        }

        // BooleanEnum.getValue turns each YES/NO option into the value the service expects, and
        // getPriority unwraps the converted Priority. Retry count goes last, so keep the argument
        // order in step with the service signature.
        VMBackupPolicyService.create(name, assignmentSettings, backupDestinationMixin.getGuid(),
                BooleanEnum.getValue(active), retentionMixin.getFullDays(), retentionMixin.getFullVersion(),
                retentionMixin.getIncDays(), retentionMixin.getIncVersion(), retentionMixin.isKept(), BooleanEnum.getValue(autoRemove),
                priority.getPriority(), projectMixin.getGuid(), retryCount);
    }
}
