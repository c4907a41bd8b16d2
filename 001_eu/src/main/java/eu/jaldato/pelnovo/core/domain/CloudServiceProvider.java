/*
 * Describes a cloud service provider account: its name, provider type, tenant, registered
 * applications, import flags and user filter, with Lombok getters and setters.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.enums.CloudServiceProviderType;

import io.swagger.client.model.CloudServiceProviderFilterUser;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudServiceProvider implements ICLIPrintableEntity {

    private String guid;
    private String name;
    private CloudServiceProviderType cloudServiceProviderType;
    private String tenantId;
    /**
     * Starts as an empty list, so a newly built instance returns an empty list rather than null.
     */
    private List<CloudServiceProviderApplication> applications = new ArrayList<>();
    /**
     * These are Boolean wrappers, so null means unset, which is distinct from false.
     */
    private Boolean importUsers;
    private Boolean importSites;
    private CloudServiceProviderFilterUser filterUser;
}
