/*
 * Holds the Azure connection settings and builds an AzureResourceManager from a client-secret
 * credential for the configured tenant and subscription. The connection is wrapped in a LazyValue,
 * so settings are not checked and no authentication happens until getClient evaluates it. The
 * subscription ID, by contrast, is read at construction so callers can build resource IDs.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.api;

import com.azure.core.management.AzureEnvironment;
import com.azure.core.management.profile.AzureProfile;
import com.azure.identity.ClientSecretCredential;
import com.azure.identity.ClientSecretCredentialBuilder;
import com.azure.resourcemanager.AzureResourceManager;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.HvmAzureSettings;
import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import org.apache.commons.lang3.StringUtils;

public class AzureClientFactory {

    private final LazyValue<AzureResourceManager> azureResourceManager;
    private final String subscriptionId;

    public AzureClientFactory(HvmAzureSettings azureSettings) {
        subscriptionId = azureSettings.getAzureSubscriptionId();
        azureResourceManager = LazyValue.of(() -> connectToAzure(azureSettings));
    }

    public AzureResourceManager getClient() {
        return azureResourceManager.get();
    }

    /**
     * Validation runs first, so a missing setting fails with a readable message before any
     * credential is built. The client targets the public Azure cloud.
     */
    private AzureResourceManager connectToAzure(HvmAzureSettings azureSettings) {
        checkAzureCredentials(azureSettings);
        ClientSecretCredential credentials = new ClientSecretCredentialBuilder()
                .clientId(azureSettings.getAzureClientId())
                .clientSecret(azureSettings.getAzureClientSecret())
                .tenantId(azureSettings.getAzureTenantId())
                .build();
        return AzureResourceManager
                .configure()
                .authenticate(credentials, new AzureProfile(AzureEnvironment.AZURE))
                .withTenantId(azureSettings.getAzureTenantId())
                .withSubscription(azureSettings.getAzureSubscriptionId());
    }

    /**
     * Collects every null or empty setting before throwing. For example, a missing client ID and
     * tenant give "Invalid Azure credentials. ClientId is empty. TenantId is empty."
     */
    private void checkAzureCredentials(HvmAzureSettings azureSettings) {
        StringBuilder checkResult = new StringBuilder();
        if (StringUtils.isEmpty(azureSettings.getAzureClientId())) {
            checkResult.append(" ClientId is empty.");
        }
        if (StringUtils.isEmpty(azureSettings.getAzureClientSecret())) {
            checkResult.append(" ClientSecret is empty.");
        }
        if (StringUtils.isEmpty(azureSettings.getAzureTenantId())) {
            checkResult.append(" TenantId is empty.");
        }
        if (StringUtils.isEmpty(azureSettings.getAzureSubscriptionId())) {
            checkResult.append(" SubscriptionId is empty.");
        }

        if (checkResult.length() > 0) {
            throw new ExternalAPIException("Invalid Azure credentials." + checkResult);
        }
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }
}
