/*
 * Describes a network interface by an external id plus the external ids of its security groups, as
 * a Jackson-mapped object whose fields stay null until set. Callers either chain the fluent
 * methods, which each return this, or use the void setters. addSecurityGroupExternalIdsItem builds
 * the list one entry at a time. equals, hashCode and toString cover the same two fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupNetworkInterfaceCardRequest {
    @JsonProperty("nicExternalId")
    private String nicExternalId = null;

    /**
     * Stored by reference, not copied, so later changes made through the caller's list or the list
     * returned by the getter show up in this object.
     */
    @JsonProperty("securityGroupExternalIds")
    private List<String> securityGroupExternalIds = null;

    public BackupNetworkInterfaceCardRequest nicExternalId(String nicExternalId) {
        this.nicExternalId = nicExternalId;
        return this;
    }

    /**
     * Get nicExternalId
     *
     * @return nicExternalId
     **/
    @Schema(description = "")
    public String getNicExternalId() {
        return nicExternalId;
    }

    public void setNicExternalId(String nicExternalId) {
        this.nicExternalId = nicExternalId;
    }

    public BackupNetworkInterfaceCardRequest securityGroupExternalIds(
            List<String> securityGroupExternalIds
    ) {
        this.securityGroupExternalIds = securityGroupExternalIds;
        return this;
    }

    public BackupNetworkInterfaceCardRequest addSecurityGroupExternalIdsItem(
            String securityGroupExternalIdsItem
    ) {
        // The list is created on the first added item; if a list was passed in earlier, items are
        // appended to that same list, and the add throws if that list cannot be modified.
        if (this.securityGroupExternalIds == null) {
            this.securityGroupExternalIds = new ArrayList<String>();
        }
        this.securityGroupExternalIds.add(securityGroupExternalIdsItem);
        return this;
    }

    /**
     * Get securityGroupExternalIds
     *
     * @return securityGroupExternalIds
     **/
    @Schema(description = "")
    public List<String> getSecurityGroupExternalIds() {
        return securityGroupExternalIds;
    }

    public void setSecurityGroupExternalIds(List<String> securityGroupExternalIds) {
        this.securityGroupExternalIds = securityGroupExternalIds;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupNetworkInterfaceCardRequest backupNetworkInterfaceCardRequest = (BackupNetworkInterfaceCardRequest) o;
        // List equality goes element by element in order, so ["a","b"] and ["b","a"] make two
        // requests unequal; a null list equals only another null list, never an empty one.
        return Objects.equals(this.nicExternalId, backupNetworkInterfaceCardRequest.nicExternalId) &&
                Objects.equals(this.securityGroupExternalIds,
                        backupNetworkInterfaceCardRequest.securityGroupExternalIds
                );
    }

    @Override
    public int hashCode() {
        // The list's hash depends on its contents, so changing the list after this object is used
        // as a HashMap key or stored in a HashSet changes its hash and it can no longer be found.
        return Objects.hash(nicExternalId, securityGroupExternalIds);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BackupNetworkInterfaceCardRequest {\n");

        sb.append("    nicExternalId: ").append(toIndentedString(nicExternalId)).append("\n");
        sb.append("    securityGroupExternalIds: ")
                .append(toIndentedString(securityGroupExternalIds))
                .append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // The whole list's text is one value here, so only newlines inside it get indented.
        return o.toString().replace("\n", "\n    ");
    }

}
