/*
 * Acts as a marker type for strategy parameters and declares no methods.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.vmexport;

public interface IExportParameters {}
