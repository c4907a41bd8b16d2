/*
 * Supplies the ceph config directory override from the node property
 * PROXMOX_CEPH_CONFIG_DIR_OVERRIDE, read through NodePropertiesFetcher, and names that property in
 * its source description. The constructor is private, so toProd, which creates a new fetcher, is
 * the only way to build one.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ceph;

import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;

public class BasePathOverrideFromNodeProperties implements BasePathOverride {
    final NodePropertiesFetcher nodePropertiesFetcher;

    @Override
    public String getBasePath() {
        return nodePropertiesFetcher.getProperty(NodeProperty.PROXMOX_CEPH_CONFIG_DIR_OVERRIDE);
    }

    @Override
    public String getOverrideSourceDescription() {
        return "property "+  NodeProperty.PROXMOX_CEPH_CONFIG_DIR_OVERRIDE.getName() + " from node.properties";
    }


    public static BasePathOverrideFromNodeProperties toProd() {
        return new BasePathOverrideFromNodeProperties(new NodePropertiesFetcher());
    }

    private BasePathOverrideFromNodeProperties(NodePropertiesFetcher nodePropertiesFetcher) {
        this.nodePropertiesFetcher = nodePropertiesFetcher;
    }
}
