package eu.jaldato.cloudserver.featuretoggle.manager.infrastructure;

/**
 * Marks a holder of a toggle's value.
 */
public interface FeatureToggleValueHolder {
}
