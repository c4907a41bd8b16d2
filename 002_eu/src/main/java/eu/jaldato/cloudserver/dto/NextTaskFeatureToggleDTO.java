package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.FeatureToggleId;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NextTaskFeatureToggleDTO {
    private FeatureToggleId id;
    private boolean enabled;
}
