package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets NetworkInterfaceDhcpModify3
 * No caller names one of its values, so none is listed: a value read from the wire comes
 * out as null (see fromValue), as an unknown value does in every enum of this client.
 */
@JsonAdapter(NetworkInterfaceDhcpModify3.Adapter.class)
public enum NetworkInterfaceDhcpModify3 {
  
  ;

  private String value;

  NetworkInterfaceDhcpModify3(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static NetworkInterfaceDhcpModify3 fromValue(String text) {
    for (NetworkInterfaceDhcpModify3 b : NetworkInterfaceDhcpModify3.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<NetworkInterfaceDhcpModify3> {
    @Override
    public void write(final JsonWriter jsonWriter, final NetworkInterfaceDhcpModify3 enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public NetworkInterfaceDhcpModify3 read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return NetworkInterfaceDhcpModify3.fromValue(String.valueOf(value));
    }
  }
}
