package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.ProtectedEntityType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DeleteTaskResponse {
    private List<DeleteTaskProtectedObjectWithVersionDTO> poGuids;
    private ProtectedEntityType protectedEntityType;
    private String protectedEntityGuid;
}
