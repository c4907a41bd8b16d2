/*
 * Top level of the parsed .ybvm metadata; the export file listing reads only its machine section.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.file;

public class VergeVirtualMachineMetadata {

    private String name;

    private VergeMachineMetadata machine;

    public String getName() {
        return name;
    }

    public VergeMachineMetadata getMachine() {
        return machine;
    }
}
