/*
 * Typed resource id for a virtual network. It is either formatted from subscription, resource
 * group and network name, or wrapped around a full id string. In both cases the full id goes to
 * AzureId and the three parts are kept for the getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

public class NetworkAzureId extends AzureId {
    /**
     * Example: of("s1", "rg", "net") gives
     * /subscriptions/s1/resourceGroups/rg/providers/Microsoft.Network/virtualNetworks/net.
     */
    private static final String TEMPLATE = "/subscriptions/%s/resourceGroups/%s/providers/Microsoft.Network/virtualNetworks/%s";

    private final String subscriptionId;
    private final String resourceGroup;
    private final String networkName;

    private NetworkAzureId(String subscriptionId, String resourceGroup, String networkName) {
        // String.format writes a null part as the text "null", so callers must pass every part.
        super(String.format(TEMPLATE, subscriptionId, resourceGroup, networkName));
        this.subscriptionId = subscriptionId;
        this.resourceGroup = resourceGroup;
        this.networkName = networkName;
    }

    /**
     * The id is passed on unchanged, and each part is looked up by the segment name used in
     * TEMPLATE.
     */
    private NetworkAzureId(String id) {
        super(id);
        this.subscriptionId = getValueFromPath(id, "subscriptions");
        this.resourceGroup = getValueFromPath(id, "resourceGroups");
        this.networkName = getValueFromPath(id, "virtualNetworks");
    }

    public static NetworkAzureId of(String id) {
        return new NetworkAzureId(id);
    }

    public static NetworkAzureId of(String subscriptionId, String resourceGroup, String networkName) {
        return new NetworkAzureId(subscriptionId, resourceGroup, networkName);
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
}
