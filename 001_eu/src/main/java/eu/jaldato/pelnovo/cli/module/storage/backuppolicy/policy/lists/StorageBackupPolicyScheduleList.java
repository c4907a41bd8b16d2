/*
 * Lists the schedules of one storage backup policy. The guid from StorageBackupPolicyMixin and the
 * headers flag, converted by BooleanEnum.getValue, are forwarded to
 * StorageBackupPolicyService.listSchedule, which does the lookup and printing.
 */
package eu.jaldato.pelnovo.cli.module.storage.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.StorageBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "schedule", description = "List schedules for the policy")
public class StorageBackupPolicyScheduleList implements Runnable {

    @Mixin
    StorageBackupPolicyMixin storageBackupPolicyMixin;

    /**
     * Defaults to YES, so output has headers unless NO is given.
     */
    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        StorageBackupPolicyService.listSchedule(storageBackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
