/*
 * Holds one address entry from an interface's addr_info list and is bound by Jackson the same way
 * as IpAddr. Fields are read through Lombok getters and set through annotated setters that store
 * their argument unchanged. Every field uses a wrapper type, so a key missing from the input
 * leaves null, and NON_NULL leaves that key out again on output.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IpAddrInfo {

    @JsonProperty("family")
    private String family;

    @JsonProperty("local")
    private String local;

    /**
     * An Integer, so an absent prefixlen stays null rather than 0.
     */
    @JsonProperty("prefixlen")
    private Integer prefixLen;

    @JsonProperty("scope")
    private String scope;

    @JsonProperty("label")
    private String label;

    /**
     * The value is stored exactly as given, with no unit conversion or range check.
     */
    @JsonProperty("valid_life_time")
    private Long validLifeTime;

    @JsonProperty("preferred_life_time")
    private Long preferredLifeTime;

    /**
     * This shares its JSON name with IpAddr's broadcast but is a separate field on the address
     * entry.
     */
    @JsonProperty("broadcast")
    private String broadcast;

    /**
     * Null here means the key was absent, which is distinct from false; callers testing it must
     * handle all three states.
     */
    @JsonProperty("dynamic")
    private Boolean dynamic;

    @JsonProperty("noprefixroute")
    private Boolean noPrefixRoute;

    /**
     * Each setter stores its argument unchanged, and its JsonProperty name matches its field's.
     */
    @JsonProperty("family")
    public void setFamily(String family) {
        this.family = family;
    }

    @JsonProperty("local")
    public void setLocal(String local) {
        this.local = local;
    }

    @JsonProperty("prefixlen")
    public void setPrefixLen(Integer prefixLen) {
        this.prefixLen = prefixLen;
    }

    @JsonProperty("scope")
    public void setScope(String scope) {
        this.scope = scope;
    }

    @JsonProperty("label")
    public void setLabel(String label) {
        this.label = label;
    }

    @JsonProperty("valid_life_time")
    public void setValidLifeTime(Long validLifeTime) {
        this.validLifeTime = validLifeTime;
    }

    @JsonProperty("preferred_life_time")
    public void setPreferredLifeTime(Long preferredLifeTime) {
        this.preferredLifeTime = preferredLifeTime;
    }

    @JsonProperty("broadcast")
    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    @JsonProperty("dynamic")
    public void setDynamic(Boolean dynamic) {
        this.dynamic = dynamic;
    }

    @JsonProperty("noprefixroute")
    public void setNoPrefixRoute(Boolean noPrefixRoute) {
        this.noPrefixRoute = noPrefixRoute;
    }
}
