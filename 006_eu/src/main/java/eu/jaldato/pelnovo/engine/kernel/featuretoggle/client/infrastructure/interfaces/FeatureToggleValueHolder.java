/*
 * Empty marker interface with no methods.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

public interface FeatureToggleValueHolder {
}
