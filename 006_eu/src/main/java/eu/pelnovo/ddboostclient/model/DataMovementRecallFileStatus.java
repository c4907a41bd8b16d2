package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets DataMovementRecallFileStatus
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(DataMovementRecallFileStatus.Adapter.class)
public enum DataMovementRecallFileStatus {
  
  ;

  private String value;

  DataMovementRecallFileStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static DataMovementRecallFileStatus fromValue(String text) {
    for (DataMovementRecallFileStatus b : DataMovementRecallFileStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<DataMovementRecallFileStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final DataMovementRecallFileStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public DataMovementRecallFileStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return DataMovementRecallFileStatus.fromValue(String.valueOf(value));
    }
  }
}
