package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.OSType;
import eu.jaldato.osserver.enums.VssFallbackOption;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupPolicyDTO {

    private String ruleGuid;
    private List<BackupRuleDTO> rules;
    private VssFallbackOption vssFallbackOption;
    private boolean checksumComparison;
    private OSType osType;
}
