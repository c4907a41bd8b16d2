/*
 * Immutable request for creating a flavor, built from a restore command and holding only its
 * configuration text.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.flavor;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class FlavorCreateCommand {
  private final String configuration;

  /**
   * Copies just the configuration; the builder does no checks, so a null configuration is carried
   * through as null.
   */
  public static FlavorCreateCommand of(OpenstackFlavorRestoreCommand command) {
    return FlavorCreateCommand.builder()
        .configuration(command.getConfiguration())
        .build();
  }}
