package eu.pelnovo.hypervclient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;

/**
 * Settings of a new VM checkpoint.
 */
public class CreateSnapshotRequestParams {
  @JsonAdapter(ConsistencyLevelEnum.Adapter.class)
  public enum ConsistencyLevelEnum {
    UNKNOWN(0),
    APPLICATION_CONSISTENT(1),
    CRASH_CONSISTENT(2);

    private final Integer value;

    ConsistencyLevelEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static ConsistencyLevelEnum fromValue(Integer value) {
      for (ConsistencyLevelEnum b : ConsistencyLevelEnum.values()) {
        if (String.valueOf(b.value).equals(String.valueOf(value))) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ConsistencyLevelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ConsistencyLevelEnum enumeration) throws IOException {
        if (enumeration == null) {
          jsonWriter.nullValue();
        } else {
          jsonWriter.value(enumeration.getValue());
        }
      }

      @Override
      public ConsistencyLevelEnum read(final JsonReader jsonReader) throws IOException {
        return ConsistencyLevelEnum.fromValue(jsonReader.nextInt());
      }
    }
  }

  @JsonAdapter(SnapshotTypeEnum.Adapter.class)
  public enum SnapshotTypeEnum {
    FULL_SNAPSHOT(2),
    DISK_SNAPSHOT(3),
    BACKUP_SNAPSHOT(32768);

    private final Integer value;

    SnapshotTypeEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static SnapshotTypeEnum fromValue(Integer value) {
      for (SnapshotTypeEnum b : SnapshotTypeEnum.values()) {
        if (String.valueOf(b.value).equals(String.valueOf(value))) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SnapshotTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SnapshotTypeEnum enumeration) throws IOException {
        if (enumeration == null) {
          jsonWriter.nullValue();
        } else {
          jsonWriter.value(enumeration.getValue());
        }
      }

      @Override
      public SnapshotTypeEnum read(final JsonReader jsonReader) throws IOException {
        return SnapshotTypeEnum.fromValue(jsonReader.nextInt());
      }
    }
  }

  @SerializedName("consistencyLevel")
  private ConsistencyLevelEnum consistencyLevel = null;

  @SerializedName("snapshotType")
  private SnapshotTypeEnum snapshotType = null;

  @SerializedName("ignoreNonSnapshottableDisks")
  private Boolean ignoreNonSnapshottableDisks = null;

  public CreateSnapshotRequestParams consistencyLevel(ConsistencyLevelEnum consistencyLevel) {
    this.consistencyLevel = consistencyLevel;
    return this;
  }

  @Schema(description = "")
  public ConsistencyLevelEnum getConsistencyLevel() {
    return consistencyLevel;
  }

  public void setConsistencyLevel(ConsistencyLevelEnum consistencyLevel) {
    this.consistencyLevel = consistencyLevel;
  }

  public CreateSnapshotRequestParams snapshotType(SnapshotTypeEnum snapshotType) {
    this.snapshotType = snapshotType;
    return this;
  }

  @Schema(description = "")
  public SnapshotTypeEnum getSnapshotType() {
    return snapshotType;
  }

  public void setSnapshotType(SnapshotTypeEnum snapshotType) {
    this.snapshotType = snapshotType;
  }

  public CreateSnapshotRequestParams ignoreNonSnapshottableDisks(Boolean ignoreNonSnapshottableDisks) {
    this.ignoreNonSnapshottableDisks = ignoreNonSnapshottableDisks;
    return this;
  }

  @Schema(description = "")
  public Boolean isIgnoreNonSnapshottableDisks() {
    return ignoreNonSnapshottableDisks;
  }

  public void setIgnoreNonSnapshottableDisks(Boolean ignoreNonSnapshottableDisks) {
    this.ignoreNonSnapshottableDisks = ignoreNonSnapshottableDisks;
  }

  @Override
  public String toString() {
    return "class CreateSnapshotRequestParams {"
        + " consistencyLevel: " + consistencyLevel
        + " snapshotType: " + snapshotType
        + " ignoreNonSnapshottableDisks: " + ignoreNonSnapshottableDisks
        + " }";
  }
}
