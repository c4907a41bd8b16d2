/*
 * Enumerates the states an mdtag process can report and ties each one to a lowercase JSON string.
 * A nested Gson adapter, registered through @JsonAdapter, converts between the constants and those
 * strings in both directions.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * State of the mdtag process.
 */
@JsonAdapter(MdtagProcessState.Adapter.class)
public enum MdtagProcessState {
  TIMING_OUT("timing_out"),
  STANDBY("standby"),
  UNKNOWN("unknown"),
  STUCK("stuck"),
  RUNNING("running"),
  STOPPED("stopped"),
  STOPPING("stopping"),
  STARTING("starting");

  private String value;

  MdtagProcessState(String value) {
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
   * Scans every constant and compares its string with the text. Unrecognized or null text returns
   * null rather than throwing, so "paused" yields null.
   */
  public static MdtagProcessState fromValue(String text) {
    for (MdtagProcessState b : MdtagProcessState.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<MdtagProcessState> {
    @Override
    public void write(final JsonWriter jsonWriter, final MdtagProcessState enumeration) throws IOException {
      // Writes the lowercase string, so STOPPED is emitted as "stopped".
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public MdtagProcessState read(final JsonReader jsonReader) throws IOException {
      // nextString accepts both string and number tokens. A JSON 5 is therefore read as "5", which
      // matches no state and becomes null.
      String value =  jsonReader.nextString();
      return MdtagProcessState.fromValue(String.valueOf(value));
    }
  }
}
