/*
 * Holds a settings record that Jackson reads from and writes to JSON, with each field bound to the
 * key named in its JsonProperty annotation. Every field is a nullable wrapper that starts as null,
 * so a key absent from the JSON leaves its field null instead of zero or false. Each value can be
 * set through a plain setter or through a fluent method that returns the same instance for
 * chaining. The equals, hashCode and toString methods all read the same eight fields, so a new
 * field must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class Settings {

    @JsonProperty("revision")
    private Long revision = null;

    @JsonProperty("enabled")
    private Boolean enabled = null;

    /**
     * Marked required only in the Schema annotation on its getter; nothing in this class rejects a
     * null value.
     */
    @JsonProperty("scanFrom")
    private Long scanFrom = null;

    @JsonProperty("dashboardUrl")
    private String dashboardUrl = null;

    @JsonProperty("agentUserGuid")
    private String agentUserGuid = null;

    /**
     * Unlike the other numeric fields this is an Integer, so the JSON value must fit in 32 bits.
     */
    @JsonProperty("maxConcurrentScansPerNode")
    private Integer maxConcurrentScansPerNode = null;

    @JsonProperty("ingestTimeoutMillis")
    private Long ingestTimeoutMillis = null;

    @JsonProperty("analysisTimeoutMillis")
    private Long analysisTimeoutMillis = null;

    /**
     * Fluent setter: new Settings().revision(3L).enabled(true) sets both fields on one object and
     * returns that object.
     */
    public Settings revision(Long revision) {
        this.revision = revision;
        return this;
    }


    @Schema(description = "")
    public Long getRevision() {
        return revision;
    }

    public void setRevision(Long revision) {
        this.revision = revision;
    }

    public Settings enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }


    /**
     * Returns the wrapper, so callers unboxing it into a primitive boolean get a
     * NullPointerException while the field is unset.
     */
    @Schema(description = "")
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Settings scanFrom(Long scanFrom) {
        this.scanFrom = scanFrom;
        return this;
    }


    /**
     * The required flag here is schema metadata for the API description and is not enforced at
     * runtime.
     */
    @Schema(required = true, description = "")
    public Long getScanFrom() {
        return scanFrom;
    }

    public void setScanFrom(Long scanFrom) {
        this.scanFrom = scanFrom;
    }

    public Settings dashboardUrl(String dashboardUrl) {
        this.dashboardUrl = dashboardUrl;
        return this;
    }


    @Schema(required = true, description = "")
    public String getDashboardUrl() {
        return dashboardUrl;
    }

    public void setDashboardUrl(String dashboardUrl) {
        this.dashboardUrl = dashboardUrl;
    }

    public Settings agentUserGuid(String agentUserGuid) {
        this.agentUserGuid = agentUserGuid;
        return this;
    }


    @Schema(required = true, description = "")
    public String getAgentUserGuid() {
        return agentUserGuid;
    }

    public void setAgentUserGuid(String agentUserGuid) {
        this.agentUserGuid = agentUserGuid;
    }

    public Settings maxConcurrentScansPerNode(Integer maxConcurrentScansPerNode) {
        this.maxConcurrentScansPerNode = maxConcurrentScansPerNode;
        return this;
    }


    @Schema(description = "")
    public Integer getMaxConcurrentScansPerNode() {
        return maxConcurrentScansPerNode;
    }

    public void setMaxConcurrentScansPerNode(Integer maxConcurrentScansPerNode) {
        this.maxConcurrentScansPerNode = maxConcurrentScansPerNode;
    }

    public Settings ingestTimeoutMillis(Long ingestTimeoutMillis) {
        this.ingestTimeoutMillis = ingestTimeoutMillis;
        return this;
    }


    @Schema(description = "")
    public Long getIngestTimeoutMillis() {
        return ingestTimeoutMillis;
    }

    public void setIngestTimeoutMillis(Long ingestTimeoutMillis) {
        this.ingestTimeoutMillis = ingestTimeoutMillis;
    }

    public Settings analysisTimeoutMillis(Long analysisTimeoutMillis) {
        this.analysisTimeoutMillis = analysisTimeoutMillis;
        return this;
    }


    @Schema(description = "")
    public Long getAnalysisTimeoutMillis() {
        return analysisTimeoutMillis;
    }

    public void setAnalysisTimeoutMillis(Long analysisTimeoutMillis) {
        this.analysisTimeoutMillis = analysisTimeoutMillis;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // Settings, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Settings settings = (Settings) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances with no
        // fields set compare equal.
        return Objects.equals(this.revision, settings.revision) &&
                Objects.equals(this.enabled, settings.enabled) &&
                Objects.equals(this.scanFrom, settings.scanFrom) &&
                Objects.equals(this.dashboardUrl, settings.dashboardUrl) &&
                Objects.equals(this.agentUserGuid, settings.agentUserGuid) &&
                Objects.equals(this.maxConcurrentScansPerNode, settings.maxConcurrentScansPerNode) &&
                Objects.equals(this.ingestTimeoutMillis, settings.ingestTimeoutMillis) &&
                Objects.equals(this.analysisTimeoutMillis, settings.analysisTimeoutMillis);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, keeping equal objects on equal hash
        // codes; Objects.hash accepts null fields.
        return Objects.hash(revision, enabled, scanFrom, dashboardUrl, agentUserGuid, maxConcurrentScansPerNode, ingestTimeoutMillis, analysisTimeoutMillis);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // For an empty instance the output is the header, eight lines such as "    revision:
        // null", then a closing brace.
        sb.append("class Settings {\n");
        sb.append("    revision: ").append(toIndentedString(revision)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    scanFrom: ").append(toIndentedString(scanFrom)).append("\n");
        sb.append("    dashboardUrl: ").append(toIndentedString(dashboardUrl)).append("\n");
        sb.append("    agentUserGuid: ").append(toIndentedString(agentUserGuid)).append("\n");
        sb.append("    maxConcurrentScansPerNode: ").append(toIndentedString(maxConcurrentScansPerNode)).append("\n");
        sb.append("    ingestTimeoutMillis: ").append(toIndentedString(ingestTimeoutMillis)).append("\n");
        sb.append("    analysisTimeoutMillis: ").append(toIndentedString(analysisTimeoutMillis)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the literal text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a multi-line value, so "a\nb" becomes "a\n    b" and
        // nested output lines up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
