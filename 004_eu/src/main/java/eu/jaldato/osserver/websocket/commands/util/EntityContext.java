package eu.jaldato.osserver.websocket.commands.util;

import eu.jaldato.osserver.enums.BackupDestinationRoleType;
import eu.jaldato.osserver.enums.ProtectedEntityType;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The protected entity a node query is about, and the directory under which the node restored its
 * database (dbDir/db/<guid>/metadata.db).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityContext {
    private String feature;
    private String guid;
    private ProtectedEntityType type;
    private String dbDir;
    private BackupDestinationRoleType roleType;
}
