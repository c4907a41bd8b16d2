/*
 * Serializable description of a virtual machine's setup: name, size, OS disk, primary and
 * secondary networks, image, disk caching, licensing and admin credentials. It is created with the
 * Lombok builder or the all-args constructor and read through getters only.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.models;

import com.azure.resourcemanager.compute.models.CachingTypes;
import com.azure.resourcemanager.compute.models.ImageReference;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The no-args constructor leaves objects null, osDiskSize zero and isBootDiagnosticsEnabled false,
 * so readers must allow for unset values.
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ConfigurationVm implements Serializable {

    private String computerName;
    private String size;
    private String osType;
    private int osDiskSize;
    private String osDiskId;
    private AzureNetwork primaryNetwork;
    private List<AzureNetwork> secondaryNetworks;
    private String licenseType;
    private String vmId;
    private boolean isBootDiagnosticsEnabled;
    private Double billingProfile;
    private ImageReference imageReference;
    private Map<String, CachingTypes> diskNameToCachingType;
    private String adminUsername;
    private String adminPassword;

}
