package eu.jaldato.pelnovo.engine.api.domain.policy;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class Rule {

    protected String guid;
    protected String name;
    protected NameAndGuid policy;

    protected Integer position;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    /**
     * Equality and hash use only guid, so any two rules of any subclass with the same guid are
     * equal, including two with null guids.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rule rule)) return false;
        return Objects.equals(guid, rule.guid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(guid);
    }

}
