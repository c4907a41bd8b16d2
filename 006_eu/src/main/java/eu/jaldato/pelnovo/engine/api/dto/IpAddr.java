/*
 * Holds one network-interface entry bound to JSON by Jackson, with snake_case or lowercase keys
 * mapped to camelCase fields. Reads go through Lombok getters, and writes go through hand-written
 * setters that carry the same JSON names. Because of NON_NULL, any field left null is omitted on
 * serialization. The addr_info key nests a list of IpAddrInfo objects.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

import java.util.List;

@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class IpAddr {

    @JsonProperty("ifindex")
    private Integer ifIndex;

    @JsonProperty("ifname")
    private String ifName;

    /**
     * The explicit null matches the default. If the flags key is absent the field stays null, and
     * NON_NULL drops it on output, so a round trip does not turn a missing list into an empty one.
     */
    @JsonProperty("flags")
    private List<String> flags = null;

    @JsonProperty("mtu")
    private Integer mtu;

    /**
     * The explicit name binds the field, the Lombok getter getQDisc and setQDisc all to the single
     * key qdisc.
     */
    @JsonProperty("qdisc")
    private String qDisc;

    @JsonProperty("operstate")
    private String operState;

    @JsonProperty("group")
    private String group;

    @JsonProperty("txqlen")
    private Integer txqLen;

    @JsonProperty("link_type")
    private String linkType;

    @JsonProperty("address")
    private String address;

    @JsonProperty("broadcast")
    private String broadcast;

    /**
     * Jackson deserializes each element of addr_info into an IpAddrInfo. The field is null when
     * the key is missing, so callers must null-check it before iterating.
     */
    @JsonProperty("addr_info")
    private List<IpAddrInfo> ipAddrInfo = null;

    /**
     * Each setter repeats its field's JSON name and only stores its argument, with no copying or
     * validation.
     */
    @JsonProperty("ifindex")
    public void setIfIndex(Integer ifIndex) {
        this.ifIndex = ifIndex;
    }

    @JsonProperty("ifname")
    public void setIfName(String ifName) {
        this.ifName = ifName;
    }

    @JsonProperty("flags")
    public void setFlags(List<String> flags) {
        this.flags = flags;
    }

    @JsonProperty("mtu")
    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    @JsonProperty("qdisc")
    public void setQDisc(String qDisc) {
        this.qDisc = qDisc;
    }

    @JsonProperty("operstate")
    public void setOperState(String operState) {
        this.operState = operState;
    }

    @JsonProperty("group")
    public void setGroup(String group) {
        this.group = group;
    }

    @JsonProperty("txqlen")
    public void setTxqLen(Integer txqLen) {
        this.txqLen = txqLen;
    }

    @JsonProperty("link_type")
    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    @JsonProperty("address")
    public void setAddress(String address) {
        this.address = address;
    }

    @JsonProperty("broadcast")
    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    @JsonProperty("addr_info")
    public void setIpAddrInfo(List<IpAddrInfo> ipAddrInfo) {
        this.ipAddrInfo = ipAddrInfo;
    }

}
