/*
 * Holds one record made of a source IP string, a nested SSHServiceStatus struct and four boolean
 * flags, and moves it to and from Thrift protocols. The two object fields count as present when
 * they are non-null, while the four booleans record presence in a separate bitfield that the isSet
 * methods, compareTo and the tuple encoding read. read and write hand off to a standard scheme,
 * which writes fields tagged by id and ends with a STOP marker, or to a tuple scheme, which writes
 * a 6-bit presence mask followed by the values. Java serialization goes through the same write and
 * read using the compact protocol. The field ids 1 to 6 must stay the same across the descriptors,
 * _Fields, the metadata and both schemes.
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

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class SSHServiceStatusResult implements TBase<SSHServiceStatusResult, SSHServiceStatusResult._Fields>, java.io.Serializable, Cloneable, Comparable<SSHServiceStatusResult> {
  // Names the struct when the standard scheme opens it with writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("SSHServiceStatusResult");

  // The numeric ids 1 to 6 are what the standard scheme puts on the wire, and a peer matches
  // fields by id, not by name. The read switch cases and _Fields.findByThriftId must use these
  // same ids.
  private static final TField SOURCE_IP_FIELD_DESC = new TField("sourceIP", TType.STRING, (short)1);
  private static final TField SERVICE_STATUS_FIELD_DESC = new TField("serviceStatus", TType.STRUCT, (short)2);
  private static final TField TARGET_ROUTE_AVAILABLE_FIELD_DESC = new TField("targetRouteAvailable", TType.BOOL, (short)3);
  private static final TField TARGET_SERVICE_AVAILABLE_FIELD_DESC = new TField("targetServiceAvailable", TType.BOOL, (short)4);
  private static final TField CLIENT_AUTHORIZED_FIELD_DESC = new TField("clientAuthorized", TType.BOOL, (short)5);
  private static final TField SERVER_AUTHORIZED_FIELD_DESC = new TField("serverAuthorized", TType.BOOL, (short)6);

  // Each factory returns a new scheme object on every call, and scheme() picks one of them for
  // every read and write.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new SSHServiceStatusResultStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new SSHServiceStatusResultTupleSchemeFactory();

  // For the two object fields, presence simply means non-null, so assigning either directly, or
  // setting it to null, also changes whether it counts as set.
  public @org.apache.thrift.annotation.Nullable String sourceIP;
  public @org.apache.thrift.annotation.Nullable SSHServiceStatus serviceStatus;
  // Assigning one of these public booleans directly leaves its bit in __isset_bitfield untouched.
  // isSet checks, compareTo and the tuple scheme then still treat it as unset. The setters keep
  // the value and the bit in step.
  public boolean targetRouteAvailable;
  public boolean targetServiceAvailable;
  public boolean clientAuthorized;
  public boolean serverAuthorized;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    SOURCE_IP((short)1, "sourceIP"),
    SERVICE_STATUS((short)2, "serviceStatus"),
    TARGET_ROUTE_AVAILABLE((short)3, "targetRouteAvailable"),
    TARGET_SERVICE_AVAILABLE((short)4, "targetServiceAvailable"),
    CLIENT_AUTHORIZED((short)5, "clientAuthorized"),
    SERVER_AUTHORIZED((short)6, "serverAuthorized");

    /**
     * The static block below fills this once from each constant's wire name. findByName therefore
     * matches exact, case-sensitive names such as "sourceIP" and returns null for anything else.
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
      // The switch works on wire field ids, not ordinal positions. For example, id 3 gives
      // TARGET_ROUTE_AVAILABLE, and 0, 7 or a negative id gives null.
      switch(fieldId) {
        case 1: // SOURCE_IP
          return SOURCE_IP;
        case 2: // SERVICE_STATUS
          return SERVICE_STATUS;
        case 3: // TARGET_ROUTE_AVAILABLE
          return TARGET_ROUTE_AVAILABLE;
        case 4: // TARGET_SERVICE_AVAILABLE
          return TARGET_SERVICE_AVAILABLE;
        case 5: // CLIENT_AUTHORIZED
          return CLIENT_AUTHORIZED;
        case 6: // SERVER_AUTHORIZED
          return SERVER_AUTHORIZED;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Meant for callers where an unknown id is an error rather than data to skip; the exception
      // message includes the id.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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
  private static final int __TARGETROUTEAVAILABLE_ISSET_ID = 0;
  // These are bit positions inside __isset_bitfield, one per boolean field. For example, after
  // setTargetRouteAvailable and setServerAuthorized on a new object, bits 0 and 3 are on, so the
  // byte is 9.
  private static final int __TARGETSERVICEAVAILABLE_ISSET_ID = 1;
  private static final int __CLIENTAUTHORIZED_ISSET_ID = 2;
  private static final int __SERVERAUTHORIZED_ISSET_ID = 3;
  // Starts at zero, so a new object reports every boolean as unset even though each holds false.
  // The setXIsSet and unsetX methods change it, and so do the setters, constructors and read paths
  // that call them.
  private byte __isset_bitfield = 0;
  // Gives each field's name, requirement level and type, keyed by _Fields. All six are DEFAULT,
  // and validate checks none of them for presence.
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in constant order, so iterating metaDataMap runs in field-id
    // order.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SOURCE_IP, new org.apache.thrift.meta_data.FieldMetaData("sourceIP", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SERVICE_STATUS, new org.apache.thrift.meta_data.FieldMetaData("serviceStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SSHServiceStatus.class)));
    tmpMap.put(_Fields.TARGET_ROUTE_AVAILABLE, new org.apache.thrift.meta_data.FieldMetaData("targetRouteAvailable", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.TARGET_SERVICE_AVAILABLE, new org.apache.thrift.meta_data.FieldMetaData("targetServiceAvailable", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CLIENT_AUTHORIZED, new org.apache.thrift.meta_data.FieldMetaData("clientAuthorized", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SERVER_AUTHORIZED, new org.apache.thrift.meta_data.FieldMetaData("serverAuthorized", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Wrapped as read-only before it is published, so any attempt to change the shared metadata
    // throws.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map with the Thrift library under this class, so code that holds only the
    // Class object can look up the field metadata. This runs once, when the class is initialised.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SSHServiceStatusResult.class, metaDataMap);
  }

  // The booleans start false but their isset bits stay clear, so a new object counts as having no
  // field set; sourceIP and serviceStatus start null.
  public SSHServiceStatusResult() {
    this.targetRouteAvailable = false;

    this.targetServiceAvailable = false;

    this.clientAuthorized = false;

    this.serverAuthorized = false;

  }

  // Unlike the no-argument constructor, this marks all four booleans as set even when they are
  // passed false, so the tuple scheme will write them. sourceIP and serviceStatus count as set
  // only if the values passed are non-null.
  public SSHServiceStatusResult(
    java.lang.String sourceIP,
    SSHServiceStatus serviceStatus,
    boolean targetRouteAvailable,
    boolean targetServiceAvailable,
    boolean clientAuthorized,
    boolean serverAuthorized)
  {
    // Runs the default constructor first, then turns on the isset bits it left clear one by one
    // below.
    this();
    this.sourceIP = sourceIP;
    this.serviceStatus = serviceStatus;
    this.targetRouteAvailable = targetRouteAvailable;
    setTargetRouteAvailableIsSet(true);
    this.targetServiceAvailable = targetServiceAvailable;
    setTargetServiceAvailableIsSet(true);
    this.clientAuthorized = clientAuthorized;
    setClientAuthorizedIsSet(true);
    this.serverAuthorized = serverAuthorized;
    setServerAuthorizedIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SSHServiceStatusResult(SSHServiceStatusResult other) {
    // Copying the whole byte brings over all four boolean presence bits at once, so the copy's
    // isSet results match the source's.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSourceIP()) {
      // The String is shared rather than copied, since Java strings cannot change.
      this.sourceIP = other.sourceIP;
    }
    if (other.isSetServiceStatus()) {
      // A new SSHServiceStatus is built through its copy constructor, so the two results never
      // hold the same nested instance.
      this.serviceStatus = new SSHServiceStatus(other.serviceStatus);
    }
    // The booleans are copied regardless of their isset bits; the bits themselves came across with
    // __isset_bitfield above.
    this.targetRouteAvailable = other.targetRouteAvailable;
    this.targetServiceAvailable = other.targetServiceAvailable;
    this.clientAuthorized = other.clientAuthorized;
    this.serverAuthorized = other.serverAuthorized;
  }

  // Same as the copy constructor; TBase declares this so callers can copy without knowing the
  // concrete type.
  public SSHServiceStatusResult deepCopy() {
    return new SSHServiceStatusResult(this);
  }

  @Override
  public void clear() {
    this.sourceIP = null;
    this.serviceStatus = null;
    this.targetRouteAvailable = false;

    this.targetServiceAvailable = false;

    this.clientAuthorized = false;

    this.serverAuthorized = false;

  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getSourceIP() {
    return this.sourceIP;
  }

  // Returns this so calls can be chained, as in new
  // SSHServiceStatusResult().setSourceIP(ip).setClientAuthorized(true). Passing null makes the
  // field unset.
  public SSHServiceStatusResult setSourceIP(@org.apache.thrift.annotation.Nullable java.lang.String sourceIP) {
    this.sourceIP = sourceIP;
    return this;
  }

  public void unsetSourceIP() {
    this.sourceIP = null;
  }

  /** Returns true if field sourceIP is set (has been assigned a value) and false otherwise */
  public boolean isSetSourceIP() {
    return this.sourceIP != null;
  }

  // Only false has an effect, and it clears the value. Passing true does nothing, because presence
  // here means a non-null string, so the read paths' calls with true leave the field set only
  // through the string they just assigned.
  public void setSourceIPIsSet(boolean value) {
    if (!value) {
      this.sourceIP = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public SSHServiceStatus getServiceStatus() {
    return this.serviceStatus;
  }

  public SSHServiceStatusResult setServiceStatus(@org.apache.thrift.annotation.Nullable SSHServiceStatus serviceStatus) {
    this.serviceStatus = serviceStatus;
    return this;
  }

  public void unsetServiceStatus() {
    this.serviceStatus = null;
  }

  /** Returns true if field serviceStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceStatus() {
    return this.serviceStatus != null;
  }

  // As with sourceIP, true does nothing and false sets the nested struct to null.
  public void setServiceStatusIsSet(boolean value) {
    if (!value) {
      this.serviceStatus = null;
    }
  }

  public boolean isTargetRouteAvailable() {
    return this.targetRouteAvailable;
  }

  // Storing the value and setting the bit together is what lets isSetTargetRouteAvailable tell an
  // explicit false from the default false.
  public SSHServiceStatusResult setTargetRouteAvailable(boolean targetRouteAvailable) {
    this.targetRouteAvailable = targetRouteAvailable;
    setTargetRouteAvailableIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored boolean keeps its value, so the getter, equals and
  // hashCode still see it.
  public void unsetTargetRouteAvailable() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TARGETROUTEAVAILABLE_ISSET_ID);
  }

  /** Returns true if field targetRouteAvailable is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetRouteAvailable() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TARGETROUTEAVAILABLE_ISSET_ID);
  }

  // EncodingUtils.setBit turns bit 0 on when value is true and off when it is false, leaving the
  // other three bits as they were.
  public void setTargetRouteAvailableIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TARGETROUTEAVAILABLE_ISSET_ID, value);
  }

  public boolean isTargetServiceAvailable() {
    return this.targetServiceAvailable;
  }

  public SSHServiceStatusResult setTargetServiceAvailable(boolean targetServiceAvailable) {
    this.targetServiceAvailable = targetServiceAvailable;
    setTargetServiceAvailableIsSet(true);
    return this;
  }

  public void unsetTargetServiceAvailable() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __TARGETSERVICEAVAILABLE_ISSET_ID);
  }

  /** Returns true if field targetServiceAvailable is set (has been assigned a value) and false otherwise */
  public boolean isSetTargetServiceAvailable() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __TARGETSERVICEAVAILABLE_ISSET_ID);
  }

  public void setTargetServiceAvailableIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __TARGETSERVICEAVAILABLE_ISSET_ID, value);
  }

  public boolean isClientAuthorized() {
    return this.clientAuthorized;
  }

  public SSHServiceStatusResult setClientAuthorized(boolean clientAuthorized) {
    this.clientAuthorized = clientAuthorized;
    setClientAuthorizedIsSet(true);
    return this;
  }

  public void unsetClientAuthorized() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CLIENTAUTHORIZED_ISSET_ID);
  }

  /** Returns true if field clientAuthorized is set (has been assigned a value) and false otherwise */
  public boolean isSetClientAuthorized() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CLIENTAUTHORIZED_ISSET_ID);
  }

  public void setClientAuthorizedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CLIENTAUTHORIZED_ISSET_ID, value);
  }

  public boolean isServerAuthorized() {
    return this.serverAuthorized;
  }

  public SSHServiceStatusResult setServerAuthorized(boolean serverAuthorized) {
    this.serverAuthorized = serverAuthorized;
    setServerAuthorizedIsSet(true);
    return this;
  }

  public void unsetServerAuthorized() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SERVERAUTHORIZED_ISSET_ID);
  }

  /** Returns true if field serverAuthorized is set (has been assigned a value) and false otherwise */
  public boolean isSetServerAuthorized() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SERVERAUTHORIZED_ISSET_ID);
  }

  public void setServerAuthorizedIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SERVERAUTHORIZED_ISSET_ID, value);
  }

  // A null value unsets the field, and any other value is cast to the field's type. A boolean
  // field given an object that is not a Boolean throws ClassCastException at the cast. A Boolean
  // is unboxed and goes through the normal setter, so the field's isset bit gets turned on.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    case SOURCE_IP:
      if (value == null) {
        unsetSourceIP();
      } else {
        setSourceIP((java.lang.String)value);
      }
      break;

    case SERVICE_STATUS:
      if (value == null) {
        unsetServiceStatus();
      } else {
        setServiceStatus((SSHServiceStatus)value);
      }
      break;

    case TARGET_ROUTE_AVAILABLE:
      if (value == null) {
        unsetTargetRouteAvailable();
      } else {
        setTargetRouteAvailable((java.lang.Boolean)value);
      }
      break;

    case TARGET_SERVICE_AVAILABLE:
      if (value == null) {
        unsetTargetServiceAvailable();
      } else {
        setTargetServiceAvailable((java.lang.Boolean)value);
      }
      break;

    case CLIENT_AUTHORIZED:
      if (value == null) {
        unsetClientAuthorized();
      } else {
        setClientAuthorized((java.lang.Boolean)value);
      }
      break;

    case SERVER_AUTHORIZED:
      if (value == null) {
        unsetServerAuthorized();
      } else {
        setServerAuthorized((java.lang.Boolean)value);
      }
      break;

    }
  }

  // Boolean fields come back boxed and are returned even when their isset bit is clear, so a
  // caller must check isSet to tell an unset field from a false one.
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case SOURCE_IP:
      return getSourceIP();

    case SERVICE_STATUS:
      return getServiceStatus();

    case TARGET_ROUTE_AVAILABLE:
      return isTargetRouteAvailable();

    case TARGET_SERVICE_AVAILABLE:
      return isTargetServiceAvailable();

    case CLIENT_AUTHORIZED:
      return isClientAuthorized();

    case SERVER_AUTHORIZED:
      return isServerAuthorized();

    }
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before it can reach the switch.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    switch (field) {
    case SOURCE_IP:
      return isSetSourceIP();
    case SERVICE_STATUS:
      return isSetServiceStatus();
    case TARGET_ROUTE_AVAILABLE:
      return isSetTargetRouteAvailable();
    case TARGET_SERVICE_AVAILABLE:
      return isSetTargetServiceAvailable();
    case CLIENT_AUTHORIZED:
      return isSetClientAuthorized();
    case SERVER_AUTHORIZED:
      return isSetServerAuthorized();
    }
    throw new java.lang.IllegalStateException();
  }

  // Any object that is not of this type, including null, is unequal; otherwise the typed overload
  // decides.
  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof SSHServiceStatusResult)
      return this.equals((SSHServiceStatusResult)that);
    return false;
  }

  // Compares field by field and stops at the first difference. Each object field must be either
  // unset on both sides or set and equal on both. The four booleans always count as present here,
  // so only their values are compared and their isset bits play no part.
  public boolean equals(SSHServiceStatusResult that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The true && prefix changes nothing; the result is just whether sourceIP is non-null.
    boolean this_present_sourceIP = true && this.isSetSourceIP();
    boolean that_present_sourceIP = true && that.isSetSourceIP();
    if (this_present_sourceIP || that_present_sourceIP) {
      if (!(this_present_sourceIP && that_present_sourceIP))
        return false;
      // Reached only when both sides are non-null, so equals is never called on a null receiver.
      if (!this.sourceIP.equals(that.sourceIP))
        return false;
    }

    boolean this_present_serviceStatus = true && this.isSetServiceStatus();
    boolean that_present_serviceStatus = true && that.isSetServiceStatus();
    if (this_present_serviceStatus || that_present_serviceStatus) {
      if (!(this_present_serviceStatus && that_present_serviceStatus))
        return false;
      if (!this.serviceStatus.equals(that.serviceStatus))
        return false;
    }

    boolean this_present_targetRouteAvailable = true;
    boolean that_present_targetRouteAvailable = true;
    if (this_present_targetRouteAvailable || that_present_targetRouteAvailable) {
      if (!(this_present_targetRouteAvailable && that_present_targetRouteAvailable))
        return false;
      if (this.targetRouteAvailable != that.targetRouteAvailable)
        return false;
    }

    boolean this_present_targetServiceAvailable = true;
    boolean that_present_targetServiceAvailable = true;
    if (this_present_targetServiceAvailable || that_present_targetServiceAvailable) {
      if (!(this_present_targetServiceAvailable && that_present_targetServiceAvailable))
        return false;
      if (this.targetServiceAvailable != that.targetServiceAvailable)
        return false;
    }

    boolean this_present_clientAuthorized = true;
    boolean that_present_clientAuthorized = true;
    if (this_present_clientAuthorized || that_present_clientAuthorized) {
      if (!(this_present_clientAuthorized && that_present_clientAuthorized))
        return false;
      if (this.clientAuthorized != that.clientAuthorized)
        return false;
    }

    boolean this_present_serverAuthorized = true;
    boolean that_present_serverAuthorized = true;
    if (this_present_serverAuthorized || that_present_serverAuthorized) {
      if (!(this_present_serverAuthorized && that_present_serverAuthorized))
        return false;
      if (this.serverAuthorized != that.serverAuthorized)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running int by multiplying by 8191 and adding a marker: 131071 for
    // set or true, 524287 for unset or false. Set object fields then also add their own hash, and
    // int overflow simply wraps. For example, with sourceIP unset the first step gives 1 * 8191 +
    // 524287 = 532478.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetSourceIP()) ? 131071 : 524287);
    if (isSetSourceIP())
      hashCode = hashCode * 8191 + sourceIP.hashCode();

    hashCode = hashCode * 8191 + ((isSetServiceStatus()) ? 131071 : 524287);
    if (isSetServiceStatus())
      hashCode = hashCode * 8191 + serviceStatus.hashCode();

    // Booleans contribute their value, not their isset bit, as in equals, so objects that compare
    // equal also hash the same.
    hashCode = hashCode * 8191 + ((targetRouteAvailable) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((targetServiceAvailable) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((clientAuthorized) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((serverAuthorized) ? 131071 : 524287);

    return hashCode;
  }

  @Override
  public int compareTo(SSHServiceStatusResult other) {
    // Objects of different classes are ordered by class name, so every pair still gets an
    // ordering.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first. Boolean false sorts before true, so an
    // object that lacks a field sorts before one that has it, and values are compared only when
    // both have it. For example, an unset sourceIP against a set one returns a negative number
    // without looking at any later field.
    lastComparison = java.lang.Boolean.valueOf(isSetSourceIP()).compareTo(other.isSetSourceIP());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSourceIP()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.sourceIP, other.sourceIP);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServiceStatus()).compareTo(other.isSetServiceStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServiceStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serviceStatus, other.serviceStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Each boolean is ordered by its isset bit first, then by its value with false before true.
    lastComparison = java.lang.Boolean.valueOf(isSetTargetRouteAvailable()).compareTo(other.isSetTargetRouteAvailable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetRouteAvailable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetRouteAvailable, other.targetRouteAvailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetTargetServiceAvailable()).compareTo(other.isSetTargetServiceAvailable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTargetServiceAvailable()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.targetServiceAvailable, other.targetServiceAvailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetClientAuthorized()).compareTo(other.isSetClientAuthorized());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientAuthorized()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientAuthorized, other.clientAuthorized);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.valueOf(isSetServerAuthorized()).compareTo(other.isSetServerAuthorized());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServerAuthorized()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.serverAuthorized, other.serverAuthorized);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Decoding goes to whichever scheme fits the protocol. Fields missing from the input keep their
  // current values, because neither scheme clears the struct first.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  // Prints every field in id order as name:value, with null for missing objects; booleans print
  // their value even when unset. first is false after the first field, so every later field is
  // preceded by a comma.
  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("SSHServiceStatusResult(");
    boolean first = true;

    sb.append("sourceIP:");
    if (this.sourceIP == null) {
      sb.append("null");
    } else {
      sb.append(this.sourceIP);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("serviceStatus:");
    if (this.serviceStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.serviceStatus);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetRouteAvailable:");
    sb.append(this.targetRouteAvailable);
    first = false;
    if (!first) sb.append(", ");
    sb.append("targetServiceAvailable:");
    sb.append(this.targetServiceAvailable);
    first = false;
    if (!first) sb.append(", ");
    sb.append("clientAuthorized:");
    sb.append(this.clientAuthorized);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serverAuthorized:");
    sb.append(this.serverAuthorized);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // No field is required, so validation only recurses into the nested struct when it is present; a
  // null serviceStatus passes.
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (serviceStatus != null) {
      serviceStatus.validate();
    }
  }

  // Java serialization writes the struct in Thrift's compact protocol straight onto the object
  // stream, which routes through the standard scheme. Any TException is wrapped in an IOException
  // so callers only deal with the java.io exception.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Reads back what writeObject produced, using the same compact protocol and therefore the
  // standard scheme.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // Java deserialization skips the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Returns a new standard scheme on every call.
  private static class SSHServiceStatusResultStandardSchemeFactory implements SchemeFactory {
    public SSHServiceStatusResultStandardScheme getScheme() {
      return new SSHServiceStatusResultStandardScheme();
    }
  }

  private static class SSHServiceStatusResultStandardScheme extends StandardScheme<SSHServiceStatusResult> {

    /**
     * Reads tagged fields, in whatever order they arrive, until the STOP marker. A known id with
     * the expected type is stored and marked set. A known id with any other type, or an unknown
     * id, is skipped, so input carrying extra fields still parses. Validation runs once the whole
     * struct has been read.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SSHServiceStatusResult struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP field type ends the struct, so no id is examined for it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch uses the numeric id only; any name the protocol supplies is ignored.
        switch (schemeField.id) {
          case 1: // SOURCE_IP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.sourceIP = iprot.readString();
              struct.setSourceIPIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SERVICE_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested object is created for each occurrence, replacing any earlier one, and
              // it reads its own fields from the same stream.
              struct.serviceStatus = new SSHServiceStatus();
              struct.serviceStatus.read(iprot);
              struct.setServiceStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TARGET_ROUTE_AVAILABLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.targetRouteAvailable = iprot.readBool();
              struct.setTargetRouteAvailableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TARGET_SERVICE_AVAILABLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.targetServiceAvailable = iprot.readBool();
              struct.setTargetServiceAvailableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CLIENT_AUTHORIZED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.clientAuthorized = iprot.readBool();
              struct.setClientAuthorizedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // SERVER_AUTHORIZED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.serverAuthorized = iprot.readBool();
              struct.setServerAuthorizedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // A nested struct that fails validation turns the whole read into a TException, after the
      // fields have already been stored in struct.
      struct.validate();
    }

    /**
     * Validates first. It then writes each object field only when it is non-null, and all four
     * booleans every time, even when their isset bits are clear.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, SSHServiceStatusResult struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.sourceIP != null) {
        oprot.writeFieldBegin(SOURCE_IP_FIELD_DESC);
        oprot.writeString(struct.sourceIP);
        oprot.writeFieldEnd();
      }
      if (struct.serviceStatus != null) {
        oprot.writeFieldBegin(SERVICE_STATUS_FIELD_DESC);
        struct.serviceStatus.write(oprot);
        oprot.writeFieldEnd();
      }
      // Booleans are written by value alone, so a receiver of this encoding always finds ids 3 to
      // 6 present.
      oprot.writeFieldBegin(TARGET_ROUTE_AVAILABLE_FIELD_DESC);
      oprot.writeBool(struct.targetRouteAvailable);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TARGET_SERVICE_AVAILABLE_FIELD_DESC);
      oprot.writeBool(struct.targetServiceAvailable);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CLIENT_AUTHORIZED_FIELD_DESC);
      oprot.writeBool(struct.clientAuthorized);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SERVER_AUTHORIZED_FIELD_DESC);
      oprot.writeBool(struct.serverAuthorized);
      oprot.writeFieldEnd();
      // The STOP marker is what ends the field loop in read; the reader has no other end signal
      // for this struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SSHServiceStatusResultTupleSchemeFactory implements SchemeFactory {
    public SSHServiceStatusResultTupleScheme getScheme() {
      return new SSHServiceStatusResultTupleScheme();
    }
  }

  // Compact positional encoding for tuple protocols. No field ids or types go on the wire, so both
  // sides must agree on this exact field order and bit layout.
  private static class SSHServiceStatusResultTupleScheme extends TupleScheme<SSHServiceStatusResult> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SSHServiceStatusResult struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field with id i+1, from bit 0 for sourceIP to bit 5 for serverAuthorized.
      // For example, with sourceIP and clientAuthorized set, bits 0 and 4 are on and only those
      // two values follow the mask.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetSourceIP()) {
        optionals.set(0);
      }
      if (struct.isSetServiceStatus()) {
        optionals.set(1);
      }
      if (struct.isSetTargetRouteAvailable()) {
        optionals.set(2);
      }
      if (struct.isSetTargetServiceAvailable()) {
        optionals.set(3);
      }
      if (struct.isSetClientAuthorized()) {
        optionals.set(4);
      }
      if (struct.isSetServerAuthorized()) {
        optionals.set(5);
      }
      // The mask is written as exactly 6 bits, and read uses the same width.
      oprot.writeBitSet(optionals, 6);
      // Values follow in bit order. Booleans are sent only when their isset bit is on, unlike in
      // the standard scheme.
      if (struct.isSetSourceIP()) {
        oprot.writeString(struct.sourceIP);
      }
      if (struct.isSetServiceStatus()) {
        struct.serviceStatus.write(oprot);
      }
      if (struct.isSetTargetRouteAvailable()) {
        oprot.writeBool(struct.targetRouteAvailable);
      }
      if (struct.isSetTargetServiceAvailable()) {
        oprot.writeBool(struct.targetServiceAvailable);
      }
      if (struct.isSetClientAuthorized()) {
        oprot.writeBool(struct.clientAuthorized);
      }
      if (struct.isSetServerAuthorized()) {
        oprot.writeBool(struct.serverAuthorized);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SSHServiceStatusResult struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; any other protocol passed here fails with
      // ClassCastException.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Each field is read only if its bit is on, in the same order as write. A field whose bit is
      // off keeps whatever value struct already held, and no validate call follows.
      java.util.BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.sourceIP = iprot.readString();
        struct.setSourceIPIsSet(true);
      }
      if (incoming.get(1)) {
        struct.serviceStatus = new SSHServiceStatus();
        struct.serviceStatus.read(iprot);
        struct.setServiceStatusIsSet(true);
      }
      if (incoming.get(2)) {
        struct.targetRouteAvailable = iprot.readBool();
        struct.setTargetRouteAvailableIsSet(true);
      }
      if (incoming.get(3)) {
        struct.targetServiceAvailable = iprot.readBool();
        struct.setTargetServiceAvailableIsSet(true);
      }
      if (incoming.get(4)) {
        struct.clientAuthorized = iprot.readBool();
        struct.setClientAuthorizedIsSet(true);
      }
      if (incoming.get(5)) {
        struct.serverAuthorized = iprot.readBool();
        struct.setServerAuthorizedIsSet(true);
      }
    }
  }

  // Uses the standard scheme when the protocol reports StandardScheme as its scheme class, and the
  // tuple scheme for anything else. A new scheme object is made on every call.
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
