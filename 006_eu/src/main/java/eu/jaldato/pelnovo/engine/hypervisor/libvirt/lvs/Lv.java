/*
 * Holds one logical volume row from lvs output, filled either by Jackson from the JSON keys on the
 * fields and setters or by LvsOutputParser from semicolon-separated text. Size and usage are
 * derived on demand from the raw size and percent strings and are marked JsonIgnore so they are
 * not treated as JSON properties.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt.lvs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Lv {

    @JsonProperty("lv_name")
    private String name;
    @JsonProperty("vg_name")
    private String vg;
    @JsonProperty("lv_size")
    private String sizeStr;
    @JsonProperty("data_percent")
    private String dataPercent;
    @JsonProperty("lv_attr")
    private String attributes;
    @JsonProperty("pool_lv")
    private String pool;

    @JsonIgnore
    public long getSize(){
        // The last character is taken to be a unit suffix and dropped, so "1024b" becomes "1024B"
        // and then 1024. The rest must be a whole number or Long.parseLong throws; an empty string
        // fails in substring and a null one in toUpperCase.
        String s = getSizeStr().toUpperCase();
        return Long.parseLong(s.substring(0, s.length() - 1));
    }

    @JsonIgnore
    public long getUsed(){
        // With dataPercent "25.00" and a size of 1000 this gives 0.25 * 1000 = 250, and the cast
        // to long cuts off any fraction.
        float s = Float.parseFloat(getDataPercent());
        return (long) (s * 0.01 * getSize());
    }

    public String getName() {
        return name;
    }

    public String getVg() {
        return vg;
    }

    public String getSizeStr() {
        return sizeStr;
    }

    public String getDataPercent() {
        return dataPercent;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getPool() {
        return pool;
    }

    @JsonProperty("lv_name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("vg_name")
    public void setVg(String vg) {
        this.vg = vg;
    }

    @JsonProperty("lv_size")
    public void setSizeStr(String sizeStr) {
        this.sizeStr = sizeStr;
    }

    @JsonProperty("data_percent")
    public void setDataPercent(String dataPercent) {
        this.dataPercent = dataPercent;
    }

    @JsonProperty("lv_attr")
    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("pool_lv")
    public void setPool(String pool) {
        this.pool = pool;
    }
}
