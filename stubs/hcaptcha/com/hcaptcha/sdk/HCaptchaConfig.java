// Stand-in for the hCaptcha Android SDK, which no registry here serves; written from this app's
// calls: the site key, and the hosts a challenge would be served from (no challenge host can be
// reached here, so only the site key is used).
package com.hcaptcha.sdk;

public class HCaptchaConfig {
    final String siteKey;

    private HCaptchaConfig(String siteKey) {
        this.siteKey = siteKey;
    }

    public static class HCaptchaConfigBuilder {
        private String siteKey;

        public HCaptchaConfigBuilder siteKey(String siteKey) {
            this.siteKey = siteKey;
            return this;
        }

        public HCaptchaConfigBuilder endpoint(String endpoint) {
            return this;
        }

        public HCaptchaConfigBuilder apiEndpoint(String apiEndpoint) {
            return this;
        }

        public HCaptchaConfigBuilder assethost(String assethost) {
            return this;
        }

        public HCaptchaConfigBuilder imghost(String imghost) {
            return this;
        }

        public HCaptchaConfigBuilder reportapi(String reportapi) {
            return this;
        }

        public HCaptchaConfig build() {
            return new HCaptchaConfig(siteKey);
        }
    }
}
