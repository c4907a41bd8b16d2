/*
 * Picocli command that prints the schedules of one backup policy selected through
 * VMBackupPolicyMixin, with a headers flag that defaults to YES.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.backuppolicy.policies.lists;

import eu.jaldato.pelnovo.cli.mixincommands.VMBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.VMBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

import static eu.jaldato.pelnovo.core.enums.BooleanEnum.getValue;

@Command(name = "schedule", description = "List policy schedules")
public class VMBackupPolicyScheduleList implements Runnable{

    @Mixin
    VMBackupPolicyMixin vmBackupPolicyMixin;
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Unlike the sibling list commands, this one turns the flag into the service argument with
        // the statically imported BooleanEnum.getValue instead of a comparison with YES.
        VMBackupPolicyService.listSchedule(vmBackupPolicyMixin.getGuid(), getValue(headers));
    }
}
