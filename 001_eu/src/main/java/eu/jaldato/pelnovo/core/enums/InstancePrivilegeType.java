/*
 * Defines the scopes an instance-level privilege can apply to. Each constant records the entity
 * classes it covers, a description, a filterable flag, the privileges it overrides and a
 * visibility predicate taking an entity and a collection of identifiers. ROOT covers no class and
 * its predicate accepts everything. Every other constant delegates visibility to
 * InstancePrivilegeUtils.isVisibleByIdentifier. isClassAssignable and isClassPresentAndFilterable
 * test an entity class against these class sets.
 */
package eu.jaldato.pelnovo.core.enums;

import eu.jaldato.pelnovo.core.cache.InstancePrivilegeUtils;
import eu.jaldato.pelnovo.core.domain.AbstractEntity;
import eu.jaldato.pelnovo.core.domain.AppCmdExecConfig;
import eu.jaldato.pelnovo.core.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.core.domain.DataCenter;
import eu.jaldato.pelnovo.core.domain.Hypervisor;
import eu.jaldato.pelnovo.core.domain.HypervisorCluster;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.StoragePool;
import eu.jaldato.pelnovo.core.domain.StorageProvider;
import eu.jaldato.pelnovo.core.domain.os.OSAgent;
import eu.jaldato.pelnovo.core.domain.protectedentities.Application;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudGroup;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudSite;
import eu.jaldato.pelnovo.core.domain.protectedentities.CloudUser;
import eu.jaldato.pelnovo.core.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.core.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.BiPredicate;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum InstancePrivilegeType implements AbstractEnum {

    /**
     * ROOT uses the Lombok all-args constructor, whose argument order follows the field
     * declarations (classes, description, privileges, filterable, check) and differs from the
     * four-argument constructor below. Its predicate returns true for any entity and identifier
     * collection.
     */
    ROOT(Collections.emptySet(), "Root", Collections.emptyList(), false, (entity, guid) -> true),
    /**
     * From here on, constants use the four-argument constructor, which takes the filterable flag
     * before the privilege list. Every constant in this enum passes false.
     */
    VIRTUAL_ENVIRONMENT(Set.of(VirtualMachine.class), "Virtual Environments", false, List.of(Privilege.VE_INSTANCE_READ)),
    APPLICATION(Set.of(Application.class), "Applications", false, List.of(Privilege.APP_INSTANCE_READ)),
    STORAGE(Set.of(Storage.class), "Storages", false, List.of(Privilege.STORAGE_INSTANCE_READ)),
    PROJECT(Set.of(Project.class), "Projects", false, List.of(Privilege.VE_INFRASTRUCTURE_READ, Privilege.VE_INSTANCE_READ)),
    CLUSTER(Set.of(HypervisorCluster.class), "Clusters", false, List.of(Privilege.VE_INFRASTRUCTURE_READ, Privilege.VE_INSTANCE_READ)),
    DATA_CENTER(Set.of(DataCenter.class), "Data Centers", false, List.of(Privilege.VE_INFRASTRUCTURE_READ, Privilege.VE_INSTANCE_READ)),
    HYPERVISOR(Set.of(Hypervisor.class), "Hypervisors", false, List.of(Privilege.VE_INFRASTRUCTURE_READ, Privilege.VE_INSTANCE_READ)),
    HYPERVISOR_MANAGER(Set.of(HypervisorManager.class), "Hypervisor Managers", false, List.of(Privilege.VE_INFRASTRUCTURE_READ)),
    STORAGE_PROVIDER(Set.of(StorageProvider.class), "Storage Providers", false, List.of(Privilege.STORAGE_INFRASTRUCTURE_READ)),
    STORAGE_POOL(Set.of(StoragePool.class), "Storage Pools", false, List.of(Privilege.STORAGE_INFRASTRUCTURE_READ)),
    APP_CMD_EXEC_CONFIG(Set.of(AppCmdExecConfig.class), "Execution Configurations", false, List.of(Privilege.APP_CMD_EXEC_CONFIG_READ)),
    CLOUD_SERVICE_PROVIDER(Set.of(CloudServiceProvider.class), "Cloud Service Providers", false, List.of(Privilege.CLOUD_SERVICE_PROVIDER_READ)),
    CLOUD_USER(Set.of(CloudUser.class), "Cloud User", false, List.of(Privilege.CLOUD_INSTANCE_READ)),
    CLOUD_GROUP(Set.of(CloudGroup.class), "Cloud Group", false, List.of(Privilege.CLOUD_INSTANCE_READ)),
    CLOUD_SITE(Set.of(CloudSite.class), "Cloud Site", false, List.of(Privilege.CLOUD_INSTANCE_READ)),
    /**
     * CLOUD_TEAM lists the same class as CLOUD_GROUP, so both report CloudGroup as assignable.
     */
    CLOUD_TEAM(Set.of(CloudGroup.class), "Cloud Team", false, List.of(Privilege.CLOUD_INSTANCE_READ)),
    OS_AGENT(Set.of(OSAgent.class), "OS Agent", false, List.of(Privilege.OS_INSTANCE_READ)),
    ;

    private final Set<Class<?>> availableClasses;
    private final String description;
    private final List<Privilege> overriddenPrivileges;
    private final boolean filterable;

    /**
     * Receives the entity being checked and a collection of identifiers, and returns whether the
     * entity is visible under this scope.
     */
    private final BiPredicate<AbstractEntity, Collection<String>> contextCheck;

    InstancePrivilegeType(Set<Class<?>> availableClasses, String description, boolean filterable, List<Privilege> overriddenPrivileges) {
        this.availableClasses = availableClasses;
        this.description = description;
        this.filterable = filterable;
        this.overriddenPrivileges = overriddenPrivileges;
        // The method reference defers the visibility decision to InstancePrivilegeUtils each time
        // the predicate is tested.
        this.contextCheck = InstancePrivilegeUtils::isVisibleByIdentifier;
    }

    /**
     * Only an exact class match counts: both the set lookup and the stream compare with equals, so
     * a subclass of a listed class is not assignable.
     */
    public boolean isClassAssignable(Class<?> classType) {
        return availableClasses.contains(classType) || availableClasses.stream().anyMatch(c -> c.equals(classType));
    }

    /**
     * True only if some constant is filterable and lists the entity's exact runtime class; since
     * every constant is built with filterable false, this currently returns false for any entity.
     */
    public static boolean isClassPresentAndFilterable(AbstractEntity entity) {
        return Arrays.stream(values()).anyMatch(c -> c.filterable && c.getAvailableClasses().contains(entity.getClass()));
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getName() {
        return name();
    }
}
