/*
 * Receives WeChat SDK callbacks in a transparent screen. onCreate builds the API object with the
 * app id from resources and hands it the launching intent, so the SDK reports results to onResp.
 * onResp passes share results to the Umeng superclass and turns login results into EventBus
 * events: WeChatLoginRefresh with the auth code on success, TripartiteAuthRefresh on failure. It
 * reads and writes the static flags MyShare.IS_SHARE and TripartiteAuthActivity.isIntoWeCatePage,
 * which other screens share. onResume closes the screen.
 */
package com.tellaria.reader.wxapi;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.tellaria.reader.R;
import com.tellaria.reader.base.BWNApplication;
import com.tellaria.reader.eventbus.TripartiteAuthRefresh;
import com.tellaria.reader.eventbus.WeChatLoginRefresh;
import com.tellaria.reader.ui.activity.TripartiteAuthActivity;
import com.tellaria.reader.ui.utils.MyToast;
import com.tellaria.reader.utils.MyShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Assigned in onCreate, where handleIntent registers this activity as the handler for the SDK
     * response.
     */
    public IWXAPI iwxapi;
    /**
     * Both constants are SDK command types that onResp compares against baseResp.getType().
     */
    private final int RETURN_MSG_TYPE_LOGIN = ConstantsAPI.COMMAND_SENDAUTH; //登录
    private final int RETURN_MSG_TYPE_SHARE = ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX; //分享

    // 隐藏软键盘
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both checks are needed because getCurrentFocus or its window token can be null while the
        // activity is being torn down, and the hide call needs a token.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                                .getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requested orientation is reset only on API level 26 exactly; other levels keep the
        // manifest setting.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        setContentView(R.layout.activity_transparent);

        // The third argument asks the SDK to check the app signature when the API object is
        // created.
        iwxapi = WXAPIFactory.createWXAPI(this, BWNApplication.applicationContext.getMyResources().getString(R.string.WEIXIN_APPID), true);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, so the keyboard is hidden even while the screen closes.
        hintKeyboard();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResp(BaseResp baseResp) {

        MyToast.Log("app_login", "weixin-baseResp" + baseResp.errCode);

        // Set on every response, before any branch, so share and payment results set it as well.
        TripartiteAuthActivity.isIntoWeCatePage = true;

        // While a share is pending, any non-payment result goes to the Umeng handler. The flag is
        // then cleared, so the next response takes the login path. With IS_SHARE true and a
        // payment type, control falls through to the switch.
        if (MyShare.IS_SHARE && baseResp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {

            super.onResp(baseResp);
            MyShare.IS_SHARE = false;
            return;
        }

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    // A login response is the SDK's auth type, which makes the SendAuth.Resp cast
                    // below valid.
                    case RETURN_MSG_TYPE_LOGIN:
                        // No login event is posted once the activity is finishing or destroyed, so
                        // the code is dropped.
                        if (isFinishing() || isDestroyed()) return;
                        String code = ((SendAuth.Resp) baseResp).code;
                        EventBus.getDefault().post(new WeChatLoginRefresh(code));
                        break;
                    case RETURN_MSG_TYPE_SHARE:
                        MyToast.Log("app_login", "weixin-RETURN_MSG_TYPE_SHARE");
                        break;
                }
                break;
            // Cancel, deny, send failure and common error each log and post TripartiteAuthRefresh;
            // ERR_UNSUPPORT and unknown codes post nothing.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                MyToast.Log("app_login", "weixin-ERR_USER_CANCEL");
                EventBus.getDefault().post(new TripartiteAuthRefresh());
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                MyToast.Log("app_login", "weixin-ERR_AUTH_DENIED");
                EventBus.getDefault().post(new TripartiteAuthRefresh());
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                MyToast.Log("app_login", "weixin-ERR_SENT_FAILED");
                EventBus.getDefault().post(new TripartiteAuthRefresh());
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                break;
            case BaseResp.ErrCode.ERR_COMM:
                MyToast.Log("app_login", "weixin-ERR_COMM");
                EventBus.getDefault().post(new TripartiteAuthRefresh());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishing in onResume keeps this screen from staying open. The response was already
        // handled in onCreate.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
