package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AppUserRole;
import eu.jaldato.pelnovo.engine.api.domain.PrivilegeContext;

import io.swagger.client.model.AppUserRoleDetailsDto;
import io.swagger.client.model.AppUserRoleListRecord;
import io.swagger.client.model.AppUserRoleRequest;
import io.swagger.client.model.LegacyAppUserRoleDetailsDto;
import io.swagger.client.model.LegacyPrivilegeContextRequest;
import io.swagger.client.model.PrivilegeContextDetails;
import io.swagger.client.model.PrivilegeContextRoleRecordDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete subclass of AppUserRoleMapper that implements the four public mappings it overrides.
 * Its protected helpers each convert one element, one list or one enum constant. Because they are
 * protected, a subclass can override a single helper to change how one piece is converted without
 * touching the public methods that call it.
 */
public class AppUserRoleMapperImpl extends AppUserRoleMapper {

    /**
     * Builds a complete domain role from detailed server data. Fields are set one by one on a new
     * AppUserRole, nested lists go through helpers that convert each element, and afterMapping
     * runs last. Example: details with guid "g1", name "Admin", deletable null, rootAccess true
     * and privileges [NODE_READ] give a role named "Admin" with rootAccess true. Its privileges
     * are [NODE_READ] as the legacy enum constant, and deletable keeps whatever value the new
     * AppUserRole started with.
     */
    @Override
    public AppUserRole toDomain(AppUserRoleDetailsDto details) {
        // A missing details object gives null rather than an empty role, so callers must check the
        // result before using it.
        if ( details == null ) {
            return null;
        }

        AppUserRole appUserRole = new AppUserRole();

        // Guid and name are copied as they are, with no validation, so null or blank values pass
        // straight into the domain object.
        appUserRole.setGuid( details.getGuid() );
        appUserRole.setName( details.getName() );
        // The null test means an absent deletable flag never reaches the setter, so the role keeps
        // the value it had when it was constructed instead of being overwritten.
        if ( details.isDeletable() != null ) {
            appUserRole.setDeletable( details.isDeletable() );
        }
        // Same rule for rootAccess: only a value the server actually sent replaces the role's
        // initial one.
        if ( details.isRootAccess() != null ) {
            appUserRole.setRootAccess( details.isRootAccess() );
        }
        appUserRole.setPrivileges( privilegesEnumListToPrivilegesEnumList( details.getPrivileges() ) );
        // Each context record becomes a PrivilegeContext whose type is converted into
        // PrivilegeContextDetails.TypeEnum. toContextDomains also produces contexts holding that
        // enum, so contexts from both sources share one type.
        appUserRole.setPrivilegeContexts( privilegeContextRoleRecordDtoListToPrivilegeContextList( details.getPrivilegeContexts() ) );

        // Runs after every field above has been set, so the hook sees the complete role, and
        // whatever it changes is what the caller receives. Moving it earlier would let the later
        // setters overwrite its changes.
        afterMapping( details, appUserRole );

        return appUserRole;
    }

    /**
     * Maps a list of summary records to domain roles, keeping their order and count. Only guid,
     * name and deletable are filled in, so roles from this path have no privileges, contexts or
     * rootAccess set here, and afterMapping is not called for them.
     */
    @Override
    public List<AppUserRole> toDomains(List<AppUserRoleListRecord> roles) {
        // A null list gives null, while an empty list gives a new, empty ArrayList; callers that
        // treat the two alike must test for both.
        if ( roles == null ) {
            return null;
        }

        // The list is presized to the input size, so it never regrows; for three records it starts
        // with capacity 3 and ends holding three entries.
        List<AppUserRole> list = new ArrayList<AppUserRole>( roles.size() );
        // Null elements are not skipped: the helper returns null for them, so an input of [r1,
        // null] gives [role1, null] and the output length always matches the input.
        for ( AppUserRoleListRecord appUserRoleListRecord : roles ) {
            list.add( appUserRoleListRecordToAppUserRole( appUserRoleListRecord ) );
        }

        return list;
    }

    /**
     * Builds the save payload from a domain role. The guid is not written, so the request carries
     * no identifier; name, deletable, rootAccess, the privilege list and the context list are.
     * Privileges go from the legacy enum into AppUserRoleRequest's enum, and each context type
     * goes from PrivilegeContextDetails.TypeEnum into LegacyPrivilegeContextRequest.TypeEnum.
     */
    @Override
    public AppUserRoleRequest toRequest(AppUserRole role) {
        // A null role gives a null request instead of an empty payload.
        if ( role == null ) {
            return null;
        }

        AppUserRoleRequest appUserRoleRequest = new AppUserRoleRequest();

        // The name is copied unchanged; no trimming or null check happens here.
        appUserRoleRequest.setName( role.getName() );
        appUserRoleRequest.setDeletable( role.isDeletable() );
        appUserRoleRequest.setPrivileges( privilegesEnumListToPrivilegesEnumList1( role.getPrivileges() ) );
        // Each PrivilegeContext becomes a new LegacyPrivilegeContextRequest. A null list stays
        // null and null elements stay null.
        appUserRoleRequest.setPrivilegeContexts( privilegeContextListToLegacyPrivilegeContextRequestList( role.getPrivilegeContexts() ) );
        // Set last, but order does not matter here: each setter writes a separate field of the
        // request and none reads another.
        appUserRoleRequest.setRootAccess( role.isRootAccess() );

        return appUserRoleRequest;
    }

    /**
     * Turns standalone context details into domain contexts. Unlike the role-record path, the type
     * needs no enum conversion, because the domain context already stores
     * PrivilegeContextDetails.TypeEnum.
     */
    @Override
    public List<PrivilegeContext> toContextDomains(List<PrivilegeContextDetails> detailsList) {
        // A null list gives null; an empty list gives a new, empty list.
        if ( detailsList == null ) {
            return null;
        }

        // The output keeps input order and size; for two details entries it has capacity 2 and
        // ends with two contexts.
        List<PrivilegeContext> list = new ArrayList<PrivilegeContext>( detailsList.size() );
        for ( PrivilegeContextDetails privilegeContextDetails : detailsList ) {
            // Null entries in the input give null entries in the output, because the element
            // helper returns null for them.
            list.add( privilegeContextDetailsToPrivilegeContext( privilegeContextDetails ) );
        }

        return list;
    }

    /**
     * Translates one privilege by constant name from the details enum into the legacy enum, and
     * passes null through as null. The cases must stay in step with both enums. A constant added
     * to the source without a case here reaches default and throws, and a case naming a constant
     * that either enum lacks stops the code from compiling.
     */
    protected LegacyAppUserRoleDetailsDto.PrivilegesEnum privilegesEnumToPrivilegesEnum(AppUserRoleDetailsDto.PrivilegesEnum privilegesEnum) {
        // Switching on a null enum reference throws NullPointerException, so this guard has to
        // come before the switch.
        if ( privilegesEnum == null ) {
            return null;
        }

        LegacyAppUserRoleDetailsDto.PrivilegesEnum privilegesEnum1;

        // Each branch assigns the result and breaks, so no branch falls through into the next.
        switch ( privilegesEnum ) {
            // Every case pairs a constant with the same-named one in the target enum. Case order
            // has no effect on matching, so a new pair can go anywhere before default.
            case APP_BACKUP_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_BACKUP_SLA_READ;
            break;
            case APP_BACKUP_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_BACKUP_SLA_WRITE;
            break;
            case APP_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_BACKUP_SLA_ASSIGNMENT;
            break;
            case APP_CMD_EXEC_CONFIG_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_CMD_EXEC_CONFIG_READ;
            break;
            case APP_CMD_EXEC_CONFIG_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_CMD_EXEC_CONFIG_WRITE;
            break;
            case APP_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case APP_INSTANCE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_INSTANCE_READ;
            break;
            case APP_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case APP_INSTANCE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_INSTANCE_WRITE;
            break;
            case APP_REPORTING_SEND_EMAIL: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_REPORTING_SEND_EMAIL;
            break;
            case APP_REPORTING_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.APP_REPORTING_VIEW;
            break;
            case BACKUPDEST_CLEAN_OLD_BACKUPS: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.BACKUPDEST_CLEAN_OLD_BACKUPS;
            break;
            case BACKUPDEST_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.BACKUPDEST_READ;
            break;
            case BACKUPDEST_TEST_CONNECTIVITY: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.BACKUPDEST_TEST_CONNECTIVITY;
            break;
            case BACKUPDEST_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.BACKUPDEST_WRITE;
            break;
            case CLOUD_BACKUP_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_BACKUP_SLA_READ;
            break;
            case CLOUD_BACKUP_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_BACKUP_SLA_WRITE;
            break;
            case CLOUD_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_BACKUP_SLA_ASSIGNMENT;
            break;
            case CLOUD_DOWNLOAD_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_DOWNLOAD_READ;
            break;
            case CLOUD_DOWNLOAD_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_DOWNLOAD_WRITE;
            break;
            case CLOUD_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_INSTANCE_READ;
            break;
            case CLOUD_INSTANCE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_INSTANCE_WRITE;
            break;
            case CLOUD_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case CLOUD_REPORTING_SEND_EMAIL: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_REPORTING_SEND_EMAIL;
            break;
            case CLOUD_REPORTING_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_REPORTING_VIEW;
            break;
            case CLOUD_SERVICE_PROVIDER_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_READ;
            break;
            case CLOUD_SERVICE_PROVIDER_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_WRITE;
            break;
            case CONFIGURATION_WIZARD: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.CONFIGURATION_WIZARD;
            break;
            case DASHBOARD_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.DASHBOARD_VIEW;
            break;
            case IDENTITY_NODE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.IDENTITY_NODE;
            break;
            case LOG_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.LOG_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_WRITE;
            break;
            case MGMT_PASSWORD_CHANGE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.MGMT_PASSWORD_CHANGE;
            break;
            case MGMT_RBAC_ACCESS_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.MGMT_RBAC_ACCESS_READ;
            break;
            case MGMT_RBAC_ACCESS_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.MGMT_RBAC_ACCESS_WRITE;
            break;
            case NODE_CONFIG_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_CONFIG_READ;
            break;
            case NODE_CONFIG_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_CONFIG_WRITE;
            break;
            case NODE_DELETE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_DELETE;
            break;
            case NODE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_READ;
            break;
            case NODE_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_REGISTER;
            break;
            case NODE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.NODE_WRITE;
            break;
            case OS_BACKUP_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_BACKUP_SLA_READ;
            break;
            case OS_BACKUP_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_BACKUP_SLA_WRITE;
            break;
            case OS_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_BACKUP_SLA_ASSIGNMENT;
            break;
            case OS_CREDENTIAL_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_CREDENTIAL_READ;
            break;
            case OS_CREDENTIAL_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_CREDENTIAL_WRITE;
            break;
            case OS_DOWNLOAD_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_DOWNLOAD_READ;
            break;
            case OS_DOWNLOAD_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_DOWNLOAD_WRITE;
            break;
            case OS_INSTANCE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_INSTANCE_READ;
            break;
            case OS_INSTANCE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_INSTANCE_WRITE;
            break;
            case OS_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case OS_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case OS_REPORTING_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_REPORTING_VIEW;
            break;
            case OS_REPORTING_SEND_EMAIL: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.OS_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_BACKUP_MOUNTED_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_BACKUP_MOUNTED_READ;
            break;
            case STORAGE_BACKUP_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_BACKUP_SLA_READ;
            break;
            case STORAGE_BACKUP_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_BACKUP_SLA_WRITE;
            break;
            case STORAGE_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_BACKUP_SLA_ASSIGNMENT;
            break;
            case STORAGE_INFRASTRUCTURE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INFRASTRUCTURE_READ;
            break;
            case STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case STORAGE_INFRASTRUCTURE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INFRASTRUCTURE_WRITE;
            break;
            case STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case STORAGE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_READ;
            break;
            case STORAGE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INSTANCE_WRITE;
            break;
            case STORAGE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case STORAGE_REPORTING_SEND_EMAIL: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_REPORTING_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_REPORTING_VIEW;
            break;
            case STORAGE_SNAPSHOT_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_READ;
            break;
            case STORAGE_SNAPSHOT_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_WRITE;
            break;
            case TASK_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.TASK_READ;
            break;
            case TASK_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.TASK_WRITE;
            break;
            case VE_BACKUP_MOUNTED_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_BACKUP_MOUNTED_READ;
            break;
            case VE_BACKUP_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_BACKUP_SLA_READ;
            break;
            case VE_BACKUP_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_BACKUP_SLA_WRITE;
            break;
            case VE_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_BACKUP_SLA_ASSIGNMENT;
            break;
            case VE_INFRASTRUCTURE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INFRASTRUCTURE_READ;
            break;
            case VE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case VE_INFRASTRUCTURE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INFRASTRUCTURE_WRITE;
            break;
            case VE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case VE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case VE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_READ;
            break;
            case VE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case VE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case VE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INSTANCE_WRITE;
            break;
            case VE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case VE_RECOVERYPLAN_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_RECOVERYPLAN_SLA_READ;
            break;
            case VE_RECOVERYPLAN_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_RECOVERYPLAN_SLA_WRITE;
            break;
            case VE_REPORTING_SEND_EMAIL: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_REPORTING_SEND_EMAIL;
            break;
            case VE_REPORTING_VIEW: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_REPORTING_VIEW;
            break;
            case VE_SNAPSHOT_SLA_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_SNAPSHOT_SLA_READ;
            break;
            case VE_SNAPSHOT_SLA_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.VE_SNAPSHOT_SLA_WRITE;
            break;
            // The feature-toggle pair sits after the alphabetical run, but its position does not
            // affect which constant matches.
            case FEATURE_TOGGLE_SETTINGS_READ: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_READ;
            break;
            case FEATURE_TOGGLE_SETTINGS_WRITE: privilegesEnum1 = LegacyAppUserRoleDetailsDto.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_WRITE;
            break;
            // Reached by any constant without a case; the message names the constant. The
            // enclosing list helpers do not catch the exception, so one unknown privilege fails
            // the whole role mapping rather than being dropped.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + privilegesEnum );
        }

        // Every non-default branch assigns privilegesEnum1 and default throws, which satisfies
        // Java's definite-assignment rule for a variable declared without an initializer.
        return privilegesEnum1;
    }

    /**
     * Applies the per-constant translation to each element in order, so [VE_INSTANCE_READ, null,
     * TASK_WRITE] becomes the legacy [VE_INSTANCE_READ, null, TASK_WRITE]. A null list returns
     * null rather than an empty list.
     */
    protected List<LegacyAppUserRoleDetailsDto.PrivilegesEnum> privilegesEnumListToPrivilegesEnumList(List<AppUserRoleDetailsDto.PrivilegesEnum> list) {
        if ( list == null ) {
            return null;
        }

        // A new list is built, so the details object's list is not modified, and the caller gets a
        // list of the other enum type.
        List<LegacyAppUserRoleDetailsDto.PrivilegesEnum> list1 = new ArrayList<LegacyAppUserRoleDetailsDto.PrivilegesEnum>( list.size() );
        for ( AppUserRoleDetailsDto.PrivilegesEnum privilegesEnum : list ) {
            list1.add( privilegesEnumToPrivilegesEnum( privilegesEnum ) );
        }

        return list1;
    }

    /**
     * Translates a context type from the role-record enum into PrivilegeContextDetails.TypeEnum by
     * name across the 18 listed constants. Null gives null, and any constant not listed throws
     * IllegalArgumentException.
     */
    protected PrivilegeContextDetails.TypeEnum typeEnumToTypeEnum(PrivilegeContextRoleRecordDto.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        PrivilegeContextDetails.TypeEnum typeEnum1;

        // Example: CLUSTER matches its case and returns PrivilegeContextDetails.TypeEnum.CLUSTER,
        // while a type added only to the record enum would fall through to default.
        switch ( typeEnum ) {
            case ROOT: typeEnum1 = PrivilegeContextDetails.TypeEnum.ROOT;
            break;
            case VIRTUAL_ENVIRONMENT: typeEnum1 = PrivilegeContextDetails.TypeEnum.VIRTUAL_ENVIRONMENT;
            break;
            case APPLICATION: typeEnum1 = PrivilegeContextDetails.TypeEnum.APPLICATION;
            break;
            case STORAGE: typeEnum1 = PrivilegeContextDetails.TypeEnum.STORAGE;
            break;
            case PROJECT: typeEnum1 = PrivilegeContextDetails.TypeEnum.PROJECT;
            break;
            case CLUSTER: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLUSTER;
            break;
            case DATA_CENTER: typeEnum1 = PrivilegeContextDetails.TypeEnum.DATA_CENTER;
            break;
            case HYPERVISOR: typeEnum1 = PrivilegeContextDetails.TypeEnum.HYPERVISOR;
            break;
            case HYPERVISOR_MANAGER: typeEnum1 = PrivilegeContextDetails.TypeEnum.HYPERVISOR_MANAGER;
            break;
            case STORAGE_PROVIDER: typeEnum1 = PrivilegeContextDetails.TypeEnum.STORAGE_PROVIDER;
            break;
            case STORAGE_POOL: typeEnum1 = PrivilegeContextDetails.TypeEnum.STORAGE_POOL;
            break;
            case APP_CMD_EXEC_CONFIG: typeEnum1 = PrivilegeContextDetails.TypeEnum.APP_CMD_EXEC_CONFIG;
            break;
            case CLOUD_SERVICE_PROVIDER: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLOUD_SERVICE_PROVIDER;
            break;
            case CLOUD_USER: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLOUD_USER;
            break;
            case CLOUD_GROUP: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLOUD_GROUP;
            break;
            case CLOUD_SITE: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLOUD_SITE;
            break;
            case CLOUD_TEAM: typeEnum1 = PrivilegeContextDetails.TypeEnum.CLOUD_TEAM;
            break;
            case OS_AGENT: typeEnum1 = PrivilegeContextDetails.TypeEnum.OS_AGENT;
            break;
            // Throwing here, rather than returning null, keeps an unknown type distinct from an
            // absent one, which the guard above turns into null.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Builds one domain context from a role record through the builder. The type goes through the
     * enum translation, while guid, uuid and name are copied directly.
     */
    protected PrivilegeContext privilegeContextRoleRecordDtoToPrivilegeContext(PrivilegeContextRoleRecordDto privilegeContextRoleRecordDto) {
        if ( privilegeContextRoleRecordDto == null ) {
            return null;
        }

        // PrivilegeContext is assembled through its builder rather than setters, unlike
        // AppUserRole, and each call starts a new builder, so elements never share one.
        PrivilegeContext.PrivilegeContextBuilder privilegeContext = PrivilegeContext.builder();

        // A null type passes through as null. An unlisted type throws before build runs, so no
        // partly filled context is returned.
        privilegeContext.type( typeEnumToTypeEnum( privilegeContextRoleRecordDto.getType() ) );
        // instanceGuid and instanceUuid are copied separately, with no check that either is
        // present or that they refer to the same instance.
        privilegeContext.instanceGuid( privilegeContextRoleRecordDto.getInstanceGuid() );
        privilegeContext.instanceUuid( privilegeContextRoleRecordDto.getInstanceUuid() );
        privilegeContext.instanceName( privilegeContextRoleRecordDto.getInstanceName() );

        // build produces the finished context from the four values set above.
        return privilegeContext.build();
    }

    /**
     * Converts a role's context records element by element, keeping their order. A null list gives
     * null and a null element gives a null entry.
     */
    protected List<PrivilegeContext> privilegeContextRoleRecordDtoListToPrivilegeContextList(List<PrivilegeContextRoleRecordDto> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input, so three records give a list with capacity 3 holding three
        // contexts.
        List<PrivilegeContext> list1 = new ArrayList<PrivilegeContext>( list.size() );
        for ( PrivilegeContextRoleRecordDto privilegeContextRoleRecordDto : list ) {
            list1.add( privilegeContextRoleRecordDtoToPrivilegeContext( privilegeContextRoleRecordDto ) );
        }

        return list1;
    }

    protected AppUserRole appUserRoleListRecordToAppUserRole(AppUserRoleListRecord appUserRoleListRecord) {
        if ( appUserRoleListRecord == null ) {
            return null;
        }

        AppUserRole appUserRole = new AppUserRole();

        appUserRole.setGuid( appUserRoleListRecord.getGuid() );
        appUserRole.setName( appUserRoleListRecord.getName() );
        // Only a deletable value that is present replaces the role's initial value.
        if ( appUserRoleListRecord.isDeletable() != null ) {
            appUserRole.setDeletable( appUserRoleListRecord.isDeletable() );
        }

        return appUserRole;
    }

    /**
     * Reverse privilege translation, from the legacy enum stored on the domain role into
     * AppUserRoleRequest's enum. Matching is by constant name; null in gives null out, and any
     * constant not listed throws.
     */
    protected AppUserRoleRequest.PrivilegesEnum privilegesEnumToPrivilegesEnum1(LegacyAppUserRoleDetailsDto.PrivilegesEnum privilegesEnum) {
        if ( privilegesEnum == null ) {
            return null;
        }

        AppUserRoleRequest.PrivilegesEnum privilegesEnum1;

        switch ( privilegesEnum ) {
            case APP_BACKUP_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_READ;
            break;
            case APP_BACKUP_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_WRITE;
            break;
            case APP_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_ASSIGNMENT;
            break;
            case APP_CMD_EXEC_CONFIG_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_CMD_EXEC_CONFIG_READ;
            break;
            case APP_CMD_EXEC_CONFIG_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_CMD_EXEC_CONFIG_WRITE;
            break;
            case APP_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case APP_INSTANCE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_READ;
            break;
            case APP_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case APP_INSTANCE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_WRITE;
            break;
            case APP_REPORTING_SEND_EMAIL: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_REPORTING_SEND_EMAIL;
            break;
            case APP_REPORTING_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.APP_REPORTING_VIEW;
            break;
            case BACKUPDEST_CLEAN_OLD_BACKUPS: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_CLEAN_OLD_BACKUPS;
            break;
            case BACKUPDEST_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_READ;
            break;
            case BACKUPDEST_TEST_CONNECTIVITY: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_TEST_CONNECTIVITY;
            break;
            case BACKUPDEST_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_WRITE;
            break;
            case CLOUD_BACKUP_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_READ;
            break;
            case CLOUD_BACKUP_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_WRITE;
            break;
            case CLOUD_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_ASSIGNMENT;
            break;
            case CLOUD_DOWNLOAD_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_DOWNLOAD_READ;
            break;
            case CLOUD_DOWNLOAD_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_DOWNLOAD_WRITE;
            break;
            case CLOUD_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_READ;
            break;
            case CLOUD_INSTANCE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_WRITE;
            break;
            case CLOUD_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case CLOUD_REPORTING_SEND_EMAIL: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_REPORTING_SEND_EMAIL;
            break;
            case CLOUD_REPORTING_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_REPORTING_VIEW;
            break;
            case CLOUD_SERVICE_PROVIDER_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_READ;
            break;
            case CLOUD_SERVICE_PROVIDER_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_WRITE;
            break;
            case CONFIGURATION_WIZARD: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.CONFIGURATION_WIZARD;
            break;
            case DASHBOARD_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.DASHBOARD_VIEW;
            break;
            case IDENTITY_NODE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.IDENTITY_NODE;
            break;
            case LOG_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.LOG_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_WRITE;
            break;
            case MGMT_PASSWORD_CHANGE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.MGMT_PASSWORD_CHANGE;
            break;
            case MGMT_RBAC_ACCESS_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.MGMT_RBAC_ACCESS_READ;
            break;
            case MGMT_RBAC_ACCESS_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.MGMT_RBAC_ACCESS_WRITE;
            break;
            case NODE_CONFIG_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_CONFIG_READ;
            break;
            case NODE_CONFIG_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_CONFIG_WRITE;
            break;
            case NODE_DELETE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_DELETE;
            break;
            case NODE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_READ;
            break;
            case NODE_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_REGISTER;
            break;
            case NODE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.NODE_WRITE;
            break;
            case OS_BACKUP_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_READ;
            break;
            case OS_BACKUP_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_WRITE;
            break;
            case OS_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_ASSIGNMENT;
            break;
            case OS_CREDENTIAL_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_CREDENTIAL_READ;
            break;
            case OS_CREDENTIAL_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_CREDENTIAL_WRITE;
            break;
            case OS_DOWNLOAD_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_DOWNLOAD_READ;
            break;
            case OS_DOWNLOAD_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_DOWNLOAD_WRITE;
            break;
            case OS_INSTANCE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_READ;
            break;
            case OS_INSTANCE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_WRITE;
            break;
            case OS_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case OS_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case OS_REPORTING_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_REPORTING_VIEW;
            break;
            case OS_REPORTING_SEND_EMAIL: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.OS_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_BACKUP_MOUNTED_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_MOUNTED_READ;
            break;
            case STORAGE_BACKUP_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_READ;
            break;
            case STORAGE_BACKUP_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_WRITE;
            break;
            case STORAGE_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_ASSIGNMENT;
            break;
            case STORAGE_INFRASTRUCTURE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_READ;
            break;
            case STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case STORAGE_INFRASTRUCTURE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_WRITE;
            break;
            case STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case STORAGE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_READ;
            break;
            case STORAGE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_WRITE;
            break;
            case STORAGE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case STORAGE_REPORTING_SEND_EMAIL: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_REPORTING_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_REPORTING_VIEW;
            break;
            case STORAGE_SNAPSHOT_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_READ;
            break;
            case STORAGE_SNAPSHOT_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_WRITE;
            break;
            case TASK_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.TASK_READ;
            break;
            case TASK_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.TASK_WRITE;
            break;
            case VE_BACKUP_MOUNTED_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_MOUNTED_READ;
            break;
            case VE_BACKUP_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_READ;
            break;
            case VE_BACKUP_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_WRITE;
            break;
            case VE_BACKUP_SLA_ASSIGNMENT: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_ASSIGNMENT;
            break;
            case VE_INFRASTRUCTURE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_READ;
            break;
            case VE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case VE_INFRASTRUCTURE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_WRITE;
            break;
            case VE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case VE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case VE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_READ;
            break;
            case VE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case VE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case VE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_WRITE;
            break;
            case VE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case VE_RECOVERYPLAN_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_RECOVERYPLAN_SLA_READ;
            break;
            case VE_RECOVERYPLAN_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_RECOVERYPLAN_SLA_WRITE;
            break;
            case VE_REPORTING_SEND_EMAIL: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_REPORTING_SEND_EMAIL;
            break;
            case VE_REPORTING_VIEW: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_REPORTING_VIEW;
            break;
            case VE_SNAPSHOT_SLA_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_SNAPSHOT_SLA_READ;
            break;
            case VE_SNAPSHOT_SLA_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.VE_SNAPSHOT_SLA_WRITE;
            break;
            case FEATURE_TOGGLE_SETTINGS_READ: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_READ;
            break;
            case FEATURE_TOGGLE_SETTINGS_WRITE: privilegesEnum1 = AppUserRoleRequest.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_WRITE;
            break;
            // Any legacy constant without a case lands here, and the exception propagates out of
            // toRequest, so no partial request is returned.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + privilegesEnum );
        }

        // Each non-default branch has assigned the result and default throws, so the value is
        // always set by the time it is returned.
        return privilegesEnum1;
    }

    /**
     * Called only from toRequest. Converts the domain role's privilege list in order, keeps null
     * entries, and returns null for a null list.
     */
    protected List<AppUserRoleRequest.PrivilegesEnum> privilegesEnumListToPrivilegesEnumList1(List<LegacyAppUserRoleDetailsDto.PrivilegesEnum> list) {
        if ( list == null ) {
            return null;
        }

        // A new list sized to the input; the domain role's own list is only read.
        List<AppUserRoleRequest.PrivilegesEnum> list1 = new ArrayList<AppUserRoleRequest.PrivilegesEnum>( list.size() );
        for ( LegacyAppUserRoleDetailsDto.PrivilegesEnum privilegesEnum : list ) {
            // A null element maps to a null entry rather than being skipped, so positions line up
            // with the input.
            list1.add( privilegesEnumToPrivilegesEnum1( privilegesEnum ) );
        }

        return list1;
    }

    protected LegacyPrivilegeContextRequest.TypeEnum typeEnumToTypeEnum1(PrivilegeContextDetails.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        LegacyPrivilegeContextRequest.TypeEnum typeEnum1;

        // Example: HYPERVISOR_MANAGER maps to
        // LegacyPrivilegeContextRequest.TypeEnum.HYPERVISOR_MANAGER, while null never reaches this
        // switch because of the guard above.
        switch ( typeEnum ) {
            case ROOT: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.ROOT;
            break;
            case VIRTUAL_ENVIRONMENT: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.VIRTUAL_ENVIRONMENT;
            break;
            case APPLICATION: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.APPLICATION;
            break;
            case STORAGE: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.STORAGE;
            break;
            case PROJECT: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.PROJECT;
            break;
            case CLUSTER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLUSTER;
            break;
            case DATA_CENTER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.DATA_CENTER;
            break;
            case HYPERVISOR: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.HYPERVISOR;
            break;
            case HYPERVISOR_MANAGER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.HYPERVISOR_MANAGER;
            break;
            case STORAGE_PROVIDER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.STORAGE_PROVIDER;
            break;
            case STORAGE_POOL: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.STORAGE_POOL;
            break;
            case APP_CMD_EXEC_CONFIG: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.APP_CMD_EXEC_CONFIG;
            break;
            case CLOUD_SERVICE_PROVIDER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_SERVICE_PROVIDER;
            break;
            case CLOUD_USER: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_USER;
            break;
            case CLOUD_GROUP: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_GROUP;
            break;
            case CLOUD_SITE: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_SITE;
            break;
            case CLOUD_TEAM: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_TEAM;
            break;
            case OS_AGENT: typeEnum1 = LegacyPrivilegeContextRequest.TypeEnum.OS_AGENT;
            break;
            // Any context type without a case throws here and aborts the enclosing toRequest call.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return typeEnum1;
    }

    /**
     * Builds one request context with setters. The type is translated, and instanceGuid,
     * instanceUuid and instanceName are copied unchanged.
     */
    protected LegacyPrivilegeContextRequest privilegeContextToLegacyPrivilegeContextRequest(PrivilegeContext privilegeContext) {
        if ( privilegeContext == null ) {
            return null;
        }

        // A new request object for each element, so entries in the outgoing list never share
        // state.
        LegacyPrivilegeContextRequest legacyPrivilegeContextRequest = new LegacyPrivilegeContextRequest();

        // The type is converted first, so an unlisted type throws before the other fields are
        // copied and before the object can be returned.
        legacyPrivilegeContextRequest.setType( typeEnumToTypeEnum1( privilegeContext.getType() ) );
        // Guid, uuid and name are passed through unchecked, so null values stay null in the
        // request.
        legacyPrivilegeContextRequest.setInstanceGuid( privilegeContext.getInstanceGuid() );
        legacyPrivilegeContextRequest.setInstanceUuid( privilegeContext.getInstanceUuid() );
        legacyPrivilegeContextRequest.setInstanceName( privilegeContext.getInstanceName() );

        return legacyPrivilegeContextRequest;
    }

    /**
     * Outgoing counterpart of privilegeContextRoleRecordDtoListToPrivilegeContextList. Converts
     * each domain context in order, returning null for a null list and a null entry for a null
     * element.
     */
    protected List<LegacyPrivilegeContextRequest> privilegeContextListToLegacyPrivilegeContextRequestList(List<PrivilegeContext> list) {
        if ( list == null ) {
            return null;
        }

        // Presized to the input, so two contexts give a list with capacity 2 holding two request
        // entries.
        List<LegacyPrivilegeContextRequest> list1 = new ArrayList<LegacyPrivilegeContextRequest>( list.size() );
        for ( PrivilegeContext privilegeContext : list ) {
            list1.add( privilegeContextToLegacyPrivilegeContextRequest( privilegeContext ) );
        }

        return list1;
    }

    /**
     * Builds one domain context from a details record through a new builder. The type is passed
     * straight through, and guid, uuid and name are copied as they are.
     */
    protected PrivilegeContext privilegeContextDetailsToPrivilegeContext(PrivilegeContextDetails privilegeContextDetails) {
        if ( privilegeContextDetails == null ) {
            return null;
        }

        PrivilegeContext.PrivilegeContextBuilder privilegeContext = PrivilegeContext.builder();

        // No translation is needed because getType already returns the enum type the builder
        // takes, so every constant is carried over without an exception here. toRequest still
        // rejects any type that has no case in typeEnumToTypeEnum1.
        privilegeContext.type( privilegeContextDetails.getType() );
        privilegeContext.instanceGuid( privilegeContextDetails.getInstanceGuid() );
        privilegeContext.instanceUuid( privilegeContextDetails.getInstanceUuid() );
        privilegeContext.instanceName( privilegeContextDetails.getInstanceName() );

        // build returns the finished context; nothing from this builder is reused for the next
        // element.
        return privilegeContext.build();
    }
}
