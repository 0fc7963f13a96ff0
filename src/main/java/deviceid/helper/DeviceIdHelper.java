package deviceid.helper;

import android.content.Context;

public class DeviceIdHelper {

  /**
   * Both methods fetch the provider through getInstance on every call, so no state is held in this
   * class.
   */
  public static boolean isSupported(Context context) {
    DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance(context);
    return deviceIdProvider.isSupported();
  }


  /**
   * Returns whatever the provider yields; this class adds no null or empty checks.
   */
  public static String getOaid(Context context) {
    DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance(context);
    return deviceIdProvider.getOaid();
  }
}
