/*
 * Node is a Thrift struct record of one machine's state: identifiers and addresses as strings,
 * hardware counts and sizes as primitive integers, two booleans, a memory-usage percentage, lists
 * of Drive and GPU structs and of strings, and three enum status fields. Callers fill it through
 * the constructors, the fluent setters or the public fields, and then hand it to a TProtocol
 * through write(), which picks one of two encodings. The standard scheme writes one tagged field
 * at a time, and the tuple scheme writes a 27-bit presence mask followed by the present values in
 * a fixed order. Primitive fields record whether they are present in the shared __isset_bitfield,
 * while reference fields count as present only when non-null. Java serialization is routed through
 * the same machinery using Thrift's compact protocol.
 */
package com.velsabex;

/**
 * Node implements TBase so Thrift readers and writers can drive it generically, and Comparable so
 * it can be sorted. Its compareTo ordering walks the fields in id order. Serializable is honoured
 * by the private writeObject/readObject pair further down, not by default Java field
 * serialization.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class Node implements org.apache.thrift.TBase<Node, Node._Fields>, java.io.Serializable, Cloneable, Comparable<Node> {
  // Passed to writeStructBegin by the standard scheme. The field descriptors below supply the id
  // and wire type that are written in front of each field.
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Node");

  // Each descriptor pairs a field's wire name, its wire type and its numeric id. The standard
  // write emits the type and the id. The standard read dispatches on the same id and checks the
  // same type, so changing either here without changing the read switch makes incoming data be
  // skipped.
  private static final org.apache.thrift.protocol.TField UUID_FIELD_DESC = new org.apache.thrift.protocol.TField("uuid", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField BACKPLANE_IP_FIELD_DESC = new org.apache.thrift.protocol.TField("backplaneIP", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField LAN_IP_FIELD_DESC = new org.apache.thrift.protocol.TField("lanIP", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField CONFIG_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("configState", org.apache.thrift.protocol.TType.I32, (short)4);
  private static final org.apache.thrift.protocol.TField ACTIVE_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("activeVersion", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField CAPACITY_FIELD_DESC = new org.apache.thrift.protocol.TField("capacity", org.apache.thrift.protocol.TType.I64, (short)6);
  // The ids jump from 6 to 8, so no field uses id 7. A stream carrying id 7 falls into the default
  // branch of the standard read and is skipped, and findByThriftId(7) returns null.
  private static final org.apache.thrift.protocol.TField DRIVES_FIELD_DESC = new org.apache.thrift.protocol.TField("drives", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField VIPS_FIELD_DESC = new org.apache.thrift.protocol.TField("vips", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField MEM_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("memSize", org.apache.thrift.protocol.TType.I64, (short)10);
  private static final org.apache.thrift.protocol.TField NUM_CPUS_FIELD_DESC = new org.apache.thrift.protocol.TField("numCPUs", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField CPUHZ_FIELD_DESC = new org.apache.thrift.protocol.TField("CPUhz", org.apache.thrift.protocol.TType.I64, (short)12);
  private static final org.apache.thrift.protocol.TField NUM_NUMANODES_FIELD_DESC = new org.apache.thrift.protocol.TField("numNUMANodes", org.apache.thrift.protocol.TType.I32, (short)13);
  private static final org.apache.thrift.protocol.TField NUM_SOCKETS_FIELD_DESC = new org.apache.thrift.protocol.TField("numSockets", org.apache.thrift.protocol.TType.I32, (short)14);
  private static final org.apache.thrift.protocol.TField NUM_CORES_FIELD_DESC = new org.apache.thrift.protocol.TField("numCores", org.apache.thrift.protocol.TType.I32, (short)15);
  private static final org.apache.thrift.protocol.TField NUM_THREADS_FIELD_DESC = new org.apache.thrift.protocol.TField("numThreads", org.apache.thrift.protocol.TType.I32, (short)16);
  private static final org.apache.thrift.protocol.TField NETWORK_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("networkStatus", org.apache.thrift.protocol.TType.I32, (short)17);
  private static final org.apache.thrift.protocol.TField SUPPORTS_VIRTUALIZATION_FIELD_DESC = new org.apache.thrift.protocol.TField("supportsVirtualization", org.apache.thrift.protocol.TType.BOOL, (short)18);
  private static final org.apache.thrift.protocol.TField VIRTUALIZATION_ONLINE_FIELD_DESC = new org.apache.thrift.protocol.TField("virtualizationOnline", org.apache.thrift.protocol.TType.BOOL, (short)19);
  private static final org.apache.thrift.protocol.TField PAIRED_NODE_UUID_FIELD_DESC = new org.apache.thrift.protocol.TField("pairedNodeUUID", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField SCRIBE_INSTANCE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("scribeInstanceName", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField PEER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("peerID", org.apache.thrift.protocol.TType.I32, (short)22);
  private static final org.apache.thrift.protocol.TField NUM_SLOTS_FIELD_DESC = new org.apache.thrift.protocol.TField("numSlots", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField SYSTEM_MEM_USAGE_BYTES_FIELD_DESC = new org.apache.thrift.protocol.TField("systemMemUsageBytes", org.apache.thrift.protocol.TType.I64, (short)24);
  private static final org.apache.thrift.protocol.TField MEM_USAGE_PERCENTAGE_FIELD_DESC = new org.apache.thrift.protocol.TField("memUsagePercentage", org.apache.thrift.protocol.TType.DOUBLE, (short)25);
  private static final org.apache.thrift.protocol.TField GPUS_FIELD_DESC = new org.apache.thrift.protocol.TField("gpus", org.apache.thrift.protocol.TType.LIST, (short)26);
  private static final org.apache.thrift.protocol.TField CURRENT_DISPOSITION_FIELD_DESC = new org.apache.thrift.protocol.TField("currentDisposition", org.apache.thrift.protocol.TType.I32, (short)27);
  private static final org.apache.thrift.protocol.TField DESIRED_DISPOSITION_FIELD_DESC = new org.apache.thrift.protocol.TField("desiredDisposition", org.apache.thrift.protocol.TType.I32, (short)28);

  // Both factories are static and shared by every Node. scheme() chooses between them for each
  // read or write call, and getScheme() builds a fresh scheme object each time.
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new NodeStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new NodeTupleSchemeFactory();

  // The fields are public and may be assigned directly. For the reference fields that is
  // equivalent to using the setter, because presence is just non-null. For primitive fields a
  // direct assignment leaves the isset bit untouched, so the tuple scheme and compareTo still
  // treat the field as absent.
  public @org.apache.thrift.annotation.Nullable java.lang.String uuid;
  public @org.apache.thrift.annotation.Nullable java.lang.String backplaneIP;
  public @org.apache.thrift.annotation.Nullable java.lang.String lanIP;
  // This is a primitive field, so its presence lives in bit 0 of __isset_bitfield rather than in
  // the value itself. A stored 0 cannot be told apart from "never set" without isSetConfigState().
  public int configState;
  public long activeVersion;
  public long capacity;
  // A null list means absent. An empty list is present, is written as a zero-length list and
  // compares unequal to null in equals.
  public @org.apache.thrift.annotation.Nullable java.util.List<Drive> drives;
  public @org.apache.thrift.annotation.Nullable java.util.List<java.lang.String> vips;
  public long memSize;
  public int numCPUs;
  public long CPUhz;
  public int numNUMANodes;
  public int numSockets;
  public int numCores;
  public int numThreads;
  /**
   * 
   * @see NodeNetworkStatus
   */
  public @org.apache.thrift.annotation.Nullable NodeNetworkStatus networkStatus;
  // A primitive boolean whose presence is tracked in isset bit 10. false is both the Java default
  // and a legitimate value, so only the bit distinguishes "set to false" from "not set".
  public boolean supportsVirtualization;
  public boolean virtualizationOnline;
  public @org.apache.thrift.annotation.Nullable java.lang.String pairedNodeUUID;
  public @org.apache.thrift.annotation.Nullable java.lang.String scribeInstanceName;
  public int peerID;
  public int numSlots;
  public long systemMemUsageBytes;
  // A double whose presence is tracked in isset bit 15. Both schemes transfer it as a Thrift
  // DOUBLE.
  public double memUsagePercentage;
  // A null list means absent. Elements are full GPU structs, which the copy constructor, equals,
  // hashCode and the schemes all handle element by element.
  public @org.apache.thrift.annotation.Nullable java.util.List<GPU> gpus;
  /**
   * 
   * @see NodeDisposition
   */
  public @org.apache.thrift.annotation.Nullable NodeDisposition currentDisposition;
  /**
   * 
   * @see NodeDisposition
   */
  public @org.apache.thrift.annotation.Nullable NodeDisposition desiredDisposition;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the numeric id used on the wire and the exact field name.
     * findByThriftId maps from the first and findByName from the second, so both must stay in step
     * with the TField descriptors above.
     */
    UUID((short)1, "uuid"),
    BACKPLANE_IP((short)2, "backplaneIP"),
    LAN_IP((short)3, "lanIP"),
    CONFIG_STATE((short)4, "configState"),
    ACTIVE_VERSION((short)5, "activeVersion"),
    CAPACITY((short)6, "capacity"),
    DRIVES((short)8, "drives"),
    VIPS((short)9, "vips"),
    MEM_SIZE((short)10, "memSize"),
    NUM_CPUS((short)11, "numCPUs"),
    CPUHZ((short)12, "CPUhz"),
    NUM_NUMANODES((short)13, "numNUMANodes"),
    NUM_SOCKETS((short)14, "numSockets"),
    NUM_CORES((short)15, "numCores"),
    NUM_THREADS((short)16, "numThreads"),
    /**
     * 
     * @see NodeNetworkStatus
     */
    NETWORK_STATUS((short)17, "networkStatus"),
    SUPPORTS_VIRTUALIZATION((short)18, "supportsVirtualization"),
    VIRTUALIZATION_ONLINE((short)19, "virtualizationOnline"),
    PAIRED_NODE_UUID((short)20, "pairedNodeUUID"),
    SCRIBE_INSTANCE_NAME((short)21, "scribeInstanceName"),
    PEER_ID((short)22, "peerID"),
    NUM_SLOTS((short)23, "numSlots"),
    SYSTEM_MEM_USAGE_BYTES((short)24, "systemMemUsageBytes"),
    MEM_USAGE_PERCENTAGE((short)25, "memUsagePercentage"),
    GPUS((short)26, "gpus"),
    /**
     * 
     * @see NodeDisposition
     */
    CURRENT_DISPOSITION((short)27, "currentDisposition"),
    /**
     * 
     * @see NodeDisposition
     */
    DESIRED_DISPOSITION((short)28, "desiredDisposition");

    /**
     * The name index is filled once in the static block below and only read afterwards. Its keys
     * are the exact, case-sensitive field names.
     */
    private static final java.util.Map<java.lang.String, _Fields> byName = new java.util.HashMap<java.lang.String, _Fields>();

    static {
      // EnumSet.allOf walks every constant, so every field name becomes a key. Two constants
      // sharing a name would leave only the later one in the map.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static @org.apache.thrift.annotation.Nullable _Fields findByThriftId(int fieldId) {
      // The mapping is a plain switch. Ids 1 to 6 and 8 to 28 resolve, and any other value, such
      // as 7, 0, a negative id or 29, returns null so the caller can decide whether to skip or
      // fail.
      switch(fieldId) {
        case 1: // UUID
          return UUID;
        case 2: // BACKPLANE_IP
          return BACKPLANE_IP;
        case 3: // LAN_IP
          return LAN_IP;
        case 4: // CONFIG_STATE
          return CONFIG_STATE;
        case 5: // ACTIVE_VERSION
          return ACTIVE_VERSION;
        case 6: // CAPACITY
          return CAPACITY;
        case 8: // DRIVES
          return DRIVES;
        case 9: // VIPS
          return VIPS;
        case 10: // MEM_SIZE
          return MEM_SIZE;
        case 11: // NUM_CPUS
          return NUM_CPUS;
        case 12: // CPUHZ
          return CPUHZ;
        case 13: // NUM_NUMANODES
          return NUM_NUMANODES;
        case 14: // NUM_SOCKETS
          return NUM_SOCKETS;
        case 15: // NUM_CORES
          return NUM_CORES;
        case 16: // NUM_THREADS
          return NUM_THREADS;
        case 17: // NETWORK_STATUS
          return NETWORK_STATUS;
        case 18: // SUPPORTS_VIRTUALIZATION
          return SUPPORTS_VIRTUALIZATION;
        case 19: // VIRTUALIZATION_ONLINE
          return VIRTUALIZATION_ONLINE;
        case 20: // PAIRED_NODE_UUID
          return PAIRED_NODE_UUID;
        case 21: // SCRIBE_INSTANCE_NAME
          return SCRIBE_INSTANCE_NAME;
        case 22: // PEER_ID
          return PEER_ID;
        case 23: // NUM_SLOTS
          return NUM_SLOTS;
        case 24: // SYSTEM_MEM_USAGE_BYTES
          return SYSTEM_MEM_USAGE_BYTES;
        case 25: // MEM_USAGE_PERCENTAGE
          return MEM_USAGE_PERCENTAGE;
        case 26: // GPUS
          return GPUS;
        case 27: // CURRENT_DISPOSITION
          return CURRENT_DISPOSITION;
        case 28: // DESIRED_DISPOSITION
          return DESIRED_DISPOSITION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // This variant suits callers that treat an unknown id as an error. For example,
      // findByThriftIdOrThrow(7) throws an IllegalArgumentException with the message "Field 7
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new java.lang.IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @org.apache.thrift.annotation.Nullable _Fields findByName(java.lang.String name) {
      // This is a HashMap lookup on the exact name. findByName("CPUhz") returns CPUHZ, while
      // "cpuhz" or "CPUHZ" return null, and a null name also returns null because HashMap permits
      // null keys.
      return byName.get(name);
    }

    /**
     * The id is stored as a short because the wire format and TFieldIdEnum use a short field id.
     * getThriftFieldId returns it unchanged.
     */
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
  private static final int __CONFIGSTATE_ISSET_ID = 0;
  private static final int __ACTIVEVERSION_ISSET_ID = 1;
  private static final int __CAPACITY_ISSET_ID = 2;
  private static final int __MEMSIZE_ISSET_ID = 3;
  private static final int __NUMCPUS_ISSET_ID = 4;
  private static final int __CPUHZ_ISSET_ID = 5;
  private static final int __NUMNUMANODES_ISSET_ID = 6;
  private static final int __NUMSOCKETS_ISSET_ID = 7;
  private static final int __NUMCORES_ISSET_ID = 8;
  private static final int __NUMTHREADS_ISSET_ID = 9;
  private static final int __SUPPORTSVIRTUALIZATION_ISSET_ID = 10;
  private static final int __VIRTUALIZATIONONLINE_ISSET_ID = 11;
  private static final int __PEERID_ISSET_ID = 12;
  private static final int __NUMSLOTS_ISSET_ID = 13;
  private static final int __SYSTEMMEMUSAGEBYTES_ISSET_ID = 14;
  // Each primitive field owns one bit position in __isset_bitfield. These ids follow the
  // primitives' declaration order, not their Thrift ids and not the tuple-scheme bit positions, so
  // isset id 3 (memSize) is unrelated to tuple bit 3 (configState).
  private static final int __MEMUSAGEPERCENTAGE_ISSET_ID = 15;
  // With sixteen primitive fields the isset ids 0 through 15 occupy all sixteen bits of this
  // short. The copy constructor copies it wholesale, clear() resets it bit by bit, and readObject
  // zeroes it before reading.
  private short __isset_bitfield = 0;
  // The map is keyed by _Fields and describes each field's name, requirement and type, including
  // the element types of the lists. It is built once in the static block and then wrapped as
  // unmodifiable.
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in constant declaration order, so code iterating metaDataMap
    // sees fields in id order.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // Every field is declared with TFieldRequirementType.DEFAULT. No field is REQUIRED, which
    // matches validate() having nothing to check.
    tmpMap.put(_Fields.UUID, new org.apache.thrift.meta_data.FieldMetaData("uuid", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BACKPLANE_IP, new org.apache.thrift.meta_data.FieldMetaData("backplaneIP", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.LAN_IP, new org.apache.thrift.meta_data.FieldMetaData("lanIP", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CONFIG_STATE, new org.apache.thrift.meta_data.FieldMetaData("configState", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ACTIVE_VERSION, new org.apache.thrift.meta_data.FieldMetaData("activeVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CAPACITY, new org.apache.thrift.meta_data.FieldMetaData("capacity", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // The list metadata nests a StructMetaData for Drive, so generic code can recurse into the
    // element type. GPU is described the same way further down.
    tmpMap.put(_Fields.DRIVES, new org.apache.thrift.meta_data.FieldMetaData("drives", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Drive.class))));
    tmpMap.put(_Fields.VIPS, new org.apache.thrift.meta_data.FieldMetaData("vips", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.MEM_SIZE, new org.apache.thrift.meta_data.FieldMetaData("memSize", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NUM_CPUS, new org.apache.thrift.meta_data.FieldMetaData("numCPUs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CPUHZ, new org.apache.thrift.meta_data.FieldMetaData("CPUhz", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.NUM_NUMANODES, new org.apache.thrift.meta_data.FieldMetaData("numNUMANodes", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NUM_SOCKETS, new org.apache.thrift.meta_data.FieldMetaData("numSockets", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NUM_CORES, new org.apache.thrift.meta_data.FieldMetaData("numCores", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NUM_THREADS, new org.apache.thrift.meta_data.FieldMetaData("numThreads", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    // The enum fields are described as TType.ENUM here, but on the wire both schemes carry them as
    // an I32 obtained from getValue().
    tmpMap.put(_Fields.NETWORK_STATUS, new org.apache.thrift.meta_data.FieldMetaData("networkStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, NodeNetworkStatus.class)));
    tmpMap.put(_Fields.SUPPORTS_VIRTUALIZATION, new org.apache.thrift.meta_data.FieldMetaData("supportsVirtualization", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.VIRTUALIZATION_ONLINE, new org.apache.thrift.meta_data.FieldMetaData("virtualizationOnline", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.PAIRED_NODE_UUID, new org.apache.thrift.meta_data.FieldMetaData("pairedNodeUUID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.SCRIBE_INSTANCE_NAME, new org.apache.thrift.meta_data.FieldMetaData("scribeInstanceName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PEER_ID, new org.apache.thrift.meta_data.FieldMetaData("peerID", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.NUM_SLOTS, new org.apache.thrift.meta_data.FieldMetaData("numSlots", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.SYSTEM_MEM_USAGE_BYTES, new org.apache.thrift.meta_data.FieldMetaData("systemMemUsageBytes", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.MEM_USAGE_PERCENTAGE, new org.apache.thrift.meta_data.FieldMetaData("memUsagePercentage", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.DOUBLE)));
    tmpMap.put(_Fields.GPUS, new org.apache.thrift.meta_data.FieldMetaData("gpus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GPU.class))));
    tmpMap.put(_Fields.CURRENT_DISPOSITION, new org.apache.thrift.meta_data.FieldMetaData("currentDisposition", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, NodeDisposition.class)));
    tmpMap.put(_Fields.DESIRED_DISPOSITION, new org.apache.thrift.meta_data.FieldMetaData("desiredDisposition", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, NodeDisposition.class)));
    // The wrapper makes the shared map read-only, so a caller's put() throws rather than altering
    // the metadata seen by every Node.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // This registers the map with Thrift's global metadata registry under Node.class. Library code
    // can then look up Node's field metadata without an instance.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Node.class, metaDataMap);
  }

  // The no-argument constructor leaves all strings and lists null and all primitives zero with
  // their isset bits clear. The three enum fields are the only exception and are given default
  // values.
  public Node() {
    // Presence of an enum field is just non-null, so these defaults already count as set. A
    // brand-new Node therefore writes networkStatus, currentDisposition and desiredDisposition in
    // both schemes.
    this.networkStatus = com.velsabex.NodeNetworkStatus.UNKNOWN;

    this.currentDisposition = com.velsabex.NodeDisposition.UNKNOWN;

    // The desired disposition defaults to IN, while the current disposition defaults to UNKNOWN.
    // clear() restores exactly these same two values.
    this.desiredDisposition = com.velsabex.NodeDisposition.IN;

  }

  // The all-fields constructor marks every primitive as present. A reference argument counts as
  // present only if it is non-null, because presence for those fields is just a null test.
  public Node(
    java.lang.String uuid,
    java.lang.String backplaneIP,
    java.lang.String lanIP,
    int configState,
    long activeVersion,
    long capacity,
    java.util.List<Drive> drives,
    java.util.List<java.lang.String> vips,
    long memSize,
    int numCPUs,
    long CPUhz,
    int numNUMANodes,
    int numSockets,
    int numCores,
    int numThreads,
    NodeNetworkStatus networkStatus,
    boolean supportsVirtualization,
    boolean virtualizationOnline,
    java.lang.String pairedNodeUUID,
    java.lang.String scribeInstanceName,
    int peerID,
    int numSlots,
    long systemMemUsageBytes,
    double memUsagePercentage,
    java.util.List<GPU> gpus,
    NodeDisposition currentDisposition,
    NodeDisposition desiredDisposition)
  {
    // Calling this() first applies the enum defaults, and the assignments below then overwrite
    // them. Passing null for an enum argument therefore leaves that field null (absent) rather
    // than at its default.
    this();
    this.uuid = uuid;
    this.backplaneIP = backplaneIP;
    this.lanIP = lanIP;
    this.configState = configState;
    // Each primitive assignment is paired with setting its isset bit. Without the bit, the tuple
    // scheme and compareTo would treat the value as absent even though it was supplied.
    setConfigStateIsSet(true);
    this.activeVersion = activeVersion;
    setActiveVersionIsSet(true);
    this.capacity = capacity;
    setCapacityIsSet(true);
    // The caller's list is stored by reference, not copied. Adding to that list afterwards changes
    // this Node too, and it changes anything that shares the list.
    this.drives = drives;
    this.vips = vips;
    this.memSize = memSize;
    setMemSizeIsSet(true);
    this.numCPUs = numCPUs;
    setNumCPUsIsSet(true);
    this.CPUhz = CPUhz;
    setCPUhzIsSet(true);
    this.numNUMANodes = numNUMANodes;
    setNumNUMANodesIsSet(true);
    this.numSockets = numSockets;
    setNumSocketsIsSet(true);
    this.numCores = numCores;
    setNumCoresIsSet(true);
    this.numThreads = numThreads;
    setNumThreadsIsSet(true);
    this.networkStatus = networkStatus;
    this.supportsVirtualization = supportsVirtualization;
    setSupportsVirtualizationIsSet(true);
    this.virtualizationOnline = virtualizationOnline;
    setVirtualizationOnlineIsSet(true);
    this.pairedNodeUUID = pairedNodeUUID;
    this.scribeInstanceName = scribeInstanceName;
    this.peerID = peerID;
    setPeerIDIsSet(true);
    this.numSlots = numSlots;
    setNumSlotsIsSet(true);
    this.systemMemUsageBytes = systemMemUsageBytes;
    setSystemMemUsageBytesIsSet(true);
    this.memUsagePercentage = memUsagePercentage;
    setMemUsagePercentageIsSet(true);
    this.gpus = gpus;
    this.currentDisposition = currentDisposition;
    this.desiredDisposition = desiredDisposition;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Node(Node other) {
    // The presence bits are copied wholesale first, and the primitive values are copied
    // unconditionally below. A copy therefore has exactly the same set and unset primitives, with
    // the same underlying values even where unset.
    __isset_bitfield = other.__isset_bitfield;
    // Reference fields are copied only when set. This constructor does not call this(), so a null
    // enum in the source stays null in the copy instead of picking up a default.
    if (other.isSetUuid()) {
      this.uuid = other.uuid;
    }
    if (other.isSetBackplaneIP()) {
      this.backplaneIP = other.backplaneIP;
    }
    if (other.isSetLanIP()) {
      this.lanIP = other.lanIP;
    }
    this.configState = other.configState;
    this.activeVersion = other.activeVersion;
    this.capacity = other.capacity;
    if (other.isSetDrives()) {
      // Each Drive is copied with its own copy constructor into a list presized to the source
      // length. Mutating a drive in the copy therefore leaves the original's drives untouched.
      java.util.List<Drive> __this__drives = new java.util.ArrayList<Drive>(other.drives.size());
      for (Drive other_element : other.drives) {
        __this__drives.add(new Drive(other_element));
      }
      this.drives = __this__drives;
    }
    if (other.isSetVips()) {
      // A new ArrayList holds the same String references. Strings are immutable, so sharing them
      // is enough to keep the two lists independent.
      java.util.List<java.lang.String> __this__vips = new java.util.ArrayList<java.lang.String>(other.vips);
      this.vips = __this__vips;
    }
    this.memSize = other.memSize;
    this.numCPUs = other.numCPUs;
    this.CPUhz = other.CPUhz;
    this.numNUMANodes = other.numNUMANodes;
    this.numSockets = other.numSockets;
    this.numCores = other.numCores;
    this.numThreads = other.numThreads;
    if (other.isSetNetworkStatus()) {
      this.networkStatus = other.networkStatus;
    }
    this.supportsVirtualization = other.supportsVirtualization;
    this.virtualizationOnline = other.virtualizationOnline;
    if (other.isSetPairedNodeUUID()) {
      this.pairedNodeUUID = other.pairedNodeUUID;
    }
    if (other.isSetScribeInstanceName()) {
      this.scribeInstanceName = other.scribeInstanceName;
    }
    this.peerID = other.peerID;
    this.numSlots = other.numSlots;
    this.systemMemUsageBytes = other.systemMemUsageBytes;
    this.memUsagePercentage = other.memUsagePercentage;
    // The GPU list is copied the same way as drives, one new GPU per element, so the copy owns its
    // own GPU objects.
    if (other.isSetGpus()) {
      java.util.List<GPU> __this__gpus = new java.util.ArrayList<GPU>(other.gpus.size());
      for (GPU other_element : other.gpus) {
        __this__gpus.add(new GPU(other_element));
      }
      this.gpus = __this__gpus;
    }
    if (other.isSetCurrentDisposition()) {
      this.currentDisposition = other.currentDisposition;
    }
    if (other.isSetDesiredDisposition()) {
      this.desiredDisposition = other.desiredDisposition;
    }
  }

  // deepCopy returns the TBase-typed copy by delegating to the copy constructor above, with all
  // the same per-field rules.
  public Node deepCopy() {
    return new Node(this);
  }

  // clear() returns the object to the same state the no-argument constructor produces. Strings and
  // lists become null, primitives become zero with their bits cleared, and the three enums return
  // to their defaults rather than to null.
  @Override
  public void clear() {
    this.uuid = null;
    this.backplaneIP = null;
    this.lanIP = null;
    // For primitives both the bit and the value are reset. The zeroing matters because equals,
    // hashCode and toString read the raw value regardless of the bit.
    setConfigStateIsSet(false);
    this.configState = 0;
    setActiveVersionIsSet(false);
    this.activeVersion = 0;
    setCapacityIsSet(false);
    this.capacity = 0;
    this.drives = null;
    this.vips = null;
    setMemSizeIsSet(false);
    this.memSize = 0;
    setNumCPUsIsSet(false);
    this.numCPUs = 0;
    setCPUhzIsSet(false);
    this.CPUhz = 0;
    setNumNUMANodesIsSet(false);
    this.numNUMANodes = 0;
    setNumSocketsIsSet(false);
    this.numSockets = 0;
    setNumCoresIsSet(false);
    this.numCores = 0;
    setNumThreadsIsSet(false);
    this.numThreads = 0;
    // After clear() this field is still non-null, so isSetNetworkStatus() returns true. The same
    // holds for the two disposition fields below.
    this.networkStatus = com.velsabex.NodeNetworkStatus.UNKNOWN;

    setSupportsVirtualizationIsSet(false);
    this.supportsVirtualization = false;
    setVirtualizationOnlineIsSet(false);
    this.virtualizationOnline = false;
    this.pairedNodeUUID = null;
    this.scribeInstanceName = null;
    setPeerIDIsSet(false);
    this.peerID = 0;
    setNumSlotsIsSet(false);
    this.numSlots = 0;
    setSystemMemUsageBytesIsSet(false);
    this.systemMemUsageBytes = 0;
    setMemUsagePercentageIsSet(false);
    this.memUsagePercentage = 0.0;
    this.gpus = null;
    this.currentDisposition = com.velsabex.NodeDisposition.UNKNOWN;

    this.desiredDisposition = com.velsabex.NodeDisposition.IN;

  }

  // Getters return the stored value as is, with null meaning absent. No defaulting is applied on
  // read.
  @org.apache.thrift.annotation.Nullable
  public java.lang.String getUuid() {
    return this.uuid;
  }

  // Fluent setters return this so calls chain, as in new Node().setUuid(id).setCapacity(10L).
  // Passing null behaves exactly like unsetUuid().
  public Node setUuid(@org.apache.thrift.annotation.Nullable java.lang.String uuid) {
    this.uuid = uuid;
    return this;
  }

  // For reference fields, unsetting and assigning null are the same operation, because isSetUuid()
  // only tests for null.
  public void unsetUuid() {
    this.uuid = null;
  }

  /** Returns true if field uuid is set (has been assigned a value) and false otherwise */
  public boolean isSetUuid() {
    // Presence is derived from the value, so an empty string still counts as set and is written by
    // both schemes.
    return this.uuid != null;
  }

  // Only false has an effect here, nulling the field. Passing true cannot create a value, so after
  // setUuidIsSet(true) on a null uuid the field is still absent.
  public void setUuidIsSet(boolean value) {
    if (!value) {
      this.uuid = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getBackplaneIP() {
    return this.backplaneIP;
  }

  public Node setBackplaneIP(@org.apache.thrift.annotation.Nullable java.lang.String backplaneIP) {
    this.backplaneIP = backplaneIP;
    return this;
  }

  public void unsetBackplaneIP() {
    this.backplaneIP = null;
  }

  /** Returns true if field backplaneIP is set (has been assigned a value) and false otherwise */
  public boolean isSetBackplaneIP() {
    return this.backplaneIP != null;
  }

  public void setBackplaneIPIsSet(boolean value) {
    if (!value) {
      this.backplaneIP = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public java.lang.String getLanIP() {
    return this.lanIP;
  }

  public Node setLanIP(@org.apache.thrift.annotation.Nullable java.lang.String lanIP) {
    this.lanIP = lanIP;
    return this;
  }

  public void unsetLanIP() {
    this.lanIP = null;
  }

  /** Returns true if field lanIP is set (has been assigned a value) and false otherwise */
  public boolean isSetLanIP() {
    return this.lanIP != null;
  }

  public void setLanIPIsSet(boolean value) {
    if (!value) {
      this.lanIP = null;
    }
  }

  // This returns the stored int even when isSetConfigState() is false. After unsetConfigState() it
  // keeps returning the last assigned value.
  public int getConfigState() {
    return this.configState;
  }

  // Assigning through the setter is what sets isset bit 0. Both the tuple scheme and compareTo
  // depend on that bit to see the field as present.
  public Node setConfigState(int configState) {
    this.configState = configState;
    setConfigStateIsSet(true);
    return this;
  }

  public void unsetConfigState() {
    // Only the presence bit is cleared here; configState keeps its value. getConfigState, equals,
    // hashCode, toString and the standard write still see that value, while the tuple write and
    // compareTo treat the field as absent.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CONFIGSTATE_ISSET_ID);
  }

  /** Returns true if field configState is set (has been assigned a value) and false otherwise */
  public boolean isSetConfigState() {
    // testBit reads bit 0 of the shared short. For example, with __isset_bitfield equal to 5
    // (binary 101), configState and capacity are set and activeVersion is not.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CONFIGSTATE_ISSET_ID);
  }

  public void setConfigStateIsSet(boolean value) {
    // setBit sets or clears one position and returns the new short, which must be stored back.
    // That is why every such call reassigns __isset_bitfield.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CONFIGSTATE_ISSET_ID, value);
  }

  // activeVersion follows the same pattern as configState, using isset bit 1 for presence.
  public long getActiveVersion() {
    return this.activeVersion;
  }

  public Node setActiveVersion(long activeVersion) {
    this.activeVersion = activeVersion;
    setActiveVersionIsSet(true);
    return this;
  }

  public void unsetActiveVersion() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ACTIVEVERSION_ISSET_ID);
  }

  /** Returns true if field activeVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetActiveVersion() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ACTIVEVERSION_ISSET_ID);
  }

  public void setActiveVersionIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ACTIVEVERSION_ISSET_ID, value);
  }

  // capacity follows the same pattern, using isset bit 2 for presence.
  public long getCapacity() {
    return this.capacity;
  }

  public Node setCapacity(long capacity) {
    this.capacity = capacity;
    setCapacityIsSet(true);
    return this;
  }

  public void unsetCapacity() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CAPACITY_ISSET_ID);
  }

  /** Returns true if field capacity is set (has been assigned a value) and false otherwise */
  public boolean isSetCapacity() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CAPACITY_ISSET_ID);
  }

  public void setCapacityIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CAPACITY_ISSET_ID, value);
  }

  public int getDrivesSize() {
    // Both an absent list and an empty list give 0, so the size alone cannot tell them apart. Use
    // isSetDrives() for that.
    return (this.drives == null) ? 0 : this.drives.size();
  }

  // Unlike the size accessor, this returns null rather than an empty iterator when the list is
  // absent, so callers must check before iterating.
  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<Drive> getDrivesIterator() {
    return (this.drives == null) ? null : this.drives.iterator();
  }

  // The first add creates an ArrayList, so adding to an absent field turns it present. If
  // setDrives stored a caller's list, elements added here go into that shared list.
  public void addToDrives(Drive elem) {
    if (this.drives == null) {
      this.drives = new java.util.ArrayList<Drive>();
    }
    this.drives.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<Drive> getDrives() {
    return this.drives;
  }

  // The list is stored by reference with no copy. setDrives(null) is the same as unsetDrives().
  public Node setDrives(@org.apache.thrift.annotation.Nullable java.util.List<Drive> drives) {
    this.drives = drives;
    return this;
  }

  public void unsetDrives() {
    this.drives = null;
  }

  /** Returns true if field drives is set (has been assigned a value) and false otherwise */
  public boolean isSetDrives() {
    return this.drives != null;
  }

  // As with the string fields, only false has an effect. Passing true does not create an empty
  // list.
  public void setDrivesIsSet(boolean value) {
    if (!value) {
      this.drives = null;
    }
  }

  // vips follows the same rules as drives: a size of 0 for both null and empty, a null iterator
  // when absent, and lazy creation in addToVips.
  public int getVipsSize() {
    return (this.vips == null) ? 0 : this.vips.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<java.lang.String> getVipsIterator() {
    return (this.vips == null) ? null : this.vips.iterator();
  }

  // The first add creates an ArrayList, so the field becomes present. Null elements are accepted
  // here but would reach writeString during a write.
  public void addToVips(java.lang.String elem) {
    if (this.vips == null) {
      this.vips = new java.util.ArrayList<java.lang.String>();
    }
    this.vips.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<java.lang.String> getVips() {
    return this.vips;
  }

  // Stores the caller's list by reference. setVips(null) is the same as unsetVips().
  public Node setVips(@org.apache.thrift.annotation.Nullable java.util.List<java.lang.String> vips) {
    this.vips = vips;
    return this;
  }

  public void unsetVips() {
    this.vips = null;
  }

  /** Returns true if field vips is set (has been assigned a value) and false otherwise */
  public boolean isSetVips() {
    return this.vips != null;
  }

  public void setVipsIsSet(boolean value) {
    if (!value) {
      this.vips = null;
    }
  }

  public long getMemSize() {
    return this.memSize;
  }

  // memSize, numCPUs, CPUhz, numNUMANodes, numSockets and numCores all follow the configState
  // pattern, with isset bits 3 through 8 in that order.
  public Node setMemSize(long memSize) {
    this.memSize = memSize;
    setMemSizeIsSet(true);
    return this;
  }

  // As with every primitive, unsetting keeps the stored number. Only the presence bit at position
  // 3 is cleared.
  public void unsetMemSize() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEMSIZE_ISSET_ID);
  }

  /** Returns true if field memSize is set (has been assigned a value) and false otherwise */
  public boolean isSetMemSize() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEMSIZE_ISSET_ID);
  }

  public void setMemSizeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEMSIZE_ISSET_ID, value);
  }

  public int getNumCPUs() {
    return this.numCPUs;
  }

  public Node setNumCPUs(int numCPUs) {
    this.numCPUs = numCPUs;
    setNumCPUsIsSet(true);
    return this;
  }

  public void unsetNumCPUs() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMCPUS_ISSET_ID);
  }

  /** Returns true if field numCPUs is set (has been assigned a value) and false otherwise */
  public boolean isSetNumCPUs() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMCPUS_ISSET_ID);
  }

  public void setNumCPUsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMCPUS_ISSET_ID, value);
  }

  // The setter sets isset bit 5. The getter returns the stored long whether or not that bit is
  // set.
  public long getCPUhz() {
    return this.CPUhz;
  }

  public Node setCPUhz(long CPUhz) {
    this.CPUhz = CPUhz;
    setCPUhzIsSet(true);
    return this;
  }

  public void unsetCPUhz() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CPUHZ_ISSET_ID);
  }

  /** Returns true if field CPUhz is set (has been assigned a value) and false otherwise */
  public boolean isSetCPUhz() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CPUHZ_ISSET_ID);
  }

  public void setCPUhzIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CPUHZ_ISSET_ID, value);
  }

  public int getNumNUMANodes() {
    return this.numNUMANodes;
  }

  public Node setNumNUMANodes(int numNUMANodes) {
    this.numNUMANodes = numNUMANodes;
    setNumNUMANodesIsSet(true);
    return this;
  }

  public void unsetNumNUMANodes() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMNUMANODES_ISSET_ID);
  }

  /** Returns true if field numNUMANodes is set (has been assigned a value) and false otherwise */
  public boolean isSetNumNUMANodes() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMNUMANODES_ISSET_ID);
  }

  public void setNumNUMANodesIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMNUMANODES_ISSET_ID, value);
  }

  public int getNumSockets() {
    return this.numSockets;
  }

  public Node setNumSockets(int numSockets) {
    this.numSockets = numSockets;
    setNumSocketsIsSet(true);
    return this;
  }

  public void unsetNumSockets() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMSOCKETS_ISSET_ID);
  }

  /** Returns true if field numSockets is set (has been assigned a value) and false otherwise */
  public boolean isSetNumSockets() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMSOCKETS_ISSET_ID);
  }

  public void setNumSocketsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMSOCKETS_ISSET_ID, value);
  }

  public int getNumCores() {
    return this.numCores;
  }

  public Node setNumCores(int numCores) {
    this.numCores = numCores;
    setNumCoresIsSet(true);
    return this;
  }

  public void unsetNumCores() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMCORES_ISSET_ID);
  }

  /** Returns true if field numCores is set (has been assigned a value) and false otherwise */
  public boolean isSetNumCores() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMCORES_ISSET_ID);
  }

  public void setNumCoresIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMCORES_ISSET_ID, value);
  }

  // numThreads uses isset bit 9, the last of the integer hardware counts.
  public int getNumThreads() {
    return this.numThreads;
  }

  public Node setNumThreads(int numThreads) {
    this.numThreads = numThreads;
    setNumThreadsIsSet(true);
    return this;
  }

  public void unsetNumThreads() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMTHREADS_ISSET_ID);
  }

  /** Returns true if field numThreads is set (has been assigned a value) and false otherwise */
  public boolean isSetNumThreads() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMTHREADS_ISSET_ID);
  }

  public void setNumThreadsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMTHREADS_ISSET_ID, value);
  }

  /**
   * 
   * @see NodeNetworkStatus
   */
  @org.apache.thrift.annotation.Nullable
  public NodeNetworkStatus getNetworkStatus() {
    // The getter can return null after unsetNetworkStatus() or setNetworkStatus(null), even though
    // a freshly constructed or cleared Node holds UNKNOWN.
    return this.networkStatus;
  }

  /**
   * 
   * @see NodeNetworkStatus
   */
  public Node setNetworkStatus(@org.apache.thrift.annotation.Nullable NodeNetworkStatus networkStatus) {
    // Any constant or null may be stored. Null makes the field absent, so neither scheme writes
    // it.
    this.networkStatus = networkStatus;
    return this;
  }

  // Unsetting yields null, not the UNKNOWN default. To restore the default, call setNetworkStatus
  // with UNKNOWN or clear() the whole struct.
  public void unsetNetworkStatus() {
    this.networkStatus = null;
  }

  /** Returns true if field networkStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetNetworkStatus() {
    return this.networkStatus != null;
  }

  // As with the other reference fields, passing true does nothing; only false nulls the field.
  public void setNetworkStatusIsSet(boolean value) {
    if (!value) {
      this.networkStatus = null;
    }
  }

  // isSupportsVirtualization returns the stored flag, while isSetSupportsVirtualization reports
  // whether it was assigned. The two names differ only by "Set", so take care not to swap them.
  public boolean isSupportsVirtualization() {
    return this.supportsVirtualization;
  }

  // The setter also sets isset bit 10, which is what lets the tuple scheme send an explicit false.
  public Node setSupportsVirtualization(boolean supportsVirtualization) {
    this.supportsVirtualization = supportsVirtualization;
    setSupportsVirtualizationIsSet(true);
    return this;
  }

  public void unsetSupportsVirtualization() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SUPPORTSVIRTUALIZATION_ISSET_ID);
  }

  /** Returns true if field supportsVirtualization is set (has been assigned a value) and false otherwise */
  public boolean isSetSupportsVirtualization() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SUPPORTSVIRTUALIZATION_ISSET_ID);
  }

  public void setSupportsVirtualizationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SUPPORTSVIRTUALIZATION_ISSET_ID, value);
  }

  // virtualizationOnline mirrors supportsVirtualization, using isset bit 11.
  public boolean isVirtualizationOnline() {
    return this.virtualizationOnline;
  }

  public Node setVirtualizationOnline(boolean virtualizationOnline) {
    this.virtualizationOnline = virtualizationOnline;
    setVirtualizationOnlineIsSet(true);
    return this;
  }

  public void unsetVirtualizationOnline() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __VIRTUALIZATIONONLINE_ISSET_ID);
  }

  /** Returns true if field virtualizationOnline is set (has been assigned a value) and false otherwise */
  public boolean isSetVirtualizationOnline() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __VIRTUALIZATIONONLINE_ISSET_ID);
  }

  public void setVirtualizationOnlineIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __VIRTUALIZATIONONLINE_ISSET_ID, value);
  }

  // pairedNodeUUID is a plain nullable string. Null means absent, and the standard write omits it.
  @org.apache.thrift.annotation.Nullable
  public java.lang.String getPairedNodeUUID() {
    return this.pairedNodeUUID;
  }

  public Node setPairedNodeUUID(@org.apache.thrift.annotation.Nullable java.lang.String pairedNodeUUID) {
    this.pairedNodeUUID = pairedNodeUUID;
    return this;
  }

  public void unsetPairedNodeUUID() {
    this.pairedNodeUUID = null;
  }

  /** Returns true if field pairedNodeUUID is set (has been assigned a value) and false otherwise */
  public boolean isSetPairedNodeUUID() {
    return this.pairedNodeUUID != null;
  }

  public void setPairedNodeUUIDIsSet(boolean value) {
    if (!value) {
      this.pairedNodeUUID = null;
    }
  }

  // scribeInstanceName follows the same nullable-string pattern as uuid.
  @org.apache.thrift.annotation.Nullable
  public java.lang.String getScribeInstanceName() {
    return this.scribeInstanceName;
  }

  public Node setScribeInstanceName(@org.apache.thrift.annotation.Nullable java.lang.String scribeInstanceName) {
    this.scribeInstanceName = scribeInstanceName;
    return this;
  }

  public void unsetScribeInstanceName() {
    this.scribeInstanceName = null;
  }

  /** Returns true if field scribeInstanceName is set (has been assigned a value) and false otherwise */
  public boolean isSetScribeInstanceName() {
    return this.scribeInstanceName != null;
  }

  public void setScribeInstanceNameIsSet(boolean value) {
    if (!value) {
      this.scribeInstanceName = null;
    }
  }

  // peerID and numSlots are ints with isset bits 12 and 13. The getter returns the stored value
  // regardless of the bit.
  public int getPeerID() {
    return this.peerID;
  }

  public Node setPeerID(int peerID) {
    this.peerID = peerID;
    setPeerIDIsSet(true);
    return this;
  }

  public void unsetPeerID() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __PEERID_ISSET_ID);
  }

  /** Returns true if field peerID is set (has been assigned a value) and false otherwise */
  public boolean isSetPeerID() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __PEERID_ISSET_ID);
  }

  public void setPeerIDIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __PEERID_ISSET_ID, value);
  }

  public int getNumSlots() {
    return this.numSlots;
  }

  public Node setNumSlots(int numSlots) {
    this.numSlots = numSlots;
    setNumSlotsIsSet(true);
    return this;
  }

  public void unsetNumSlots() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __NUMSLOTS_ISSET_ID);
  }

  /** Returns true if field numSlots is set (has been assigned a value) and false otherwise */
  public boolean isSetNumSlots() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __NUMSLOTS_ISSET_ID);
  }

  public void setNumSlotsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __NUMSLOTS_ISSET_ID, value);
  }

  // systemMemUsageBytes is a long with isset bit 14 and follows the same set/unset rules as the
  // other primitives.
  public long getSystemMemUsageBytes() {
    return this.systemMemUsageBytes;
  }

  public Node setSystemMemUsageBytes(long systemMemUsageBytes) {
    this.systemMemUsageBytes = systemMemUsageBytes;
    setSystemMemUsageBytesIsSet(true);
    return this;
  }

  public void unsetSystemMemUsageBytes() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SYSTEMMEMUSAGEBYTES_ISSET_ID);
  }

  /** Returns true if field systemMemUsageBytes is set (has been assigned a value) and false otherwise */
  public boolean isSetSystemMemUsageBytes() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SYSTEMMEMUSAGEBYTES_ISSET_ID);
  }

  public void setSystemMemUsageBytesIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SYSTEMMEMUSAGEBYTES_ISSET_ID, value);
  }

  // memUsagePercentage is a double with isset bit 15, the highest bit of the short.
  public double getMemUsagePercentage() {
    return this.memUsagePercentage;
  }

  // No range is enforced. Any double, including negative values, values over 100 and NaN, is
  // stored and written as given.
  public Node setMemUsagePercentage(double memUsagePercentage) {
    this.memUsagePercentage = memUsagePercentage;
    setMemUsagePercentageIsSet(true);
    return this;
  }

  public void unsetMemUsagePercentage() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEMUSAGEPERCENTAGE_ISSET_ID);
  }

  /** Returns true if field memUsagePercentage is set (has been assigned a value) and false otherwise */
  public boolean isSetMemUsagePercentage() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEMUSAGEPERCENTAGE_ISSET_ID);
  }

  public void setMemUsagePercentageIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEMUSAGEPERCENTAGE_ISSET_ID, value);
  }

  // gpus follows the same accessor rules as drives: 0 for both null and empty, and a null iterator
  // when absent.
  public int getGpusSize() {
    return (this.gpus == null) ? 0 : this.gpus.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<GPU> getGpusIterator() {
    return (this.gpus == null) ? null : this.gpus.iterator();
  }

  // The first add creates an ArrayList and makes the field present.
  public void addToGpus(GPU elem) {
    if (this.gpus == null) {
      this.gpus = new java.util.ArrayList<GPU>();
    }
    this.gpus.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.List<GPU> getGpus() {
    return this.gpus;
  }

  // Stores the caller's list by reference. setGpus(null) is the same as unsetGpus().
  public Node setGpus(@org.apache.thrift.annotation.Nullable java.util.List<GPU> gpus) {
    this.gpus = gpus;
    return this;
  }

  public void unsetGpus() {
    this.gpus = null;
  }

  /** Returns true if field gpus is set (has been assigned a value) and false otherwise */
  public boolean isSetGpus() {
    return this.gpus != null;
  }

  public void setGpusIsSet(boolean value) {
    if (!value) {
      this.gpus = null;
    }
  }

  /**
   * 
   * @see NodeDisposition
   */
  @org.apache.thrift.annotation.Nullable
  public NodeDisposition getCurrentDisposition() {
    // The getter can return null after an unset, although construction and clear() both start this
    // field at UNKNOWN.
    return this.currentDisposition;
  }

  /**
   * 
   * @see NodeDisposition
   */
  public Node setCurrentDisposition(@org.apache.thrift.annotation.Nullable NodeDisposition currentDisposition) {
    this.currentDisposition = currentDisposition;
    return this;
  }

  // Unsetting leaves null rather than the UNKNOWN default, so the field is then omitted by both
  // schemes.
  public void unsetCurrentDisposition() {
    this.currentDisposition = null;
  }

  /** Returns true if field currentDisposition is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentDisposition() {
    return this.currentDisposition != null;
  }

  public void setCurrentDispositionIsSet(boolean value) {
    if (!value) {
      this.currentDisposition = null;
    }
  }

  /**
   * 
   * @see NodeDisposition
   */
  @org.apache.thrift.annotation.Nullable
  public NodeDisposition getDesiredDisposition() {
    // The getter can return null after an unset, although construction and clear() both start this
    // field at IN.
    return this.desiredDisposition;
  }

  /**
   * 
   * @see NodeDisposition
   */
  public Node setDesiredDisposition(@org.apache.thrift.annotation.Nullable NodeDisposition desiredDisposition) {
    this.desiredDisposition = desiredDisposition;
    return this;
  }

  // Unsetting leaves null rather than IN, so a reader of the written data sees no
  // desiredDisposition field at all.
  public void unsetDesiredDisposition() {
    this.desiredDisposition = null;
  }

  /** Returns true if field desiredDisposition is set (has been assigned a value) and false otherwise */
  public boolean isSetDesiredDisposition() {
    return this.desiredDisposition != null;
  }

  public void setDesiredDispositionIsSet(boolean value) {
    if (!value) {
      this.desiredDisposition = null;
    }
  }

  // This is a generic setter keyed by _Fields, for code that handles fields without knowing their
  // types. A null value unsets the field, and any other value is cast to the field's boxed type
  // and passed to the typed setter.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable java.lang.Object value) {
    switch (field) {
    // Each case repeats the same null-means-unset rule. For primitive fields, that rule clears
    // only the isset bit and keeps the stored number.
    case UUID:
      if (value == null) {
        unsetUuid();
      } else {
        setUuid((java.lang.String)value);
      }
      break;

    case BACKPLANE_IP:
      if (value == null) {
        unsetBackplaneIP();
      } else {
        setBackplaneIP((java.lang.String)value);
      }
      break;

    case LAN_IP:
      if (value == null) {
        unsetLanIP();
      } else {
        setLanIP((java.lang.String)value);
      }
      break;

    case CONFIG_STATE:
      if (value == null) {
        unsetConfigState();
      } else {
        setConfigState((java.lang.Integer)value);
      }
      break;

    case ACTIVE_VERSION:
      if (value == null) {
        unsetActiveVersion();
      } else {
        // The value must be a java.lang.Long. For example, setFieldValue(ACTIVE_VERSION, 5)
        // autoboxes 5 to Integer and throws ClassCastException here, while 5L works.
        setActiveVersion((java.lang.Long)value);
      }
      break;

    case CAPACITY:
      if (value == null) {
        unsetCapacity();
      } else {
        setCapacity((java.lang.Long)value);
      }
      break;

    case DRIVES:
      if (value == null) {
        unsetDrives();
      } else {
        // The cast to List<Drive> is unchecked, so a list holding other element types is accepted
        // here and fails only when an element is later used as a Drive.
        setDrives((java.util.List<Drive>)value);
      }
      break;

    case VIPS:
      if (value == null) {
        unsetVips();
      } else {
        setVips((java.util.List<java.lang.String>)value);
      }
      break;

    case MEM_SIZE:
      if (value == null) {
        unsetMemSize();
      } else {
        setMemSize((java.lang.Long)value);
      }
      break;

    case NUM_CPUS:
      if (value == null) {
        unsetNumCPUs();
      } else {
        setNumCPUs((java.lang.Integer)value);
      }
      break;

    case CPUHZ:
      if (value == null) {
        unsetCPUhz();
      } else {
        setCPUhz((java.lang.Long)value);
      }
      break;

    case NUM_NUMANODES:
      if (value == null) {
        unsetNumNUMANodes();
      } else {
        setNumNUMANodes((java.lang.Integer)value);
      }
      break;

    case NUM_SOCKETS:
      if (value == null) {
        unsetNumSockets();
      } else {
        setNumSockets((java.lang.Integer)value);
      }
      break;

    case NUM_CORES:
      if (value == null) {
        unsetNumCores();
      } else {
        setNumCores((java.lang.Integer)value);
      }
      break;

    case NUM_THREADS:
      if (value == null) {
        unsetNumThreads();
      } else {
        setNumThreads((java.lang.Integer)value);
      }
      break;

    // The value must be a NodeNetworkStatus instance. A raw Integer throws ClassCastException
    // rather than being looked up.
    case NETWORK_STATUS:
      if (value == null) {
        unsetNetworkStatus();
      } else {
        setNetworkStatus((NodeNetworkStatus)value);
      }
      break;

    case SUPPORTS_VIRTUALIZATION:
      if (value == null) {
        unsetSupportsVirtualization();
      } else {
        setSupportsVirtualization((java.lang.Boolean)value);
      }
      break;

    case VIRTUALIZATION_ONLINE:
      if (value == null) {
        unsetVirtualizationOnline();
      } else {
        setVirtualizationOnline((java.lang.Boolean)value);
      }
      break;

    case PAIRED_NODE_UUID:
      if (value == null) {
        unsetPairedNodeUUID();
      } else {
        setPairedNodeUUID((java.lang.String)value);
      }
      break;

    case SCRIBE_INSTANCE_NAME:
      if (value == null) {
        unsetScribeInstanceName();
      } else {
        setScribeInstanceName((java.lang.String)value);
      }
      break;

    case PEER_ID:
      if (value == null) {
        unsetPeerID();
      } else {
        setPeerID((java.lang.Integer)value);
      }
      break;

    case NUM_SLOTS:
      if (value == null) {
        unsetNumSlots();
      } else {
        setNumSlots((java.lang.Integer)value);
      }
      break;

    case SYSTEM_MEM_USAGE_BYTES:
      if (value == null) {
        unsetSystemMemUsageBytes();
      } else {
        setSystemMemUsageBytes((java.lang.Long)value);
      }
      break;

    case MEM_USAGE_PERCENTAGE:
      if (value == null) {
        unsetMemUsagePercentage();
      } else {
        setMemUsagePercentage((java.lang.Double)value);
      }
      break;

    case GPUS:
      if (value == null) {
        unsetGpus();
      } else {
        setGpus((java.util.List<GPU>)value);
      }
      break;

    case CURRENT_DISPOSITION:
      if (value == null) {
        unsetCurrentDisposition();
      } else {
        setCurrentDisposition((NodeDisposition)value);
      }
      break;

    case DESIRED_DISPOSITION:
      if (value == null) {
        unsetDesiredDisposition();
      } else {
        setDesiredDisposition((NodeDisposition)value);
      }
      break;

    }
  }

  // This is the generic getter matching setFieldValue. Primitive fields come back autoboxed even
  // when their isset bit is clear, so a returned 0 does not prove presence.
  @org.apache.thrift.annotation.Nullable
  public java.lang.Object getFieldValue(_Fields field) {
    switch (field) {
    case UUID:
      return getUuid();

    case BACKPLANE_IP:
      return getBackplaneIP();

    case LAN_IP:
      return getLanIP();

    case CONFIG_STATE:
      return getConfigState();

    case ACTIVE_VERSION:
      return getActiveVersion();

    case CAPACITY:
      return getCapacity();

    case DRIVES:
      return getDrives();

    case VIPS:
      return getVips();

    case MEM_SIZE:
      return getMemSize();

    case NUM_CPUS:
      return getNumCPUs();

    case CPUHZ:
      return getCPUhz();

    case NUM_NUMANODES:
      return getNumNUMANodes();

    case NUM_SOCKETS:
      return getNumSockets();

    case NUM_CORES:
      return getNumCores();

    case NUM_THREADS:
      return getNumThreads();

    case NETWORK_STATUS:
      return getNetworkStatus();

    case SUPPORTS_VIRTUALIZATION:
      // Boolean fields are read through isSupportsVirtualization and isVirtualizationOnline, not
      // through their isSet methods, so this returns the flag's value rather than its presence.
      return isSupportsVirtualization();

    case VIRTUALIZATION_ONLINE:
      return isVirtualizationOnline();

    case PAIRED_NODE_UUID:
      return getPairedNodeUUID();

    case SCRIBE_INSTANCE_NAME:
      return getScribeInstanceName();

    case PEER_ID:
      return getPeerID();

    case NUM_SLOTS:
      return getNumSlots();

    case SYSTEM_MEM_USAGE_BYTES:
      return getSystemMemUsageBytes();

    case MEM_USAGE_PERCENTAGE:
      return getMemUsagePercentage();

    case GPUS:
      return getGpus();

    case CURRENT_DISPOSITION:
      return getCurrentDisposition();

    case DESIRED_DISPOSITION:
      return getDesiredDisposition();

    }
    // Every constant returns inside the switch. A null field throws NullPointerException at the
    // switch before reaching this line.
    throw new java.lang.IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly with IllegalArgumentException, unlike getFieldValue,
    // where a null reaches the switch.
    if (field == null) {
      throw new java.lang.IllegalArgumentException();
    }

    // Each case delegates to the typed presence check. Reference fields test for null, and
    // primitive fields test their bit in __isset_bitfield.
    switch (field) {
    case UUID:
      return isSetUuid();
    case BACKPLANE_IP:
      return isSetBackplaneIP();
    case LAN_IP:
      return isSetLanIP();
    case CONFIG_STATE:
      return isSetConfigState();
    case ACTIVE_VERSION:
      return isSetActiveVersion();
    case CAPACITY:
      return isSetCapacity();
    case DRIVES:
      return isSetDrives();
    case VIPS:
      return isSetVips();
    case MEM_SIZE:
      return isSetMemSize();
    case NUM_CPUS:
      return isSetNumCPUs();
    case CPUHZ:
      return isSetCPUhz();
    case NUM_NUMANODES:
      return isSetNumNUMANodes();
    case NUM_SOCKETS:
      return isSetNumSockets();
    case NUM_CORES:
      return isSetNumCores();
    case NUM_THREADS:
      return isSetNumThreads();
    case NETWORK_STATUS:
      return isSetNetworkStatus();
    case SUPPORTS_VIRTUALIZATION:
      return isSetSupportsVirtualization();
    case VIRTUALIZATION_ONLINE:
      return isSetVirtualizationOnline();
    case PAIRED_NODE_UUID:
      return isSetPairedNodeUUID();
    case SCRIBE_INSTANCE_NAME:
      return isSetScribeInstanceName();
    case PEER_ID:
      return isSetPeerID();
    case NUM_SLOTS:
      return isSetNumSlots();
    case SYSTEM_MEM_USAGE_BYTES:
      return isSetSystemMemUsageBytes();
    case MEM_USAGE_PERCENTAGE:
      return isSetMemUsagePercentage();
    case GPUS:
      return isSetGpus();
    case CURRENT_DISPOSITION:
      return isSetCurrentDisposition();
    case DESIRED_DISPOSITION:
      return isSetDesiredDisposition();
    }
    throw new java.lang.IllegalStateException();
  }

  // The Object overload accepts only Node instances, including subclasses, and delegates to the
  // typed overload. Any other type gives false.
  @Override
  public boolean equals(java.lang.Object that) {
    if (that == null)
      return false;
    if (that instanceof Node)
      return this.equals((Node)that);
    return false;
  }

  // Fields are compared in id order, and the first difference returns false. Equality is by value,
  // not by identity.
  public boolean equals(Node that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For reference fields, presence on both sides is required before the values are compared.
    // Both absent counts as equal, and one absent and one present gives false.
    boolean this_present_uuid = true && this.isSetUuid();
    boolean that_present_uuid = true && that.isSetUuid();
    if (this_present_uuid || that_present_uuid) {
      if (!(this_present_uuid && that_present_uuid))
        return false;
      // String.equals makes this a case-sensitive comparison, so "ABC" and "abc" are different
      // uuids.
      if (!this.uuid.equals(that.uuid))
        return false;
    }

    boolean this_present_backplaneIP = true && this.isSetBackplaneIP();
    boolean that_present_backplaneIP = true && that.isSetBackplaneIP();
    if (this_present_backplaneIP || that_present_backplaneIP) {
      if (!(this_present_backplaneIP && that_present_backplaneIP))
        return false;
      if (!this.backplaneIP.equals(that.backplaneIP))
        return false;
    }

    boolean this_present_lanIP = true && this.isSetLanIP();
    boolean that_present_lanIP = true && that.isSetLanIP();
    if (this_present_lanIP || that_present_lanIP) {
      if (!(this_present_lanIP && that_present_lanIP))
        return false;
      if (!this.lanIP.equals(that.lanIP))
        return false;
    }

    // For primitive fields both presence flags are fixed to true, so the isset bits are ignored
    // and only the raw values count. A Node with configState unset at 0 equals one with
    // configState explicitly set to 0.
    boolean this_present_configState = true;
    boolean that_present_configState = true;
    if (this_present_configState || that_present_configState) {
      if (!(this_present_configState && that_present_configState))
        return false;
      if (this.configState != that.configState)
        return false;
    }

    boolean this_present_activeVersion = true;
    boolean that_present_activeVersion = true;
    if (this_present_activeVersion || that_present_activeVersion) {
      if (!(this_present_activeVersion && that_present_activeVersion))
        return false;
      if (this.activeVersion != that.activeVersion)
        return false;
    }

    boolean this_present_capacity = true;
    boolean that_present_capacity = true;
    if (this_present_capacity || that_present_capacity) {
      if (!(this_present_capacity && that_present_capacity))
        return false;
      if (this.capacity != that.capacity)
        return false;
    }

    boolean this_present_drives = true && this.isSetDrives();
    boolean that_present_drives = true && that.isSetDrives();
    if (this_present_drives || that_present_drives) {
      if (!(this_present_drives && that_present_drives))
        return false;
      // List.equals compares the lists element by element in order, using Drive.equals. The same
      // drives in a different order make the Nodes unequal.
      if (!this.drives.equals(that.drives))
        return false;
    }

    boolean this_present_vips = true && this.isSetVips();
    boolean that_present_vips = true && that.isSetVips();
    if (this_present_vips || that_present_vips) {
      if (!(this_present_vips && that_present_vips))
        return false;
      if (!this.vips.equals(that.vips))
        return false;
    }

    boolean this_present_memSize = true;
    boolean that_present_memSize = true;
    if (this_present_memSize || that_present_memSize) {
      if (!(this_present_memSize && that_present_memSize))
        return false;
      if (this.memSize != that.memSize)
        return false;
    }

    boolean this_present_numCPUs = true;
    boolean that_present_numCPUs = true;
    if (this_present_numCPUs || that_present_numCPUs) {
      if (!(this_present_numCPUs && that_present_numCPUs))
        return false;
      if (this.numCPUs != that.numCPUs)
        return false;
    }

    boolean this_present_CPUhz = true;
    boolean that_present_CPUhz = true;
    if (this_present_CPUhz || that_present_CPUhz) {
      if (!(this_present_CPUhz && that_present_CPUhz))
        return false;
      if (this.CPUhz != that.CPUhz)
        return false;
    }

    boolean this_present_numNUMANodes = true;
    boolean that_present_numNUMANodes = true;
    if (this_present_numNUMANodes || that_present_numNUMANodes) {
      if (!(this_present_numNUMANodes && that_present_numNUMANodes))
        return false;
      if (this.numNUMANodes != that.numNUMANodes)
        return false;
    }

    boolean this_present_numSockets = true;
    boolean that_present_numSockets = true;
    if (this_present_numSockets || that_present_numSockets) {
      if (!(this_present_numSockets && that_present_numSockets))
        return false;
      if (this.numSockets != that.numSockets)
        return false;
    }

    boolean this_present_numCores = true;
    boolean that_present_numCores = true;
    if (this_present_numCores || that_present_numCores) {
      if (!(this_present_numCores && that_present_numCores))
        return false;
      if (this.numCores != that.numCores)
        return false;
    }

    boolean this_present_numThreads = true;
    boolean that_present_numThreads = true;
    if (this_present_numThreads || that_present_numThreads) {
      if (!(this_present_numThreads && that_present_numThreads))
        return false;
      if (this.numThreads != that.numThreads)
        return false;
    }

    boolean this_present_networkStatus = true && this.isSetNetworkStatus();
    boolean that_present_networkStatus = true && that.isSetNetworkStatus();
    if (this_present_networkStatus || that_present_networkStatus) {
      if (!(this_present_networkStatus && that_present_networkStatus))
        return false;
      // Enum constants are singletons, so equals here amounts to an identity check on the
      // constant.
      if (!this.networkStatus.equals(that.networkStatus))
        return false;
    }

    boolean this_present_supportsVirtualization = true;
    boolean that_present_supportsVirtualization = true;
    if (this_present_supportsVirtualization || that_present_supportsVirtualization) {
      if (!(this_present_supportsVirtualization && that_present_supportsVirtualization))
        return false;
      if (this.supportsVirtualization != that.supportsVirtualization)
        return false;
    }

    boolean this_present_virtualizationOnline = true;
    boolean that_present_virtualizationOnline = true;
    if (this_present_virtualizationOnline || that_present_virtualizationOnline) {
      if (!(this_present_virtualizationOnline && that_present_virtualizationOnline))
        return false;
      if (this.virtualizationOnline != that.virtualizationOnline)
        return false;
    }

    boolean this_present_pairedNodeUUID = true && this.isSetPairedNodeUUID();
    boolean that_present_pairedNodeUUID = true && that.isSetPairedNodeUUID();
    if (this_present_pairedNodeUUID || that_present_pairedNodeUUID) {
      if (!(this_present_pairedNodeUUID && that_present_pairedNodeUUID))
        return false;
      if (!this.pairedNodeUUID.equals(that.pairedNodeUUID))
        return false;
    }

    boolean this_present_scribeInstanceName = true && this.isSetScribeInstanceName();
    boolean that_present_scribeInstanceName = true && that.isSetScribeInstanceName();
    if (this_present_scribeInstanceName || that_present_scribeInstanceName) {
      if (!(this_present_scribeInstanceName && that_present_scribeInstanceName))
        return false;
      if (!this.scribeInstanceName.equals(that.scribeInstanceName))
        return false;
    }

    boolean this_present_peerID = true;
    boolean that_present_peerID = true;
    if (this_present_peerID || that_present_peerID) {
      if (!(this_present_peerID && that_present_peerID))
        return false;
      if (this.peerID != that.peerID)
        return false;
    }

    boolean this_present_numSlots = true;
    boolean that_present_numSlots = true;
    if (this_present_numSlots || that_present_numSlots) {
      if (!(this_present_numSlots && that_present_numSlots))
        return false;
      if (this.numSlots != that.numSlots)
        return false;
    }

    boolean this_present_systemMemUsageBytes = true;
    boolean that_present_systemMemUsageBytes = true;
    if (this_present_systemMemUsageBytes || that_present_systemMemUsageBytes) {
      if (!(this_present_systemMemUsageBytes && that_present_systemMemUsageBytes))
        return false;
      if (this.systemMemUsageBytes != that.systemMemUsageBytes)
        return false;
    }

    boolean this_present_memUsagePercentage = true;
    boolean that_present_memUsagePercentage = true;
    if (this_present_memUsagePercentage || that_present_memUsagePercentage) {
      if (!(this_present_memUsagePercentage && that_present_memUsagePercentage))
        return false;
      // Doubles are compared with !=, so NaN is never equal to NaN while 0.0 and -0.0 compare
      // equal. Two separate Nodes both holding NaN are therefore unequal.
      if (this.memUsagePercentage != that.memUsagePercentage)
        return false;
    }

    boolean this_present_gpus = true && this.isSetGpus();
    boolean that_present_gpus = true && that.isSetGpus();
    if (this_present_gpus || that_present_gpus) {
      if (!(this_present_gpus && that_present_gpus))
        return false;
      // The GPU lists are compared element by element in order, using GPU.equals.
      if (!this.gpus.equals(that.gpus))
        return false;
    }

    boolean this_present_currentDisposition = true && this.isSetCurrentDisposition();
    boolean that_present_currentDisposition = true && that.isSetCurrentDisposition();
    if (this_present_currentDisposition || that_present_currentDisposition) {
      if (!(this_present_currentDisposition && that_present_currentDisposition))
        return false;
      if (!this.currentDisposition.equals(that.currentDisposition))
        return false;
    }

    boolean this_present_desiredDisposition = true && this.isSetDesiredDisposition();
    boolean that_present_desiredDisposition = true && that.isSetDesiredDisposition();
    if (this_present_desiredDisposition || that_present_desiredDisposition) {
      if (!(this_present_desiredDisposition && that_present_desiredDisposition))
        return false;
      if (!this.desiredDisposition.equals(that.desiredDisposition))
        return false;
    }

    // Reaching this line means every field matched under the rules above.
    return true;
  }

  // The hash mixes fields in id order, multiplying by 8191 at each step and letting int overflow
  // wrap. Reference fields add a presence marker and then their own hash, while primitives add
  // only their value, consistent with equals ignoring isset bits.
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Presence adds 131071 and absence adds 524287. Starting from 1, an absent uuid gives
    // 1*8191+524287 = 532478, while a present uuid gives 1*8191+131071 = 139262, which is then
    // multiplied by 8191 again before adding uuid.hashCode().
    hashCode = hashCode * 8191 + ((isSetUuid()) ? 131071 : 524287);
    if (isSetUuid())
      hashCode = hashCode * 8191 + uuid.hashCode();

    hashCode = hashCode * 8191 + ((isSetBackplaneIP()) ? 131071 : 524287);
    if (isSetBackplaneIP())
      hashCode = hashCode * 8191 + backplaneIP.hashCode();

    hashCode = hashCode * 8191 + ((isSetLanIP()) ? 131071 : 524287);
    if (isSetLanIP())
      hashCode = hashCode * 8191 + lanIP.hashCode();

    // An int field is added directly. A long or double field goes through TBaseHelper.hashCode to
    // fold it into an int.
    hashCode = hashCode * 8191 + configState;

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(activeVersion);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(capacity);

    // List.hashCode combines its elements' hashCodes in order, so reordering drives changes the
    // result, just as it does for equals.
    hashCode = hashCode * 8191 + ((isSetDrives()) ? 131071 : 524287);
    if (isSetDrives())
      hashCode = hashCode * 8191 + drives.hashCode();

    hashCode = hashCode * 8191 + ((isSetVips()) ? 131071 : 524287);
    if (isSetVips())
      hashCode = hashCode * 8191 + vips.hashCode();

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(memSize);

    hashCode = hashCode * 8191 + numCPUs;

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(CPUhz);

    hashCode = hashCode * 8191 + numNUMANodes;

    hashCode = hashCode * 8191 + numSockets;

    hashCode = hashCode * 8191 + numCores;

    hashCode = hashCode * 8191 + numThreads;

    hashCode = hashCode * 8191 + ((isSetNetworkStatus()) ? 131071 : 524287);
    // The enum's integer wire value is hashed rather than Enum.hashCode, which is identity-based
    // and can vary between JVM runs. The result is therefore stable for equal content.
    if (isSetNetworkStatus())
      hashCode = hashCode * 8191 + networkStatus.getValue();

    // Booleans reuse the two marker constants by value: 131071 for true and 524287 for false.
    hashCode = hashCode * 8191 + ((supportsVirtualization) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((virtualizationOnline) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetPairedNodeUUID()) ? 131071 : 524287);
    if (isSetPairedNodeUUID())
      hashCode = hashCode * 8191 + pairedNodeUUID.hashCode();

    hashCode = hashCode * 8191 + ((isSetScribeInstanceName()) ? 131071 : 524287);
    if (isSetScribeInstanceName())
      hashCode = hashCode * 8191 + scribeInstanceName.hashCode();

    hashCode = hashCode * 8191 + peerID;

    hashCode = hashCode * 8191 + numSlots;

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(systemMemUsageBytes);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(memUsagePercentage);

    hashCode = hashCode * 8191 + ((isSetGpus()) ? 131071 : 524287);
    if (isSetGpus())
      hashCode = hashCode * 8191 + gpus.hashCode();

    hashCode = hashCode * 8191 + ((isSetCurrentDisposition()) ? 131071 : 524287);
    if (isSetCurrentDisposition())
      hashCode = hashCode * 8191 + currentDisposition.getValue();

    hashCode = hashCode * 8191 + ((isSetDesiredDisposition()) ? 131071 : 524287);
    if (isSetDesiredDisposition())
      hashCode = hashCode * 8191 + desiredDisposition.getValue();

    // Equal Nodes produce equal hashes, because both methods look at the same values under the
    // same presence rules for reference fields.
    return hashCode;
  }

  // Nodes are ordered field by field in id order. For each field, presence is compared first and
  // then the value if present, and the first non-zero result decides. other must be non-null,
  // because other.getClass() is called unconditionally.
  @Override
  public int compareTo(Node other) {
    // Objects of different runtime classes, such as a subclass and a plain Node, are ordered by
    // class name so the ordering stays total.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare(false, true) is -1, so a Node lacking a field sorts before one that has it.
    // For example, a Node with no uuid precedes a Node with uuid "a" regardless of its other
    // fields.
    lastComparison = java.lang.Boolean.compare(isSetUuid(), other.isSetUuid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUuid()) {
      // Values are compared only when both sides are present, since the presence check above has
      // already returned for any mismatch.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uuid, other.uuid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetBackplaneIP(), other.isSetBackplaneIP());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBackplaneIP()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.backplaneIP, other.backplaneIP);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetLanIP(), other.isSetLanIP());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLanIP()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.lanIP, other.lanIP);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this consults the isset bits for primitive fields. A Node with configState
    // unset sorts before one with configState explicitly set, even when both values are 0.
    lastComparison = java.lang.Boolean.compare(isSetConfigState(), other.isSetConfigState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConfigState()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.configState, other.configState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetActiveVersion(), other.isSetActiveVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActiveVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.activeVersion, other.activeVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCapacity(), other.isSetCapacity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapacity()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.capacity, other.capacity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetDrives(), other.isSetDrives());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDrives()) {
      // Lists are compared through TBaseHelper, which uses the element types' own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.drives, other.drives);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetVips(), other.isSetVips());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVips()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.vips, other.vips);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetMemSize(), other.isSetMemSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memSize, other.memSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumCPUs(), other.isSetNumCPUs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumCPUs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numCPUs, other.numCPUs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCPUhz(), other.isSetCPUhz());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCPUhz()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.CPUhz, other.CPUhz);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumNUMANodes(), other.isSetNumNUMANodes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumNUMANodes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numNUMANodes, other.numNUMANodes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumSockets(), other.isSetNumSockets());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumSockets()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numSockets, other.numSockets);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumCores(), other.isSetNumCores());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumCores()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numCores, other.numCores);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumThreads(), other.isSetNumThreads());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumThreads()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numThreads, other.numThreads);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNetworkStatus(), other.isSetNetworkStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNetworkStatus()) {
      // The enum constants are compared through TBaseHelper using the enum's natural ordering.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.networkStatus, other.networkStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetSupportsVirtualization(), other.isSetSupportsVirtualization());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSupportsVirtualization()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.supportsVirtualization, other.supportsVirtualization);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetVirtualizationOnline(), other.isSetVirtualizationOnline());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVirtualizationOnline()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.virtualizationOnline, other.virtualizationOnline);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetPairedNodeUUID(), other.isSetPairedNodeUUID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPairedNodeUUID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pairedNodeUUID, other.pairedNodeUUID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetScribeInstanceName(), other.isSetScribeInstanceName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScribeInstanceName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scribeInstanceName, other.scribeInstanceName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetPeerID(), other.isSetPeerID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPeerID()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.peerID, other.peerID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetNumSlots(), other.isSetNumSlots());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNumSlots()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.numSlots, other.numSlots);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetSystemMemUsageBytes(), other.isSetSystemMemUsageBytes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSystemMemUsageBytes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.systemMemUsageBytes, other.systemMemUsageBytes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetMemUsagePercentage(), other.isSetMemUsagePercentage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemUsagePercentage()) {
      // Doubles are compared through TBaseHelper's double overload once both sides are present.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.memUsagePercentage, other.memUsagePercentage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetGpus(), other.isSetGpus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGpus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.gpus, other.gpus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCurrentDisposition(), other.isSetCurrentDisposition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentDisposition()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentDisposition, other.currentDisposition);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetDesiredDisposition(), other.isSetDesiredDisposition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDesiredDisposition()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.desiredDisposition, other.desiredDisposition);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero is returned only when every field ties in both presence and value.
    return 0;
  }

  // This is the TBase hook that maps a wire id to its _Fields constant. It returns null for ids
  // this struct does not define.
  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Reading only assigns fields present in the stream. Fields the stream omits keep whatever this
  // object already held, so reuse a Node only after clear() if stale values matter.
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // scheme() inspects the protocol to choose between the tagged standard encoding and the
    // compact tuple encoding.
    scheme(iprot).read(iprot, this);
  }

  // The same protocol-based choice applies on write. Data written with one scheme must be read
  // back with the same one.
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  // The string lists every field in id order with its raw value, including primitives whose isset
  // bit is clear. Lists print through their own toString, which calls each Drive or GPU toString.
  @Override
  public java.lang.String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder("Node(");
    boolean first = true;

    sb.append("uuid:");
    if (this.uuid == null) {
      sb.append("null");
    } else {
      sb.append(this.uuid);
    }
    // first is cleared after each field, so ", " precedes every field after uuid, giving output
    // that begins "Node(uuid:null, backplaneIP:…, lanIP:null, configState:0, …".
    first = false;
    if (!first) sb.append(", ");
    sb.append("backplaneIP:");
    if (this.backplaneIP == null) {
      sb.append("null");
    } else {
      sb.append(this.backplaneIP);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("lanIP:");
    if (this.lanIP == null) {
      sb.append("null");
    } else {
      sb.append(this.lanIP);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("configState:");
    sb.append(this.configState);
    first = false;
    if (!first) sb.append(", ");
    sb.append("activeVersion:");
    sb.append(this.activeVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("capacity:");
    sb.append(this.capacity);
    first = false;
    if (!first) sb.append(", ");
    sb.append("drives:");
    if (this.drives == null) {
      sb.append("null");
    } else {
      sb.append(this.drives);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("vips:");
    if (this.vips == null) {
      sb.append("null");
    } else {
      sb.append(this.vips);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("memSize:");
    sb.append(this.memSize);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numCPUs:");
    sb.append(this.numCPUs);
    first = false;
    if (!first) sb.append(", ");
    sb.append("CPUhz:");
    sb.append(this.CPUhz);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numNUMANodes:");
    sb.append(this.numNUMANodes);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numSockets:");
    sb.append(this.numSockets);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numCores:");
    sb.append(this.numCores);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numThreads:");
    sb.append(this.numThreads);
    first = false;
    if (!first) sb.append(", ");
    sb.append("networkStatus:");
    if (this.networkStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.networkStatus);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("supportsVirtualization:");
    sb.append(this.supportsVirtualization);
    first = false;
    if (!first) sb.append(", ");
    sb.append("virtualizationOnline:");
    sb.append(this.virtualizationOnline);
    first = false;
    if (!first) sb.append(", ");
    sb.append("pairedNodeUUID:");
    if (this.pairedNodeUUID == null) {
      sb.append("null");
    } else {
      sb.append(this.pairedNodeUUID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("scribeInstanceName:");
    if (this.scribeInstanceName == null) {
      sb.append("null");
    } else {
      sb.append(this.scribeInstanceName);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("peerID:");
    sb.append(this.peerID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("numSlots:");
    sb.append(this.numSlots);
    first = false;
    if (!first) sb.append(", ");
    sb.append("systemMemUsageBytes:");
    sb.append(this.systemMemUsageBytes);
    first = false;
    if (!first) sb.append(", ");
    sb.append("memUsagePercentage:");
    sb.append(this.memUsagePercentage);
    first = false;
    if (!first) sb.append(", ");
    sb.append("gpus:");
    if (this.gpus == null) {
      sb.append("null");
    } else {
      sb.append(this.gpus);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentDisposition:");
    if (this.currentDisposition == null) {
      sb.append("null");
    } else {
      sb.append(this.currentDisposition);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("desiredDisposition:");
    if (this.desiredDisposition == null) {
      sb.append("null");
    } else {
      sb.append(this.desiredDisposition);
    }
    first = false;
    // The closing parenthesis ends the list with no trailing separator, because separators are
    // only ever written before a field.
    sb.append(")");
    return sb.toString();
  }

  // No field is REQUIRED in metaDataMap, so there is nothing to enforce. Both schemes still call
  // validate(), so checks added here would run on every read and write.
  public void validate() throws org.apache.thrift.TException {
  }

  // Java serialization stores the struct as Thrift compact-protocol bytes written through the
  // ObjectOutputStream, instead of serializing the Java fields directly.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports the standard scheme, so this takes the tagged-field path and
      // writes every primitive whether or not it was set.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // A TException is wrapped in an IOException, because writeObject's signature only allows
      // IOException to escape.
      throw new java.io.IOException(te);
    }
  }

  // Java deserialization does not run Node's constructors. Fields start from JVM defaults (null,
  // 0, false), so the three enums start null rather than at UNKNOWN or IN and stay null unless the
  // stream carries them.
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
    try {
      // start from a clean isset state before reading
      __isset_bitfield = 0;
      // The read uses the compact protocol and therefore the standard scheme, matching what
      // writeObject produced.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  // The factory hands out a new standard scheme for each call of scheme() that selects it.
  private static class NodeStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public NodeStandardScheme getScheme() {
      return new NodeStandardScheme();
    }
  }

  // The standard scheme writes each field as an id-and-type header followed by its value, and ends
  // with a stop marker. Readers can therefore skip ids or types they do not know.
  private static class NodeStandardScheme extends org.apache.thrift.scheme.StandardScheme<Node> {

    /**
     * Fields are read in whatever order the stream presents them, until the stop marker. Each
     * recognised field is assigned and marked present. A field that appears twice keeps its last
     * value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Node struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // The struct and field begin/end calls bracket the data for protocols that need framing. For
      // many protocols some of these calls consume nothing.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP type marks the end of this struct's fields, and the stream must supply it or
        // the loop keeps reading.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // The field is chosen by numeric id alone, and its type is then checked. A known id
        // arriving with an unexpected type is skipped rather than stored, so data from a peer
        // whose field type changed is dropped, not misread.
        switch (schemeField.id) {
          case 1: // UUID
            // For example, id 1 with type STRING is stored as uuid, while id 1 arriving as I32 is
            // skipped with TProtocolUtil.skip and leaves uuid unchanged.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.uuid = iprot.readString();
              // For a string field this call has no effect; the field is already present because
              // readString returned a value.
              struct.setUuidIsSet(true);
            } else { 
              // skip consumes exactly one value of the stated type, including nested lists or
              // structs, so the next readFieldBegin starts at the right place.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BACKPLANE_IP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.backplaneIP = iprot.readString();
              struct.setBackplaneIPIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // LAN_IP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.lanIP = iprot.readString();
              struct.setLanIPIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CONFIG_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.configState = iprot.readI32();
              struct.setConfigStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ACTIVE_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.activeVersion = iprot.readI64();
              struct.setActiveVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAPACITY
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.capacity = iprot.readI64();
              struct.setCapacityIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DRIVES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count. The element type in the header is
                // not compared with STRUCT before the elements are read as Drives.
                org.apache.thrift.protocol.TList _list214 = iprot.readListBegin();
                // The new list replaces any list already present, so reading into a reused Node
                // does not append to its old drives.
                struct.drives = new java.util.ArrayList<Drive>(_list214.size);
                @org.apache.thrift.annotation.Nullable Drive _elem215;
                for (int _i216 = 0; _i216 < _list214.size; ++_i216)
                {
                  _elem215 = new Drive();
                  // Each Drive reads itself from the same protocol, consuming exactly its own
                  // fields and stop marker.
                  _elem215.read(iprot);
                  struct.drives.add(_elem215);
                }
                // readListEnd closes the list framing opened by readListBegin.
                iprot.readListEnd();
              }
              struct.setDrivesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // VIPS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list217 = iprot.readListBegin();
                struct.vips = new java.util.ArrayList<java.lang.String>(_list217.size);
                @org.apache.thrift.annotation.Nullable java.lang.String _elem218;
                for (int _i219 = 0; _i219 < _list217.size; ++_i219)
                {
                  _elem218 = iprot.readString();
                  struct.vips.add(_elem218);
                }
                iprot.readListEnd();
              }
              struct.setVipsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // MEM_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.memSize = iprot.readI64();
              struct.setMemSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // NUM_CPUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numCPUs = iprot.readI32();
              struct.setNumCPUsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // CPUHZ
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.CPUhz = iprot.readI64();
              struct.setCPUhzIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // NUM_NUMANODES
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numNUMANodes = iprot.readI32();
              struct.setNumNUMANodesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // NUM_SOCKETS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numSockets = iprot.readI32();
              struct.setNumSocketsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // NUM_CORES
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numCores = iprot.readI32();
              struct.setNumCoresIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // NUM_THREADS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numThreads = iprot.readI32();
              struct.setNumThreadsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // NETWORK_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The integer is mapped to a constant with findByValue, and the field counts as
              // present only if that lookup yields a non-null constant. The following
              // setNetworkStatusIsSet(true) does not mark anything by itself.
              struct.networkStatus = com.velsabex.NodeNetworkStatus.findByValue(iprot.readI32());
              struct.setNetworkStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // SUPPORTS_VIRTUALIZATION
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.supportsVirtualization = iprot.readBool();
              struct.setSupportsVirtualizationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // VIRTUALIZATION_ONLINE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.virtualizationOnline = iprot.readBool();
              struct.setVirtualizationOnlineIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // PAIRED_NODE_UUID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pairedNodeUUID = iprot.readString();
              struct.setPairedNodeUUIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // SCRIBE_INSTANCE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scribeInstanceName = iprot.readString();
              struct.setScribeInstanceNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // PEER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.peerID = iprot.readI32();
              struct.setPeerIDIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // NUM_SLOTS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.numSlots = iprot.readI32();
              struct.setNumSlotsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // SYSTEM_MEM_USAGE_BYTES
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.systemMemUsageBytes = iprot.readI64();
              struct.setSystemMemUsageBytesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // MEM_USAGE_PERCENTAGE
            if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
              struct.memUsagePercentage = iprot.readDouble();
              struct.setMemUsagePercentageIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // GPUS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list220 = iprot.readListBegin();
                struct.gpus = new java.util.ArrayList<GPU>(_list220.size);
                @org.apache.thrift.annotation.Nullable GPU _elem221;
                for (int _i222 = 0; _i222 < _list220.size; ++_i222)
                {
                  _elem221 = new GPU();
                  _elem221.read(iprot);
                  struct.gpus.add(_elem221);
                }
                iprot.readListEnd();
              }
              struct.setGpusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // CURRENT_DISPOSITION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.currentDisposition = com.velsabex.NodeDisposition.findByValue(iprot.readI32());
              struct.setCurrentDispositionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // DESIRED_DISPOSITION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.desiredDisposition = com.velsabex.NodeDisposition.findByValue(iprot.readI32());
              struct.setDesiredDispositionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids outside this struct's set, such as 7 or any id added by a newer peer, are skipped
          // so older readers can still parse newer data.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd is called for every field, whether it was stored or skipped, to keep the
        // protocol's framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate() runs only after the whole struct has been consumed.
      struct.validate();
    }

    /**
     * Fields are written in id order. References are written only when non-null, and primitives
     * are always written.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, Node struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a failing check would leave the output
      // untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null uuid is simply left out. A reader then sees no id 1 and leaves its own uuid as it
      // was.
      if (struct.uuid != null) {
        oprot.writeFieldBegin(UUID_FIELD_DESC);
        oprot.writeString(struct.uuid);
        oprot.writeFieldEnd();
      }
      if (struct.backplaneIP != null) {
        oprot.writeFieldBegin(BACKPLANE_IP_FIELD_DESC);
        oprot.writeString(struct.backplaneIP);
        oprot.writeFieldEnd();
      }
      if (struct.lanIP != null) {
        oprot.writeFieldBegin(LAN_IP_FIELD_DESC);
        oprot.writeString(struct.lanIP);
        oprot.writeFieldEnd();
      }
      // Primitive fields are written regardless of their isset bit. After a round trip through
      // this scheme, every primitive on the reading side is marked present, even ones the writer
      // never set.
      oprot.writeFieldBegin(CONFIG_STATE_FIELD_DESC);
      oprot.writeI32(struct.configState);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ACTIVE_VERSION_FIELD_DESC);
      oprot.writeI64(struct.activeVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAPACITY_FIELD_DESC);
      oprot.writeI64(struct.capacity);
      oprot.writeFieldEnd();
      if (struct.drives != null) {
        oprot.writeFieldBegin(DRIVES_FIELD_DESC);
        {
          // The list header records the element type STRUCT and the size taken from drives.size().
          // The reader allocates and loops on that count, so the list must not change while it is
          // being written.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.drives.size()));
          for (Drive _iter223 : struct.drives)
          {
            // Each Drive writes its own fields and stop marker nested inside this list.
            _iter223.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.vips != null) {
        oprot.writeFieldBegin(VIPS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.vips.size()));
          for (java.lang.String _iter224 : struct.vips)
          {
            oprot.writeString(_iter224);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(MEM_SIZE_FIELD_DESC);
      oprot.writeI64(struct.memSize);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_CPUS_FIELD_DESC);
      oprot.writeI32(struct.numCPUs);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CPUHZ_FIELD_DESC);
      oprot.writeI64(struct.CPUhz);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_NUMANODES_FIELD_DESC);
      oprot.writeI32(struct.numNUMANodes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_SOCKETS_FIELD_DESC);
      oprot.writeI32(struct.numSockets);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_CORES_FIELD_DESC);
      oprot.writeI32(struct.numCores);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_THREADS_FIELD_DESC);
      oprot.writeI32(struct.numThreads);
      oprot.writeFieldEnd();
      // Enums are sent only when non-null. For a freshly constructed Node the default constant is
      // present and is therefore written.
      if (struct.networkStatus != null) {
        oprot.writeFieldBegin(NETWORK_STATUS_FIELD_DESC);
        // The enum travels as its integer value from getValue(), not as its name.
        oprot.writeI32(struct.networkStatus.getValue());
        oprot.writeFieldEnd();
      }
      // Booleans are written even when unset, so an unset false and an explicit false look
      // identical on the wire.
      oprot.writeFieldBegin(SUPPORTS_VIRTUALIZATION_FIELD_DESC);
      oprot.writeBool(struct.supportsVirtualization);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(VIRTUALIZATION_ONLINE_FIELD_DESC);
      oprot.writeBool(struct.virtualizationOnline);
      oprot.writeFieldEnd();
      if (struct.pairedNodeUUID != null) {
        oprot.writeFieldBegin(PAIRED_NODE_UUID_FIELD_DESC);
        oprot.writeString(struct.pairedNodeUUID);
        oprot.writeFieldEnd();
      }
      if (struct.scribeInstanceName != null) {
        oprot.writeFieldBegin(SCRIBE_INSTANCE_NAME_FIELD_DESC);
        oprot.writeString(struct.scribeInstanceName);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(PEER_ID_FIELD_DESC);
      oprot.writeI32(struct.peerID);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NUM_SLOTS_FIELD_DESC);
      oprot.writeI32(struct.numSlots);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SYSTEM_MEM_USAGE_BYTES_FIELD_DESC);
      oprot.writeI64(struct.systemMemUsageBytes);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MEM_USAGE_PERCENTAGE_FIELD_DESC);
      oprot.writeDouble(struct.memUsagePercentage);
      oprot.writeFieldEnd();
      // The GPU list is written like drives: a STRUCT-typed list header followed by each GPU
      // writing itself.
      if (struct.gpus != null) {
        oprot.writeFieldBegin(GPUS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.gpus.size()));
          for (GPU _iter225 : struct.gpus)
          {
            _iter225.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.currentDisposition != null) {
        oprot.writeFieldBegin(CURRENT_DISPOSITION_FIELD_DESC);
        oprot.writeI32(struct.currentDisposition.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.desiredDisposition != null) {
        oprot.writeFieldBegin(DESIRED_DISPOSITION_FIELD_DESC);
        oprot.writeI32(struct.desiredDisposition.getValue());
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct. Without it the reader's loop would run into whatever
      // follows in the stream.
      oprot.writeFieldStop();
      // writeStructEnd closes the framing opened by writeStructBegin.
      oprot.writeStructEnd();
    }

  }

  // The factory hands out a new tuple scheme for each call of scheme() that selects it.
  private static class NodeTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public NodeTupleScheme getScheme() {
      return new NodeTupleScheme();
    }
  }

  // The tuple encoding drops per-field ids and types. It writes a presence mask and then only the
  // present values, in fixed order, so writer and reader must agree exactly on the field list and
  // its order.
  private static class NodeTupleScheme extends org.apache.thrift.scheme.TupleScheme<Node> {

    /**
     * Field presence here follows isSetX() for every field, so primitives whose bit is clear are
     * omitted even though they hold values.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Node struct) throws org.apache.thrift.TException {
      // The cast assumes a TTupleProtocol, which scheme() guarantees by selecting this scheme only
      // when the protocol reports TupleScheme.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Mask bit i stands for the i-th field in id order, not for the field id. For a new Node(),
      // only networkStatus, currentDisposition and desiredDisposition are present, giving bits 15,
      // 25 and 26.
      java.util.BitSet optionals = new java.util.BitSet();
      // Bit positions run 0 to 26 without gaps, even though the field ids skip 7. For example,
      // drives (id 8) is bit 6.
      if (struct.isSetUuid()) {
        optionals.set(0);
      }
      if (struct.isSetBackplaneIP()) {
        optionals.set(1);
      }
      if (struct.isSetLanIP()) {
        optionals.set(2);
      }
      // configState is present here only if its isset bit is set, unlike the standard scheme,
      // which always writes it.
      if (struct.isSetConfigState()) {
        optionals.set(3);
      }
      if (struct.isSetActiveVersion()) {
        optionals.set(4);
      }
      if (struct.isSetCapacity()) {
        optionals.set(5);
      }
      if (struct.isSetDrives()) {
        optionals.set(6);
      }
      if (struct.isSetVips()) {
        optionals.set(7);
      }
      if (struct.isSetMemSize()) {
        optionals.set(8);
      }
      if (struct.isSetNumCPUs()) {
        optionals.set(9);
      }
      if (struct.isSetCPUhz()) {
        optionals.set(10);
      }
      if (struct.isSetNumNUMANodes()) {
        optionals.set(11);
      }
      if (struct.isSetNumSockets()) {
        optionals.set(12);
      }
      if (struct.isSetNumCores()) {
        optionals.set(13);
      }
      if (struct.isSetNumThreads()) {
        optionals.set(14);
      }
      // networkStatus gets bit 15. It counts as present whenever it is non-null, including the
      // UNKNOWN default.
      if (struct.isSetNetworkStatus()) {
        optionals.set(15);
      }
      if (struct.isSetSupportsVirtualization()) {
        optionals.set(16);
      }
      if (struct.isSetVirtualizationOnline()) {
        optionals.set(17);
      }
      if (struct.isSetPairedNodeUUID()) {
        optionals.set(18);
      }
      if (struct.isSetScribeInstanceName()) {
        optionals.set(19);
      }
      if (struct.isSetPeerID()) {
        optionals.set(20);
      }
      if (struct.isSetNumSlots()) {
        optionals.set(21);
      }
      if (struct.isSetSystemMemUsageBytes()) {
        optionals.set(22);
      }
      if (struct.isSetMemUsagePercentage()) {
        optionals.set(23);
      }
      if (struct.isSetGpus()) {
        optionals.set(24);
      }
      if (struct.isSetCurrentDisposition()) {
        optionals.set(25);
      }
      if (struct.isSetDesiredDisposition()) {
        optionals.set(26);
      }
      // Exactly 27 bits are written, one per field. The reader must ask for the same width to stay
      // aligned.
      oprot.writeBitSet(optionals, 27);
      // Values follow the mask in the same order as the bits, and the reader consumes them in that
      // order with no ids to resynchronise.
      if (struct.isSetUuid()) {
        oprot.writeString(struct.uuid);
      }
      if (struct.isSetBackplaneIP()) {
        oprot.writeString(struct.backplaneIP);
      }
      if (struct.isSetLanIP()) {
        oprot.writeString(struct.lanIP);
      }
      // With only configState and capacity set among the first six fields, bits 3 and 5 are on,
      // and an I32 followed by an I64 are written at this point.
      if (struct.isSetConfigState()) {
        oprot.writeI32(struct.configState);
      }
      if (struct.isSetActiveVersion()) {
        oprot.writeI64(struct.activeVersion);
      }
      if (struct.isSetCapacity()) {
        oprot.writeI64(struct.capacity);
      }
      if (struct.isSetDrives()) {
        {
          // A list is written as a bare I32 count followed by its elements, with no element-type
          // header.
          oprot.writeI32(struct.drives.size());
          for (Drive _iter226 : struct.drives)
          {
            _iter226.write(oprot);
          }
        }
      }
      if (struct.isSetVips()) {
        {
          oprot.writeI32(struct.vips.size());
          for (java.lang.String _iter227 : struct.vips)
          {
            oprot.writeString(_iter227);
          }
        }
      }
      if (struct.isSetMemSize()) {
        oprot.writeI64(struct.memSize);
      }
      if (struct.isSetNumCPUs()) {
        oprot.writeI32(struct.numCPUs);
      }
      if (struct.isSetCPUhz()) {
        oprot.writeI64(struct.CPUhz);
      }
      if (struct.isSetNumNUMANodes()) {
        oprot.writeI32(struct.numNUMANodes);
      }
      if (struct.isSetNumSockets()) {
        oprot.writeI32(struct.numSockets);
      }
      if (struct.isSetNumCores()) {
        oprot.writeI32(struct.numCores);
      }
      if (struct.isSetNumThreads()) {
        oprot.writeI32(struct.numThreads);
      }
      // The enum travels as its integer value, exactly as in the standard scheme.
      if (struct.isSetNetworkStatus()) {
        oprot.writeI32(struct.networkStatus.getValue());
      }
      if (struct.isSetSupportsVirtualization()) {
        oprot.writeBool(struct.supportsVirtualization);
      }
      if (struct.isSetVirtualizationOnline()) {
        oprot.writeBool(struct.virtualizationOnline);
      }
      if (struct.isSetPairedNodeUUID()) {
        oprot.writeString(struct.pairedNodeUUID);
      }
      if (struct.isSetScribeInstanceName()) {
        oprot.writeString(struct.scribeInstanceName);
      }
      if (struct.isSetPeerID()) {
        oprot.writeI32(struct.peerID);
      }
      if (struct.isSetNumSlots()) {
        oprot.writeI32(struct.numSlots);
      }
      if (struct.isSetSystemMemUsageBytes()) {
        oprot.writeI64(struct.systemMemUsageBytes);
      }
      if (struct.isSetMemUsagePercentage()) {
        oprot.writeDouble(struct.memUsagePercentage);
      }
      if (struct.isSetGpus()) {
        {
          oprot.writeI32(struct.gpus.size());
          for (GPU _iter228 : struct.gpus)
          {
            _iter228.write(oprot);
          }
        }
      }
      if (struct.isSetCurrentDisposition()) {
        oprot.writeI32(struct.currentDisposition.getValue());
      }
      if (struct.isSetDesiredDisposition()) {
        oprot.writeI32(struct.desiredDisposition.getValue());
      }
    }

    /**
     * Only fields flagged in the incoming mask are read and assigned. Fields whose bit is off keep
     * their current values in struct.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Node struct) throws org.apache.thrift.TException {
      // This cast mirrors the one in write. The tuple read only works on a TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width must equal the 27 bits the writer used, or every following value is read from
      // the wrong position.
      java.util.BitSet incoming = iprot.readBitSet(27);
      // Each bit check is followed by reading that field's value, in the same order the writer
      // used.
      if (incoming.get(0)) {
        struct.uuid = iprot.readString();
        struct.setUuidIsSet(true);
      }
      if (incoming.get(1)) {
        struct.backplaneIP = iprot.readString();
        struct.setBackplaneIPIsSet(true);
      }
      if (incoming.get(2)) {
        struct.lanIP = iprot.readString();
        struct.setLanIPIsSet(true);
      }
      if (incoming.get(3)) {
        struct.configState = iprot.readI32();
        struct.setConfigStateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.activeVersion = iprot.readI64();
        struct.setActiveVersionIsSet(true);
      }
      if (incoming.get(5)) {
        struct.capacity = iprot.readI64();
        struct.setCapacityIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // The TList is built locally just to hold the count read as an I32. Its element type
          // comes from this code, not from the stream.
          org.apache.thrift.protocol.TList _list229 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // The new list replaces any list already present, so data is never merged with an older
          // list.
          struct.drives = new java.util.ArrayList<Drive>(_list229.size);
          @org.apache.thrift.annotation.Nullable Drive _elem230;
          for (int _i231 = 0; _i231 < _list229.size; ++_i231)
          {
            _elem230 = new Drive();
            _elem230.read(iprot);
            struct.drives.add(_elem230);
          }
        }
        // setDrivesIsSet(true) adds nothing; the field is already present because the new list is
        // non-null.
        struct.setDrivesIsSet(true);
      }
      if (incoming.get(7)) {
        {
          org.apache.thrift.protocol.TList _list232 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.vips = new java.util.ArrayList<java.lang.String>(_list232.size);
          @org.apache.thrift.annotation.Nullable java.lang.String _elem233;
          for (int _i234 = 0; _i234 < _list232.size; ++_i234)
          {
            _elem233 = iprot.readString();
            struct.vips.add(_elem233);
          }
        }
        struct.setVipsIsSet(true);
      }
      if (incoming.get(8)) {
        struct.memSize = iprot.readI64();
        struct.setMemSizeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.numCPUs = iprot.readI32();
        struct.setNumCPUsIsSet(true);
      }
      if (incoming.get(10)) {
        struct.CPUhz = iprot.readI64();
        struct.setCPUhzIsSet(true);
      }
      if (incoming.get(11)) {
        struct.numNUMANodes = iprot.readI32();
        struct.setNumNUMANodesIsSet(true);
      }
      if (incoming.get(12)) {
        struct.numSockets = iprot.readI32();
        struct.setNumSocketsIsSet(true);
      }
      if (incoming.get(13)) {
        struct.numCores = iprot.readI32();
        struct.setNumCoresIsSet(true);
      }
      if (incoming.get(14)) {
        struct.numThreads = iprot.readI32();
        struct.setNumThreadsIsSet(true);
      }
      // Bit 15 carries networkStatus, read as an I32 and mapped to a constant.
      if (incoming.get(15)) {
        // As in the standard read, the field ends up present only if findByValue yields a non-null
        // constant.
        struct.networkStatus = com.velsabex.NodeNetworkStatus.findByValue(iprot.readI32());
        struct.setNetworkStatusIsSet(true);
      }
      if (incoming.get(16)) {
        struct.supportsVirtualization = iprot.readBool();
        struct.setSupportsVirtualizationIsSet(true);
      }
      if (incoming.get(17)) {
        struct.virtualizationOnline = iprot.readBool();
        struct.setVirtualizationOnlineIsSet(true);
      }
      if (incoming.get(18)) {
        struct.pairedNodeUUID = iprot.readString();
        struct.setPairedNodeUUIDIsSet(true);
      }
      if (incoming.get(19)) {
        struct.scribeInstanceName = iprot.readString();
        struct.setScribeInstanceNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.peerID = iprot.readI32();
        struct.setPeerIDIsSet(true);
      }
      if (incoming.get(21)) {
        struct.numSlots = iprot.readI32();
        struct.setNumSlotsIsSet(true);
      }
      if (incoming.get(22)) {
        struct.systemMemUsageBytes = iprot.readI64();
        struct.setSystemMemUsageBytesIsSet(true);
      }
      if (incoming.get(23)) {
        struct.memUsagePercentage = iprot.readDouble();
        struct.setMemUsagePercentageIsSet(true);
      }
      if (incoming.get(24)) {
        {
          org.apache.thrift.protocol.TList _list235 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.gpus = new java.util.ArrayList<GPU>(_list235.size);
          @org.apache.thrift.annotation.Nullable GPU _elem236;
          for (int _i237 = 0; _i237 < _list235.size; ++_i237)
          {
            _elem236 = new GPU();
            _elem236.read(iprot);
            struct.gpus.add(_elem236);
          }
        }
        struct.setGpusIsSet(true);
      }
      // Bits 25 and 26 carry the two dispositions. They are the last values in the stream, so the
      // read ends here.
      if (incoming.get(25)) {
        struct.currentDisposition = com.velsabex.NodeDisposition.findByValue(iprot.readI32());
        struct.setCurrentDispositionIsSet(true);
      }
      if (incoming.get(26)) {
        struct.desiredDisposition = com.velsabex.NodeDisposition.findByValue(iprot.readI32());
        struct.setDesiredDispositionIsSet(true);
      }
    }
  }

  // scheme() chooses by the protocol's reported scheme class. Protocols reporting StandardScheme
  // get the tagged encoding, and everything else, in practice TTupleProtocol, gets the tuple
  // encoding.
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Each call asks the chosen factory for a new scheme object, so no scheme state is shared
    // between reads and writes.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
