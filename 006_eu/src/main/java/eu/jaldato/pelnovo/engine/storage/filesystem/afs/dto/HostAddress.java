/*
 * Names a host by ip, ipv6 or fqdn, held as plain strings without checks; fields left null are
 * dropped from the JSON, so a caller may fill only one.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class HostAddress
{
    @JsonProperty("ip")
    private String ip;
    @JsonProperty("ipv6")
    private String ipv6;
    @JsonProperty("fqdn")
    private String fqdn;
}
