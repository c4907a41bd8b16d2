/*
 * Pairs a proxy instance uuid with the project that owns it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

import eu.jaldato.pelnovo.architecture.ddd.annotation.ValueObject;

import java.util.Objects;

@ValueObject
public record ProxyInstance(String uuid, ProjectReference project) {

    /**
     * Only project is checked; uuid may be null.
     */
    public ProxyInstance {
        Objects.requireNonNull(project, "Proxy project is required");
    }

}
