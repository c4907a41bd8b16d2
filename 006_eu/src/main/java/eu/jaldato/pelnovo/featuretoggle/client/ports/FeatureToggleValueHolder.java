/*
 * Empty interface with no methods, so implementing it adds a type but no behavior.
 */
package eu.jaldato.pelnovo.featuretoggle.client.ports;

public interface FeatureToggleValueHolder {

}
