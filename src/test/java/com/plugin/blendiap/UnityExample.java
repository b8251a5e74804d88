/*
 * Calls the plug-in in the order a game script would, after wiring the activity into UnityPlayer
 * and the plug-in. It prints each result rather than asserting, so it fails only if a call throws.
 */
package com.plugin.blendiap;

import android.app.Activity;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Plays Unity's part: calls the plug-in as a game's script would. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
  static void print(String call, Object result) {
    System.out.println(call + ": " + result);
  }

  @Test
  public void run() {
    // Sends Android log lines, such as the plug-in's login message and the stub's pay line, to
    // standard output alongside the printed results.
    ShadowLog.stream = System.out;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    UnityPlayer.currentActivity = activity;
    BlendIAP iap = BlendIAP.Instance();
    iap.setActivity(activity);
    iap.login();
    iap.showToast("0");
    print("toast", ShadowToast.getTextOfLatestToast());
    print("getOrderType", iap.getOrderType());
    iap.order("4");
    print("GetDefaultID", iap.GetDefaultID());
    print("IsQuickPay", iap.IsQuickPay());
    print("IsGetButton", iap.IsGetButton());
    print("getExitType", iap.getExitType());
    print("RevivePayList", iap.RevivePayList());
    print("getChannel", iap.getChannel());
    iap.setPayBackMethod("OnPayResult");
    print("exitGameUseChannel", iap.exitGameUseChannel());
    // exitGame runs last because it may finish the activity; the print after it shows whether it
    // did.
    iap.exitGame();
    print("finishing after exitGame", activity.isFinishing());
  }
}
