/*
 * Holds one volume group entry read from a JSON report. Name, size and free space are kept as the
 * text that was read, and getSize and getFree turn them into numbers when asked. JsonIgnore keeps
 * those derived numbers out of serialization.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

class OpenStackVg {
    @JsonProperty("vg_name")
    private String name;
    @JsonProperty("vg_size")
    private String sizeStr;
    @JsonProperty("vg_free")
    private String freeStr;

    @JsonIgnore
    public long getSize() {
        // For a size of "100g", upper-casing gives "100G" and dropping the last character parses
        // 100. A value with a fraction such as "100.50g" throws NumberFormatException, and an
        // empty string throws StringIndexOutOfBoundsException.
        String strToParse = getSizeStr().toUpperCase();
        // last character is the unit
        return Long.parseLong(strToParse.substring(0, strToParse.length() - 1));
    }

    public String getFreeStr() {
        return freeStr;
    }

    @JsonIgnore
    public long getFree() {
        String strToParse = getFreeStr().toUpperCase();
        // last character is the unit
        return Long.parseLong(strToParse.substring(0, strToParse.length() - 1));
    }

    public String getName() {
        return name;
    }

    public String getSizeStr() {
        return sizeStr;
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
