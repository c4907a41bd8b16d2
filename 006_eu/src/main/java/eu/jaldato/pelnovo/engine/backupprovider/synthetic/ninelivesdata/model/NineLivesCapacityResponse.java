/*
 * Jackson-mapped reply of the NineLives capacity call, holding deduplicated and effective total
 * and used space plus deduplication ratio and resiliency overhead. Each snake_case JSON key is
 * bound both on the field and on its setter, and getters return the stored value unchanged.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Extra keys in the reply are skipped instead of failing deserialization, so only the six listed
 * properties are read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NineLivesCapacityResponse {

    /**
     * Boxed types leave a key that is absent or null in the JSON as null, so callers must
     * null-check before unboxing; no units are converted here.
     */
    @JsonProperty("deduplicated_total_space")
    private Long deduplicatedTotalSpace;

    @JsonProperty("deduplicated_used_space")
    private Long deduplicatedUsedSpace;

    @JsonProperty("deduplication_ratio")
    private Double deduplicationRatio;

    @JsonProperty("effective_total_space")
    private Long effectiveTotalSpace;

    @JsonProperty("effective_used_space")
    private Long effectiveUsedSpace;

    @JsonProperty("resiliency_overhead")
    private Double resiliencyOverhead;

    public Long getDeduplicatedTotalSpace() {
        return deduplicatedTotalSpace;
    }

    public Long getDeduplicatedUsedSpace() {
        return deduplicatedUsedSpace;
    }

    public Double getDeduplicationRatio() {
        return deduplicationRatio;
    }

    public Long getEffectiveTotalSpace() {
        return effectiveTotalSpace;
    }

    public Long getEffectiveUsedSpace() {
        return effectiveUsedSpace;
    }

    public Double getResiliencyOverhead() {
        return resiliencyOverhead;
    }

    /**
     * Setter annotations repeat the field mappings so either binding path maps the same key.
     */
    @JsonProperty("deduplicated_total_space")
    public void setDeduplicatedTotalSpace(Long deduplicatedTotalSpace) {
        this.deduplicatedTotalSpace = deduplicatedTotalSpace;
    }

    @JsonProperty("deduplicated_used_space")
    public void setDeduplicatedUsedSpace(Long deduplicatedUsedSpace) {
        this.deduplicatedUsedSpace = deduplicatedUsedSpace;
    }

    @JsonProperty("deduplication_ratio")
    public void setDeduplicationRatio(Double deduplicationRatio) {
        this.deduplicationRatio = deduplicationRatio;
    }

    @JsonProperty("effective_total_space")
    public void setEffectiveTotalSpace(Long effectiveTotalSpace) {
        this.effectiveTotalSpace = effectiveTotalSpace;
    }

    @JsonProperty("effective_used_space")
    public void setEffectiveUsedSpace(Long effectiveUsedSpace) {
        this.effectiveUsedSpace = effectiveUsedSpace;
    }

    @JsonProperty("resiliency_overhead")
    public void setResiliencyOverhead(Double resiliencyOverhead) {
        this.resiliencyOverhead = resiliencyOverhead;
    }
}
