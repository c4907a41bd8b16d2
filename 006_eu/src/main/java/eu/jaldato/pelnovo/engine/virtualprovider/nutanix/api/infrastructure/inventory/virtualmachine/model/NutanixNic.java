/*
 * Jackson fills a flat network-card record from nested VM inventory JSON: four plain fields take
 * the results, while private annotated methods receive the nested blocks and copy out the MAC
 * address, connection flag and subnet id. The helper classes exist only as targets for those
 * blocks. If both backing blocks appear, the one read later overwrites the earlier one's non-null
 * values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.IdRef;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixNic {

    private String extId;
    private String macAddress;
    private Boolean isConnected;
    private String networkExternalId;

    /** "backingInfo": { macAddress, isConnected } */
    @JsonProperty("backingInfo")
    private void unpackBacking(MacConn b) { copyMacConn(b); }

    /** "nicBackingInfo": { macAddress, isConnected } */
    @JsonProperty("nicBackingInfo")
    private void unpackNicBacking(MacConn b) { copyMacConn(b); }

    /**
     * Each value is copied only when non-null, so a later block lacking a field keeps the earlier
     * one; e.g. backingInfo {mac "aa", true} then nicBackingInfo {isConnected false} leaves mac
     * "aa" and isConnected false.
     */
    private void copyMacConn(MacConn b) {
        if (b != null) {
            if (b.getMacAddress()   != null) this.macAddress   = b.getMacAddress();
            if (b.getIsConnected()  != null) this.isConnected  = b.getIsConnected();
        }
    }

    /** "networkInfo" / "nicNetworkInfo": { subnet{extId}, ipv4Info{…} } */
    @JsonProperty("networkInfo")
    @JsonAlias("nicNetworkInfo")
    private void unpackNetwork(NicNetInfo n) {
        // Only the subnet's extId is kept; with no networkInfo block or no subnet,
        // networkExternalId keeps whatever value it already had, null on a fresh object.
        if (n != null && n.getSubnet() != null) {
            this.networkExternalId = n.getSubnet().getExtId();
        }
    }

    /* ----------------------------------------------- helper POJOs ----------------------------------------- */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class MacConn {         // nested inside backingInfo / nicBackingInfo
        private String  macAddress;
        private Boolean isConnected;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class NicNetInfo {      // nested inside networkInfo / nicNetworkInfo
        private IdRef  subnet;     // { extId: … }
        private Ipv4Info ipv4Info;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Ipv4Info {
        private List<Ipv4Address> learnedIpAddresses;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    static class Ipv4Address {
        private String  value;
        private Integer prefixLength;
    }
}
