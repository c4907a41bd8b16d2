/*
 * Immutable lookup key for an existing flavor, built from a restore command.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class FlavorQuery {
  private final String externalId;

  /**
   * The command's uuid becomes externalId, so the lookup matches on that uuid and nothing else.
   */
  public static FlavorQuery of(OpenstackFlavorRestoreCommand command) {
    return FlavorQuery.builder()
        .externalId(command.getUuid())
        .build();
  }}
