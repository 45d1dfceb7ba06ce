/*
 * Hosts the navigation graph from activity_main and connects the toolbar to it. onCreate must set
 * the content view before setupToolbar, because the nav controller and toolbar are looked up in
 * the inflated layout. ToolbarVisibilityListener follows each destination change, and the
 * toolbar's home item is turned into a back press.
 */
package ag.umt.loyal;

import app.core.AppIds;
import app.core.FalseFunction;
import app.core.NavigateUpListener;
import app.core.ToolbarVisibilityListener;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import kotlin.collections.SetsKt;

public final class MainActivity extends AppCompatActivity {
   private final void setupToolbar() {
      NavController navController = Navigation.findNavController(this, R.id.main_content);
      navController.addOnDestinationChangedListener(new ToolbarVisibilityListener(this));
      NavigateUpListener navigateUpListener = new NavigateUpListener(FalseFunction.INSTANCE);
      // Splash, onboarding and deals are top-level destinations, so the toolbar shows no up arrow
      // on them; the fallback listener is consulted only when the nav controller cannot navigate
      // up itself.
      AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(SetsKt.setOf(R.id.splashFragment, R.id.onboardingFragment, R.id.dealsFragment)).setFallbackOnNavigateUpListener(navigateUpListener).build();
      Toolbar toolbar = this.findViewById(AppIds.toolbar);
      NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
      this.setSupportActionBar(this.findViewById(AppIds.toolbar));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The home/up item is handled as a back press, and returning true stops further dispatch;
      // any other item gets the default handling.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_main);
      this.setupToolbar();
   }
}
