/*
 * Carries nine fields (two identifier strings, a name string, a nested StatsFilter, a
 * VirDomainState and four boolean flags) and converts them to and from Apache Thrift protocols. A
 * reference field counts as present when it is non-null. The four booleans instead record their
 * presence in a one-byte bitfield, which setters, both wire formats and compareTo all read. The
 * read and write methods hand off to either a field-tagged standard scheme or a compact positional
 * tuple scheme, chosen from the protocol. Java serialization reuses that Thrift encoding over a
 * compact protocol.
 */
package com.velsabex;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so generic Thrift code can read, write, copy and inspect instances field by
 * field through _Fields. Its equals and compareTo treat the boolean presence bits differently, as
 * described at those methods.
 */
public class VirDomainFilter implements TBase<VirDomainFilter, VirDomainFilter._Fields>, java.io.Serializable, Cloneable, Comparable<VirDomainFilter> {
  /**
   * Struct descriptor that the standard scheme's write emits at the start of each struct.
   */
  private static final TStruct STRUCT_DESC = new TStruct("VirDomainFilter");

  /**
   * Each descriptor pairs a wire name with a type tag and a numeric id. The ids 1 to 9 must match
   * the cases in findByThriftId and in the standard reader's switch, because fields are identified
   * on the wire by id, not by name.
   */
  private static final TField VIR_DOMAIN_UUID_FIELD_DESC = new TField("virDomainUUID", TType.STRING, (short)1);
  private static final TField STATS_FILTER_FIELD_DESC = new TField("statsFilter", TType.STRUCT, (short)2);
  private static final TField LOCAL_ONLY_FIELD_DESC = new TField("localOnly", TType.BOOL, (short)3);
  private static final TField FILTER_BY_STATE_FIELD_DESC = new TField("filterByState", TType.BOOL, (short)4);
  private static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short)5);
  private static final TField INCLUDE_CLONE_ONLY_FIELD_DESC = new TField("includeCloneOnly", TType.BOOL, (short)6);
  private static final TField SOURCE_VIR_DOMAIN_UUID_FIELD_DESC = new TField("sourceVirDomainUUID", TType.STRING, (short)7);
  private static final TField VIR_DOMAIN_NAME_FIELD_DESC = new TField("virDomainName", TType.STRING, (short)8);
  private static final TField INCLUDE_TRANSIENT_FIELD_DESC = new TField("includeTransient", TType.BOOL, (short)9);

  /**
   * Each factory builds a new scheme object on every getScheme call, and scheme() picks between
   * the two factories for each read or write.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new VirDomainFilterStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new VirDomainFilterTupleSchemeFactory();

  /**
   * Reference-typed fields use null to mean unset, so they need no bit in __isset_bitfield.
   */
  public @org.apache.thrift.annotation.Nullable String virDomainUUID;
  public @org.apache.thrift.annotation.Nullable StatsFilter statsFilter;
  /**
   * Primitive flags cannot be null, so whether they were explicitly assigned is tracked separately
   * in __isset_bitfield.
   */
  public boolean localOnly;
  public boolean filterByState;
  /**
   * 
   * @see VirDomainState
   */
  public @org.apache.thrift.annotation.Nullable VirDomainState state;
  public boolean includeCloneOnly;
  public @org.apache.thrift.annotation.Nullable String sourceVirDomainUUID;
  public @org.apache.thrift.annotation.Nullable String virDomainName;
  public boolean includeTransient;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its wire id and field name. Declaration order also fixes the iteration
     * order of the EnumMap behind metaDataMap.
     */
    VIR_DOMAIN_UUID((short)1, "virDomainUUID"),
    STATS_FILTER((short)2, "statsFilter"),
    LOCAL_ONLY((short)3, "localOnly"),
    FILTER_BY_STATE((short)4, "filterByState"),
    /**
     * 
     * @see VirDomainState
     */
    STATE((short)5, "state"),
    INCLUDE_CLONE_ONLY((short)6, "includeCloneOnly"),
    SOURCE_VIR_DOMAIN_UUID((short)7, "sourceVirDomainUUID"),
    VIR_DOMAIN_NAME((short)8, "virDomainName"),
    INCLUDE_TRANSIENT((short)9, "includeTransient");

    /**
     * Name index filled once when the enum class initializes. Lookup is an exact, case-sensitive
     * HashMap get, so any name not listed returns null.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Switches on the numeric id. Unknown ids such as 0 or 10 return null instead of throwing,
      // so fieldForId can report them as absent.
      switch(fieldId) {
        case 1: // VIR_DOMAIN_UUID
          return VIR_DOMAIN_UUID;
        case 2: // STATS_FILTER
          return STATS_FILTER;
        case 3: // LOCAL_ONLY
          return LOCAL_ONLY;
        case 4: // FILTER_BY_STATE
          return FILTER_BY_STATE;
        case 5: // STATE
          return STATE;
        case 6: // INCLUDE_CLONE_ONLY
          return INCLUDE_CLONE_ONLY;
        case 7: // SOURCE_VIR_DOMAIN_UUID
          return SOURCE_VIR_DOMAIN_UUID;
        case 8: // VIR_DOMAIN_NAME
          return VIR_DOMAIN_NAME;
        case 9: // INCLUDE_TRANSIENT
          return INCLUDE_TRANSIENT;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lenient lookup. An id of 10, for example, produces an IllegalArgumentException
      // whose message includes the number.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(java.lang.String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final java.lang.String _fieldName;

    _Fields(short thriftId, java.lang.String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public java.lang.String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __LOCALONLY_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: localOnly uses bit 0, filterByState bit 1,
   * includeCloneOnly bit 2 and includeTransient bit 3.
   */
  private static final int __FILTERBYSTATE_ISSET_ID = 1;
  private static final int __INCLUDECLONEONLY_ISSET_ID = 2;
  private static final int __INCLUDETRANSIENT_ISSET_ID = 3;
  /**
   * Four of the byte's eight bits are used. A value of 9 (binary 1001) means localOnly and
   * includeTransient were explicitly set and the other two flags were not.
   */
  private byte __isset_bitfield = 0;
  /**
   * Read-only map from each field to its name, requirement level and type. All nine entries use
   * the DEFAULT requirement level.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps its entries in _Fields declaration order, which is also field-id order.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VIR_DOMAIN_UUID, new org.apache.thrift.meta_data.FieldMetaData("virDomainUUID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.STATS_FILTER, new org.apache.thrift.meta_data.FieldMetaData("statsFilter", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, StatsFilter.class)));
    tmpMap.put(_Fields.LOCAL_ONLY, new org.apache.thrift.meta_data.FieldMetaData("localOnly", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.FILTER_BY_STATE, new org.apache.thrift.meta_data.FieldMetaData("filterByState", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.STATE, new org.apache.thrift.meta_data.FieldMetaData("state", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, VirDomainState.class)));
    tmpMap.put(_Fields.INCLUDE_CLONE_ONLY, new org.apache.thrift.meta_data.FieldMetaData("includeCloneOnly", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SOURCE_VIR_DOMAIN_UUID, new org.apache.thrift.meta_data.FieldMetaData("sourceVirDomainUUID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.VIR_DOMAIN_NAME, new org.apache.thrift.meta_data.FieldMetaData("virDomainName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.INCLUDE_TRANSIENT, new org.apache.thrift.meta_data.FieldMetaData("includeTransient", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's per-class metadata registry so library code can find this
    // struct's field metadata by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(VirDomainFilter.class, metaDataMap);
  }

  /**
   * Applies the defaults: localOnly and filterByState false, includeTransient true, and
   * includeCloneOnly left at the JVM default false. No presence bits are set, so all four flags
   * start out unset even though they hold values.
   */
  public VirDomainFilter() {
    this.localOnly = false;

    this.filterByState = false;

    this.includeTransient = true;

  }

  /**
   * Assigns every field and marks all four boolean flags as set. Reference arguments passed as
   * null stay unset.
   */
  public VirDomainFilter(
    java.lang.String virDomainUUID,
    StatsFilter statsFilter,
    boolean localOnly,
    boolean filterByState,
    VirDomainState state,
    boolean includeCloneOnly,
    java.lang.String sourceVirDomainUUID,
    java.lang.String virDomainName,
    boolean includeTransient)
  {
    // Runs the default constructor first, but every field it touches is overwritten below.
    this();
    this.virDomainUUID = virDomainUUID;
    this.statsFilter = statsFilter;
    this.localOnly = localOnly;
    setLocalOnlyIsSet(true);
    this.filterByState = filterByState;
    setFilterByStateIsSet(true);
    this.state = state;
    this.includeCloneOnly = includeCloneOnly;
    setIncludeCloneOnlyIsSet(true);
    this.sourceVirDomainUUID = sourceVirDomainUUID;
    this.virDomainName = virDomainName;
    this.includeTransient = includeTransient;
    setIncludeTransientIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public VirDomainFilter(VirDomainFilter other) {
    // Copies all presence bits in one step, so the four flags keep exactly the set or unset status
    // they had in the source.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetVirDomainUUID()) {
      this.virDomainUUID = other.virDomainUUID;
    }
    if (other.isSetStatsFilter()) {
      // The nested stats filter gets its own copy through StatsFilter's copy constructor, so later
      // edits to it do not reach the source. Strings are immutable, and the enum constant is
      // shared as is.
      this.statsFilter = new StatsFilter(other.statsFilter);
    }
    this.localOnly = other.localOnly;
    this.filterByState = other.filterByState;
    if (other.isSetState()) {
      this.state = other.state;
    }
    this.includeCloneOnly = other.includeCloneOnly;
    if (other.isSetSourceVirDomainUUID()) {
      this.sourceVirDomainUUID = other.sourceVirDomainUUID;
    }
    if (other.isSetVirDomainName()) {
      this.virDomainName = other.virDomainName;
    }
    this.includeTransient = other.includeTransient;
  }

  /**
   * Returns an independent copy made by the copy constructor above.
   */
  public VirDomainFilter deepCopy() {
    return new VirDomainFilter(this);
  }

  @Override
  public void clear() {
    // Puts every value back to what the default constructor assigns. Reference fields become null
    // and therefore unset.
    this.virDomainUUID = null;
    this.statsFilter = null;
    this.localOnly = false;

    this.filterByState = false;

    this.state = null;
    // The includeCloneOnly presence bit is the only bit cleared here. The bits for localOnly,
    // filterByState and includeTransient keep whatever status they had before the call.
    setIncludeCloneOnlyIsSet(false);
    this.includeCloneOnly = false;
    this.sourceVirDomainUUID = null;
    this.virDomainName = null;
    this.includeTransient = true;

  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getVirDomainUUID() {
    return this.virDomainUUID;
  }

  public VirDomainFilter setVirDomainUUID(@org.apache.thrift.annotation.Nullable java.lang.String virDomainUUID) {
    this.virDomainUUID = virDomainUUID;
    return this;
  }

  public void unsetVirDomainUUID() {
    this.virDomainUUID = null;
  }

  /** Returns true if field virDomainUUID is set (has been assigned a value) and false otherwise */
  public boolean isSetVirDomainUUID() {
    // Presence for a string means non-null only, so an empty string still counts as set.
    return this.virDomainUUID != null;
  }

  /**
   * Passing true does nothing, because a reference field cannot be marked present without a value.
   * Passing false clears the field to null.
   */
  public void setVirDomainUUIDIsSet(boolean value) {
    if (!value) {
      this.virDomainUUID = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public StatsFilter getStatsFilter() {
    return this.statsFilter;
  }

  public VirDomainFilter setStatsFilter(@org.apache.thrift.annotation.Nullable StatsFilter statsFilter) {
    this.statsFilter = statsFilter;
    return this;
  }

  public void unsetStatsFilter() {
    this.statsFilter = null;
  }

  /** Returns true if field statsFilter is set (has been assigned a value) and false otherwise */
  public boolean isSetStatsFilter() {
    return this.statsFilter != null;
  }

  public void setStatsFilterIsSet(boolean value) {
    if (!value) {
      this.statsFilter = null;
    }
  }

  public boolean isLocalOnly() {
    return this.localOnly;
  }

  /**
   * Assigns the value and sets bit 0. Even writing false makes the flag present for the tuple
   * scheme and for compareTo.
   */
  public VirDomainFilter setLocalOnly(boolean localOnly) {
    this.localOnly = localOnly;
    setLocalOnlyIsSet(true);
    return this;
  }

  /**
   * Clears only the presence bit and leaves the stored value alone. equals, hashCode and the
   * standard scheme's write still use that value.
   */
  public void unsetLocalOnly() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __LOCALONLY_ISSET_ID);
  }

  /** Returns true if field localOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetLocalOnly() {
    // EncodingUtils.testBit checks bit 0 of the byte. With __isset_bitfield at 5 (binary 101) this
    // returns true.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __LOCALONLY_ISSET_ID);
  }

  public void setLocalOnlyIsSet(boolean value) {
    // setBit sets or clears bit 0 only, leaving the other flag bits untouched.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __LOCALONLY_ISSET_ID, value);
  }

  public boolean isFilterByState() {
    return this.filterByState;
  }

  public VirDomainFilter setFilterByState(boolean filterByState) {
    this.filterByState = filterByState;
    setFilterByStateIsSet(true);
    return this;
  }

  public void unsetFilterByState() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FILTERBYSTATE_ISSET_ID);
  }

  /** Returns true if field filterByState is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterByState() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FILTERBYSTATE_ISSET_ID);
  }

  public void setFilterByStateIsSet(boolean value) {
    // Same handling as localOnly, applied to bit 1.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FILTERBYSTATE_ISSET_ID, value);
  }

  /**
   * 
   * @see VirDomainState
   */
  @org.apache.thrift.annotation.Nullable
  public VirDomainState getState() {
    return this.state;
  }

  /**
   * 
   * @see VirDomainState
   */
  public VirDomainFilter setState(@org.apache.thrift.annotation.Nullable VirDomainState state) {
    // Null is accepted and leaves state unset, the same result as unsetState.
    this.state = state;
    return this;
  }

  public void unsetState() {
    this.state = null;
  }

  /** Returns true if field state is set (has been assigned a value) and false otherwise */
  public boolean isSetState() {
    return this.state != null;
  }

  public void setStateIsSet(boolean value) {
    if (!value) {
      this.state = null;
    }
  }

  public boolean isIncludeCloneOnly() {
    return this.includeCloneOnly;
  }

  /**
   * Assigns the value and sets bit 2.
   */
  public VirDomainFilter setIncludeCloneOnly(boolean includeCloneOnly) {
    this.includeCloneOnly = includeCloneOnly;
    setIncludeCloneOnlyIsSet(true);
    return this;
  }

  public void unsetIncludeCloneOnly() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __INCLUDECLONEONLY_ISSET_ID);
  }

  /** Returns true if field includeCloneOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetIncludeCloneOnly() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __INCLUDECLONEONLY_ISSET_ID);
  }

  /**
   * Bit 2. clear() calls this with false.
   */
  public void setIncludeCloneOnlyIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __INCLUDECLONEONLY_ISSET_ID, value);
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getSourceVirDomainUUID() {
    return this.sourceVirDomainUUID;
  }

  public VirDomainFilter setSourceVirDomainUUID(@org.apache.thrift.annotation.Nullable java.lang.String sourceVirDomainUUID) {
    this.sourceVirDomainUUID = sourceVirDomainUUID;
    return this;
  }

  public void unsetSourceVirDomainUUID() {
    this.sourceVirDomainUUID = null;
  }

  /** Returns true if field sourceVirDomainUUID is set (has been assigned a value) and false otherwise */
  public boolean isSetSourceVirDomainUUID() {
    return this.sourceVirDomainUUID != null;
  }

  public void setSourceVirDomainUUIDIsSet(boolean value) {
    if (!value) {
      this.sourceVirDomainUUID = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getVirDomainName() {
    return this.virDomainName;
  }

  public VirDomainFilter setVirDomainName(@org.apache.thrift.annotation.Nullable java.lang.String virDomainName) {
    this.virDomainName = virDomainName;
    return this;
  }

  public void unsetVirDomainName() {
    this.virDomainName = null;
  }

  /** Returns true if field virDomainName is set (has been assigned a value) and false otherwise */
  public boolean isSetVirDomainName() {
    return this.virDomainName != null;
  }

  public void setVirDomainNameIsSet(boolean value) {
    if (!value) {
      this.virDomainName = null;
    }
  }

  public boolean isIncludeTransient() {
    return this.includeTransient;
  }

  /**
   * Sets bit 3 along with the value. The default constructor stores true without setting this bit,
   * so this setter, the all-fields constructor or a read is what makes the flag count as present.
   */
  public VirDomainFilter setIncludeTransient(boolean includeTransient) {
    this.includeTransient = includeTransient;
    setIncludeTransientIsSet(true);
    return this;
  }

  public void unsetIncludeTransient() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __INCLUDETRANSIENT_ISSET_ID);
  }

  /** Returns true if field includeTransient is set (has been assigned a value) and false otherwise */
  public boolean isSetIncludeTransient() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __INCLUDETRANSIENT_ISSET_ID);
  }

  public void setIncludeTransientIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __INCLUDETRANSIENT_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value calls the matching unset method. Any other value
   * is cast to the field's Java type, so a value of the wrong type throws ClassCastException. A
   * null field makes the switch itself throw NullPointerException.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case VIR_DOMAIN_UUID:
      if (value == null) {
        unsetVirDomainUUID();
      } else {
        setVirDomainUUID((java.lang.String)value);
      }
      break;

    case STATS_FILTER:
      if (value == null) {
        unsetStatsFilter();
      } else {
        setStatsFilter((StatsFilter)value);
      }
      break;

    case LOCAL_ONLY:
      if (value == null) {
        unsetLocalOnly();
      } else {
        // Unboxes the Boolean and goes through setLocalOnly, so the presence bit is set as well.
        setLocalOnly((java.lang.Boolean)value);
      }
      break;

    case FILTER_BY_STATE:
      if (value == null) {
        unsetFilterByState();
      } else {
        setFilterByState((java.lang.Boolean)value);
      }
      break;

    case STATE:
      if (value == null) {
        unsetState();
      } else {
        setState((VirDomainState)value);
      }
      break;

    case INCLUDE_CLONE_ONLY:
      if (value == null) {
        unsetIncludeCloneOnly();
      } else {
        setIncludeCloneOnly((java.lang.Boolean)value);
      }
      break;

    case SOURCE_VIR_DOMAIN_UUID:
      if (value == null) {
        unsetSourceVirDomainUUID();
      } else {
        setSourceVirDomainUUID((java.lang.String)value);
      }
      break;

    case VIR_DOMAIN_NAME:
      if (value == null) {
        unsetVirDomainName();
      } else {
        setVirDomainName((java.lang.String)value);
      }
      break;

    case INCLUDE_TRANSIENT:
      if (value == null) {
        unsetIncludeTransient();
      } else {
        setIncludeTransient((java.lang.Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the current value, boxing the booleans. A flag whose presence bit is clear still
   * returns its stored value, so callers that need presence must ask isSet.
   */
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case VIR_DOMAIN_UUID:
      return getVirDomainUUID();

    case STATS_FILTER:
      return getStatsFilter();

    case LOCAL_ONLY:
      return isLocalOnly();

    case FILTER_BY_STATE:
      return isFilterByState();

    case STATE:
      return getState();

    case INCLUDE_CLONE_ONLY:
      return isIncludeCloneOnly();

    case SOURCE_VIR_DOMAIN_UUID:
      return getSourceVirDomainUUID();

    case VIR_DOMAIN_NAME:
      return getVirDomainName();

    case INCLUDE_TRANSIENT:
      return isIncludeTransient();

    }
    // None of the nine constants reach this line, since each one returns above.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException before the switch, whereas the switch itself
    // would throw NullPointerException.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case VIR_DOMAIN_UUID:
      return isSetVirDomainUUID();
    case STATS_FILTER:
      return isSetStatsFilter();
    case LOCAL_ONLY:
      return isSetLocalOnly();
    case FILTER_BY_STATE:
      return isSetFilterByState();
    case STATE:
      return isSetState();
    case INCLUDE_CLONE_ONLY:
      return isSetIncludeCloneOnly();
    case SOURCE_VIR_DOMAIN_UUID:
      return isSetSourceVirDomainUUID();
    case VIR_DOMAIN_NAME:
      return isSetVirDomainName();
    case INCLUDE_TRANSIENT:
      return isSetIncludeTransient();
    }
    throw new java.lang.IllegalStateException();
  }

  @Override
  public boolean equals(java.lang.Object that) {
    // Non-instances and null return false before the typed overload runs.
    if (that == null)
      return false;
    if (that instanceof VirDomainFilter)
      return this.equals((VirDomainFilter)that);
    return false;
  }

  public boolean equals(VirDomainFilter that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each reference field: absent on both sides counts as equal, present on only one side
    // returns false, and present on both compares the values with equals.
    boolean this_present_virDomainUUID = true && this.isSetVirDomainUUID();
    boolean that_present_virDomainUUID = true && that.isSetVirDomainUUID();
    if (this_present_virDomainUUID || that_present_virDomainUUID) {
      if (!(this_present_virDomainUUID && that_present_virDomainUUID))
        return false;
      if (!this.virDomainUUID.equals(that.virDomainUUID))
        return false;
    }

    boolean this_present_statsFilter = true && this.isSetStatsFilter();
    boolean that_present_statsFilter = true && that.isSetStatsFilter();
    if (this_present_statsFilter || that_present_statsFilter) {
      if (!(this_present_statsFilter && that_present_statsFilter))
        return false;
      if (!this.statsFilter.equals(that.statsFilter))
        return false;
    }

    // The presence locals for primitive fields are fixed at true, so the booleans are always
    // compared by value and their presence bits never affect equality. Two instances that differ
    // only in whether localOnly was explicitly set are therefore equal.
    boolean this_present_localOnly = true;
    boolean that_present_localOnly = true;
    if (this_present_localOnly || that_present_localOnly) {
      if (!(this_present_localOnly && that_present_localOnly))
        return false;
      if (this.localOnly != that.localOnly)
        return false;
    }

    boolean this_present_filterByState = true;
    boolean that_present_filterByState = true;
    if (this_present_filterByState || that_present_filterByState) {
      if (!(this_present_filterByState && that_present_filterByState))
        return false;
      if (this.filterByState != that.filterByState)
        return false;
    }

    boolean this_present_state = true && this.isSetState();
    boolean that_present_state = true && that.isSetState();
    if (this_present_state || that_present_state) {
      if (!(this_present_state && that_present_state))
        return false;
      // Both states are non-null here because both presence checks passed.
      if (!this.state.equals(that.state))
        return false;
    }

    boolean this_present_includeCloneOnly = true;
    boolean that_present_includeCloneOnly = true;
    if (this_present_includeCloneOnly || that_present_includeCloneOnly) {
      if (!(this_present_includeCloneOnly && that_present_includeCloneOnly))
        return false;
      if (this.includeCloneOnly != that.includeCloneOnly)
        return false;
    }

    boolean this_present_sourceVirDomainUUID = true && this.isSetSourceVirDomainUUID();
    boolean that_present_sourceVirDomainUUID = true && that.isSetSourceVirDomainUUID();
    if (this_present_sourceVirDomainUUID || that_present_sourceVirDomainUUID) {
      if (!(this_present_sourceVirDomainUUID && that_present_sourceVirDomainUUID))
        return false;
      if (!this.sourceVirDomainUUID.equals(that.sourceVirDomainUUID))
        return false;
    }

    boolean this_present_virDomainName = true && this.isSetVirDomainName();
    boolean that_present_virDomainName = true && that.isSetVirDomainName();
    if (this_present_virDomainName || that_present_virDomainName) {
      if (!(this_present_virDomainName && that_present_virDomainName))
        return false;
      if (!this.virDomainName.equals(that.virDomainName))
        return false;
    }

    boolean this_present_includeTransient = true;
    boolean that_present_includeTransient = true;
    if (this_present_includeTransient || that_present_includeTransient) {
      if (!(this_present_includeTransient && that_present_includeTransient))
        return false;
      if (this.includeTransient != that.includeTransient)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running value with multiplier 8191. For each field it adds 131071 if
    // the reference is present or the flag is true, and 524287 otherwise, then adds the field's
    // own hash when a reference is present. With virDomainUUID unset, for example, the first step
    // gives 1*8191+524287 = 532478. Overflow wraps silently.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetVirDomainUUID()) ? 131071 : 524287);
    if (isSetVirDomainUUID())
      hashCode = hashCode * 8191 + virDomainUUID.hashCode();

    hashCode = hashCode * 8191 + ((isSetStatsFilter()) ? 131071 : 524287);
    if (isSetStatsFilter())
      hashCode = hashCode * 8191 + statsFilter.hashCode();

    // Booleans contribute by value only, which matches equals ignoring their presence bits.
    hashCode = hashCode * 8191 + ((localOnly) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((filterByState) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetState()) ? 131071 : 524287);
    if (isSetState())
      hashCode = hashCode * 8191 + state.getValue();

    hashCode = hashCode * 8191 + ((includeCloneOnly) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetSourceVirDomainUUID()) ? 131071 : 524287);
    if (isSetSourceVirDomainUUID())
      hashCode = hashCode * 8191 + sourceVirDomainUUID.hashCode();

    hashCode = hashCode * 8191 + ((isSetVirDomainName()) ? 131071 : 524287);
    if (isSetVirDomainName())
      hashCode = hashCode * 8191 + virDomainName.hashCode();

    hashCode = hashCode * 8191 + ((includeTransient) ? 131071 : 524287);

    return hashCode;
  }

  @Override
  public int compareTo(VirDomainFilter other) {
    // Instances of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true, so an instance without virDomainUUID sorts before
    // one that has it. Values are compared only when both sides have the field.
    lastComparison = java.lang.Boolean.valueOf(isSetVirDomainUUID()).compareTo(other.isSetVirDomainUUID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVirDomainUUID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.virDomainUUID, other.virDomainUUID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetStatsFilter()).compareTo(other.isSetStatsFilter());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatsFilter()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.statsFilter, other.statsFilter);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering takes the boolean presence bits into account. Two instances with the
    // same localOnly value but different bits compare as non-zero, so compareTo can report a
    // difference where equals reports true.
    lastComparison = java.lang.Boolean.valueOf(isSetLocalOnly()).compareTo(other.isSetLocalOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLocalOnly()) {
      // TBaseHelper orders boolean values with false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.localOnly, other.localOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetFilterByState()).compareTo(other.isSetFilterByState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterByState()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.filterByState, other.filterByState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetState()).compareTo(other.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      // Enum values compare through Comparable, which orders constants by declaration position.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.state, other.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncludeCloneOnly()).compareTo(other.isSetIncludeCloneOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncludeCloneOnly()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.includeCloneOnly, other.includeCloneOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetSourceVirDomainUUID()).compareTo(other.isSetSourceVirDomainUUID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceVirDomainUUID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceVirDomainUUID, other.sourceVirDomainUUID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetVirDomainName()).compareTo(other.isSetVirDomainName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVirDomainName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.virDomainName, other.virDomainName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetIncludeTransient()).compareTo(other.isSetIncludeTransient());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIncludeTransient()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.includeTransient, other.includeTransient);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matches in both presence and value.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum lookup, so ids outside 1 to 9 give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Delegates to the scheme that matches the protocol. Nothing is reset beforehand, so any field
    // missing from the input keeps its current value in this instance.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public java.lang.String toString() {
    // Lists all nine fields in id order. Unset references print as null, and booleans print their
    // values whatever their presence bits. Because first becomes false after the opening field,
    // every later field is preceded by a comma.
    java.lang.StringBuilder sb = new java.lang.StringBuilder("VirDomainFilter(");
    boolean first = true;

    sb.append("virDomainUUID:");
    if (this.virDomainUUID == null) {
      sb.append("null");
    } else {
      sb.append(this.virDomainUUID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("statsFilter:");
    if (this.statsFilter == null) {
      sb.append("null");
    } else {
      sb.append(this.statsFilter);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("localOnly:");
    sb.append(this.localOnly);
    first = false;
    if (!first) sb.append(", ");
    sb.append("filterByState:");
    sb.append(this.filterByState);
    first = false;
    if (!first) sb.append(", ");
    sb.append("state:");
    if (this.state == null) {
      sb.append("null");
    } else {
      sb.append(this.state);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("includeCloneOnly:");
    sb.append(this.includeCloneOnly);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sourceVirDomainUUID:");
    if (this.sourceVirDomainUUID == null) {
      sb.append("null");
    } else {
      sb.append(this.sourceVirDomainUUID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("virDomainName:");
    if (this.virDomainName == null) {
      sb.append("null");
    } else {
      sb.append(this.virDomainName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("includeTransient:");
    sb.append(this.includeTransient);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the nested stats filter. It runs at the end of a standard-scheme read and at the
   * start of a standard-scheme write; the tuple scheme never calls it.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (statsFilter != null) {
      statsFilter.validate();
    }
  }

  /**
   * Writes the struct with Thrift's compact protocol straight onto the Java object stream. That
   * protocol goes through the standard scheme, so all four booleans are always written. Thrift
   * errors are wrapped in IOException so they fit the serialization contract.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // Java deserialization does not run this class's constructors, so every field starts at its
      // JVM default, including includeTransient as false. Zeroing the bitfield ensures only flags
      // actually read from the stream end up marked set.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class VirDomainFilterStandardSchemeFactory implements SchemeFactory {
    public VirDomainFilterStandardScheme getScheme() {
      return new VirDomainFilterStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so a reader can skip fields it does
   * not know and fields may come in any order.
   */
  private static class VirDomainFilterStandardScheme extends StandardScheme<VirDomainFilter> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, VirDomainFilter struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Loops until a STOP marker. A field id that appears twice overwrites its earlier value.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VIR_DOMAIN_UUID
            // A known id with an unexpected type tag is skipped rather than rejected, leaving the
            // field unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.virDomainUUID = iprot.readString();
              struct.setVirDomainUUIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // STATS_FILTER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh StatsFilter is created before reading, so nothing from an earlier nested
              // value is merged in.
              struct.statsFilter = new StatsFilter();
              struct.statsFilter.read(iprot);
              struct.setStatsFilterIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LOCAL_ONLY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.localOnly = iprot.readBool();
              struct.setLocalOnlyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FILTER_BY_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.filterByState = iprot.readBool();
              struct.setFilterByStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Converts the wire integer through VirDomainState.findByValue. That enum decides
              // what a number it does not list maps to.
              struct.state = com.velsabex.VirDomainState.findByValue(iprot.readI32());
              struct.setStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // INCLUDE_CLONE_ONLY
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.includeCloneOnly = iprot.readBool();
              struct.setIncludeCloneOnlyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SOURCE_VIR_DOMAIN_UUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sourceVirDomainUUID = iprot.readString();
              struct.setSourceVirDomainUUIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // VIR_DOMAIN_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.virDomainName = iprot.readString();
              struct.setVirDomainNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // INCLUDE_TRANSIENT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.includeTransient = iprot.readBool();
              struct.setIncludeTransientIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 9 are skipped, so input that carries extra fields still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs validation only after the whole struct, including its STOP marker, has been consumed.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, VirDomainFilter struct) throws org.apache.thrift.TException {
      // Validates before anything is emitted, so a failure leaves no partial struct on the
      // protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // References are written only when non-null, so unset reference fields are absent from the
      // output.
      if (struct.virDomainUUID != null) {
        oprot.writeFieldBegin(VIR_DOMAIN_UUID_FIELD_DESC);
        oprot.writeString(struct.virDomainUUID);
        oprot.writeFieldEnd();
      }
      if (struct.statsFilter != null) {
        oprot.writeFieldBegin(STATS_FILTER_FIELD_DESC);
        struct.statsFilter.write(oprot);
        oprot.writeFieldEnd();
      }
      // The booleans are written every time, whatever their presence bits, so a reader always
      // marks them as set.
      oprot.writeFieldBegin(LOCAL_ONLY_FIELD_DESC);
      oprot.writeBool(struct.localOnly);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FILTER_BY_STATE_FIELD_DESC);
      oprot.writeBool(struct.filterByState);
      oprot.writeFieldEnd();
      if (struct.state != null) {
        oprot.writeFieldBegin(STATE_FIELD_DESC);
        // The state goes out as its integer from getValue, the same value the reader passes to
        // findByValue.
        oprot.writeI32(struct.state.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INCLUDE_CLONE_ONLY_FIELD_DESC);
      oprot.writeBool(struct.includeCloneOnly);
      oprot.writeFieldEnd();
      if (struct.sourceVirDomainUUID != null) {
        oprot.writeFieldBegin(SOURCE_VIR_DOMAIN_UUID_FIELD_DESC);
        oprot.writeString(struct.sourceVirDomainUUID);
        oprot.writeFieldEnd();
      }
      if (struct.virDomainName != null) {
        oprot.writeFieldBegin(VIR_DOMAIN_NAME_FIELD_DESC);
        oprot.writeString(struct.virDomainName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(INCLUDE_TRANSIENT_FIELD_DESC);
      oprot.writeBool(struct.includeTransient);
      oprot.writeFieldEnd();
      // The STOP marker ends the field list the reader's loop is waiting for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class VirDomainFilterTupleSchemeFactory implements SchemeFactory {
    public VirDomainFilterTupleScheme getScheme() {
      return new VirDomainFilterTupleScheme();
    }
  }

  /**
   * Positional encoding without per-field tags: a 9-bit presence mask, then the present fields in
   * id order. Nothing on the wire names the fields, so writer and reader must agree on the same
   * field set and order.
   */
  private static class VirDomainFilterTupleScheme extends TupleScheme<VirDomainFilter> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, VirDomainFilter struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for the field with id i+1. For example, with only virDomainUUID and
      // includeTransient set, bits 0 and 8 are on, and only one string and one boolean follow the
      // mask.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetVirDomainUUID()) {
        optionals.set(0);
      }
      if (struct.isSetStatsFilter()) {
        optionals.set(1);
      }
      // Unlike the standard scheme, booleans are sent only when their presence bit is set. A
      // default-constructed instance therefore sends no includeTransient, and the reading instance
      // keeps its own value for it.
      if (struct.isSetLocalOnly()) {
        optionals.set(2);
      }
      if (struct.isSetFilterByState()) {
        optionals.set(3);
      }
      if (struct.isSetState()) {
        optionals.set(4);
      }
      if (struct.isSetIncludeCloneOnly()) {
        optionals.set(5);
      }
      if (struct.isSetSourceVirDomainUUID()) {
        optionals.set(6);
      }
      if (struct.isSetVirDomainName()) {
        optionals.set(7);
      }
      if (struct.isSetIncludeTransient()) {
        optionals.set(8);
      }
      // The width is fixed at nine bits, and the reader's readBitSet(9) must use the same width.
      oprot.writeBitSet(optionals, 9);
      if (struct.isSetVirDomainUUID()) {
        oprot.writeString(struct.virDomainUUID);
      }
      if (struct.isSetStatsFilter()) {
        struct.statsFilter.write(oprot);
      }
      if (struct.isSetLocalOnly()) {
        oprot.writeBool(struct.localOnly);
      }
      if (struct.isSetFilterByState()) {
        oprot.writeBool(struct.filterByState);
      }
      if (struct.isSetState()) {
        oprot.writeI32(struct.state.getValue());
      }
      if (struct.isSetIncludeCloneOnly()) {
        oprot.writeBool(struct.includeCloneOnly);
      }
      if (struct.isSetSourceVirDomainUUID()) {
        oprot.writeString(struct.sourceVirDomainUUID);
      }
      if (struct.isSetVirDomainName()) {
        oprot.writeString(struct.virDomainName);
      }
      if (struct.isSetIncludeTransient()) {
        oprot.writeBool(struct.includeTransient);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, VirDomainFilter struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the mask first, then each set bit pulls its value in the order the writer used. No
      // validation runs on this path.
      java.util.BitSet incoming = iprot.readBitSet(9);
      if (incoming.get(0)) {
        struct.virDomainUUID = iprot.readString();
        struct.setVirDomainUUIDIsSet(true);
      }
      if (incoming.get(1)) {
        // Builds a new nested filter before reading it, as the standard reader does.
        struct.statsFilter = new StatsFilter();
        struct.statsFilter.read(iprot);
        struct.setStatsFilterIsSet(true);
      }
      if (incoming.get(2)) {
        struct.localOnly = iprot.readBool();
        struct.setLocalOnlyIsSet(true);
      }
      if (incoming.get(3)) {
        struct.filterByState = iprot.readBool();
        struct.setFilterByStateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.state = com.velsabex.VirDomainState.findByValue(iprot.readI32());
        struct.setStateIsSet(true);
      }
      if (incoming.get(5)) {
        struct.includeCloneOnly = iprot.readBool();
        struct.setIncludeCloneOnlyIsSet(true);
      }
      if (incoming.get(6)) {
        struct.sourceVirDomainUUID = iprot.readString();
        struct.setSourceVirDomainUUIDIsSet(true);
      }
      if (incoming.get(7)) {
        struct.virDomainName = iprot.readString();
        struct.setVirDomainNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.includeTransient = iprot.readBool();
        struct.setIncludeTransientIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Uses the standard scheme when the protocol reports StandardScheme and the tuple scheme
    // otherwise. A new scheme object is made on each call, so no state carries over between reads
    // or writes.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
