package eu.pelnovo.ddboostclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets UserRole
 */
@JsonAdapter(UserRole.Adapter.class)
public enum UserRole {
  
  BACKUP_OPERATOR("backup-operator");

  private String value;

  UserRole(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }

  public static UserRole fromValue(String text) {
    for (UserRole b : UserRole.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class Adapter extends TypeAdapter<UserRole> {
    @Override
    public void write(final JsonWriter jsonWriter, final UserRole enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public UserRole read(final JsonReader jsonReader) throws IOException {
      String value = jsonReader.nextString();
      return UserRole.fromValue(String.valueOf(value));
    }
  }
}
