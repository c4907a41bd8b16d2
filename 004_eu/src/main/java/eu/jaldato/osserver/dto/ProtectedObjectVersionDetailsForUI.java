package eu.jaldato.osserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectVersionDetailsForUI {

    private String guid;
    private Long backupTime;
    private Long modificationTime;
    private Long size;
    private boolean deleted;
    private String metadata;
    private List<String> backupDestinationGuids;
}
