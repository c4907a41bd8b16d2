/*
 * Persists a second NetBackup backup target variant as a JPA entity subtype of BackupDestination
 * under the discriminator NETBACKUP_V2. In place of the first variant's string policy and schedule
 * fields, it stores one enum value for each. The no-argument constructor presets both enums, the
 * install path and the inherited type.
 */
package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2ScheduleNameParameter;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

@Entity
@DiscriminatorValue("NETBACKUP_V2")
public class NetBackupV2BackupDestination extends BackupDestination {

    String nbHome;

    /**
     * Stored by constant name rather than ordinal, so reordering the enum constants leaves stored
     * rows valid, while renaming a constant breaks them.
     */
    @Enumerated(EnumType.STRING)
    NetBackupV2PolicyNameParameter policyNameParameter;

    @Enumerated(EnumType.STRING)
    NetBackupV2ScheduleNameParameter scheduleNameParameter;

    public NetBackupV2BackupDestination() {
        nbHome = "/usr/openv/netbackup";
        policyNameParameter = NetBackupV2PolicyNameParameter.ONLY_POLICY_NAME;
        scheduleNameParameter = NetBackupV2ScheduleNameParameter.ONLY_SCHEDULE_NAME;
        // Keeps type consistent with the NETBACKUP_V2 discriminator for objects not yet saved.
        this.type = BackupDestinationType.NETBACKUP_V2;
    }

    public String getNbHome() {
        return nbHome;
    }

    public void setNbHome(String nbHome) {
        this.nbHome = nbHome;
    }

    public NetBackupV2PolicyNameParameter getPolicyNameParameter() {
        return policyNameParameter;
    }

    public void setPolicyNameParameter(NetBackupV2PolicyNameParameter policyNameParameter) {
        this.policyNameParameter = policyNameParameter;
    }

    public NetBackupV2ScheduleNameParameter getScheduleNameParameter() {
        return scheduleNameParameter;
    }

    public void setScheduleNameParameter(NetBackupV2ScheduleNameParameter scheduleNameParameter) {
        this.scheduleNameParameter = scheduleNameParameter;
    }
}
