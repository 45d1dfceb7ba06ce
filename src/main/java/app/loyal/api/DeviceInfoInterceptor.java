/*
 * OkHttp interceptor that copies each request and adds headers with the given locale, the device
 * maker and model, and the OS release and SDK level before passing it on.
 */
package app.loyal.api;

import android.os.Build;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends information about the device along as custom headers.
 */
public final class DeviceInfoInterceptor implements Interceptor {

    public final String locale;

    public DeviceInfoInterceptor (String locale) {
        this.locale = locale;
    }

    @Override public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        request.addHeader("X-DeviceInfo-Locale", locale);
        // A null maker or model is sent as an empty string, leaving the " - " separator in place.
        request.addHeader("X-DeviceInfo-Name", (Build.MANUFACTURER != null ? Build.MANUFACTURER : "")
                    + " - " + (Build.MODEL != null ? Build.MODEL : ""));
        request.addHeader("X-DeviceInfo-OS", Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT);
        return chain.proceed(request.build());
    }

}
