package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets PphraseStatus
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(PphraseStatus.Adapter.class)
public enum PphraseStatus {
  
  ;

  private String value;

  PphraseStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static PphraseStatus fromValue(String text) {
    for (PphraseStatus b : PphraseStatus.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<PphraseStatus> {
    @Override
    public void write(final JsonWriter jsonWriter, final PphraseStatus enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public PphraseStatus read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return PphraseStatus.fromValue(String.valueOf(value));
    }
  }
}
