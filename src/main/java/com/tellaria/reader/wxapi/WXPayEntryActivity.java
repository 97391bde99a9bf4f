/*
 * Receives WeChat payment results. onCreate creates the API object and passes the launching intent
 * to it, onNewIntent passes later intents to the same object, and the SDK reports each result to
 * onResp. Only payment-type responses act: success posts RefreshMine and closes, an error shows a
 * toast, and cancel or other codes close the screen.
 */
package com.tellaria.reader.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tellaria.reader.R;
import com.tellaria.reader.base.BWNApplication;
import com.tellaria.reader.eventbus.RefreshMine;
import com.tellaria.reader.eventbus.RefreshRecharge;
import com.tellaria.reader.ui.utils.MyToast;
import com.tellaria.reader.utils.LanguageUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

    /**
     * Created in onCreate and reused by onNewIntent, which therefore relies on onCreate having run
     * first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transparent);
        api = WXAPIFactory.createWXAPI(this,BWNApplication.applicationContext.getMyResources().getString(R.string.WEIXIN_APPID));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this one, not the
        // launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        MyToast.Log("onResp",resp.getType()+"  "+resp.errCode);

        // Non-payment responses match no branch and leave the activity open.
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            if (resp.errCode == BaseResp.ErrCode.ERR_OK){
               //支付成功
                EventBus.getDefault().post(new RefreshMine(2));
                // Success posts RefreshMine with the value 2, then closes at once.
                finish();
            }else if(resp.errCode == BaseResp.ErrCode.ERR_COMM){
                //错误
                MyToast.ToastError(this,LanguageUtil.getString(this,R.string.PayActivity_zhifucuowu));
                // The error toast is shown first, and the screen then closes through the delayed
                // helper, not through an immediate finish.
                MyToast.setDelayedFinash(this);
            }else if(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                //用户取消
                finish();
                // finish() does not end this method, so the event is still posted after it,
                // carrying ERR_USER_CANCEL (-2).
                EventBus.getDefault().post(new RefreshRecharge(resp.errCode));
            }
            else{
                // Any other code, such as ERR_SENT_FAILED or ERR_AUTH_DENIED, closes through the
                // delayed helper without posting an event.
                MyToast.setDelayedFinash(this);
            }
        }
    }
 }
