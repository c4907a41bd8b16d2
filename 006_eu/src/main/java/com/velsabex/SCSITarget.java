/*
 * Holds one target record as a Thrift struct with fourteen numbered fields, and reads and writes
 * it through any Thrift protocol. Reference fields count as present when they are non-null. The
 * five primitive fields instead keep a presence flag in a shared bit mask. Equality, ordering,
 * hashing and both wire schemes all depend on these presence rules. read and write pick a scheme
 * from the protocol: the standard scheme sends tagged fields ending in a stop marker, while the
 * tuple scheme sends a presence bitset followed by the present values in a fixed order. Java
 * serialization reuses the compact protocol through writeObject and readObject.
 */
package com.velsabex;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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

/**
 * SCSI Target Entry
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class SCSITarget implements TBase<SCSITarget, SCSITarget._Fields>, Serializable, Cloneable, Comparable<SCSITarget> {
  // Struct name that the standard scheme passes to writeStructBegin before any field is written.
  private static final TStruct STRUCT_DESC = new TStruct("SCSITarget");

  // Each descriptor pairs a wire name, a wire type and a numeric id. The ids must match the
  // _Fields constants and the case labels in the standard read switch, because data already
  // encoded under an id is decoded by that id alone.
  private static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short)1);
  private static final TField NAME_FIELD_DESC = new TField("name", TType.STRING, (short)2);
  private static final TField IQN_FIELD_DESC = new TField("iqn", TType.STRING, (short)3);
  private static final TField TARGET_ID_FIELD_DESC = new TField("targetID", TType.I32, (short)4);
  private static final TField SPC3_PR_COMPLIANT_FIELD_DESC = new TField("spc3PrCompliant", TType.BOOL, (short)5);
  private static final TField HEADER_CRC_FIELD_DESC = new TField("headerCRC", TType.BOOL, (short)6);
  private static final TField DATA_CRC_FIELD_DESC = new TField("dataCRC", TType.BOOL, (short)7);
  private static final TField CHAP_OUT_FIELD_DESC = new TField("chapOut", TType.STRUCT, (short)8);
  private static final TField ACTIVE_FIELD_DESC = new TField("active", TType.BOOL, (short)9);
  private static final TField CREATED_FIELD_DESC = new TField("created", TType.STRING, (short)10);
  private static final TField MODIFIED_FIELD_DESC = new TField("modified", TType.STRING, (short)11);
  private static final TField CHAP_IN_FIELD_DESC = new TField("chapIn", TType.LIST, (short)12);
  private static final TField ACCESS_LIST_FIELD_DESC = new TField("accessList", TType.LIST, (short)13);
  private static final TField LATEST_TASK_TAG_FIELD_DESC = new TField("latestTaskTag", TType.STRUCT, (short)14);

  // The two factories are shared statics, and each getScheme call on them builds a new scheme
  // object. See scheme() near the end for how one is chosen.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SCSITargetStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SCSITargetTupleSchemeFactory();

  // The fields are public, so code can assign them directly. A direct assignment to a primitive
  // field leaves its presence bit unchanged, while the setX methods set the bit as well.
  public @Nullable String uuid;
  public @Nullable String name;
  public @Nullable String iqn;
  // Its presence is tracked by bit 0 of __isset_bitfield, not by nullness.
  public int targetID;
  public boolean spc3PrCompliant;
  public boolean headerCRC;
  public boolean dataCRC;
  // Nested struct. The copy constructor deep-copies it and validate() descends into it.
  public @Nullable CHAPCredential chapOut;
  public boolean active;
  public @Nullable String created;
  public @Nullable String modified;
  // Counts as present whenever it is non-null, even when the list is empty. Elements are read and
  // written in list order.
  public @Nullable List<CHAPCredential> chapIn;
  // Plain strings. The copy constructor copies the list but shares the string instances, since
  // strings cannot change.
  public @Nullable List<String> accessList;
  public @Nullable TaskTagStatus latestTaskTag;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name. findByThriftId, the byName map and the
     * read switches must all agree with these pairs.
     */
    UUID((short)1, "uuid"),
    NAME((short)2, "name"),
    IQN((short)3, "iqn"),
    TARGET_ID((short)4, "targetID"),
    SPC3_PR_COMPLIANT((short)5, "spc3PrCompliant"),
    HEADER_CRC((short)6, "headerCRC"),
    DATA_CRC((short)7, "dataCRC"),
    CHAP_OUT((short)8, "chapOut"),
    ACTIVE((short)9, "active"),
    CREATED((short)10, "created"),
    MODIFIED((short)11, "modified"),
    CHAP_IN((short)12, "chapIn"),
    ACCESS_LIST((short)13, "accessList"),
    LATEST_TASK_TAG((short)14, "latestTaskTag");

    /**
     * Filled once when the enum class loads and only read afterwards. A name lookup is an exact,
     * case-sensitive key match.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Covers every constant, so adding a constant adds its name to the map with no further
      // change.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // Maps ids 1 to 14 onto constants. Any other id, including 0, a negative number or an id
      // from a newer field, returns null so the caller can treat it as unknown.
      switch(fieldId) {
        case 1: // UUID
          return UUID;
        case 2: // NAME
          return NAME;
        case 3: // IQN
          return IQN;
        case 4: // TARGET_ID
          return TARGET_ID;
        case 5: // SPC3_PR_COMPLIANT
          return SPC3_PR_COMPLIANT;
        case 6: // HEADER_CRC
          return HEADER_CRC;
        case 7: // DATA_CRC
          return DATA_CRC;
        case 8: // CHAP_OUT
          return CHAP_OUT;
        case 9: // ACTIVE
          return ACTIVE;
        case 10: // CREATED
          return CREATED;
        case 11: // MODIFIED
          return MODIFIED;
        case 12: // CHAP_IN
          return CHAP_IN;
        case 13: // ACCESS_LIST
          return ACCESS_LIST;
        case 14: // LATEST_TASK_TAG
          return LATEST_TASK_TAG;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup for callers that cannot accept null. For example, id 15 throws
      // IllegalArgumentException with the message "Field 15 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
      // A null or unknown name returns null, because the map holds only the fourteen field names.
      return byName.get(name);
    }

    /**
     * The id returned by getThriftFieldId, which matches the id in the matching TField descriptor
     * above.
     */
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
  private static final int __TARGETID_ISSET_ID = 0;
  // Bit positions inside __isset_bitfield for the primitive fields. The five flags use bits 0 to
  // 4, so a byte is wide enough.
  private static final int __SPC3PRCOMPLIANT_ISSET_ID = 1;
  private static final int __HEADERCRC_ISSET_ID = 2;
  private static final int __DATACRC_ISSET_ID = 3;
  private static final int __ACTIVE_ISSET_ID = 4;
  // Presence mask for the primitives. For example, after setTargetID and setActive only, the mask
  // holds bits 0 and 4, that is 1 + 16 = 17.
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum order, so iterating the metadata yields fields by ascending
    // id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field uses the DEFAULT requirement, so no field is mandatory on read or write.
    tmpMap.put(_Fields.UUID, new FieldMetaData("uuid", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.IQN, new FieldMetaData("iqn", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TARGET_ID, new FieldMetaData("targetID", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPC3_PR_COMPLIANT, new FieldMetaData("spc3PrCompliant", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.HEADER_CRC, new FieldMetaData("headerCRC", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DATA_CRC, new FieldMetaData("dataCRC", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CHAP_OUT, new FieldMetaData("chapOut", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, CHAPCredential.class)));
    tmpMap.put(_Fields.ACTIVE, new FieldMetaData("active", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CREATED, new FieldMetaData("created", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MODIFIED, new FieldMetaData("modified", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    // A list field is described by ListMetaData wrapping the element's own metadata, here a struct
    // of CHAPCredential.
    tmpMap.put(_Fields.CHAP_IN, new FieldMetaData("chapIn", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, CHAPCredential.class))));
    tmpMap.put(_Fields.ACCESS_LIST, new FieldMetaData("accessList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.LATEST_TASK_TAG, new FieldMetaData("latestTaskTag", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, TaskTagStatus.class)));
    // Wrapped read-only before it is published, and then registered under this class so Thrift
    // library code can find the field metadata by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(SCSITarget.class, metaDataMap);
  }

  // Assigns the defaults spc3PrCompliant true, headerCRC false, dataCRC false and active true
  // without setting their presence bits. On a new instance isSetActive() therefore returns false,
  // and the tuple scheme leaves these values out until a setter runs.
  public SCSITarget() {
    this.spc3PrCompliant = true;

    this.headerCRC = false;

    this.dataCRC = false;

    this.active = true;

  }

  // Calls this() first and then assigns every field, marking all five primitive bits, so the mask
  // ends at 31. Reference arguments are stored as given, not copied, and a null argument leaves
  // that field absent.
  public SCSITarget(
    String uuid,
    String name,
    String iqn,
    int targetID,
    boolean spc3PrCompliant,
    boolean headerCRC,
    boolean dataCRC,
    CHAPCredential chapOut,
    boolean active,
    String created,
    String modified,
    List<CHAPCredential> chapIn,
    List<String> accessList,
    TaskTagStatus latestTaskTag)
  {
    this();
    this.uuid = uuid;
    this.name = name;
    this.iqn = iqn;
    this.targetID = targetID;
    setTargetIDIsSet(true);
    this.spc3PrCompliant = spc3PrCompliant;
    setSpc3PrCompliantIsSet(true);
    this.headerCRC = headerCRC;
    setHeaderCRCIsSet(true);
    this.dataCRC = dataCRC;
    setDataCRCIsSet(true);
    this.chapOut = chapOut;
    this.active = active;
    setActiveIsSet(true);
    this.created = created;
    this.modified = modified;
    this.chapIn = chapIn;
    this.accessList = accessList;
    this.latestTaskTag = latestTaskTag;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SCSITarget(SCSITarget other) {
    // The mask is copied first so each primitive's presence matches the source exactly, including
    // bits the source never set.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetUuid()) {
      // Strings cannot change, so sharing the reference is enough here.
      this.uuid = other.uuid;
    }
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetIqn()) {
      this.iqn = other.iqn;
    }
    this.targetID = other.targetID;
    this.spc3PrCompliant = other.spc3PrCompliant;
    this.headerCRC = other.headerCRC;
    this.dataCRC = other.dataCRC;
    if (other.isSetChapOut()) {
      // Nested structs are copied through their own copy constructors, so later changes to the
      // copy do not reach the source.
      this.chapOut = new CHAPCredential(other.chapOut);
    }
    this.active = other.active;
    if (other.isSetCreated()) {
      this.created = other.created;
    }
    if (other.isSetModified()) {
      this.modified = other.modified;
    }
    if (other.isSetChapIn()) {
      // Builds a new list of the same size and copies each credential one by one, so neither the
      // list nor its elements are shared with the source.
      List<CHAPCredential> __this__chapIn = new ArrayList<CHAPCredential>(other.chapIn.size());
      for (CHAPCredential other_element : other.chapIn) {
        __this__chapIn.add(new CHAPCredential(other_element));
      }
      this.chapIn = __this__chapIn;
    }
    if (other.isSetAccessList()) {
      // The new ArrayList shares the string elements but not the list itself, so adding to one
      // list leaves the other unchanged.
      List<String> __this__accessList = new ArrayList<String>(other.accessList);
      this.accessList = __this__accessList;
    }
    if (other.isSetLatestTaskTag()) {
      this.latestTaskTag = new TaskTagStatus(other.latestTaskTag);
    }
  }

  // Same as calling the copy constructor on this instance.
  public SCSITarget deepCopy() {
    return new SCSITarget(this);
  }

  @Override
  public void clear() {
    // Sets the reference fields back to null and the primitives back to the values the no-argument
    // constructor assigns.
    this.uuid = null;
    this.name = null;
    this.iqn = null;
    // Clears the targetID presence bit before its value is zeroed.
    setTargetIDIsSet(false);
    this.targetID = 0;
    this.spc3PrCompliant = true;

    this.headerCRC = false;

    this.dataCRC = false;

    this.chapOut = null;
    this.active = true;

    this.created = null;
    this.modified = null;
    this.chapIn = null;
    this.accessList = null;
    this.latestTaskTag = null;
  }

  public @Nullable String getUuid() {
    return this.uuid;
  }

  // Returns this so several setters can be chained. Passing null makes the field absent.
  public SCSITarget setUuid(@Nullable String uuid) {
    this.uuid = uuid;
    return this;
  }

  // For reference fields, unsetting and nulling are the same thing.
  public void unsetUuid() {
    this.uuid = null;
  }

  /** Returns true if field uuid is set (has been assigned a value) and false otherwise */
  public boolean isSetUuid() {
    return this.uuid != null;
  }

  // Passing true does nothing. A reference field becomes present only when a non-null value is
  // assigned.
  public void setUuidIsSet(boolean value) {
    if (!value) {
      this.uuid = null;
    }
  }

  public @Nullable String getName() {
    return this.name;
  }

  public SCSITarget setName(@Nullable String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  /** Returns true if field name is set (has been assigned a value) and false otherwise */
  public boolean isSetName() {
    return this.name != null;
  }

  public void setNameIsSet(boolean value) {
    if (!value) {
      this.name = null;
    }
  }

  public @Nullable String getIqn() {
    return this.iqn;
  }

  public SCSITarget setIqn(@Nullable String iqn) {
    this.iqn = iqn;
    return this;
  }

  public void unsetIqn() {
    this.iqn = null;
  }

  /** Returns true if field iqn is set (has been assigned a value) and false otherwise */
  public boolean isSetIqn() {
    return this.iqn != null;
  }

  public void setIqnIsSet(boolean value) {
    if (!value) {
      this.iqn = null;
    }
  }

  public int getTargetID() {
    return this.targetID;
  }

  // Assigns the value and sets bit 0, so isSetTargetID() becomes true even when the value is 0.
  public SCSITarget setTargetID(int targetID) {
    this.targetID = targetID;
    setTargetIDIsSet(true);
    return this;
  }

  public void unsetTargetID() {
    // Clears only the bit. The stored number stays, so getTargetID() still returns it and the
    // standard scheme still writes it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TARGETID_ISSET_ID);
  }

  /** Returns true if field targetID is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetID() {
    // Reads bit 0 of the mask without changing it.
    return EncodingUtils.testBit(__isset_bitfield, __TARGETID_ISSET_ID);
  }

  public void setTargetIDIsSet(boolean value) {
    // Sets or clears bit 0 according to value, leaving the other four bits as they are.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TARGETID_ISSET_ID, value);
  }

  public boolean isSpc3PrCompliant() {
    return this.spc3PrCompliant;
  }

  // Assigns the value and sets bit 1. The same pattern repeats for headerCRC (bit 2), dataCRC (bit
  // 3) and active (bit 4).
  public SCSITarget setSpc3PrCompliant(boolean spc3PrCompliant) {
    this.spc3PrCompliant = spc3PrCompliant;
    setSpc3PrCompliantIsSet(true);
    return this;
  }

  public void unsetSpc3PrCompliant() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SPC3PRCOMPLIANT_ISSET_ID);
  }

  /** Returns true if field spc3PrCompliant is set (has been assigned a value) and false otherwise */
  public boolean isSetSpc3PrCompliant() {
    return EncodingUtils.testBit(__isset_bitfield, __SPC3PRCOMPLIANT_ISSET_ID);
  }

  public void setSpc3PrCompliantIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SPC3PRCOMPLIANT_ISSET_ID, value);
  }

  public boolean isHeaderCRC() {
    return this.headerCRC;
  }

  public SCSITarget setHeaderCRC(boolean headerCRC) {
    this.headerCRC = headerCRC;
    setHeaderCRCIsSet(true);
    return this;
  }

  public void unsetHeaderCRC() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HEADERCRC_ISSET_ID);
  }

  /** Returns true if field headerCRC is set (has been assigned a value) and false otherwise */
  public boolean isSetHeaderCRC() {
    return EncodingUtils.testBit(__isset_bitfield, __HEADERCRC_ISSET_ID);
  }

  public void setHeaderCRCIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HEADERCRC_ISSET_ID, value);
  }

  public boolean isDataCRC() {
    return this.dataCRC;
  }

  public SCSITarget setDataCRC(boolean dataCRC) {
    this.dataCRC = dataCRC;
    setDataCRCIsSet(true);
    return this;
  }

  public void unsetDataCRC() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATACRC_ISSET_ID);
  }

  /** Returns true if field dataCRC is set (has been assigned a value) and false otherwise */
  public boolean isSetDataCRC() {
    return EncodingUtils.testBit(__isset_bitfield, __DATACRC_ISSET_ID);
  }

  public void setDataCRCIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATACRC_ISSET_ID, value);
  }

  public @Nullable CHAPCredential getChapOut() {
    return this.chapOut;
  }

  // Stores the caller's instance without copying it, so later changes made through that reference
  // show up here.
  public SCSITarget setChapOut(@Nullable CHAPCredential chapOut) {
    this.chapOut = chapOut;
    return this;
  }

  public void unsetChapOut() {
    this.chapOut = null;
  }

  /** Returns true if field chapOut is set (has been assigned a value) and false otherwise */
  public boolean isSetChapOut() {
    return this.chapOut != null;
  }

  public void setChapOutIsSet(boolean value) {
    if (!value) {
      this.chapOut = null;
    }
  }

  public boolean isActive() {
    return this.active;
  }

  public SCSITarget setActive(boolean active) {
    this.active = active;
    setActiveIsSet(true);
    return this;
  }

  public void unsetActive() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ACTIVE_ISSET_ID);
  }

  /** Returns true if field active is set (has been assigned a value) and false otherwise */
  public boolean isSetActive() {
    return EncodingUtils.testBit(__isset_bitfield, __ACTIVE_ISSET_ID);
  }

  public void setActiveIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACTIVE_ISSET_ID, value);
  }

  public @Nullable String getCreated() {
    return this.created;
  }

  public SCSITarget setCreated(@Nullable String created) {
    this.created = created;
    return this;
  }

  public void unsetCreated() {
    this.created = null;
  }

  /** Returns true if field created is set (has been assigned a value) and false otherwise */
  public boolean isSetCreated() {
    return this.created != null;
  }

  public void setCreatedIsSet(boolean value) {
    if (!value) {
      this.created = null;
    }
  }

  public @Nullable String getModified() {
    return this.modified;
  }

  public SCSITarget setModified(@Nullable String modified) {
    this.modified = modified;
    return this;
  }

  public void unsetModified() {
    this.modified = null;
  }

  /** Returns true if field modified is set (has been assigned a value) and false otherwise */
  public boolean isSetModified() {
    return this.modified != null;
  }

  public void setModifiedIsSet(boolean value) {
    if (!value) {
      this.modified = null;
    }
  }

  // Returns 0 both when the list is null and when it is empty, so the size alone cannot tell
  // whether the field is present.
  public int getChapInSize() {
    return (this.chapIn == null) ? 0 : this.chapIn.size();
  }

  // Returns null rather than an empty iterator when the field is absent, so callers must check for
  // null.
  public @Nullable Iterator<CHAPCredential> getChapInIterator() {
    return (this.chapIn == null) ? null : this.chapIn.iterator();
  }

  // Creates the list on the first add. That add is what makes the field present.
  public void addToChapIn(CHAPCredential elem) {
    if (this.chapIn == null) {
      this.chapIn = new ArrayList<CHAPCredential>();
    }
    this.chapIn.add(elem);
  }

  public @Nullable List<CHAPCredential> getChapIn() {
    return this.chapIn;
  }

  // Keeps the caller's list itself, so later changes to that list are visible through this object.
  public SCSITarget setChapIn(@Nullable List<CHAPCredential> chapIn) {
    this.chapIn = chapIn;
    return this;
  }

  public void unsetChapIn() {
    this.chapIn = null;
  }

  /** Returns true if field chapIn is set (has been assigned a value) and false otherwise */
  public boolean isSetChapIn() {
    return this.chapIn != null;
  }

  public void setChapInIsSet(boolean value) {
    if (!value) {
      this.chapIn = null;
    }
  }

  // Returns 0 for an absent list and for an empty one alike.
  public int getAccessListSize() {
    return (this.accessList == null) ? 0 : this.accessList.size();
  }

  public @Nullable Iterator<String> getAccessListIterator() {
    return (this.accessList == null) ? null : this.accessList.iterator();
  }

  // Creates the list on the first add, which makes the field present, then appends the element to
  // the end.
  public void addToAccessList(String elem) {
    if (this.accessList == null) {
      this.accessList = new ArrayList<String>();
    }
    this.accessList.add(elem);
  }

  public @Nullable List<String> getAccessList() {
    return this.accessList;
  }

  public SCSITarget setAccessList(@Nullable List<String> accessList) {
    this.accessList = accessList;
    return this;
  }

  public void unsetAccessList() {
    this.accessList = null;
  }

  /** Returns true if field accessList is set (has been assigned a value) and false otherwise */
  public boolean isSetAccessList() {
    return this.accessList != null;
  }

  public void setAccessListIsSet(boolean value) {
    if (!value) {
      this.accessList = null;
    }
  }

  public @Nullable TaskTagStatus getLatestTaskTag() {
    return this.latestTaskTag;
  }

  public SCSITarget setLatestTaskTag(@Nullable TaskTagStatus latestTaskTag) {
    this.latestTaskTag = latestTaskTag;
    return this;
  }

  public void unsetLatestTaskTag() {
    this.latestTaskTag = null;
  }

  /** Returns true if field latestTaskTag is set (has been assigned a value) and false otherwise */
  public boolean isSetLatestTaskTag() {
    return this.latestTaskTag != null;
  }

  public void setLatestTaskTagIsSet(boolean value) {
    if (!value) {
      this.latestTaskTag = null;
    }
  }

  // Generic setter keyed by field. A null value unsets the field, and any other value is cast to
  // the field's type and passed to the typed setter. Primitive fields need the exact boxed type:
  // TARGET_ID takes an Integer, and a Long there throws ClassCastException.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case UUID:
      if (value == null) {
        unsetUuid();
      } else {
        setUuid((String)value);
      }
      break;

    case NAME:
      if (value == null) {
        unsetName();
      } else {
        setName((String)value);
      }
      break;

    case IQN:
      if (value == null) {
        unsetIqn();
      } else {
        setIqn((String)value);
      }
      break;

    case TARGET_ID:
      if (value == null) {
        unsetTargetID();
      } else {
        // Unboxing the Integer calls setTargetID, which also sets the presence bit.
        setTargetID((Integer)value);
      }
      break;

    case SPC3_PR_COMPLIANT:
      if (value == null) {
        unsetSpc3PrCompliant();
      } else {
        setSpc3PrCompliant((Boolean)value);
      }
      break;

    case HEADER_CRC:
      if (value == null) {
        unsetHeaderCRC();
      } else {
        setHeaderCRC((Boolean)value);
      }
      break;

    case DATA_CRC:
      if (value == null) {
        unsetDataCRC();
      } else {
        setDataCRC((Boolean)value);
      }
      break;

    case CHAP_OUT:
      if (value == null) {
        unsetChapOut();
      } else {
        setChapOut((CHAPCredential)value);
      }
      break;

    case ACTIVE:
      if (value == null) {
        unsetActive();
      } else {
        setActive((Boolean)value);
      }
      break;

    case CREATED:
      if (value == null) {
        unsetCreated();
      } else {
        setCreated((String)value);
      }
      break;

    case MODIFIED:
      if (value == null) {
        unsetModified();
      } else {
        setModified((String)value);
      }
      break;

    case CHAP_IN:
      if (value == null) {
        unsetChapIn();
      } else {
        setChapIn((List<CHAPCredential>)value);
      }
      break;

    case ACCESS_LIST:
      if (value == null) {
        unsetAccessList();
      } else {
        setAccessList((List<String>)value);
      }
      break;

    case LATEST_TASK_TAG:
      if (value == null) {
        unsetLatestTaskTag();
      } else {
        setLatestTaskTag((TaskTagStatus)value);
      }
      break;

    }
  }

  // Boxes primitive values. A primitive's value is returned even when its presence bit is clear,
  // so check isSet(field) when presence matters.
  public @Nullable Object getFieldValue(_Fields field) {
    switch (field) {
    case UUID:
      return getUuid();

    case NAME:
      return getName();

    case IQN:
      return getIqn();

    case TARGET_ID:
      return getTargetID();

    case SPC3_PR_COMPLIANT:
      return isSpc3PrCompliant();

    case HEADER_CRC:
      return isHeaderCRC();

    case DATA_CRC:
      return isDataCRC();

    case CHAP_OUT:
      return getChapOut();

    case ACTIVE:
      return isActive();

    case CREATED:
      return getCreated();

    case MODIFIED:
      return getModified();

    case CHAP_IN:
      return getChapIn();

    case ACCESS_LIST:
      return getAccessList();

    case LATEST_TASK_TAG:
      return getLatestTaskTag();

    }
    // After a switch over an enum the compiler needs a way out. This throw is reached only by a
    // constant that has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checked explicitly so a null argument gives IllegalArgumentException rather than failing
    // inside the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case UUID:
      return isSetUuid();
    case NAME:
      return isSetName();
    case IQN:
      return isSetIqn();
    case TARGET_ID:
      return isSetTargetID();
    case SPC3_PR_COMPLIANT:
      return isSetSpc3PrCompliant();
    case HEADER_CRC:
      return isSetHeaderCRC();
    case DATA_CRC:
      return isSetDataCRC();
    case CHAP_OUT:
      return isSetChapOut();
    case ACTIVE:
      return isSetActive();
    case CREATED:
      return isSetCreated();
    case MODIFIED:
      return isSetModified();
    case CHAP_IN:
      return isSetChapIn();
    case ACCESS_LIST:
      return isSetAccessList();
    case LATEST_TASK_TAG:
      return isSetLatestTaskTag();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object. A non-null SCSITarget is handed to the typed overload and anything else
    // is unequal.
    if (that == null)
      return false;
    if (that instanceof SCSITarget)
      return this.equals((SCSITarget)that);
    return false;
  }

  // Compares field by field in id order and stops at the first mismatch. A reference field must be
  // absent on both sides, or present on both sides with equal values.
  public boolean equals(SCSITarget that) {
    if (that == null)
      return false;
    // The identity check skips the field walk when both references point to the same object.
    if (this == that)
      return true;

    boolean this_present_uuid = true && this.isSetUuid();
    boolean that_present_uuid = true && that.isSetUuid();
    if (this_present_uuid || that_present_uuid) {
      if (!(this_present_uuid && that_present_uuid))
        return false;
      if (!this.uuid.equals(that.uuid))
        return false;
    }

    boolean this_present_name = true && this.isSetName();
    boolean that_present_name = true && that.isSetName();
    if (this_present_name || that_present_name) {
      if (!(this_present_name && that_present_name))
        return false;
      if (!this.name.equals(that.name))
        return false;
    }

    boolean this_present_iqn = true && this.isSetIqn();
    boolean that_present_iqn = true && that.isSetIqn();
    if (this_present_iqn || that_present_iqn) {
      if (!(this_present_iqn && that_present_iqn))
        return false;
      if (!this.iqn.equals(that.iqn))
        return false;
    }

    // For primitives both presence flags are the constant true, so only the values are compared.
    // Two targets with the same targetID but different presence bits are still equal here.
    boolean this_present_targetID = true;
    boolean that_present_targetID = true;
    if (this_present_targetID || that_present_targetID) {
      if (!(this_present_targetID && that_present_targetID))
        return false;
      if (this.targetID != that.targetID)
        return false;
    }

    boolean this_present_spc3PrCompliant = true;
    boolean that_present_spc3PrCompliant = true;
    if (this_present_spc3PrCompliant || that_present_spc3PrCompliant) {
      if (!(this_present_spc3PrCompliant && that_present_spc3PrCompliant))
        return false;
      if (this.spc3PrCompliant != that.spc3PrCompliant)
        return false;
    }

    boolean this_present_headerCRC = true;
    boolean that_present_headerCRC = true;
    if (this_present_headerCRC || that_present_headerCRC) {
      if (!(this_present_headerCRC && that_present_headerCRC))
        return false;
      if (this.headerCRC != that.headerCRC)
        return false;
    }

    boolean this_present_dataCRC = true;
    boolean that_present_dataCRC = true;
    if (this_present_dataCRC || that_present_dataCRC) {
      if (!(this_present_dataCRC && that_present_dataCRC))
        return false;
      if (this.dataCRC != that.dataCRC)
        return false;
    }

    boolean this_present_chapOut = true && this.isSetChapOut();
    boolean that_present_chapOut = true && that.isSetChapOut();
    if (this_present_chapOut || that_present_chapOut) {
      if (!(this_present_chapOut && that_present_chapOut))
        return false;
      // Delegates to CHAPCredential's own equals for the nested struct.
      if (!this.chapOut.equals(that.chapOut))
        return false;
    }

    boolean this_present_active = true;
    boolean that_present_active = true;
    if (this_present_active || that_present_active) {
      if (!(this_present_active && that_present_active))
        return false;
      if (this.active != that.active)
        return false;
    }

    boolean this_present_created = true && this.isSetCreated();
    boolean that_present_created = true && that.isSetCreated();
    if (this_present_created || that_present_created) {
      if (!(this_present_created && that_present_created))
        return false;
      if (!this.created.equals(that.created))
        return false;
    }

    boolean this_present_modified = true && this.isSetModified();
    boolean that_present_modified = true && that.isSetModified();
    if (this_present_modified || that_present_modified) {
      if (!(this_present_modified && that_present_modified))
        return false;
      if (!this.modified.equals(that.modified))
        return false;
    }

    boolean this_present_chapIn = true && this.isSetChapIn();
    boolean that_present_chapIn = true && that.isSetChapIn();
    if (this_present_chapIn || that_present_chapIn) {
      if (!(this_present_chapIn && that_present_chapIn))
        return false;
      // List equality checks the elements in order, so the same credentials in a different order
      // compare unequal.
      if (!this.chapIn.equals(that.chapIn))
        return false;
    }

    boolean this_present_accessList = true && this.isSetAccessList();
    boolean that_present_accessList = true && that.isSetAccessList();
    if (this_present_accessList || that_present_accessList) {
      if (!(this_present_accessList && that_present_accessList))
        return false;
      if (!this.accessList.equals(that.accessList))
        return false;
    }

    boolean this_present_latestTaskTag = true && this.isSetLatestTaskTag();
    boolean that_present_latestTaskTag = true && that.isSetLatestTaskTag();
    if (this_present_latestTaskTag || that_present_latestTaskTag) {
      if (!(this_present_latestTaskTag && that_present_latestTaskTag))
        return false;
      if (!this.latestTaskTag.equals(that.latestTaskTag))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 8191 and adds a term; int overflow wraps
    // silently. A reference field adds 131071 when present or 524287 when absent, and then its own
    // hash if present. For example, a null uuid gives 1 * 8191 + 524287 = 532478, and a null name
    // next gives 532478 * 8191 wrapped to 66560002, plus 524287, which is 67084289.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetUuid()) ? 131071 : 524287);
    if (isSetUuid())
      hashCode = hashCode * 8191 + uuid.hashCode();

    hashCode = hashCode * 8191 + ((isSetName()) ? 131071 : 524287);
    if (isSetName())
      hashCode = hashCode * 8191 + name.hashCode();

    hashCode = hashCode * 8191 + ((isSetIqn()) ? 131071 : 524287);
    if (isSetIqn())
      hashCode = hashCode * 8191 + iqn.hashCode();

    // The int value is added directly and presence is not consulted, which matches equals
    // comparing primitives by value only.
    hashCode = hashCode * 8191 + targetID;

    // For booleans the value itself picks the term, 131071 for true and 524287 for false, so the
    // hash agrees with equals.
    hashCode = hashCode * 8191 + ((spc3PrCompliant) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((headerCRC) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((dataCRC) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetChapOut()) ? 131071 : 524287);
    if (isSetChapOut())
      hashCode = hashCode * 8191 + chapOut.hashCode();

    hashCode = hashCode * 8191 + ((active) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetCreated()) ? 131071 : 524287);
    if (isSetCreated())
      hashCode = hashCode * 8191 + created.hashCode();

    hashCode = hashCode * 8191 + ((isSetModified()) ? 131071 : 524287);
    if (isSetModified())
      hashCode = hashCode * 8191 + modified.hashCode();

    hashCode = hashCode * 8191 + ((isSetChapIn()) ? 131071 : 524287);
    if (isSetChapIn())
      hashCode = hashCode * 8191 + chapIn.hashCode();

    hashCode = hashCode * 8191 + ((isSetAccessList()) ? 131071 : 524287);
    if (isSetAccessList())
      hashCode = hashCode * 8191 + accessList.hashCode();

    hashCode = hashCode * 8191 + ((isSetLatestTaskTag()) ? 131071 : 524287);
    if (isSetLatestTaskTag())
      hashCode = hashCode * 8191 + latestTaskTag.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SCSITarget other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared first by presence, absent before present because false sorts before
    // true, and then by value if both are present. Presence is checked for every field, primitives
    // included, through their bits.
    lastComparison = Boolean.valueOf(isSetUuid()).compareTo(other.isSetUuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUuid()) {
      // The first field that differs decides the result, so uuid outranks every later field.
      lastComparison = TBaseHelper.compareTo(this.uuid, other.uuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetName()) {
      lastComparison = TBaseHelper.compareTo(this.name, other.name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIqn()).compareTo(other.isSetIqn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIqn()) {
      lastComparison = TBaseHelper.compareTo(this.iqn, other.iqn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTargetID()).compareTo(other.isSetTargetID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetID()) {
      lastComparison = TBaseHelper.compareTo(this.targetID, other.targetID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpc3PrCompliant()).compareTo(other.isSetSpc3PrCompliant());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSpc3PrCompliant()) {
      lastComparison = TBaseHelper.compareTo(this.spc3PrCompliant, other.spc3PrCompliant);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeaderCRC()).compareTo(other.isSetHeaderCRC());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeaderCRC()) {
      lastComparison = TBaseHelper.compareTo(this.headerCRC, other.headerCRC);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDataCRC()).compareTo(other.isSetDataCRC());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDataCRC()) {
      lastComparison = TBaseHelper.compareTo(this.dataCRC, other.dataCRC);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChapOut()).compareTo(other.isSetChapOut());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChapOut()) {
      lastComparison = TBaseHelper.compareTo(this.chapOut, other.chapOut);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActive()).compareTo(other.isSetActive());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActive()) {
      lastComparison = TBaseHelper.compareTo(this.active, other.active);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreated()).compareTo(other.isSetCreated());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreated()) {
      lastComparison = TBaseHelper.compareTo(this.created, other.created);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModified()).compareTo(other.isSetModified());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModified()) {
      lastComparison = TBaseHelper.compareTo(this.modified, other.modified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChapIn()).compareTo(other.isSetChapIn());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChapIn()) {
      lastComparison = TBaseHelper.compareTo(this.chapIn, other.chapIn);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccessList()).compareTo(other.isSetAccessList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccessList()) {
      lastComparison = TBaseHelper.compareTo(this.accessList, other.accessList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatestTaskTag()).compareTo(other.isSetLatestTaskTag());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatestTaskTag()) {
      lastComparison = TBaseHelper.compareTo(this.latestTaskTag, other.latestTaskTag);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has matched in presence and value.
    return 0;
  }

  @Override
  public @Nullable _Fields fieldForId(int fieldId) {
    // Delegates to the enum, so an unknown id gives null rather than an exception.
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol decides which scheme decodes the data, so the same object can be read from
    // either encoding.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // The same selection as in read, so a write and a later read through the same kind of protocol
    // use the same layout.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all fourteen fields in id order. Absent references print as null, and primitives print
    // their values whatever their bits. first is false after the first field, so every later field
    // gets a ", " separator, as in SCSITarget(uuid:null, name:null, ...).
    StringBuilder sb = new StringBuilder("SCSITarget(");
    boolean first = true;

    sb.append("uuid:");
    if (this.uuid == null) {
      sb.append("null");
    } else {
      sb.append(this.uuid);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null) {
      sb.append("null");
    } else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("iqn:");
    if (this.iqn == null) {
      sb.append("null");
    } else {
      sb.append(this.iqn);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetID:");
    sb.append(this.targetID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("spc3PrCompliant:");
    sb.append(this.spc3PrCompliant);
    first = false;
    if (!first) sb.append(", ");
    sb.append("headerCRC:");
    sb.append(this.headerCRC);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dataCRC:");
    sb.append(this.dataCRC);
    first = false;
    if (!first) sb.append(", ");
    sb.append("chapOut:");
    if (this.chapOut == null) {
      sb.append("null");
    } else {
      sb.append(this.chapOut);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("active:");
    sb.append(this.active);
    first = false;
    if (!first) sb.append(", ");
    sb.append("created:");
    if (this.created == null) {
      sb.append("null");
    } else {
      sb.append(this.created);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("modified:");
    if (this.modified == null) {
      sb.append("null");
    } else {
      sb.append(this.modified);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("chapIn:");
    if (this.chapIn == null) {
      sb.append("null");
    } else {
      sb.append(this.chapIn);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("accessList:");
    if (this.accessList == null) {
      sb.append("null");
    } else {
      sb.append(this.accessList);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("latestTaskTag:");
    if (this.latestTaskTag == null) {
      sb.append("null");
    } else {
      sb.append(this.latestTaskTag);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Checks only the two nested structs. Elements of chapIn are not validated here, and with no
  // required fields there is no presence check either.
  public void validate() throws TException {
    // check for sub-struct validity
    if (chapOut != null) {
      chapOut.validate();
    }
    if (latestTaskTag != null) {
      latestTaskTag.validate();
    }
  }

  // Java serialization writes the struct in compact protocol form over the object stream. A Thrift
  // failure is rethrown as an IOException, which is the only checked type this hook may throw.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run the default constructor, so reset the isset bits here.
      __isset_bitfield = 0;
      // Java deserialization does not run this class's constructor, so a field absent from the
      // stream keeps the JVM default (null, 0 or false), not the constructor defaults.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Wraps decoding failures, including nested validation errors, in IOException for the
      // serialization machinery.
      throw new IOException(te);
    }
  }

  private static class SCSITargetStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a new scheme instance.
     */
    public SCSITargetStandardScheme getScheme() {
      return new SCSITargetStandardScheme();
    }
  }

  private static class SCSITargetStandardScheme extends StandardScheme<SCSITarget> {

    /**
     * Reads field headers until the STOP marker. A known id with the expected wire type is stored
     * and marked present. A known id with another type, or an unknown id, is skipped, so data from
     * senders with extra fields still decodes. The object is not cleared first, so a field missing
     * from the stream keeps its current value.
     */
    public void read(TProtocol iprot, SCSITarget struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // UUID
            if (schemeField.type == TType.STRING) {
              // The value is assigned directly, and the following setUuidIsSet(true) has no effect
              // since a non-null string is already present.
              struct.uuid = iprot.readString();
              struct.setUuidIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME
            if (schemeField.type == TType.STRING) {
              struct.name = iprot.readString();
              struct.setNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IQN
            if (schemeField.type == TType.STRING) {
              struct.iqn = iprot.readString();
              struct.setIqnIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TARGET_ID
            if (schemeField.type == TType.I32) {
              // A direct assignment does not touch the mask, so setTargetIDIsSet is needed to mark
              // the field present.
              struct.targetID = iprot.readI32();
              struct.setTargetIDIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SPC3_PR_COMPLIANT
            if (schemeField.type == TType.BOOL) {
              struct.spc3PrCompliant = iprot.readBool();
              struct.setSpc3PrCompliantIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // HEADER_CRC
            if (schemeField.type == TType.BOOL) {
              struct.headerCRC = iprot.readBool();
              struct.setHeaderCRCIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DATA_CRC
            if (schemeField.type == TType.BOOL) {
              struct.dataCRC = iprot.readBool();
              struct.setDataCRCIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CHAP_OUT
            if (schemeField.type == TType.STRUCT) {
              // A new nested instance is built and then filled by its own read method from the
              // same protocol.
              struct.chapOut = new CHAPCredential();
              struct.chapOut.read(iprot);
              struct.setChapOutIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ACTIVE
            if (schemeField.type == TType.BOOL) {
              struct.active = iprot.readBool();
              struct.setActiveIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // CREATED
            if (schemeField.type == TType.STRING) {
              struct.created = iprot.readString();
              struct.setCreatedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MODIFIED
            if (schemeField.type == TType.STRING) {
              struct.modified = iprot.readString();
              struct.setModifiedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CHAP_IN
            if (schemeField.type == TType.LIST) {
              {
                // The list header carries the element count, and the ArrayList is given that count
                // as its initial capacity before the elements are read.
                TList _list132 = iprot.readListBegin();
                struct.chapIn = new ArrayList<CHAPCredential>(_list132.size);
                CHAPCredential _elem133;
                for (int _i134 = 0; _i134 < _list132.size; ++_i134)
                {
                  // A new credential is created for each element, so the list never holds the same
                  // instance twice.
                  _elem133 = new CHAPCredential();
                  _elem133.read(iprot);
                  struct.chapIn.add(_elem133);
                }
                iprot.readListEnd();
              }
              struct.setChapInIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // ACCESS_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list135 = iprot.readListBegin();
                struct.accessList = new ArrayList<String>(_list135.size);
                String _elem136;
                for (int _i137 = 0; _i137 < _list135.size; ++_i137)
                {
                  _elem136 = iprot.readString();
                  struct.accessList.add(_elem136);
                }
                iprot.readListEnd();
              }
              struct.setAccessListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // LATEST_TASK_TAG
            if (schemeField.type == TType.STRUCT) {
              struct.latestTaskTag = new TaskTagStatus();
              struct.latestTaskTag.read(iprot);
              struct.setLatestTaskTagIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Skipping consumes the whole unknown value, nested content included, so the next
          // readFieldBegin starts at a field boundary.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, whether it was stored or skipped, to keep the protocol's field
        // framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct is read, so an invalid nested struct throws TException even
      // though every byte was consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, SCSITarget struct) throws TException {
      // Runs before anything is emitted, so a failure writes nothing for this struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An absent reference field is left out of the stream entirely, with no header and no value.
      if (struct.uuid != null) {
        oprot.writeFieldBegin(UUID_FIELD_DESC);
        oprot.writeString(struct.uuid);
        oprot.writeFieldEnd();
      }
      if (struct.name != null) {
        oprot.writeFieldBegin(NAME_FIELD_DESC);
        oprot.writeString(struct.name);
        oprot.writeFieldEnd();
      }
      if (struct.iqn != null) {
        oprot.writeFieldBegin(IQN_FIELD_DESC);
        oprot.writeString(struct.iqn);
        oprot.writeFieldEnd();
      }
      // The four primitives written here go out whatever their bits, so a fresh instance sends
      // targetID 0 and the constructor defaults.
      oprot.writeFieldBegin(TARGET_ID_FIELD_DESC);
      oprot.writeI32(struct.targetID);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPC3_PR_COMPLIANT_FIELD_DESC);
      oprot.writeBool(struct.spc3PrCompliant);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HEADER_CRC_FIELD_DESC);
      oprot.writeBool(struct.headerCRC);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DATA_CRC_FIELD_DESC);
      oprot.writeBool(struct.dataCRC);
      oprot.writeFieldEnd();
      if (struct.chapOut != null) {
        oprot.writeFieldBegin(CHAP_OUT_FIELD_DESC);
        struct.chapOut.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ACTIVE_FIELD_DESC);
      oprot.writeBool(struct.active);
      oprot.writeFieldEnd();
      if (struct.created != null) {
        oprot.writeFieldBegin(CREATED_FIELD_DESC);
        oprot.writeString(struct.created);
        oprot.writeFieldEnd();
      }
      if (struct.modified != null) {
        oprot.writeFieldBegin(MODIFIED_FIELD_DESC);
        oprot.writeString(struct.modified);
        oprot.writeFieldEnd();
      }
      if (struct.chapIn != null) {
        oprot.writeFieldBegin(CHAP_IN_FIELD_DESC);
        {
          // The list header records the element type and the count, and each element writes itself
          // afterwards.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.chapIn.size()));
          for (CHAPCredential _iter138 : struct.chapIn)
          {
            _iter138.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.accessList != null) {
        oprot.writeFieldBegin(ACCESS_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRING, struct.accessList.size()));
          for (String _iter139 : struct.accessList)
          {
            oprot.writeString(_iter139);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.latestTaskTag != null) {
        oprot.writeFieldBegin(LATEST_TASK_TAG_FIELD_DESC);
        struct.latestTaskTag.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field loop in the reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SCSITargetTupleSchemeFactory implements SchemeFactory {
    /**
     * Each call returns a new scheme instance.
     */
    public SCSITargetTupleScheme getScheme() {
      return new SCSITargetTupleScheme();
    }
  }

  private static class SCSITargetTupleScheme extends TupleScheme<SCSITarget> {

    @Override
    public void write(TProtocol prot, SCSITarget struct) throws TException {
      // scheme() chooses this scheme only when the protocol does not report StandardScheme, and
      // the cast expects that protocol to be a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i + 1. For example, with only uuid and active present, bits 0
      // and 8 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetUuid()) {
        optionals.set(0);
      }
      if (struct.isSetName()) {
        optionals.set(1);
      }
      if (struct.isSetIqn()) {
        optionals.set(2);
      }
      if (struct.isSetTargetID()) {
        optionals.set(3);
      }
      if (struct.isSetSpc3PrCompliant()) {
        optionals.set(4);
      }
      if (struct.isSetHeaderCRC()) {
        optionals.set(5);
      }
      if (struct.isSetDataCRC()) {
        optionals.set(6);
      }
      if (struct.isSetChapOut()) {
        optionals.set(7);
      }
      if (struct.isSetActive()) {
        optionals.set(8);
      }
      if (struct.isSetCreated()) {
        optionals.set(9);
      }
      if (struct.isSetModified()) {
        optionals.set(10);
      }
      if (struct.isSetChapIn()) {
        optionals.set(11);
      }
      if (struct.isSetAccessList()) {
        optionals.set(12);
      }
      if (struct.isSetLatestTaskTag()) {
        optionals.set(13);
      }
      // Fourteen bits, one per field. The values then follow in the same fixed order, which the
      // reader must mirror exactly because no field ids are sent.
      oprot.writeBitSet(optionals, 14);
      if (struct.isSetUuid()) {
        oprot.writeString(struct.uuid);
      }
      if (struct.isSetName()) {
        oprot.writeString(struct.name);
      }
      if (struct.isSetIqn()) {
        oprot.writeString(struct.iqn);
      }
      if (struct.isSetTargetID()) {
        // Primitives go out only when their bits are set, unlike the standard scheme. Values left
        // at the constructor defaults without a setter call are not sent.
        oprot.writeI32(struct.targetID);
      }
      if (struct.isSetSpc3PrCompliant()) {
        oprot.writeBool(struct.spc3PrCompliant);
      }
      if (struct.isSetHeaderCRC()) {
        oprot.writeBool(struct.headerCRC);
      }
      if (struct.isSetDataCRC()) {
        oprot.writeBool(struct.dataCRC);
      }
      if (struct.isSetChapOut()) {
        // The nested struct is written through the same tuple protocol, so it uses the tuple
        // layout as well.
        struct.chapOut.write(oprot);
      }
      if (struct.isSetActive()) {
        oprot.writeBool(struct.active);
      }
      if (struct.isSetCreated()) {
        oprot.writeString(struct.created);
      }
      if (struct.isSetModified()) {
        oprot.writeString(struct.modified);
      }
      if (struct.isSetChapIn()) {
        {
          // A list is encoded as an I32 count followed by its elements, with no element type
          // header, since both sides know the type.
          oprot.writeI32(struct.chapIn.size());
          for (CHAPCredential _iter140 : struct.chapIn)
          {
            _iter140.write(oprot);
          }
        }
      }
      if (struct.isSetAccessList()) {
        {
          oprot.writeI32(struct.accessList.size());
          for (String _iter141 : struct.accessList)
          {
            oprot.writeString(_iter141);
          }
        }
      }
      if (struct.isSetLatestTaskTag()) {
        struct.latestTaskTag.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, SCSITarget struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same fourteen bits the writer sent. Each set bit then consumes one value in
      // field order.
      BitSet incoming = iprot.readBitSet(14);
      if (incoming.get(0)) {
        // Only fields whose bits are set are assigned. Other fields keep whatever the target held
        // before the read.
        struct.uuid = iprot.readString();
        struct.setUuidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.name = iprot.readString();
        struct.setNameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.iqn = iprot.readString();
        struct.setIqnIsSet(true);
      }
      if (incoming.get(3)) {
        struct.targetID = iprot.readI32();
        struct.setTargetIDIsSet(true);
      }
      if (incoming.get(4)) {
        struct.spc3PrCompliant = iprot.readBool();
        struct.setSpc3PrCompliantIsSet(true);
      }
      if (incoming.get(5)) {
        struct.headerCRC = iprot.readBool();
        struct.setHeaderCRCIsSet(true);
      }
      if (incoming.get(6)) {
        struct.dataCRC = iprot.readBool();
        struct.setDataCRCIsSet(true);
      }
      if (incoming.get(7)) {
        struct.chapOut = new CHAPCredential();
        struct.chapOut.read(iprot);
        struct.setChapOutIsSet(true);
      }
      if (incoming.get(8)) {
        struct.active = iprot.readBool();
        struct.setActiveIsSet(true);
      }
      if (incoming.get(9)) {
        struct.created = iprot.readString();
        struct.setCreatedIsSet(true);
      }
      if (incoming.get(10)) {
        struct.modified = iprot.readString();
        struct.setModifiedIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // The TList is built locally only to carry the count read from the stream. The element
          // type is fixed to the field's known type.
          TList _list142 = new TList(TType.STRUCT, iprot.readI32());
          struct.chapIn = new ArrayList<CHAPCredential>(_list142.size);
          CHAPCredential _elem143;
          for (int _i144 = 0; _i144 < _list142.size; ++_i144)
          {
            _elem143 = new CHAPCredential();
            _elem143.read(iprot);
            struct.chapIn.add(_elem143);
          }
        }
        struct.setChapInIsSet(true);
      }
      if (incoming.get(12)) {
        {
          // Reads the count, then that many strings, in the order the writer emitted them.
          TList _list145 = new TList(TType.STRING, iprot.readI32());
          struct.accessList = new ArrayList<String>(_list145.size);
          String _elem146;
          for (int _i147 = 0; _i147 < _list145.size; ++_i147)
          {
            _elem146 = iprot.readString();
            struct.accessList.add(_elem146);
          }
        }
        struct.setAccessListIsSet(true);
      }
      if (incoming.get(13)) {
        // A new nested instance is filled from the tuple stream. No validate call follows, unlike
        // in the standard read.
        struct.latestTaskTag = new TaskTagStatus();
        struct.latestTaskTag.read(iprot);
        struct.setLatestTaskTagIsSet(true);
      }
    }
  }

  // Uses the standard factory when the protocol reports StandardScheme as its scheme class, and
  // the tuple factory otherwise. Either way a new scheme object is created on each call.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
