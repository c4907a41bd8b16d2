/*
 * Holds the branding settings that BrandingManager reads from a JSON classpath resource. They
 * cover product and vendor identity, support and documentation links, feature flags, the supported
 * hypervisor, backup destination and storage provider types, filters and a retention limit.
 */
package eu.jaldato.pelnovo.core.branding;

import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.core.enums.HypervisorType;
import eu.jaldato.pelnovo.core.enums.StorageProviderType;
import eu.jaldato.pelnovo.core.util.Filter;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Jackson's ObjectMapper uses the no-argument constructor and setters to build an instance from
 * the branding resource. JSON keys that are absent leave their fields null, false or zero.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BrandDTO {
    private String product;
    private String vendor;
    private String supportURL;
    private String documentationURL;
    private String insightURL;
    private boolean licenseEnforcement;
    private boolean applicationSupport;
    private List<HypervisorType> hypervisors;
    private List<HypervisorManagerType> hypervisorManagers;
    private List<BackupDestinationType> backupDestinations;
    private List<StorageProviderType> storageProviders;
    private List<Filter> filters;
    private long maxRetention;
    private boolean sparsifySupported;
    private boolean dedupSupported;
}
