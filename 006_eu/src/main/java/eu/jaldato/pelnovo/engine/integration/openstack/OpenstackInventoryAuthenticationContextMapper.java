/*
 * Translates an inventory authentication context into the OpenStack authentication context,
 * setting each of its ten fields through the builder by name. Null input returns null, so callers
 * see no authentication context instead of an empty one.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;

public final class OpenstackInventoryAuthenticationContextMapper {

  private OpenstackInventoryAuthenticationContextMapper() {}

  public static OpenstackAuthenticationContext map(AuthenticationContext authenticationContext) {
    if (authenticationContext == null) {
      return null;
    }
    // Named builder setters keep fields from being swapped. Any field left out here stays at
    // whatever the builder leaves unset.
    return OpenstackAuthenticationContext.builder()
        .internalId(authenticationContext.getInternalId())
        .name(authenticationContext.getName())
        .defaultProjectName(authenticationContext.getDefaultProjectName())
        .targetProject(authenticationContext.getTargetProject())
        .user(authenticationContext.getUser())
        .domainId(authenticationContext.getDomainId())
        .hypervisorManagerInternalId(authenticationContext.getHypervisorManagerInternalId())
        .host(authenticationContext.getHost())
        .endpointInterfaceType(authenticationContext.getEndpointInterfaceType())
        .region(authenticationContext.getRegion())
        .build();
  }
}
