/*
 * Holds build and runtime settings as a singleton of mutable properties that
 * AppContext.configureAppEnv assigns during startup and other code reads. logEnvironment copies
 * the data path and console log priority into DataPaths and LogConfig, fixes the file log
 * priority, and then writes the current settings to the log, so it must be called after the
 * properties are assigned.
 */
package com.belbenor.app

import io.galvafen.log.FileLoggerPrinter
import io.galvafen.log.LogConfig
import io.galvafen.log.Logger
import io.galvafen.utils.util.Networks
import io.galvafen.utils.util.ScreenUtils
import io.galvafen.utils.util.Systems
import android.content.Context
import lib.base.app.DataPaths

object AppEnv {
    /**
     * Assigned in configureAppEnv and passed to CrashReport.initCrashReport.
     */
    var isDebug = false
    val isStage: Boolean by lazy {
        "production" == "stage"
    }

    private val isDev: Boolean by lazy {
        "production" == "dev"
    }

    private val isPreview: Boolean by lazy {
        "production" == "preview"
    }

    val isProduction: Boolean by lazy {
        "production" == "production"
    }
    /**
     * Stays 0 until configureAppEnv assigns it. LogConfig.PRIORITY takes the value only when
     * logEnvironment runs, so a later change does not reach LogConfig unless logEnvironment is
     * called again.
     */
    var logPriority = 0
    var versionCode = 103
    var versionName: String = "1.0.3"

    /**
     * BaseUrl
     */
    var baseUrl = ""

    /**
     * 微信AppId
     */
    var payAppId = ""

    /**
     * 文件存储根目录
     */
    var dataPath = ""

    var applicationId = ""

    /**
     * 构建版本名称
     */
    var flavor = ""

    /**
     * 构建类型名称
     */
    var buildType = ""

    var appSign = ""

    /**
     * 应用每次打包的时间值
     */
    val PACKAGE_TIME: String by lazy {
        ""
    }

    var channelName = ""

    // 以下配置项不保存传入的值
    fun setEndpoint(endpoint: String) {}

    fun setTrackingCode(trackingCode: String) {}

    fun setCrashKey(crashKey: String) {}

    fun setAuthToken(authToken: String) {}

    fun setRegion(region: String) {}

    fun setScope(scope: String) {}

    fun setLocale(locale: String) {}

    /**
     * 输出Log环境配置
     *
     * @param context 上下文信息
     */
    fun logEnvironment(context: Context) {
        // DataPaths.path is overwritten with whatever dataPath holds at call time.
        DataPaths.path = dataPath
        LogConfig.LOGGER_CLASS = FileLoggerPrinter::class.java
        LogConfig.PRIORITY = logPriority
        // The file log priority is fixed here, independent of logPriority.
        LogConfig.FILE_PRIORITY = 6
        Logger.i("****** APP_ENVIRONMENT ******")
        Logger.i(" APPLICATION_ID: $applicationId")
        Logger.i(" isStage: $isStage")
        Logger.i(" isDebug: $isDebug")
        Logger.i(" FLAVOR: $flavor")
        Logger.i(" BUILD_TYPE: $buildType")
        Logger.i(" VERSION_CODE: $versionCode")
        Logger.i(" VERSION_NAME: $versionName")
        Logger.i(" SCREEN_SIZE: ${ScreenUtils.getScreenWidth(context).toString() + "" + "" + ScreenUtils.getScreenHeight(context)}")
        Logger.i(" DEVICE_PERFORMANCE: ${Systems.getDevicePerformance(context)}")
        Logger.i(" BASE_URL: $baseUrl")
        Logger.i(" DATA_PATH: ${DataPaths.path}")
        Logger.i(" LOG_CONSOLE: " + LogConfig.PRIORITY)
        Logger.i(" LOG_FILE: " + LogConfig.FILE_PRIORITY)
        // Connectivity is checked through the application instance, and the IP line is written
        // only when a connection is reported.
        if (Networks.isConnected(AppContext.getInstance())) {
            Logger.i(" IP_ADDRESS: ${Networks.getIpAddress(context)!!}")
        }
        Logger.i("***************************")
    }

}
