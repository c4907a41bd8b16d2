package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectReadTableDTO {

    private String guid;
    private String povGuid;
    private String name;
    private ObjectType type;
    private String parentGuid;
    private Long backupTime;
    private Long modificationTime;
    private Long size;
    private boolean deleted;
}
