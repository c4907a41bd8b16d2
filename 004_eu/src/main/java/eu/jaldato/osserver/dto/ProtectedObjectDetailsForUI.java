package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.ObjectType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectDetailsForUI {

    private String guid;
    private String name;
    private ObjectType type;
    private String parentGuid;
    private ProtectedObjectVersionDetailsForUI version;
    private List<ProtectedObjectVersionDetailsForUI> versions;
}
