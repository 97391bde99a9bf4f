// Stand-in for the WeChat app, a host that is not here: it builds the callback intent with which
// WeChat starts the app's wxapi screens, in the form that the WeChat SDK's handleIntent accepts.
package com.tellaria.reader.stub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WeChatApp {

    public static final String PACKAGE = "com.tencent.mm";

    public static Intent callbackIntent(Context context, Class<?> screen, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?type=" + resp.getType();
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", Build.SDK_INT);
        extras.putString("_mmessage_appPackage", PACKAGE);
        extras.putByteArray("_mmessage_checksum", a.a(content, Build.SDK_INT, PACKAGE));
        return new Intent(context, screen).putExtras(extras);
    }
}
