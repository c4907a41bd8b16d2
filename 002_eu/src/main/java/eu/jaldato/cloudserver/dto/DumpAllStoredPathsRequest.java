package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.websocket.commands.util.EntityContext;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DumpAllStoredPathsRequest {
    private String protectedEntityGuid;
    private String backupDestinationGuid;
    private String dumpFilePath;
    private EntityContext entityContext;
}
