/*
 * Immutable pair of a flavor id and whether that flavor is public.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.flavor;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class RequestedFlavor {
  private final String flavorId;
  private final boolean isPublic;

  /**
   * Plain negation of isPublic, for readable checks at call sites.
   */
  public boolean isNotPublic() {
    return !isPublic;
  }}
