/*
 * Holds the project name "default" as a constant; the private constructor blocks instantiation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.inventory.core;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
class DefaultProject {
    public static final String NAME = "default";
}
