package sg.edu.nus.wifi;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "sg.edu.nus.wifi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "tsPrd";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "1.8";
    // Field from product flavor: tsPrd
    public static final String FLAVOR_organization = "ts";
    // Field from product flavor: tsPrd
    public static final String FLAVOR_endpoints = "prd";
}
