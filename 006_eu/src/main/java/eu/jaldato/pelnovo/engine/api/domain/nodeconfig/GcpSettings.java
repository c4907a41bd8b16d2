/*
 * Stores one GCP organization id as text, starting at the NO_ORGANIZATION_ID constant rather than
 * null.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class GcpSettings {

    private static final String NO_ORGANIZATION_ID = "0";

    private String gcpOrganizationId = NO_ORGANIZATION_ID;

    public String getGcpOrganizationId() {
        return gcpOrganizationId;
    }

    /**
     * Any string, null included, replaces the default unchecked.
     */
    public void setGcpOrganizationId(String gcpOrganizationId) {
        this.gcpOrganizationId = gcpOrganizationId;
    }
}
