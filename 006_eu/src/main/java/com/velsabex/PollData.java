/*
 * Holds four optional lists of records (two of TimelineData, one of Condition, one of
 * TaskTagStatus) and reads and writes them over Apache Thrift protocols. A field counts as set
 * exactly when its list reference is non-null, and the accessors, equals, hashCode, compareTo and
 * both wire formats all rely on that null test. read and write pick a scheme from the protocol.
 * The standard scheme writes tagged fields ended by a stop marker and skips ids it does not know.
 * The tuple scheme writes a four-bit presence mask, then bare counts and elements in field-id
 * order. Java serialization goes through the same write and read using the compact protocol.
 */
package com.velsabex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class PollData implements TBase<PollData, PollData._Fields>, Serializable, Cloneable, Comparable<PollData> {
  // Struct descriptor that the standard scheme passes to writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("PollData");

  // Name, wire type LIST and id 1 for the first field; these ids must match the _Fields constants
  // and the cases in the standard scheme's read switch.
  private static final TField TIMELINE_DATA_FIELD_DESC = new TField("timelineData", TType.LIST,
      (short)1);
  private static final TField CONDITION_DATA_FIELD_DESC = new TField("conditionData", TType.LIST,
      (short)2);
  private static final TField TASK_TAG_STATUS_DATA_FIELD_DESC = new TField("taskTagStatusData",
      TType.LIST, (short)3);
  private static final TField TIMELINE_REALTIME_DATA_FIELD_DESC = new TField(
      "timelineRealtimeData", TType.LIST, (short)4);

  // Both factories are consulted by scheme(); each getScheme call returns a new scheme instance.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PollDataStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PollDataTupleSchemeFactory();

  // These public fields can be assigned directly. That has the same effect as the setters, because
  // set-state is nothing more than a non-null check.
  public @org.apache.thrift.annotation.Nullable List<TimelineData> timelineData;
  public @org.apache.thrift.annotation.Nullable List<Condition> conditionData;
  public @org.apache.thrift.annotation.Nullable List<TaskTagStatus> taskTagStatusData;
  // Same element type as timelineData but sent under id 4, so the two lists stay separate on the
  // wire.
  public @org.apache.thrift.annotation.Nullable List<TimelineData> timelineRealtimeData;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and
   * manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    TIMELINE_DATA((short)1, "timelineData"),
    CONDITION_DATA((short)2, "conditionData"),
    TASK_TAG_STATUS_DATA((short)3, "taskTagStatusData"),
    TIMELINE_REALTIME_DATA((short)4, "timelineRealtimeData");

    /**
     * Maps wire field names to constants; filled once during class initialisation.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs when the class initialises, so findByName works on its first call.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Only ids 1 to 4 are known; any other id, such as one from a wider schema, yields null so
      // the caller can skip it.
      switch(fieldId) {
        case 1: // TIMELINE_DATA
          return TIMELINE_DATA;
        case 2: // CONDITION_DATA
          return CONDITION_DATA;
        case 3: // TASK_TAG_STATUS_DATA
          return TASK_TAG_STATUS_DATA;
        case 4: // TIMELINE_REALTIME_DATA
          return TIMELINE_REALTIME_DATA;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error rather than something to skip.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive: "timelineData" gives TIMELINE_DATA, while
      // "TimelineData" gives null.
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

  // Per-field metadata: every field has DEFAULT requirement and is typed as a list of structs of
  // the given class.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in enum order, which is field-id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TIMELINE_DATA, new FieldMetaData("timelineData", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, TimelineData.class))));
    tmpMap.put(_Fields.CONDITION_DATA, new FieldMetaData("conditionData", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, Condition.class))));
    tmpMap.put(_Fields.TASK_TAG_STATUS_DATA, new FieldMetaData("taskTagStatusData", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, TaskTagStatus.class))));
    tmpMap.put(_Fields.TIMELINE_REALTIME_DATA, new FieldMetaData("timelineRealtimeData", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, TimelineData.class))));
    // Wrapped as unmodifiable before being published, so callers cannot change the shared
    // metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this map under PollData.class in FieldMetaData's global registry, so Thrift
    // helpers can look up the fields by class.
    FieldMetaData.addStructMetaDataMap(PollData.class, metaDataMap);
  }

  // All four lists start null, meaning every field is unset.
  public PollData() {
  }

  // Stores the given references without copying them, so later changes to the caller's lists show
  // through here; a null argument leaves that field unset.
  public PollData(
    List<TimelineData> timelineData,
    List<Condition> conditionData,
    List<TaskTagStatus> taskTagStatusData,
    List<TimelineData> timelineRealtimeData)
  {
    this();
    this.timelineData = timelineData;
    this.conditionData = conditionData;
    this.taskTagStatusData = taskTagStatusData;
    this.timelineRealtimeData = timelineRealtimeData;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PollData(PollData other) {
    // Each set list is rebuilt as a new ArrayList of the same size, and every element is copied
    // through its own copy constructor; unset lists stay null. A set but empty list is copied as a
    // new empty list, so it stays set.
    if (other.isSetTimelineData()) {
      List<TimelineData> __this__timelineData = new ArrayList<TimelineData>(other.timelineData.size());
      for (TimelineData other_element : other.timelineData) {
        __this__timelineData.add(new TimelineData(other_element));
      }
      this.timelineData = __this__timelineData;
    }
    if (other.isSetConditionData()) {
      List<Condition> __this__conditionData = new ArrayList<Condition>(other.conditionData.size());
      for (Condition other_element : other.conditionData) {
        __this__conditionData.add(new Condition(other_element));
      }
      this.conditionData = __this__conditionData;
    }
    if (other.isSetTaskTagStatusData()) {
      List<TaskTagStatus> __this__taskTagStatusData = new ArrayList<TaskTagStatus>(other.taskTagStatusData.size());
      for (TaskTagStatus other_element : other.taskTagStatusData) {
        __this__taskTagStatusData.add(new TaskTagStatus(other_element));
      }
      this.taskTagStatusData = __this__taskTagStatusData;
    }
    if (other.isSetTimelineRealtimeData()) {
      List<TimelineData> __this__timelineRealtimeData = new ArrayList<TimelineData>(other.timelineRealtimeData.size());
      for (TimelineData other_element : other.timelineRealtimeData) {
        __this__timelineRealtimeData.add(new TimelineData(other_element));
      }
      this.timelineRealtimeData = __this__timelineRealtimeData;
    }
  }

  // Delegates to the copying constructor, so the result shares no list with this instance.
  public PollData deepCopy() {
    return new PollData(this);
  }

  // Nulls all four lists, which makes every field unset; the old lists are dropped, not emptied.
  @Override
  public void clear() {
    this.timelineData = null;
    this.conditionData = null;
    this.taskTagStatusData = null;
    this.timelineRealtimeData = null;
  }

  // Returns 0 both when the list is unset and when it is empty; use isSetTimelineData to tell them
  // apart.
  public int getTimelineDataSize() {
    return (this.timelineData == null) ? 0 : this.timelineData.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<TimelineData> getTimelineDataIterator() {
    // Returns null rather than an empty iterator when the field is unset, so callers must check
    // for null.
    return (this.timelineData == null) ? null : this.timelineData.iterator();
  }

  // Creates an ArrayList on first use, so adding to an unset field makes it set. If the field
  // holds a list supplied by a caller, the element goes into that same list.
  public void addToTimelineData(TimelineData elem) {
    if (this.timelineData == null) {
      this.timelineData = new ArrayList<TimelineData>();
    }
    this.timelineData.add(elem);
  }

  // Returns the live list, not a copy, so changes made through it change this struct.
  @org.apache.thrift.annotation.Nullable
  public List<TimelineData> getTimelineData() {
    return this.timelineData;
  }

  // Returns this so calls can be chained; passing null unsets the field.
  public PollData setTimelineData(@org.apache.thrift.annotation.Nullable List<TimelineData> timelineData) {
    this.timelineData = timelineData;
    return this;
  }

  public void unsetTimelineData() {
    this.timelineData = null;
  }

  /** Returns true if field timelineData is set (has been assigned a value) and false otherwise */
  public boolean isSetTimelineData() {
    return this.timelineData != null;
  }

  // Only false has an effect, which is to unset the field. true does nothing, since being set
  // means holding a list and no list can be made up here; the read paths call it with true only
  // after they have filled the list.
  public void setTimelineDataIsSet(boolean value) {
    if (!value) {
      this.timelineData = null;
    }
  }

  // Same null-or-size rule as getTimelineDataSize: unset and empty both report 0.
  public int getConditionDataSize() {
    return (this.conditionData == null) ? 0 : this.conditionData.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Condition> getConditionDataIterator() {
    return (this.conditionData == null) ? null : this.conditionData.iterator();
  }

  // Creates the list on first add, so this also marks conditionData as set.
  public void addToConditionData(Condition elem) {
    if (this.conditionData == null) {
      this.conditionData = new ArrayList<Condition>();
    }
    this.conditionData.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<Condition> getConditionData() {
    return this.conditionData;
  }

  public PollData setConditionData(@org.apache.thrift.annotation.Nullable List<Condition> conditionData) {
    this.conditionData = conditionData;
    return this;
  }

  public void unsetConditionData() {
    this.conditionData = null;
  }

  /** Returns true if field conditionData is set (has been assigned a value) and false otherwise */
  public boolean isSetConditionData() {
    return this.conditionData != null;
  }

  public void setConditionDataIsSet(boolean value) {
    if (!value) {
      this.conditionData = null;
    }
  }

  // Reports 0 for an unset list and for an empty one alike.
  public int getTaskTagStatusDataSize() {
    return (this.taskTagStatusData == null) ? 0 : this.taskTagStatusData.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<TaskTagStatus> getTaskTagStatusDataIterator() {
    return (this.taskTagStatusData == null) ? null : this.taskTagStatusData.iterator();
  }

  // Lazy creation on the first add turns taskTagStatusData from unset to set.
  public void addToTaskTagStatusData(TaskTagStatus elem) {
    if (this.taskTagStatusData == null) {
      this.taskTagStatusData = new ArrayList<TaskTagStatus>();
    }
    this.taskTagStatusData.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<TaskTagStatus> getTaskTagStatusData() {
    return this.taskTagStatusData;
  }

  public PollData setTaskTagStatusData(@org.apache.thrift.annotation.Nullable List<TaskTagStatus> taskTagStatusData) {
    this.taskTagStatusData = taskTagStatusData;
    return this;
  }

  public void unsetTaskTagStatusData() {
    this.taskTagStatusData = null;
  }

  /** Returns true if field taskTagStatusData is set (has been assigned a value) and false otherwise */
  public boolean isSetTaskTagStatusData() {
    return this.taskTagStatusData != null;
  }

  public void setTaskTagStatusDataIsSet(boolean value) {
    if (!value) {
      this.taskTagStatusData = null;
    }
  }

  // Reports 0 for an unset list and for an empty one alike.
  public int getTimelineRealtimeDataSize() {
    return (this.timelineRealtimeData == null) ? 0 : this.timelineRealtimeData.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<TimelineData> getTimelineRealtimeDataIterator() {
    return (this.timelineRealtimeData == null) ? null : this.timelineRealtimeData.iterator();
  }

  // Lazy creation on the first add turns timelineRealtimeData from unset to set.
  public void addToTimelineRealtimeData(TimelineData elem) {
    if (this.timelineRealtimeData == null) {
      this.timelineRealtimeData = new ArrayList<TimelineData>();
    }
    this.timelineRealtimeData.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<TimelineData> getTimelineRealtimeData() {
    return this.timelineRealtimeData;
  }

  public PollData setTimelineRealtimeData(@org.apache.thrift.annotation.Nullable List<TimelineData> timelineRealtimeData) {
    this.timelineRealtimeData = timelineRealtimeData;
    return this;
  }

  public void unsetTimelineRealtimeData() {
    this.timelineRealtimeData = null;
  }

  /** Returns true if field timelineRealtimeData is set (has been assigned a value) and false otherwise */
  public boolean isSetTimelineRealtimeData() {
    return this.timelineRealtimeData != null;
  }

  public void setTimelineRealtimeDataIsSet(boolean value) {
    if (!value) {
      this.timelineRealtimeData = null;
    }
  }

  // Generic setter keyed by field: null unsets, and any other value is cast to that field's list
  // type. Because of generic erasure the cast checks only that the value is a List, not its
  // element type; a non-List throws ClassCastException.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    switch (field) {
    case TIMELINE_DATA:
      if (value == null) {
        unsetTimelineData();
      } else {
        setTimelineData((List<TimelineData>)value);
      }
      break;

    case CONDITION_DATA:
      if (value == null) {
        unsetConditionData();
      } else {
        setConditionData((List<Condition>)value);
      }
      break;

    case TASK_TAG_STATUS_DATA:
      if (value == null) {
        unsetTaskTagStatusData();
      } else {
        setTaskTagStatusData((List<TaskTagStatus>)value);
      }
      break;

    case TIMELINE_REALTIME_DATA:
      if (value == null) {
        unsetTimelineRealtimeData();
      } else {
        setTimelineRealtimeData((List<TimelineData>)value);
      }
      break;

    }
  }

  // Returns the live list, or null when unset. A null field fails on the switch with
  // NullPointerException before reaching the final throw.
  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TIMELINE_DATA:
      return getTimelineData();

    case CONDITION_DATA:
      return getConditionData();

    case TASK_TAG_STATUS_DATA:
      return getTaskTagStatusData();

    case TIMELINE_REALTIME_DATA:
      return getTimelineRealtimeData();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException rather than failing inside
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TIMELINE_DATA:
      return isSetTimelineData();
    case CONDITION_DATA:
      return isSetConditionData();
    case TASK_TAG_STATUS_DATA:
      return isSetTaskTagStatusData();
    case TIMELINE_REALTIME_DATA:
      return isSetTimelineRealtimeData();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any PollData argument is handed to the typed overload; anything else is unequal.
    if (that == null)
      return false;
    if (that instanceof PollData)
      return this.equals((PollData)that);
    return false;
  }

  public boolean equals(PollData that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field: both unset means that field matches; only one set means unequal; both set
    // means List.equals, which compares elements in order. A set empty list therefore differs from
    // an unset one.
    boolean this_present_timelineData = true && this.isSetTimelineData();
    boolean that_present_timelineData = true && that.isSetTimelineData();
    if (this_present_timelineData || that_present_timelineData) {
      if (!(this_present_timelineData && that_present_timelineData))
        return false;
      if (!this.timelineData.equals(that.timelineData))
        return false;
    }

    boolean this_present_conditionData = true && this.isSetConditionData();
    boolean that_present_conditionData = true && that.isSetConditionData();
    if (this_present_conditionData || that_present_conditionData) {
      if (!(this_present_conditionData && that_present_conditionData))
        return false;
      if (!this.conditionData.equals(that.conditionData))
        return false;
    }

    boolean this_present_taskTagStatusData = true && this.isSetTaskTagStatusData();
    boolean that_present_taskTagStatusData = true && that.isSetTaskTagStatusData();
    if (this_present_taskTagStatusData || that_present_taskTagStatusData) {
      if (!(this_present_taskTagStatusData && that_present_taskTagStatusData))
        return false;
      if (!this.taskTagStatusData.equals(that.taskTagStatusData))
        return false;
    }

    boolean this_present_timelineRealtimeData = true && this.isSetTimelineRealtimeData();
    boolean that_present_timelineRealtimeData = true && that.isSetTimelineRealtimeData();
    if (this_present_timelineRealtimeData || that_present_timelineRealtimeData) {
      if (!(this_present_timelineRealtimeData && that_present_timelineRealtimeData))
        return false;
      if (!this.timelineRealtimeData.equals(that.timelineRealtimeData))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field first mixes in a marker, 131071 when set or 524287 when unset, then the list hash
    // if set, multiplying by 8191 at each step with silent int overflow. Example: with
    // timelineData unset, the first step gives 1*8191+524287 = 532478. The markers keep the hash
    // consistent with equals, where empty and unset lists differ.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetTimelineData()) ? 131071 : 524287);
    if (isSetTimelineData())
      hashCode = hashCode * 8191 + timelineData.hashCode();

    hashCode = hashCode * 8191 + ((isSetConditionData()) ? 131071 : 524287);
    if (isSetConditionData())
      hashCode = hashCode * 8191 + conditionData.hashCode();

    hashCode = hashCode * 8191 + ((isSetTaskTagStatusData()) ? 131071 : 524287);
    if (isSetTaskTagStatusData())
      hashCode = hashCode * 8191 + taskTagStatusData.hashCode();

    hashCode = hashCode * 8191 + ((isSetTimelineRealtimeData()) ? 131071 : 524287);
    if (isSetTimelineRealtimeData())
      hashCode = hashCode * 8191 + timelineRealtimeData.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(PollData other) {
    // Instances of different runtime classes are ordered by class name; a null other throws
    // NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. Boolean ordering puts an unset field before a set one, and
    // only when both are set are the lists themselves compared.
    lastComparison = Boolean.valueOf(isSetTimelineData()).compareTo(other.isSetTimelineData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimelineData()) {
      // List ordering is delegated to TBaseHelper; the first non-zero result decides the overall
      // order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timelineData, other.timelineData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConditionData()).compareTo(other.isSetConditionData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConditionData()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.conditionData, other.conditionData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTaskTagStatusData()).compareTo(other.isSetTaskTagStatusData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTaskTagStatusData()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taskTagStatusData, other.taskTagStatusData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTimelineRealtimeData()).compareTo(other.isSetTimelineRealtimeData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTimelineRealtimeData()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.timelineRealtimeData, other.timelineRealtimeData);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId: unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  // Fills this instance in place using the scheme chosen for the protocol. A field that is absent
  // from the input keeps whatever value it held before, since nothing is cleared first.
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  // Serializes through the scheme matching the protocol, so the byte layout depends on which
  // protocol is passed in.
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Always lists all four fields in id order, printing "null" for unset ones and each list
    // through its own toString. For an empty instance the result is PollData(timelineData:null,
    // conditionData:null, taskTagStatusData:null, timelineRealtimeData:null).
    StringBuilder sb = new StringBuilder("PollData(");
    boolean first = true;

    sb.append("timelineData:");
    if (this.timelineData == null) {
      sb.append("null");
    } else {
      sb.append(this.timelineData);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("conditionData:");
    if (this.conditionData == null) {
      sb.append("null");
    } else {
      sb.append(this.conditionData);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("taskTagStatusData:");
    if (this.taskTagStatusData == null) {
      sb.append("null");
    } else {
      sb.append(this.taskTagStatusData);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("timelineRealtimeData:");
    if (this.timelineRealtimeData == null) {
      sb.append("null");
    } else {
      sb.append(this.timelineRealtimeData);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // No field is required, so every mix of set and unset passes. It is still called after each
  // standard read and before each standard write.
  public void validate() throws TException {
  }

  // Java serialization stores the struct in Thrift compact form on the object stream; a TException
  // is wrapped in an IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Reads back the compact form written by writeObject. The fields start null during
  // deserialization, so any list missing from the stream stays unset.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Hands out a new standard scheme on each request.
  private static class PollDataStandardSchemeFactory implements SchemeFactory {
    public PollDataStandardScheme getScheme() {
      return new PollDataStandardScheme();
    }
  }

  // Tagged field-by-field encoding, where each field carries its id and wire type.
  private static class PollDataStandardScheme extends StandardScheme<PollData> {

    public void read(TProtocol iprot, PollData struct) throws TException {
      TField schemeField;
      // Reads field headers until the STOP marker. A known id carrying a LIST is decoded; a known
      // id with another wire type, or any unknown id, is skipped so the stream stays aligned.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TIMELINE_DATA
            if (schemeField.type == TType.LIST) {
              {
                // The list header gives the element count. A new ArrayList of that size replaces
                // any earlier list, and each element is a fresh TimelineData that reads itself
                // from the protocol.
                TList _list72 = iprot.readListBegin();
                struct.timelineData = new ArrayList<TimelineData>(_list72.size);
                @org.apache.thrift.annotation.Nullable TimelineData _elem73;
                for (int _i74 = 0; _i74 < _list72.size; ++_i74)
                {
                  _elem73 = new TimelineData();
                  _elem73.read(iprot);
                  struct.timelineData.add(_elem73);
                }
                iprot.readListEnd();
              }
              // Has no effect, because the list assigned above is already non-null.
              struct.setTimelineDataIsSet(true);
            } else { 
              // A wrong wire type for this id is skipped rather than rejected.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONDITION_DATA
            if (schemeField.type == TType.LIST) {
              {
                TList _list75 = iprot.readListBegin();
                // Replaces any earlier conditionData with a list sized from the header count.
                struct.conditionData = new ArrayList<Condition>(_list75.size);
                @org.apache.thrift.annotation.Nullable Condition _elem76;
                for (int _i77 = 0; _i77 < _list75.size; ++_i77)
                {
                  _elem76 = new Condition();
                  _elem76.read(iprot);
                  struct.conditionData.add(_elem76);
                }
                iprot.readListEnd();
              }
              struct.setConditionDataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TASK_TAG_STATUS_DATA
            if (schemeField.type == TType.LIST) {
              {
                TList _list78 = iprot.readListBegin();
                // Replaces any earlier taskTagStatusData with a list sized from the header count.
                struct.taskTagStatusData = new ArrayList<TaskTagStatus>(_list78.size);
                @org.apache.thrift.annotation.Nullable TaskTagStatus _elem79;
                for (int _i80 = 0; _i80 < _list78.size; ++_i80)
                {
                  _elem79 = new TaskTagStatus();
                  _elem79.read(iprot);
                  struct.taskTagStatusData.add(_elem79);
                }
                iprot.readListEnd();
              }
              struct.setTaskTagStatusDataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TIMELINE_REALTIME_DATA
            if (schemeField.type == TType.LIST) {
              {
                TList _list81 = iprot.readListBegin();
                // Replaces any earlier timelineRealtimeData with a list sized from the header
                // count.
                struct.timelineRealtimeData = new ArrayList<TimelineData>(_list81.size);
                @org.apache.thrift.annotation.Nullable TimelineData _elem82;
                for (int _i83 = 0; _i83 < _list81.size; ++_i83)
                {
                  _elem82 = new TimelineData();
                  _elem82.read(iprot);
                  struct.timelineRealtimeData.add(_elem82);
                }
                iprot.readListEnd();
              }
              struct.setTimelineRealtimeDataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not know are skipped whole, whatever their type.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was decoded or skipped, before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, PollData struct) throws TException {
      // Checked before any bytes are written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An unset field is left out completely. A set empty list is written with count 0, so the
      // reader sees it as set and empty.
      if (struct.timelineData != null) {
        oprot.writeFieldBegin(TIMELINE_DATA_FIELD_DESC);
        {
          // The header declares STRUCT elements and the current size; exactly that many elements
          // must follow.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.timelineData.size()));
          for (TimelineData _iter84 : struct.timelineData)
          {
            _iter84.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.conditionData != null) {
        // Written only when set, under id 2.
        oprot.writeFieldBegin(CONDITION_DATA_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.conditionData.size()));
          for (Condition _iter85 : struct.conditionData)
          {
            _iter85.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.taskTagStatusData != null) {
        // Written only when set, under id 3.
        oprot.writeFieldBegin(TASK_TAG_STATUS_DATA_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.taskTagStatusData.size()));
          for (TaskTagStatus _iter86 : struct.taskTagStatusData)
          {
            _iter86.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.timelineRealtimeData != null) {
        // Written only when set, under id 4.
        oprot.writeFieldBegin(TIMELINE_REALTIME_DATA_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.timelineRealtimeData.size()));
          for (TimelineData _iter87 : struct.timelineRealtimeData)
          {
            _iter87.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The stop marker ends the field sequence, and the reader's loop depends on it to finish.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PollDataTupleSchemeFactory implements SchemeFactory {
    public PollDataTupleScheme getScheme() {
      return new PollDataTupleScheme();
    }
  }

  // Compact positional encoding with no field ids or types on the wire, so both sides must agree
  // on the field order.
  private static class PollDataTupleScheme extends TupleScheme<PollData> {

    @Override
    public void write(TProtocol prot, PollData struct) throws TException {
      // Needs a TTupleProtocol; scheme() selects this class only when the protocol does not report
      // StandardScheme, and any other protocol fails with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. Example: with only conditionData and
      // timelineRealtimeData set, bits 1 and 3 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetTimelineData()) {
        optionals.set(0);
      }
      if (struct.isSetConditionData()) {
        optionals.set(1);
      }
      if (struct.isSetTaskTagStatusData()) {
        optionals.set(2);
      }
      if (struct.isSetTimelineRealtimeData()) {
        optionals.set(3);
      }
      // Exactly four bits are written, matching the width the tuple read expects; adding a field
      // means widening both sides.
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetTimelineData()) {
        {
          // Writes only a count and then the elements, with no list header, so the reader must
          // take the fields in this same order.
          oprot.writeI32(struct.timelineData.size());
          for (TimelineData _iter88 : struct.timelineData)
          {
            _iter88.write(oprot);
          }
        }
      }
      if (struct.isSetConditionData()) {
        {
          // Written only when bit 1 was set above; a count followed by elements.
          oprot.writeI32(struct.conditionData.size());
          for (Condition _iter89 : struct.conditionData)
          {
            _iter89.write(oprot);
          }
        }
      }
      if (struct.isSetTaskTagStatusData()) {
        {
          // Written only when bit 2 was set above; a count followed by elements.
          oprot.writeI32(struct.taskTagStatusData.size());
          for (TaskTagStatus _iter90 : struct.taskTagStatusData)
          {
            _iter90.write(oprot);
          }
        }
      }
      if (struct.isSetTimelineRealtimeData()) {
        {
          // Written only when bit 3 was set above; a count followed by elements.
          oprot.writeI32(struct.timelineRealtimeData.size());
          for (TimelineData _iter91 : struct.timelineRealtimeData)
          {
            _iter91.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, PollData struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same four-bit presence mask that the tuple write produced.
      BitSet incoming = iprot.readBitSet(4);
      // A clear bit leaves that field exactly as it was before the read.
      if (incoming.get(0)) {
        {
          // The count comes as a bare i32; the TList only carries it as a size.
          TList _list92 = new TList(TType.STRUCT, iprot.readI32());
          struct.timelineData = new ArrayList<TimelineData>(_list92.size);
          @org.apache.thrift.annotation.Nullable TimelineData _elem93;
          for (int _i94 = 0; _i94 < _list92.size; ++_i94)
          {
            _elem93 = new TimelineData();
            _elem93.read(iprot);
            struct.timelineData.add(_elem93);
          }
        }
        struct.setTimelineDataIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // Bit 1 present: rebuilds conditionData from a bare count and its elements.
          TList _list95 = new TList(TType.STRUCT, iprot.readI32());
          struct.conditionData = new ArrayList<Condition>(_list95.size);
          @org.apache.thrift.annotation.Nullable Condition _elem96;
          for (int _i97 = 0; _i97 < _list95.size; ++_i97)
          {
            _elem96 = new Condition();
            _elem96.read(iprot);
            struct.conditionData.add(_elem96);
          }
        }
        struct.setConditionDataIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Bit 2 present: rebuilds taskTagStatusData from a bare count and its elements.
          TList _list98 = new TList(TType.STRUCT, iprot.readI32());
          struct.taskTagStatusData = new ArrayList<TaskTagStatus>(_list98.size);
          @org.apache.thrift.annotation.Nullable TaskTagStatus _elem99;
          for (int _i100 = 0; _i100 < _list98.size; ++_i100)
          {
            _elem99 = new TaskTagStatus();
            _elem99.read(iprot);
            struct.taskTagStatusData.add(_elem99);
          }
        }
        struct.setTaskTagStatusDataIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Bit 3 present: rebuilds timelineRealtimeData from a bare count and its elements.
          TList _list101 = new TList(TType.STRUCT, iprot.readI32());
          struct.timelineRealtimeData = new ArrayList<TimelineData>(_list101.size);
          @org.apache.thrift.annotation.Nullable TimelineData _elem102;
          for (int _i103 = 0; _i103 < _list101.size; ++_i103)
          {
            _elem102 = new TimelineData();
            _elem102.read(iprot);
            struct.timelineRealtimeData.add(_elem102);
          }
        }
        struct.setTimelineRealtimeDataIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Uses the standard scheme when the protocol reports StandardScheme as its scheme class, and
    // the tuple scheme otherwise; each call creates a new scheme.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
