package app.loyal.api;

import android.os.Build;

import h.E;
import h.M;
import h.Q;

/**
 * Sends information about the device along as custom headers.
 */
public final class DeviceInfoInterceptor implements E {

    public final String locale;

    public DeviceInfoInterceptor (String locale) {
        this.locale = locale;
    }

    @Override public final Q intercept(E.a_2 chain) {
        h.a.c.g_2 realChain = (h.a.c.g_2) chain;
        M.a_2 request = realChain.f.c();
        // The header builder is a copy of the original request, so the original request is left
        // unchanged.
        request.c_4.a("X-DeviceInfo-Locale", locale);
        // When the manufacturer or model is null, an empty string takes its place; for example, a
        // null model gives "Acme - ".
        request.c_4.a("X-DeviceInfo-Name", (Build.MANUFACTURER != null ? Build.MANUFACTURER : "")
                    + " - " + (Build.MODEL != null ? Build.MODEL : ""));
        request.c_4.a("X-DeviceInfo-OS", Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT);
        // The copied request is forwarded through the same chain components as the original.
        return realChain.a(request.a(), realChain.b, realChain.c, realChain.d_4);
    }

}
