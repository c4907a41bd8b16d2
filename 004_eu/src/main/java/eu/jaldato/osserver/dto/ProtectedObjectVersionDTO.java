package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectVersionDTO {

    private String guid;
    private String poGuid;
    private Long backupTime;
    private Long modificationTime;
    private Long size;
    private boolean deleted;
}
