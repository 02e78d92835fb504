/*
 * Holds two permission name strings, the first prefixed with the app package.
 */
package sg.edu.nus.wifi;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="sg.edu.nus.wifi.permission.C2D_MESSAGE";
    public static final String nus_housing_wifi_buddy_permission_name=
            "nus_housing_wifi_buddy_permission_name";
  }
}
