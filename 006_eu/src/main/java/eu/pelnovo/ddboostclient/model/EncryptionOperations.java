package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets EncryptionOperations
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(EncryptionOperations.Adapter.class)
public enum EncryptionOperations {
  
  ;

  private String value;

  EncryptionOperations(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static EncryptionOperations fromValue(String text) {
    for (EncryptionOperations b : EncryptionOperations.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<EncryptionOperations> {
    @Override
    public void write(final JsonWriter jsonWriter, final EncryptionOperations enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public EncryptionOperations read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return EncryptionOperations.fromValue(String.valueOf(value));
    }
  }
}
