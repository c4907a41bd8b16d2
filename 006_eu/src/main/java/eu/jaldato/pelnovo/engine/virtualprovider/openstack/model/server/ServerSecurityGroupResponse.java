/*
 * Carries a security group name in JSON form under the key name. It converts from either an
 * openstack4j SecurityGroup or a ServerSecurityGroupRecord. Both factories return null for null
 * input and copy only the name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.server;

import com.fasterxml.jackson.annotation.JsonProperty;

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
    @JsonProperty("name")
    private String name;

    public static ServerSecurityGroupResponse of(SecurityGroup securityGroup) {
        return securityGroup == null ? null :
                ServerSecurityGroupResponse.builder()
                        .name(securityGroup.getName())
                        .build();
    }

    /**
     * Turns a record back into this JSON-facing form, the reverse of ServerSecurityGroupRecord.of.
     */
    public static ServerSecurityGroupResponse of(ServerSecurityGroupRecord securityGroup) {
        return securityGroup == null ? null :
                ServerSecurityGroupResponse.builder()
                        .name(securityGroup.name())
                        .build();
    }
}
