/*
 * Holds one volume group row that Jackson reads from the vg_name, vg_size and vg_free JSON keys,
 * or that the parser fills by hand. getSize and getFree upper-case the stored string, drop its
 * last character and parse the rest as a long, so "100g" gives 100.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

class OpenStackVg {
    @JsonProperty("vg_name")
    private String name;

    @Getter
    @JsonProperty("vg_size")
    private String sizeStr;

    @Getter
    @JsonProperty("vg_free")
    private String freeStr;

    @JsonIgnore
    public long getSize() {
        // The string must be an integer followed by exactly one unit character: an empty string,
        // or "100.00G", throws instead of returning a number.
        String s = getSizeStr().toUpperCase();
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    @JsonIgnore
    public long getFree() {
        String s = getFreeStr().toUpperCase();
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    public String getName() {
        return name;
    }

    @JsonProperty("vg_name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("vg_size")
    public void setSizeStr(String sizeStr) {
        this.sizeStr = sizeStr;
    }

    @JsonProperty("vg_free")
    public void setFreeStr(String freeStr) {
        this.freeStr = freeStr;
    }
}
