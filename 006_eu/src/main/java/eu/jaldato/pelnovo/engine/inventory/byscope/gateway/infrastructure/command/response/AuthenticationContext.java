/*
 * Combines an authentication domain, an optional target project and a hypervisor manager into one
 * read-only set of login and endpoint details. The overload that takes a Project reduces it to its
 * NameGuidAndExternalId and delegates to the second overload. That overload rejects a null manager
 * or domain and then copies values through the Lombok builder. Lombok generates getters for every
 * field but no setters, so a built context is not changed afterwards.
 */
package eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response;

import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Getter
public class AuthenticationContext {
    @NonNull private String internalId;
    @NonNull private String name;
    @NonNull private String defaultProjectName;
    private NameGuidAndExternalId targetProject;
    @NonNull private String user;
    @NonNull private String domainId;
    private String hypervisorManagerInternalId;
    private String host;
    private EndpointInterfaceType endpointInterfaceType;
    private String region;

    /**
     * A null project is allowed and yields a context whose targetProject is null, rather than an
     * error.
     */
    public static AuthenticationContext of(AuthenticationDomain authenticationDomain, Project targetProject, HypervisorManager hypervisorManager) {
        return of(authenticationDomain,
                targetProject != null
                        ? targetProject.getNameGuidAndExternalId()
                        : null,
                hypervisorManager);
    }

    public static AuthenticationContext of(AuthenticationDomain authenticationDomain, NameGuidAndExternalId targetProject, HypervisorManager hypervisorManager) {
        // The manager is checked before the domain, so when both are null the exception names the
        // manager.
        if (hypervisorManager == null)
            throw new IllegalArgumentException("HypervisorManager cannot be null");
        if (authenticationDomain == null)
            throw new IllegalArgumentException("Authentication domain cannot be null");

        // Five values from the domain (guid, name, default project name, user, domain id) feed
        // @NonNull parameters, so build() throws NullPointerException if any of them is null. The
        // manager-derived values and targetProject may be null.
        return AuthenticationContext.builder()
                .internalId(authenticationDomain.getGuid())
                .name(authenticationDomain.getName())
                .defaultProjectName(authenticationDomain.getDefaultProjectName())
                .user(authenticationDomain.getUser())
                .domainId(authenticationDomain.getDomainId())
                .host(hypervisorManager.getUrl().toString())
                .endpointInterfaceType(hypervisorManager.getEndpointInterfaceType())
                .region(hypervisorManager.getRegion())
                .hypervisorManagerInternalId(hypervisorManager.getGuid())
                .targetProject(targetProject)
                .build();
    }

    /**
     * The constructor is package-private, so outside the package instances come only from the
     * builder or the of factories.
     */
    @Builder
    AuthenticationContext(
            @NonNull String internalId,
            @NonNull String name,
            @NonNull String defaultProjectName,
            NameGuidAndExternalId targetProject, @NonNull String user,
            @NonNull String domainId,
            String hypervisorManagerInternalId,
            String host,
            EndpointInterfaceType endpointInterfaceType,
            String region) {
        this.internalId = internalId;
        this.name = name;
        this.defaultProjectName = defaultProjectName;
        this.targetProject = targetProject;
        this.user = user;
        this.domainId = domainId;
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
        this.host = host;
        this.endpointInterfaceType = endpointInterfaceType;
        this.region = region;
    }
}
