/*
 * Common marker type for all toggle sources; it has no methods.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces;

public interface ToggleSource {
}
