/*
 * Holds the branding settings that BrandingManager parses with a Jackson ObjectMapper, which fills
 * them through the no-argument constructor and the Lombok setters. The all-arguments constructor
 * takes the fields in declaration order.
 */
package eu.jaldato.pelnovo.engine.branding;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.util.Filter;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BrandDTO {

    /**
     * A non-null product is the only thing that makes BrandingManager report the application as
     * branded. The other fields play no part in that check.
     */
    private String product;
    private String vendor;
    private String supportURL;
    private String documentationURL;
    private String insightURL;
    private boolean licenseEnforcement;
    private boolean applicationSupport;
    private boolean insightSupport;
    private List<HypervisorType> hypervisors;
    private List<HypervisorManagerType> hypervisorManagers;
    private List<BackupDestinationType> backupDestinations;
    private List<StorageProviderType> storageProviders;
    private List<Filter> filters;
    private long maxRetention;
    private boolean sparsifySupported;
    private boolean dedupSupported;
}
