package net.beltevo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.beltevo.k3nd3g7p";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shop561";
  public static final int VERSION_CODE = 66800;
  public static final String VERSION_NAME = "6.6.6";
  public static final String ID_SHOP = "561";
}
