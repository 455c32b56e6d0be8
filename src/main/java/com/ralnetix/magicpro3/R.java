package com.ralnetix.magicpro3;

public final class R {
  private R() {}

  public static final class color {
    public static int app_icon_absolute_background = 2131034141;

    public static int colorAccent = 2131034158;

    public static int colorPrimary = 2131034159;

    public static int colorPrimaryDark = 2131034160;

    public static int end_color = 2131034214;

    public static int start_color = 2131034861;

    public static int yellow_color = 2131034870;

    public static int yellow_dark_color = 2131034871;

    private color() {}
  }

  public static final class drawable {
    public static int app_icon = 2131165304;

    public static int app_lock = 2131165305;

    public static int app_logo_ = 2131165306;

    public static int bg = 2131165309;

    public static int box_app = 2131165310;

    public static int box_bg = 2131165311;

    public static int box_corner_bg = 2131165312;

    public static int box_corner_bg_ = 2131165313;

    public static int box_details_bg = 2131165314;

    public static int emi_alert = 2131165347;

    public static int gradient_drawable = 2131165350;

    public static int ic_arrow_down = 2131165352;

    public static int ic_arrow_up = 2131165353;

    public static int ic_battery = 2131165354;

    public static int ic_call = 2131165355;

    public static int ic_code = 2131165358;

    public static int ic_gray = 2131165359;

    public static int ic_greentick = 2131165360;

    public static int ic_launcher_background = 2131165362;

    public static int ic_launcher_foreground = 2131165363;

    public static int image_bg = 2131165372;

    public static int image_border_bg = 2131165373;

    public static int location = 2131165374;

    public static int lock = 2131165375;

    public static int man_img = 2131165388;

    public static int primary_button = 2131165449;

    public static int setting = 2131165450;

    private drawable() {}
  }

  public static final class font {
    public static int basic = 2131230720;

    public static int colonna = 2131230721;

    public static int wellfleet = 2131230722;

    private font() {}
  }

  public static final class id {
    public static int AdvertiseImg = 2131296257;

    public static int AdvertiseTitle = 2131296258;

    public static int AlertIcon = 2131296259;

    public static int Call = 2131296263;

    public static int CallTxt = 2131296264;

    public static int CodeUses = 2131296265;

    public static int Company = 2131296266;

    public static int Dual = 2131296267;

    public static int Finish = 2131296269;

    public static int GsfAndroidId = 2131296270;

    public static int IMEI = 2131296271;

    public static int IMEI1 = 2131296272;

    public static int IMEI2 = 2131296273;

    public static int Message = 2131296275;

    public static int More = 2131296276;

    public static int OK = 2131296278;

    public static int OUCPart = 2131296279;

    public static int PayNow = 2131296280;

    public static int PayNowPart = 2131296281;

    public static int PhoneNo = 2131296282;

    public static int QRIcon = 2131296283;

    public static int RetailerDetails = 2131296284;

    public static int RetailerInfo = 2131296285;

    public static int Scan = 2131296291;

    public static int Shop = 2131296292;

    public static int Single = 2131296293;

    public static int Title = 2131296296;

    public static int UNLOCK = 2131296297;

    public static int UnlockCode = 2131296298;

    public static int UserProfile = 2131296299;

    public static int Version = 2131296300;

    public static int call = 2131296389;

    public static int cameraPreview = 2131296391;

    public static int card_accessibility = 2131296393;

    public static int card_admin = 2131296394;

    public static int card_auto = 2131296395;

    public static int card_battery = 2131296396;

    public static int card_batteryOptimization = 2131296397;

    public static int card_battery_custmize = 2131296398;

    public static int card_location_permission = 2131296399;

    public static int card_normal_permission = 2131296400;

    public static int card_overlay = 2131296401;

    public static int emi_amount = 2131296475;

    public static int image = 2131296521;

    public static int layout = 2131296533;

    public static int main_lay = 2131296544;

    public static int next = 2131296614;

    public static int notification_desc = 2131296621;

    public static int notification_title = 2131296624;

    public static int progressBar = 2131296660;

    public static int radioGroup = 2131296664;

    public static int scroll = 2131296680;

    public static int toogleIcon = 2131296771;

    public static int txt_accessibility = 2131296783;

    public static int txt_admin = 2131296784;

    public static int txt_auto = 2131296785;

    public static int txt_battery = 2131296786;

    public static int txt_batteryOptimization = 2131296787;

    public static int txt_battery_custmize = 2131296788;

    public static int txt_location_permission = 2131296789;

    public static int txt_normal_permission = 2131296790;

    public static int txt_overlay = 2131296791;

    public static int warning = 2131296806;

    public static int webView = 2131296807;

    private id() {}
  }

  public static final class layout {
    public static int activity_advertise = 2131492892;

    public static int activity_alert = 2131492893;

    public static int activity_fullscreen = 2131492894;

    public static int activity_lock = 2131492895;

    public static int activity_main = 2131492896;

    public static int activity_permissions = 2131492897;

    public static int activity_qrcode = 2131492898;

    public static int activity_terms_and_condition = 2131492899;

    public static int activity_usblock = 2131492900;

    public static int custom_notification_layout = 2131492902;

    public static int qr_code_layout = 2131492975;

    public static int recent_layout = 2131492976;

    private layout() {}
  }

  public static final class mipmap {
    public static int app_icon_absolute = 2131623936;

    public static int app_icon_absolute_foreground = 2131623937;

    public static int app_icon_absolute_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static int AbsoluteSoftSystem = 2131820544;

    public static int AccessibilityPermission = 2131820545;

    public static int AdminMsg = 2131820546;

    public static int AppLock = 2131820547;

    public static int AppLockMsg = 2131820548;

    public static int AppLockMsgHin = 2131820549;

    public static int AutoStartPermission = 2131820550;

    public static int BackgroundLocationPermission = 2131820551;

    public static int BatteryOptimizationPermission = 2131820552;

    public static int BatteryRestrictionPermission = 2131820553;

    public static int BatterySettingsPermission = 2131820554;

    public static int Call = 2131820555;

    public static int Charging = 2131820556;

    public static int ChooseIMEISlot = 2131820557;

    public static int ContactInfo = 2131820558;

    public static int DeviceAdminPermission = 2131820559;

    public static int Dual = 2131820560;

    public static int EMERGENCYCALL = 2131820561;

    public static int EMIAlert = 2131820562;

    public static int EMIMsg = 2131820563;

    public static int EMIMsgEng = 2131820564;

    public static int EMIMsgHin = 2131820565;

    public static int EMIPayAmout = 2131820566;

    public static int EnterUnlockCode = 2131820567;

    public static int FCMTokenError = 2131820568;

    public static int FCMTokenTitle = 2131820569;

    public static int Finish = 2131820570;

    public static int GSFAndroidID = 2131820571;

    public static int GeneratingFCMtoken = 2131820572;

    public static int IMEI1 = 2131820573;

    public static int IMEI2 = 2131820574;

    public static int LockTitle = 2131820575;

    public static int MessageWarning = 2131820576;

    public static int MessageWarningHin = 2131820577;

    public static int MessageWarningHin2 = 2131820578;

    public static int NEXT = 2131820579;

    public static int NoInternetConnection = 2131820580;

    public static int NormalPermission = 2131820581;

    public static int Ok = 2131820582;

    public static int OverlayPermission = 2131820583;

    public static int PayEMIAmount = 2131820584;

    public static int PayNow = 2131820585;

    public static int PhoneNo = 2131820586;

    public static int PoweredBy = 2131820587;

    public static int QRTitle = 2131820588;

    public static int RegistrationProcessing = 2131820589;

    public static int Scan = 2131820590;

    public static int ScanIMEINumber = 2131820591;

    public static int ScanQRCode = 2131820592;

    public static int Settings = 2131820593;

    public static int ShopName = 2131820594;

    public static int Single = 2131820595;

    public static int SomethingWrong = 2131820596;

    public static int Terms = 2131820597;

    public static int UNLOCK = 2131820598;

    public static int UnlockCode = 2131820599;

    public static int UnlockCodeTitle = 2131820600;

    public static int Ver = 2131820601;

    public static int WarningTitle = 2131820602;

    public static int WrongUnlockCode = 2131820603;

    public static int admin_explanation_final = 2131820631;

    public static int app_name = 2131820633;

    public static int default_web_client_id = 2131820663;

    public static int firebase_database_url = 2131820670;

    public static int gcm_defaultSenderId = 2131820671;

    public static int google_api_key = 2131820672;

    public static int google_app_id = 2131820673;

    public static int google_crash_reporting_api_key = 2131820674;

    public static int google_storage_bucket = 2131820675;

    public static int project_id = 2131820784;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2131886091;

    public static int SwitchStyle = 2131886484;

    public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131886626;

    public static int Theme_Transparent = 2131886708;

    public static int TransparentDialog = 2131886823;

    private style() {}
  }

  public static final class xml {
    public static int accessibilityservice = 2132017152;

    public static int admin = 2132017153;

    public static int provider_paths = 2132017154;

    private xml() {}
  }
}
