/*
 * Holds four string parameters read from JSON and gives PCI_IB_CARD its own key handling.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

public class Params {
    private String externalUuid;
    private String vmSubStatus;
    // read from either key spelling
    @JsonProperty("PCI_IB_CARD")
    @JsonAlias("pci_IB_CARD")
    private String PCI_IB_CARD;
    private String snapshotNum;

    public String getExternalUuid() {
        return externalUuid;
    }

    public String getVmSubStatus() {
        return vmSubStatus;
    }

    public String getPCI_IB_CARD() {
        return PCI_IB_CARD;
    }

    public String getSnapshotNum() {
        return snapshotNum;
    }

    public void setExternalUuid(String externalUuid) {
        this.externalUuid = externalUuid;
    }

    public void setVmSubStatus(String vmSubStatus) {
        this.vmSubStatus = vmSubStatus;
    }

    /**
     * The setter carries the same name and alias as the field, so either JSON spelling is written
     * through it. The alias "pci_IB_CARD" matches the name Jackson derives from these accessor
     * names by lowercasing the leading run of capitals.
     */
    @JsonProperty("PCI_IB_CARD")
    @JsonAlias("pci_IB_CARD")
    public void setPCI_IB_CARD(String PCI_IB_CARD) {
        this.PCI_IB_CARD = PCI_IB_CARD;
    }

    public void setSnapshotNum(String snapshotNum) {
        this.snapshotNum = snapshotNum;
    }
}
