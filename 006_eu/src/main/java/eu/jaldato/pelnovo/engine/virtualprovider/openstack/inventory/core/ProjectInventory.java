/*
 * Turns an OpenStack project listing into the core inventory project list, optionally keeping only
 * the projects of one domain. The first toInventory call chooses the path from its
 * ScopeByDomainSettings, builds the list, and caches both the result and the settings. Every later
 * call, and listExternalIds, returns that cached list whatever settings are passed. So toInventory
 * has to run before listExternalIds, which otherwise hands null settings to the cache method.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProjectCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.ProjectListCoreInv;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ProjectListOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.ProjectOpenstack;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask.DiskAttachementInvSyncSettings;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

class ProjectInventory {

    private final ProjectListOpenstack projectListOpenstack;
    private final String openstackInternalId;
    /**
     * Both stay null until the first toInventory call fills them; after that they are never reset.
     */
    private ProjectListCoreInv cacheProjectListCoreInv = null;
    private ScopeByDomainSettings cachedScopedByDomainSettings = null;

    /**
     * A null listing fails here, at construction, rather than later during conversion.
     */
    ProjectInventory(ProjectListOpenstack projectListOpenstack, String openstackInternalId) {
        if (projectListOpenstack == null) {
            throw new IllegalArgumentException("Listing projects from openstack is null - probably openstack client is not implemented correctly");
        }
        this.openstackInternalId = openstackInternalId;
        this.projectListOpenstack = projectListOpenstack;
    }

    static ProjectInventory of(ProjectListOpenstack projectListOpenstack, String openstackInternalId) {
        return new ProjectInventory(projectListOpenstack, openstackInternalId);
    }

    ProjectListCoreInv toInventory(ScopeByDomainSettings scopeByDomainSettings) {
        return getCachedProjectListDTO(scopeByDomainSettings);
    }

    private ProjectListCoreInv getCachedProjectListDTO(ScopeByDomainSettings scopeByDomainSettings) {
        // A cache hit ignores the settings argument, so a second call with a different domain
        // still gets the first result.
        if (cacheProjectListCoreInv != null) {
            return cacheProjectListCoreInv;
        }
        this.cachedScopedByDomainSettings = scopeByDomainSettings;
        // Reads the field directly, which the outer class may do with its nested class's private
        // members.
        if (scopeByDomainSettings.isScopedByDomain) {
            cacheProjectListCoreInv = toDtoWithScopeByDomain(scopeByDomainSettings.getScopedByDomainExternalId());
        } else {
            cacheProjectListCoreInv = toCoreInvDto();
        }
        return cacheProjectListCoreInv;
    }

    /**
     * Collects the external ids of the cached projects into an unmodifiable set, so duplicate ids
     * collapse to one entry.
     */
    Set<String> listExternalIds() {
        return getCachedProjectListDTO(cachedScopedByDomainSettings).listAll()
            .stream()
            .map(ProjectCoreInv::getExternalId)
            .collect(Collectors.toUnmodifiableSet());
    }

    private ProjectListCoreInv toDtoWithScopeByDomain(String scopedByDomainExternalId) {
        // Scoping is switched on, but a null, empty or whitespace-only domain id leaves nothing to
        // filter by, so this fails fast.
        if (StringUtils.isBlank(scopedByDomainExternalId)) {
            throw new IllegalArgumentException("Project list scoped by domain external id is null");
        }
        List<ProjectCoreInv> projectCoreInvs = projectListOpenstack.listAll()
            .stream()
            .filter(
                project -> project.getDomainId().equals(scopedByDomainExternalId)
            )
            .map(this::toCoreInvDto)
            .collect(Collectors.toList());
        return ProjectListCoreInv.of(projectCoreInvs);
    }

    private ProjectListCoreInv toCoreInvDto() {
        List<ProjectCoreInv> projectCoreInvs = projectListOpenstack.listAll()
            .stream()
            .map(this::toCoreInvDto)
            .collect(Collectors.toList());
        return ProjectListCoreInv.of(projectCoreInvs);
    }

    /**
     * Maps one project. The external id is the OpenStack id passed through ProjectExternalId
     * unchanged, and every project is stamped with this endpoint's internal id.
     */
    private ProjectCoreInv toCoreInvDto(ProjectOpenstack projectOpenstack) {
        return ProjectCoreInv.builder()
            .name(projectOpenstack.getName())
            .externalId(ProjectExternalId.of(projectOpenstack.getId()).toExternalId())
            .getDomainExternalId(projectOpenstack.getDomainId())
            .active(projectOpenstack.isEnabled())
            .hypervisorManagerId(openstackInternalId)
            .build();
    }

    /**
     * Immutable pair of a domain id and a flag saying whether to filter by it. The id is checked
     * for blankness only when the flag is true.
     */
    static class ScopeByDomainSettings {
        private final String scopedByDomainExternalId;
        private final boolean isScopedByDomain;

        ScopeByDomainSettings(String scopedByDomainExternalId, boolean isScopedByDomain) {
            this.scopedByDomainExternalId = scopedByDomainExternalId;
            this.isScopedByDomain = isScopedByDomain;
        }

        static ScopeByDomainSettings of(DiskAttachementInvSyncSettings settings) {
            return new ScopeByDomainSettings(settings.getScopedByDomainExternalId(), settings.isScopedByDomain());
        }

        public String getScopedByDomainExternalId() {
            return scopedByDomainExternalId;
        }

        public boolean isScopedByDomain() {
            return isScopedByDomain;
        }
    }

}
