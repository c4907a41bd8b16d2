package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A reference to an engine object by its id, as requests carry it: {"id": "..."}.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(staticName = "of")
public class OvirtIdReference {
    private String id;
}
