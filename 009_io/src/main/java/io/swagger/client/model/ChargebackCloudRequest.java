/*
 * A mutable request body that Jackson maps to and from JSON, carrying filters and options. It
 * holds eleven lists of string identifiers, one list of CloudFeaturesEnum constants, a groupBy
 * string and three nullable Boolean flags. Every field starts as null and is serialized under the
 * name given in its @JsonProperty annotation. The fluent methods assign a value and return this so
 * calls can be chained, the add...Item methods create an ArrayList on first use and then append,
 * and equals, hashCode and toString all cover the same sixteen fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so instances come from the implicit no-argument constructor, both
 * for callers and for Jackson before it fills the annotated fields.
 */
public class ChargebackCloudRequest {
    /**
     * A null list means the filter was never set, which is different from an empty list. Under
     * Jackson's default inclusion a null field is written as a JSON null rather than left out.
     */
    @JsonProperty("backupDestinationGuids")
    private List<String> backupDestinationGuids = null;

    @JsonProperty("backupPolicyGuids")
    private List<String> backupPolicyGuids = null;

    @JsonProperty("guids")
    private List<String> guids = null;

    @JsonProperty("uuids")
    private List<String> uuids = null;

    /**
     * Free-form grouping key; nothing in this class checks its content, so any string, including
     * an empty one, is passed through as given.
     */
    @JsonProperty("groupBy")
    private String groupBy = null;

    /**
     * Values: EXCHANGE_MAILBOX,EXCHANGE_CONTACTS,EXCHANGE_CALENDARS,EXCHANGE_ARCHIVE_MAILBOX,USER_CHATS,ONEDRIVE,SHAREPOINT,SHAREPOINT_DOCUMENT_LIBRARY,SHAREPOINT_PAGE_LIBRARY,SHAREPOINT_LIST,SHAREPOINT_SITE,GROUP,TEAMS,TEAMS_MEMBERS,TEAMS_INSTALLED_APP,TEAMS_CONVERSATION,TEAMS_MAILBOX,TEAMS_CHANNEL,TEAMS_DOCUMENT_LIBRARY,TEAMS_LIST,TEAMS_PAGE_LIBRARY 
     */
    public enum CloudFeaturesEnum {
        /**
         * Each constant's wire string is spelled exactly like its name. JSON output therefore
         * matches name(), but reading JSON goes through fromValue and not through Enum.valueOf.
         */
        EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
        EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
        EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
        EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
        USER_CHATS("USER_CHATS"),
        ONEDRIVE("ONEDRIVE"),
        SHAREPOINT("SHAREPOINT"),
        SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
        SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
        SHAREPOINT_LIST("SHAREPOINT_LIST"),
        SHAREPOINT_SITE("SHAREPOINT_SITE"),
        GROUP("GROUP"),
        TEAMS("TEAMS"),
        TEAMS_MEMBERS("TEAMS_MEMBERS"),
        TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
        TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
        TEAMS_MAILBOX("TEAMS_MAILBOX"),
        TEAMS_CHANNEL("TEAMS_CHANNEL"),
        TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
        TEAMS_LIST("TEAMS_LIST"),
        TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

        /**
         * Holds the wire string passed to the constructor. It is never reassigned after
         * construction in this code.
         */
        private String value;

        CloudFeaturesEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf would print "null" for a null value, but every constant is built from
            // a non-null literal.
            return String.valueOf(value);
        }

        @JsonCreator
        public static CloudFeaturesEnum fromValue(String input) {
            for (CloudFeaturesEnum b : CloudFeaturesEnum.values()) {
                // The equals call is made on the constant's value and not on the input, so a null
                // input simply fails every comparison and throws no NullPointerException.
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Reached for unknown, differently cased or null input. The method returns null
            // instead of throwing, so callers must check for null themselves.
            return null;
        }
    }
    /**
     * Typed as enum constants, so code can only add known features or null. A null added through
     * addCloudFeaturesItem(null) is stored as is.
     */
    @JsonProperty("cloudFeatures")
    private List<CloudFeaturesEnum> cloudFeatures = null;

    @JsonProperty("cloudUserGuids")
    private List<String> cloudUserGuids = null;

    @JsonProperty("cloudSiteGuids")
    private List<String> cloudSiteGuids = null;

    @JsonProperty("cloudTeamsGuids")
    private List<String> cloudTeamsGuids = null;

    @JsonProperty("cloudGroupsGuids")
    private List<String> cloudGroupsGuids = null;

    @JsonProperty("cloudBackupDestinationGuids")
    private List<String> cloudBackupDestinationGuids = null;

    @JsonProperty("cloudBackupPolicyGuids")
    private List<String> cloudBackupPolicyGuids = null;

    @JsonProperty("cloudServiceProviderGuids")
    private List<String> cloudServiceProviderGuids = null;

    /**
     * The wrapper Boolean allows three states: true, false, and null for unset. The same holds for
     * os and valid.
     */
    @JsonProperty("cloud")
    private Boolean cloud = null;

    @JsonProperty("os")
    private Boolean os = null;

    @JsonProperty("valid")
    private Boolean valid = null;

    /**
     * Stores the caller's list reference without copying it. Later changes the caller makes to
     * that list show up in this request, and the reverse is also true.
     */
    public ChargebackCloudRequest backupDestinationGuids(List<String> backupDestinationGuids) {
        this.backupDestinationGuids = backupDestinationGuids;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is still null, then appends. If a list set earlier
     * is unmodifiable, such as one from List.of, the add throws UnsupportedOperationException.
     */
    public ChargebackCloudRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
        if (this.backupDestinationGuids == null) {
            this.backupDestinationGuids = new ArrayList<>();
        }
        // No de-duplication is done: adding "a" twice leaves ["a", "a"], and a null item is kept
        // as a null element.
        this.backupDestinationGuids.add(backupDestinationGuidsItem);
        return this;
    }

    /**
     * Get backupDestinationGuids
     * @return backupDestinationGuids
    * */
    @Schema(description = "")
    public List<String> getBackupDestinationGuids() {
        // Returns the live field, so the result is null until something is set or added, and
        // changes made to it alter this request.
        return backupDestinationGuids;
    }

    public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
        // Passing null puts the field back to unset. The next addBackupDestinationGuidsItem then
        // starts a fresh ArrayList.
        this.backupDestinationGuids = backupDestinationGuids;
    }

    public ChargebackCloudRequest backupPolicyGuids(List<String> backupPolicyGuids) {
        this.backupPolicyGuids = backupPolicyGuids;
        return this;
    }

    /**
     * Follows the same pattern as addBackupDestinationGuidsItem: create the list when it is null,
     * then append, keeping duplicates and order.
     */
    public ChargebackCloudRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
        if (this.backupPolicyGuids == null) {
            this.backupPolicyGuids = new ArrayList<>();
        }
        this.backupPolicyGuids.add(backupPolicyGuidsItem);
        return this;
    }

    /**
     * Get backupPolicyGuids
     * @return backupPolicyGuids
    * */
    @Schema(description = "")
    public List<String> getBackupPolicyGuids() {
        return backupPolicyGuids;
    }

    public void setBackupPolicyGuids(List<String> backupPolicyGuids) {
        this.backupPolicyGuids = backupPolicyGuids;
    }

    public ChargebackCloudRequest guids(List<String> guids) {
        this.guids = guids;
        return this;
    }

    /**
     * The first call on a new request turns guids from null into a one-element list. For example,
     * addGuidsItem("x") gives ["x"].
     */
    public ChargebackCloudRequest addGuidsItem(String guidsItem) {
        if (this.guids == null) {
            this.guids = new ArrayList<>();
        }
        this.guids.add(guidsItem);
        return this;
    }

    /**
     * Get guids
     * @return guids
    * */
    @Schema(description = "")
    public List<String> getGuids() {
        return guids;
    }

    public void setGuids(List<String> guids) {
        this.guids = guids;
    }

    public ChargebackCloudRequest uuids(List<String> uuids) {
        this.uuids = uuids;
        return this;
    }

    /**
     * uuids is a separate list from guids. Adding to one never touches the other, and equals
     * compares them independently.
     */
    public ChargebackCloudRequest addUuidsItem(String uuidsItem) {
        if (this.uuids == null) {
            this.uuids = new ArrayList<>();
        }
        this.uuids.add(uuidsItem);
        return this;
    }

    /**
     * Get uuids
     * @return uuids
    * */
    @Schema(description = "")
    public List<String> getUuids() {
        return uuids;
    }

    public void setUuids(List<String> uuids) {
        this.uuids = uuids;
    }

    /**
     * Overwrites any earlier groupBy; there is no list form, so only the last value set survives.
     */
    public ChargebackCloudRequest groupBy(String groupBy) {
        this.groupBy = groupBy;
        return this;
    }

    /**
     * Get groupBy
     * @return groupBy
    * */
    @Schema(description = "")
    public String getGroupBy() {
        return groupBy;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public ChargebackCloudRequest cloudFeatures(List<CloudFeaturesEnum> cloudFeatures) {
        this.cloudFeatures = cloudFeatures;
        return this;
    }

    /**
     * As with the string lists, the backing list is created on the first add. Jackson's reading
     * fills the field directly, so a list built here and a deserialized one both sit in the same
     * field.
     */
    public ChargebackCloudRequest addCloudFeaturesItem(CloudFeaturesEnum cloudFeaturesItem) {
        if (this.cloudFeatures == null) {
            this.cloudFeatures = new ArrayList<>();
        }
        this.cloudFeatures.add(cloudFeaturesItem);
        return this;
    }

    /**
     * Get cloudFeatures
     * @return cloudFeatures
    * */
    @Schema(description = "")
    public List<CloudFeaturesEnum> getCloudFeatures() {
        return cloudFeatures;
    }

    public void setCloudFeatures(List<CloudFeaturesEnum> cloudFeatures) {
        this.cloudFeatures = cloudFeatures;
    }

    public ChargebackCloudRequest cloudUserGuids(List<String> cloudUserGuids) {
        this.cloudUserGuids = cloudUserGuids;
        return this;
    }

    /**
     * Same lazy-create-then-append rule as the other add...Item methods. Items are kept in
     * insertion order, and that order matters for equals.
     */
    public ChargebackCloudRequest addCloudUserGuidsItem(String cloudUserGuidsItem) {
        if (this.cloudUserGuids == null) {
            this.cloudUserGuids = new ArrayList<>();
        }
        this.cloudUserGuids.add(cloudUserGuidsItem);
        return this;
    }

    /**
     * Get cloudUserGuids
     * @return cloudUserGuids
    * */
    @Schema(description = "")
    public List<String> getCloudUserGuids() {
        return cloudUserGuids;
    }

    public void setCloudUserGuids(List<String> cloudUserGuids) {
        this.cloudUserGuids = cloudUserGuids;
    }

    public ChargebackCloudRequest cloudSiteGuids(List<String> cloudSiteGuids) {
        this.cloudSiteGuids = cloudSiteGuids;
        return this;
    }

    public ChargebackCloudRequest addCloudSiteGuidsItem(String cloudSiteGuidsItem) {
        if (this.cloudSiteGuids == null) {
            this.cloudSiteGuids = new ArrayList<>();
        }
        this.cloudSiteGuids.add(cloudSiteGuidsItem);
        return this;
    }

    /**
     * Get cloudSiteGuids
     * @return cloudSiteGuids
    * */
    @Schema(description = "")
    public List<String> getCloudSiteGuids() {
        return cloudSiteGuids;
    }

    public void setCloudSiteGuids(List<String> cloudSiteGuids) {
        this.cloudSiteGuids = cloudSiteGuids;
    }

    public ChargebackCloudRequest cloudTeamsGuids(List<String> cloudTeamsGuids) {
        this.cloudTeamsGuids = cloudTeamsGuids;
        return this;
    }

    public ChargebackCloudRequest addCloudTeamsGuidsItem(String cloudTeamsGuidsItem) {
        if (this.cloudTeamsGuids == null) {
            this.cloudTeamsGuids = new ArrayList<>();
        }
        this.cloudTeamsGuids.add(cloudTeamsGuidsItem);
        return this;
    }

    /**
     * Get cloudTeamsGuids
     * @return cloudTeamsGuids
    * */
    @Schema(description = "")
    public List<String> getCloudTeamsGuids() {
        return cloudTeamsGuids;
    }

    public void setCloudTeamsGuids(List<String> cloudTeamsGuids) {
        this.cloudTeamsGuids = cloudTeamsGuids;
    }

    public ChargebackCloudRequest cloudGroupsGuids(List<String> cloudGroupsGuids) {
        this.cloudGroupsGuids = cloudGroupsGuids;
        return this;
    }

    public ChargebackCloudRequest addCloudGroupsGuidsItem(String cloudGroupsGuidsItem) {
        if (this.cloudGroupsGuids == null) {
            this.cloudGroupsGuids = new ArrayList<>();
        }
        this.cloudGroupsGuids.add(cloudGroupsGuidsItem);
        return this;
    }

    /**
     * Get cloudGroupsGuids
     * @return cloudGroupsGuids
    * */
    @Schema(description = "")
    public List<String> getCloudGroupsGuids() {
        return cloudGroupsGuids;
    }

    public void setCloudGroupsGuids(List<String> cloudGroupsGuids) {
        this.cloudGroupsGuids = cloudGroupsGuids;
    }

    public ChargebackCloudRequest cloudBackupDestinationGuids(List<String> cloudBackupDestinationGuids) {
        this.cloudBackupDestinationGuids = cloudBackupDestinationGuids;
        return this;
    }

    /**
     * Kept apart from backupDestinationGuids. Each list is serialized under its own property name,
     * and the two are never merged here.
     */
    public ChargebackCloudRequest addCloudBackupDestinationGuidsItem(String cloudBackupDestinationGuidsItem) {
        if (this.cloudBackupDestinationGuids == null) {
            this.cloudBackupDestinationGuids = new ArrayList<>();
        }
        this.cloudBackupDestinationGuids.add(cloudBackupDestinationGuidsItem);
        return this;
    }

    /**
     * Get cloudBackupDestinationGuids
     * @return cloudBackupDestinationGuids
    * */
    @Schema(description = "")
    public List<String> getCloudBackupDestinationGuids() {
        return cloudBackupDestinationGuids;
    }

    public void setCloudBackupDestinationGuids(List<String> cloudBackupDestinationGuids) {
        this.cloudBackupDestinationGuids = cloudBackupDestinationGuids;
    }

    public ChargebackCloudRequest cloudBackupPolicyGuids(List<String> cloudBackupPolicyGuids) {
        this.cloudBackupPolicyGuids = cloudBackupPolicyGuids;
        return this;
    }

    public ChargebackCloudRequest addCloudBackupPolicyGuidsItem(String cloudBackupPolicyGuidsItem) {
        if (this.cloudBackupPolicyGuids == null) {
            this.cloudBackupPolicyGuids = new ArrayList<>();
        }
        this.cloudBackupPolicyGuids.add(cloudBackupPolicyGuidsItem);
        return this;
    }

    /**
     * Get cloudBackupPolicyGuids
     * @return cloudBackupPolicyGuids
    * */
    @Schema(description = "")
    public List<String> getCloudBackupPolicyGuids() {
        return cloudBackupPolicyGuids;
    }

    public void setCloudBackupPolicyGuids(List<String> cloudBackupPolicyGuids) {
        this.cloudBackupPolicyGuids = cloudBackupPolicyGuids;
    }

    public ChargebackCloudRequest cloudServiceProviderGuids(List<String> cloudServiceProviderGuids) {
        this.cloudServiceProviderGuids = cloudServiceProviderGuids;
        return this;
    }

    /**
     * As the last list field, it follows the same null-until-first-add rule. Its order of appends
     * is preserved through serialization.
     */
    public ChargebackCloudRequest addCloudServiceProviderGuidsItem(String cloudServiceProviderGuidsItem) {
        if (this.cloudServiceProviderGuids == null) {
            this.cloudServiceProviderGuids = new ArrayList<>();
        }
        this.cloudServiceProviderGuids.add(cloudServiceProviderGuidsItem);
        return this;
    }

    /**
     * Get cloudServiceProviderGuids
     * @return cloudServiceProviderGuids
    * */
    @Schema(description = "")
    public List<String> getCloudServiceProviderGuids() {
        return cloudServiceProviderGuids;
    }

    public void setCloudServiceProviderGuids(List<String> cloudServiceProviderGuids) {
        this.cloudServiceProviderGuids = cloudServiceProviderGuids;
    }

    /**
     * Passing null resets the flag to unset, which differs from false both in JSON output and in
     * equals.
     */
    public ChargebackCloudRequest cloud(Boolean cloud) {
        this.cloud = cloud;
        return this;
    }

    /**
     * Get cloud
     * @return cloud
    * */
    @Schema(description = "")
    public Boolean isCloud() {
        // Returns a Boolean, not a boolean. Writing if (req.isCloud()) auto-unboxes and throws a
        // NullPointerException while the flag is unset.
        return cloud;
    }

    public void setCloud(Boolean cloud) {
        this.cloud = cloud;
    }

    /**
     * Same three-state rule as cloud: true, false, or null for unset.
     */
    public ChargebackCloudRequest os(Boolean os) {
        this.os = os;
        return this;
    }

    /**
     * Get os
     * @return os
    * */
    @Schema(description = "")
    public Boolean isOs() {
        return os;
    }

    public void setOs(Boolean os) {
        this.os = os;
    }

    public ChargebackCloudRequest valid(Boolean valid) {
        this.valid = valid;
        return this;
    }

    /**
     * Get valid
     * @return valid
    * */
    @Schema(description = "")
    public Boolean isValid() {
        // As with isCloud, unboxing this result while the flag is null throws. Compare it with
        // Boolean.TRUE.equals(...) when unset must read as false.
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass() instead of instanceof means an instance of any subclass is never equal
        // to a plain ChargebackCloudRequest, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChargebackCloudRequest chargebackCloudRequest = (ChargebackCloudRequest) o;
        // Lists are compared element by element in order, so ["a","b"] differs from ["b","a"], and
        // a null list differs from an empty one. Objects.equals treats two nulls as equal.
        return Objects.equals(this.backupDestinationGuids, chargebackCloudRequest.backupDestinationGuids) &&
            Objects.equals(this.backupPolicyGuids, chargebackCloudRequest.backupPolicyGuids) &&
            Objects.equals(this.guids, chargebackCloudRequest.guids) &&
            Objects.equals(this.uuids, chargebackCloudRequest.uuids) &&
            Objects.equals(this.groupBy, chargebackCloudRequest.groupBy) &&
            Objects.equals(this.cloudFeatures, chargebackCloudRequest.cloudFeatures) &&
            Objects.equals(this.cloudUserGuids, chargebackCloudRequest.cloudUserGuids) &&
            Objects.equals(this.cloudSiteGuids, chargebackCloudRequest.cloudSiteGuids) &&
            Objects.equals(this.cloudTeamsGuids, chargebackCloudRequest.cloudTeamsGuids) &&
            Objects.equals(this.cloudGroupsGuids, chargebackCloudRequest.cloudGroupsGuids) &&
            Objects.equals(this.cloudBackupDestinationGuids, chargebackCloudRequest.cloudBackupDestinationGuids) &&
            Objects.equals(this.cloudBackupPolicyGuids, chargebackCloudRequest.cloudBackupPolicyGuids) &&
            Objects.equals(this.cloudServiceProviderGuids, chargebackCloudRequest.cloudServiceProviderGuids) &&
            Objects.equals(this.cloud, chargebackCloudRequest.cloud) &&
            Objects.equals(this.os, chargebackCloudRequest.os) &&
            Objects.equals(this.valid, chargebackCloudRequest.valid);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, which keeps the two consistent.
        // Changing any field, including appending to a list, changes the hash, so a request stored
        // in a HashSet or used as a HashMap key may no longer be found.
        return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, cloudFeatures, cloudUserGuids, cloudSiteGuids, cloudTeamsGuids, cloudGroupsGuids, cloudBackupDestinationGuids, cloudBackupPolicyGuids, cloudServiceProviderGuids, cloud, os, valid);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line, in the same order as the fields are
        // declared.
        StringBuilder sb = new StringBuilder();
        sb.append("class ChargebackCloudRequest {\n");
        
        // Each value goes through toIndentedString so that a multi-line value stays indented under
        // its label.
        sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
        sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
        sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
        sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
        sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
        // The enum list prints through each constant's toString, which is its wire string, giving
        // for example [ONEDRIVE, TEAMS].
        sb.append("    cloudFeatures: ").append(toIndentedString(cloudFeatures)).append("\n");
        sb.append("    cloudUserGuids: ").append(toIndentedString(cloudUserGuids)).append("\n");
        sb.append("    cloudSiteGuids: ").append(toIndentedString(cloudSiteGuids)).append("\n");
        sb.append("    cloudTeamsGuids: ").append(toIndentedString(cloudTeamsGuids)).append("\n");
        sb.append("    cloudGroupsGuids: ").append(toIndentedString(cloudGroupsGuids)).append("\n");
        sb.append("    cloudBackupDestinationGuids: ").append(toIndentedString(cloudBackupDestinationGuids)).append("\n");
        sb.append("    cloudBackupPolicyGuids: ").append(toIndentedString(cloudBackupPolicyGuids)).append("\n");
        sb.append("    cloudServiceProviderGuids: ").append(toIndentedString(cloudServiceProviderGuids)).append("\n");
        // An unset flag prints as null, so the output separates unset from false.
        sb.append("    cloud: ").append(toIndentedString(cloud)).append("\n");
        sb.append("    os: ").append(toIndentedString(os)).append("\n");
        sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Returns the text "null" for null, which avoids a NullPointerException for unset fields.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a nested value whose text is "a\nb" prints as
        // "a\n    b". Its second line then lines up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
