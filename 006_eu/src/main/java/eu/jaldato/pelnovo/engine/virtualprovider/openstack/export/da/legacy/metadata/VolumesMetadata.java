/*
 * Wraps the delete-on-termination entries of a server's attached volumes in a Jackson-serializable
 * object that the exporter places in the instance metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.VolumeAttachedResponse;

import java.util.List;

public class VolumesMetadata {
    @JsonProperty
    private List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata;

    /**
     * Conversion of the connector responses is delegated to DeleteOnTerminationMetadata.from.
     */
    public static VolumesMetadata from(List<VolumeAttachedResponse> attachedVolumes) {
        List<DeleteOnTerminationMetadata> volumesMetadataList = DeleteOnTerminationMetadata.from(attachedVolumes);
        return new VolumesMetadata(volumesMetadataList);
    }

    public List<DeleteOnTerminationMetadata> getDeleteOnTerminationMetadata() {
        return deleteOnTerminationMetadata;
    }

    @JsonProperty
    public void setDeleteOnTerminationMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
        this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
    }

    /**
     * The no-argument constructor and the annotated setter let Jackson rebuild this object when it
     * reads the JSON back.
     */
    public VolumesMetadata() {

    }

    public VolumesMetadata(List<DeleteOnTerminationMetadata> deleteOnTerminationMetadata) {
        this.deleteOnTerminationMetadata = deleteOnTerminationMetadata;
    }
}
