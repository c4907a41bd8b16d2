package eu.jaldato.osserver.dto;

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
public class NextTaskResponseBackupPolicyDTO {

    private List<NextTaskResponseBackupRuleDTO> rules;
    private VssFallbackOption vssFallbackOption;
    private boolean checksumComparison;
}
