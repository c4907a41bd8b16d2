/*
 * Binds one entry of the lvs JSON report array, whose "lv" property holds the logical volumes
 * listed in it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class OpenStackLvsReport {

  @JsonProperty("lv")
  private List<OpenStackLv> lvs;

  @JsonProperty("lv")
  public void setLvs(List<OpenStackLv> lvs) {
    this.lvs = lvs;
  }

  public List<OpenStackLv> getLvs() {
    return lvs;
  }
}
