/*
 * Holds five Integer counts for cloud service providers, sites, groups, teams and users, bound to
 * JSON by Jackson through the property names. Each count has a fluent method, a getter and a
 * setter acting on the same field, and equals, hashCode and toString each use all five.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Has no validation and no explicit constructor; all counts start null until set.
 */
public class InsightCloudInfo {

    /**
     * Boxed Integer, so null means unset and stays apart from a real count of 0.
     */
    @JsonProperty("cloudServiceProviders")
    private Integer cloudServiceProviders = null;

    @JsonProperty("cloudSites")
    private Integer cloudSites = null;

    @JsonProperty("cloudGroups")
    private Integer cloudGroups = null;

    @JsonProperty("cloudTeams")
    private Integer cloudTeams = null;

    @JsonProperty("cloudUsers")
    private Integer cloudUsers = null;

    /**
     * Returns this for chaining, e.g. new InsightCloudInfo().cloudSites(3).cloudUsers(40) leaves
     * the other three counts null.
     */
    public InsightCloudInfo cloudServiceProviders(Integer cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
        return this;
    }

    /**
     * Get cloudServiceProviders
     *
     * @return cloudServiceProviders
     **/
    @Schema(description = "")
    public Integer getCloudServiceProviders() {
        return cloudServiceProviders;
    }

    public void setCloudServiceProviders(Integer cloudServiceProviders) {
        this.cloudServiceProviders = cloudServiceProviders;
    }

    public InsightCloudInfo cloudSites(Integer cloudSites) {
        this.cloudSites = cloudSites;
        return this;
    }

    /**
     * Get cloudSites
     *
     * @return cloudSites
     **/
    @Schema(description = "")
    public Integer getCloudSites() {
        return cloudSites;
    }

    public void setCloudSites(Integer cloudSites) {
        this.cloudSites = cloudSites;
    }

    public InsightCloudInfo cloudGroups(Integer cloudGroups) {
        this.cloudGroups = cloudGroups;
        return this;
    }

    /**
     * Get cloudGroups
     *
     * @return cloudGroups
     **/
    @Schema(description = "")
    public Integer getCloudGroups() {
        return cloudGroups;
    }

    public void setCloudGroups(Integer cloudGroups) {
        this.cloudGroups = cloudGroups;
    }

    public InsightCloudInfo cloudTeams(Integer cloudTeams) {
        this.cloudTeams = cloudTeams;
        return this;
    }

    /**
     * Get cloudTeams
     *
     * @return cloudTeams
     **/
    @Schema(description = "")
    public Integer getCloudTeams() {
        return cloudTeams;
    }

    public void setCloudTeams(Integer cloudTeams) {
        this.cloudTeams = cloudTeams;
    }

    public InsightCloudInfo cloudUsers(Integer cloudUsers) {
        this.cloudUsers = cloudUsers;
        return this;
    }

    /**
     * Get cloudUsers
     *
     * @return cloudUsers
     **/
    @Schema(description = "")
    public Integer getCloudUsers() {
        return cloudUsers;
    }

    public void setCloudUsers(Integer cloudUsers) {
        this.cloudUsers = cloudUsers;
    }

    /**
     * A subclass instance is never equal because of the getClass check; otherwise all five counts
     * must match, two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InsightCloudInfo insightCloudInfo = (InsightCloudInfo) o;
        return Objects.equals(this.cloudServiceProviders, insightCloudInfo.cloudServiceProviders) &&
                Objects.equals(this.cloudSites, insightCloudInfo.cloudSites) &&
                Objects.equals(this.cloudGroups, insightCloudInfo.cloudGroups) &&
                Objects.equals(this.cloudTeams, insightCloudInfo.cloudTeams) &&
                Objects.equals(this.cloudUsers, insightCloudInfo.cloudUsers);
    }

    /**
     * Hashes the same five fields equals compares, keeping the equals and hashCode contract when
     * both change together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cloudServiceProviders, cloudSites, cloudGroups, cloudTeams, cloudUsers);
    }

    /**
     * Prints each count on its own indented line in declaration order.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InsightCloudInfo {\n");

        sb.append("    cloudServiceProviders: ").append(toIndentedString(cloudServiceProviders)).append("\n");
        sb.append("    cloudSites: ").append(toIndentedString(cloudSites)).append("\n");
        sb.append("    cloudGroups: ").append(toIndentedString(cloudGroups)).append("\n");
        sb.append("    cloudTeams: ").append(toIndentedString(cloudTeams)).append("\n");
        sb.append("    cloudUsers: ").append(toIndentedString(cloudUsers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A count that was never set prints as null.
        if (o == null) {
            return "null";
        }
        // Integer strings hold no line breaks, so here the value is returned unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
