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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * A virtual storage device (a VM disk) with the block size its change tracking counts in.
 */
public class VSD {

    public String uuid;
    public String name;
    public long capacity;
    public long blockSize;

    static VSD read(TProtocol iprot) throws TException {
        VSD vsd = new VSD();
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.id == 1 && field.type == TType.STRING) {
                vsd.uuid = iprot.readString();
            } else if (field.id == 2 && field.type == TType.STRING) {
                vsd.name = iprot.readString();
            } else if (field.id == 3 && field.type == TType.I64) {
                vsd.capacity = iprot.readI64();
            } else if (field.id == 4 && field.type == TType.I64) {
                vsd.blockSize = iprot.readI64();
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return vsd;
    }
}
