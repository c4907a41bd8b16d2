/*
 * Mutable, serializable holder for details of an EC2 instance, with Lombok getters and setters on
 * every field.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.domain;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.SecurityGroup;

@Getter
@Setter
public class InstanceMetadata implements Serializable {

    private String name;

    private String imageId;

    /**
     * Tag key to tag value.
     */
    private Map<String, String> tags;

    private Instance instance;

    private List<SecurityGroup> securityGroups;

    private String availabilityZone;

    private String subnetId;

    private String vpcId;

    private String keyName;
}
