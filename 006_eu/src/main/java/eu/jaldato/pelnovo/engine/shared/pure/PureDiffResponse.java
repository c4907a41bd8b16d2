package eu.jaldato.pelnovo.engine.shared.pure;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * One page of a Pure volume diff: the changed regions in its "items".
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PureDiffResponse {

    private List<PureDiff> items;
}
