package eu.jaldato.pelnovo.engine.api.domain.quota;


import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Quota {

    private String guid;

    private String name;

    private boolean active;

    /**
     * Starts empty rather than null, so callers can add rules without checking first.
     */
    private List<QuotaRule> rules = new ArrayList<>();

}
