/*
 * Value object of names, ids and endpoint options, built through the Lombok builder and read
 * through generated getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;

import lombok.Builder;
import lombok.Getter;
import lombok.NonNull;

@Builder
@Getter
public class OpenstackAuthenticationContext {

    private @NonNull String internalId;

    private @NonNull String name;

    private @NonNull String defaultProjectName;

    private NameGuidAndExternalId targetProject;

    private @NonNull String user;

    private @NonNull String domainId;

    private String hypervisorManagerInternalId;

    private String host;

    private EndpointInterfaceType endpointInterfaceType;

    private String region;
}
