// Stand-in for the channel's billing and sign-in SDK: signs nobody in, answers payments unpaid,
// and holds the settings its server would send, empty until set.
package com.daqu.sdk.control;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;
import java.util.HashMap;

public class SDKControl {
  public static int defaultSdkId, quickPay, buttonType, exitType, projectId;
  public static HashMap<Integer, Popup> popups = new HashMap<>();

  public static class Config {
    public int getQuickPay() { return quickPay; }
    public int getButtonType() { return buttonType; }
    public int getExitType() { return exitType; }
  }

  public static class Client {
    public int getProjectId() { return projectId; }
  }

  public static class Popup {
    public String data;
    public String getData() { return data; }
  }

  public static void sdkLogin(int sdkId, ISDKLoginCallBack callBack) {
    callBack.result(-1, null, "not signed in");
  }

  public static void pay(String payCode, String extra) {
    Log.w("SDKControl", "pay " + payCode + ": unpaid");
  }

  public static int getNetOperator(Context context) {
    switch (context.getSystemService(TelephonyManager.class).getSimOperator()) {
      case "46000": case "46002": case "46007": return 1;
      case "46001": case "46006": return 2;
      case "46003": case "46005": case "46011": return 3;
      default: return 0;
    }
  }

  public static int getDefaultSdkId() { return defaultSdkId; }
  public static Config getConfigEntity() { return new Config(); }
  public static Popup getPopupEntity(int id) { return popups.get(id); }
  public static Client getClient() { return new Client(); }
}
