/*
 * Client side of a Binder interface whose remote service returns a string identifier through
 * getOaid and a boolean flag through isTrackLimited. Callers pass the IBinder they get on service
 * connection to Stub.asInterface. It returns the in-process implementation when the binder is
 * local and otherwise wraps the binder in a Proxy. Each Proxy call writes the interface token into
 * a request parcel, sends it with its transaction code, rethrows any exception the service
 * reported, reads the reply and recycles both parcels.
 */
package deviceid.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdInterface extends IInterface {

  String getOaid() throws RemoteException;

  boolean isTrackLimited() throws RemoteException;

  abstract class Stub extends Binder implements IDeviceIdInterface {

    /**
     * Every request starts with this token, and the same string is used for the local lookup; a
     * service that expects a different token rejects the call.
     */
    private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    /**
     * Cast an IBinder object into an IDeviceIdInterface interface,
     * generating a proxy if needed.
     */
    public static IDeviceIdInterface asInterface(IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // queryLocalInterface is non-null only when the binder lives in this process, so calls then
      // skip parceling.
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof IDeviceIdInterface))) {
        return ((IDeviceIdInterface) iin);
      }
      return new Proxy(obj);
    }


    private static class Proxy implements IDeviceIdInterface {

      private IBinder remote;

      Proxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }


      @Override
      public String getOaid() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_getOaid, _data, _reply, 0);
          // readException has to come before the result is read, because it rethrows an exception
          // the service wrote into the reply.
          _reply.readException();
          _result = _reply.readString();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isTrackLimited() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          remote.transact(Stub.TRANSACTION_isTrackLimited, _data, _reply, 0);
          _reply.readException();
          // Booleans travel as ints, and any nonzero value reads as true.
          _result = (0 != _reply.readInt());
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }

    /**
     * These codes must equal the ones the service dispatches on; isTrackLimited uses offset 2, not
     * 1.
     */
    static final int TRANSACTION_getOaid = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_isTrackLimited = (IBinder.FIRST_CALL_TRANSACTION + 2);
  }
}
