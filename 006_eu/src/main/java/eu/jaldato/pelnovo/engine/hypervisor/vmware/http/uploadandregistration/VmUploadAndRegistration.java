/*
 * Declares one operation, execute, which carries out a VM upload and registration described by a
 * command.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.http.uploadandregistration;

public interface VmUploadAndRegistration {
    void execute(VmUploadRegisterCommand vmUploadRegisterCommand);
}
