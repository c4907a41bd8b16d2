package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedEntityType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteTaskDataProtectorRequest {
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
    private DeleteTaskDataProtectorSessionDTO successfullyDeleted;
    private boolean sendNext;
}
