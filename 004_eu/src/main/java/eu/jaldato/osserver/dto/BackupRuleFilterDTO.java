package eu.jaldato.osserver.dto;

import eu.jaldato.osserver.enums.BackupRuleFilterType;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BackupRuleFilterDTO {

    private BackupRuleFilterType type;
    private List<BackupRuleFilterConditionDTO> conditions;
}
