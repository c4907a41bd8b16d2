/*
 * Marker type; each import strategy casts it back to its own concrete parameter class.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmimport;

public interface IImportParameters {
}
