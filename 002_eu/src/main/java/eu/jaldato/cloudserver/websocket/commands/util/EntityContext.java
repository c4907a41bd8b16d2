package eu.jaldato.cloudserver.websocket.commands.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.cloudserver.enums.BackupDestinationRoleType;
import eu.jaldato.cloudserver.enums.ProtectedEntityType;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The protected entity whose database a command (or a purge) works on: the database lies under
 * dbDir for the entity guid and the feature.
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityContext {
    private ServiceFeature feature;
    private String guid;
    private VPProtectedEntityType type;
    private String dbDir;
    private BackupDestinationRoleType roleType;

    public ProtectedEntityType getMappedProtectedEntityType() {
        return VPProtectedEntityType.mapFromVPProtectedEntityType(type);
    }
}
