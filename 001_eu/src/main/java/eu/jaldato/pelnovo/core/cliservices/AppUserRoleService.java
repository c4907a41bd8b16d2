/*
 * Command-line operations on user roles: create, clone, rename, toggle root access, delete, and
 * change a role's privileges and privilege contexts. Each change goes through
 * AppUserRoleController. The role or its context list is then fetched again and printed, so the
 * output reflects the stored state. Root roles are special-cased: adding a context to one stores
 * nothing, and creation gives it a single ROOT context.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.AppUserRoleController;
import eu.jaldato.pelnovo.core.domain.AppUserRole;
import eu.jaldato.pelnovo.core.domain.PrivilegeContext;
import eu.jaldato.pelnovo.core.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.core.enums.Privilege;
import eu.jaldato.pelnovo.core.mapper.AppUserRoleMapper;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.util.EntityUtil;
import eu.jaldato.pelnovo.core.views.AppUserRoleView;
import eu.jaldato.pelnovo.core.views.detailed.AppUserRoleDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.PrivilegeContextListView;

import io.swagger.client.api.AppUserRoleControllerApi;
import io.swagger.client.model.AppUserRoleCloneResponseDto;
import io.swagger.client.model.AppUserRoleGuidNameDto;
import io.swagger.client.model.CloneDTO;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

/**
 * Service class for managing user roles.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class AppUserRoleService {

    /**
     * Built once through the MapStruct factory and shared as a static field.
     */
    private static final AppUserRoleMapper roleMapper = Mappers.getMapper(AppUserRoleMapper.class);
    /**
     * A single API client shared as a static field for the whole class.
     */
    private static final AppUserRoleControllerApi roleApi = new AppUserRoleControllerApi();


    public static void addContextToRule(String roleGuid, String entityGuid, InstancePrivilegeType instancePrivilegeType) {
        List<PrivilegeContext> contextList = addContext(roleGuid, entityGuid, instancePrivilegeType);
        // List.copyOf makes an unmodifiable copy typed for the printer; it throws
        // NullPointerException if the list holds a null element.
        Common.printList(List.copyOf(contextList), new PrivilegeContextListView());
    }

    private static List<PrivilegeContext> addContext(String roleGuid, String entityGuid, InstancePrivilegeType instancePrivilegeType) {
        AppUserRole role = AppUserRoleController.get(roleGuid);
        // Root roles get no stored context. A ROOT placeholder is returned only so that the
        // printout has one row.
        if (role.isRootAccess()) {
            ConsolePrinter.printInfo("Role has root access");
            PrivilegeContext context = new PrivilegeContext();
            context.setInstanceGuid("ROOT");
            context.setInstanceName("ROOT");
            context.setType(InstancePrivilegeType.ROOT);
            return List.of(context);
        }

        PrivilegeContext context = new PrivilegeContext();
        context.setType(instancePrivilegeType);
        context.setInstanceGuid(entityGuid);
        // The instance name is looked up by the privilege type's name, so the guid must belong to
        // an entity of that type.
        context.setInstanceName(EntityUtil.getEntityNameByType(entityGuid, instancePrivilegeType.getName()));
        AppUserRoleController.addContext(roleGuid, context);

        // The role is fetched again, so the returned list holds all of its contexts, not just the
        // one added.
        return AppUserRoleController.get(roleGuid).getPrivilegeContexts();
    }

    /**
     * Privileges are sent one call each in list order, and the role is printed after every call.
     * Three privileges give three printouts; an empty list sends and prints nothing. A failing
     * call stops the loop, and earlier additions stay in place.
     */
    public static void addPrivilegeToRule(String guid, List<Privilege> privilegeNames) {
        for (Privilege privilege : privilegeNames) {
            StringDTO stringDto = new StringDTO();
            stringDto.setValue(privilege.getName());
            AppUserRoleController.addPrivilege(guid, stringDto);
            Common.printDetails(AppUserRoleController.get(guid), new AppUserRoleDetailedView());
        }
    }

    public static void create(String name, String description, boolean isRootAccess, List<Privilege> privileges) {
        Common.printDetails(createRole(name, description, isRootAccess, privileges), new AppUserRoleDetailedView());
    }

    private static AppUserRole createRole(String name, String description, boolean isRootAccess, List<Privilege> privileges) {
        AppUserRole appUserRole = new AppUserRole();
        appUserRole.setName(name);
        appUserRole.setDeletable(true);
        appUserRole.setDescription(description);
        appUserRole.setRootAccess(isRootAccess);
        appUserRole.setPrivileges(privileges);
        // Every role is created with exactly one context. For a root role its type is ROOT;
        // otherwise none of its fields are set.
        PrivilegeContext rootContext = new PrivilegeContext();
        if (isRootAccess) {
            preparePrivilegeContext(rootContext);
        }
        appUserRole.setPrivilegeContexts(List.of(rootContext));
        AppUserRoleGuidNameDto role = AppUserRoleController.createRole(appUserRole);
        // The create call returns only a guid and name, so the full role is fetched by that guid
        // before printing.
        return AppUserRoleController.get(role.getGuid());
    }

    private static void preparePrivilegeContext(PrivilegeContext rootContext) {
        rootContext.setType(InstancePrivilegeType.ROOT);
    }

    public static void delete(String guid) {
        AppUserRoleController.deleteRole(guid);
        System.out.printf("Role %s deleted successfully.\n", guid);
    }

    public static void showDetails(String guid) {
        Common.printDetails(AppUserRoleController.get(guid), new AppUserRoleDetailedView());
    }

    @SuppressWarnings("unchecked")
    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        // The same list is returned for completion and after printing; the raw LinkedList below
        // needs the unchecked suppression.
        final ArrayList<ICLIPrintableEntity> list = new ArrayList<>(AppUserRoleController.list());
        if (forCompletion)
            return list;
        Common.printList(new LinkedList(list), new AppUserRoleView(), headers);
        return list;
    }


    @SuppressWarnings("unchecked")
    public static void listContext(String guid, boolean headers, boolean forCompletion) {
        // Contexts are printed directly; nothing is returned, and the forCompletion flag is not
        // read.
        List<PrivilegeContext> list = AppUserRoleController.getContexts(guid);
        Common.printList(new LinkedList(list), new PrivilegeContextListView(), headers);
    }

    /**
     * The whole fetched role is sent back with only its name changed. The role is then fetched
     * again by the guid from the update response.
     */
    public static void updateRole(String guid, String name) {
        AppUserRole appUserRole = AppUserRoleController.get(guid);
        appUserRole.setName(name);
        AppUserRoleGuidNameDto updatedRoleNameGuid = AppUserRoleController.updateRole(guid, appUserRole);
        AppUserRole updatedRole = AppUserRoleController.get(updatedRoleNameGuid.getGuid());
        Common.printDetails(updatedRole, new AppUserRoleDetailedView());
    }

    /**
     * Same fetch, change, update and fetch-again order as updateRole, with only the root-access
     * flag changed.
     */
    public static void changeRootAccess(String guid, boolean isRootAccess) {
        AppUserRole appUserRole = AppUserRoleController.get(guid);
        appUserRole.setRootAccess(isRootAccess);
        AppUserRoleGuidNameDto updatedRoleNameGuid = AppUserRoleController.updateRole(guid, appUserRole);
        AppUserRole updatedRole = AppUserRoleController.get(updatedRoleNameGuid.getGuid());
        Common.printDetails(updatedRole, new AppUserRoleDetailedView());
    }

    /**
     * The context is named by its instance guid, and the role's remaining contexts are printed
     * after removal.
     */
    public static void removeContext(String guid, String instanceGuid) {
        AppUserRoleController.removeContext(guid, instanceGuid);
        Common.printList(new LinkedList(AppUserRoleController.getContexts(guid)), new PrivilegeContextListView());
    }

    public static void removePrivilege(String guid, String namePrivilege) {
        AppUserRoleController.removePrivilege(guid, namePrivilege);
        Common.printDetails(AppUserRoleController.get(guid), new AppUserRoleDetailedView());
    }

    /**
     * The clone gets the given name, and the printed role is the clone fetched by the guid in the
     * response, not the source role.
     */
    public static void clone(String ruleGuid, String name) {
        CloneDTO cloneDTO = new CloneDTO();
        cloneDTO.setName(name);
        AppUserRoleCloneResponseDto response = AppUserRoleController.clone(ruleGuid, cloneDTO);
        Common.printDetails(AppUserRoleController.get(response.getGuid()), new AppUserRoleDetailedView());
    }
}
