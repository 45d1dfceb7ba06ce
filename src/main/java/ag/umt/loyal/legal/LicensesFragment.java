/*
 * Shows the bundled open-source licenses page by loading an HTML file from the app's assets into
 * the WebView in its layout.
 */
package ag.umt.loyal.legal;

import app.core.AppIds;
import app.ui.base.AuthAwareFragment;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

public final class LicensesFragment extends AuthAwareFragment {
   @Override
   public int layoutResId() {
      return R.layout.licenses_fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ((WebView) this.getView().findViewById(AppIds.licenses_web_view))
            .loadUrl("file:///android_asset/open_source_licenses.html");
   }
}
