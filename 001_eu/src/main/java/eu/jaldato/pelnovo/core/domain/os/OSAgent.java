/*
 * An OS protected entity that is its own agent. getOsAgent returns its own name and GUID, and
 * toString puts "OSAgent " before its name.
 */
package eu.jaldato.pelnovo.core.domain.os;

import eu.jaldato.pelnovo.core.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

public class OSAgent extends OSProtectedEntity {

    @Override
    public String toString() {
        return "OSAgent " + name;
    }

    @Override
    public NameAndGuid getOsAgent() {
        return getNameAndGuid();
    }
}
