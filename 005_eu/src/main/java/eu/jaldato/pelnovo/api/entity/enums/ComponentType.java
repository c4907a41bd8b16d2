package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Part of the product a feature toggle belongs to.
 */
public enum ComponentType {
    API, UI
}
