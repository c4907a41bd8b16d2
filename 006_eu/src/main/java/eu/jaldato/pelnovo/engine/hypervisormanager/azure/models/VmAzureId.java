/*
 * Typed resource id for a virtual machine under the Microsoft.Compute provider. It is either
 * formatted from subscription, resource group and VM name, or wrapped around a full id whose parts
 * are read back with getValueFromPath.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

public class VmAzureId extends AzureId {
    /**
     * Example: of("s1", "rg", "vm1") gives
     * /subscriptions/s1/resourceGroups/rg/providers/Microsoft.Compute/virtualMachines/vm1.
     */
    private static final String TEMPLATE = "/subscriptions/%s/resourceGroups/%s/providers/Microsoft.Compute/virtualMachines/%s";

    private final String subscriptionId;
    private final String resourceGroup;
    private final String vmName;

    private VmAzureId(String subscriptionId, String resourceGroup, String vmName) {
        super(String.format(TEMPLATE, subscriptionId, resourceGroup, vmName));
        this.subscriptionId = subscriptionId;
        this.resourceGroup = resourceGroup;
        this.vmName = vmName;
    }

    /**
     * The id is stored unchanged, and the VM name is taken from the virtualMachines segment,
     * matching TEMPLATE.
     */
    private VmAzureId(String id) {
        super(id);
        this.subscriptionId = getValueFromPath(id, "subscriptions");
        this.resourceGroup = getValueFromPath(id, "resourceGroups");
        this.vmName = getValueFromPath(id, "virtualMachines");
    }

    public static VmAzureId of(String id) {
        return new VmAzureId(id);
    }

    public static VmAzureId of(String subscriptionId, String resourceGroup, String vmName) {
        return new VmAzureId(subscriptionId, resourceGroup, vmName);
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getResourceGroup() {
        return resourceGroup;
    }

    public String getVmName() {
        return vmName;
    }
}
