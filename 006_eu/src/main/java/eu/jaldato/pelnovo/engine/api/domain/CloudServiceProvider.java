/*
 * Holds one cloud service provider account: its guid, name, type, tenant id, applications, two
 * import switches and a user filter. It is a plain mutable bean made of getters and setters with
 * no behaviour of its own.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.CloudServiceProviderType;

import java.util.ArrayList;
import java.util.List;

public class CloudServiceProvider {

    private String guid;
    private String name;
    private CloudServiceProviderType cloudServiceProviderType;
    private String tenantId;
    /**
     * Starts as an empty ArrayList, so a new object returns a list rather than null.
     * setApplications replaces it with whatever is passed, null included.
     */
    private List<CloudServiceProviderApplication> applications = new ArrayList<>();
    /**
     * Boxed Boolean, so besides true and false it can be null when never set. Callers that unbox
     * it must check for null first, and importSites below follows the same rule.
     */
    private Boolean importUsers;
    private Boolean importSites;
    private CloudServiceProviderFilterUser filterUser;

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public CloudServiceProviderType getCloudServiceProviderType() {
        return cloudServiceProviderType;
    }

    public String getTenantId() {
        return tenantId;
    }

    public List<CloudServiceProviderApplication> getApplications() {
        return applications;
    }

    public Boolean getImportUsers() {
        return importUsers;
    }

    public Boolean getImportSites() {
        return importSites;
    }

    public CloudServiceProviderFilterUser getFilterUser() {
        return filterUser;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCloudServiceProviderType(CloudServiceProviderType cloudServiceProviderType) {
        this.cloudServiceProviderType = cloudServiceProviderType;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setApplications(List<CloudServiceProviderApplication> applications) {
        this.applications = applications;
    }

    public void setImportUsers(Boolean importUsers) {
        this.importUsers = importUsers;
    }

    public void setImportSites(Boolean importSites) {
        this.importSites = importSites;
    }

    public void setFilterUser(CloudServiceProviderFilterUser filterUser) {
        this.filterUser = filterUser;
    }
}
