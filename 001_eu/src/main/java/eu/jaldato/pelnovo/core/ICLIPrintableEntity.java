package eu.jaldato.pelnovo.core;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

/**
 * Interface for entities, that are printable in CLI.
 */
public interface ICLIPrintableEntity {

    String getGuid();

    String getName();

    /**
     * The guid is passed before the name, matching the NameAndGuid constructor order.
     */
    default NameAndGuid getNameAndGuid() {
        return new NameAndGuid(getGuid(), getName());
    }
}
