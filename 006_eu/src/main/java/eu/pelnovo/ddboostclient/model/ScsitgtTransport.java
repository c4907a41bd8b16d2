package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets ScsitgtTransport
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(ScsitgtTransport.Adapter.class)
public enum ScsitgtTransport {
  
  ;

  private String value;

  ScsitgtTransport(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static ScsitgtTransport fromValue(String text) {
    for (ScsitgtTransport b : ScsitgtTransport.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<ScsitgtTransport> {
    @Override
    public void write(final JsonWriter jsonWriter, final ScsitgtTransport enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public ScsitgtTransport read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return ScsitgtTransport.fromValue(String.valueOf(value));
    }
  }
}
