/*
 * Body for a group delete request, with one flag written under the hyphenated delete-volumes key
 * and defaulting to false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.legacygoup;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GroupDelete {
    @JsonProperty("delete-volumes")
    private boolean deleteVolumes = false;

    public boolean isDeleteVolumes() {
        return deleteVolumes;
    }
}
