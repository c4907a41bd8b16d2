/*
 * Holds the NAS service name, network and network type as plain properties; with no initializers
 * all three are null until their setters run, and each setter stores whatever it is given, null
 * included.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

import eu.jaldato.pelnovo.engine.api.enums.VergeNasServiceNetworkType;

public class VergeSettings {

    private String nasServiceName;
    private String nasServiceNetwork;
    private VergeNasServiceNetworkType nasServiceNetworkType;

    public String getNasServiceName() {
        return nasServiceName;
    }

    public String getNasServiceNetwork() {
        return nasServiceNetwork;
    }

    /**
     * Returns the enum value, or null when it was never set.
     */
    public VergeNasServiceNetworkType getNasServiceNetworkType() {
        return nasServiceNetworkType;
    }

    public void setNasServiceName(String nasServiceName) {
        this.nasServiceName = nasServiceName;
    }

    public void setNasServiceNetwork(String nasServiceNetwork) {
        this.nasServiceNetwork = nasServiceNetwork;
    }

    public void setNasServiceNetworkType(VergeNasServiceNetworkType nasServiceNetworkType) {
        this.nasServiceNetworkType = nasServiceNetworkType;
    }

}
