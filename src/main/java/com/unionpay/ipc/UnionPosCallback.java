/*
 * Defines a Binder callback through which three kinds of notice, message, error and result, cross
 * processes, each carrying an int code and one or two strings. Stub is the receiving side: a local
 * object extends it, and onTransact unpacks each incoming Parcel and calls the matching method.
 * Proxy2 is the sending side; it wraps a remote IBinder and writes the same fields in the same
 * order. Both sides must agree on the descriptor string, the transaction numbers 1 to 3 and the
 * order of fields in each Parcel.
 */
package com.unionpay.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UnionPosCallback extends IInterface {

    void notifyMessage(int code, String msg) throws RemoteException;

    void notifyError(int code, String errorCode, String msg) throws RemoteException;

    void notifyResult(int code, String data) throws RemoteException;

    abstract class Stub extends Binder implements UnionPosCallback {
        /**
         * Proxy2 writes this as the interface token and enforceInterface checks it, so a peer
         * built with another descriptor is rejected.
         */
        private final static String DESCRIPTOR = "com.unionpay.mobilepos.UnionPosServiceCallback";
        static final int TRANSACTION_notifyMessage = 1;
        static final int TRANSACTION_notifyError = 2;
        static final int TRANSACTION_notifyResult = 3;

        /**
         * attachInterface lets queryLocalInterface return this object directly when the caller and
         * the Stub share a process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder from the same process yields the local object itself,
         * with no Parcel round trip, and any other binder is wrapped in Proxy2.
         */
        public static UnionPosCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return (iin != null && iin instanceof UnionPosCallback) ? ((UnionPosCallback) iin) : new UnionPosCallback.Stub.Proxy2(obj);
        }


        @Override
        public IBinder asBinder() {
            return this;
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query; answering with
                // DESCRIPTOR tells the caller which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_notifyMessage:
                    data.enforceInterface(DESCRIPTOR);
                    int arg0 = data.readInt();
                    String arg1 = data.readString();
                    this.notifyMessage(arg0, arg1);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyError:
                    data.enforceInterface(DESCRIPTOR);
                    int arg0_1 = data.readInt();
                    String arg1_1 = data.readString();
                    // Java evaluates arguments left to right, so the last readString runs after
                    // arg1_1 and reads msg, matching Proxy2's write order of errorCode, then msg.
                    this.notifyError(arg0_1, arg1_1, data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_notifyResult:
                    data.enforceInterface(DESCRIPTOR);
                    int arg0_2 = data.readInt();
                    String arg1_2 = data.readString();
                    this.notifyResult(arg0_2, arg1_2);
                    reply.writeNoException();
                    return true;
                default:
                    // Other codes go to Binder's own handling, which returns false for codes it
                    // does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy2 implements UnionPosCallback {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }


            @Override
            public void notifyMessage(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(msg);
                    // Flag 0 makes this a blocking two-way call, and 1 must equal
                    // TRANSACTION_notifyMessage on the receiving Stub.
                    remote.transact(1, data, reply, 0);
                    // readException rethrows an exception that the remote side reported in the
                    // reply.
                    reply.readException();
                } finally {
                    // Parcels from obtain() go back to the pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void notifyError(int code, String errorCode, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(errorCode);
                    data.writeString(msg);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }


            @Override
            public void notifyResult(int code, String msg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(msg);
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }
}
