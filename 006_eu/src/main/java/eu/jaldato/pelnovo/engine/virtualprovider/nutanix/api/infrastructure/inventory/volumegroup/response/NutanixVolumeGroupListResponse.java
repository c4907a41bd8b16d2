/*
 * Binds a paged volume-group listing: "data" becomes the list of NutanixVolumeGroup entities,
 * "metadata" keeps the response metadata, and unknown fields are ignored. The entity getter and
 * setter work on that same volumeGroups field under the generic NutanixPagedResponse names. The
 * list can therefore be read and replaced through the interface as well as through the Lombok
 * accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.model.NutanixVolumeGroup;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixPagedResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVolumeGroupListResponse implements NutanixPagedResponse<NutanixVolumeGroup> {

    @JsonProperty("data")
    private List<NutanixVolumeGroup> volumeGroups;

    @JsonProperty("metadata")
    private NutanixApiV4Metadata metadata;

    @Override
    public boolean isValid() {
        // A null list means "data" was absent; an empty list still counts as valid, and only
        // isEmpty reports it.
        return volumeGroups != null;
    }

    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(volumeGroups);
    }

    @Override
    public List<NutanixVolumeGroup> getEntities() {
        return volumeGroups;
    }

    @Override
    public void setEntities(List<NutanixVolumeGroup> entities) {
        this.volumeGroups = entities;
    }
}
