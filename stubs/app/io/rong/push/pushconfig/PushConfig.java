/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. PushConfig: which phone makers' push channels the app enables, with their
 * keys. Kept only: no push channel can be reached here.
 */
package io.rong.push.pushconfig;

public class PushConfig {

    private String miAppId, miAppKey, oppoAppKey, oppoAppSecret;
    private boolean vivo, huawei;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            config.oppoAppKey = appKey;
            config.oppoAppSecret = appSecret;
            return this;
        }

        public Builder enableVivoPush(boolean enable) {
            config.vivo = enable;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.huawei = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
