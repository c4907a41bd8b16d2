/*
 * Read-only record of one compute instance's identity, project, zone, flavor, key pair, host, tags
 * and MAC addresses, built with the Lombok builder; toBuilder copies it for changes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
public class InstanceOpenstack {
    private String id;
    private String name;
    private String projectId;
    private String availabilityZoneName;
    private String flavorId;
    private String keyPairName;
    private String host;
    private String hostname;
    private InstanceTagListOpenstack tags;
    private List<String> macAddresses;
}
