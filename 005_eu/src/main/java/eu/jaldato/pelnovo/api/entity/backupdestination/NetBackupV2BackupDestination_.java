/*
 * Static JPA metamodel for NetBackupV2BackupDestination, used in type-checked criteria queries; it
 * extends the parent metamodel just as the entity extends its parent. The provider fills the
 * volatile attribute fields when it builds the metamodel, so they are null before that.
 */
package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2PolicyNameParameter;
import eu.jaldato.pelnovo.api.entity.enums.NetBackupV2ScheduleNameParameter;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(NetBackupV2BackupDestination.class)
public abstract class NetBackupV2BackupDestination_ extends BackupDestination_ {

    /**
     * Must match the entity field names exactly, so a renamed field needs its matching constant
     * changed too.
     */
    public static final String NB_HOME = "nbHome";
    public static final String POLICY_NAME_PARAMETER = "policyNameParameter";
    public static final String SCHEDULE_NAME_PARAMETER = "scheduleNameParameter";
    public static volatile EntityType<NetBackupV2BackupDestination> class_;
    public static volatile SingularAttribute<NetBackupV2BackupDestination, String> nbHome;
    public static volatile SingularAttribute<NetBackupV2BackupDestination, NetBackupV2PolicyNameParameter> policyNameParameter;
    public static volatile SingularAttribute<NetBackupV2BackupDestination, NetBackupV2ScheduleNameParameter> scheduleNameParameter;

}
