/*
 * Tells whether a feature value came from its definition or from the server.
 */
package eu.jaldato.pelnovo.featuretoggle.client.core.vo;

public enum FeatureSource {
    DEFINITION,
    SERVER
}
