/*
 * Serves OpenStack node settings by reading named node properties as raw strings, leaving any
 * parsing to callers. The temporary directory comes from a production path router instead of the
 * property fetcher.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;

public final class OpenstackNodeConfigurationAdapter implements OpenstackNodeConfiguration {

  private final NodePropertiesFetcher properties;

  private OpenstackNodeConfigurationAdapter(NodePropertiesFetcher properties) {
    this.properties = properties;
  }

  /**
   * Builds a new property fetcher for each adapter it creates.
   */
  public static OpenstackNodeConfigurationAdapter create() {
    return new OpenstackNodeConfigurationAdapter(new NodePropertiesFetcher());
  }

  /**
   * Package-private, so code in this package can pass in its own fetcher.
   */
  static OpenstackNodeConfigurationAdapter of(NodePropertiesFetcher properties) {
    return new OpenstackNodeConfigurationAdapter(properties);
  }

  @Override
  public String cephFullBlockSizeKib() {
    // Each getter returns the property string unchanged, possibly null or non-numeric, and callers
    // must parse and validate it.
    return properties.getProperty(NodeProperty.OPENSTACK_CEPH_FULL_BLOCKSIZE_KIB);
  }

  @Override
  public String maxAttachedDisks() {
    return properties.getProperty(NodeProperty.OPENSTACK_MAX_ATTACHED_DISKS);
  }

  @Override
  public String novaApiMicroversion() {
    return properties.getProperty(NodeProperty.OPENSTACK_NOVA_API_MICROVERSION);
  }

  @Override
  public String cinderApiMicroversion() {
    return properties.getProperty(NodeProperty.OPENSTACK_CINDER_API_MICROVERSION);
  }

  @Override
  public String temporaryDirectory() {
    // Ignores the fetcher field and builds a new production router on every call, so the path is
    // worked out again each time.
    return NewNodePathRouter.createProd().createTmpFolderPath();
  }
}
