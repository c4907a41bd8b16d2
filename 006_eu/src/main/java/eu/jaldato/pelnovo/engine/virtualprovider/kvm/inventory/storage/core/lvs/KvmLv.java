/*
 * Represents one logical-volume row of lvs output. Jackson fills it from JSON keys such as
 * lv_name, or the raw-text parser fills it through its setters. Size and data percent arrive as
 * strings. getSize and getUsed turn them into numbers, and toHypervisorStorage packs them into a
 * KvmHvStorage typed as LVM thin.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import lombok.Getter;

@Getter
class KvmLv {
    @JsonProperty(value = "lv_name")
    private String name;
    @JsonProperty(value = "vg_name")
    private String vg;
    @JsonProperty(value = "lv_size")
    private String sizeStr;
    @JsonProperty(value = "data_percent")
    private String dataPercent;
    @JsonProperty(value = "lv_attr")
    private String attributes;
    @JsonProperty(value = "pool_lv")
    private String pool;

    /**
     * JsonIgnore keeps Jackson from treating these computed getters as JSON properties.
     */
    @JsonIgnore
    public long getSize() {
        var s = getSizeStr().toUpperCase();
        // Drops the last character, the unit letter that follows the byte count. For example,
        // '1073741824B' gives 1073741824. A remainder that is not a plain integer throws
        // NumberFormatException.
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    @JsonIgnore
    public long getUsed() {
        float s = Float.parseFloat(getDataPercent());
        // Treats data_percent as a percentage of the byte size. For example, '25.00' with a size
        // of 1000 gives (long)(25.0 * 0.01 * 1000) = 250, truncated toward zero. An empty string
        // throws NumberFormatException.
        return (long) (s * 0.01 * getSize());
    }

    public KvmHvStorage toHypervisorStorage(String hypervisorInternalId) {
        return KvmHvStorage.of(getUsed(), getSize(), name, vg, hypervisorInternalId, UnderlyingStorageType.LVM_THIN);
    }

    /**
     * Each setter repeats the JSON name so that Jackson binds through it, and the raw-text parser
     * uses the same setters.
     */
    @JsonProperty(value = "lv_name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty(value = "vg_name")
    public void setVg(String vg) {
        this.vg = vg;
    }

    @JsonProperty(value = "lv_size")
    public void setSizeStr(String sizeStr) {
        this.sizeStr = sizeStr;
    }

    @JsonProperty(value = "data_percent")
    public void setDataPercent(String dataPercent) {
        this.dataPercent = dataPercent;
    }

    @JsonProperty(value = "lv_attr")
    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    @JsonProperty(value = "pool_lv")
    public void setPool(String pool) {
        this.pool = pool;
    }
}
