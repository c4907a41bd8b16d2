/*
 * Holds one nullable string and two 64-bit numbers as a Thrift struct and moves them to and from a
 * Thrift protocol. Callers fill it through the public fields, the chained setters, or the generic
 * setFieldValue keyed by _Fields. The two numbers also carry presence bits in one shared byte,
 * while the string counts as present whenever it is non-null. read and write hand off to one of
 * two nested schemes chosen from the protocol: the standard scheme writes tagged fields ending in
 * a stop marker, and the tuple scheme writes a three-bit presence mask followed by only the
 * present values. Java serialization reuses the same path by wrapping the object streams in a
 * compact protocol.
 */
package com.velsabex;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class VirDomainReplicationSnapshotListInfo implements TBase<VirDomainReplicationSnapshotListInfo, VirDomainReplicationSnapshotListInfo._Fields>, Serializable, Cloneable, Comparable<VirDomainReplicationSnapshotListInfo> {
  // Names the struct in writeStructBegin, which only the standard scheme calls.
  private static final TStruct STRUCT_DESC = new TStruct("VirDomainReplicationSnapshotListInfo");

  // Each descriptor pairs a wire id with a Thrift type. Ids 1 to 3 must match _Fields and the case
  // labels in the standard reader, or values land in the wrong field or are skipped.
  private static final TField VIR_DOMAIN_UUID_FIELD_DESC = new TField("virDomainUUID", TType.STRING, (short)1);
  private static final TField SNAPSHOT_LIST_SERIAL_NUMBER_FIELD_DESC = new TField("snapshotListSerialNumber", TType.I64, (short)2);
  private static final TField LATEST_SNAPSHOT_SERIAL_NUMBER_FIELD_DESC = new TField("latestSnapshotSerialNumber", TType.I64, (short)3);

  // Both factories are shared statics. scheme() picks one of them on every read or write, and each
  // getScheme call returns a new scheme instance.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new VirDomainReplicationSnapshotListInfoStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new VirDomainReplicationSnapshotListInfoTupleSchemeFactory();

  // These fields are public, so they can be assigned directly. A direct assignment to either
  // number leaves its presence bit as it was, unlike the setters.
  public @Nullable String virDomainUUID;
  public long snapshotListSerialNumber;
  public long latestSnapshotSerialNumber;

  // Maps each wire id and wire name to a constant. Generic Thrift code uses it to address fields
  // without knowing their Java names.
  public enum _Fields implements TFieldIdEnum {
    VIR_DOMAIN_UUID((short)1, "virDomainUUID"),
    SNAPSHOT_LIST_SERIAL_NUMBER((short)2, "snapshotListSerialNumber"),
    LATEST_SNAPSHOT_SERIAL_NUMBER((short)3, "latestSnapshotSerialNumber");

    /**
     * Built once in the static block from every constant, keyed by wire name. For example,
     * findByName("snapshotListSerialNumber") gives SNAPSHOT_LIST_SERIAL_NUMBER, and an unknown
     * name gives null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // An unknown id, such as 4, returns null instead of throwing. The readers skip such fields
      // on their own.
      switch(fieldId) {
        case 1: // VIR_DOMAIN_UUID
          return VIR_DOMAIN_UUID;
        case 2: // SNAPSHOT_LIST_SERIAL_NUMBER
          return SNAPSHOT_LIST_SERIAL_NUMBER;
        case 3: // LATEST_SNAPSHOT_SERIAL_NUMBER
          return LATEST_SNAPSHOT_SERIAL_NUMBER;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      _Fields fields = findByThriftId(fieldId);
      // For id 9 the message reads "Field 9 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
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
  private static final int __SNAPSHOTLISTSERIALNUMBER_ISSET_ID = 0;
  // Bit 0 tracks snapshotListSerialNumber and bit 1 tracks latestSnapshotSerialNumber. After both
  // setters run the byte is 3; after only the second it is 2. The string has no bit.
  private static final int __LATESTSNAPSHOTSERIALNUMBER_ISSET_ID = 1;
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in enum order. The finished map is made unmodifiable and
    // registered with FieldMetaData so reflective Thrift code can look up this class's fields. All
    // three fields use DEFAULT requirement, which is why validate checks nothing.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VIR_DOMAIN_UUID, new FieldMetaData("virDomainUUID", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SNAPSHOT_LIST_SERIAL_NUMBER, new FieldMetaData("snapshotListSerialNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.LATEST_SNAPSHOT_SERIAL_NUMBER, new FieldMetaData("latestSnapshotSerialNumber", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VirDomainReplicationSnapshotListInfo.class, metaDataMap);
  }

  public VirDomainReplicationSnapshotListInfo() {
  }

  // Marks both numbers as set even when they are 0. A struct built as (null, 0, 0) therefore
  // differs from a default-constructed one in isSet and compareTo, though not in equals.
  public VirDomainReplicationSnapshotListInfo(
    String virDomainUUID,
    long snapshotListSerialNumber,
    long latestSnapshotSerialNumber)
  {
    this();
    this.virDomainUUID = virDomainUUID;
    this.snapshotListSerialNumber = snapshotListSerialNumber;
    setSnapshotListSerialNumberIsSet(true);
    this.latestSnapshotSerialNumber = latestSnapshotSerialNumber;
    setLatestSnapshotSerialNumberIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VirDomainReplicationSnapshotListInfo(VirDomainReplicationSnapshotListInfo other) {
    // Copies the presence byte first, so the copy reports the same isSet state. A String is
    // immutable, so sharing the reference is enough for a deep copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetVirDomainUUID()) {
      this.virDomainUUID = other.virDomainUUID;
    }
    this.snapshotListSerialNumber = other.snapshotListSerialNumber;
    this.latestSnapshotSerialNumber = other.latestSnapshotSerialNumber;
  }

  public VirDomainReplicationSnapshotListInfo deepCopy() {
    return new VirDomainReplicationSnapshotListInfo(this);
  }

  @Override
  public void clear() {
    // Afterwards isSet returns false for all three fields and both numbers read as 0.
    this.virDomainUUID = null;
    setSnapshotListSerialNumberIsSet(false);
    this.snapshotListSerialNumber = 0;
    setLatestSnapshotSerialNumberIsSet(false);
    this.latestSnapshotSerialNumber = 0;
  }

  public @Nullable String getVirDomainUUID() {
    return this.virDomainUUID;
  }

  public VirDomainReplicationSnapshotListInfo setVirDomainUUID(@Nullable String virDomainUUID) {
    this.virDomainUUID = virDomainUUID;
    return this;
  }

  public void unsetVirDomainUUID() {
    this.virDomainUUID = null;
  }

  /** Returns true if field virDomainUUID is set (has been assigned a value) and false otherwise */
  public boolean isSetVirDomainUUID() {
    return this.virDomainUUID != null;
  }

  // Passing true does nothing here. The string's presence follows only from a non-null value, so
  // callers assign the value before calling this.
  public void setVirDomainUUIDIsSet(boolean value) {
    if (!value) {
      this.virDomainUUID = null;
    }
  }

  public long getSnapshotListSerialNumber() {
    return this.snapshotListSerialNumber;
  }

  public VirDomainReplicationSnapshotListInfo setSnapshotListSerialNumber(long snapshotListSerialNumber) {
    this.snapshotListSerialNumber = snapshotListSerialNumber;
    setSnapshotListSerialNumberIsSet(true);
    return this;
  }

  // Only the bit is cleared; the stored number stays. The getter still returns it, and the
  // standard scheme still writes it.
  public void unsetSnapshotListSerialNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SNAPSHOTLISTSERIALNUMBER_ISSET_ID);
  }

  /** Returns true if field snapshotListSerialNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetSnapshotListSerialNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __SNAPSHOTLISTSERIALNUMBER_ISSET_ID);
  }

  public void setSnapshotListSerialNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SNAPSHOTLISTSERIALNUMBER_ISSET_ID, value);
  }

  public long getLatestSnapshotSerialNumber() {
    return this.latestSnapshotSerialNumber;
  }

  public VirDomainReplicationSnapshotListInfo setLatestSnapshotSerialNumber(long latestSnapshotSerialNumber) {
    this.latestSnapshotSerialNumber = latestSnapshotSerialNumber;
    setLatestSnapshotSerialNumberIsSet(true);
    return this;
  }

  public void unsetLatestSnapshotSerialNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LATESTSNAPSHOTSERIALNUMBER_ISSET_ID);
  }

  /** Returns true if field latestSnapshotSerialNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetLatestSnapshotSerialNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __LATESTSNAPSHOTSERIALNUMBER_ISSET_ID);
  }

  public void setLatestSnapshotSerialNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LATESTSNAPSHOTSERIALNUMBER_ISSET_ID, value);
  }

  // A null value unsets the field. Any other value is cast to String or Long, so passing an
  // Integer, for example, throws ClassCastException.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case VIR_DOMAIN_UUID:
      if (value == null) {
        unsetVirDomainUUID();
      } else {
        setVirDomainUUID((String)value);
      }
      break;

    case SNAPSHOT_LIST_SERIAL_NUMBER:
      if (value == null) {
        unsetSnapshotListSerialNumber();
      } else {
        setSnapshotListSerialNumber((Long)value);
      }
      break;

    case LATEST_SNAPSHOT_SERIAL_NUMBER:
      if (value == null) {
        unsetLatestSnapshotSerialNumber();
      } else {
        setLatestSnapshotSerialNumber((Long)value);
      }
      break;

    }
  }

  // The numbers come back boxed even when unset, so an unset field yields 0 or whatever value was
  // left behind. The throw after the switch is reached only if a constant has no case here.
  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case VIR_DOMAIN_UUID:
      return getVirDomainUUID();

    case SNAPSHOT_LIST_SERIAL_NUMBER:
      return getSnapshotListSerialNumber();

    case LATEST_SNAPSHOT_SERIAL_NUMBER:
      return getLatestSnapshotSerialNumber();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException before the switch would dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VIR_DOMAIN_UUID:
      return isSetVirDomainUUID();
    case SNAPSHOT_LIST_SERIAL_NUMBER:
      return isSetSnapshotListSerialNumber();
    case LATEST_SNAPSHOT_SERIAL_NUMBER:
      return isSetLatestSnapshotSerialNumber();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object of another type, and null, is unequal.
    if (that instanceof VirDomainReplicationSnapshotListInfo)
      return this.equals((VirDomainReplicationSnapshotListInfo)that);
    return false;
  }

  public boolean equals(VirDomainReplicationSnapshotListInfo that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The string compares first by presence, then by value; two null strings count as equal.
    boolean this_present_virDomainUUID = true && this.isSetVirDomainUUID();
    boolean that_present_virDomainUUID = true && that.isSetVirDomainUUID();
    if (this_present_virDomainUUID || that_present_virDomainUUID) {
      if (!(this_present_virDomainUUID && that_present_virDomainUUID))
        return false;
      if (!this.virDomainUUID.equals(that.virDomainUUID))
        return false;
    }

    // Both flags are fixed at true, so the numbers compare by value alone and their presence bits
    // play no part. An unset 0 therefore equals a set 0.
    boolean this_present_snapshotListSerialNumber = true;
    boolean that_present_snapshotListSerialNumber = true;
    if (this_present_snapshotListSerialNumber || that_present_snapshotListSerialNumber) {
      if (!(this_present_snapshotListSerialNumber && that_present_snapshotListSerialNumber))
        return false;
      if (this.snapshotListSerialNumber != that.snapshotListSerialNumber)
        return false;
    }

    boolean this_present_latestSnapshotSerialNumber = true;
    boolean that_present_latestSnapshotSerialNumber = true;
    if (this_present_latestSnapshotSerialNumber || that_present_latestSnapshotSerialNumber) {
      if (!(this_present_latestSnapshotSerialNumber && that_present_latestSnapshotSerialNumber))
        return false;
      if (this.latestSnapshotSerialNumber != that.latestSnapshotSerialNumber)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: the string adds a presence marker and then its hash, and the numbers add
    // their values only. With the string unset, the first step gives 1*8191+524287 = 532478; later
    // multiplications overflow and wrap as Java int arithmetic does.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetVirDomainUUID()) ? 131071 : 524287);
    if (isSetVirDomainUUID())
      hashCode = hashCode * 8191 + virDomainUUID.hashCode();

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(snapshotListSerialNumber);

    hashCode = hashCode * 8191 + TBaseHelper.hashCode(latestSnapshotSerialNumber);

    return hashCode;
  }

  @Override
  public int compareTo(VirDomainReplicationSnapshotListInfo other) {
    // Structs of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. An unset field sorts before a set one because false sorts
    // before true, and values are compared only when both are set. The numbers' presence bits
    // count here, so an unset 0 sorts before a set 0.
    lastComparison = Boolean.valueOf(isSetVirDomainUUID()).compareTo(other.isSetVirDomainUUID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVirDomainUUID()) {
      lastComparison = TBaseHelper.compareTo(this.virDomainUUID, other.virDomainUUID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSnapshotListSerialNumber()).compareTo(other.isSetSnapshotListSerialNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSnapshotListSerialNumber()) {
      lastComparison = TBaseHelper.compareTo(this.snapshotListSerialNumber, other.snapshotListSerialNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatestSnapshotSerialNumber()).compareTo(other.isSetLatestSnapshotSerialNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatestSnapshotSerialNumber()) {
      lastComparison = TBaseHelper.compareTo(this.latestSnapshotSerialNumber, other.latestSnapshotSerialNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Returns null for ids outside 1 to 3, as findByThriftId does.
  public @Nullable _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Fills this instance in place. Fields missing from the input keep their current values and
  // presence bits.
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  // Prints all three fields whatever their presence. A new instance prints as
  // VirDomainReplicationSnapshotListInfo(virDomainUUID:null, snapshotListSerialNumber:0,
  // latestSnapshotSerialNumber:0).
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("VirDomainReplicationSnapshotListInfo(");
    boolean first = true;

    sb.append("virDomainUUID:");
    if (this.virDomainUUID == null) {
      sb.append("null");
    } else {
      sb.append(this.virDomainUUID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("snapshotListSerialNumber:");
    sb.append(this.snapshotListSerialNumber);
    first = false;
    if (!first) sb.append(", ");
    sb.append("latestSnapshotSerialNumber:");
    sb.append(this.latestSnapshotSerialNumber);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Called by the standard scheme before writing and after reading. With no required fields it
  // never throws.
  public void validate() throws TException {
    // no required fields
  }

  // Writes the compact-protocol encoding into the object stream. A TException is wrapped in
  // IOException so callers of ObjectOutputStream see their usual failure type.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // deserialization skips field initializers, so reset the isset flags
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this read expects field tags and a
      // stop marker.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Handed to scheme() as the choice for protocols that report StandardScheme.
  private static class VirDomainReplicationSnapshotListInfoStandardSchemeFactory implements SchemeFactory {
    public VirDomainReplicationSnapshotListInfoStandardScheme getScheme() {
      return new VirDomainReplicationSnapshotListInfoStandardScheme();
    }
  }

  private static class VirDomainReplicationSnapshotListInfoStandardScheme extends StandardScheme<VirDomainReplicationSnapshotListInfo> {

    /**
     * Reads field headers until one has type STOP. Each case checks both the id and the wire type.
     * A known id with an unexpected type is skipped rather than treated as an error, so that field
     * keeps its previous value.
     */
    public void read(TProtocol iprot, VirDomainReplicationSnapshotListInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VIR_DOMAIN_UUID
            if (schemeField.type == TType.STRING) {
              struct.virDomainUUID = iprot.readString();
              // Marks nothing for a non-null string, but a non-null value already makes
              // isSetVirDomainUUID true.
              struct.setVirDomainUUIDIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SNAPSHOT_LIST_SERIAL_NUMBER
            if (schemeField.type == TType.I64) {
              struct.snapshotListSerialNumber = iprot.readI64();
              struct.setSnapshotListSerialNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LATEST_SNAPSHOT_SERIAL_NUMBER
            if (schemeField.type == TType.I64) {
              struct.latestSnapshotSerialNumber = iprot.readI64();
              struct.setLatestSnapshotSerialNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // An unknown id is skipped whole, using its wire type to find its length, so extra
          // fields from the sender do not stop the read.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only once the whole struct, including its stop marker, has been read.
      struct.validate();
    }

    public void write(TProtocol oprot, VirDomainReplicationSnapshotListInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The string is written only when non-null. Both numbers are written every time, even with
      // their presence bits clear, so a reader of this encoding marks them set.
      if (struct.virDomainUUID != null) {
        oprot.writeFieldBegin(VIR_DOMAIN_UUID_FIELD_DESC);
        oprot.writeString(struct.virDomainUUID);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SNAPSHOT_LIST_SERIAL_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.snapshotListSerialNumber);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(LATEST_SNAPSHOT_SERIAL_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.latestSnapshotSerialNumber);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // scheme() uses this factory for every protocol that does not report StandardScheme.
  private static class VirDomainReplicationSnapshotListInfoTupleSchemeFactory implements SchemeFactory {
    public VirDomainReplicationSnapshotListInfoTupleScheme getScheme() {
      return new VirDomainReplicationSnapshotListInfoTupleScheme();
    }
  }

  private static class VirDomainReplicationSnapshotListInfoTupleScheme extends TupleScheme<VirDomainReplicationSnapshotListInfo> {

    @Override
    public void write(TProtocol prot, VirDomainReplicationSnapshotListInfo struct) throws TException {
      // The cast holds only for protocols whose scheme is the tuple scheme, which is the only case
      // where scheme() returns this class.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1 as present. For example, with the string null and both numbers set,
      // bits 1 and 2 are set, so the mask is 6 and two i64 values follow it.
      BitSet optionals = new BitSet();
      if (struct.isSetVirDomainUUID()) {
        optionals.set(0);
      }
      if (struct.isSetSnapshotListSerialNumber()) {
        optionals.set(1);
      }
      if (struct.isSetLatestSnapshotSerialNumber()) {
        optionals.set(2);
      }
      // Exactly three bits go out first. The values that follow must keep the same order as the
      // reader expects: string, then list number, then latest number.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetVirDomainUUID()) {
        oprot.writeString(struct.virDomainUUID);
      }
      if (struct.isSetSnapshotListSerialNumber()) {
        oprot.writeI64(struct.snapshotListSerialNumber);
      }
      if (struct.isSetLatestSnapshotSerialNumber()) {
        oprot.writeI64(struct.latestSnapshotSerialNumber);
      }
    }

    @Override
    public void read(TProtocol prot, VirDomainReplicationSnapshotListInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must ask for the same three bits the writer sent. Values are read only for set bits and in
      // the writer's order, so any change to one side must be made to the other as well.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.virDomainUUID = iprot.readString();
        struct.setVirDomainUUIDIsSet(true);
      }
      if (incoming.get(1)) {
        struct.snapshotListSerialNumber = iprot.readI64();
        struct.setSnapshotListSerialNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.latestSnapshotSerialNumber = iprot.readI64();
        struct.setLatestSnapshotSerialNumberIsSet(true);
      }
    }
  }

  // Compares the protocol's scheme class with StandardScheme: on a match the standard factory is
  // used, and every other protocol gets the tuple factory. A new scheme object is created on every
  // call.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
