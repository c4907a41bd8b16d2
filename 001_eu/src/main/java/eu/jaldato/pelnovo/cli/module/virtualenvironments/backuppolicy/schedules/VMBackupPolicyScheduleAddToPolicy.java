/*
 * Picocli "add" command that attaches an existing VM backup schedule to a VM backup policy rule.
 * The two mixins read the identifiers from the command line, and run() passes both, with the
 * VM_BACKUP schedule type, to ScheduleService.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.schedules;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyRuleMixin;
import eu.jaldato.pelnovo.cli.mixincommands.VMBackupScheduleMixin;
import eu.jaldato.pelnovo.cli.module.MainPage;
import eu.jaldato.pelnovo.core.cliservices.ScheduleService;
import eu.jaldato.pelnovo.core.enums.ScheduleType;

import picocli.CommandLine;

@CommandLine.Command(name = "add",
        description = "Add schedule to VM backup policy rule",
        sortOptions = false)
public class VMBackupPolicyScheduleAddToPolicy implements Runnable {

    @CommandLine.Mixin
    VMBackupScheduleMixin scheduleMixin;

    @CommandLine.Mixin
    VMBackupPolicyRuleMixin vmBackupPolicyRuleMixin;

    /**
     * Builds a CommandLine rooted at MainPage and sets the help column width to 40, but never
     * parses args or executes a command.
     */
    public static void main(String[] args) {
        CommandLine cmd = new CommandLine(new MainPage());
        cmd.setUsageHelpLongOptionsMaxWidth(40);
        cmd.getCommandSpec().usageMessage().customSynopsis();
    }

    @Override
    public void run() {
        // The schedule GUID goes first and the rule GUID second, and the "VM" label is passed
        // along with them.
        ScheduleService.addPolicyToSchedule(scheduleMixin.getGuid(), vmBackupPolicyRuleMixin.getGuid(), ScheduleType.VM_BACKUP, "VM");
    }
}
