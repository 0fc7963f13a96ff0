package com.zui.deviceidservice;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the device's id service: a Binder answering the two calls of
 * deviceid.aidl.IDeviceIdInterface with the values it is given.
 */
public class DeviceidService extends Binder {
    private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
    private final String oaid;
    private final boolean trackLimited;

    public DeviceidService(String oaid, boolean trackLimited) {
        this.oaid = oaid;
        this.trackLimited = trackLimited;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION && code != FIRST_CALL_TRANSACTION + 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        if (code == FIRST_CALL_TRANSACTION) {
            reply.writeString(oaid);
        } else {
            reply.writeInt(trackLimited ? 1 : 0);
        }
        return true;
    }
}
