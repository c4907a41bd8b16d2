/*
 * One access-control entry tying a mount target reference and a host address to an AccessType and
 * a HostAddressOpType. Instances come from the Lombok builder, for example
 * ClientAcl.builder().hostAddress(h).accessType(t).build(), where unset parts stay null and are
 * left out of the JSON; BackupServerInfo holds a list of these.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.AccessType;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums.HostAddressOpType;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class ClientAcl
{
    @JsonProperty("mount_target_reference")
    MountTargetReference mountTargetReference;
    @JsonProperty("host_address")
    HostAddress hostAddress;
    @JsonProperty("access_type")
    AccessType accessType;
    @JsonProperty("host_address_op_type")
    HostAddressOpType hostAddressOpType;
}
