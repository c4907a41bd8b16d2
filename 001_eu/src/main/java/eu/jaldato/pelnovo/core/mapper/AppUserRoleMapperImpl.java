package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.AppUserRole;
import eu.jaldato.pelnovo.core.domain.PrivilegeContext;
import eu.jaldato.pelnovo.core.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.core.enums.Privilege;

import io.swagger.client.model.AppUserRoleDetailsDto;
import io.swagger.client.model.AppUserRoleListRecord;
import io.swagger.client.model.AppUserRoleRequest;
import io.swagger.client.model.LegacyPrivilegeContextRequest;
import io.swagger.client.model.PrivilegeContextRoleRecordDto;

import java.util.ArrayList;
import java.util.List;

public class AppUserRoleMapperImpl extends AppUserRoleMapper {

    /**
     * Builds a full domain role from a details DTO: identity, text fields, the deletable flag,
     * privileges, privilege contexts and the root-access flag. A new AppUserRole is created on
     * each call. The list-valued fields get fresh ArrayLists built by the helpers, not the DTO's
     * own list objects. If any privilege or context type has no case in its switch, the
     * IllegalArgumentException propagates and no role is returned, not even a partly filled one.
     */
    @Override
    public AppUserRole toDomain(AppUserRoleDetailsDto details) {
        // Null in gives null out, not an empty role, so callers must check the result before using
        // it.
        if ( details == null ) {
            return null;
        }

        AppUserRole appUserRole = new AppUserRole();

        // Guid, name and description are passed on unchanged, with no checks, so null or empty
        // values in the DTO arrive in the role as they are.
        appUserRole.setGuid( details.getGuid() );
        appUserRole.setName( details.getName() );
        appUserRole.setDescription( details.getDescription() );
        // Here isDeletable() yields an object that is compared with null, so the setter runs only
        // when the DTO carries a value. When it is null, the role keeps whatever deletable value a
        // new AppUserRole starts with. Example: a DTO with deletable absent leaves the field
        // untouched, while a DTO holding false writes false.
        if ( details.isDeletable() != null ) {
            appUserRole.setDeletable( details.isDeletable() );
        }
        // The DTO's privilege constants become domain Privilege values in the same order,
        // duplicates included. A null list stays null rather than becoming empty.
        appUserRole.setPrivileges( privilegesEnumListToPrivilegeList( details.getPrivileges() ) );
        // Goes through the public toContextDomains, so an override of that method also applies
        // here. Each context's type enum is translated and its instance identifiers are copied as
        // they are.
        appUserRole.setPrivilegeContexts( toContextDomains( details.getPrivilegeContexts() ) );
        // The root-access value is passed straight to the setter; in this method only deletable
        // has a null guard.
        appUserRole.setRootAccess( details.isRootAccess() );

        return appUserRole;
    }

    @Override
    public List<AppUserRole> toDomains(List<AppUserRoleListRecord> roles) {
        if ( roles == null ) {
            return null;
        }

        // Presized to the input size. The result has one entry per record in input order, so an
        // empty input gives a new empty list.
        List<AppUserRole> list = new ArrayList<AppUserRole>( roles.size() );
        for ( AppUserRoleListRecord appUserRoleListRecord : roles ) {
            // A null record in the input becomes a null entry in the output rather than being
            // skipped, so the output keeps the input's size.
            list.add( appUserRoleListRecordToAppUserRole( appUserRoleListRecord ) );
        }

        return list;
    }

    /**
     * Builds the request body for a role from the domain object. Guid is not copied, so the
     * request carries only name, description, the deletable flag, privileges, contexts and root
     * access. If a privilege or context type is missing from the outbound switches,
     * IllegalArgumentException is thrown before any request is returned.
     */
    @Override
    public AppUserRoleRequest toRequest(AppUserRole role) {
        // A null role gives a null request, not an empty one.
        if ( role == null ) {
            return null;
        }

        // A fresh request object on each call, so nothing from an earlier call carries over.
        AppUserRoleRequest appUserRoleRequest = new AppUserRoleRequest();

        appUserRoleRequest.setName( role.getName() );
        appUserRoleRequest.setDescription( role.getDescription() );
        appUserRoleRequest.setDeletable( role.isDeletable() );
        // Domain privileges go to the request's own PrivilegesEnum, a separate type from the
        // details DTO's enum, so inbound and outbound use two different switches. Example:
        // Privilege.NODE_READ becomes AppUserRoleRequest.PrivilegesEnum.NODE_READ.
        appUserRoleRequest.setPrivileges( privilegeListToPrivilegesEnumList( role.getPrivileges() ) );
        // Each domain context becomes a LegacyPrivilegeContextRequest through toContextDomain. A
        // null context list stays null, and an empty one becomes a new empty list.
        appUserRoleRequest.setPrivilegeContexts( privilegeContextListToLegacyPrivilegeContextRequestList( role.getPrivilegeContexts() ) );
        appUserRoleRequest.setRootAccess( role.isRootAccess() );

        return appUserRoleRequest;
    }

    @Override
    public List<PrivilegeContext> toContextDomains(List<PrivilegeContextRoleRecordDto> detailsList) {
        if ( detailsList == null ) {
            return null;
        }

        // Presized so that adding one entry per record never has to grow the backing array.
        List<PrivilegeContext> list = new ArrayList<PrivilegeContext>( detailsList.size() );
        for ( PrivilegeContextRoleRecordDto privilegeContextRoleRecordDto : detailsList ) {
            // Each record goes through the builder-based helper, which translates the type and
            // copies the three instance fields. If one record's type has no case, the exception
            // ends the whole loop.
            list.add( privilegeContextRoleRecordDtoToPrivilegeContext( privilegeContextRoleRecordDto ) );
        }

        return list;
    }

    /**
     * Converts a domain context into the outbound LegacyPrivilegeContextRequest. It is the
     * per-element step on the request side, used by the context list helper that toRequest calls,
     * and it can be called on its own. A null context gives a null request.
     */
    @Override
    public LegacyPrivilegeContextRequest toContextDomain(PrivilegeContext context) {
        if ( context == null ) {
            return null;
        }

        LegacyPrivilegeContextRequest legacyPrivilegeContextRequest = new LegacyPrivilegeContextRequest();

        // The domain type goes through its own switch into the request's TypeEnum. A null type
        // yields a null type field rather than an error, because that helper returns null before
        // switching.
        legacyPrivilegeContextRequest.setType( instancePrivilegeTypeToTypeEnum( context.getType() ) );
        // The three instance identifiers are copied without checks. Example: a context that names
        // its instance only by uuid reaches the request with a null guid and a null name.
        legacyPrivilegeContextRequest.setInstanceGuid( context.getInstanceGuid() );
        legacyPrivilegeContextRequest.setInstanceUuid( context.getInstanceUuid() );
        legacyPrivilegeContextRequest.setInstanceName( context.getInstanceName() );

        return legacyPrivilegeContextRequest;
    }

    /**
     * Translates one privilege constant from the details DTO into the domain Privilege of the same
     * name. Every constant is listed explicitly, so a DTO constant with no case here reaches the
     * default branch and throws. Adding a privilege that must survive a read-and-send round trip
     * needs a case here and in the outbound switch further down.
     */
    protected Privilege privilegesEnumToPrivilege(AppUserRoleDetailsDto.PrivilegesEnum privilegesEnum) {
        // Checked before the switch because switching on a null enum reference throws
        // NullPointerException in Java. This check makes a null element map to null instead.
        if ( privilegesEnum == null ) {
            return null;
        }

        // Declared without a value. Java accepts the later return only because every case assigns
        // it and the default throws, so a new case that forgot the assignment would not compile.
        Privilege privilege;

        // Example: APP_INSTANCE_READ from the DTO matches its case and assigns
        // Privilege.APP_INSTANCE_READ. The break then skips the remaining cases, and the method
        // returns that value.
        switch ( privilegesEnum ) {
            case APP_BACKUP_SLA_READ: privilege = Privilege.APP_BACKUP_SLA_READ;
            break;
            case APP_BACKUP_SLA_WRITE: privilege = Privilege.APP_BACKUP_SLA_WRITE;
            break;
            case APP_BACKUP_SLA_ASSIGNMENT: privilege = Privilege.APP_BACKUP_SLA_ASSIGNMENT;
            break;
            case APP_CMD_EXEC_CONFIG_READ: privilege = Privilege.APP_CMD_EXEC_CONFIG_READ;
            break;
            case APP_CMD_EXEC_CONFIG_WRITE: privilege = Privilege.APP_CMD_EXEC_CONFIG_WRITE;
            break;
            case APP_INSTANCE_EXPORT_TASK_REGISTER: privilege = Privilege.APP_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case APP_INSTANCE_READ: privilege = Privilege.APP_INSTANCE_READ;
            break;
            case APP_INSTANCE_RESTORE_TASK_REGISTER: privilege = Privilege.APP_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilege = Privilege.APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case APP_INSTANCE_WRITE: privilege = Privilege.APP_INSTANCE_WRITE;
            break;
            case APP_REPORTING_SEND_EMAIL: privilege = Privilege.APP_REPORTING_SEND_EMAIL;
            break;
            case APP_REPORTING_VIEW: privilege = Privilege.APP_REPORTING_VIEW;
            break;
            case BACKUPDEST_CLEAN_OLD_BACKUPS: privilege = Privilege.BACKUPDEST_CLEAN_OLD_BACKUPS;
            break;
            case BACKUPDEST_READ: privilege = Privilege.BACKUPDEST_READ;
            break;
            case BACKUPDEST_TEST_CONNECTIVITY: privilege = Privilege.BACKUPDEST_TEST_CONNECTIVITY;
            break;
            case BACKUPDEST_WRITE: privilege = Privilege.BACKUPDEST_WRITE;
            break;
            case CLOUD_BACKUP_SLA_READ: privilege = Privilege.CLOUD_BACKUP_SLA_READ;
            break;
            case CLOUD_BACKUP_SLA_WRITE: privilege = Privilege.CLOUD_BACKUP_SLA_WRITE;
            break;
            case CLOUD_BACKUP_SLA_ASSIGNMENT: privilege = Privilege.CLOUD_BACKUP_SLA_ASSIGNMENT;
            break;
            case CLOUD_DOWNLOAD_READ: privilege = Privilege.CLOUD_DOWNLOAD_READ;
            break;
            case CLOUD_DOWNLOAD_WRITE: privilege = Privilege.CLOUD_DOWNLOAD_WRITE;
            break;
            case CLOUD_INSTANCE_EXPORT_TASK_REGISTER: privilege = Privilege.CLOUD_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_IMPORT_TASK_REGISTER: privilege = Privilege.CLOUD_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_READ: privilege = Privilege.CLOUD_INSTANCE_READ;
            break;
            case CLOUD_INSTANCE_WRITE: privilege = Privilege.CLOUD_INSTANCE_WRITE;
            break;
            case CLOUD_INVENTORY_SYNC_TASK_REGISTER: privilege = Privilege.CLOUD_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case CLOUD_REPORTING_SEND_EMAIL: privilege = Privilege.CLOUD_REPORTING_SEND_EMAIL;
            break;
            case CLOUD_REPORTING_VIEW: privilege = Privilege.CLOUD_REPORTING_VIEW;
            break;
            case CLOUD_SERVICE_PROVIDER_READ: privilege = Privilege.CLOUD_SERVICE_PROVIDER_READ;
            break;
            case CLOUD_SERVICE_PROVIDER_WRITE: privilege = Privilege.CLOUD_SERVICE_PROVIDER_WRITE;
            break;
            case CONFIGURATION_WIZARD: privilege = Privilege.CONFIGURATION_WIZARD;
            break;
            case DASHBOARD_VIEW: privilege = Privilege.DASHBOARD_VIEW;
            break;
            case IDENTITY_NODE: privilege = Privilege.IDENTITY_NODE;
            break;
            case LOCKEM_ACQUIRE: privilege = Privilege.LOCKEM_ACQUIRE;
            break;
            case LOCKEM_READ: privilege = Privilege.LOCKEM_READ;
            break;
            case LOCKEM_INGESTION: privilege = Privilege.LOCKEM_INGESTION;
            break;
            case LOCKEM_RESULT: privilege = Privilege.LOCKEM_RESULT;
            break;
            case LOCKEM_FAILURE: privilege = Privilege.LOCKEM_FAILURE;
            break;
            case LOG_READ: privilege = Privilege.LOG_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_READ: privilege = Privilege.MGMT_GLOBAL_SETTINGS_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_WRITE: privilege = Privilege.MGMT_GLOBAL_SETTINGS_WRITE;
            break;
            case MGMT_PASSWORD_CHANGE: privilege = Privilege.MGMT_PASSWORD_CHANGE;
            break;
            case MGMT_RBAC_ACCESS_READ: privilege = Privilege.MGMT_RBAC_ACCESS_READ;
            break;
            case MGMT_RBAC_ACCESS_WRITE: privilege = Privilege.MGMT_RBAC_ACCESS_WRITE;
            break;
            case NODE_CONFIG_READ: privilege = Privilege.NODE_CONFIG_READ;
            break;
            case NODE_CONFIG_WRITE: privilege = Privilege.NODE_CONFIG_WRITE;
            break;
            case NODE_DELETE: privilege = Privilege.NODE_DELETE;
            break;
            case NODE_READ: privilege = Privilege.NODE_READ;
            break;
            case NODE_REGISTER: privilege = Privilege.NODE_REGISTER;
            break;
            case NODE_WRITE: privilege = Privilege.NODE_WRITE;
            break;
            case OS_BACKUP_SLA_READ: privilege = Privilege.OS_BACKUP_SLA_READ;
            break;
            case OS_BACKUP_SLA_WRITE: privilege = Privilege.OS_BACKUP_SLA_WRITE;
            break;
            case OS_BACKUP_SLA_ASSIGNMENT: privilege = Privilege.OS_BACKUP_SLA_ASSIGNMENT;
            break;
            case OS_CREDENTIAL_READ: privilege = Privilege.OS_CREDENTIAL_READ;
            break;
            case OS_CREDENTIAL_WRITE: privilege = Privilege.OS_CREDENTIAL_WRITE;
            break;
            case OS_DOWNLOAD_READ: privilege = Privilege.OS_DOWNLOAD_READ;
            break;
            case OS_DOWNLOAD_WRITE: privilege = Privilege.OS_DOWNLOAD_WRITE;
            break;
            case OS_INSTANCE_READ: privilege = Privilege.OS_INSTANCE_READ;
            break;
            case OS_INSTANCE_WRITE: privilege = Privilege.OS_INSTANCE_WRITE;
            break;
            case OS_INSTANCE_EXPORT_TASK_REGISTER: privilege = Privilege.OS_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case OS_INSTANCE_IMPORT_TASK_REGISTER: privilege = Privilege.OS_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case OS_REPORTING_VIEW: privilege = Privilege.OS_REPORTING_VIEW;
            break;
            case OS_REPORTING_SEND_EMAIL: privilege = Privilege.OS_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_BACKUP_MOUNTED_READ: privilege = Privilege.STORAGE_BACKUP_MOUNTED_READ;
            break;
            case STORAGE_BACKUP_SLA_READ: privilege = Privilege.STORAGE_BACKUP_SLA_READ;
            break;
            case STORAGE_BACKUP_SLA_WRITE: privilege = Privilege.STORAGE_BACKUP_SLA_WRITE;
            break;
            case STORAGE_BACKUP_SLA_ASSIGNMENT: privilege = Privilege.STORAGE_BACKUP_SLA_ASSIGNMENT;
            break;
            case STORAGE_INFRASTRUCTURE_READ: privilege = Privilege.STORAGE_INFRASTRUCTURE_READ;
            break;
            case STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilege = Privilege.STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case STORAGE_INFRASTRUCTURE_WRITE: privilege = Privilege.STORAGE_INFRASTRUCTURE_WRITE;
            break;
            case STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilege = Privilege.STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case STORAGE_INSTANCE_EXPORT_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_MOUNT_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_READ: privilege = Privilege.STORAGE_INSTANCE_READ;
            break;
            case STORAGE_INSTANCE_RESTORE_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER: privilege = Privilege.STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_WRITE: privilege = Privilege.STORAGE_INSTANCE_WRITE;
            break;
            case STORAGE_INVENTORY_SYNC_TASK_REGISTER: privilege = Privilege.STORAGE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case STORAGE_REPORTING_SEND_EMAIL: privilege = Privilege.STORAGE_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_REPORTING_VIEW: privilege = Privilege.STORAGE_REPORTING_VIEW;
            break;
            case STORAGE_SNAPSHOT_SLA_READ: privilege = Privilege.STORAGE_SNAPSHOT_SLA_READ;
            break;
            case STORAGE_SNAPSHOT_SLA_WRITE: privilege = Privilege.STORAGE_SNAPSHOT_SLA_WRITE;
            break;
            case TASK_READ: privilege = Privilege.TASK_READ;
            break;
            case TASK_WRITE: privilege = Privilege.TASK_WRITE;
            break;
            case VE_BACKUP_MOUNTED_READ: privilege = Privilege.VE_BACKUP_MOUNTED_READ;
            break;
            case VE_BACKUP_SLA_READ: privilege = Privilege.VE_BACKUP_SLA_READ;
            break;
            case VE_BACKUP_SLA_WRITE: privilege = Privilege.VE_BACKUP_SLA_WRITE;
            break;
            case VE_BACKUP_SLA_ASSIGNMENT: privilege = Privilege.VE_BACKUP_SLA_ASSIGNMENT;
            break;
            case VE_INFRASTRUCTURE_READ: privilege = Privilege.VE_INFRASTRUCTURE_READ;
            break;
            case VE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilege = Privilege.VE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case VE_INFRASTRUCTURE_WRITE: privilege = Privilege.VE_INFRASTRUCTURE_WRITE;
            break;
            case VE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilege = Privilege.VE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case VE_INSTANCE_EXPORT_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case VE_INSTANCE_MOUNT_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_READ: privilege = Privilege.VE_INSTANCE_READ;
            break;
            case VE_INSTANCE_RESTORE_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case VE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case VE_INSTANCE_UNMOUNT_TASK_REGISTER: privilege = Privilege.VE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_WRITE: privilege = Privilege.VE_INSTANCE_WRITE;
            break;
            case VE_INVENTORY_SYNC_TASK_REGISTER: privilege = Privilege.VE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case VE_RECOVERYPLAN_SLA_READ: privilege = Privilege.VE_RECOVERYPLAN_SLA_READ;
            break;
            case VE_RECOVERYPLAN_SLA_WRITE: privilege = Privilege.VE_RECOVERYPLAN_SLA_WRITE;
            break;
            case VE_REPORTING_SEND_EMAIL: privilege = Privilege.VE_REPORTING_SEND_EMAIL;
            break;
            case VE_REPORTING_VIEW: privilege = Privilege.VE_REPORTING_VIEW;
            break;
            case VE_SNAPSHOT_SLA_READ: privilege = Privilege.VE_SNAPSHOT_SLA_READ;
            break;
            case VE_SNAPSHOT_SLA_WRITE: privilege = Privilege.VE_SNAPSHOT_SLA_WRITE;
            break;
            // Case order has no effect on the result, since each case matches exactly one constant
            // and ends in break.
            case FEATURE_TOGGLE_SETTINGS_READ: privilege = Privilege.FEATURE_TOGGLE_SETTINGS_READ;
            break;
            case FEATURE_TOGGLE_SETTINGS_WRITE: privilege = Privilege.FEATURE_TOGGLE_SETTINGS_WRITE;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + privilegesEnum );
        }

        // Reached only after a matching case, so for non-null input the result is never null.
        return privilege;
    }

    /**
     * Converts the DTO privilege list element by element, keeping order and duplicates. Example:
     * [NODE_READ, NODE_READ] gives two Privilege.NODE_READ entries. A null list returns null and a
     * null element becomes null. If any constant is unknown, the call throws and no list is
     * returned.
     */
    protected List<Privilege> privilegesEnumListToPrivilegeList(List<AppUserRoleDetailsDto.PrivilegesEnum> items) {
        if ( items == null ) {
            return null;
        }

        // Presized to the input size, one output entry per input element.
        List<Privilege> list = new ArrayList<Privilege>( items.size() );
        for ( AppUserRoleDetailsDto.PrivilegesEnum privilegesEnum : items ) {
            list.add( privilegesEnumToPrivilege( privilegesEnum ) );
        }

        return list;
    }

    protected AppUserRole appUserRoleListRecordToAppUserRole(AppUserRoleListRecord appUserRoleListRecord) {
        if ( appUserRoleListRecord == null ) {
            return null;
        }

        AppUserRole appUserRole = new AppUserRole();

        appUserRole.setGuid( appUserRoleListRecord.getGuid() );
        appUserRole.setName( appUserRoleListRecord.getName() );
        appUserRole.setDescription( appUserRoleListRecord.getDescription() );
        if ( appUserRoleListRecord.isDeletable() != null ) {
            appUserRole.setDeletable( appUserRoleListRecord.isDeletable() );
        }

        // Privileges, contexts and root access are left as a new AppUserRole holds them.
        return appUserRole;
    }

    /**
     * Reverse of the inbound privilege switch, from domain Privilege to the request's
     * PrivilegesEnum, matched by name. A Privilege constant with no case here cannot be put into a
     * request; it throws IllegalArgumentException, and toRequest fails with it.
     */
    protected AppUserRoleRequest.PrivilegesEnum privilegeToPrivilegesEnum(Privilege privilege) {
        if ( privilege == null ) {
            return null;
        }

        // Same definite-assignment pattern as the inbound switch: every case assigns and the
        // default throws, so the compiler rejects a case that leaves this unset.
        AppUserRoleRequest.PrivilegesEnum privilegesEnum;

        // Example: Privilege.TASK_WRITE matches its case and yields
        // AppUserRoleRequest.PrivilegesEnum.TASK_WRITE. A null privilege never gets here because
        // of the check above.
        switch ( privilege ) {
            case APP_BACKUP_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_READ;
            break;
            case APP_BACKUP_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_WRITE;
            break;
            case APP_BACKUP_SLA_ASSIGNMENT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_BACKUP_SLA_ASSIGNMENT;
            break;
            case APP_CMD_EXEC_CONFIG_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_CMD_EXEC_CONFIG_READ;
            break;
            case APP_CMD_EXEC_CONFIG_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_CMD_EXEC_CONFIG_WRITE;
            break;
            case APP_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case APP_INSTANCE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_READ;
            break;
            case APP_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case APP_INSTANCE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_INSTANCE_WRITE;
            break;
            case APP_REPORTING_SEND_EMAIL: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_REPORTING_SEND_EMAIL;
            break;
            case APP_REPORTING_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.APP_REPORTING_VIEW;
            break;
            case BACKUPDEST_CLEAN_OLD_BACKUPS: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_CLEAN_OLD_BACKUPS;
            break;
            case BACKUPDEST_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_READ;
            break;
            case BACKUPDEST_TEST_CONNECTIVITY: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_TEST_CONNECTIVITY;
            break;
            case BACKUPDEST_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.BACKUPDEST_WRITE;
            break;
            case CLOUD_BACKUP_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_READ;
            break;
            case CLOUD_BACKUP_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_WRITE;
            break;
            case CLOUD_BACKUP_SLA_ASSIGNMENT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_BACKUP_SLA_ASSIGNMENT;
            break;
            case CLOUD_DOWNLOAD_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_DOWNLOAD_READ;
            break;
            case CLOUD_DOWNLOAD_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_DOWNLOAD_WRITE;
            break;
            case CLOUD_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case CLOUD_INSTANCE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_READ;
            break;
            case CLOUD_INSTANCE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_INSTANCE_WRITE;
            break;
            case CLOUD_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case CLOUD_REPORTING_SEND_EMAIL: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_REPORTING_SEND_EMAIL;
            break;
            case CLOUD_REPORTING_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_REPORTING_VIEW;
            break;
            case CLOUD_SERVICE_PROVIDER_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_READ;
            break;
            case CLOUD_SERVICE_PROVIDER_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CLOUD_SERVICE_PROVIDER_WRITE;
            break;
            case CONFIGURATION_WIZARD: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.CONFIGURATION_WIZARD;
            break;
            case DASHBOARD_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.DASHBOARD_VIEW;
            break;
            case IDENTITY_NODE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.IDENTITY_NODE;
            break;
            case LOCKEM_ACQUIRE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOCKEM_ACQUIRE;
            break;
            case LOCKEM_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOCKEM_READ;
            break;
            case LOCKEM_INGESTION: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOCKEM_INGESTION;
            break;
            case LOCKEM_RESULT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOCKEM_RESULT;
            break;
            case LOCKEM_FAILURE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOCKEM_FAILURE;
            break;
            case LOG_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.LOG_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_READ;
            break;
            case MGMT_GLOBAL_SETTINGS_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.MGMT_GLOBAL_SETTINGS_WRITE;
            break;
            case MGMT_PASSWORD_CHANGE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.MGMT_PASSWORD_CHANGE;
            break;
            case MGMT_RBAC_ACCESS_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.MGMT_RBAC_ACCESS_READ;
            break;
            case MGMT_RBAC_ACCESS_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.MGMT_RBAC_ACCESS_WRITE;
            break;
            case NODE_CONFIG_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_CONFIG_READ;
            break;
            case NODE_CONFIG_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_CONFIG_WRITE;
            break;
            case NODE_DELETE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_DELETE;
            break;
            case NODE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_READ;
            break;
            case NODE_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_REGISTER;
            break;
            case NODE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.NODE_WRITE;
            break;
            case OS_BACKUP_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_READ;
            break;
            case OS_BACKUP_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_WRITE;
            break;
            case OS_BACKUP_SLA_ASSIGNMENT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_BACKUP_SLA_ASSIGNMENT;
            break;
            case OS_CREDENTIAL_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_CREDENTIAL_READ;
            break;
            case OS_CREDENTIAL_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_CREDENTIAL_WRITE;
            break;
            case OS_DOWNLOAD_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_DOWNLOAD_READ;
            break;
            case OS_DOWNLOAD_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_DOWNLOAD_WRITE;
            break;
            case OS_INSTANCE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_READ;
            break;
            case OS_INSTANCE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_WRITE;
            break;
            case OS_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case OS_INSTANCE_IMPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_INSTANCE_IMPORT_TASK_REGISTER;
            break;
            case OS_REPORTING_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_REPORTING_VIEW;
            break;
            case OS_REPORTING_SEND_EMAIL: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.OS_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_BACKUP_MOUNTED_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_MOUNTED_READ;
            break;
            case STORAGE_BACKUP_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_READ;
            break;
            case STORAGE_BACKUP_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_WRITE;
            break;
            case STORAGE_BACKUP_SLA_ASSIGNMENT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_BACKUP_SLA_ASSIGNMENT;
            break;
            case STORAGE_INFRASTRUCTURE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_READ;
            break;
            case STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case STORAGE_INFRASTRUCTURE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INFRASTRUCTURE_WRITE;
            break;
            case STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case STORAGE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_READ;
            break;
            case STORAGE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case STORAGE_INSTANCE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INSTANCE_WRITE;
            break;
            case STORAGE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case STORAGE_REPORTING_SEND_EMAIL: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_REPORTING_SEND_EMAIL;
            break;
            case STORAGE_REPORTING_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_REPORTING_VIEW;
            break;
            case STORAGE_SNAPSHOT_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_READ;
            break;
            case STORAGE_SNAPSHOT_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.STORAGE_SNAPSHOT_SLA_WRITE;
            break;
            case TASK_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.TASK_READ;
            break;
            case TASK_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.TASK_WRITE;
            break;
            case VE_BACKUP_MOUNTED_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_MOUNTED_READ;
            break;
            case VE_BACKUP_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_READ;
            break;
            case VE_BACKUP_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_WRITE;
            break;
            case VE_BACKUP_SLA_ASSIGNMENT: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_BACKUP_SLA_ASSIGNMENT;
            break;
            case VE_INFRASTRUCTURE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_READ;
            break;
            case VE_INFRASTRUCTURE_TEST_CONNECTIVITY: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_TEST_CONNECTIVITY;
            break;
            case VE_INFRASTRUCTURE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INFRASTRUCTURE_WRITE;
            break;
            case VE_INSTANCE_CLEAN_OLD_SNAPSHOTS: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_CLEAN_OLD_SNAPSHOTS;
            break;
            case VE_INSTANCE_EXPORT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_EXPORT_TASK_REGISTER;
            break;
            case VE_INSTANCE_MOUNT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_MOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_READ;
            break;
            case VE_INSTANCE_RESTORE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_RESTORE_TASK_REGISTER;
            break;
            case VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_RESTORE_TO_NODE_TASK_REGISTER;
            break;
            case VE_INSTANCE_SNAPSHOT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_SNAPSHOT_TASK_REGISTER;
            break;
            case VE_INSTANCE_UNMOUNT_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_UNMOUNT_TASK_REGISTER;
            break;
            case VE_INSTANCE_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INSTANCE_WRITE;
            break;
            case VE_INVENTORY_SYNC_TASK_REGISTER: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_INVENTORY_SYNC_TASK_REGISTER;
            break;
            case VE_RECOVERYPLAN_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_RECOVERYPLAN_SLA_READ;
            break;
            case VE_RECOVERYPLAN_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_RECOVERYPLAN_SLA_WRITE;
            break;
            case VE_REPORTING_SEND_EMAIL: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_REPORTING_SEND_EMAIL;
            break;
            case VE_REPORTING_VIEW: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_REPORTING_VIEW;
            break;
            case VE_SNAPSHOT_SLA_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_SNAPSHOT_SLA_READ;
            break;
            case VE_SNAPSHOT_SLA_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.VE_SNAPSHOT_SLA_WRITE;
            break;
            case FEATURE_TOGGLE_SETTINGS_READ: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_READ;
            break;
            case FEATURE_TOGGLE_SETTINGS_WRITE: privilegesEnum = AppUserRoleRequest.PrivilegesEnum.FEATURE_TOGGLE_SETTINGS_WRITE;
            break;
            // Thrown for a domain privilege with no listed request counterpart. The element loop
            // stops, and toRequest returns nothing.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + privilege );
        }

        // Non-null for any non-null input that reached a case.
        return privilegesEnum;
    }

    /**
     * Outbound list conversion with the same rules as the inbound one: a null list gives null,
     * order and duplicates are kept, null elements become null entries, and any unmapped constant
     * aborts the call.
     */
    protected List<AppUserRoleRequest.PrivilegesEnum> privilegeListToPrivilegesEnumList(List<Privilege> items) {
        if ( items == null ) {
            return null;
        }

        // Presized to the input size; the output always has as many entries as the input when no
        // exception occurs.
        List<AppUserRoleRequest.PrivilegesEnum> list = new ArrayList<AppUserRoleRequest.PrivilegesEnum>( items.size() );
        for ( Privilege privilege : items ) {
            list.add( privilegeToPrivilegesEnum( privilege ) );
        }

        return list;
    }

    /**
     * Turns domain contexts into request contexts through the public toContextDomain, so an
     * override of that method changes each element here too. A null list gives null, order is
     * kept, and null contexts become null entries.
     */
    protected List<LegacyPrivilegeContextRequest> privilegeContextListToLegacyPrivilegeContextRequestList(List<PrivilegeContext> items) {
        if ( items == null ) {
            return null;
        }

        // Presized to the input size, one request entry per domain context.
        List<LegacyPrivilegeContextRequest> list = new ArrayList<LegacyPrivilegeContextRequest>( items.size() );
        for ( PrivilegeContext privilegeContext : items ) {
            list.add( toContextDomain( privilegeContext ) );
        }

        return list;
    }

    protected InstancePrivilegeType typeEnumToInstancePrivilegeType(PrivilegeContextRoleRecordDto.TypeEnum typeEnum) {
        if ( typeEnum == null ) {
            return null;
        }

        // Left unassigned on purpose; every case assigns it and the default throws, so the
        // compiler checks completeness of assignment.
        InstancePrivilegeType instancePrivilegeType;

        // Example: a record of type HYPERVISOR_MANAGER maps to
        // InstancePrivilegeType.HYPERVISOR_MANAGER, not to HYPERVISOR, because each constant has
        // its own case and nothing is matched by prefix.
        switch ( typeEnum ) {
            case ROOT: instancePrivilegeType = InstancePrivilegeType.ROOT;
            break;
            case VIRTUAL_ENVIRONMENT: instancePrivilegeType = InstancePrivilegeType.VIRTUAL_ENVIRONMENT;
            break;
            case APPLICATION: instancePrivilegeType = InstancePrivilegeType.APPLICATION;
            break;
            case STORAGE: instancePrivilegeType = InstancePrivilegeType.STORAGE;
            break;
            case PROJECT: instancePrivilegeType = InstancePrivilegeType.PROJECT;
            break;
            case CLUSTER: instancePrivilegeType = InstancePrivilegeType.CLUSTER;
            break;
            case DATA_CENTER: instancePrivilegeType = InstancePrivilegeType.DATA_CENTER;
            break;
            case HYPERVISOR: instancePrivilegeType = InstancePrivilegeType.HYPERVISOR;
            break;
            case HYPERVISOR_MANAGER: instancePrivilegeType = InstancePrivilegeType.HYPERVISOR_MANAGER;
            break;
            case STORAGE_PROVIDER: instancePrivilegeType = InstancePrivilegeType.STORAGE_PROVIDER;
            break;
            case STORAGE_POOL: instancePrivilegeType = InstancePrivilegeType.STORAGE_POOL;
            break;
            case APP_CMD_EXEC_CONFIG: instancePrivilegeType = InstancePrivilegeType.APP_CMD_EXEC_CONFIG;
            break;
            case CLOUD_SERVICE_PROVIDER: instancePrivilegeType = InstancePrivilegeType.CLOUD_SERVICE_PROVIDER;
            break;
            case CLOUD_USER: instancePrivilegeType = InstancePrivilegeType.CLOUD_USER;
            break;
            case CLOUD_GROUP: instancePrivilegeType = InstancePrivilegeType.CLOUD_GROUP;
            break;
            case CLOUD_SITE: instancePrivilegeType = InstancePrivilegeType.CLOUD_SITE;
            break;
            case CLOUD_TEAM: instancePrivilegeType = InstancePrivilegeType.CLOUD_TEAM;
            break;
            case OS_AGENT: instancePrivilegeType = InstancePrivilegeType.OS_AGENT;
            break;
            // Any record type constant not listed above ends here, with its name in the message.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + typeEnum );
        }

        return instancePrivilegeType;
    }

    /**
     * Builds one domain context with PrivilegeContext's builder rather than setters, setting the
     * type and the three instance fields. A null record gives null, which toContextDomains keeps
     * as a null entry.
     */
    protected PrivilegeContext privilegeContextRoleRecordDtoToPrivilegeContext(PrivilegeContextRoleRecordDto privilegeContextRoleRecordDto) {
        if ( privilegeContextRoleRecordDto == null ) {
            return null;
        }

        // A new builder on each call, so values from one record cannot carry over into the next.
        PrivilegeContext.PrivilegeContextBuilder privilegeContext = PrivilegeContext.builder();

        // A null record type passes through as a null domain type, because the helper returns null
        // before its switch.
        privilegeContext.type( typeEnumToInstancePrivilegeType( privilegeContextRoleRecordDto.getType() ) );
        privilegeContext.instanceGuid( privilegeContextRoleRecordDto.getInstanceGuid() );
        privilegeContext.instanceUuid( privilegeContextRoleRecordDto.getInstanceUuid() );
        privilegeContext.instanceName( privilegeContextRoleRecordDto.getInstanceName() );

        // The PrivilegeContext is created only here, after all four fields have been set on the
        // builder.
        return privilegeContext.build();
    }

    /**
     * Outbound counterpart of the type conversion: domain InstancePrivilegeType to the request's
     * TypeEnum by constant name, with null passing through as null. Together with the inbound
     * switch, it lets a role read from the API be sent back with the same context types, as long
     * as each type has a case in both switches.
     */
    protected LegacyPrivilegeContextRequest.TypeEnum instancePrivilegeTypeToTypeEnum(InstancePrivilegeType instancePrivilegeType) {
        if ( instancePrivilegeType == null ) {
            return null;
        }

        // Same definite-assignment pattern: each case assigns it, and the default throws.
        LegacyPrivilegeContextRequest.TypeEnum typeEnum;

        // Example: InstancePrivilegeType.CLOUD_TEAM becomes
        // LegacyPrivilegeContextRequest.TypeEnum.CLOUD_TEAM, and ROOT becomes ROOT.
        switch ( instancePrivilegeType ) {
            case ROOT: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.ROOT;
            break;
            case VIRTUAL_ENVIRONMENT: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.VIRTUAL_ENVIRONMENT;
            break;
            case APPLICATION: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.APPLICATION;
            break;
            case STORAGE: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.STORAGE;
            break;
            case PROJECT: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.PROJECT;
            break;
            case CLUSTER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLUSTER;
            break;
            case DATA_CENTER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.DATA_CENTER;
            break;
            case HYPERVISOR: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.HYPERVISOR;
            break;
            case HYPERVISOR_MANAGER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.HYPERVISOR_MANAGER;
            break;
            case STORAGE_PROVIDER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.STORAGE_PROVIDER;
            break;
            case STORAGE_POOL: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.STORAGE_POOL;
            break;
            case APP_CMD_EXEC_CONFIG: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.APP_CMD_EXEC_CONFIG;
            break;
            case CLOUD_SERVICE_PROVIDER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_SERVICE_PROVIDER;
            break;
            case CLOUD_USER: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_USER;
            break;
            case CLOUD_GROUP: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_GROUP;
            break;
            case CLOUD_SITE: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_SITE;
            break;
            case CLOUD_TEAM: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.CLOUD_TEAM;
            break;
            case OS_AGENT: typeEnum = LegacyPrivilegeContextRequest.TypeEnum.OS_AGENT;
            break;
            // A domain type with no case here makes toContextDomain throw, and with it the context
            // list helper and toRequest.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + instancePrivilegeType );
        }

        // Non-null whenever a case matched, so a null type field in a request can only come from a
        // null domain type.
        return typeEnum;
    }
}
