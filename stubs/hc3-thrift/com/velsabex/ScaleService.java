/*
 * Stand-in for a class that the Thrift compiler generates from the HC3 cluster API IDL (package
 * com.velsabex), which is not in the repository. Only what the node calls: the session login and
 * logout and the VSD reads of HC3ThriftApi. Field ids follow declaration order, as the IDL itself
 * is not available to check them.
 */
package com.velsabex;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The HC3 cluster service.
 */
public class ScaleService {

    /**
     * Synchronous client: each call writes its "<method>_args" struct as a CALL message and reads
     * the "<method>_result" struct, whose field 0 is the return value; any other field set there
     * is an exception declared by the service.
     */
    public static class Client {

        private final TProtocol prot;
        private int seqid;

        public Client(TProtocol prot) {
            this.prot = prot;
        }

        public CreateResult SessionCreate(Session session) throws TException {
            send("SessionCreate", oprot -> {
                oprot.writeFieldBegin(new TField("session", TType.STRUCT, (short) 1));
                session.write(oprot);
                oprot.writeFieldEnd();
            });
            return receive("SessionCreate", TType.STRUCT, CreateResult::read);
        }

        public void SessionDelete(String sessionUUID, String uuid) throws TException {
            send("SessionDelete", oprot -> {
                ThriftFields.writeString(oprot, new TField("sessionUUID", TType.STRING, (short) 1), sessionUUID);
                ThriftFields.writeString(oprot, new TField("uuid", TType.STRING, (short) 2), uuid);
            });
            receive("SessionDelete", TType.VOID, iprot -> null);
        }

        public List<VSD> VSDRead(String sessionUUID, VSDFilter filter) throws TException {
            send("VSDRead", oprot -> {
                ThriftFields.writeString(oprot, new TField("sessionUUID", TType.STRING, (short) 1), sessionUUID);
                oprot.writeFieldBegin(new TField("filter", TType.STRUCT, (short) 2));
                filter.write(oprot);
                oprot.writeFieldEnd();
            });
            return receive("VSDRead", TType.LIST, iprot -> readList(iprot, VSD::read));
        }

        public List<VSDBlockInterval> VSDSnapDiffRead(String sessionUUID, String vsdUUID, long serialFrom, long serialTo) throws TException {
            send("VSDSnapDiffRead", oprot -> {
                ThriftFields.writeString(oprot, new TField("sessionUUID", TType.STRING, (short) 1), sessionUUID);
                ThriftFields.writeString(oprot, new TField("vsdUUID", TType.STRING, (short) 2), vsdUUID);
                ThriftFields.writeI64(oprot, new TField("serialFrom", TType.I64, (short) 3), serialFrom);
                ThriftFields.writeI64(oprot, new TField("serialTo", TType.I64, (short) 4), serialTo);
            });
            return receive("VSDSnapDiffRead", TType.LIST, iprot -> readList(iprot, VSDBlockInterval::read));
        }

        private void send(String method, Writer args) throws TException {
            prot.writeMessageBegin(new TMessage(method, TMessageType.CALL, ++seqid));
            prot.writeStructBegin(new TStruct(method + "_args"));
            args.write(prot);
            prot.writeFieldStop();
            prot.writeStructEnd();
            prot.writeMessageEnd();
            prot.getTransport().flush();
        }

        private <T> T receive(String method, byte successType, Reader<T> success) throws TException {
            TMessage message = prot.readMessageBegin();
            if (message.type == TMessageType.EXCEPTION) {
                TApplicationException exception = new TApplicationException();
                exception.read(prot);
                prot.readMessageEnd();
                throw exception;
            }
            if (message.seqid != seqid) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, method + " failed: out of sequence response");
            }
            T result = null;
            String error = null;
            prot.readStructBegin();
            while (true) {
                TField field = prot.readFieldBegin();
                if (field.type == TType.STOP) {
                    break;
                }
                if (field.id == 0 && field.type == successType) {
                    result = success.read(prot);
                } else {
                    error = method + " failed: the service raised exception field " + field.id;
                    TProtocolUtil.skip(prot, field.type);
                }
                prot.readFieldEnd();
            }
            prot.readStructEnd();
            prot.readMessageEnd();
            if (error != null) {
                throw new TApplicationException(TApplicationException.INTERNAL_ERROR, error);
            }
            if (result == null && successType != TType.VOID) {
                throw new TApplicationException(TApplicationException.MISSING_RESULT, method + " failed: unknown result");
            }
            return result;
        }

        private static <T> List<T> readList(TProtocol iprot, Reader<T> element) throws TException {
            TList list = iprot.readListBegin();
            List<T> result = new ArrayList<>(list.size);
            for (int i = 0; i < list.size; i++) {
                result.add(element.read(iprot));
            }
            iprot.readListEnd();
            return result;
        }
    }

    @FunctionalInterface
    interface Writer {
        void write(TProtocol oprot) throws TException;
    }

    @FunctionalInterface
    interface Reader<T> {
        T read(TProtocol iprot) throws TException;
    }
}
