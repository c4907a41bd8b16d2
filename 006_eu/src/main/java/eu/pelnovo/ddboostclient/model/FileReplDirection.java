package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets FileReplDirection
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(FileReplDirection.Adapter.class)
public enum FileReplDirection {
  
  ;

  private String value;

  FileReplDirection(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static FileReplDirection fromValue(String text) {
    for (FileReplDirection b : FileReplDirection.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<FileReplDirection> {
    @Override
    public void write(final JsonWriter jsonWriter, final FileReplDirection enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public FileReplDirection read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return FileReplDirection.fromValue(String.valueOf(value));
    }
  }
}
