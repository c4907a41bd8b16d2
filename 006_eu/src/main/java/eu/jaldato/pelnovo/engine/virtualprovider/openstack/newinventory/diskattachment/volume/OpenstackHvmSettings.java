/*
 * Holds two per-hypervisor OpenStack flags: whether images are downloaded from Glance and whether
 * VMs are scoped to a domain.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.volume;

import lombok.Getter;

class OpenstackHvmSettings {
  public OpenstackHvmSettings(boolean openstackDownloadImageFromGlance,
                              boolean openstackScopeVmsToDomain) {
    this.openstackDownloadImageFromGlance = openstackDownloadImageFromGlance;
    this.openstackScopeVmsToDomain = openstackScopeVmsToDomain;
  }

  /**
   * The constructor assigns both fields after their initializers run, so the arguments always
   * decide the values.
   */
  @Getter
  private boolean openstackDownloadImageFromGlance = true;
  @Getter
  private boolean openstackScopeVmsToDomain = true;
}
