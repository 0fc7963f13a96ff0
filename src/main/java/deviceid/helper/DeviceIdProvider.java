package deviceid.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import deviceid.aidl.IDeviceIdInterface;

/**
 * Binds the device's id service once per application and answers from it. The binding is
 * delivered on the UI thread, so the answers wait for it a bounded time and are asked for off the
 * UI thread.
 */
public class DeviceIdProvider implements ServiceConnection {
  public static final ComponentName SERVICE =
      new ComponentName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
  /**
   * Held per application context: a call with a different application context builds a new
   * provider and binds again.
   */
  private static DeviceIdProvider instance;

  private final Context context;
  /**
   * Opened once, when the service connects or when binding cannot start, so service() waits at
   * most once per provider.
   */
  private final CountDownLatch bound = new CountDownLatch(1);
  private IDeviceIdInterface service;

  private DeviceIdProvider(Context context) {
    this.context = context;
    Intent intent = new Intent().setComponent(SERVICE);
    // A device without the service is not supported, and nothing waits for it.
    if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
      bound.countDown();
    }
  }

  public static synchronized DeviceIdProvider getInstance(Context context) {
    Context application = context.getApplicationContext();
    if (instance == null || instance.context != application) {
      instance = new DeviceIdProvider(application);
    }
    return instance;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    // Runs on the UI thread; the waiting callers read the field after the latch opens.
    service = IDeviceIdInterface.Stub.asInterface(binder);
    bound.countDown();
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // The latch stays open after a disconnect, so later calls return null at once until the
    // service connects again.
    service = null;
  }

  private IDeviceIdInterface service() {
    try {
      // Gives up after 3 s and returns whatever is set, null if still unbound. On interrupt it
      // restores the flag and returns at once.
      bound.await(3, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    return service;
  }

  public boolean isSupported() {
    return service() != null;
  }

  /**
   * Null when the service is missing, not bound within 3 s, or the remote call fails.
   */
  public String getOaid() {
    IDeviceIdInterface deviceIdInterface = service();
    if (deviceIdInterface == null) {
      return null;
    }
    try {
      return deviceIdInterface.getOaid();
    } catch (RemoteException e) {
      return null;
    }
  }
}
