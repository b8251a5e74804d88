/*
 * Wraps SDKControl login, payment, configuration and exit calls behind one lazily created instance
 * for a Unity player activity. setActivity must run before showToast, getOrderType or order,
 * because they dereference the stored activity. Login and payment are posted to the UI thread of
 * UnityPlayer.currentActivity. Static state (ch, tempCode, payBackMethod) is shared across all
 * callers.
 */
package com.plugin.blendiap;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.common.intermediate.Intermediate;
import com.daqu.sdk.control.ISDKLoginCallBack;
import com.daqu.sdk.control.SDKControl;
import com.juxiang.huluwa.uc.R;
import com.plugin.Channel.ChannelEnum;
import com.unity3d.player.UnityPlayer;

public class BlendIAP {
  public static String payBackMethod;
  
  static BlendIAP _instance = null;
  
  private Activity activity;
  
  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static BlendIAP Instance() {
    if (_instance == null)
      _instance = new BlendIAP(); 
    return _instance;
  }
  
  /**
   * Starts as channel 14; the order-type and exit methods branch on this value.
   */
  public static int ch = ChannelEnum.tencent;
  
  String[] payCodes;
  
  String[] payKeys;
  
  /**
   * Without this call, the activity field stays null and the methods that use it fail.
   */
  public void setActivity(Activity pActivity) {
    activity = pActivity;
  }
  
  public void login() {
    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
          public void run() {
            // The callback logs success whatever resultCode or message it receives.
            SDKControl.sdkLogin(12, new ISDKLoginCallBack() {
                  public void result(int resultCode, Object data, String message) {
                    Log.w("Unity", "Login Success");
                  }
                });
          }
        });
  }
  
  public void showToast(final String showInfo) {
    Log.w("Unity", "Toast:" + showInfo);
    this.activity.runOnUiThread(new Runnable() {
          public void run() {
            // A toast appears only when showInfo is not "1", and a null showInfo throws when the
            // runnable runs.
            if (!showInfo.equals("1")) {
              Log.w("Unity", "no");
              Toast.makeText(BlendIAP.this.activity, R.string.hlw_copyright_tip_1, Toast.LENGTH_LONG).show();
            } 
          }
        });
  }
  
  public int getOrderType() {
    Log.w("Unity", "default SDK ID" + SDKControl.getDefaultSdkId());
    // Returns 1 only when the net operator is 2 and ch is 1; with ch left at 14 the result is
    // always -1.
    return (SDKControl.getNetOperator(this.activity) != 2 || ch != ChannelEnum.xiaomi) ? -1 : 1;
  }
  
  /**
   * After each order call this holds "4" or "8" if that code was remapped, and "-1" otherwise.
   */
  static String tempCode = "-1";
  
  public void order(String payCode) {
    // On net operator 2, codes "4" and "8" are paid with code "2"; the original is kept in tempCode
    if (SDKControl.getNetOperator(this.activity) == 2 && (
      payCode.equals("4") || payCode.equals("8"))) {
      tempCode = payCode;
      payCode = "2";
    } else {
      tempCode = "-1";
    } 
    // A final copy is needed because the anonymous Runnable cannot capture the reassigned
    // parameter.
    final String code = payCode;
    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
          public void run() {
            SDKControl.pay(code, "");
          }
        });
  }
  
  public int GetDefaultID() {
    return SDKControl.getDefaultSdkId();
  }
  
  public int IsQuickPay() {
    return SDKControl.getConfigEntity().getQuickPay();
  }
  
  public int IsGetButton() {
    return SDKControl.getConfigEntity().getButtonType();
  }
  
  public int getExitType() {
    return SDKControl.getConfigEntity().getExitType();
  }
  
  public void exitGame() {
    // Channels 3, 9 and 12 skip Intermediate.ExitGame here.
    if (ch != ChannelEnum.oppo && ch != ChannelEnum.qihu && ch != ChannelEnum.kugou)
      Intermediate.ExitGame(); 
  }
  
  public void setPayBackMethod(String method) {
    payBackMethod = method;
  }
  
  public int exitGameUseChannel() {
    // Returns 1 for channels 3 and 9, and 0 for all others, including 12.
    return (ch == ChannelEnum.oppo || ch == ChannelEnum.qihu) ? 1 : 0;
  }
  
  public void GamePause() {
    Log.w("Unity", "GamePause");
  }
  
  public String RevivePayList() {
    // Returns the data of popup entity 7, or "110-111" when that entity is null.
    if (SDKControl.getPopupEntity(7) != null) {
      Log.w("Unity", "-------" + SDKControl.getPopupEntity(7).getData());
      return SDKControl.getPopupEntity(7).getData();
    } 
    return "110-111";
  }
  
  public String getProvince() {
    return "";
  }
  
  public String getChannel() {
    // The client's project id as a decimal string.
    return String.valueOf(SDKControl.getClient().getProjectId());
  }
  
  public int encryptPack() {
    return 1;
  }
}
