/*
 * Groups a backup's internal id with a list of BackupNetworkInterfaceCardRequest objects, so one
 * request with nested entries maps to a single JSON object. Entries are set as a whole list or
 * added one at a time through addNetworkInterfaceCardRequestsItem, which creates the list on first
 * use. Equality, hashing and printing reach into the nested entries through their own equals,
 * hashCode and toString.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupNetworkRequest {
    @JsonProperty("backupInternalId")
    private String backupInternalId = null;

    @JsonProperty("networkInterfaceCardRequests")
    private List<BackupNetworkInterfaceCardRequest> networkInterfaceCardRequests = null;

    public BackupNetworkRequest backupInternalId(String backupInternalId) {
        this.backupInternalId = backupInternalId;
        return this;
    }

    /**
     * Get backupInternalId
     *
     * @return backupInternalId
     **/
    @Schema(description = "")
    public String getBackupInternalId() {
        return backupInternalId;
    }

    public void setBackupInternalId(String backupInternalId) {
        this.backupInternalId = backupInternalId;
    }

    public BackupNetworkRequest networkInterfaceCardRequests(
            List<BackupNetworkInterfaceCardRequest> networkInterfaceCardRequests
    ) {
        this.networkInterfaceCardRequests = networkInterfaceCardRequests;
        return this;
    }

    public BackupNetworkRequest addNetworkInterfaceCardRequestsItem(
            BackupNetworkInterfaceCardRequest networkInterfaceCardRequestsItem
    ) {
        // The list is created lazily, so a request built only through this method never has a null
        // list. Items are appended in call order, which equals depends on.
        if (this.networkInterfaceCardRequests == null) {
            this.networkInterfaceCardRequests = new ArrayList<BackupNetworkInterfaceCardRequest>();
        }
        this.networkInterfaceCardRequests.add(networkInterfaceCardRequestsItem);
        return this;
    }

    /**
     * Get networkInterfaceCardRequests
     *
     * @return networkInterfaceCardRequests
     **/
    @Schema(description = "")
    public List<BackupNetworkInterfaceCardRequest> getNetworkInterfaceCardRequests() {
        return networkInterfaceCardRequests;
    }

    public void setNetworkInterfaceCardRequests(
            List<BackupNetworkInterfaceCardRequest> networkInterfaceCardRequests
    ) {
        this.networkInterfaceCardRequests = networkInterfaceCardRequests;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupNetworkRequest backupNetworkRequest = (BackupNetworkRequest) o;
        // Comparison calls each nested entry's equals, so two requests match only when every entry
        // matches field by field and the entries are in the same order.
        return Objects.equals(this.backupInternalId, backupNetworkRequest.backupInternalId) &&
                Objects.equals(this.networkInterfaceCardRequests,
                        backupNetworkRequest.networkInterfaceCardRequests
                );
    }

    @Override
    public int hashCode() {
        // This hash combines the nested entries' hash codes, so changing an entry while this
        // request is a HashMap key or stored in a HashSet makes it unfindable.
        return Objects.hash(backupInternalId, networkInterfaceCardRequests);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BackupNetworkRequest {\n");

        sb.append("    backupInternalId: ").append(toIndentedString(backupInternalId)).append("\n");
        sb.append("    networkInterfaceCardRequests: ")
                .append(toIndentedString(networkInterfaceCardRequests))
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
        // A nested entry prints over several lines; each newline here gains four spaces, so its
        // fields appear one level deeper than networkInterfaceCardRequests, and its own list is
        // indented once more inside it.
        return o.toString().replace("\n", "\n    ");
    }

}
