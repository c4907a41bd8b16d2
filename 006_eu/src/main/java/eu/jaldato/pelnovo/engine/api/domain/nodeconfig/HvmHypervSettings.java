/*
 * Hyper-V settings: an export chunk count defaulting to 2, a hypervisor manager type string that
 * starts empty, and the SCVMM_CLUSTER_NAME constant.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class HvmHypervSettings {

    public static final String SCVMM_CLUSTER_NAME = "SCVMM";

    /**
     * A static accessor returning the same public constant, so callers can read it without an
     * instance.
     */
    public static String getSCVMM_CLUSTER_NAME() {
        return SCVMM_CLUSTER_NAME;
    }

    private int hypervExportChunksNumber = 2;

    private String hypevisorManagerHypervType = "";

    public String getHypevisorManagerHypervType() {
        return hypevisorManagerHypervType;
    }

    public void setHypevisorManagerHypervType(String hypevisorManagerHypervType) {
        this.hypevisorManagerHypervType = hypevisorManagerHypervType;
    }

    public int getHypervExportChunksNumber() {
        return hypervExportChunksNumber;
    }

    public void setHypervExportChunksNumber(int hypervExportChunksNumber) {
        this.hypervExportChunksNumber = hypervExportChunksNumber;
    }
}
