/*
 * Bean holding a list of distributed virtual switches.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class DvsList {
    /**
     * The JSON key is spelled "dvSwitchs". This annotation and the one on the setter map it to the
     * field dvSwitches, so data under that key fills this field.
     */
    @JsonProperty("dvSwitchs")
    private List<Dvs> dvSwitches;

    public List<Dvs> getDvSwitches() {
        return dvSwitches;
    }

    @JsonProperty("dvSwitchs")
    public void setDvSwitches(List<Dvs> dvSwitches) {
        this.dvSwitches = dvSwitches;
    }
}
