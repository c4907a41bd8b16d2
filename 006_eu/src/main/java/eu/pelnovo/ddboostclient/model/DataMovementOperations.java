/*
 * Lists the operations a data movement request can name, each paired with the lowercase text used
 * on the wire, plus a Gson adapter that writes and reads that text instead of the constant name.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets DataMovementOperations
 */
@JsonAdapter(DataMovementOperations.Adapter.class)
public enum DataMovementOperations {
  START("start"),
  STOP("stop"),
  SUSPEND("suspend"),
  RESUME("resume"),
  RECALL_START("recall_start"),
  THROTTLE_SET("throttle_set"),
  THROTTLE_RESET("throttle_reset"),
  SCHEDULE_SET("schedule_set"),
  SCHEDULE_REMOVE("schedule_remove");

  private String value;

  DataMovementOperations(String value) {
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
   * Linear, case-sensitive scan of the constants: "recall_start" gives RECALL_START, while "Start"
   * or an unknown string gives null rather than an exception.
   */
  public static DataMovementOperations fromValue(String text) {
    for (DataMovementOperations b : DataMovementOperations.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DataMovementOperations> {
    @Override
    public void write(JsonWriter jsonWriter, DataMovementOperations enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DataMovementOperations read(JsonReader jsonReader) throws IOException {
      // Reads the JSON string and maps it through fromValue, so an unrecognized value deserializes
      // to null.
      String value = jsonReader.nextString();
      return DataMovementOperations.fromValue(String.valueOf(value));
    }
  }
}
