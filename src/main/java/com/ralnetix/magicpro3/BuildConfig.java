package com.ralnetix.magicpro3;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.ralnetix.magicpro3";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 15;

  public static final String VERSION_NAME = "1.5";

   /* Server URL */
  public static final String Base_URL = "https://service.example/emm/";

  public static final String Base_URL_2 ="https://service.example/country/";

  public static final String Authorization="YOUR_AUTHORIZATION_KEY";

  // Downloading Images
  public static final  String CARD = "https://images.example/uploads/files/retailer_ad/";
  public static final  String QRRETAILER = "https://images.example/uploads/files/retailer_qr/";
  public static final  String PROFILE = "https://images.example/uploads/files/customer_profile/";

}
