/*
 * Static shortcuts that hand support checks and identifier lookups to the DeviceIdProvider
 * instance for the given context.
 */
package deviceid.helper;

import android.content.Context;

public class DeviceIdHelper {

  public static boolean isSupported(Context context) {
    return DeviceIdProvider.getInstance(context).isSupported();
  }


  public static String getOaid(Context context) {
    return DeviceIdProvider.getInstance(context).getOaid();
  }
}
