/*
 * Result of a vSphere task: a success flag plus an optional LocalizedMethodFault whose message is
 * exposed as text.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.model;

import com.vmware.vim25.LocalizedMethodFault;

public class VmwareTaskStatus {

    private boolean successful;

    private LocalizedMethodFault fault;

    public VmwareTaskStatus(boolean isSuccessful, LocalizedMethodFault fault) {
        this.successful = isSuccessful;
        this.fault = fault;
    }

    /**
     * Returns an empty string when no fault is held, so callers can log the message without a null
     * check.
     */
    public String getFaultMessage() {
        if (fault == null) {
            return "";
        }
        return fault.getLocalizedMessage();
    }

    /**
     * Accepts any object. Anything that is not a LocalizedMethodFault, null included, is stored as
     * no fault.
     */
    public static VmwareTaskStatus create(boolean isSuccessful, Object fault){
        if(fault instanceof LocalizedMethodFault)
            return new VmwareTaskStatus(isSuccessful, (LocalizedMethodFault) fault);
        return new VmwareTaskStatus(isSuccessful, null);
    }

    public boolean isSuccessful() {
        return successful;
    }

    public LocalizedMethodFault getFault() {
        return fault;
    }
}
