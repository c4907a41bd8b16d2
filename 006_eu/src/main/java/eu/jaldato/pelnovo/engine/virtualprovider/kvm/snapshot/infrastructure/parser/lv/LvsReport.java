/*
 * Jackson target for one report entry, holding the volume rows listed under its lv key;
 * LvsOutputParser reads only the first such entry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

class LvsReport {

  @JsonProperty("lv")
  private List<ParsedLv> lvs;

  @JsonProperty("lv")
  public void setLvs(List<ParsedLv> lvs) {
    this.lvs = lvs;
  }

  public List<ParsedLv> getLvs() {
    return lvs;
  }
}
