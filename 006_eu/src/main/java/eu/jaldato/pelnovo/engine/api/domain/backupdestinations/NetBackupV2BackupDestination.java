/*
 * Backup destination of type NETBACKUP_V2 that adds nbHome and policy and schedule name parameters
 * to the inherited BackupDestination fields.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.engine.api.enums.NetBackupV2ScheduleNameParameter;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NetBackupV2BackupDestination extends BackupDestination {

    private String nbHome;
    /**
     * Defaults to ONLY_POLICY_NAME and ONLY_SCHEDULE_NAME unless a setter overrides them.
     */
    private NetBackupV2PolicyNameParameter policyNameParameter = NetBackupV2PolicyNameParameter.ONLY_POLICY_NAME;
    private NetBackupV2ScheduleNameParameter scheduleNameParameter = NetBackupV2ScheduleNameParameter.ONLY_SCHEDULE_NAME;

    public NetBackupV2BackupDestination(){
        // type is inherited from BackupDestination and set here, so every instance built this way
        // reports NETBACKUP_V2.
        this.type = BackupDestinationType.NETBACKUP_V2;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", this.getClass().getSimpleName(), name, getGuid());
    }
}
