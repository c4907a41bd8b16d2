/*
 * Azure identity values (client id, client secret, subscription id and tenant id), kept as strings
 * that start empty instead of null.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class HvmAzureSettings {

    /**
     * Because each field starts as "", the getters return non-null values unless a setter is
     * handed null. The setters do no checking.
     */
    private String azureClientId = "";

    private String azureClientSecret = "";

    private String azureSubscriptionId = "";

    private String azureTenantId = "";

    public String getAzureClientId() {
        return azureClientId;
    }

    public String getAzureClientSecret() {
        return azureClientSecret;
    }

    public String getAzureSubscriptionId() {
        return azureSubscriptionId;
    }

    public String getAzureTenantId() {
        return azureTenantId;
    }

    public void setAzureClientId(String azureClientId) {
        this.azureClientId = azureClientId;
    }

    /**
     * The secret sits in a plain String field, and its getter returns it as is.
     */
    public void setAzureClientSecret(String azureClientSecret) {
        this.azureClientSecret = azureClientSecret;
    }

    public void setAzureSubscriptionId(String azureSubscriptionId) {
        this.azureSubscriptionId = azureSubscriptionId;
    }

    public void setAzureTenantId(String azureTenantId) {
        this.azureTenantId = azureTenantId;
    }
}
