// UnionPay POS service AIDL (com.unionpay.ipc.IUnionPosService) in generated shape; the vendor host is absent,
// so the Stub/Proxy pair marshals the called methods generically (code = order of the sorted method names).
package com.unionpay.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Comparator;

public interface IUnionPosService extends IInterface {
    int acqInsBankCardConsumeCancel(String param) throws RemoteException;

    int acqInsBankCardReturn(String param) throws RemoteException;

    int acqInsBankQuery(String param) throws RemoteException;

    int acqInsInit(String param) throws RemoteException;

    int acqInsQRConsume(String param) throws RemoteException;

    int acqInsQRGen(String param) throws RemoteException;

    int acqInsQRLoad(String param) throws RemoteException;

    int acqInsQRRefund(String param) throws RemoteException;

    int acqInsQpbocConsume(String param) throws RemoteException;

    int acqInsSign(String param) throws RemoteException;

    int consumeCardDetect(String param) throws RemoteException;

    int consumeQuery(String param) throws RemoteException;

    int consumeQueryDaily(String param) throws RemoteException;

    int consumeSafe(String param) throws RemoteException;

    int consumeSettleQuery(String param) throws RemoteException;

    int consumeTrace(String param) throws RemoteException;

    int deleteMer(String param) throws RemoteException;

    int deviceUnbind(String param) throws RemoteException;

    int getDeviceID(String param) throws RemoteException;

    int getInfo(String param) throws RemoteException;

    int getTermID(String param) throws RemoteException;

    int getTermPositon(String param) throws RemoteException;

    int imageUpload(String param) throws RemoteException;

    int imageUpload3(String param) throws RemoteException;

    int imgUpload2(String param) throws RemoteException;

    int init(String param) throws RemoteException;

    int initH5(String param) throws RemoteException;

    int merchantAmtLimit(String param) throws RemoteException;

    int merchantBindingSmsReq(String param) throws RemoteException;

    int merchantInfoAdd(String param) throws RemoteException;

    int merchantInfoQuery(String param) throws RemoteException;

    int merchantInfoReset(String param) throws RemoteException;

    int merchantInfoUpdate(String param) throws RemoteException;

    int merchantInfoVerify(String param) throws RemoteException;

    int merchantLevelUpdate(String param) throws RemoteException;

    int merchantRegister(String param) throws RemoteException;

    int merchantRegisterH5(String param) throws RemoteException;

    int merchantRegisterSmsReq(String param) throws RemoteException;

    int opBinding(String param) throws RemoteException;

    int operatorAdd(String param) throws RemoteException;

    int operatorDelete(String param) throws RemoteException;

    int operatorQuery(String param) throws RemoteException;

    int ownerBinding(String param) throws RemoteException;

    int qPbocConsume(String param) throws RemoteException;

    int qPbocConsumeCancel(String param) throws RemoteException;

    int qPbocConsumeQuery(String param) throws RemoteException;

    int qPbocConsumeReturn(String param) throws RemoteException;

    int qPbocConsumeStyle(String param) throws RemoteException;

    int qrCodeBuilder(String param) throws RemoteException;

    int qrCodeConsumeQuery(String param) throws RemoteException;

    int qrCodeScan(String param) throws RemoteException;

    int qrcodeConsumeCancel(String param) throws RemoteException;

    int qrcodeConsumeReturn(String param) throws RemoteException;

    int signNameUpload(String param) throws RemoteException;

    int startOnlineCardPay(String param) throws RemoteException;

    int stockMerReg(String param) throws RemoteException;

    int termPositonActivate(String param) throws RemoteException;

    int uatMerBind(String param) throws RemoteException;

    int uatQRConsume(String param) throws RemoteException;

    int uatQRGen(String param) throws RemoteException;

    int uatQRLoad(String param) throws RemoteException;

    int uatQueryDetail(String param) throws RemoteException;

    int uatRefund(String param) throws RemoteException;

    int uatRegistry(String param) throws RemoteException;

    int initBlueKey(boolean open) throws RemoteException;

    int getBlueKeyStatus() throws RemoteException;

    int initDefault() throws RemoteException;

    int openLocation() throws RemoteException;

    int sendLog() throws RemoteException;

    int sendMail() throws RemoteException;

    int polymericConsume(String param, String jsonData, String extraJsonData) throws RemoteException;

    int sendData(String param, String apiName) throws RemoteException;

    void registerCallback(UnionPosCallback callback) throws RemoteException;

    void unregisterCallback(UnionPosCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IUnionPosService {
        private static final String DESCRIPTOR = "com.unionpay.ipc.IUnionPosService";
        private static final Method[] METHODS = IUnionPosService.class.getDeclaredMethods();

        static {
            // Transaction codes are FIRST_CALL_TRANSACTION plus the index in this sorted array,
            // not the declaration order that aidl-generated code uses, so both ends must use this
            // Stub. The return type leads each toGenericString, so every int method sorts by name
            // ahead of the two void ones. For example, acqInsBankCardConsumeCancel gets index 0
            // and code 1.
            Arrays.sort(METHODS, Comparator.comparing(Method::toGenericString));
        }

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUnionPosService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUnionPosService) {
                return (IUnionPosService) local;
            }
            // Unlike aidl's generated Proxy class, this is a reflection proxy. Object methods such
            // as equals, hashCode and toString are answered by the wrapped binder, not by the
            // proxy.
            return (IUnionPosService) Proxy.newProxyInstance(IUnionPosService.class.getClassLoader(),
                    new Class<?>[]{IUnionPosService.class}, (proxy, method, args) -> {
                        if (method.getName().equals("asBinder")) {
                            return obj;
                        }
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(obj, args);
                        }
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken(DESCRIPTOR);
                            for (Object arg : args == null ? new Object[0] : args) {
                                if (arg instanceof Boolean) {
                                    data.writeInt((Boolean) arg ? 1 : 0);
                                } else if (arg instanceof IInterface) {
                                    data.writeStrongBinder(((IInterface) arg).asBinder());
                                } else {
                                    data.writeString((String) arg);
                                }
                            }
                            obj.transact(FIRST_CALL_TRANSACTION + Arrays.asList(METHODS).indexOf(method), data, reply, 0);
                            reply.readException();
                            return method.getReturnType() == int.class ? reply.readInt() : null;
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    });
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int index = code - FIRST_CALL_TRANSACTION;
            if (index < 0 || index >= METHODS.length) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Method method = METHODS[index];
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = types[i] == boolean.class ? (Object) (data.readInt() != 0)
                        : types[i] == String.class ? data.readString() : UnionPosCallback.Stub.asInterface(data.readStrongBinder());
            }
            try {
                Object result = method.invoke(this, args);
                reply.writeNoException();
                if (result instanceof Integer) {
                    reply.writeInt((Integer) result);
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                throw new RemoteException(String.valueOf(e.getCause()));
            }
            return true;
        }
    }
}
