package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.VerificationStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ProtectedObjectVersionDTO {
    private String guid;
    private String name;
    private Long fileSize;
    private Boolean deleted;
    private Long backupTime;
    private Long modificationTime;
    private Integer cloudVersion;
    private String quickXorHash;
    private VerificationStatus verificationStatus;
}
