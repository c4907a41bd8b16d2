package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.categories;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

/**
 * Answer to POST categories/list. The node reads nothing of it: the call only tells Prism Central (which
 * serves it) from Prism Element (which answers 404).
 */
@Getter
@Setter
public class CategoriesResponseV3 {
    @JsonProperty("api_version")
    private String apiVersion;

    @JsonProperty("entities")
    private List<Map<String, Object>> entities;
}
