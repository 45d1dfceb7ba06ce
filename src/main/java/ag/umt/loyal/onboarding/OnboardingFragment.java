/*
 * Shows the onboarding screen, a paged view with a depth transition plus debounced next and skip
 * buttons, and turns its view model's states into progress, error and navigation. The view model
 * comes from a Kotlin lazy on the first getViewModel call. Its state is observed from onCreate,
 * while the views and the ProgressErrorRenderer are set up in onViewCreated, so the renderer stays
 * null until a view exists and render then only navigates.
 */
package ag.umt.loyal.onboarding;

import app.click.EmptyAction;
import app.click.ProgressErrorRenderer;
import app.onboarding.DepthPageTransformer;
import app.onboarding.OnboardingNextClickListener;
import app.onboarding.OnboardingPagerAdapter;
import app.onboarding.OnboardingSkipClickListener;
import app.onboarding.OnboardingStateObserver;
import app.onboarding.OnboardingViewModel;
import app.onboarding.OnboardingViewModelLazy;
import app.ui.ViewExtensionsKt;
import app.ui.base.AuthAwareFragment;

import ag.umt.loyal.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class OnboardingFragment extends AuthAwareFragment {
   /**
    * Holds one reflective reference to the viewModel property, carrying the JVM signature of
    * getViewModel; the static block fills it once.
    */
   public static final KProperty[] delegatedProperties;

   /**
    * Replaced on each onViewCreated by a renderer bound to the new view's progress bar.
    */
   public ProgressErrorRenderer progressErrorRenderer;
   public final Lazy viewModelDelegate;

   static {
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OnboardingFragment.class), "viewModel", "getViewModel()Lapp/onboarding/OnboardingViewModel;");
      Reflection.property1(property);
      properties[0] = property;
      delegatedProperties = properties;
   }

   public OnboardingFragment() {
      // The initializer runs on the first getValue, not here, so constructing the fragment does
      // not look up a view model.
      this.viewModelDelegate = LazyKt.lazy(new OnboardingViewModelLazy(this, null, null));
   }

   @Override
   public int layoutResId() {
      return R.layout.onboarding_fragment;
   }

   /**
    * Progress follows busy; an error shows the generic loading message; a next screen is the
    * action to navigate by.
    */
   public final void render(OnboardingViewModel.ViewState state) {
      ProgressErrorRenderer progressErrorRenderer = this.progressErrorRenderer;
      if (progressErrorRenderer != null) {
         progressErrorRenderer.renderProgress(state.getBusy());
         if (state.getError() != null) {
            // Shown for every state whose error is non-null, so the same error state rendered
            // twice gives two snackbars.
            progressErrorRenderer.renderSnack(R.string.error_loading, EmptyAction.INSTANCE, Snackbar.LENGTH_SHORT);
         }
      }

      Integer nextScreen = state.getNextScreen();
      if (nextScreen != null) {
         NavHostFragment.findNavController(this).navigate(nextScreen);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Observed with the fragment rather than its view, so a state already rendered is not
      // delivered again when the user comes back from settings and the view is made anew.
      this.getViewModel().state().observe(this, new OnboardingStateObserver(this));
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ViewPager pager = view.findViewById(R.id.onboarding_pager);
      pager.setAdapter(new OnboardingPagerAdapter());
      // The first argument, true, asks the pager to draw its pages in reverse order for the
      // transformer.
      pager.setPageTransformer(true, DepthPageTransformer.INSTANCE);
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.onboarding_next), new OnboardingNextClickListener(this));
      ViewExtensionsKt.setDebounceClickListener(view.findViewById(R.id.onboarding_skip), new OnboardingSkipClickListener(this));
      ProgressBar progressBar = view.findViewById(R.id.onboarding_progress);
      this.progressErrorRenderer = new ProgressErrorRenderer(progressBar, null);
   }

   public final OnboardingViewModel getViewModel() {
      return (OnboardingViewModel) viewModelDelegate.getValue();
   }
}
