package eu.jaldato.pelnovo.api.featuretoggle.manager.model;

import eu.jaldato.pelnovo.api.entity.enums.ComponentType;

/**
 * The component a toggle belongs to, with an optional sub-component name.
 */
public record Component(ComponentType type, String name) {

    public static Component of(ComponentType type, String name) {
        return new Component(type, name);
    }
}
