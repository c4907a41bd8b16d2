/*
 * Lists the operation codes a system modify request can carry, pairing each constant with the
 * lowercase string used in JSON. The nested Gson adapter, attached through @JsonAdapter, writes
 * that string instead of the constant name. It reads the string back through fromValue.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets SystemModifyOps
 */
@JsonAdapter(SystemModifyOps.Adapter.class)
public enum SystemModifyOps {
  DEPLOY("deploy"),
  
  ADOPT("adopt"),
  
  CHANGE_PPHRASE("change_pphrase"),
  
  SET_PPHRASE("set_pphrase"),
  
  SET_MIN_LENGTH("set_min_length"),
  
  RESET_MIN_LENGTH("reset_min_length"),
  
  SET_CLUSTER_ID("set_cluster_id"),
  
  POWEROFF("poweroff"),
  
  POWERON("poweron"),
  
  REBOOT("reboot"),
  
  HEADSWAP("headswap"),
  
  SET_DR_CONFIG_INFO("set_dr_config_info"),
  
  REPAIR("repair");


  private String value;

  SystemModifyOps(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  /**
   * This scans all thirteen constants and compares exact, case-sensitive text. For example,
   * "reboot" returns REBOOT, while "REBOOT" or any unknown text returns null rather than throwing.
   */
  public static SystemModifyOps fromValue(String text) {
    for (SystemModifyOps b : SystemModifyOps.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<SystemModifyOps> {
    @Override
    public void write(final JsonWriter jsonWriter, final SystemModifyOps enumeration) throws IOException {
      // The output uses the lowercase wire string, not name(). For example, SET_CLUSTER_ID is
      // written as "set_cluster_id".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public SystemModifyOps read(final JsonReader jsonReader) throws IOException {
      // nextString also accepts a JSON number and returns its text. That text matches no constant,
      // so the field ends up null.
      String value = jsonReader.nextString();
      return SystemModifyOps.fromValue(String.valueOf(value));
    }
  }
}
