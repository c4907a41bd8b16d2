/*
 * Typed resource id for a subnet inside a virtual network, adding a subnet segment to the network
 * path. An id is either formatted from four parts or wrapped around a full id string whose parts
 * are read with getValueFromPath. The full id always goes to AzureId, and the four parts are
 * stored for the getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

public class SubnetworkAzureId extends AzureId {
    /**
     * Example: of("s1", "rg", "net", "sub") gives
     * /subscriptions/s1/resourceGroups/rg/providers/Microsoft.Network/virtualNetworks/net/subnets/sub.
     */
    private static final String TEMPLATE = "/subscriptions/%s/resourceGroups/%s/providers/Microsoft.Network/virtualNetworks/%s/subnets/%s";

    private final String subscriptionId;
    private final String resourceGroup;
    private final String networkName;
    private final String subnetworkName;

    private SubnetworkAzureId(String subscriptionId, String resourceGroup, String networkName, String subnetworkName) {
        // Each argument fills the placeholder in the same position in TEMPLATE, so swapping two of
        // them yields a different resource path.
        super(String.format(TEMPLATE, subscriptionId, resourceGroup, networkName, subnetworkName));
        this.subscriptionId = subscriptionId;
        this.resourceGroup = resourceGroup;
        this.networkName = networkName;
        this.subnetworkName = subnetworkName;
    }

    /**
     * The parts come from the segments subscriptions, resourceGroups, virtualNetworks and subnets,
     * which match the names in TEMPLATE.
     */
    private SubnetworkAzureId(String id) {
        super(id);
        this.subscriptionId = getValueFromPath(id, "subscriptions");
        this.resourceGroup = getValueFromPath(id, "resourceGroups");
        this.networkName = getValueFromPath(id, "virtualNetworks");
        this.subnetworkName = getValueFromPath(id, "subnets");
    }

    public static SubnetworkAzureId of(String id) {
        return new SubnetworkAzureId(id);
    }

    public static SubnetworkAzureId of(String subscriptionId, String resourceGroup, String networkName, String subnetworkName) {
        return new SubnetworkAzureId(subscriptionId, resourceGroup, networkName, subnetworkName);
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getResourceGroup() {
        return resourceGroup;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getSubnetworkName() {
        return subnetworkName;
    }
}
