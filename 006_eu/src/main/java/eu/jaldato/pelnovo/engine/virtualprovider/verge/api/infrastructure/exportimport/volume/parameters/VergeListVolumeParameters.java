/*
 * Empty class with no fields or methods, so it carries no values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.parameters;

public class VergeListVolumeParameters {
}
