/*
 * Stand-in for a class that the Thrift compiler generates from the HC3 cluster API IDL (package
 * com.velsabex), which is not in the repository. Only what the node calls: the session login and
 * logout and the VSD reads of HC3ThriftApi. Field ids follow declaration order, as the IDL itself
 * is not available to check them.
 */
package com.velsabex;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Selects virtual storage devices; an unset uuid selects all of them.
 */
public class VSDFilter {

    private static final TStruct STRUCT_DESC = new TStruct("VSDFilter");
    private static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short) 1);

    public String uuid;

    public VSDFilter setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    void write(TProtocol oprot) throws TException {
        oprot.writeStructBegin(STRUCT_DESC);
        ThriftFields.writeString(oprot, UUID_FIELD_DESC, uuid);
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
