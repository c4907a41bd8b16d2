package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets GsPoolMobilityStatus
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(GsPoolMobilityStatus.Adapter.class)
public enum GsPoolMobilityStatus {
  
  ;

  private String value;

  GsPoolMobilityStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static GsPoolMobilityStatus fromValue(String text) {
    for (GsPoolMobilityStatus b : GsPoolMobilityStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<GsPoolMobilityStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final GsPoolMobilityStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public GsPoolMobilityStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return GsPoolMobilityStatus.fromValue(String.valueOf(value));
    }
  }
}
