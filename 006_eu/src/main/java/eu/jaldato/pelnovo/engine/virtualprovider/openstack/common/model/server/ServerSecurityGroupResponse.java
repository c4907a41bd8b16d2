/*
 * Gives a JSON-serializable view of a server security group that carries only its name. It can be
 * built from an openstack4j compute SecurityGroup or from a SecurityGroupRecord, and a null source
 * yields null rather than an empty object.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.compute.SecurityGroup;

@Getter
@Builder(toBuilder = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class ServerSecurityGroupResponse {

    /**
     * Written under the key name. The private constructors leave the builder and the two of
     * factories as the ways to create one in code.
     */
    @JsonProperty("name")
    private String name;

    public static ServerSecurityGroupResponse of(SecurityGroup securityGroup) {
        return securityGroup == null
                ? null
                : ServerSecurityGroupResponse.builder()
                .name(securityGroup.getName())
                .build();
    }

    public static ServerSecurityGroupResponse of(SecurityGroupRecord securityGroupRecord) {
        return securityGroupRecord == null
                ? null
                : ServerSecurityGroupResponse.builder()
                .name(securityGroupRecord.name())
                .build();
    }
}
