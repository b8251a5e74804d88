/*
 * Robolectric tests for the BlendIAP plug-in. Each case points Unity and the plug-in at a fresh
 * activity, drives one plug-in call, and checks the outcome through Robolectric's shadow log,
 * toast and telephony records. Some cases also check the SDKControl stub's static settings and
 * BlendIAP's static fields.
 */
package com.plugin.blendiap;

import static org.junit.Assert.*;

import android.app.Activity;
import android.telephony.TelephonyManager;
import com.daqu.sdk.control.SDKControl;
import com.juxiang.huluwa.uc.R;
import com.plugin.Channel.ChannelEnum;
import com.unity3d.player.UnityPlayer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class BlendIAPTest {
  /**
   * JUnit makes a new test object for each case, so every case gets its own created, started and
   * resumed activity.
   */
  Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  BlendIAP iap = BlendIAP.Instance();

  /**
   * Runs before each case: it wires that case's activity into UnityPlayer and the plug-in, and
   * puts ch back to 14 so a case that changes it cannot affect the next.
   */
  @Before
  public void setUp() {
    UnityPlayer.currentActivity = activity;
    iap.setActivity(activity);
    BlendIAP.ch = 14;
  }

  /**
   * Sets the code the shadow TelephonyManager reports. The SDKControl stub maps 46000 to 1, 46001
   * to 2 and 46003 to 3.
   */
  void sim(String operator) {
    Shadows.shadowOf(activity.getSystemService(TelephonyManager.class)).setSimOperator(operator);
  }

  /**
   * Checks only the newest SDKControl log line, which the stub's pay writes, so it checks just the
   * latest order; an empty log makes get throw.
   */
  void assertPaid(String payCode, String tempCode) {
    var logs = ShadowLog.getLogsForTag("SDKControl");
    assertEquals("pay " + payCode + ": unpaid", logs.get(logs.size() - 1).msg);
    assertEquals(tempCode, BlendIAP.tempCode);
  }

  @Test
  public void loginLogsSuccess() {
    iap.login();
    assertEquals("Login Success", ShadowLog.getLogsForTag("Unity").get(0).msg);
  }

  @Test
  public void showToastShowsCopyrightUnlessOne() {
    iap.showToast("1");
    assertEquals(0, ShadowToast.shownToastCount());
    iap.showToast("0");
    assertEquals(activity.getString(R.string.hlw_copyright_tip_1), ShadowToast.getTextOfLatestToast());
  }

  /**
   * A 46001 SIM gives -1 under ch 14 but 1 on xiaomi, and a 46000 SIM on xiaomi gives -1 again.
   */
  @Test
  public void orderTypeIsOneOnlyForUnicomOnXiaomi() {
    sim("46001");
    assertEquals(-1, iap.getOrderType());
    BlendIAP.ch = ChannelEnum.xiaomi;
    assertEquals(1, iap.getOrderType());
    sim("46000");
    assertEquals(-1, iap.getOrderType());
  }

  /**
   * On 46001, an order for 8 is paid as code 2 and leaves tempCode at 8, while 5 is paid as itself
   * with tempCode -1. On 46003, 4 is paid unchanged.
   */
  @Test
  public void orderPaysFourAndEightAsTwoOnUnicom() {
    sim("46001");
    iap.order("8");
    assertPaid("2", "8");
    iap.order("5");
    assertPaid("5", "-1");
    sim("46003");
    iap.order("4");
    assertPaid("4", "-1");
  }

  /**
   * For 3, 9 and 12, exitGame leaves the activity running, and exitGameUseChannel gives 0 only for
   * 12. Under 14 it gives 0 and exitGame finishes the activity.
   */
  @Test
  public void exitGameFinishesOutsideChannelsThreeNineTwelve() {
    for (int ch : new int[] {3, 9, 12}) {
      BlendIAP.ch = ch;
      iap.exitGame();
      assertFalse(activity.isFinishing());
      assertEquals(ch == 12 ? 0 : 1, iap.exitGameUseChannel());
    }
    BlendIAP.ch = 14;
    assertEquals(0, iap.exitGameUseChannel());
    iap.exitGame();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void settingsComeFromTheSdk() {
    // With no popup 7 stored the result is 110-111; once popup 7 holds 120-121, that value is
    // returned instead.
    assertEquals("110-111", iap.RevivePayList());
    SDKControl.popups.put(7, new SDKControl.Popup());
    SDKControl.popups.get(7).data = "120-121";
    assertEquals("120-121", iap.RevivePayList());
    // Each getter mirrors one SDKControl static; getChannel returns projectId as text, so 4
    // becomes "4".
    SDKControl.defaultSdkId = 5;
    SDKControl.quickPay = 1;
    SDKControl.buttonType = 2;
    SDKControl.exitType = 3;
    SDKControl.projectId = 4;
    assertArrayEquals(new Object[] {5, 1, 2, 3, "4"},
        new Object[] {iap.GetDefaultID(), iap.IsQuickPay(), iap.IsGetButton(), iap.getExitType(), iap.getChannel()});
  }
}
