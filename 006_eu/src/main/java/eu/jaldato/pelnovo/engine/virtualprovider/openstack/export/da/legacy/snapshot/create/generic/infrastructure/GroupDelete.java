/*
 * JSON body with a single "delete-volumes" flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Getter;

public class GroupDelete {
    /**
     * Starts as false and can be read through the getter only, since no setter is declared.
     */
    @JsonProperty("delete-volumes")
    @Getter
    private boolean deleteVolumes = false;
}
