package eu.jaldato.osserver.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupMetadataResponse {

    private String transferGuid;
    private String poGuid;
    private boolean transferNeeded;
    private MetadataError error;
}
