package com.brirelix.retrofit;

/**
 * The one server setting. The system property "brirelix.server" (e.g. http://127.0.0.1:8080/) takes the place of the
 * scheme and host of the code's own server URLs; unset, every URL stays as the code writes it.
 */
public final class ServerSetting {

    private ServerSetting() {
    }

    public static String url(String url) {
        String base = System.getProperty("brirelix.server");
        if (base == null || url == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+\\.example/", base.endsWith("/") ? base : base + "/");
    }
}
