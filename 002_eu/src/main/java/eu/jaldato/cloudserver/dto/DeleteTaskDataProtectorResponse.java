package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedEntityType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteTaskDataProtectorResponse {
    private DeleteTaskDataProtectorSessionDTO session;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
}
