/*
 * Groups an expiry in seconds with a list of ClientAcl entries; @JsonPropertyOrder writes
 * expiry_secs before client_acl_list.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({ "expiry_secs", "client_acl_list"})
public class BackupServerInfo
{
    // Primitive long, so it is always written, as 0 when never set.
    @JsonProperty("expiry_secs")
    private long expirySecs;
    @JsonProperty("client_acl_list")
    private List<ClientAcl> clientAclList;
}
