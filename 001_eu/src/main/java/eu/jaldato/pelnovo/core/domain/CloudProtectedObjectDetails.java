/*
 * Holds the details of one protected cloud object: its identity, type, deleted flag, directory and
 * names, parent and protected entity, source identifiers, and version details from the generated
 * API client model. Lombok generates the getters and setters, and getGuid and getName are written
 * out to satisfy ICLIPrintableEntity.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;
import eu.jaldato.pelnovo.core.enums.CloudFileType;
import eu.jaldato.pelnovo.core.enums.ProtectedEntityType;

import io.swagger.client.model.CloudProtectedObjectVersionDetails;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CloudProtectedObjectDetails implements ICLIPrintableEntity {

    private String guid;
    private CloudFileType type;
    private boolean deleted;
    private String directory;
    private String name;
    private String displayName;
    private NameAndGuid parent;
    private NameAndGuid protectedEntity;
    private ProtectedEntityType protectedEntityType;
    private String externalSourceId;
    private String newExternalSourceId;
    /**
     * Kept apart from the versions list, and nothing in this class keeps the two in step.
     */
    private CloudProtectedObjectVersionDetails lastVersion;
    private List<CloudProtectedObjectVersionDetails> versions;

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public String getName() {
        return name;
    }

}
