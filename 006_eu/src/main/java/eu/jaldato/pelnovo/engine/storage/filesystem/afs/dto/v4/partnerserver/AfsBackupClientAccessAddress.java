/*
 * Groups three ways to reach a backup client: an IPv4 and an IPv6 address, each an AfsAddressIp,
 * and a host name as an AfsAddressFqdn. Null members are dropped from the JSON, so a single form
 * can be sent alone.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsBackupClientAccessAddress {

    @JsonProperty("ipv4")
    private AfsAddressIp ipv4;
    @JsonProperty("ipv6")
    private AfsAddressIp ipv6;
    @JsonProperty("fqdn")
    private AfsAddressFqdn fqdn;
}
