// Vendor POS service AIDL (com.pos.verajft.IPosRemoteService) in generated shape; the vendor host is absent.
package com.pos.verajft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPosRemoteService extends IInterface {
    void pay(String jsonBody) throws RemoteException;

    void registerCallBack(IPosRemoteCallBack callBack) throws RemoteException;

    void unregisterCallBack(IPosRemoteCallBack callBack) throws RemoteException;

    abstract class Stub extends Binder implements IPosRemoteService {
        private static final String DESCRIPTOR = "com.pos.verajft.IPosRemoteService";
        static final int TRANSACTION_pay = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerCallBack = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterCallBack = FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosRemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPosRemoteService ? (IPosRemoteService) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < TRANSACTION_pay || code > TRANSACTION_unregisterCallBack) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_pay) {
                pay(data.readString());
            } else if (code == TRANSACTION_registerCallBack) {
                registerCallBack(IPosRemoteCallBack.Stub.asInterface(data.readStrongBinder()));
            } else {
                unregisterCallBack(IPosRemoteCallBack.Stub.asInterface(data.readStrongBinder()));
            }
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IPosRemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void pay(String jsonBody) throws RemoteException {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeString(jsonBody);
                call(TRANSACTION_pay, data);
            }

            @Override
            public void registerCallBack(IPosRemoteCallBack callBack) throws RemoteException {
                call(TRANSACTION_registerCallBack, withCallBack(callBack));
            }

            @Override
            public void unregisterCallBack(IPosRemoteCallBack callBack) throws RemoteException {
                call(TRANSACTION_unregisterCallBack, withCallBack(callBack));
            }

            private static Parcel withCallBack(IPosRemoteCallBack callBack) {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                data.writeStrongBinder(callBack == null ? null : callBack.asBinder());
                return data;
            }

            private void call(int transaction, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(transaction, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
