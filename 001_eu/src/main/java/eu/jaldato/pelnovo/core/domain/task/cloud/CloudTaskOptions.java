/*
 * Mutable holder of options for a cloud backup or restore task, with Lombok generating a getter
 * and setter for every field. Only the feature list is created up front; every other reference
 * field, including objects and restoreType, starts null until a caller sets it.
 */
package eu.jaldato.pelnovo.core.domain.task.cloud;

import eu.jaldato.pelnovo.core.dto.EnumNameAndDescription;
import eu.jaldato.pelnovo.core.enums.CloudRestoreType;

import io.swagger.client.model.GuidAndType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudTaskOptions {
    private boolean accordingToPolicy;

    private String path;
    private String container;
    private String destinationEmail;
    private String destinationExternalSourceId;
    private boolean deleted;
    private boolean overwrite;
    private boolean forceFullBackup;
    private boolean discardMetadataDatabase;
    private OffsetDateTime pointInTime;
    private List<EnumNameAndDescription> features;

    private List<GuidAndType> objects;

    private boolean recursive;
    private CloudRestoreType restoreType;

    /**
     * Starts features as an empty list so callers can add to it at once, without a null check.
     */
    public CloudTaskOptions(){
        features=new ArrayList<EnumNameAndDescription>();
    }
}
