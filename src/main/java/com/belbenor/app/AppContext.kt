/*
 * Sets up process-wide services when the application starts by overriding two BaseApplication
 * startup hooks, initAppModules and initServices, each calling super before its own steps. Private
 * helpers register the video player, payment channels, login and share providers, image loading,
 * emoji, the X5 web core, crash reporting and the HTTP API. configureAppEnv fills the shared
 * AppEnv object and then has it configure logging, so anything that reads AppEnv, such as the
 * WeChat pay client and the crash reporter, gets the configured values only after it has run. HTTP
 * API setup is limited to the main process.
 */
package com.belbenor.app

import com.belbenor.app.helper.UrlHelper
import com.belbenor.app.network.HttpClientConfig
import com.belbenor.app.repository.LocalTopic
import com.belbenor.app.repository.LocalUser
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.vanniktech.emoji.EmojiManager
import com.vanniktech.emoji.ios.IosEmojiProvider
import io.galvafen.factory.GGFactory
import io.galvafen.image.ImageHelper
import io.galvafen.image.engine.PicassoImageEngine
import io.galvafen.log.Logger
import io.galvafen.pay.core.PayManager
import io.galvafen.pay.wxpay.WXPayClient
import io.galvafen.utils.util.Strings
import io.galvafen.utils.util.Systems
import io.reactivex.plugins.RxJavaPlugins
import lib.base.app.BaseApplication
import app.pay.alipay.AlipayPayManager
import app.qq.service.QQAuthService
import app.qq.provider.QqLoginProvider
import core.social.wechat.WxLoginService
import framework.core.wechat.share.ShareFactory
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.debug
import org.jetbrains.anko.runOnUiThread
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class AppContext : BaseApplication(), AnkoLogger {
    companion object {

        /**
         * The cast fails with an exception if the registered application object is not an
         * AppContext.
         */
        fun getInstance(): AppContext = BaseApplication.getAppContext() as AppContext
    }

    /**
     * 初始化App Api配置
     */
    private fun initApiConfig() {
        // One strategy builder is created and passed both to createApiConfig and to initApi, so
        // the built config and the API share the same strategy.
        val builder = HttpClientConfig.createApiStrategy(this)
        val config = HttpClientConfig.createApiConfig(builder).build()
        HttpClientConfig.initApi(builder, config)
    }

    /**
     * 配置App环境
     */
    private fun configureAppEnv() {
        // Later steps read these values: CrashReport takes appSign and isDebug, and WXPayClient
        // takes payAppId.
        AppEnv.isDebug = Strings.isEquals("debug", "release")
        AppEnv.versionCode = 103
        AppEnv.versionName = "1.0.3"
        AppEnv.setTrackingCode("")
        // System.getProperty returns the second argument when the named system property is not
        // set.
        AppEnv.baseUrl = System.getProperty("belbenor.baseUrl", "https://app.mall.example")
        AppEnv.payAppId = System.getProperty("belbenor.wechatAppId", "wx0000000000000000")
        AppEnv.setLocale("")
        AppEnv.setCrashKey("")
        AppEnv.setEndpoint("")
        AppEnv.setAuthToken("")
        AppEnv.setRegion("http://www.baidu.com")
        AppEnv.setScope("email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write")
        AppEnv.logPriority = 4
        AppEnv.dataPath = ""
        AppEnv.applicationId = ""
        AppEnv.flavor = "production"
        AppEnv.buildType = "release"
        AppEnv.appSign = ""
        AppEnv.channelName = "http://ceb2pub.chinaport.gov.cn/limit/outIndex"
        // Runs last because logEnvironment copies dataPath and logPriority into the logging setup
        // at the moment it is called.
        AppEnv.logEnvironment(this)
    }

    /**
     * 注册工厂构造方法
     */
    private fun registerFactoryMethods() {
        GGFactory.registerMethod(ShareFactory(""))
        GGFactory.registerMethod(WxLoginService(""))
        GGFactory.registerMethod(QqLoginProvider(""))
        GGFactory.registerMethod(QQAuthService(""))
    }


    /**
     * 注册支付渠道
     */
    private fun registerPayChannels() {
        // WXPayClient reads AppEnv.payAppId here, so configureAppEnv must already have run for the
        // configured ID to be used.
        PayManager.register(WXPayClient(AppEnv.payAppId))
        PayManager.register(AlipayPayManager())
    }

    private fun initVideoPlayer() {
        // The player and cache managers are registered as classes, so the factories create the
        // instances themselves.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)
        GSYVideoType.setShowType(0)
        GSYVideoType.setRenderType(1)
        GSYVideoType.enableMediaCodecTexture()
    }

    /**
     * 初始化图片加载器Engine
     */
    private fun initImageLoader() {
        val helperBuilder = ImageHelper.Builder()
        helperBuilder.setEngine(PicassoImageEngine())
        // The engine has to be set on the builder before init consumes it.
        ImageHelper.init(helperBuilder)
    }

    private fun initPlaceholder() {

    }

    private fun initX5Core() {
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            /**
             * x5內核初始化完成的回调，为true表示x5内核加载成功
             */
            override fun onViewInitFinished(isSuccess: Boolean) {
                runOnUiThread {
                    // The WebView is built on the main thread and destroyed immediately, so no
                    // instance is kept, and the success flag below is only logged.
                    WebView(AppContext.getInstance()).destroy()
                }
                debug("x5内核初始化是否成功：$isSuccess")
            }
        })
    }

    override fun initServices() {
        super.initServices()
        initVideoPlayer()
        registerPayChannels()
        // 初始化url
        UrlHelper.getInstance().init()
        // 保存话题
        LocalTopic.getInstance().saveTopics()
        // The iOS emoji set is installed globally for the emoji library.
        EmojiManager.install(IosEmojiProvider())
        registerFactoryMethods()
        initX5Core()
        initPlaceholder()
    }

    override fun initAppModules() {
        super.initAppModules()
        // Replaces RxJava's default handling, which passes undeliverable errors to the thread's
        // uncaught-exception handler, so such errors are only logged by their message.
        RxJavaPlugins.setErrorHandler { e ->
            Logger.e("RxJavaPlugins:synchronizedInit:${e.message}")
        }

        LocalUser.getInstance().init()
        configureAppEnv()
        initImageLoader()
        CrashReport.initCrashReport(this, AppEnv.appSign, AppEnv.isDebug)

        // initAppModules runs in every process the application starts in, but the API is
        // configured only when the process name equals the package name, which is the main
        // process.
        if (Systems.getProcessName(this) == packageName) {
            initApiConfig()
        }
    }

}
