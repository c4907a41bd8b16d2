/*
 * Holds nine numeric I/O rate measurements as a Thrift struct and moves them to and from Thrift
 * protocols. Each field is a public primitive paired with one bit in a shared short bitfield that
 * records whether the field has been assigned. Setters raise that bit, unset methods clear only
 * the bit, and clear resets both the bit and the value. The read and write methods pick one of two
 * nested codecs by asking the protocol which scheme it uses. The standard codec emits every field
 * with its id and type; the tuple codec sends a presence bitset followed by only the set values.
 * Java serialization reuses the same path through the compact protocol.
 */
package com.velsabex;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements TBase, so generic Thrift code can read, write, copy and inspect fields by _Fields
 * constant. Comparable ordering takes the presence flags into account, while equals and hashCode
 * look only at the stored values.
 */
public class IOPerformanceRate implements org.apache.thrift.TBase<IOPerformanceRate, IOPerformanceRate._Fields>, java.io.Serializable, Cloneable, Comparable<IOPerformanceRate> {
  /**
   * Struct name descriptor handed to writeStructBegin by the standard codec.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("IOPerformanceRate");

  /**
   * Each descriptor fixes the name, wire type and id written ahead of a value by the standard
   * codec. The id and type must match the case labels in the standard read and in _Fields, or a
   * written field would be skipped on read. Ids 1 to 3 travel as 64-bit I64 values and ids 4 to 9
   * as 32-bit I32 values.
   */
  private static final org.apache.thrift.protocol.TField DECAY_SECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("decaySeconds", org.apache.thrift.protocol.TType.I64, (short)1);
  private static final org.apache.thrift.protocol.TField MILLIREADS_PER_SECOND_FIELD_DESC = new org.apache.thrift.protocol.TField("millireadsPerSecond", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField MILLIWRITES_PER_SECOND_FIELD_DESC = new org.apache.thrift.protocol.TField("milliwritesPerSecond", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField READ_KIBIBYTES_PER_SECOND_FIELD_DESC = new org.apache.thrift.protocol.TField("readKibibytesPerSecond", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField WRITE_KIBIBYTES_PER_SECOND_FIELD_DESC = new org.apache.thrift.protocol.TField("writeKibibytesPerSecond", org.apache.thrift.protocol.TType.I32, (short)5);
  private static final org.apache.thrift.protocol.TField MEAN_READ_SIZE_BYTES_FIELD_DESC = new org.apache.thrift.protocol.TField("meanReadSizeBytes", org.apache.thrift.protocol.TType.I32, (short)6);
  private static final org.apache.thrift.protocol.TField MEAN_WRITE_SIZE_BYTES_FIELD_DESC = new org.apache.thrift.protocol.TField("meanWriteSizeBytes", org.apache.thrift.protocol.TType.I32, (short)7);
  private static final org.apache.thrift.protocol.TField MEAN_READ_LATENCY_MICROSECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("meanReadLatencyMicroseconds", org.apache.thrift.protocol.TType.I32, (short)8);
  private static final org.apache.thrift.protocol.TField MEAN_WRITE_LATENCY_MICROSECONDS_FIELD_DESC = new org.apache.thrift.protocol.TField("meanWriteLatencyMicroseconds", org.apache.thrift.protocol.TType.I32, (short)9);

  /**
   * Both factories are static singletons and scheme() is their only user; each getScheme call
   * builds a new codec object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new IOPerformanceRateStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new IOPerformanceRateTupleSchemeFactory();

  /**
   * Fields can be assigned directly, but that does not raise the matching isset bit. isSet,
   * compareTo and the tuple codec would then still treat the field as absent, so use the setters
   * when presence matters.
   */
  public long decaySeconds;
  public long millireadsPerSecond;
  public long milliwritesPerSecond;
  /**
   * Ids 4 to 9 are 32-bit ints, so no value above 2147483647 fits. No range check is made
   * anywhere, so negative values are stored and sent as given.
   */
  public int readKibibytesPerSecond;
  public int writeKibibytesPerSecond;
  public int meanReadSizeBytes;
  public int meanWriteSizeBytes;
  public int meanReadLatencyMicroseconds;
  public int meanWriteLatencyMicroseconds;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short ids 1 to 9 repeat the descriptor ids above and the case labels in findByThriftId
     * and the standard read; all four places must change together.
     */
    DECAY_SECONDS((short)1, "decaySeconds"),
    MILLIREADS_PER_SECOND((short)2, "millireadsPerSecond"),
    MILLIWRITES_PER_SECOND((short)3, "milliwritesPerSecond"),
    READ_KIBIBYTES_PER_SECOND((short)4, "readKibibytesPerSecond"),
    WRITE_KIBIBYTES_PER_SECOND((short)5, "writeKibibytesPerSecond"),
    MEAN_READ_SIZE_BYTES((short)6, "meanReadSizeBytes"),
    MEAN_WRITE_SIZE_BYTES((short)7, "meanWriteSizeBytes"),
    MEAN_READ_LATENCY_MICROSECONDS((short)8, "meanReadLatencyMicroseconds"),
    MEAN_WRITE_LATENCY_MICROSECONDS((short)9, "meanWriteLatencyMicroseconds");

    /**
     * Name lookup table, built once when the enum class initializes, keyed by the wire names such
     * as "decaySeconds".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits the constants in declaration order, so each of the nine names gets
      // one entry. A duplicate name would silently replace the earlier entry.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Fixed switch rather than a map; ids outside 1 to 9, such as 0 or 10, fall to the default
      // branch and give null.
      switch(fieldId) {
        case 1: // DECAY_SECONDS
          return DECAY_SECONDS;
        case 2: // MILLIREADS_PER_SECOND
          return MILLIREADS_PER_SECOND;
        case 3: // MILLIWRITES_PER_SECOND
          return MILLIWRITES_PER_SECOND;
        case 4: // READ_KIBIBYTES_PER_SECOND
          return READ_KIBIBYTES_PER_SECOND;
        case 5: // WRITE_KIBIBYTES_PER_SECOND
          return WRITE_KIBIBYTES_PER_SECOND;
        case 6: // MEAN_READ_SIZE_BYTES
          return MEAN_READ_SIZE_BYTES;
        case 7: // MEAN_WRITE_SIZE_BYTES
          return MEAN_WRITE_SIZE_BYTES;
        case 8: // MEAN_READ_LATENCY_MICROSECONDS
          return MEAN_READ_LATENCY_MICROSECONDS;
        case 9: // MEAN_WRITE_LATENCY_MICROSECONDS
          return MEAN_WRITE_LATENCY_MICROSECONDS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error rather than a value to skip. For example,
      // id 12 throws IllegalArgumentException with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name. A null name reaches HashMap.get, which
      // returns null for a key that was never stored.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DECAYSECONDS_ISSET_ID = 0;
  private static final int __MILLIREADSPERSECOND_ISSET_ID = 1;
  private static final int __MILLIWRITESPERSECOND_ISSET_ID = 2;
  private static final int __READKIBIBYTESPERSECOND_ISSET_ID = 3;
  private static final int __WRITEKIBIBYTESPERSECOND_ISSET_ID = 4;
  private static final int __MEANREADSIZEBYTES_ISSET_ID = 5;
  private static final int __MEANWRITESIZEBYTES_ISSET_ID = 6;
  private static final int __MEANREADLATENCYMICROSECONDS_ISSET_ID = 7;
  private static final int __MEANWRITELATENCYMICROSECONDS_ISSET_ID = 8;
  /**
   * One bit per field at positions 0 to 8 from the constants above, so nine of the sixteen bits
   * are in use. For example, setting only decaySeconds (bit 0) and meanReadSizeBytes (bit 5)
   * leaves the value 1 + 32 = 33.
   */
  private short __isset_bitfield = 0;
  /**
   * Read-only map from each _Fields constant to its wire name, requirement level and value type.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in constant declaration order, so iterating metaDataMap visits ids 1
    // to 9 in sequence.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Each entry is marked with the DEFAULT requirement, meaning neither required nor optional in
    // the metadata. The value type, I64 or I32, matches the wire type used by both codecs.
    tmpMap.put(_Fields.DECAY_SECONDS, new org.apache.thrift.meta_data.FieldMetaData("decaySeconds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MILLIREADS_PER_SECOND, new org.apache.thrift.meta_data.FieldMetaData("millireadsPerSecond", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MILLIWRITES_PER_SECOND, new org.apache.thrift.meta_data.FieldMetaData("milliwritesPerSecond", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.READ_KIBIBYTES_PER_SECOND, new org.apache.thrift.meta_data.FieldMetaData("readKibibytesPerSecond", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.WRITE_KIBIBYTES_PER_SECOND, new org.apache.thrift.meta_data.FieldMetaData("writeKibibytesPerSecond", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEAN_READ_SIZE_BYTES, new org.apache.thrift.meta_data.FieldMetaData("meanReadSizeBytes", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEAN_WRITE_SIZE_BYTES, new org.apache.thrift.meta_data.FieldMetaData("meanWriteSizeBytes", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEAN_READ_LATENCY_MICROSECONDS, new org.apache.thrift.meta_data.FieldMetaData("meanReadLatencyMicroseconds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.MEAN_WRITE_LATENCY_MICROSECONDS, new org.apache.thrift.meta_data.FieldMetaData("meanWriteLatencyMicroseconds", org.apache.thrift.TFieldRequirementType.DEFAULT,
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The unmodifiable wrapper stops holders of the public map from adding, replacing or removing
    // entries.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's class-keyed metadata registry, so generic tools can look up
    // field metadata for this class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(IOPerformanceRate.class, metaDataMap);
  }

  /**
   * Leaves every value at 0 and every isset bit clear; only the setters, the all-values
   * constructor and the readers raise bits.
   */
  public IOPerformanceRate() {
  }

  public IOPerformanceRate(
    long decaySeconds,
    long millireadsPerSecond,
    long milliwritesPerSecond,
    int readKibibytesPerSecond,
    int writeKibibytesPerSecond,
    int meanReadSizeBytes,
    int meanWriteSizeBytes,
    int meanReadLatencyMicroseconds,
    int meanWriteLatencyMicroseconds)
  {
    // Every assignment below is followed by its set call. The bitfield ends at 0x1FF (511), so
    // even an argument of 0 counts as assigned.
    this();
    this.decaySeconds = decaySeconds;
    setDecaySecondsIsSet(true);
    this.millireadsPerSecond = millireadsPerSecond;
    setMillireadsPerSecondIsSet(true);
    this.milliwritesPerSecond = milliwritesPerSecond;
    setMilliwritesPerSecondIsSet(true);
    this.readKibibytesPerSecond = readKibibytesPerSecond;
    setReadKibibytesPerSecondIsSet(true);
    this.writeKibibytesPerSecond = writeKibibytesPerSecond;
    setWriteKibibytesPerSecondIsSet(true);
    this.meanReadSizeBytes = meanReadSizeBytes;
    setMeanReadSizeBytesIsSet(true);
    this.meanWriteSizeBytes = meanWriteSizeBytes;
    setMeanWriteSizeBytesIsSet(true);
    this.meanReadLatencyMicroseconds = meanReadLatencyMicroseconds;
    setMeanReadLatencyMicrosecondsIsSet(true);
    this.meanWriteLatencyMicroseconds = meanWriteLatencyMicroseconds;
    setMeanWriteLatencyMicrosecondsIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public IOPerformanceRate(IOPerformanceRate other) {
    // All state is primitive, so copying the bitfield and the nine values yields a fully
    // independent object. Presence flags carry over exactly, including unset fields whose stored
    // values may be nonzero.
    __isset_bitfield = other.__isset_bitfield;
    this.decaySeconds = other.decaySeconds;
    this.millireadsPerSecond = other.millireadsPerSecond;
    this.milliwritesPerSecond = other.milliwritesPerSecond;
    this.readKibibytesPerSecond = other.readKibibytesPerSecond;
    this.writeKibibytesPerSecond = other.writeKibibytesPerSecond;
    this.meanReadSizeBytes = other.meanReadSizeBytes;
    this.meanWriteSizeBytes = other.meanWriteSizeBytes;
    this.meanReadLatencyMicroseconds = other.meanReadLatencyMicroseconds;
    this.meanWriteLatencyMicroseconds = other.meanWriteLatencyMicroseconds;
  }

  /**
   * Same result as the copy constructor, under the name the TBase interface expects.
   */
  public IOPerformanceRate deepCopy() {
    return new IOPerformanceRate(this);
  }

  @Override
  public void clear() {
    // Each bit is cleared and each value zeroed. A cleared object therefore matches a fresh no-arg
    // instance in equals, hashCode and compareTo.
    setDecaySecondsIsSet(false);
    this.decaySeconds = 0;
    setMillireadsPerSecondIsSet(false);
    this.millireadsPerSecond = 0;
    setMilliwritesPerSecondIsSet(false);
    this.milliwritesPerSecond = 0;
    setReadKibibytesPerSecondIsSet(false);
    this.readKibibytesPerSecond = 0;
    setWriteKibibytesPerSecondIsSet(false);
    this.writeKibibytesPerSecond = 0;
    setMeanReadSizeBytesIsSet(false);
    this.meanReadSizeBytes = 0;
    setMeanWriteSizeBytesIsSet(false);
    this.meanWriteSizeBytes = 0;
    setMeanReadLatencyMicrosecondsIsSet(false);
    this.meanReadLatencyMicroseconds = 0;
    setMeanWriteLatencyMicrosecondsIsSet(false);
    this.meanWriteLatencyMicroseconds = 0;
  }

  /**
   * Returns the stored value whether or not the field is set; isSetDecaySeconds tells an assigned
   * 0 from a default 0.
   */
  public long getDecaySeconds() {
    return this.decaySeconds;
  }

  /**
   * Returns this so calls can be chained, for example new
   * IOPerformanceRate().setDecaySeconds(60).setMeanReadSizeBytes(4096).
   */
  public IOPerformanceRate setDecaySeconds(long decaySeconds) {
    this.decaySeconds = decaySeconds;
    setDecaySecondsIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit. The old value stays in decaySeconds and is still returned by the
   * getter, printed by toString and written by the standard codec.
   */
  public void unsetDecaySeconds() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DECAYSECONDS_ISSET_ID);
  }

  /** Returns true if field decaySeconds is set (has been assigned a value) and false otherwise */
  public boolean isSetDecaySeconds() {
    // testBit reads bit 0 of the shared bitfield; no other state is consulted.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DECAYSECONDS_ISSET_ID);
  }

  /**
   * Used by setters, constructors and both readers. Passing false has the same effect as
   * unsetDecaySeconds.
   */
  public void setDecaySecondsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DECAYSECONDS_ISSET_ID, value);
  }

  public long getMillireadsPerSecond() {
    return this.millireadsPerSecond;
  }

  /**
   * Same pattern as decaySeconds, using bit 1 of the shared bitfield.
   */
  public IOPerformanceRate setMillireadsPerSecond(long millireadsPerSecond) {
    this.millireadsPerSecond = millireadsPerSecond;
    setMillireadsPerSecondIsSet(true);
    return this;
  }

  public void unsetMillireadsPerSecond() {
    // Clears bit 1 only; the long value is kept and still written by the standard codec.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MILLIREADSPERSECOND_ISSET_ID);
  }

  /** Returns true if field millireadsPerSecond is set (has been assigned a value) and false otherwise */
  public boolean isSetMillireadsPerSecond() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MILLIREADSPERSECOND_ISSET_ID);
  }

  public void setMillireadsPerSecondIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MILLIREADSPERSECOND_ISSET_ID, value);
  }

  public long getMilliwritesPerSecond() {
    return this.milliwritesPerSecond;
  }

  /**
   * Same pattern, using bit 2.
   */
  public IOPerformanceRate setMilliwritesPerSecond(long milliwritesPerSecond) {
    this.milliwritesPerSecond = milliwritesPerSecond;
    setMilliwritesPerSecondIsSet(true);
    return this;
  }

  public void unsetMilliwritesPerSecond() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MILLIWRITESPERSECOND_ISSET_ID);
  }

  /** Returns true if field milliwritesPerSecond is set (has been assigned a value) and false otherwise */
  public boolean isSetMilliwritesPerSecond() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MILLIWRITESPERSECOND_ISSET_ID);
  }

  public void setMilliwritesPerSecondIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MILLIWRITESPERSECOND_ISSET_ID, value);
  }

  public int getReadKibibytesPerSecond() {
    return this.readKibibytesPerSecond;
  }

  /**
   * The int-valued fields from here follow the same pattern with bits 3 to 8. The value is stored
   * exactly as passed.
   */
  public IOPerformanceRate setReadKibibytesPerSecond(int readKibibytesPerSecond) {
    this.readKibibytesPerSecond = readKibibytesPerSecond;
    setReadKibibytesPerSecondIsSet(true);
    return this;
  }

  public void unsetReadKibibytesPerSecond() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __READKIBIBYTESPERSECOND_ISSET_ID);
  }

  /** Returns true if field readKibibytesPerSecond is set (has been assigned a value) and false otherwise */
  public boolean isSetReadKibibytesPerSecond() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __READKIBIBYTESPERSECOND_ISSET_ID);
  }

  public void setReadKibibytesPerSecondIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __READKIBIBYTESPERSECOND_ISSET_ID, value);
  }

  public int getWriteKibibytesPerSecond() {
    return this.writeKibibytesPerSecond;
  }

  public IOPerformanceRate setWriteKibibytesPerSecond(int writeKibibytesPerSecond) {
    this.writeKibibytesPerSecond = writeKibibytesPerSecond;
    setWriteKibibytesPerSecondIsSet(true);
    return this;
  }

  public void unsetWriteKibibytesPerSecond() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __WRITEKIBIBYTESPERSECOND_ISSET_ID);
  }

  /** Returns true if field writeKibibytesPerSecond is set (has been assigned a value) and false otherwise */
  public boolean isSetWriteKibibytesPerSecond() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __WRITEKIBIBYTESPERSECOND_ISSET_ID);
  }

  public void setWriteKibibytesPerSecondIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __WRITEKIBIBYTESPERSECOND_ISSET_ID, value);
  }

  public int getMeanReadSizeBytes() {
    return this.meanReadSizeBytes;
  }

  public IOPerformanceRate setMeanReadSizeBytes(int meanReadSizeBytes) {
    this.meanReadSizeBytes = meanReadSizeBytes;
    setMeanReadSizeBytesIsSet(true);
    return this;
  }

  /**
   * Clears bit 5 only; the stored size is left as it was.
   */
  public void unsetMeanReadSizeBytes() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANREADSIZEBYTES_ISSET_ID);
  }

  /** Returns true if field meanReadSizeBytes is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanReadSizeBytes() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANREADSIZEBYTES_ISSET_ID);
  }

  public void setMeanReadSizeBytesIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANREADSIZEBYTES_ISSET_ID, value);
  }

  public int getMeanWriteSizeBytes() {
    return this.meanWriteSizeBytes;
  }

  public IOPerformanceRate setMeanWriteSizeBytes(int meanWriteSizeBytes) {
    this.meanWriteSizeBytes = meanWriteSizeBytes;
    setMeanWriteSizeBytesIsSet(true);
    return this;
  }

  public void unsetMeanWriteSizeBytes() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANWRITESIZEBYTES_ISSET_ID);
  }

  /** Returns true if field meanWriteSizeBytes is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanWriteSizeBytes() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANWRITESIZEBYTES_ISSET_ID);
  }

  public void setMeanWriteSizeBytesIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANWRITESIZEBYTES_ISSET_ID, value);
  }

  public int getMeanReadLatencyMicroseconds() {
    return this.meanReadLatencyMicroseconds;
  }

  public IOPerformanceRate setMeanReadLatencyMicroseconds(int meanReadLatencyMicroseconds) {
    this.meanReadLatencyMicroseconds = meanReadLatencyMicroseconds;
    setMeanReadLatencyMicrosecondsIsSet(true);
    return this;
  }

  public void unsetMeanReadLatencyMicroseconds() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANREADLATENCYMICROSECONDS_ISSET_ID);
  }

  /** Returns true if field meanReadLatencyMicroseconds is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanReadLatencyMicroseconds() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANREADLATENCYMICROSECONDS_ISSET_ID);
  }

  public void setMeanReadLatencyMicrosecondsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANREADLATENCYMICROSECONDS_ISSET_ID, value);
  }

  public int getMeanWriteLatencyMicroseconds() {
    return this.meanWriteLatencyMicroseconds;
  }

  /**
   * Same pattern as the other setters, using bit 8, the highest bit in use.
   */
  public IOPerformanceRate setMeanWriteLatencyMicroseconds(int meanWriteLatencyMicroseconds) {
    this.meanWriteLatencyMicroseconds = meanWriteLatencyMicroseconds;
    setMeanWriteLatencyMicrosecondsIsSet(true);
    return this;
  }

  public void unsetMeanWriteLatencyMicroseconds() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEANWRITELATENCYMICROSECONDS_ISSET_ID);
  }

  /** Returns true if field meanWriteLatencyMicroseconds is set (has been assigned a value) and false otherwise */
  public boolean isSetMeanWriteLatencyMicroseconds() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEANWRITELATENCYMICROSECONDS_ISSET_ID);
  }

  /**
   * Passing false clears bit 8, the same as unsetMeanWriteLatencyMicroseconds.
   */
  public void setMeanWriteLatencyMicrosecondsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEANWRITELATENCYMICROSECONDS_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value means unset, which clears the bit but leaves the
   * old value in place.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    // A null field makes the enum switch throw NullPointerException before any state changes.
    switch (field) {
    case DECAY_SECONDS:
      if (value == null) {
        unsetDecaySeconds();
      } else {
        // The cast must match the field's boxed type. A long field needs a Long, so an Integer 5
        // here throws ClassCastException and leaves the object unchanged.
        setDecaySeconds((Long)value);
      }
      break;

    case MILLIREADS_PER_SECOND:
      if (value == null) {
        unsetMillireadsPerSecond();
      } else {
        setMillireadsPerSecond((Long)value);
      }
      break;

    case MILLIWRITES_PER_SECOND:
      if (value == null) {
        unsetMilliwritesPerSecond();
      } else {
        setMilliwritesPerSecond((Long)value);
      }
      break;

    case READ_KIBIBYTES_PER_SECOND:
      if (value == null) {
        unsetReadKibibytesPerSecond();
      } else {
        // The int fields need an Integer; a Long such as 5L throws ClassCastException here.
        setReadKibibytesPerSecond((Integer)value);
      }
      break;

    case WRITE_KIBIBYTES_PER_SECOND:
      if (value == null) {
        unsetWriteKibibytesPerSecond();
      } else {
        setWriteKibibytesPerSecond((Integer)value);
      }
      break;

    case MEAN_READ_SIZE_BYTES:
      if (value == null) {
        unsetMeanReadSizeBytes();
      } else {
        setMeanReadSizeBytes((Integer)value);
      }
      break;

    case MEAN_WRITE_SIZE_BYTES:
      if (value == null) {
        unsetMeanWriteSizeBytes();
      } else {
        setMeanWriteSizeBytes((Integer)value);
      }
      break;

    case MEAN_READ_LATENCY_MICROSECONDS:
      if (value == null) {
        unsetMeanReadLatencyMicroseconds();
      } else {
        setMeanReadLatencyMicroseconds((Integer)value);
      }
      break;

    case MEAN_WRITE_LATENCY_MICROSECONDS:
      if (value == null) {
        unsetMeanWriteLatencyMicroseconds();
      } else {
        setMeanWriteLatencyMicroseconds((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes the primitive as a Long or an Integer even when the field is unset. A caller cannot tell
   * presence from this value and should use isSet.
   */
  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DECAY_SECONDS:
      return getDecaySeconds();

    case MILLIREADS_PER_SECOND:
      return getMillireadsPerSecond();

    case MILLIWRITES_PER_SECOND:
      return getMilliwritesPerSecond();

    case READ_KIBIBYTES_PER_SECOND:
      return getReadKibibytesPerSecond();

    case WRITE_KIBIBYTES_PER_SECOND:
      return getWriteKibibytesPerSecond();

    case MEAN_READ_SIZE_BYTES:
      return getMeanReadSizeBytes();

    case MEAN_WRITE_SIZE_BYTES:
      return getMeanWriteSizeBytes();

    case MEAN_READ_LATENCY_MICROSECONDS:
      return getMeanReadLatencyMicroseconds();

    case MEAN_WRITE_LATENCY_MICROSECONDS:
      return getMeanWriteLatencyMicroseconds();

    }
    // Reached only for a constant without a case above; all nine constants return earlier.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, a null field is rejected here with
    // IllegalArgumentException before the switch runs.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DECAY_SECONDS:
      return isSetDecaySeconds();
    case MILLIREADS_PER_SECOND:
      return isSetMillireadsPerSecond();
    case MILLIWRITES_PER_SECOND:
      return isSetMilliwritesPerSecond();
    case READ_KIBIBYTES_PER_SECOND:
      return isSetReadKibibytesPerSecond();
    case WRITE_KIBIBYTES_PER_SECOND:
      return isSetWriteKibibytesPerSecond();
    case MEAN_READ_SIZE_BYTES:
      return isSetMeanReadSizeBytes();
    case MEAN_WRITE_SIZE_BYTES:
      return isSetMeanWriteSizeBytes();
    case MEAN_READ_LATENCY_MICROSECONDS:
      return isSetMeanReadLatencyMicroseconds();
    case MEAN_WRITE_LATENCY_MICROSECONDS:
      return isSetMeanWriteLatencyMicroseconds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Routes any IOPerformanceRate, including a subclass instance, to the typed overload; null and
    // other types give false.
    if (that == null)
      return false;
    if (that instanceof IOPerformanceRate)
      return this.equals((IOPerformanceRate)that);
    return false;
  }

  public boolean equals(IOPerformanceRate that) {
    if (that == null)
      return false;
    // Identity shortcut; an object always equals itself without any field checks.
    if (this == that)
      return true;

    // Both presence flags are constant true, so each block reduces to a plain value comparison.
    // Isset bits play no part: two objects with equal values but different flags are equal.
    boolean this_present_decaySeconds = true;
    boolean that_present_decaySeconds = true;
    if (this_present_decaySeconds || that_present_decaySeconds) {
      if (!(this_present_decaySeconds && that_present_decaySeconds))
        return false;
      if (this.decaySeconds != that.decaySeconds)
        return false;
    }

    boolean this_present_millireadsPerSecond = true;
    boolean that_present_millireadsPerSecond = true;
    if (this_present_millireadsPerSecond || that_present_millireadsPerSecond) {
      if (!(this_present_millireadsPerSecond && that_present_millireadsPerSecond))
        return false;
      if (this.millireadsPerSecond != that.millireadsPerSecond)
        return false;
    }

    boolean this_present_milliwritesPerSecond = true;
    boolean that_present_milliwritesPerSecond = true;
    if (this_present_milliwritesPerSecond || that_present_milliwritesPerSecond) {
      if (!(this_present_milliwritesPerSecond && that_present_milliwritesPerSecond))
        return false;
      if (this.milliwritesPerSecond != that.milliwritesPerSecond)
        return false;
    }

    boolean this_present_readKibibytesPerSecond = true;
    boolean that_present_readKibibytesPerSecond = true;
    if (this_present_readKibibytesPerSecond || that_present_readKibibytesPerSecond) {
      if (!(this_present_readKibibytesPerSecond && that_present_readKibibytesPerSecond))
        return false;
      if (this.readKibibytesPerSecond != that.readKibibytesPerSecond)
        return false;
    }

    boolean this_present_writeKibibytesPerSecond = true;
    boolean that_present_writeKibibytesPerSecond = true;
    if (this_present_writeKibibytesPerSecond || that_present_writeKibibytesPerSecond) {
      if (!(this_present_writeKibibytesPerSecond && that_present_writeKibibytesPerSecond))
        return false;
      if (this.writeKibibytesPerSecond != that.writeKibibytesPerSecond)
        return false;
    }

    boolean this_present_meanReadSizeBytes = true;
    boolean that_present_meanReadSizeBytes = true;
    if (this_present_meanReadSizeBytes || that_present_meanReadSizeBytes) {
      if (!(this_present_meanReadSizeBytes && that_present_meanReadSizeBytes))
        return false;
      if (this.meanReadSizeBytes != that.meanReadSizeBytes)
        return false;
    }

    boolean this_present_meanWriteSizeBytes = true;
    boolean that_present_meanWriteSizeBytes = true;
    if (this_present_meanWriteSizeBytes || that_present_meanWriteSizeBytes) {
      if (!(this_present_meanWriteSizeBytes && that_present_meanWriteSizeBytes))
        return false;
      if (this.meanWriteSizeBytes != that.meanWriteSizeBytes)
        return false;
    }

    boolean this_present_meanReadLatencyMicroseconds = true;
    boolean that_present_meanReadLatencyMicroseconds = true;
    if (this_present_meanReadLatencyMicroseconds || that_present_meanReadLatencyMicroseconds) {
      if (!(this_present_meanReadLatencyMicroseconds && that_present_meanReadLatencyMicroseconds))
        return false;
      if (this.meanReadLatencyMicroseconds != that.meanReadLatencyMicroseconds)
        return false;
    }

    boolean this_present_meanWriteLatencyMicroseconds = true;
    boolean that_present_meanWriteLatencyMicroseconds = true;
    if (this_present_meanWriteLatencyMicroseconds || that_present_meanWriteLatencyMicroseconds) {
      if (!(this_present_meanWriteLatencyMicroseconds && that_present_meanWriteLatencyMicroseconds))
        return false;
      if (this.meanWriteLatencyMicroseconds != that.meanWriteLatencyMicroseconds)
        return false;
    }

    // Reached only when all nine values match.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in id order, multiplies by 8191 and adds that field's hash,
    // wrapping on int overflow. For example, if only meanWriteLatencyMicroseconds changes by 1,
    // the result changes by exactly 1. Like equals, it ignores isset bits, so equal objects hash
    // alike.
    int hashCode = 1;

    // The three long fields go through TBaseHelper.hashCode to reduce 64 bits to an int; the int
    // fields are added directly.
    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(decaySeconds);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(millireadsPerSecond);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(milliwritesPerSecond);

    hashCode = hashCode * 8191 + readKibibytesPerSecond;

    hashCode = hashCode * 8191 + writeKibibytesPerSecond;

    hashCode = hashCode * 8191 + meanReadSizeBytes;

    hashCode = hashCode * 8191 + meanWriteSizeBytes;

    hashCode = hashCode * 8191 + meanReadLatencyMicroseconds;

    hashCode = hashCode * 8191 + meanWriteLatencyMicroseconds;

    return hashCode;
  }

  @Override
  public int compareTo(IOPerformanceRate other) {
    // Instances of different classes are ordered by class name, so a mixed list groups by type
    // before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, presence is compared first. Boolean.compareTo puts unset (false)
    // before set (true), so if only this object has decaySeconds set the result is 1.
    lastComparison = java.lang.Boolean.valueOf(isSetDecaySeconds()).compareTo(other.isSetDecaySeconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The flags are equal here. When both are unset the stored values are ignored, even if they
    // differ.
    if (isSetDecaySeconds()) {
      // Reached only when both objects have the field set; a nonzero numeric comparison decides
      // the order immediately.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.decaySeconds, other.decaySeconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMillireadsPerSecond()).compareTo(other.isSetMillireadsPerSecond());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMillireadsPerSecond()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.millireadsPerSecond, other.millireadsPerSecond);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMilliwritesPerSecond()).compareTo(other.isSetMilliwritesPerSecond());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMilliwritesPerSecond()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.milliwritesPerSecond, other.milliwritesPerSecond);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetReadKibibytesPerSecond()).compareTo(other.isSetReadKibibytesPerSecond());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReadKibibytesPerSecond()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.readKibibytesPerSecond, other.readKibibytesPerSecond);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetWriteKibibytesPerSecond()).compareTo(other.isSetWriteKibibytesPerSecond());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWriteKibibytesPerSecond()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.writeKibibytesPerSecond, other.writeKibibytesPerSecond);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMeanReadSizeBytes()).compareTo(other.isSetMeanReadSizeBytes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanReadSizeBytes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanReadSizeBytes, other.meanReadSizeBytes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMeanWriteSizeBytes()).compareTo(other.isSetMeanWriteSizeBytes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanWriteSizeBytes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanWriteSizeBytes, other.meanWriteSizeBytes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMeanReadLatencyMicroseconds()).compareTo(other.isSetMeanReadLatencyMicroseconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanReadLatencyMicroseconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanReadLatencyMicroseconds, other.meanReadLatencyMicroseconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetMeanWriteLatencyMicroseconds()).compareTo(other.isSetMeanWriteLatencyMicroseconds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeanWriteLatencyMicroseconds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meanWriteLatencyMicroseconds, other.meanWriteLatencyMicroseconds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Returns 0 only when every presence flag matches and every set value matches. This can
    // disagree with equals, which ignores the flags.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to _Fields; an unknown id gives null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // scheme() picks the standard or tuple codec, which then fills this object. The object is not
    // cleared first, so fields absent from the input keep their previous values and flags.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Uses the same dispatch as read. The standard codec writes all nine values; the tuple codec
    // writes only those whose bits are set.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints every value in id order whether set or not, for example
    // "IOPerformanceRate(decaySeconds:0, millireadsPerSecond:0, ...)".
    StringBuilder sb = new StringBuilder("IOPerformanceRate(");
    boolean first = true;

    sb.append("decaySeconds:");
    sb.append(this.decaySeconds);
    first = false;
    // first is already false when each later field is reached, so every field after the first is
    // preceded by ", ".
    if (!first) sb.append(", ");
    sb.append("millireadsPerSecond:");
    sb.append(this.millireadsPerSecond);
    first = false;
    if (!first) sb.append(", ");
    sb.append("milliwritesPerSecond:");
    sb.append(this.milliwritesPerSecond);
    first = false;
    if (!first) sb.append(", ");
    sb.append("readKibibytesPerSecond:");
    sb.append(this.readKibibytesPerSecond);
    first = false;
    if (!first) sb.append(", ");
    sb.append("writeKibibytesPerSecond:");
    sb.append(this.writeKibibytesPerSecond);
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanReadSizeBytes:");
    sb.append(this.meanReadSizeBytes);
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanWriteSizeBytes:");
    sb.append(this.meanWriteSizeBytes);
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanReadLatencyMicroseconds:");
    sb.append(this.meanReadLatencyMicroseconds);
    first = false;
    if (!first) sb.append(", ");
    sb.append("meanWriteLatencyMicroseconds:");
    sb.append(this.meanWriteLatencyMicroseconds);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so the calls from both standard codec methods never throw here and any
   * field may be missing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization is delegated to Thrift. The compact protocol over the stream selects the
   * standard codec, so all nine fields go out tagged with their ids.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // The TException is wrapped so the method keeps the IOException signature that Java
      // serialization expects.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject, reading compact-protocol data back through the standard codec into this
   * object.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // field initializers don't run on deserialization, so reset the isset bits here
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Same wrapping as in writeObject.
      throw new java.io.IOException(te);
    }
  }

  private static class IOPerformanceRateStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public IOPerformanceRateStandardScheme getScheme() {
      return new IOPerformanceRateStandardScheme();
    }
  }

  /**
   * Tagged codec: every value is framed by a field header with its id and type, so field order on
   * the wire does not matter.
   */
  private static class IOPerformanceRateStandardScheme extends org.apache.thrift.scheme.StandardScheme<IOPerformanceRate> {

    /**
     * Loops over field headers until STOP. For ids 1 to 9 it checks the wire type before reading,
     * so a field sent under another type is skipped rather than misread. Unknown ids are skipped
     * whole, so input with extra fields still loads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, IOPerformanceRate struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; each field is dispatched by its id, not by its position.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DECAY_SECONDS
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.decaySeconds = iprot.readI64();
              // Reading a value marks it set, so after a standard read the flags show exactly
              // which fields appeared in the input.
              struct.setDecaySecondsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // MILLIREADS_PER_SECOND
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.millireadsPerSecond = iprot.readI64();
              struct.setMillireadsPerSecondIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // MILLIWRITES_PER_SECOND
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.milliwritesPerSecond = iprot.readI64();
              struct.setMilliwritesPerSecondIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // READ_KIBIBYTES_PER_SECOND
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.readKibibytesPerSecond = iprot.readI32();
              struct.setReadKibibytesPerSecondIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // WRITE_KIBIBYTES_PER_SECOND
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.writeKibibytesPerSecond = iprot.readI32();
              struct.setWriteKibibytesPerSecondIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MEAN_READ_SIZE_BYTES
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.meanReadSizeBytes = iprot.readI32();
              struct.setMeanReadSizeBytesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MEAN_WRITE_SIZE_BYTES
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.meanWriteSizeBytes = iprot.readI32();
              struct.setMeanWriteSizeBytesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // MEAN_READ_LATENCY_MICROSECONDS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.meanReadLatencyMicroseconds = iprot.readI32();
              struct.setMeanReadLatencyMicrosecondsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // MEAN_WRITE_LATENCY_MICROSECONDS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.meanWriteLatencyMicroseconds = iprot.readI32();
              struct.setMeanWriteLatencyMicrosecondsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // skip consumes a value of any type, including nested structures, keeping the stream
          // aligned on the next field header.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the struct end has been consumed; it performs no checks here.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, IOPerformanceRate struct) throws org.apache.thrift.TException {
      // Checks first, then writes each field in id order with no presence test. An object with
      // nothing set still writes nine zeros, and the reader then marks all nine as set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(DECAY_SECONDS_FIELD_DESC);
      oprot.writeI64(struct.decaySeconds);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MILLIREADS_PER_SECOND_FIELD_DESC);
      oprot.writeI64(struct.millireadsPerSecond);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MILLIWRITES_PER_SECOND_FIELD_DESC);
      oprot.writeI64(struct.milliwritesPerSecond);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(READ_KIBIBYTES_PER_SECOND_FIELD_DESC);
      oprot.writeI32(struct.readKibibytesPerSecond);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WRITE_KIBIBYTES_PER_SECOND_FIELD_DESC);
      oprot.writeI32(struct.writeKibibytesPerSecond);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAN_READ_SIZE_BYTES_FIELD_DESC);
      oprot.writeI32(struct.meanReadSizeBytes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAN_WRITE_SIZE_BYTES_FIELD_DESC);
      oprot.writeI32(struct.meanWriteSizeBytes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAN_READ_LATENCY_MICROSECONDS_FIELD_DESC);
      oprot.writeI32(struct.meanReadLatencyMicroseconds);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEAN_WRITE_LATENCY_MICROSECONDS_FIELD_DESC);
      oprot.writeI32(struct.meanWriteLatencyMicroseconds);
      oprot.writeFieldEnd();
      // The STOP marker ends the reader's loop; without it the reader would run on past this
      // struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class IOPerformanceRateTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public IOPerformanceRateTupleScheme getScheme() {
      return new IOPerformanceRateTupleScheme();
    }
  }

  /**
   * Positional codec without field headers. Reader and writer must agree on field count, order and
   * types, since nothing on the wire names them.
   */
  private static class IOPerformanceRateTupleScheme extends org.apache.thrift.scheme.TupleScheme<IOPerformanceRate> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, IOPerformanceRate struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i of this set stands for field id i + 1, matching isset bit i of the struct.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDecaySeconds()) {
        optionals.set(0);
      }
      if (struct.isSetMillireadsPerSecond()) {
        optionals.set(1);
      }
      if (struct.isSetMilliwritesPerSecond()) {
        optionals.set(2);
      }
      if (struct.isSetReadKibibytesPerSecond()) {
        optionals.set(3);
      }
      if (struct.isSetWriteKibibytesPerSecond()) {
        optionals.set(4);
      }
      if (struct.isSetMeanReadSizeBytes()) {
        optionals.set(5);
      }
      if (struct.isSetMeanWriteSizeBytes()) {
        optionals.set(6);
      }
      if (struct.isSetMeanReadLatencyMicroseconds()) {
        optionals.set(7);
      }
      if (struct.isSetMeanWriteLatencyMicroseconds()) {
        optionals.set(8);
      }
      // The width 9 must equal the width passed to readBitSet below. For example, with only
      // decaySeconds and writeKibibytesPerSecond set, bits 0 and 4 are sent, followed by one i64
      // and then one i32.
      oprot.writeBitSet(optionals, 9);
      // Values follow in the same order as the bits; unset fields contribute no bytes at all.
      if (struct.isSetDecaySeconds()) {
        oprot.writeI64(struct.decaySeconds);
      }
      if (struct.isSetMillireadsPerSecond()) {
        oprot.writeI64(struct.millireadsPerSecond);
      }
      if (struct.isSetMilliwritesPerSecond()) {
        oprot.writeI64(struct.milliwritesPerSecond);
      }
      if (struct.isSetReadKibibytesPerSecond()) {
        oprot.writeI32(struct.readKibibytesPerSecond);
      }
      if (struct.isSetWriteKibibytesPerSecond()) {
        oprot.writeI32(struct.writeKibibytesPerSecond);
      }
      if (struct.isSetMeanReadSizeBytes()) {
        oprot.writeI32(struct.meanReadSizeBytes);
      }
      if (struct.isSetMeanWriteSizeBytes()) {
        oprot.writeI32(struct.meanWriteSizeBytes);
      }
      if (struct.isSetMeanReadLatencyMicroseconds()) {
        oprot.writeI32(struct.meanReadLatencyMicroseconds);
      }
      if (struct.isSetMeanWriteLatencyMicroseconds()) {
        oprot.writeI32(struct.meanWriteLatencyMicroseconds);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, IOPerformanceRate struct) throws org.apache.thrift.TException {
      // The cast throws ClassCastException if the tuple codec is handed a protocol that is not a
      // TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the nine presence bits first; each set bit then pulls one value in order, so the
      // flags after reading match the sender's.
      java.util.BitSet incoming = iprot.readBitSet(9);
      // A clear bit leaves the target field untouched, neither zeroed nor unset, so a reused
      // object keeps its earlier value there.
      if (incoming.get(0)) {
        struct.decaySeconds = iprot.readI64();
        struct.setDecaySecondsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.millireadsPerSecond = iprot.readI64();
        struct.setMillireadsPerSecondIsSet(true);
      }
      if (incoming.get(2)) {
        struct.milliwritesPerSecond = iprot.readI64();
        struct.setMilliwritesPerSecondIsSet(true);
      }
      if (incoming.get(3)) {
        struct.readKibibytesPerSecond = iprot.readI32();
        struct.setReadKibibytesPerSecondIsSet(true);
      }
      if (incoming.get(4)) {
        struct.writeKibibytesPerSecond = iprot.readI32();
        struct.setWriteKibibytesPerSecondIsSet(true);
      }
      if (incoming.get(5)) {
        struct.meanReadSizeBytes = iprot.readI32();
        struct.setMeanReadSizeBytesIsSet(true);
      }
      if (incoming.get(6)) {
        struct.meanWriteSizeBytes = iprot.readI32();
        struct.setMeanWriteSizeBytesIsSet(true);
      }
      if (incoming.get(7)) {
        struct.meanReadLatencyMicroseconds = iprot.readI32();
        struct.setMeanReadLatencyMicrosecondsIsSet(true);
      }
      if (incoming.get(8)) {
        struct.meanWriteLatencyMicroseconds = iprot.readI32();
        struct.setMeanWriteLatencyMicrosecondsIsSet(true);
      }
    }
  }

  /**
   * Chooses the codec from the class the protocol reports through getScheme: StandardScheme gives
   * the tagged codec, and any other class gives the tuple codec. The generic return type is
   * inferred at each call site, so read and write get the codec without casts.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
