package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets NetworkInterfaceEnableModify3
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(NetworkInterfaceEnableModify3.Adapter.class)
public enum NetworkInterfaceEnableModify3 {
  
  ;

  private String value;

  NetworkInterfaceEnableModify3(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static NetworkInterfaceEnableModify3 fromValue(String text) {
    for (NetworkInterfaceEnableModify3 b : NetworkInterfaceEnableModify3.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<NetworkInterfaceEnableModify3> {
    @Override
    public void write(final JsonWriter jsonWriter, final NetworkInterfaceEnableModify3 enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public NetworkInterfaceEnableModify3 read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return NetworkInterfaceEnableModify3.fromValue(String.valueOf(value));
    }
  }
}
