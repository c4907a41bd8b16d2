/*
 * Named quota with an active flag and its list of rules, with accessors generated by Lombok.
 */
package eu.jaldato.pelnovo.core.domain.quota;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Quota implements ICLIPrintableEntity {

    private String guid;

    private String name;

    private boolean active;

    /**
     * Starts as an empty list, so a new quota has no rules rather than null.
     */
    private List<QuotaRule> rules = new ArrayList<>();

}
