/*
 * Lists the operations an autosupport change request can name, each tied to the lowercase string
 * used in JSON. The nested Gson adapter, attached through @JsonAdapter, writes a constant as that
 * string and reads it back through fromValue. As a result, the JSON never carries the Java
 * constant names.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Defines AsupOps
 */
@JsonAdapter(AsupOps.Adapter.class)
public enum AsupOps {

  SET_SUBJECT_TAG("set_subject_tag"),

  SET_SUMMARY_SCHEDULE("set_summary_schedule"),

  SET_DETAILED_SCHEDULE("set_detailed_schedule"),

  ALERT_SUMMARY_ADD_EMAILS("alert_summary_add_emails"),

  ALERT_SUMMARY_DELETE_EMAILS("alert_summary_delete_emails"),

  ASUP_DETAILED_ADD_EMAILS("asup_detailed_add_emails"),

  ASUP_DETAILED_DELETE_EMAILS("asup_detailed_delete_emails"),

  SET_SEND_REPORT("set_send_report");

  private String value;

  AsupOps(String value) {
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
   * Scans the constants and compares exact, case-sensitive strings. For example, "set_send_report"
   * gives SET_SEND_REPORT, while "SET_SEND_REPORT" or null gives null rather than an exception.
   */
  public static AsupOps fromValue(String text) {
    for (AsupOps b : AsupOps.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<AsupOps> {
    @Override
    public void write(final JsonWriter jsonWriter, final AsupOps enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public AsupOps read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      // An unrecognised string therefore becomes a null operation instead of failing the whole
      // parse.
      return AsupOps.fromValue(String.valueOf(value));
    }
  }
}
