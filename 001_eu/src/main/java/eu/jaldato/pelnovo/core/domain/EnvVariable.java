/*
 * Holds a named environment variable value tied to an application, with a flag that marks it
 * hidden in the user interface.
 */
package eu.jaldato.pelnovo.core.domain;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvVariable implements ICLIPrintableEntity {

    private String guid;
    private String name;
    private String value;

    private NameAndGuid application;
    private boolean hiddenInUI;
}
