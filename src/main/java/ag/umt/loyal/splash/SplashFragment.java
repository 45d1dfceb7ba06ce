/*
 * Shows the splash layout and moves on as soon as the splash view model delivers a state,
 * navigating by the action that state carries. The view model is created by a lazy
 * SplashViewModelProvider on the first getViewModel call, which onViewCreated makes when it starts
 * observing.
 */
package ag.umt.loyal.splash;

import app.splash.SplashStateObserver;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelProvider;
import app.ui.base.AuthAwareFragment;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SplashFragment extends AuthAwareFragment {
   public static final KProperty[] delegatedProperties;
   public final Lazy viewModelDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SplashFragment.class), "viewModel", "getViewModel()Lapp/splash/SplashViewModel;");
      Reflection.property1(property);
      properties[0] = property;
      delegatedProperties = properties;
   }

   public SplashFragment() {
      this.viewModelDelegate = LazyKt.lazy(new SplashViewModelProvider(this, null, null));
   }

   @Override
   public int layoutResId() {
      return R.layout.splash_fragment;
   }

   /**
    * The state carries the action to the next screen: onboarding without a stored user, the deals
    * list with one.
    */
   public final void render(SplashViewModel.ViewState state) {
      // Unlike onboarding's render there is no null check, so each delivered state leads to a
      // navigate call.
      NavHostFragment.findNavController(this).navigate(state.getNextScreen());
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Because it is bound to the view lifecycle owner, delivery stops once this screen's view is
      // destroyed after navigation.
      this.getViewModel().state().observe(this.getViewLifecycleOwner(), new SplashStateObserver(this));
   }

   public final SplashViewModel getViewModel() {
      return (SplashViewModel) viewModelDelegate.getValue();
   }
}
