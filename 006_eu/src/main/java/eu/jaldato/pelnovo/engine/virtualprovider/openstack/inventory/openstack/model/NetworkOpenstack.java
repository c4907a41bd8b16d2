/*
 * Network id, name and shared flag, created through the Lombok builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model;

import lombok.Builder;
import lombok.Getter;

@Builder(toBuilder = true)
@Getter
public class NetworkOpenstack {
    private String id;
    private String name;
    private boolean shared;
}
