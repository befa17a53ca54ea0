// Vendor POS callback AIDL (com.pos.verajft.IPosRemoteCallBack) in generated shape; the vendor host is absent.
package com.pos.verajft;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPosRemoteCallBack extends IInterface {
    void onSuccess(String code, String data) throws RemoteException;

    void onError(String code, String msg, String data) throws RemoteException;

    abstract class Stub extends Binder implements IPosRemoteCallBack {
        private static final String DESCRIPTOR = "com.pos.verajft.IPosRemoteCallBack";
        static final int TRANSACTION_onSuccess = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onError = FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPosRemoteCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPosRemoteCallBack ? (IPosRemoteCallBack) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onSuccess && code != TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            if (code == TRANSACTION_onSuccess) {
                onSuccess(data.readString(), data.readString());
            } else {
                onError(data.readString(), data.readString(), data.readString());
            }
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements IPosRemoteCallBack {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSuccess(String code, String data) throws RemoteException {
                call(TRANSACTION_onSuccess, code, data);
            }

            @Override
            public void onError(String code, String msg, String data) throws RemoteException {
                call(TRANSACTION_onError, code, msg, data);
            }

            private void call(int transaction, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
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
