/*
 * Receives WeChat SDK callbacks and turns a pay response into an Activity result: onCreate passes
 * the launching Intent to an IWXAPI built with the app id from WXPayConfig, and onResp fills a
 * PayResult, attaches extras to the current Intent, returns result code 666, and finishes.
 */
package io.galvafen.pay.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.galvafen.pay.core.PayResult;

public class WXPayActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXPayConfig.getAppId());
        // An Intent the SDK cannot handle ends the activity at once, with no result set.
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored Intent makes onResp write its extras onto this newer Intent.
        this.setIntent(intent);
        if (api != null) api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        PayResult payResult = new PayResult();
        payResult.type = "wxpay";
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            payResult.code = String.valueOf(baseResp.errCode);
            payResult.message = baseResp.errStr;
            // errCode 0 maps to code_success, -1 to code_fail, -2 to code_cancel; any other value,
            // for example -3, maps to code_no_response.
            switch (baseResp.errCode) {
                case 0:
                    getIntent().putExtra("wxpay_result", "code_success");
                    break;
                case -1:
                    getIntent().putExtra("wxpay_result", "code_fail");
                    break;
                case -2:
                    getIntent().putExtra("wxpay_result", "code_cancel");
                    break;
                default:
                    getIntent().putExtra("wxpay_result", "code_no_response");
                    break;
            }
        } else {
            // Responses that are not pay responses are reported as code -1 with code_no_response.
            payResult.code = "-1";
            payResult.message = "wxpay no response";
            getIntent().putExtra("wxpay_result", "code_no_response");
        }
        getIntent().putExtra("wxpay_extra", payResult);
        // 666 is not Activity.RESULT_OK, so ActivityResult.isResultOk returns false for this
        // result.
        setResult(666, getIntent());
        finish();
    }
}
