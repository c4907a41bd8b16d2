/*
 * Holds one instance's metadata and its security groups as a JSON document with the keys
 * "instance" and "securityGroups". The field and setter annotations carry the same keys, so
 * writing and reading use one layout. Only the static factory rejects a null group list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenstackConvertedMetadataFile {

    @JsonProperty("instance")
    private InstanceMetadata server;

    @JsonProperty("securityGroups")
    private List<SecurityGroupMetadata> securityGroup;


    /**
     * A null server is still accepted here, and an empty list passes the check.
     */
    public static OpenstackConvertedMetadataFile of(InstanceMetadata server, List<SecurityGroupMetadata>  securityGroup){
        if(securityGroup == null){
            throw new IllegalArgumentException("Security Group cannot be null");
        }
        return new OpenstackConvertedMetadataFile(server, securityGroup);
    }

    public OpenstackConvertedMetadataFile(InstanceMetadata server, List<SecurityGroupMetadata>  securityGroup){
        this.server = server;
        this.securityGroup = securityGroup;
    }

    /**
     * A no-argument constructor lets Jackson create the object and then fill it through the
     * annotated setters.
     */
    public OpenstackConvertedMetadataFile() {}

    @JsonProperty("instance")
    public void setServer(InstanceMetadata server) {
        this.server = server;
    }

    @JsonProperty("securityGroups")
    public void setSecurityGroup(List<SecurityGroupMetadata>  securityGroup) {
        this.securityGroup = securityGroup;
    }

    public InstanceMetadata getServer() {
        return server;
    }

    public List<SecurityGroupMetadata> getSecurityGroup() {
        return securityGroup;
    }
}
