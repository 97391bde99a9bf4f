// Stand-in for the Umeng share SDK's WeChat callback screen, which no registry serves. It only
// lets the project's WXEntryActivity build and run: a response handed to it is logged.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("WXCallbackActivity", "share response " + resp.getType() + " " + resp.errCode);
    }
}
