package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets NetworkInterfaceLinkDuplexModify3
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(NetworkInterfaceLinkDuplexModify3.Adapter.class)
public enum NetworkInterfaceLinkDuplexModify3 {
  
  ;

  private String value;

  NetworkInterfaceLinkDuplexModify3(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static NetworkInterfaceLinkDuplexModify3 fromValue(String text) {
    for (NetworkInterfaceLinkDuplexModify3 b : NetworkInterfaceLinkDuplexModify3.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<NetworkInterfaceLinkDuplexModify3> {
    @Override
    public void write(final JsonWriter jsonWriter, final NetworkInterfaceLinkDuplexModify3 enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public NetworkInterfaceLinkDuplexModify3 read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return NetworkInterfaceLinkDuplexModify3.fromValue(String.valueOf(value));
    }
  }
}
