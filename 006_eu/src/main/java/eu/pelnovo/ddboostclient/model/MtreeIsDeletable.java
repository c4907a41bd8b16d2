package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets MtreeIsDeletable
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(MtreeIsDeletable.Adapter.class)
public enum MtreeIsDeletable {
  
  ;

  private String value;

  MtreeIsDeletable(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static MtreeIsDeletable fromValue(String text) {
    for (MtreeIsDeletable b : MtreeIsDeletable.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<MtreeIsDeletable> {
    @Override
    public void write(final JsonWriter jsonWriter, final MtreeIsDeletable enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public MtreeIsDeletable read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return MtreeIsDeletable.fromValue(String.valueOf(value));
    }
  }
}
