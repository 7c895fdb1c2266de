/*
 * Read-only access to the HTTP client settings: channel, version name, base URL, secret and debug
 * flag, all set through the nested Builder. The config keeps a reference to its builder instead of
 * copying the fields, so each getter reads the builder's current value. Calling a setter after
 * build() therefore changes what an existing HttpConfig returns.
 */
package app.http.config;

import android.content.Context;

/**
 * Http配置类
 */
public class HttpConfig {
    /**
     * Shared with the Builder that created it; if the public constructor is given null, every
     * getter throws NullPointerException.
     */
    private Builder builder;

    public HttpConfig(Builder builder) {
        this.builder = builder;
    }

    /**
     * Get App Channel (应用渠道)
     */
    public String getAppChannel() {
        return this.builder.appChannel;
    }

    /**
     * Get App Version Name(应用版本号)
     */
    public String getAppVersionName() {
        return this.builder.appVersionName;
    }

    /**
     * Get Base Url(服务器请求BaseUrl)
     */
    public String getBaseUrl() {
        return this.builder.baseUrl;
    }

    /**
     * Get App secret(用于http header的user-agent)
     */
    public String getAppSecret() {
        return this.builder.appSecret;
    }

    /**
     * Is Debug (开发模式 开启日志)
     */
    public boolean isDebug() {
        return this.builder.debug;
    }

    public static class Builder {
        private Context context;
        private String appChannel;
        private String appVersionName;
        /**
         * Defaults to true, so request logging stays on unless setDebug(false) is called.
         */
        private boolean debug = true;
        private String baseUrl;
        private String appSecret;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * app 渠道
         */
        public Builder setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        /**
         * app 版本
         */
        public Builder setAppVersionName(String appVersionName) {
            this.appVersionName = appVersionName;
            return this;
        }

        /**
         * 默认debug
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * 服务器地址
         */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * 服务器密钥信息
         */
        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        /**
         * build
         */
        public HttpConfig build() {
            // Passes this builder itself, not a snapshot, so the new config and this builder stay
            // linked.
            return new HttpConfig(this);
        }

        @Override
        public String toString() {
            // Lists every field except appSecret, so a printed builder does not include the
            // secret.
            return "Builder{" +
                    "context=" + context +
                    ", appChannel='" + appChannel + '\'' +
                    ", appVersionName='" + appVersionName + '\'' +
                    ", isDebug=" + debug +
                    ", baseUrl='" + baseUrl + '\'' +
                    '}';
        }
    }
}
