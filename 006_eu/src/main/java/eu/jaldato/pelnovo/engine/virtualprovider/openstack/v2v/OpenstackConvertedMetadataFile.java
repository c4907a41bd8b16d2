/*
 * Holds what goes into the converted instance's JSON metadata file: the instance under "instance"
 * and the security groups under "securityGroups". The static of factory rejects a null group list,
 * while the public constructor does not check it. The no-argument constructor and the annotated
 * setters let Jackson populate it from the same JSON.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v.InstanceMetadata;

class OpenstackConvertedMetadataFile {

    @JsonProperty("instance")
    private InstanceMetadata server;

    @JsonProperty("securityGroups")
    private List<SecurityGroupMetadata> securityGroup;

    public static OpenstackConvertedMetadataFile of(InstanceMetadata server, List<SecurityGroupMetadata> securityGroup) {
        // Only null is rejected; an empty list is accepted.
        if (securityGroup == null) {
            throw new IllegalArgumentException("Security Group cannot be null");
        }
        return new OpenstackConvertedMetadataFile(server, securityGroup);
    }

    public OpenstackConvertedMetadataFile(InstanceMetadata server, List<SecurityGroupMetadata> securityGroup) {
        this.server = server;
        this.securityGroup = securityGroup;
    }

    public OpenstackConvertedMetadataFile() {
    }

    @JsonProperty("instance")
    public void setServer(InstanceMetadata server) {
        this.server = server;
    }

    @JsonProperty("securityGroups")
    public void setSecurityGroup(List<SecurityGroupMetadata> securityGroup) {
        this.securityGroup = securityGroup;
    }

    public InstanceMetadata getServer() {
        return server;
    }

    public List<SecurityGroupMetadata> getSecurityGroup() {
        return securityGroup;
    }
}
