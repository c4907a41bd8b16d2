/*
 * Produces the .vmx-style lines for one network adapter, each written as ethernetName.label =
 * "value". Instances come from the nested builder, and createConfig checks the required fields.
 * The distributed flag chooses between two layouts. The distributed layout takes the switch and
 * port group IDs from the network's UUID, and the standard layout uses the network name. Optional
 * settings left null fall back to fixed defaults; the two layouts emit different keys and use a
 * different default for addressType.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.model;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VmwareConfigNetworkCreator {
    /**
     * Prefix for every key, such as ethernet0; it must be non-empty when createConfig runs.
     */
    private String ethernetName;
    private RestoredNetwork restoredNetwork;
    private String virtualDev;
    private boolean distributed;
    private String shares;
    private String addressType;
    private String wakeOnPcktRcv;
    private String uptCompatibility;
    private String present;

    /**
     * Validation happens here rather than in build, so an incomplete builder only fails when
     * config is requested. Either check throws ExternalAPIException: the first when the network is
     * null, the second when the name is null or empty.
     */
    public List<String> createConfig() {
        if (restoredNetwork == null) {
            throw new ExternalAPIException("Cannot create config without restored network");
        }
        if (StringUtils.isEmpty(ethernetName)) {
            throw new ExternalAPIException("Cannot create config without ethernet name");
        }

        if (distributed) {
            return getDistributedNetworkConfig();
        }

        return getNormalNetworkConfig();
    }

    private List<String> getDistributedNetworkConfig() {
        // The UUID is split on colons and must give at least two parts. With two parts, "pg:sw"
        // gives port group pg and switch sw. With three or more, the first part is skipped, so
        // "x:pg:sw" gives pg and sw.
        var uuid = restoredNetwork.getNetwork().getUuid().split(":");
        // Defaults here are vmxnet3, normal, vpx, TRUE, TRUE; wakeOnPcktRcv is never written in
        // this layout. List.of returns an unmodifiable list.
        return List.of(
            getLine("virtualDev", virtualDev == null ? "vmxnet3" : virtualDev),
            getLine("dvs.switchId", uuid.length == 2 ? uuid[1] : uuid[2]),
            getLine("dvs.portgroupId", uuid.length == 2 ? uuid[0] : uuid[1]),
            getLine("shares", shares == null ? "normal" : shares),
            getLine("addressType", addressType == null ? "vpx" : addressType),
            getLine("uptCompatibility", uptCompatibility == null ? "TRUE" : uptCompatibility),
            getLine("present", present == null ? "TRUE" : present)
        );
    }

    /**
     * The standard layout writes the network name and skips shares. Its addressType defaults to
     * generated instead of vpx, and wakeOnPcktRcv defaults to FALSE. A null network name would be
     * written as the text null.
     */
    private List<String> getNormalNetworkConfig() {
        return List.of(
            getLine("virtualDev", virtualDev == null ? "vmxnet3" : virtualDev),
            getLine("networkName", restoredNetwork.getNetwork().getName()),
            getLine("addressType", addressType == null ? "generated" : addressType),
            getLine("wakeOnPcktRcv", wakeOnPcktRcv == null ? "FALSE" : wakeOnPcktRcv),
            getLine("uptCompatibility", uptCompatibility == null ? "TRUE" : uptCompatibility),
            getLine("present", present == null ? "TRUE" : present)
        );
    }

    /**
     * Reads the prefix through the getter. For example, ethernetName ethernet0, label present and
     * value TRUE give: ethernet0.present = "TRUE".
     */
    private String getLine(String label, String value) {
        return String.format("%s.%s = \"%s\"", getEthernetName(), label, value);
    }

    /**
     * Package-private, so outside the package instances are made through builder().
     */
    VmwareConfigNetworkCreator(String ethernetName, RestoredNetwork restoredNetwork, String virtualDev, boolean distributed, String shares, String addressType, String wakeOnPcktRcv, String uptCompatibility, String present) {
        this.ethernetName = ethernetName;
        this.restoredNetwork = restoredNetwork;
        this.virtualDev = virtualDev;
        this.distributed = distributed;
        this.shares = shares;
        this.addressType = addressType;
        this.wakeOnPcktRcv = wakeOnPcktRcv;
        this.uptCompatibility = uptCompatibility;
        this.present = present;
    }

    public static VmwareConfigNetworkCreatorBuilder builder() {
        return new VmwareConfigNetworkCreatorBuilder();
    }

    public String getEthernetName() {
        return this.ethernetName;
    }

    public RestoredNetwork getRestoredNetwork() {
        return this.restoredNetwork;
    }

    public String getVirtualDev() {
        return this.virtualDev;
    }

    public boolean isDistributed() {
        return this.distributed;
    }

    public String getShares() {
        return this.shares;
    }

    public String getAddressType() {
        return this.addressType;
    }

    public String getWakeOnPcktRcv() {
        return this.wakeOnPcktRcv;
    }

    public String getUptCompatibility() {
        return this.uptCompatibility;
    }

    public String getPresent() {
        return this.present;
    }

    /**
     * Hand-written builder; a field that is never set stays null, and distributed stays false,
     * which selects the standard layout.
     */
    public static class VmwareConfigNetworkCreatorBuilder {
        private String ethernetName;
        private RestoredNetwork restoredNetwork;
        private String virtualDev;
        private boolean distributed;
        private String shares;
        private String addressType;
        private String wakeOnPcktRcv;
        private String uptCompatibility;
        private String present;

        VmwareConfigNetworkCreatorBuilder() {
        }

        public VmwareConfigNetworkCreatorBuilder ethernetName(String ethernetName) {
            this.ethernetName = ethernetName;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder restoredNetwork(RestoredNetwork restoredNetwork) {
            this.restoredNetwork = restoredNetwork;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder virtualDev(String virtualDev) {
            this.virtualDev = virtualDev;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder distributed(boolean distributed) {
            this.distributed = distributed;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder shares(String shares) {
            this.shares = shares;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder addressType(String addressType) {
            this.addressType = addressType;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder wakeOnPcktRcv(String wakeOnPcktRcv) {
            this.wakeOnPcktRcv = wakeOnPcktRcv;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder uptCompatibility(String uptCompatibility) {
            this.uptCompatibility = uptCompatibility;
            return this;
        }

        public VmwareConfigNetworkCreatorBuilder present(String present) {
            this.present = present;
            return this;
        }

        /**
         * No checks happen here; missing required fields only surface when createConfig is called.
         */
        public VmwareConfigNetworkCreator build() {
            return new VmwareConfigNetworkCreator(this.ethernetName, this.restoredNetwork, this.virtualDev, this.distributed, this.shares, this.addressType, this.wakeOnPcktRcv, this.uptCompatibility, this.present);
        }

        /**
         * Lists every field, including the network object's own toString.
         */
        public String toString() {
            return "VmwareConfigNetworkCreator.VmwareConfigNetworkCreatorBuilder(ethernetName=" + this.ethernetName + ", restoredNetwork=" + this.restoredNetwork + ", virtualDev=" + this.virtualDev + ", distributed=" + this.distributed + ", shares=" + this.shares + ", addressType=" + this.addressType + ", wakeOnPcktRcv=" + this.wakeOnPcktRcv + ", uptCompatibility=" + this.uptCompatibility + ", present=" + this.present + ")";
        }
    }
}
