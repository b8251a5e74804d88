// Stand-in for the channel SDK's sign-in callback.
package com.daqu.sdk.control;

public interface ISDKLoginCallBack {
  void result(int resultCode, Object data, String message);
}
