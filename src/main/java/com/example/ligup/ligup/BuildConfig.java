package com.example.ligup.ligup;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.example.whitelabel.campus";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "campusFlavour";
    public static final int VERSION_CODE = 80132;
    public static final String VERSION_NAME = "8.1.32";
}
