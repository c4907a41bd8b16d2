/*
 * Picocli command "schedule" that lists a policy's schedules, using the mixin's GUID and the
 * headers choice.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "schedule", description = "List schedules for the policy")
public class Microsoft365BackupPolicyScheduleList implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    /**
     * Without -h the default YES applies. The chosen constant is converted by BooleanEnum.getValue
     * into the flag that the service's listSchedule takes.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.listSchedule(microsoft365BackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));

    }

}
