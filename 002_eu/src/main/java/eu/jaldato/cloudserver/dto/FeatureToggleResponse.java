package eu.jaldato.cloudserver.dto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FeatureToggleResponse {
    private String id;
    private String name;
    private String description;
    private String defaultValue;
    private List<String> availableValues;
    private Boolean editable;
}
