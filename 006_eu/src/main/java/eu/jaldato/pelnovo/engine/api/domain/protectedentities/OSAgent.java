/*
 * OS agent entity that records OS type, OS variant and node config guid, and serves as its own
 * agent reference.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.OSType;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OSAgent extends OSProtectedEntity {
    private OSType osType;
    private OSVariant osVariant;
    private String nodeConfigGuid;

    @Override
    public String getContainerName() {
        return guid;
    }

    @Override
    public String toString() {
        return "OSAgent " + name;
    }

    @Override
    public NameAndGuid getOsAgent() {
        // Builds a new NameAndGuid from this entity's own guid and name instead of reading the
        // inherited osAgent field, so a value set through setOsAgent does not change what this
        // returns.
        return new NameAndGuid(guid, name);
    }
}
